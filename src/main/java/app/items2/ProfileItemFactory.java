/*
 * Dagger factory for ProfileItem: getInstance gives one factory made on first access via the
 * holder class, while create and get construct a new ProfileItem each time.
 */
package app.items2;

import dagger.internal.Factory;

public final class ProfileItemFactory implements Factory<ProfileItem> {

    private static final class SingletonHolder {

        private static final ProfileItemFactory INSTANCE = new ProfileItemFactory();
    }

    public static ProfileItemFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ProfileItem create() {
        return new ProfileItem();
    }

    @Override
    public ProfileItem get() {
        return create();
    }
}
