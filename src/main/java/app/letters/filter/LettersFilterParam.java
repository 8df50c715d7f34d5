/*
 * Holds the criteria for a letters list query: a date period, a favorites-only flag and free text,
 * compared by value through equals and hashCode over all three fields. copy and copy$default
 * derive changed instances, and Companion.getEmpty returns one shared instance with empty
 * defaults. getSearchQuery turns the text into a filter expression string.
 */
package app.letters.filter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.log.DateRange;

import kotlin.text.StringsKt;

public final class LettersFilterParam {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    public static final int STABLE = 8;
    private static final LettersFilterParam EMPTY;
    private final DateRange period;
    private final boolean onlyFavorites;
    private final String queryText;

    public LettersFilterParam(DateRange period, boolean onlyFavorites, String queryText) {
        super();
        this.period = period;
        this.onlyFavorites = onlyFavorites;
        this.queryText = queryText;
    }

    public final LettersFilterParam copy(DateRange period, boolean onlyFavorites, String queryText) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        return new LettersFilterParam(period, onlyFavorites, queryText);
    }

    /**
     * Each set bit in mask keeps the current value instead of the passed one: bit 1 is period, bit
     * 2 is onlyFavorites and bit 4 is queryText. For example, mask 5 keeps period and queryText
     * and takes only the new onlyFavorites.
     */
    public static LettersFilterParam copy$default(LettersFilterParam param, DateRange period, boolean onlyFavorites, String queryText, int mask, Object marker) {
        if ((mask & 1) != 0) {
            period = param.period;
        }

        if ((mask & 2) != 0) {
            onlyFavorites = param.onlyFavorites;
        }

        if ((mask & 4) != 0) {
            queryText = param.queryText;
        }

        return param.copy(period, onlyFavorites, queryText);
    }

    public final DateRange getPeriod() {
        return this.period;
    }

    // Filter expression matching the query in fields 5 and 6, with backslashes escaped
    public final String getSearchQuery() {
        String query;
        // Only a zero-length text gives an empty result; a text made only of single quotes still
        // yields an expression comparing against ''.
        if (this.queryText.length() != 0) {
            // Single quotes are removed rather than escaped, so they cannot close the quoted
            // literal; then every backslash is doubled. For example, O'Ne\il becomes 'One\\il' in
            // both clauses.
            String text = this.queryText.replace("'", "");
            query = StringsKt.replace("[5] hasIgnoreCase '" + text + "' || [6] hasIgnoreCase '" + text + "'", "\\", "\\\\", false);
        } else {
            query = "";
        }

        return query;
    }

    static {
        // Empty period bounds, no favorites filter and empty text; getSearchQuery on this instance
        // returns an empty string.
        EMPTY = new LettersFilterParam(new DateRange(null, null), false, "");
    }

    public String toString() {
        return "GetLettersFilterParam(period=" + this.period + ", onlyFavorites=" + this.onlyFavorites + ", queryText=" + this.queryText + ")";
    }

    public int hashCode() {
        return (this.period.hashCode() * 31 + Boolean.hashCode(this.onlyFavorites)) * 31 + this.queryText.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LettersFilterParam)) {
            return false;
        } else {
            LettersFilterParam param = (LettersFilterParam)other;
            if (!Intrinsics.areEqual(this.period, param.period)) {
                return false;
            } else if (this.onlyFavorites != param.onlyFavorites) {
                return false;
            } else {
                return Intrinsics.areEqual(this.queryText, param.queryText);
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final LettersFilterParam getEmpty() {
            return LettersFilterParam.EMPTY;
        }

        private Companion() {
        }
    }
}
