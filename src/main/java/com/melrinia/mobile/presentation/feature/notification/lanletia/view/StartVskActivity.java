package com.melrinia.mobile.presentation.feature.notification.lanletia.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.confirm.ConfirmNotificationVskActivity;
import com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity.NotificationVskActivity;

import app.network.BillingApiHolder;
import app.rx.ext.SingleSchedulersKt;

/**
 * Entry into the messenger (from the More menu, or after the PIN when a messenger notification was
 * tapped): opens the chat of the bank's own sender (id 0), the one whose pushes show as system
 * notifications, and over it the confirmation of those that await an answer. Shows nothing itself.
 */
public final class StartVskActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(NotificationVskActivity.Companion.createIntent(this, 0L, "", "", ""));
        // As the first commit's DocumentSharePresenter.loadDocuments does: notifications that await an answer open their
        // confirmation (ConfirmNotificationVskActivity), over the messenger.
        Context app = getApplicationContext();
        SingleSchedulersKt.ioToMain(BillingApiHolder.INSTANCE.getApi().getNotificationsRepository().getUnansweredNotifications())
                .subscribe(list -> {
                    if (!list.isEmpty() && !ConfirmNotificationVskActivity.isActive()) {
                        app.startActivity(new Intent(app, ConfirmNotificationVskActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }, error -> { });
        finish();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent newIntent(Context context) {
            return new Intent(context, StartVskActivity.class);
        }
    }
}
