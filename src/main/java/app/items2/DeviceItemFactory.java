/*
 * Dagger factory for DeviceItem: one shared factory comes lazily from the holder class via
 * getInstance, while create and get produce a fresh DeviceItem per call.
 */
package app.items2;

import dagger.internal.Factory;

public final class DeviceItemFactory implements Factory<DeviceItem> {

    private static final class SingletonHolder {

        private static final DeviceItemFactory INSTANCE = new DeviceItemFactory();
    }

    public static DeviceItemFactory getInstance() {
        return DeviceItemFactory.SingletonHolder.INSTANCE;
    }

    public static DeviceItem create() {
        return new DeviceItem();
    }

    @Override
    public DeviceItem get() {
        return create();
    }
}
