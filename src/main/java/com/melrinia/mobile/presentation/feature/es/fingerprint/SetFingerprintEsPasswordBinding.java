package com.melrinia.mobile.presentation.feature.es.fingerprint;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrinia.mobile.R;

/**
 * The views of the sign key's fingerprint setup, built in code: a title, the sensor's prompt and the button that
 * goes on without the fingerprint.
 */
public final class SetFingerprintEsPasswordBinding implements ViewBinding {

    private final LinearLayout root;
    public final TextView tvTitle;
    public final TextView tvPrompt;
    public final Button btnSkip;

    private SetFingerprintEsPasswordBinding(LinearLayout root, TextView tvTitle, TextView tvPrompt, Button btnSkip) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvPrompt = tvPrompt;
        this.btnSkip = btnSkip;
    }

    public static SetFingerprintEsPasswordBinding inflate(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView title = new TextView(inflater.getContext());
        title.setText(R.string.set_fingerprint_es_title);
        TextView prompt = new TextView(inflater.getContext());
        prompt.setText(R.string.set_fingerprint_es_prompt);
        Button skip = new Button(inflater.getContext());
        skip.setText(R.string.set_fingerprint_skip);
        root.addView(title);
        root.addView(prompt);
        root.addView(skip);
        return new SetFingerprintEsPasswordBinding(root, title, prompt, skip);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
