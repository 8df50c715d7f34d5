package keys;

/** A key kept in the bank's cloud; hasPassword tells whether its password is already kept on this device. */
public final class CloudSignKeyItem extends SignKeyItem {
    private final boolean hasPassword;

    public CloudSignKeyItem(String keyId, String name, String owner, String description, boolean hasPassword) {
        super(keyId, name, owner, description);
        this.hasPassword = hasPassword;
    }

    public final boolean getHasPassword() {
        return hasPassword;
    }
}
