/*
 * Keeps a growable sequence of bits packed 32 to an int, with bit i held in element i/32 at
 * position i mod 32 from the least significant end. The append methods call ensureCapacity before
 * writing. getBit, equals, hashCode and toString read the packed words back.
 */
package bits;

import java.util.Arrays;

public final class BitArray implements Cloneable {

    public int[] bits;
    public int size;

    public final void ensureCapacity(int size) {
        // Capacity is bits.length*32. For example, size 33 on a one-element array allocates
        // (33+31)/32 = 2 elements and copies the old one over.
        if (size > bits.length << 5) {
            int[] newBits = new int[(size + 31) / 32];
            System.arraycopy(bits, 0, newBits, 0, bits.length);
            bits = newBits;
        }
    }

    public BitArray() {
        this.size = 0;
        this.bits = new int[1];
    }

    public BitArray(int[] bits, int size) {
        this.bits = bits;
        this.size = size;
    }

    public final void appendBit(boolean bit) {
        ensureCapacity(size + 1);
        if (bit) {
            bits[size / 32] |= 1 << (size & 0x1F);
        }
        size++;
    }

    public final void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(size + numBits);
        for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
            // Bits are taken from the highest of the low numBits downward, so value 5 with numBits
            // 3 appends 1, 0, 1.
            appendBit(((value >> (numBitsLeft - 1)) & 0x01) == 1);
        }
    }

    public final Object clone() {
        return new BitArray(bits.clone(), size);
    }

    public final boolean getBit(int i) {
        return (bits[i / 32] & (1 << (i & 0x1F))) != 0;
    }

    public final boolean equals(Object o) {
        if (!(o instanceof BitArray)) {
            return false;
        }
        BitArray other = (BitArray) o;
        // Arrays.equals also compares array lengths, so two instances with equal size but
        // different backing lengths are unequal.
        return size == other.size && Arrays.equals(bits, other.bits);
    }

    public final int hashCode() {
        return 31 * size + Arrays.hashCode(bits);
    }

    public final String toString() {
        // Sized for one char per bit plus one space for every 8 bits.
        StringBuilder result = new StringBuilder((size / 8 + size) + 1);
        for (int i = 0; i < size; i++) {
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(getBit(i) ? 'X' : '.');
        }
        return result.toString();
    }
}
