/*
 * Builds an AppComponent from the given builder. The Kotlin parameter check throws if the builder
 * is null.
 */
package app.di2;

import di.AppComponent;
import kotlin.jvm.internal.Intrinsics;

public final class FactoryCreator {

    public final AppComponent create(final AppComponent.AppComponentBuilder factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        return factory.build();
    }
}
