/*
 * Carries one boolean flag as an ApiRequest. The flag is true when the no-argument constructor is
 * used and otherwise takes the value passed in.
 */
package app.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CurrentEmployeeRequest implements ApiRequest {

    public static final int $stable = 0;
    private final boolean isOnlyCurrentEmployee;

    // Bit 0 of mask set means the default (true) is used for isOnlyCurrentEmployee.
    public CurrentEmployeeRequest(boolean isOnlyCurrentEmployee, int mask, DefaultConstructorMarker marker) {

        this((mask & 1) != 0 ? true : isOnlyCurrentEmployee);
    }

    public CurrentEmployeeRequest(boolean isOnlyCurrentEmployee) {

        this.isOnlyCurrentEmployee = isOnlyCurrentEmployee;
    }

    public final boolean isOnlyCurrentEmployee() {
        return this.isOnlyCurrentEmployee;
    }

    public CurrentEmployeeRequest() {
        // Passes mask 1, so the false argument is ignored and the stored flag becomes true.
        this(false, 1, null);
    }
}
