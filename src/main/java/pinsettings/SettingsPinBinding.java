package pinsettings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.viewbinding.ViewBinding;

import com.melrinia.mobile.R;

/**
 * The views of the PIN settings, built in code: the button that changes the PIN and the switch of
 * the log-in by fingerprint.
 */
public final class SettingsPinBinding implements ViewBinding {

    private final LinearLayout root;
    public final Button btnChangePin;
    public final Switch swFingerprint;

    private SettingsPinBinding(LinearLayout root, Button btnChangePin, Switch swFingerprint) {
        this.root = root;
        this.btnChangePin = btnChangePin;
        this.swFingerprint = swFingerprint;
    }

    public static SettingsPinBinding inflate(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Button change = new Button(inflater.getContext());
        change.setText(R.string.settings_pin_change);
        Switch fingerprint = new Switch(inflater.getContext());
        fingerprint.setText(R.string.settings_pin_fingerprint);
        root.addView(change);
        root.addView(fingerprint);
        return new SettingsPinBinding(root, change, fingerprint);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
