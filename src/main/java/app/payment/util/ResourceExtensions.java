/*
 * Returns the plain string when quantity is 0 and the plural form otherwise; formatArgs reach only
 * the plural branch. Example: quantity 0 gives stringId, while quantity 3 gives the pluralsId form
 * for 3, formatted with formatArgs.
 */
package app.payment.util;

import android.content.res.Resources;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceExtensions {
    public static final String getQuantityOrString(Resources resources, int pluralsId, int stringId, int quantity, Object... formatArgs) {
        String string;
        Intrinsics.checkNotNullParameter(resources, "<this>");
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        if (quantity == 0) {
            string = resources.getString(stringId);
        } else {
            string = resources.getQuantityString(pluralsId, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
        }
        Intrinsics.checkNotNull(string);
        return string;
    }
}
