package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;

import app.ui.binding.DocumentButtonsBinding;

/**
 * Binding for res/layout/fragment_torme_vo_view.xml, created by the data-binding mapper.
 */
public class FragmentTormeVoViewBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCheckBox cbOriginCountryNotRequired;
    @NonNull
    public final MaterialCheckBox cbOriginCountryUnknown;
    @NonNull
    public final ExpandableListFrameLayout elAttachments;
    @NonNull
    public final ExpandableListFrameLayout expListCargoDeclarations;
    @NonNull
    public final ExpandableListFrameLayout expListCountryOfOrigins;
    @NonNull
    public final FragmentTormeVoViewHeaderBlockBinding headerBlock;
    @NonNull
    public final LinearLayout llOperations;
    @NonNull
    public final RecyclerView recyclerFirst;
    @NonNull
    public final RecyclerView recyclerSecond;
    @NonNull
    public final RecyclerView recyclerThird;
    @NonNull
    public final DocumentButtonsBinding summaryView;
    @NonNull
    public final TextView tvRestrictionConfirmation;
    @Nullable
    private Object expanded;
    @Nullable
    private Object item;

    public FragmentTormeVoViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.cbOriginCountryNotRequired = root.findViewById(R.id.cb_origin_country_not_required);
        this.cbOriginCountryUnknown = root.findViewById(R.id.cb_origin_country_unknown);
        this.elAttachments = root.findViewById(R.id.el_attachments);
        this.expListCargoDeclarations = root.findViewById(R.id.exp_list_cargo_declarations);
        this.expListCountryOfOrigins = root.findViewById(R.id.exp_list_country_of_origins);
        this.headerBlock = FragmentTormeVoViewHeaderBlockBinding.bind(root.findViewById(R.id.header_block));
        this.llOperations = root.findViewById(R.id.ll_operations);
        this.recyclerFirst = root.findViewById(R.id.recycler_first);
        this.recyclerSecond = root.findViewById(R.id.recycler_second);
        this.recyclerThird = root.findViewById(R.id.recycler_third);
        this.summaryView = DocumentButtonsBinding.bind(root.findViewById(R.id.summary_view));
        this.tvRestrictionConfirmation = root.findViewById(R.id.tv_restriction_confirmation);
        setRootTag(root);
    }

    public void setExpanded(@Nullable Object expanded) {
        this.expanded = expanded;
    }

    public void setItem(@Nullable Object item) {
        this.item = item;
    }

    @NonNull
    public static FragmentTormeVoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTormeVoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_torme_vo_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTormeVoViewBinding bind(@NonNull View view) {
        return (FragmentTormeVoViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_torme_vo_view);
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
