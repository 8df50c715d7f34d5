package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for res/layout/activity_pin_reset.xml, created by the data-binding mapper.
 */
public class ActivityPinResetBinding extends ViewDataBinding {
    @NonNull
    public final Numpad numpad;
    @NonNull
    public final PinInputIndicator pinInputFirst;
    @NonNull
    public final PinInputIndicator pinInputSecond;
    @NonNull
    public final TextView titleView;

    public ActivityPinResetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.numpad = root.findViewById(R.id.numpad);
        this.pinInputFirst = root.findViewById(R.id.pin_input_first);
        this.pinInputSecond = root.findViewById(R.id.pin_input_second);
        this.titleView = root.findViewById(R.id.title_view);
        setRootTag(root);
    }

    @NonNull
    public static ActivityPinResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPinResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.activity_pin_reset, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPinResetBinding bind(@NonNull View view) {
        return (ActivityPinResetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pin_reset);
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
