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
import com.melrinia.mobile.databinding.TalleDorAmountHeaderBinding;

/**
 * Binding for res/layout/fragment_talle_dor_view.xml, created by the data-binding mapper.
 */
public class TalleDorBinding extends ViewDataBinding {
    @NonNull
    public final TalleDorAmountHeaderBinding amountHeader;
    @NonNull
    public final DocumentButtonsBinding buttons;
    @Nullable
    private Object docModel;

    public TalleDorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.amountHeader = TalleDorAmountHeaderBinding.bind(root.findViewById(R.id.amount_header));
        this.buttons = DocumentButtonsBinding.bind(root.findViewById(R.id.buttons));
        setRootTag(root);
    }

    public void setDocModel(@Nullable Object docModel) {
        this.docModel = docModel;
    }

    @NonNull
    public static TalleDorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TalleDorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_talle_dor_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TalleDorBinding bind(@NonNull View view) {
        return (TalleDorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_talle_dor_view);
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
