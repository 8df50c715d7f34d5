/*
 * Kotlin function object, kept as one shared instance, that returns a notification list unchanged
 * as an Iterable, which lets flattenAsObservable emit the list's items one by one; a null list
 * throws.
 */
package app.notification.presenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import com.melrinia.mobile.lanletia.db.entity.Notification;

final class ListToIterable extends Lambda<Iterable<Notification>> implements Function1<List<Notification>, Iterable<Notification>> {
    public static final ListToIterable INSTANCE = new ListToIterable();

    ListToIterable() {
        super(1);
    }

    @Override
    public final Iterable<Notification> invoke(final List<Notification> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        return it;
    }
}
