package inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only the characters of a set into a text field (or, inverted, keeps them out). An empty set lets
 * every character in.
 */
public final class CharSetInputFilter implements InputFilter {
    public static final Companion Companion = new Companion();

    private final String characters;
    private final boolean inverted;

    public CharSetInputFilter(String characters, boolean inverted) {
        this.characters = characters != null ? characters : "";
        this.inverted = inverted;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (characters.isEmpty()) {
            return null;
        }
        StringBuilder kept = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((characters.indexOf(c) >= 0) != inverted) {
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The filter of a field without rules: every character passes. */
        public CharSetInputFilter createDefault() {
            return new CharSetInputFilter("", false);
        }
    }
}
