package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/item_quote_text.xml, created by the data-binding mapper.
 */
public class TextQuoteBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final AppCompatImageView fileIcon;
    @NonNull
    public final ProgressBar imageProgress;
    @NonNull
    public final TextView quoteText;
    @NonNull
    public final TextView senderName;

    public TextQuoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.fileIcon = root.findViewById(R.id.file_icon);
        this.imageProgress = root.findViewById(R.id.image_progress);
        this.quoteText = root.findViewById(R.id.quote_text);
        this.senderName = root.findViewById(R.id.sender_name);
        setRootTag(root);
    }

    @NonNull
    public static TextQuoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_quote_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextQuoteBinding bind(@NonNull View view) {
        return (TextQuoteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_quote_text);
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
