/*
 * Dagger factory for SystemProperties whose factory object is a lazily created singleton, yet each
 * get() returns a fresh, empty SystemProperties.
 */
package app.config;

import dagger.internal.Factory;

public final class SystemPropertiesProvider implements Factory<SystemProperties> {

    /**
     * Holder class defers creating the shared factory until create() first runs, with JVM class
     * initialization giving one-time setup.
     */
    private static final class SingletonHolder {
        private static final SystemPropertiesProvider INSTANCE = new SystemPropertiesProvider();

        private SingletonHolder() {
        }
    }

    @Override
    public SystemProperties get() {
        return newInstance();
    }

    public static SystemPropertiesProvider create() {
        return SingletonHolder.INSTANCE;
    }

    public static SystemProperties newInstance() {
        return new SystemProperties();
    }
}
