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
import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;
import com.melrinia.mobile.presentation.component.view.pin.Numpad;

/**
 * Binding for res/layout/activity_pin_set.xml, created by the data-binding mapper.
 */
public class ActivityPinSetBinding extends ViewDataBinding {
    @NonNull
    public final PinInputIndicator pinInputFirst;
    @NonNull
    public final PinInputIndicator pinInputSecond;
    @NonNull
    public final Numpad pinKeyboard;
    @NonNull
    public final TextView pinTitle;

    public ActivityPinSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.pinInputFirst = root.findViewById(R.id.pin_input_first);
        this.pinInputSecond = root.findViewById(R.id.pin_input_second);
        this.pinKeyboard = root.findViewById(R.id.pin_keyboard);
        this.pinTitle = root.findViewById(R.id.pin_title);
        setRootTag(root);
    }

    @NonNull
    public static ActivityPinSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPinSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.activity_pin_set, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPinSetBinding bind(@NonNull View view) {
        return (ActivityPinSetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pin_set);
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
