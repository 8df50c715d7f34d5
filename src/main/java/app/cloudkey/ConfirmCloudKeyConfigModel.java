package app.cloudkey;

/** The rules that a cloud key's password must follow, for the confirm screen: the minimum length and which kinds of character it needs. */
public final class ConfirmCloudKeyConfigModel {
    private final int minLength;
    private final boolean uppercaseRequired;
    private final boolean lowercaseRequired;
    private final boolean numberRequired;
    private final boolean specialCharRequired;

    public ConfirmCloudKeyConfigModel(int minLength, boolean uppercaseRequired, boolean lowercaseRequired, boolean numberRequired,
                                      boolean specialCharRequired) {
        this.minLength = minLength;
        this.uppercaseRequired = uppercaseRequired;
        this.lowercaseRequired = lowercaseRequired;
        this.numberRequired = numberRequired;
        this.specialCharRequired = specialCharRequired;
    }

    public final int getMinLength() {
        return minLength;
    }

    public final boolean getUppercaseRequired() {
        return uppercaseRequired;
    }

    public final boolean getLowercaseRequired() {
        return lowercaseRequired;
    }

    public final boolean getNumberRequired() {
        return numberRequired;
    }

    public final boolean getSpecialCharRequired() {
        return specialCharRequired;
    }
}
