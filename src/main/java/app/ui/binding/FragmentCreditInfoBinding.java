package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;

/**
 * Binding for res/layout/fragment_credit_info.xml, created by the data-binding mapper.
 */
public class FragmentCreditInfoBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView content;
    @NonNull
    public final ExpandableListFrameLayout firstList;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ExpandableListFrameLayout thirdList;
    @Nullable
    private Object context;
    @Nullable
    private Object presenter;

    public FragmentCreditInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.content = root.findViewById(R.id.content);
        this.firstList = root.findViewById(R.id.first_list);
        this.progress = root.findViewById(R.id.progress);
        this.thirdList = root.findViewById(R.id.third_list);
        setRootTag(root);
    }

    public void setContext(@Nullable Object context) {
        this.context = context;
    }

    public void setPresenter(@Nullable Object presenter) {
        this.presenter = presenter;
    }

    @NonNull
    public static FragmentCreditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_credit_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreditInfoBinding bind(@NonNull View view) {
        return (FragmentCreditInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_credit_info);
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
