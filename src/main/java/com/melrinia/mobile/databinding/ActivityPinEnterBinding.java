package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;
import com.melrinia.mobile.presentation.component.view.pin.Numpad;

/**
 * Binding for res/layout/activity_pin_enter.xml, created by the data-binding mapper.
 */
public class ActivityPinEnterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFingerprint;
    @NonNull
    public final Numpad keyboard;
    @NonNull
    public final LinearLayout layoutFingerprint;
    @NonNull
    public final PinInputIndicator pinInput;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvFingerprint;

    public ActivityPinEnterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.ivFingerprint = root.findViewById(R.id.iv_fingerprint);
        this.keyboard = root.findViewById(R.id.keyboard);
        this.layoutFingerprint = root.findViewById(R.id.layout_fingerprint);
        this.pinInput = root.findViewById(R.id.pin_input);
        this.tvError = root.findViewById(R.id.tv_error);
        this.tvFingerprint = root.findViewById(R.id.tv_fingerprint);
        setRootTag(root);
    }

    @NonNull
    public static ActivityPinEnterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPinEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.activity_pin_enter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPinEnterBinding bind(@NonNull View view) {
        return (ActivityPinEnterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pin_enter);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
