package itemmodel;

import app.account.types.KeyStorageType;
import app.model.identified.IdentifiedContent;

/**
 * A row of the employee's access tab: an issued signature key (its id, name, where it is kept and whether it is
 * locked or revoked). Tapping it opens the key; its row also prints the certificate and changes the key's password.
 */
public final class EmployeeKeyItemModel implements IdentifiedContent {
    private final String keyId;
    private final String name;
    private final KeyStorageType storageType;
    private final boolean locked;
    private final boolean revoked;

    public EmployeeKeyItemModel(String keyId, String name, KeyStorageType storageType, boolean locked, boolean revoked) {
        this.keyId = keyId;
        this.name = name;
        this.storageType = storageType;
        this.locked = locked;
        this.revoked = revoked;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getName() {
        return name;
    }

    public KeyStorageType getStorageType() {
        return storageType;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isRevoked() {
        return revoked;
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public Object id() {
        return "key" + keyId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EmployeeKeyItemModel)) {
            return false;
        }
        EmployeeKeyItemModel other = (EmployeeKeyItemModel) o;
        return java.util.Objects.equals(keyId, other.keyId) && java.util.Objects.equals(name, other.name)
                && storageType == other.storageType && locked == other.locked && revoked == other.revoked;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(keyId, name, storageType, locked, revoked);
    }
}
