package com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrinia.mobile.R;

/**
 * The views of the fingerprint setup, built in code: a title, the sensor's prompt and the button
 * that goes on without the fingerprint.
 */
public final class SetFingerprintBinding implements ViewBinding {

    private final LinearLayout root;
    public final TextView tvTitle;
    public final TextView tvPrompt;
    public final Button btnSkip;

    private SetFingerprintBinding(LinearLayout root, TextView tvTitle, TextView tvPrompt, Button btnSkip) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvPrompt = tvPrompt;
        this.btnSkip = btnSkip;
    }

    public static SetFingerprintBinding inflate(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView title = new TextView(inflater.getContext());
        title.setText(R.string.set_fingerprint_title);
        TextView prompt = new TextView(inflater.getContext());
        prompt.setText(R.string.set_fingerprint_prompt);
        Button skip = new Button(inflater.getContext());
        skip.setText(R.string.set_fingerprint_skip);
        root.addView(title);
        root.addView(prompt);
        root.addView(skip);
        return new SetFingerprintBinding(root, title, prompt, skip);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
