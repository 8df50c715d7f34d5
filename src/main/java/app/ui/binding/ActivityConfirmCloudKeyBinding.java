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
    public final android.widget.TextView passwordRules;
    private long mDirtyFlags = 0xffffffffffffffffL;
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
        this.passwordRules = root.findViewById(R.id.password_rules);
        setRootTag(root);
    }

    public void setConfigModel(@Nullable Object configModel) {
        this.configModel = configModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setPasswordValidateModel(@Nullable Object passwordValidateModel) {
        this.passwordValidateModel = passwordValidateModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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

    /** The password's rules under the fields, each ticked once the password typed follows it. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0 && passwordRules != null && configModel instanceof app.cloudkey.ConfirmCloudKeyConfigModel) {
            app.cloudkey.ConfirmCloudKeyConfigModel rules = (app.cloudkey.ConfirmCloudKeyConfigModel) configModel;
            app.cloudkey.PasswordValidateModel result = passwordValidateModel instanceof app.cloudkey.PasswordValidateModel
                    ? (app.cloudkey.PasswordValidateModel) passwordValidateModel : null;
            passwordRules.setText(app.cloudkey.PasswordRulesText.of(getRoot().getContext(), rules.getMinLength(),
                    result != null && result.getMinLengthDone(),
                    new boolean[]{rules.getUppercaseRequired(), rules.getLowercaseRequired(), rules.getNumberRequired(), rules.getSpecialCharRequired()},
                    result == null ? new boolean[0] : new boolean[]{result.getUppercaseDone(), result.getLowercaseDone(), result.getNumberDone(),
                            result.getSpecialCharDone()}));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
