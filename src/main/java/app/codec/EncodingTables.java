/*
 * Constant lookup tables indexed by mode number; the class only holds data and cannot be
 * instantiated.
 */
package app.codec;

import java.util.Arrays;

/**
 * Aztec text-mode tables (modes 0 upper, 1 lower, 2 digit, 3 mixed, 4 punct). A switch code packs
 * its bit count in the high 16 bits and its value in the low 16; a shift code is -1 where no shift
 * exists.
 */
final class EncodingTables {
    static final String[] MODE_NAMES = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};
    /**
     * The row is the current mode and the column is the target mode; 0 on the diagonal means no
     * switch. For example, (10 << 16) + (29 << 5) + 30 packs 10 bits with value 958, which is the
     * two 5-bit codes 29 and then 30.
     */
    static final int[][] MODE_SWITCH_CODES = {
        {0, (5 << 16) + 28, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
        {(9 << 16) + (30 << 5) + 14, 0, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
        {(4 << 16) + 14, (9 << 16) + (14 << 5) + 28, 0, (9 << 16) + (14 << 5) + 29, (14 << 16) + (14 << 10) + (29 << 5) + 30},
        {(5 << 16) + 29, (5 << 16) + 28, (10 << 16) + (29 << 5) + 30, 0, (5 << 16) + 30},
        {(5 << 16) + 31, (10 << 16) + (31 << 5) + 28, (10 << 16) + (31 << 5) + 30, (10 << 16) + (31 << 5) + 29, 0},
    };
    static final int[][] SHIFT_CODES = new int[6][6];

    static {
        // Every pair starts at -1, so only the six pairs set below have a shift code.
        for (int[] row : SHIFT_CODES) Arrays.fill(row, -1);
        SHIFT_CODES[0][4] = 0;
        SHIFT_CODES[1][4] = 0;
        SHIFT_CODES[1][0] = 28;
        SHIFT_CODES[3][4] = 0;
        SHIFT_CODES[2][4] = 0;
        SHIFT_CODES[2][0] = 15;
    }

    private EncodingTables() {
    }
}
