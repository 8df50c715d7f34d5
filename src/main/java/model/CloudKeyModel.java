package model;

/**
 * One of the client's cloud signature keys waiting for confirmation, as the bank lists them: its id and alias.
 */
public final class CloudKeyModel {
    private final String keyId;
    private final String alias;

    public CloudKeyModel(String keyId, String alias) {
        this.keyId = keyId;
        this.alias = alias;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getAlias() {
        return alias;
    }
}
