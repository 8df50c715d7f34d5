package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/dialog_bottom_sheet_credit_info.xml; the data-binding mapper creates its concrete subclass.
 */
public abstract class CreditInfoBinding extends ViewDataBinding {
    @Bindable
    protected Object model;

    protected CreditInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(@Nullable Object model);

    @NonNull
    public static CreditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.dialog_bottom_sheet_credit_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditInfoBinding bind(@NonNull View view) {
        return (CreditInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_sheet_credit_info);
    }
}
