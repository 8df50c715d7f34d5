package app.ui.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import model.DocumentModel;
import com.melrinia.mobile.R;

/**
 * Binding of a corporate card transaction (res/layout/fragment_corp_card_transaction_info.xml).
 */
public abstract class CorporateCardTransactionInfoBinding extends ViewDataBinding {
    @NonNull
    public final MaterialToolbar toolbar;
    @Bindable
    protected DocumentModel document;
    @Bindable
    protected Context context;

    protected CorporateCardTransactionInfoBinding(Object bindingComponent, View root, int localFieldCount, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setDocument(@Nullable DocumentModel document);

    public abstract void setContext(@Nullable Context context);

    public void setModel(@Nullable DocumentModel model) {
        setDocument(model);
    }

    @NonNull
    public static CorporateCardTransactionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.fragment_corp_card_transaction_info, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
