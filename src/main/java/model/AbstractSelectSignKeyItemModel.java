package model;

import app.model.identified.IdentifiedContent;

/**
 * A row of the sign key list (SelectSignKeyActivity): the key's id and name, its owner and the day it ends.
 * The key delegates render its kinds (a key in the bank's cloud, a key on a token).
 */
public abstract class AbstractSelectSignKeyItemModel implements IdentifiedContent {
    private final String keyId;
    private final String name;
    private final String owner;
    private final String description;

    protected AbstractSelectSignKeyItemModel(String keyId, String name, String owner, String description) {
        this.keyId = keyId == null ? "" : keyId;
        this.name = name == null ? "" : name;
        this.owner = owner == null ? "" : owner;
        this.description = description == null ? "" : description;
    }

    public final String getKeyId() {
        return keyId;
    }

    public final String getId() {
        return keyId;
    }

    public final String getName() {
        return name;
    }

    public final String getOwner() {
        return owner;
    }

    /** The day the key ends. */
    public final String getDescription() {
        return description;
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public Object id() {
        return keyId;
    }
}
