package app.reedsolomon;

/**
 * <p>
 * This class contains utility methods for performing mathematical operations over the Galois Fields. Operations use a
 * given primitive polynomial in calculations.
 * </p>
 */
public final class GaloisField {
    /**
     * The generator alpha is always 2, so every table is built by repeated doubling; size must be
     * a power of two for the masking below to work.
     */
    public static final GaloisField FIELD_4096 = new GaloisField(0x1069, 4096, 1);
    public static final GaloisField FIELD_1024 = new GaloisField(0x409, 1024, 1);
    public static final GaloisField FIELD_64 = new GaloisField(0x43, 64, 1);
    public static final GaloisField FIELD_16 = new GaloisField(0x13, 16, 1);
    public static final GaloisField FIELD_256 = new GaloisField(0x11D, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1
    public static final GaloisField FIELD_256_ALT = new GaloisField(0x12D, 256, 1); // x8 + x5 + x3 + x2 + 1

    public final int[] expTable;
    public final int[] logTable;
    public final int size;
    public final int generatorBase;
    public final GaloisPoly zero;

    public GaloisField(int primitive, int size, int b) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = b;

        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1; // x = x * 2; we're assuming the generator alpha is 2
            // Reduces by the primitive polynomial once the value reaches the field size. In
            // FIELD_16, 8 doubles to 16; 16 ^ 0x13 = 0x03, and masking leaves 3.
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // The loop stops before size-1 so that logTable[1] keeps 0. logTable[0] is never set,
        // because zero has no logarithm.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GaloisPoly(this, new int[]{0});
        new GaloisPoly(this, new int[]{1});
    }

    public final int primitive;

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) return 0;
        // The exponents add modulo size-1, the order of the nonzero elements. In GF(16), log 3 +
        // log 3 = 4 + 4 = 8, and 8 % 15 selects expTable[8].
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public final String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
