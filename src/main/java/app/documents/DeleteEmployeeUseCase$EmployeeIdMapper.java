/*
 * Function that takes a pair of document status and string, ignores the status, and returns the
 * string parsed as an Integer. DeleteEmployeeUseCase reuses its single shared instance to turn the
 * signing result into a number.
 */
package app.documents;

import app.document.status.DocumentStatus;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteEmployeeUseCase$EmployeeIdMapper extends Lambda implements Function1 {
    public static final DeleteEmployeeUseCase$EmployeeIdMapper INSTANCE = new DeleteEmployeeUseCase$EmployeeIdMapper();

    DeleteEmployeeUseCase$EmployeeIdMapper() {
        super(1);
    }

    public final Integer invoke(Pair<? extends DocumentStatus, String> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        // For example, "42" becomes 42. Text that is not a decimal int, such as "4a", makes
        // parseInt throw NumberFormatException, which fails the Single that maps through this
        // function.
        return Integer.valueOf(Integer.parseInt(pair.component2()));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }
}
