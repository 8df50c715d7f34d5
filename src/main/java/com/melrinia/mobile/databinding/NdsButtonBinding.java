package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/nds_button_view.xml, created by the data-binding mapper.
 */
public class NdsButtonBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup rgNdsNum;
    @NonNull
    public final RadioGroup rgNdsService;
    @NonNull
    public final TextView tvServiceNds;

    public NdsButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.rgNdsNum = root.findViewById(R.id.rg_nds_num);
        this.rgNdsService = root.findViewById(R.id.rg_nds_service);
        this.tvServiceNds = root.findViewById(R.id.tv_service_nds);
        setRootTag(root);
    }

    @NonNull
    public static NdsButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NdsButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.nds_button_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NdsButtonBinding bind(@NonNull View view) {
        return (NdsButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nds_button_view);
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
