package com.melrinia.mobile.presentation.feature.notification.lanletia.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity.NotificationVskActivity;

/**
 * Entry into the messenger (from the More menu, or after the PIN when a messenger notification was
 * tapped): opens the chat of the bank's own sender (id 0), the one whose pushes show as system
 * notifications. Shows nothing itself.
 */
public final class StartVskActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(NotificationVskActivity.Companion.createIntent(this, 0L, "", "", ""));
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
