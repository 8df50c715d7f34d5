/*
 * Captures how one password fared: whether it reached the minimum length and whether it contains
 * each of six character classes, together with the requirements it was checked against. isValid
 * combines these. It always demands the length, but only those classes the requirements mark as
 * required. The getters expose each check on its own. PasswordValidator.validate creates these
 * results.
 */
package app.auth.password;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordValidateResult {
    private final boolean containsLowercase;
    private final boolean containsLowercaseRus;
    private final boolean containsNumber;
    private final boolean containsSpecialChar;
    private final boolean containsUppercase;
    private final boolean containsUppercaseRus;
    /**
     * True when the password's length is at least the minimum, so a length equal to it passes.
     */
    private final boolean moreMinSymbols;
    private final PasswordRequirements requiredConfig;

    public PasswordValidateResult(boolean moreMinSymbols, boolean containsUppercase, boolean containsLowercase, boolean containsNumber, boolean containsSpecialChar, boolean containsUppercaseRus, boolean containsLowercaseRus, PasswordRequirements requiredConfig) {
        // The requirements are mandatory, since isValid reads them on every call.
        Intrinsics.checkNotNullParameter(requiredConfig, "requiredConfig");
        this.moreMinSymbols = moreMinSymbols;
        this.containsUppercase = containsUppercase;
        this.containsLowercase = containsLowercase;
        this.containsNumber = containsNumber;
        this.containsSpecialChar = containsSpecialChar;
        this.containsUppercaseRus = containsUppercaseRus;
        this.containsLowercaseRus = containsLowercaseRus;
        this.requiredConfig = requiredConfig;
    }

    public final boolean isValid() {
        // Each clause reduces to "not required, or present". Example with mask "111000" and
        // minimum 8: "abcDEF12" passes, "abcdefgh" fails on uppercase and number, and "aB1" fails
        // on length alone. Cyrillic and special-character results do not matter unless they are
        // required.
        return this.moreMinSymbols && (!this.requiredConfig.isUppercaseRequired() || (this.requiredConfig.isUppercaseRequired() && this.containsUppercase)) && ((!this.requiredConfig.isLowercaseRequired() || (this.requiredConfig.isLowercaseRequired() && this.containsLowercase)) && ((!this.requiredConfig.isNumberRequired() || (this.requiredConfig.isNumberRequired() && this.containsNumber)) && ((!this.requiredConfig.isSpecialCharRequired() || (this.requiredConfig.isSpecialCharRequired() && this.containsSpecialChar)) && ((!this.requiredConfig.isUppercaseRusRequired() || (this.requiredConfig.isUppercaseRusRequired() && this.containsUppercaseRus)) && (!this.requiredConfig.isLowercaseRusRequired() || (this.requiredConfig.isLowercaseRusRequired() && this.containsLowercaseRus))))));
    }

    public final boolean getContainsLowercase() {
        return this.containsLowercase;
    }

    public final boolean getContainsLowercaseRus() {
        return this.containsLowercaseRus;
    }

    public final boolean getContainsNumber() {
        return this.containsNumber;
    }

    public final boolean getContainsSpecialChar() {
        return this.containsSpecialChar;
    }

    public final boolean getContainsUppercase() {
        return this.containsUppercase;
    }

    public final boolean getContainsUppercaseRus() {
        return this.containsUppercaseRus;
    }

    public final boolean getMoreMinSymbols() {
        return this.moreMinSymbols;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordValidateResult)) {
            return false;
        }
        PasswordValidateResult passwordValidateResult = (PasswordValidateResult) obj;
        // PasswordRequirements defines no equals, so the last comparison is by identity. Results
        // from the same validator share its instance.
        return this.moreMinSymbols == passwordValidateResult.moreMinSymbols && this.containsUppercase == passwordValidateResult.containsUppercase && this.containsLowercase == passwordValidateResult.containsLowercase && this.containsNumber == passwordValidateResult.containsNumber && this.containsSpecialChar == passwordValidateResult.containsSpecialChar && this.containsUppercaseRus == passwordValidateResult.containsUppercaseRus && this.containsLowercaseRus == passwordValidateResult.containsLowercaseRus && Intrinsics.areEqual(this.requiredConfig, passwordValidateResult.requiredConfig);
    }

    public final PasswordRequirements getRequiredConfig() {
        return this.requiredConfig;
    }

    public int hashCode() {
        // Mirrors equals, so the requirements contribute their identity hash.
        return (((((((((((((Boolean.hashCode(this.moreMinSymbols) * 31) + Boolean.hashCode(this.containsUppercase)) * 31) + Boolean.hashCode(this.containsLowercase)) * 31) + Boolean.hashCode(this.containsNumber)) * 31) + Boolean.hashCode(this.containsSpecialChar)) * 31) + Boolean.hashCode(this.containsUppercaseRus)) * 31) + Boolean.hashCode(this.containsLowercaseRus)) * 31) + this.requiredConfig.hashCode();
    }

    public String toString() {
        return "PasswordValidateResult(moreMinSymbols=" + this.moreMinSymbols + ", containsUppercase=" + this.containsUppercase + ", containsLowercase=" + this.containsLowercase + ", containsNumber=" + this.containsNumber + ", containsSpecialChar=" + this.containsSpecialChar + ", containsUppercaseRus=" + this.containsUppercaseRus + ", containsLowercaseRus=" + this.containsLowercaseRus + ", requiredConfig=" + this.requiredConfig + ")";
    }
}
