package keys;

import model.AbstractSelectSignKeyItemModel;

/** A key that the client may sign with: one kept in the bank's cloud, or one on a hardware token. */
public abstract class SignKeyItem extends AbstractSelectSignKeyItemModel {
    protected SignKeyItem(String keyId, String name, String owner, String description) {
        super(keyId, name, owner, description);
    }
}
