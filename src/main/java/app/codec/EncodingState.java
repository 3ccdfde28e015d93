/*
 * Immutable step in a search for the cheapest encoding: the tail of a backward command chain, the
 * current mode, the length of an open byte run and the bits spent so far. Each operation returns a
 * new state that shares the old chain.
 */
package app.codec;

public final class EncodingState {

    public static final EncodingState INITIAL = new EncodingState(EncodeCommand.EMPTY, 0, 0, 0);
    public final EncodeCommand chain;
    public final int mode;
    public final int runLength;
    /**
     * Includes the bytes of the open run, which gets no command until closeRun.
     */
    public final int bitCount;

    public EncodingState(EncodeCommand chain, int mode, int runLength, int bitCount) {
        super();
        this.chain = chain;
        this.mode = mode;
        this.runLength = runLength;
        this.bitCount = bitCount;
    }

    public final EncodingState advance(int index) {
        EncodeCommand command = chain;
        int bits = bitCount;
        int currentMode = mode;
        // Modes 4 and 2 first switch to mode 0. A switch code keeps its width in the high 16 bits
        // and its value in the low 16.
        if(currentMode == 4 || currentMode == 2) {
            int code = EncodingTables.MODE_SWITCH_CODES[currentMode][0];
            int codeBits = code >> 16;
            command = new FixedBitsCommand(command, code & 65535, codeBits);
            bits += codeBits;
            currentMode = 0;
        }

        int count = runLength;
        int delta;
        // Cost of one more run byte, following ByteRunCommand's headers: 18 when a 10-bit header
        // starts (run 0 or 31), 9 at 62 because two 10-bit headers become one of 21 bits, and 8
        // otherwise.
        if(count != 0 && count != 31) {
            delta = 8;
            if(count == 62) {
                delta = 9;
            }
        }
        else {
            delta = 18;
        }

        delta += bits;
        EncodingState next = new EncodingState(command, currentMode, count + 1, delta);
        // A run that reaches 2078 bytes is closed, including the current byte.
        if(next.runLength == 2078) {
            next = next.closeRun(index + 1);
        }

        return next;
    }

    public final EncodingState closeRun(int index) {
        EncodingState result;
        int count = runLength;
        if(count == 0) {
            result = this;
        }
        else {
            // Adds no bits because advance already charged them; index 10 with a run of 3 covers
            // bytes 7 to 9.
            result = new EncodingState(new ByteRunCommand(chain, index - count, count), mode, 0, bitCount);
        }

        return result;
    }

    public final EncodingState transition(int targetMode, int value) {
        int bits = bitCount;
        EncodeCommand command = chain;
        int currentMode = mode;
        if(targetMode != currentMode) {
            int code = EncodingTables.MODE_SWITCH_CODES[currentMode][targetMode];
            int codeBits = code >> 16;
            command = new FixedBitsCommand(command, code & 65535, codeBits);
            bits += codeBits;
        }

        int width = 5;
        if(targetMode == 2) {
            width = 4;
        }

        command = new FixedBitsCommand(command, value, width);
        bits += width;
        return new EncodingState(command, targetMode, 0, bits);
    }

    public final boolean isCheaper(EncodingState other) {
        boolean cheaper;
        int switchBits = EncodingTables.MODE_SWITCH_CODES[mode][other.mode] >> 16;
        int cost = bitCount;
        int otherRun = other.runLength;
        // Charges 10 bits of run header when the other state has an open run that this one lacks
        // or is longer than.
        if(otherRun > 0 && (runLength == 0 || runLength > otherRun)) {
            cost += 10;
        }

        cost += switchBits;
        if(cost <= other.bitCount) {
            cheaper = true;
        }
        else {
            cheaper = false;
        }

        return cheaper;
    }

    public final EncodingState writeExtended(int targetMode, int value) {
        EncodeCommand command = chain;
        int currentMode = mode;
        int width = currentMode == 2 ? 4 : 5;
        // Keeps the current mode while spending a shift code and a 5-bit value: 9 bits from mode 2
        // and 10 bits otherwise.
        int code = EncodingTables.SHIFT_CODES[currentMode][targetMode];
        command = new FixedBitsCommand(command, code, width);
        command = new FixedBitsCommand(command, value, 5);
        return new EncodingState(command, mode, 0, bitCount + width + 5);
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", EncodingTables.MODE_NAMES[mode], bitCount, runLength);
    }

}
