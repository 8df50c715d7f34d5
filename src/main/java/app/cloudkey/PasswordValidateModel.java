package app.cloudkey;

/** Which of the password rules the typed password meets, for the confirm screen's rule list. */
public class PasswordValidateModel {
    private final boolean minLengthDone;
    private final boolean uppercaseDone;
    private final boolean lowercaseDone;
    private final boolean numberDone;
    private final boolean specialCharDone;

    public PasswordValidateModel(boolean minLengthDone, boolean uppercaseDone, boolean lowercaseDone, boolean numberDone,
                                 boolean specialCharDone) {
        this.minLengthDone = minLengthDone;
        this.uppercaseDone = uppercaseDone;
        this.lowercaseDone = lowercaseDone;
        this.numberDone = numberDone;
        this.specialCharDone = specialCharDone;
    }

    public final boolean getMinLengthDone() {
        return minLengthDone;
    }

    public final boolean getUppercaseDone() {
        return uppercaseDone;
    }

    public final boolean getLowercaseDone() {
        return lowercaseDone;
    }

    public final boolean getNumberDone() {
        return numberDone;
    }

    public final boolean getSpecialCharDone() {
        return specialCharDone;
    }
}
