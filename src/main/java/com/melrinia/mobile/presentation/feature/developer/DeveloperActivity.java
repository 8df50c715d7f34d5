package com.melrinia.mobile.presentation.feature.developer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melrinia.mobile.R;

import app.secrets.ServerUrlStorage;

/**
 * The developer menu of the log-in screen: which bank the app talks to (the bank.url setting), and a restart of the
 * app, which the log-in screen runs when this screen answers RESULT_OK.
 */
public final class DeveloperActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView server = new TextView(this);
        server.setText(getString(R.string.developer_server, new ServerUrlStorage().getUrl()));
        Button restart = new Button(this);
        restart.setText(R.string.developer_restart);
        restart.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
        root.addView(server);
        root.addView(restart);
        setContentView(root);
    }
}
