package feature;

/**
 * The build's switch for the non-resident check of a payment's recipient (account and bank masks from the
 * reference book): this build has it.
 */
public final class NonResidentFeature {
    public static final NonResidentFeature INSTANCE = new NonResidentFeature();

    private NonResidentFeature() {
    }

    public boolean isEnabled() {
        return true;
    }
}
