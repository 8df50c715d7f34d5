package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_notification_menu_dialog.xml, created by the data-binding mapper.
 */
public class FragmentNotificationMenuDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonCopy;
    @NonNull
    public final MaterialButton buttonDelete;
    @NonNull
    public final MaterialButton buttonReport;

    public FragmentNotificationMenuDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.buttonCopy = root.findViewById(R.id.button_copy);
        this.buttonDelete = root.findViewById(R.id.button_delete);
        this.buttonReport = root.findViewById(R.id.button_report);
        setRootTag(root);
    }

    @NonNull
    public static FragmentNotificationMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_notification_menu_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificationMenuDialogBinding bind(@NonNull View view) {
        return (FragmentNotificationMenuDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notification_menu_dialog);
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
