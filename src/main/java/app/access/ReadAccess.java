package app.access;

/**
 * The client's rights on a product's operations, as the products screens check them: whether
 * its operations (and so its statement and analytics) may be read.
 */
public final class ReadAccess {
    private final boolean canRead;
    private final boolean canCreate;
    private final boolean canSign;

    public ReadAccess(boolean canRead, boolean canCreate, boolean canSign) {
        this.canRead = canRead;
        this.canCreate = canCreate;
        this.canSign = canSign;
    }

    public final boolean canRead() {
        return this.canRead;
    }
}
