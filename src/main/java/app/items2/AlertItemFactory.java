/*
 * Dagger factory for AlertItem: getInstance returns one shared factory made lazily by the holder
 * class, while create and get build a new AlertItem each call.
 */
package app.items2;

import dagger.internal.Factory;

public final class AlertItemFactory implements Factory<AlertItem> {

    private static final class SingletonHolder {

        private static final AlertItemFactory INSTANCE = new AlertItemFactory();
    }

    public static AlertItemFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static AlertItem create() {
        return new AlertItem();
    }

    @Override
    public AlertItem get() {
        return create();
    }
}
