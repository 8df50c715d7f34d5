package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_products.xml, created by the data-binding mapper.
 */
public class FragmentProductsBinding extends ViewDataBinding {
    @NonNull
    public final FragmentProductsHeaderBinding header;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvProducts;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;

    public FragmentProductsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.header = FragmentProductsHeaderBinding.bind(root.findViewById(R.id.header));
        this.progress = root.findViewById(R.id.progress);
        this.rvProducts = root.findViewById(R.id.rv_products);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
        this.tvDescription = root.findViewById(R.id.tv_description);
        this.tvTitle = root.findViewById(R.id.tv_title);
        setRootTag(root);
    }

    @NonNull
    public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_products, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductsBinding bind(@NonNull View view) {
        return (FragmentProductsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_products);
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
