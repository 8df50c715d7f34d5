package app.di2;

import di.AppComponent;

public final class FactoryCreator {

    /**
     * No caching: every call runs build() on the given builder.
     */
    public final AppComponent create(final AppComponent.AppComponentBuilder factory) {
        el0.o_2.f(factory, "factory");
        return factory.build();
    }
}
