/*
 * Holds an input string and reads two-character numbers from it. A digit counts as itself, and the
 * letters L to V (skipping O) count as 0 to 9 through codeValues. The static lookup vectors,
 * codeValues and the int arrays are built once in the static block when the class loads, and every
 * instance shares them. An instance keeps only input, and readTwoDigits reads whatever input holds
 * at call time.
 */
package app.codes;

import java.util.Hashtable;
import java.util.Vector;

public final class CodeTable {

    /**
     * Set by the constructor and public, so it can be replaced between calls. It must hold at
     * least index + 2 characters for readTwoDigits.
     */
    public String input;

    /**
     * Filled in the static block with all 26 capital letters in a fixed, non-alphabetical order.
     */
    public static Vector<String> shuffledLetters;
    /**
     * The 26 capital letters A to Z in order, filled in the static block.
     */
    public static Vector<String> alphabet;
    /**
     * 22 one-character entries: the ten digits, with 1 placed before 0, and twelve single spaces
     * between them.
     */
    public static Vector<String> specialChars;
    public static Vector<String> digits;
    /**
     * A space followed by twelve capital letters, in the order added in the static block.
     */
    public static Vector<String> symbols;
    /**
     * Maps L, M, N, P, Q, R, S, T, U, V to 0 through 9 in that order. Of the tables, only this one
     * is read by readTwoDigits.
     */
    public static Hashtable<String, Integer> codeValues;

    /**
     * Fixed int arrays assigned once in the static block; final fixes each reference, not the
     * array contents.
     */
    public static final int[] ranges1;
    public static final int[] ranges2;
    public static final int[] ranges3;
    public static final int[] ranges4;
    public static final int[] ranges5;


    // Reads the two characters at index as a number; letters are mapped to digits through codeValues.
    public final int readTwoDigits(int index) {
        // Example: input "4M" at index 0 gives '4', then 'M' gives 1, so "41" parses to 41. "L5"
        // gives "05", which parses to 5.
        StringBuilder builder = new StringBuilder();
        // Reads positions index and index + 1. A negative index or an input shorter than index + 2
        // makes charAt throw StringIndexOutOfBoundsException.
        for (int pos = index; pos < index + 2; pos++) {
            char ch = input.charAt(pos);
            String key = String.valueOf(ch);
            if (Character.isDigit(ch)) {
                builder.append(ch);
            } else {
                // A letter that is not a key, such as 'O', 'A' or any lowercase letter, gets null
                // from the table. It is appended as the text "null", so parseInt throws
                // NumberFormatException.
                builder.append(codeValues.get(key));
            }
        }
        // Each of the two pieces is a single digit, so any successful result lies in 0 to 99.
        return Integer.parseInt(builder.toString());
    }


    /**
     * Stores text unchecked; a null input fails only later, when readTwoDigits calls charAt.
     */
    public CodeTable(String text) {
        input = text;
    }

    static {
        // Runs once at class load, so every table is filled before any instance exists or
        // readTwoDigits runs.
        ranges1 = new int[]{0, 3, 6};
        ranges2 = new int[]{6, 8};
        ranges3 = new int[]{8, 9};
        ranges4 = new int[]{9, 11};
        ranges5 = new int[]{11, 12, 15};
        // Insertion order fixes each element's index in the vector, so reordering these calls
        // changes every position.
        Vector<String> vector = shuffledLetters = new Vector<String>();
        vector.addElement("B");
        shuffledLetters.addElement("A");
        shuffledLetters.addElement("K");
        shuffledLetters.addElement("P");
        shuffledLetters.addElement("L");
        shuffledLetters.addElement("C");
        shuffledLetters.addElement("Q");
        shuffledLetters.addElement("D");
        shuffledLetters.addElement("R");
        shuffledLetters.addElement("E");
        shuffledLetters.addElement("V");
        shuffledLetters.addElement("O");
        shuffledLetters.addElement("S");
        shuffledLetters.addElement("F");
        shuffledLetters.addElement("T");
        shuffledLetters.addElement("G");
        shuffledLetters.addElement("U");
        shuffledLetters.addElement("H");
        shuffledLetters.addElement("M");
        shuffledLetters.addElement("I");
        shuffledLetters.addElement("N");
        shuffledLetters.addElement("J");
        shuffledLetters.addElement("W");
        shuffledLetters.addElement("Z");
        shuffledLetters.addElement("Y");
        shuffledLetters.addElement("X");
        Vector<String> vector2 = alphabet = new Vector<String>();
        vector2.addElement("A");
        alphabet.addElement("B");
        alphabet.addElement("C");
        alphabet.addElement("D");
        alphabet.addElement("E");
        alphabet.addElement("F");
        alphabet.addElement("G");
        alphabet.addElement("H");
        alphabet.addElement("I");
        alphabet.addElement("J");
        alphabet.addElement("K");
        alphabet.addElement("L");
        alphabet.addElement("M");
        alphabet.addElement("N");
        alphabet.addElement("O");
        alphabet.addElement("P");
        alphabet.addElement("Q");
        alphabet.addElement("R");
        alphabet.addElement("S");
        alphabet.addElement("T");
        alphabet.addElement("U");
        alphabet.addElement("V");
        alphabet.addElement("W");
        alphabet.addElement("X");
        alphabet.addElement("Y");
        alphabet.addElement("Z");
        Vector<String> vector3 = specialChars = new Vector<>();
        vector3.addElement("1");
        specialChars.addElement("0");
        specialChars.addElement(" ");
        specialChars.addElement(" ");
        specialChars.addElement(" ");
        specialChars.addElement("2");
        specialChars.addElement(" ");
        specialChars.addElement("3");
        specialChars.addElement(" ");
        specialChars.addElement("4");
        specialChars.addElement(" ");
        specialChars.addElement(" ");
        specialChars.addElement(" ");
        specialChars.addElement("5");
        specialChars.addElement(" ");
        specialChars.addElement("6");
        specialChars.addElement(" ");
        specialChars.addElement("7");
        specialChars.addElement(" ");
        specialChars.addElement("8");
        specialChars.addElement(" ");
        specialChars.addElement("9");
        Vector<String> vector4 = digits = new Vector<String>();
        vector4.addElement("0");
        digits.addElement("1");
        digits.addElement("2");
        digits.addElement("3");
        digits.addElement("4");
        digits.addElement("5");
        digits.addElement("6");
        digits.addElement("7");
        digits.addElement("8");
        digits.addElement("9");
        Vector<String> vector5 = symbols = new Vector<String>();
        vector5.addElement(" ");
        symbols.addElement("A");
        symbols.addElement("B");
        symbols.addElement("C");
        symbols.addElement("D");
        symbols.addElement("E");
        symbols.addElement("H");
        symbols.addElement("L");
        symbols.addElement("M");
        symbols.addElement("P");
        symbols.addElement("R");
        symbols.addElement("S");
        symbols.addElement("T");
        Hashtable<String, Integer> table = codeValues = new Hashtable<String, Integer>();
        table.put("L", 0);
        codeValues.put("M", 1);
        codeValues.put("N", 2);
        codeValues.put("P", 3);
        codeValues.put("Q", 4);
        codeValues.put("R", 5);
        codeValues.put("S", 6);
        codeValues.put("T", 7);
        codeValues.put("U", 8);
        codeValues.put("V", 9);
    }
}
