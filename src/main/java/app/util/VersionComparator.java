package app.util;

import java.util.Comparator;

/**
 * Orders version strings such as "44.3.4" part by part, numerically. A missing part counts as 0,
 * and so does a null or empty version; a part that is not a number counts by its digits alone.
 */
public final class VersionComparator implements Comparator<String> {

    @Override
    public int compare(String first, String second) {
        String[] firstParts = parts(first);
        String[] secondParts = parts(second);
        int count = Math.max(firstParts.length, secondParts.length);
        for (int i = 0; i < count; i++) {
            long a = i < firstParts.length ? number(firstParts[i]) : 0L;
            long b = i < secondParts.length ? number(secondParts[i]) : 0L;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return 0;
    }

    private static String[] parts(String version) {
        return version == null || version.trim().length() == 0 ? new String[0] : version.trim().split("\\.");
    }

    private static long number(String part) {
        String digits = part.replaceAll("\\D", "");
        if (digits.length() == 0) {
            return 0L;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }
}
