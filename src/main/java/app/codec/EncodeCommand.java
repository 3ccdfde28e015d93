/*
 * Base of backward-linked encode commands, where each node writes its own bits into a BitArray.
 */
package app.codec;

import bits.BitArray;

public abstract class EncodeCommand {

    public static final FixedBitsCommand EMPTY = new FixedBitsCommand(null, 0, 0);
    public final EncodeCommand previous;

    public EncodeCommand(EncodeCommand previous) {
        this.previous = previous;
    }

    public abstract void write(BitArray bits, byte[] data);
}
