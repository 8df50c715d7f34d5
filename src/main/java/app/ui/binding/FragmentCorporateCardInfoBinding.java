package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_corporate_card_info.xml, created by the data-binding mapper.
 */
public class FragmentCorporateCardInfoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;
    @Nullable
    private Object cardInfo;

    public FragmentCorporateCardInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.toolbar = root.findViewById(R.id.toolbar);
        setRootTag(root);
    }

    public void setCardInfo(@Nullable Object cardInfo) {
        this.cardInfo = cardInfo;
    }

    @NonNull
    public static FragmentCorporateCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCorporateCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_corporate_card_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCorporateCardInfoBinding bind(@NonNull View view) {
        return (FragmentCorporateCardInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_corporate_card_info);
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
