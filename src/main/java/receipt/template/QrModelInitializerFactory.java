/*
 * Dagger factory for QrModelInitializer. One shared factory comes from getInstance, and the JVM
 * creates it the first time InstanceHolder is loaded. get and create return a new initializer on
 * every call.
 */
package receipt.template;

import dagger.internal.Factory;

public final class QrModelInitializerFactory implements Factory<QrModelInitializer> {

    public static QrModelInitializerFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static QrModelInitializer create() {
        return new QrModelInitializer();
    }

    @Override
    public QrModelInitializer get() {
        return create();
    }


    private static final class InstanceHolder {
        /**
         * The holder class is loaded only when getInstance first touches it, which makes creation
         * lazy and thread-safe by JVM class-initialization rules.
         */
        private static final QrModelInitializerFactory INSTANCE = new QrModelInitializerFactory();
    }
}
