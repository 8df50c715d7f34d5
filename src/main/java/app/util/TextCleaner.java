package app.util;

/**
 * Cleans text for comparison and display: the part from start to end (the whole text by default)
 * without its whitespace (the no-break spaces of a formatted sum too); text that reads as a sum (digits, a fraction,
 * a currency sign) reads with its two decimals, so the tranche's "120 000" and its payment orders' "120000.00" read alike.
 */
public final class TextCleaner {
    public static final TextCleaner INSTANCE = new TextCleaner();

    private TextCleaner() {
    }

    public final String format(String text, int start, int end) {
        String part = text.substring(Math.min(start, text.length()), Math.min(Math.max(end, start), text.length()));
        String plain = part.replaceAll("[\\s\u00a0\u202f]", "");
        return plain.matches("\\d+([.,]\\d+)?\\D*") ? app.ui.format.AmountFormatter.INSTANCE.format(plain, 2, 2) : plain;
    }

    /** Mask bits 2 and 4 leave start at 0 and end at the text's length. */
    public static String format$default(TextCleaner cleaner, String text, int start, int end, int mask, Object marker) {
        return cleaner.format(text, (mask & 2) != 0 ? 0 : start, (mask & 4) != 0 ? text.length() : end);
    }
}
