/*
 * Writes a stored run of input bytes, starting at data[start] for length bytes, as 8-bit values
 * behind 5-bit escape and count headers.
 */
package app.codec;

import bits.BitArray;

public final class ByteRunCommand extends EncodeCommand {

    public final short start;
    public final short length;

    public ByteRunCommand(EncodeCommand previous, int start, int length) {
        super(previous);
        this.start = (short)start;
        this.length = (short)length;
    }

    @Override
    public final void write(BitArray bits, byte[] data) {
        int i;
        for(i = 0; i < this.length; ++i) {
            // an escape code and the run length precede the first byte, and byte 31 of medium runs
            if(i == 0 || i == 31 && this.length <= 62) {
                bits.appendBits(31, 5);
                // A run over 62 bytes gets a single header holding length minus 31 in 16 bits, so
                // a run of 100 bytes writes 69.
                if(this.length > 62) {
                    bits.appendBits(((int)(this.length - 31)), 16);
                }
                else {
                    int count;
                    // A medium run splits its count: a run of 40 bytes writes 31 first, then 9
                    // just before byte 31.
                    if(i == 0) {
                        count = Math.min(this.length, 31);
                    }
                    else {
                        count = this.length - 31;
                    }
                    bits.appendBits(count, 5);
                }
            }

            bits.appendBits(data[this.start + i], 8);
        }
    }

    @Override
    public final String toString() {
        // The range is inclusive; start 5 with length 5 prints <5::9>.
        return "<" + this.start + "::" + (this.start + this.length - 1) + ">";
    }
}
