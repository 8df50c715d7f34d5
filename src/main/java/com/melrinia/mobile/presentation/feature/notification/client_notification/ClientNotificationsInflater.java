/*
 * Provides one shared Function1 that turns a LayoutInflater into this screen's view binding;
 * ClientNotificationsActivity passes it to its base class constructor.
 */
package com.melrinia.mobile.presentation.feature.notification.client_notification;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityClientNotificationsBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Function reference to ActivityClientNotificationsBinding.inflate
final class ClientNotificationsInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityClientNotificationsBinding> {
    /**
     * One shared stateless instance, so every activity reuses the same inflater function.
     */
    public static final ClientNotificationsInflater instance = new ClientNotificationsInflater();

    ClientNotificationsInflater() {
        // Arity 1, the owning binding class, the method name and its JVM signature describe the
        // referenced inflate method; the last argument is 0.
        super(1, ActivityClientNotificationsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityClientNotificationsBinding;", 0);
    }

    @Override
    public final ActivityClientNotificationsBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityClientNotificationsBinding.inflate(p0);
    }
}
