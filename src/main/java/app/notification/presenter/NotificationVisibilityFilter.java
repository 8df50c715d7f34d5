/*
 * Predicate used by loadNotifications: it keeps a notification only if the version parsed from its
 * message is at most 1 and is not -1, with a null message parsed as empty text.
 */
package app.notification.presenter;

import app.autostart.ResultParser;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import com.melrinia.mobile.lanletia.db.entity.Notification;

final class NotificationVisibilityFilter extends Lambda<Boolean> implements Function1<Notification, Boolean> {
    public static final NotificationVisibilityFilter INSTANCE = new NotificationVisibilityFilter();

    NotificationVisibilityFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(final Notification it) {
        Intrinsics.checkNotNullParameter(it, "it");

        final String payload = it.getMessage();
        final int version = ResultParser.INSTANCE.parseResult(payload == null ? "" : payload, it.getMimeType())
                .getVersion();

        // For example, versions 0 and 1 pass, 2 and -1 are dropped, and any other negative version
        // such as -3 passes.
        return version <= 1 && version != -1;
    }
}
