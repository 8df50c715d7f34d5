package app.util;

import java.util.Locale;

/**
 * Text search over list items: a value matches when it contains the query, ignoring case. An
 * empty query matches everything.
 */
public final class SearchUtils {
    private SearchUtils() {
    }

    public static boolean matches(Object value, String query) {
        if (query == null || query.isEmpty()) {
            return true;
        }
        if (value == null) {
            return false;
        }
        return value.toString().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }
}
