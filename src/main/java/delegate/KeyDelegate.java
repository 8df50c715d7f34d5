package delegate;

import android.view.View;

import app.model.identified.IdentifiedContent;
import app.ui.adapter.BaseAdapter;
import com.melrinia.mobile.databinding.ItemEmployeeKeyBinding;
import itemmodel.EmployeeKeyItemModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A signature key row of the employee's access tab: the key's name and where it is kept. A tap on the row opens
 * the key; its two buttons print the key's certificate and change the key's password.
 */
public final class KeyDelegate extends BaseAdapter<EmployeeKeyItemModel, ItemEmployeeKeyBinding> {
    private Function1<? super EmployeeKeyItemModel, Unit> keyClickHandler = item -> Unit.INSTANCE;
    private Function1<? super EmployeeKeyItemModel, Unit> printCertificateHandler = item -> Unit.INSTANCE;
    private Function1<? super EmployeeKeyItemModel, Unit> changePasswordHandler = item -> Unit.INSTANCE;

    public KeyDelegate() {
        super(ItemEmployeeKeyBinding::inflate);
    }

    public final void setKeyClickHandler(Function1<? super EmployeeKeyItemModel, Unit> handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.keyClickHandler = handler;
    }

    public final void setPrintCertificateHandler(Function1<? super EmployeeKeyItemModel, Unit> handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.printCertificateHandler = handler;
    }

    public final void setChangePasswordHandler(Function1<? super EmployeeKeyItemModel, Unit> handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.changePasswordHandler = handler;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return items.get(position) instanceof EmployeeKeyItemModel;
    }

    @Override
    protected void bind(View view, EmployeeKeyItemModel item, ItemEmployeeKeyBinding binding) {
        binding.tvKeyName.setText(item.getName());
        binding.tvKeyState.setText(item.getStorageType() != null ? view.getContext().getString(storageName(item.getStorageType())) : "");
        // A revoked key has no certificate to print and no password to change.
        binding.btnKeyPrint.setEnabled(!item.isRevoked());
        binding.btnKeyChangePassword.setEnabled(!item.isRevoked() && !item.isLocked());
        view.setOnClickListener(v -> keyClickHandler.invoke(item));
        binding.btnKeyPrint.setOnClickListener(v -> printCertificateHandler.invoke(item));
        binding.btnKeyChangePassword.setOnClickListener(v -> changePasswordHandler.invoke(item));
    }

    /** Where the key is kept, in words. */
    private static int storageName(app.account.types.KeyStorageType type) {
        switch (type) {
            case CLOUD_ES:
                return com.melrinia.mobile.R.string.employee_key_storage_cloud;
            case HARDWARE_DEVICE:
                return com.melrinia.mobile.R.string.employee_key_storage_token;
            case FILE_STORAGE:
                return com.melrinia.mobile.R.string.employee_key_storage_file;
            case CERTIFICATE:
                return com.melrinia.mobile.R.string.employee_key_storage_certificate;
            default:
                return com.melrinia.mobile.R.string.employee_key_storage_server;
        }
    }
}
