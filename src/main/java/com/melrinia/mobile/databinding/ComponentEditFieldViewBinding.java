package com.melrinia.mobile.databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;

import app.ui.field.FieldModel;

/**
 * Binding for res/layout/component_edit_field_view.xml, created by the data-binding mapper: the two-way
 * {@code android:text="@={state.text}"}, {@code app:error="@{state.error}"} and {@code android:enabled="@{state.enabled}"}
 * of its FieldModel. Each edit of value_edit_text is written back into the model at once; the model's changes
 * are shown on the next rebind.
 */
public class ComponentEditFieldViewBinding extends ViewDataBinding {
    @NonNull
    public final ActionTextInputLayout inputLayout;
    @NonNull
    public final TextInputEditText valueEditText;
    @Nullable
    private FieldModel state;
    // dirty flags: 0x1 the model's own change, 0x2 a new model, 0x4 full invalidation (the watcher is set once)
    private long mDirtyFlags = 0xffffffffffffffffL;

    /** @={state.text}: what is typed goes into the model. */
    private final InverseBindingListener valueEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(valueEditText);
            FieldModel state = ComponentEditFieldViewBinding.this.state;
            if (state != null) {
                state.setText(callbackArg_0);
            }
        }
    };

    public ComponentEditFieldViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.inputLayout = root.findViewById(R.id.input_layout);
        this.valueEditText = root.findViewById(R.id.value_edit_text);
        setRootTag(root);
        invalidateAll();
    }

    public void setState(@Nullable FieldModel state) {
        updateRegistration(0, state);
        this.state = state;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Nullable
    public FieldModel getState() {
        return state;
    }

    @NonNull
    public static ComponentEditFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentEditFieldViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.component_edit_field_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentEditFieldViewBinding bind(@NonNull View view) {
        return (ComponentEditFieldViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.component_edit_field_view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FieldModel state = this.state;
        if ((dirtyFlags & 0x7L) != 0 && state != null) {
            String text = state.getText();
            CharSequence error = state.getError();
            boolean enabled = state.isEnabled();
            CharSequence shown = valueEditText.getText();
            if (!text.contentEquals(shown == null ? "" : shown)) {
                // Only a text that differs is set, and the cursor keeps its place (at most the new end).
                int cursor = valueEditText.getSelectionStart();
                valueEditText.setText(text);
                valueEditText.setSelection(Math.max(0, Math.min(cursor < 0 ? text.length() : cursor, text.length())));
            }
            if (!TextUtils.equals(error, inputLayout.getError()) && !(TextUtils.isEmpty(error) && inputLayout.getError() == null)) {
                inputLayout.setError(TextUtils.isEmpty(error) ? null : error);
            }
            if (inputLayout.isEnabled() != enabled) {
                inputLayout.setEnabled(enabled);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(valueEditText, null, null, null, valueEditTextandroidTextAttrChanged);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
