package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/fragment_settings_sign_key_password.xml.
 */
public final class FragmentSettingsSignKeyPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditFieldView efRequestPassword;

    @NonNull
    public final MaterialRadioButton rbFingerprint;

    @NonNull
    public final MaterialRadioButton rbPassword;

    @NonNull
    public final RadioGroup rgRequestType;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentSettingsSignKeyPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditFieldView efRequestPassword, @NonNull MaterialRadioButton rbFingerprint, @NonNull MaterialRadioButton rbPassword, @NonNull RadioGroup rgRequestType, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.efRequestPassword = efRequestPassword;
        this.rbFingerprint = rbFingerprint;
        this.rbPassword = rbPassword;
        this.rgRequestType = rgRequestType;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsSignKeyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsSignKeyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_settings_sign_key_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsSignKeyPasswordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ef_request_password;
            EditFieldView efRequestPassword = ViewBindings.findChildViewById(rootView, id);
            if (efRequestPassword == null) {
                break missingId;
            }
            id = R.id.rb_fingerprint;
            MaterialRadioButton rbFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (rbFingerprint == null) {
                break missingId;
            }
            id = R.id.rb_password;
            MaterialRadioButton rbPassword = ViewBindings.findChildViewById(rootView, id);
            if (rbPassword == null) {
                break missingId;
            }
            id = R.id.rg_request_type;
            RadioGroup rgRequestType = ViewBindings.findChildViewById(rootView, id);
            if (rgRequestType == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentSettingsSignKeyPasswordBinding((LinearLayout) rootView, efRequestPassword, rbFingerprint, rbPassword, rgRequestType, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
