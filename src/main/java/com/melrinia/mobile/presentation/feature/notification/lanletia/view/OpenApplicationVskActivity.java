package com.melrinia.mobile.presentation.feature.notification.lanletia.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melrinia.mobile.presentation.feature.authorization.pin.enter.PinEnterActivity;

/**
 * Opened from a messenger notification: the PIN screen comes first and, once the PIN is entered, opens
 * the messenger (StartVskActivity). Shows nothing itself.
 */
public final class OpenApplicationVskActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(PinEnterActivity.Companion.newNotificationIntent(this, true));
        finish();
    }
}
