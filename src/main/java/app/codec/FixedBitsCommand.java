/*
 * Writes a fixed value of a given bit width, with both value and width stored as shorts.
 */
package app.codec;

import bits.BitArray;

public final class FixedBitsCommand extends EncodeCommand {

    public final short value;
    public final short width;

    public FixedBitsCommand(EncodeCommand previous, int value, int width) {
        super(previous);
        this.value = (short)value;
        this.width = (short)width;
    }

    @Override
    public final void write(BitArray bits, byte[] data) {
        bits.appendBits(value, width);
    }

    @Override
    public final String toString() {
        // A guard bit above the width keeps leading zeros through toBinaryString, so value 5 with
        // width 5 prints <00101>.
        int marked = ((1 << width) - 1 & value) | (1 << width);
        return "<" + Integer.toBinaryString(marked).substring(1) + ">";
    }

}
