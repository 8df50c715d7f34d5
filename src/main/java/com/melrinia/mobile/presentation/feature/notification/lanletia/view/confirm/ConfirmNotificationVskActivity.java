package com.melrinia.mobile.presentation.feature.notification.lanletia.view.confirm;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.StartVskActivity;

/**
 * Opened when a message that asks for confirmation (a JSON message) arrives while the app runs: its
 * actions are answered in the messenger, which this screen opens. isActive() tells the push handling
 * that it is already open, so it is not opened twice.
 */
public final class ConfirmNotificationVskActivity extends AppCompatActivity {
    private static boolean active;

    public static boolean isActive() {
        return active;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        active = true;
        startActivity(StartVskActivity.Companion.newIntent(this));
        finish();
    }

    @Override
    protected void onDestroy() {
        active = false;
        super.onDestroy();
    }
}
