package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/activity_select_sign_key.xml.
 */
public final class ActivitySelectSignKeyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAddToken;

    @NonNull
    public final Button btnApply;

    @NonNull
    public final Button btnNotUse;

    @NonNull
    public final EditFieldView efPassword;

    @NonNull
    public final ImageView ivFingerprint;

    @NonNull
    public final LinearLayout llFingerprint;

    @NonNull
    public final LinearLayout llKeys;

    @NonNull
    public final LinearLayout llPassword;

    @NonNull
    public final RecyclerView rvKeys;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvEmptyKeys;

    @NonNull
    public final TextView tvFingerprint;

    @NonNull
    public final TextView tvTitle;

    private ActivitySelectSignKeyBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddToken, @NonNull Button btnApply, @NonNull Button btnNotUse, @NonNull EditFieldView efPassword, @NonNull ImageView ivFingerprint, @NonNull LinearLayout llFingerprint, @NonNull LinearLayout llKeys, @NonNull LinearLayout llPassword, @NonNull RecyclerView rvKeys, @NonNull MaterialToolbar toolbar, @NonNull TextView tvEmptyKeys, @NonNull TextView tvFingerprint, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAddToken = btnAddToken;
        this.btnApply = btnApply;
        this.btnNotUse = btnNotUse;
        this.efPassword = efPassword;
        this.ivFingerprint = ivFingerprint;
        this.llFingerprint = llFingerprint;
        this.llKeys = llKeys;
        this.llPassword = llPassword;
        this.rvKeys = rvKeys;
        this.toolbar = toolbar;
        this.tvEmptyKeys = tvEmptyKeys;
        this.tvFingerprint = tvFingerprint;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectSignKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectSignKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_sign_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectSignKeyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_add_token;
            Button btnAddToken = ViewBindings.findChildViewById(rootView, id);
            if (btnAddToken == null) {
                break missingId;
            }
            id = R.id.btn_apply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }
            id = R.id.btn_not_use;
            Button btnNotUse = ViewBindings.findChildViewById(rootView, id);
            if (btnNotUse == null) {
                break missingId;
            }
            id = R.id.ef_password;
            EditFieldView efPassword = ViewBindings.findChildViewById(rootView, id);
            if (efPassword == null) {
                break missingId;
            }
            id = R.id.iv_fingerprint;
            ImageView ivFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (ivFingerprint == null) {
                break missingId;
            }
            id = R.id.ll_fingerprint;
            LinearLayout llFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (llFingerprint == null) {
                break missingId;
            }
            id = R.id.ll_keys;
            LinearLayout llKeys = ViewBindings.findChildViewById(rootView, id);
            if (llKeys == null) {
                break missingId;
            }
            id = R.id.ll_password;
            LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
            if (llPassword == null) {
                break missingId;
            }
            id = R.id.rv_keys;
            RecyclerView rvKeys = ViewBindings.findChildViewById(rootView, id);
            if (rvKeys == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_empty_keys;
            TextView tvEmptyKeys = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyKeys == null) {
                break missingId;
            }
            id = R.id.tv_fingerprint;
            TextView tvFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (tvFingerprint == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivitySelectSignKeyBinding((LinearLayout) rootView, btnAddToken, btnApply, btnNotUse, efPassword, ivFingerprint, llFingerprint, llKeys, llPassword, rvKeys, toolbar, tvEmptyKeys, tvFingerprint, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
