/*
 * Builds placeholder text of a given number of words.
 */
package resources;

/** Placeholder text for the skeleton (stub) list items: the first words of a lorem-ipsum line. */
public final class StringResources {
    private static final String[] WORDS = "Lorem ipsum dolor sit amet consectetur adipiscing elit sed do eiusmod tempor".split(" ");

    public static String getString(int words) {
        StringBuilder b = new StringBuilder();
        // The words wrap around: 14 gives all 12 words and then Lorem ipsum again. Zero or less
        // gives an empty string.
        for (int i = 0; i < words; i++) b.append(i == 0 ? "" : " ").append(WORDS[i % WORDS.length]);
        return b.toString();
    }
}
