/*
 * Dagger factory for SessionItem: a single factory is built lazily by the holder class for
 * getInstance, and create and get return a new SessionItem per call.
 */
package app.items2;

import dagger.internal.Factory;

public final class SessionItemFactory implements Factory<SessionItem> {

    private static final class SingletonHolder {

        private static final SessionItemFactory INSTANCE = new SessionItemFactory();
    }

    public static SessionItemFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static SessionItem create() {
        return new SessionItem();
    }

    @Override
    public SessionItem get() {
        return create();
    }
}
