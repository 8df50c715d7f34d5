package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_notification_report.xml, created by the data-binding mapper.
 */
public class FragmentNotificationReportBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText messageInput;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final MaterialButton sendButton;
    @NonNull
    public final MaterialToolbar toolbar;

    public FragmentNotificationReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.messageInput = root.findViewById(R.id.message_input);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.sendButton = root.findViewById(R.id.send_button);
        this.toolbar = root.findViewById(R.id.toolbar);
        setRootTag(root);
    }

    @NonNull
    public static FragmentNotificationReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_notification_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificationReportBinding bind(@NonNull View view) {
        return (FragmentNotificationReportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notification_report);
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
