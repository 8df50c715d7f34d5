package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/fragment_employee_access.xml.
 */
public final class FragmentEmployeeAccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCreateEs;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final EditFieldView efName;

    @NonNull
    public final EditFieldView efPhone;

    @NonNull
    public final ExpandableListFrameLayout expListKeys;

    @NonNull
    public final Group groupAccessBank;

    @NonNull
    public final Group groupAuthBlock;

    @NonNull
    public final Group groupLoginAuth;

    @NonNull
    public final RecyclerView rvEsKeys;

    @NonNull
    public final SwitchMaterial switchAccessBank;

    @NonNull
    public final TextView tvAccessMessage;

    @NonNull
    public final TextView tvErrorAccessMessage;

    @NonNull
    public final TextView tvSendMessage;

    @NonNull
    public final TextView tvTemporaryBlockedMessage;

    private FragmentEmployeeAccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreateEs, @NonNull Button btnSave, @NonNull Button btnSend, @NonNull EditFieldView efName, @NonNull EditFieldView efPhone, @NonNull ExpandableListFrameLayout expListKeys, @NonNull Group groupAccessBank, @NonNull Group groupAuthBlock, @NonNull Group groupLoginAuth, @NonNull RecyclerView rvEsKeys, @NonNull SwitchMaterial switchAccessBank, @NonNull TextView tvAccessMessage, @NonNull TextView tvErrorAccessMessage, @NonNull TextView tvSendMessage, @NonNull TextView tvTemporaryBlockedMessage) {
        this.rootView = rootView;
        this.btnCreateEs = btnCreateEs;
        this.btnSave = btnSave;
        this.btnSend = btnSend;
        this.efName = efName;
        this.efPhone = efPhone;
        this.expListKeys = expListKeys;
        this.groupAccessBank = groupAccessBank;
        this.groupAuthBlock = groupAuthBlock;
        this.groupLoginAuth = groupLoginAuth;
        this.rvEsKeys = rvEsKeys;
        this.switchAccessBank = switchAccessBank;
        this.tvAccessMessage = tvAccessMessage;
        this.tvErrorAccessMessage = tvErrorAccessMessage;
        this.tvSendMessage = tvSendMessage;
        this.tvTemporaryBlockedMessage = tvTemporaryBlockedMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmployeeAccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmployeeAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_employee_access, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmployeeAccessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_create_es;
            Button btnCreateEs = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateEs == null) {
                break missingId;
            }
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.btn_send;
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }
            id = R.id.ef_name;
            EditFieldView efName = ViewBindings.findChildViewById(rootView, id);
            if (efName == null) {
                break missingId;
            }
            id = R.id.ef_phone;
            EditFieldView efPhone = ViewBindings.findChildViewById(rootView, id);
            if (efPhone == null) {
                break missingId;
            }
            id = R.id.exp_list_keys;
            ExpandableListFrameLayout expListKeys = ViewBindings.findChildViewById(rootView, id);
            if (expListKeys == null) {
                break missingId;
            }
            id = R.id.group_access_bank;
            Group groupAccessBank = ViewBindings.findChildViewById(rootView, id);
            if (groupAccessBank == null) {
                break missingId;
            }
            id = R.id.group_auth_block;
            Group groupAuthBlock = ViewBindings.findChildViewById(rootView, id);
            if (groupAuthBlock == null) {
                break missingId;
            }
            id = R.id.group_login_auth;
            Group groupLoginAuth = ViewBindings.findChildViewById(rootView, id);
            if (groupLoginAuth == null) {
                break missingId;
            }
            id = R.id.rv_es_keys;
            RecyclerView rvEsKeys = ViewBindings.findChildViewById(rootView, id);
            if (rvEsKeys == null) {
                break missingId;
            }
            id = R.id.switch_access_bank;
            SwitchMaterial switchAccessBank = ViewBindings.findChildViewById(rootView, id);
            if (switchAccessBank == null) {
                break missingId;
            }
            id = R.id.tv_access_message;
            TextView tvAccessMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvAccessMessage == null) {
                break missingId;
            }
            id = R.id.tv_error_access_message;
            TextView tvErrorAccessMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorAccessMessage == null) {
                break missingId;
            }
            id = R.id.tv_send_message;
            TextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvSendMessage == null) {
                break missingId;
            }
            id = R.id.tv_temporary_blocked_message;
            TextView tvTemporaryBlockedMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvTemporaryBlockedMessage == null) {
                break missingId;
            }

            return new FragmentEmployeeAccessBinding((LinearLayout) rootView, btnCreateEs, btnSave, btnSend, efName, efPhone, expListKeys, groupAccessBank, groupAuthBlock, groupLoginAuth, rvEsKeys, switchAccessBank, tvAccessMessage, tvErrorAccessMessage, tvSendMessage, tvTemporaryBlockedMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
