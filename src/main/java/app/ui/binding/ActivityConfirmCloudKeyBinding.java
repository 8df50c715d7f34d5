package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/activity_confirm_cloud_key.xml, created by the data-binding mapper.
 */
public class ActivityConfirmCloudKeyBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCreate;
    @NonNull
    public final TextView btnRefuse;
    @NonNull
    public final EditFieldView inputName;
    @NonNull
    public final EditFieldView inputPassword;
    @NonNull
    public final EditFieldView inputPasswordConfirm;
    @NonNull
    public final MaterialToolbar toolbar;
    @Nullable
    private Object configModel;
    @Nullable
    private Object passwordValidateModel;

    public ActivityConfirmCloudKeyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnCreate = root.findViewById(R.id.btn_create);
        this.btnRefuse = root.findViewById(R.id.btn_refuse);
        this.inputName = root.findViewById(R.id.input_name);
        this.inputPassword = root.findViewById(R.id.input_password);
        this.inputPasswordConfirm = root.findViewById(R.id.input_password_confirm);
        this.toolbar = root.findViewById(R.id.toolbar);
        setRootTag(root);
    }

    public void setConfigModel(@Nullable Object configModel) {
        this.configModel = configModel;
    }

    public void setPasswordValidateModel(@Nullable Object passwordValidateModel) {
        this.passwordValidateModel = passwordValidateModel;
    }

    @NonNull
    public static ActivityConfirmCloudKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfirmCloudKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.activity_confirm_cloud_key, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmCloudKeyBinding bind(@NonNull View view) {
        return (ActivityConfirmCloudKeyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_confirm_cloud_key);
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
