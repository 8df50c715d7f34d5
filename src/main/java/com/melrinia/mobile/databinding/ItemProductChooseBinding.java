package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/item_product_choose.xml, created by the data-binding mapper.
 */
public class ItemProductChooseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemProduct;
    @NonNull
    public final ImageView ivFavorite;
    @NonNull
    public final ImageView ivProductIc;
    @NonNull
    public final TextView tvProductBalance;
    @NonNull
    public final TextView tvProductIcTitle;
    @NonNull
    public final TextView tvProductName;

    public ItemProductChooseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.itemProduct = root.findViewById(R.id.item_product);
        this.ivFavorite = root.findViewById(R.id.iv_favorite);
        this.ivProductIc = root.findViewById(R.id.iv_product_ic);
        this.tvProductBalance = root.findViewById(R.id.tv_product_balance);
        this.tvProductIcTitle = root.findViewById(R.id.tv_product_ic_title);
        this.tvProductName = root.findViewById(R.id.tv_product_name);
        setRootTag(root);
    }

    @NonNull
    public static ItemProductChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_product_choose, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductChooseBinding bind(@NonNull View view) {
        return (ItemProductChooseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_product_choose);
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
