// Stand-in: nl0.j_2 is kotlin.text.Regex under a shortened name; each member hands on to a Regex of the same
// pattern. Matches come back as nl0.h_2, the shortened MatchResult.
package nl0;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class j_2 {
    private final Regex regex;

    public j_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** containsMatchIn */
    public final boolean a(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    /** find, with defaults */
    public static h_2 c(j_2 regex, CharSequence input, int startIndex, int mask, Object marker) {
        MatchResult match = regex.regex.find(input, (mask & 2) != 0 ? 0 : startIndex);
        return match == null ? null : new h_2(match);
    }

    /** findAll, with defaults */
    public static Sequence<h_2> e(j_2 regex, CharSequence input, int startIndex, int mask, Object marker) {
        return SequencesKt.map(regex.regex.findAll(input, (mask & 2) != 0 ? 0 : startIndex), h_2::new);
    }

    /** matches */
    public final boolean f(CharSequence input) {
        return regex.matches(input);
    }

    /** replace */
    public final String g(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
