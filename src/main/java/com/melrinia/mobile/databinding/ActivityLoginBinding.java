package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/activity_login.xml, created by the data-binding mapper.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnDeveloperMenu;
    @NonNull
    public final MaterialButton buttonDemo;
    @NonNull
    public final MaterialButton buttonEnter;
    @NonNull
    public final MaterialButton buttonRegistration;
    @NonNull
    public final EditFieldView efUserName;
    @NonNull
    public final EditFieldView efUserPassword;
    @NonNull
    public final EditFieldView efUserPhone;
    @NonNull
    public final FrameLayout loginUserElementsContainer;
    @NonNull
    public final GeneralLogoHeaderBinding toolbar;

    public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnDeveloperMenu = root.findViewById(R.id.btn_developer_menu);
        this.buttonDemo = root.findViewById(R.id.button_demo);
        this.buttonEnter = root.findViewById(R.id.button_enter);
        this.buttonRegistration = root.findViewById(R.id.button_registration);
        this.efUserName = root.findViewById(R.id.ef_user_name);
        this.efUserPassword = root.findViewById(R.id.ef_user_password);
        this.efUserPhone = root.findViewById(R.id.ef_user_phone);
        this.loginUserElementsContainer = root.findViewById(R.id.login_user_elements_container);
        this.toolbar = GeneralLogoHeaderBinding.bind(root.findViewById(R.id.toolbar));
        setRootTag(root);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return (ActivityLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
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
