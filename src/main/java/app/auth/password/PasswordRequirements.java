/*
 * Holds the password rules: a minimum length and six flags saying which character classes must
 * appear. Instances come from Companion.parse, which reads the flags from a digit mask. The public
 * overload taking a DefaultConstructorMarker only forwards to the private constructor, so that
 * parse can call it.
 */
package app.auth.password;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordRequirements {
    public static final Companion Companion = new Companion(null);
    private final int minLength;
    private final boolean lowercaseRequired;
    private final boolean lowercaseRusRequired;
    private final boolean numberRequired;
    private final boolean specialCharRequired;
    private final boolean uppercaseRequired;
    private final boolean uppercaseRusRequired;

    /**
     * The marker is ignored; parse passes null for it.
     */
    public PasswordRequirements(int minLength, boolean uppercaseRequired, boolean lowercaseRequired, boolean numberRequired, boolean specialCharRequired, boolean uppercaseRusRequired, boolean lowercaseRusRequired, DefaultConstructorMarker defaultConstructorMarker) {
        this(minLength, uppercaseRequired, lowercaseRequired, numberRequired, specialCharRequired, uppercaseRusRequired, lowercaseRusRequired);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        // Mask digits: 0 lowercase, 1 uppercase, 2 number, 3 special char, 4 lowercase Cyrillic, 5 uppercase Cyrillic
        public final PasswordRequirements parse(int minLength, String requiredMask) {
            Intrinsics.checkNotNullParameter(requiredMask, "requiredMask");
            // Each character becomes Character.getNumericValue, so only '1' marks a rule as
            // required. '0', '2' and letters do not, and non-digits give -1.
            ArrayList digits = new ArrayList(requiredMask.length());
            for (int index = 0; index < requiredMask.length(); index++) {
                digits.add(Integer.valueOf(Character.getNumericValue(requiredMask.charAt(index))));
            }
            // The mask needs at least six characters, or get throws IndexOutOfBoundsException; any
            // extra characters are ignored. The constructor's order differs from the mask's order,
            // so digit 1 feeds uppercase and digit 0 feeds lowercase. Example: "111000" requires
            // lowercase, uppercase and a number.
            return new PasswordRequirements(minLength, ((Number) digits.get(1)).intValue() == 1, ((Number) digits.get(0)).intValue() == 1, ((Number) digits.get(2)).intValue() == 1, ((Number) digits.get(3)).intValue() == 1, ((Number) digits.get(5)).intValue() == 1, ((Number) digits.get(4)).intValue() == 1, null);
        }
    }

    /**
     * There is no range check: a zero or negative minimum length makes every password long enough.
     */
    private PasswordRequirements(int minLength, boolean uppercaseRequired, boolean lowercaseRequired, boolean numberRequired, boolean specialCharRequired, boolean uppercaseRusRequired, boolean lowercaseRusRequired) {
        this.minLength = minLength;
        this.uppercaseRequired = uppercaseRequired;
        this.lowercaseRequired = lowercaseRequired;
        this.numberRequired = numberRequired;
        this.specialCharRequired = specialCharRequired;
        this.uppercaseRusRequired = uppercaseRusRequired;
        this.lowercaseRusRequired = lowercaseRusRequired;
    }

    public final int getMinLength() {
        return this.minLength;
    }

    public final boolean isLowercaseRequired() {
        return this.lowercaseRequired;
    }

    public final boolean isLowercaseRusRequired() {
        return this.lowercaseRusRequired;
    }

    public final boolean isNumberRequired() {
        return this.numberRequired;
    }

    public final boolean isSpecialCharRequired() {
        return this.specialCharRequired;
    }

    public final boolean isUppercaseRequired() {
        return this.uppercaseRequired;
    }

    public final boolean isUppercaseRusRequired() {
        return this.uppercaseRusRequired;
    }
}
