package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

import merchant.screen.MerchantScreenModel;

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
        this.merchantIdLayout.setLabel(root.getResources().getString(R.string.merchant_id_label));
        setRootTag(root);
    }

    /** The merchant's id, MCC, phone and address, each in its line. */
    public void setMerchant(@Nullable Object merchant) {
        this.merchant = merchant;
        if (merchant instanceof MerchantScreenModel) {
            MerchantScreenModel model = (MerchantScreenModel) merchant;
            ((TextView) getRoot().findViewById(R.id.tv_merchant_id)).setText(model.getId());
            ((TextView) getRoot().findViewById(R.id.tv_merchant_mcc)).setText(model.getMccCodeWithName());
            ((TextView) getRoot().findViewById(R.id.tv_merchant_phone)).setText(model.getFormattedPhone());
            ((TextView) getRoot().findViewById(R.id.tv_merchant_address)).setText(model.getAddress());
        }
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
