package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melrinia.mobile.R;

/**
 * Concrete binding for res/layout/list_footer.xml, created by the data-binding mapper.
 */
public class ListFooterBindingImpl extends ListFooterBinding {

    public ListFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.start_icon),
                root.findViewById(R.id.end_icon),
                root.findViewById(R.id.left_panel),
                root.findViewById(R.id.right_panel),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.subtitle_text),
                root.findViewById(R.id.count_text),
                root.findViewById(R.id.hint_text),
                root.findViewById(R.id.value_text),
                root.findViewById(R.id.divider));
        setRootTag(root);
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
