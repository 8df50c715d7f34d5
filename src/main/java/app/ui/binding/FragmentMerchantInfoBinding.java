package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_merchant_info.xml, created by the data-binding mapper.
 */
public class FragmentMerchantInfoBinding extends ViewDataBinding {
    @NonNull
    public final CopyFieldBinding merchantIdLayout;
    @Nullable
    private Object merchant;

    public FragmentMerchantInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.merchantIdLayout = CopyFieldBinding.bind(root.findViewById(R.id.merchant_id_layout));
        setRootTag(root);
    }

    public void setMerchant(@Nullable Object merchant) {
        this.merchant = merchant;
    }

    @NonNull
    public static FragmentMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMerchantInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_merchant_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMerchantInfoBinding bind(@NonNull View view) {
        return (FragmentMerchantInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_merchant_info);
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
