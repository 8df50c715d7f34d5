package com.melrinia.mobile.presentation.feature.employees.info.screens.access.mvp;

import android.content.Context;

import accessview.EmployeeAccessView;
import app.account.CertKeyRequest;
import app.account.EmployeeCertModel;
import app.account.types.ClientStatus;
import app.data.api.DeviceController;
import app.model.identified.IdentifiedContent;
import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;
import app.signkey.param.SignKeyParam;
import app.signkey.param.SignKeyType;
import app.util.ErrorMessageFormatter;
import certkey.KeyEsParam;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import com.melrinia.mobile.presentation.feature.employees.info.model.Employee;
import dialogtype.DialogType;
import kotlin.jvm.functions.Function0;
import employee.EmployeeViewModel;
import itemmodel.EmployeeKeyItemModel;
import itemmodel.EmployeeOrderItemModel;
import orderinfo.DocumentInfo;
import password.model.ChangePasswordStartParam;
import signature.CreateEsStartParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

/**
 * The employee's access tab. The first field is the e-mail the employee logs in with, the second the phone of the
 * log-in confirmation; both are saved together, signed with a key the user picks (DeviceController.registerDevice).
 * The bank access switch blocks or restores the employee's access; the list shows the employee's keys and key
 * orders (from the card's shared EmployeeViewModel), each opening its own screen.
 */
public final class EmployeeAccessPresenter extends BasePresenter<EmployeeAccessView, DeviceController> {
    /** The key order document type, as the bank's permissions name it. */
    private static final String ORDER_DOC_TYPE = "doc/certificate_cloud_es_order";

    private final Employee employee;
    private final Function0<EmployeeViewModel> viewModelProvider;
    private final Context context;
    private String email;
    private String phone;
    private boolean closeAfterSave;
    private SignKeyParam signKey;

    public EmployeeAccessPresenter(DeviceController interactor, Employee employee,
                                   Function0<EmployeeViewModel> viewModelProvider, Context context) {
        super(interactor);
        this.employee = employee;
        this.viewModelProvider = viewModelProvider;
        this.context = context;
        this.email = initialEmail();
        this.phone = employee.getPhone();
    }

    /** save(closeAfterSave) with its default: stay on the tab. */
    public static void save$default(EmployeeAccessPresenter presenter, boolean closeAfterSave, int mask, Object marker) {
        presenter.save((mask & 1) != 0 ? false : closeAfterSave);
    }

    private String initialEmail() {
        Employee.Name name = employee.getInfo() != null ? employee.getInfo().getName() : null;
        return name != null && name.getLastName() != null ? name.getLastName() : "";
    }

    @Override
    public void attachView(EmployeeAccessView view) {
        super.attachView(view);
        DeviceController interactor = getInteractor();
        boolean self = interactor.isPaused(employee.getId());
        // Only a boss or an administrator manages others' access, and an administrator does not manage a boss's.
        boolean manages = interactor.isConnected() && !interactor.isSupported(employee.getRole());
        view.bindEmployee(employee);
        view.setAuthBlockVisible(interactor.isAttached());
        view.setAuthGroupVisible(manages || self);
        view.setFirstFieldEnabled(manages);
        view.setPhoneEnabled(manages);
        view.setSaveVisible(manages);
        view.setSaveEnabled(false);
        view.setAccessBankGroupVisible(manages && !self);
        view.setAccessBankChecked(employee.getInfo() != null && employee.getInfo().getName() != null);
        view.setAccessBankEnabled(manages && !self);
        view.setCreateEsVisible(interactor.isSleeping());
        Integer accessMessage = interactor.setMode(self);
        if (accessMessage != null) {
            view.showAccessMessage(accessMessage, self ? DialogType.PASSWORD_INFO : DialogType.ACCOUNT_MANAGERS);
        }
        loadKeys(false);
    }

    private void loadKeys(boolean force) {
        addDisposable(SingleSchedulersKt.ioToMain(viewModelProvider.invoke().loadKeys(employee.getId(), force))
                .subscribe(result -> showKeys(result.getFirst()), this::showError));
    }

    private void showKeys(CertKeyRequest keys) {
        List<IdentifiedContent> items = new ArrayList<>();
        if (keys.getEntries() != null) {
            for (CertKeyRequest.CertKeyRequestEntry entry : keys.getEntries()) {
                items.add(new EmployeeOrderItemModel(entry.getId(), entry.getAlias(), entry.getDate(), entry.getStatus()));
            }
        }
        if (keys.getKeys() != null) {
            for (CertKeyRequest.Key key : keys.getKeys()) {
                items.add(new EmployeeKeyItemModel(String.valueOf(key.getId()), key.getName(), key.getStorageType(),
                        key.isLocked(), key.isRevoked()));
            }
        }
        EmployeeAccessView view = getView();
        if (view != null) {
            view.setKeysListVisible(!items.isEmpty());
            view.showKeys(items);
            if (items.isEmpty()) {
                view.onEmptyState();
            }
        }
    }

    private void showError(Throwable error) {
        EmployeeAccessView view = getView();
        if (view != null) {
            view.showDocument(ErrorMessageFormatter.format(error, R.string.employee_access_error));
        }
    }

    private boolean hasChanges() {
        return !Objects.equals(email, initialEmail()) || !Objects.equals(phone, employee.getPhone());
    }

    private void updateSave() {
        EmployeeAccessView view = getView();
        if (view != null) {
            view.setSaveEnabled(hasChanges());
        }
    }

    public void onFirstNameChanged(String text) {
        email = text;
        updateSave();
    }

    public void onPhoneChanged(String text) {
        // An empty field gives "+" alone: no phone.
        phone = "+".equals(text) ? "" : text;
        updateSave();
    }

    /** Checks both fields; when they pass, the change is signed with a key the user picks. */
    public void save(boolean closeAfterSave) {
        this.closeAfterSave = closeAfterSave;
        EmployeeAccessView view = getView();
        if (view == null) {
            return;
        }
        Integer emailError = getInteractor().getDeviceId(email);
        Integer phoneError = getInteractor().setLevel(phone);
        view.showFieldErrors(emailError, phoneError);
        if (emailError == null && phoneError == null) {
            view.openSelectSignKey();
        }
    }

    public void onSelectSignKey(SignKeyParam key) {
        signKey = key;
        SignKeyType type = key.getStorageType();
        addDisposable(CompletableSchedulersKt.ioToMain(getInteractor().registerDevice(key.getId(), key.getExternalId(),
                        key.getPassword() != null ? key.getPassword() : "", type != null ? type.getValue() : "",
                        type != null ? type.getValue() : "", employee.getId(), orEmpty(employee.getFirstName()),
                        orEmpty(employee.getLastName()), orEmpty(employee.getMiddleName()), orEmpty(employee.getPosition()),
                        initialEmail(), email, employee.getPhone(), phone))
                .subscribe(this::onSaved, this::showError));
    }

    private static String orEmpty(String s) {
        return s != null ? s : "";
    }

    private void onSaved() {
        EmployeeAccessView view = getView();
        if (view == null) {
            return;
        }
        view.setSaveEnabled(false);
        // A key that may sign under the fingerprint and has no saved password yet: offer to keep it.
        if (signKey != null && signKey.getStorageType() == SignKeyType.CLOUD && !getInteractor().isEnabled(signKey.getId())) {
            view.openSetFingerprintPassword(signKey);
        } else {
            onFingerprintSet();
        }
    }

    public void onFingerprintSet() {
        EmployeeAccessView view = getView();
        if (view != null && closeAfterSave) {
            view.onNavigateBack();
        }
    }

    public void onAccessBankChanged(boolean checked) {
        EmployeeAccessView view = getView();
        if (view == null) {
            return;
        }
        // The switch shows the old state until the bank has taken the change.
        view.setAccessBankChecked(!checked);
        String message = context.getString(checked ? R.string.employee_access_restore_confirm : R.string.employee_access_block_confirm);
        view.showConfirmDialog2(message, () -> {
            addDisposable(CompletableSchedulersKt.ioToMain(getInteractor().setEnabled(employee.getId(), !checked))
                    .subscribe(() -> {
                        EmployeeAccessView v = getView();
                        if (v != null) {
                            v.setAccessBankChecked(checked);
                        }
                    }, this::showError));
            return Unit.INSTANCE;
        });
    }

    public void sendEmail() {
        addDisposable(CompletableSchedulersKt.ioToMain(getInteractor().updateDevice(employee.getId(), email))
                .subscribe(() -> {
                    EmployeeAccessView view = getView();
                    if (view != null) {
                        view.showEmailSent(email);
                    }
                }, this::showError));
    }

    public void createEs() {
        EmployeeAccessView view = getView();
        if (view != null) {
            view.launchStepManager(new CreateEsStartParam(employee.getId(), ""));
        }
    }

    public void onEsChanged() {
        loadKeys(true);
    }

    public void onAccessMessageClick(DialogType dialogType) {
        if (dialogType == DialogType.PASSWORD_INFO) {
            EmployeeAccessView view = getView();
            if (view != null) {
                view.showPasswordInfoDialog();
            }
            return;
        }
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().listDevices()).subscribe(managers -> {
            EmployeeAccessView view = getView();
            if (view == null) {
                return;
            }
            String[] names = new String[managers.size()];
            for (int i = 0; i < names.length; i++) {
                EmployeeCertModel manager = managers.get(i);
                names[i] = manager.getOccupation() == null || manager.getOccupation().isEmpty()
                        ? manager.getFullName() : manager.getFullName() + ", " + manager.getOccupation();
            }
            view.showChoiceDialog(names);
        }, this::showError));
    }

    public void onOrderClick(EmployeeOrderItemModel item) {
        EmployeeAccessView view = getView();
        if (view != null) {
            boolean editable = item.getStatus() == ClientStatus.ACTIVE || item.getStatus() == ClientStatus.NOT_CONFIRMED_VIEW_ONLY;
            view.openOrderEsView(new DocumentInfo(ORDER_DOC_TYPE, item.getOrderId(), employee.getId(), !editable));
        }
    }

    public void onKeyClick(EmployeeKeyItemModel item) {
        EmployeeAccessView view = getView();
        if (view != null) {
            view.openKeyEsView(new KeyEsParam(item.getKeyId(), employee.getId()));
        }
    }

    public void onPrintCertificateKeyClick(EmployeeKeyItemModel item) {
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().getDeviceFile(item.getKeyId())).subscribe(file -> {
            EmployeeAccessView view = getView();
            if (view != null) {
                view.openFile(file);
            }
        }, this::showError));
    }

    public void onChangePasswordClick(EmployeeKeyItemModel item) {
        EmployeeAccessView view = getView();
        if (view != null) {
            view.openStepManager(new ChangePasswordStartParam(item.getKeyId(), ""));
        }
    }
}
