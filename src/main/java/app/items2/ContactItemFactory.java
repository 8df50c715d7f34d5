/*
 * Dagger factory for ContactItem: getInstance yields a single factory built lazily through the
 * holder class, and each create or get call constructs a separate ContactItem.
 */
package app.items2;

import dagger.internal.Factory;

public final class ContactItemFactory implements Factory<ContactItem> {

    private static final class SingletonHolder {

        private static final ContactItemFactory INSTANCE = new ContactItemFactory();
    }

    public static ContactItemFactory getInstance() {
        return ContactItemFactory.SingletonHolder.INSTANCE;
    }

    public static ContactItem create() {
        return new ContactItem();
    }

    @Override
    public ContactItem get() {
        return create();
    }
}
