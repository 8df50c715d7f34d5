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
 * Binding for res/layout/item_date.xml, created by the data-binding mapper.
 */
public class DateItemBinding extends ViewDataBinding {
    @Nullable
    private Object date;

    public DateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setDate(@Nullable Object date) {
        this.date = date;
        // android:text="@{date}"
        android.widget.TextView view = getRoot().findViewById(com.melrinia.mobile.R.id.tv_date);
        if (view != null) {
            view.setText(date == null ? null : date.toString());
        }
    }

    @NonNull
    public static DateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_date, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DateItemBinding bind(@NonNull View view) {
        return (DateItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_date);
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
