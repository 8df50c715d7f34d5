package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/general_logo_header.xml, created by the data-binding mapper.
 */
public class GeneralLogoHeaderBinding extends ViewDataBinding {
    @NonNull
    public final View localeChange;
    @NonNull
    public final ImageView loginImage;
    @NonNull
    public final ImageButton generalHeaderBack;

    public GeneralLogoHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.localeChange = root.findViewById(R.id.locale_change);
        this.loginImage = root.findViewById(R.id.login_image);
        this.generalHeaderBack = root.findViewById(R.id.general_header_back);
        setRootTag(root);
    }

    @NonNull
    public static GeneralLogoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GeneralLogoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.general_logo_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GeneralLogoHeaderBinding bind(@NonNull View view) {
        return (GeneralLogoHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.general_logo_header);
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
