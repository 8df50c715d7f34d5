/*
 * Drives employee creation in stages. save snapshots the form, validates it through the
 * interactor, checks the employee_management save permission, and asks the view to select a
 * signing key. signAndSave then sends the snapshot together with the chosen key, and
 * onEmployeeCreated either opens fingerprint setup or finishes. employeeData is the state shared
 * between the stages, so signAndSave does nothing until save has stored it. Every subscription is
 * passed to addDisposable, and every view call is guarded because the view may be detached.
 */
package com.melrinia.mobile.presentation.feature.employees.create.mvp;

import app.bank.view.BankView;
import app.data.api.TransferService;
import app.documents.access.DocumentAction;
import app.employees.model.EmployeeData;
import app.employees.view.EmployeeCreateView;
import app.resources.ResourceIds2;
import errormapping.ErrorMapping;
import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;
import app.signkey.param.SignKeyParam;
import app.signkey.param.SignKeyType;
import app.util.ErrorMessageFormatter;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class EmployeeCreatePresenter extends BasePresenter<EmployeeCreateView, TransferService> {
    /**
     * The snapshot from the last save; form edits made after save and before a key is chosen are
     * not sent.
     */
    private EmployeeData employeeData;

    public EmployeeCreatePresenter(TransferService transferService) {
        super(transferService);
        Intrinsics.checkNotNullParameter(transferService, "interactor");
    }

    public void attachView(EmployeeCreateView employeeCreateView) {
        Intrinsics.checkNotNullParameter(employeeCreateView, "view");
        super.attachView(employeeCreateView);
        // Administrator controls are visible only while the interactor reports isPending.
        employeeCreateView.setAdministratorVisible(getInteractor().isPending());
    }

    public final void setFormEnabled(boolean z) {
        EmployeeCreateView viewOrNull = getView();
        if (viewOrNull != null) {
            // Inverted: true from the no-patronymic switch disables the field.
            viewOrNull.setFieldEnabled(!z);
        }
    }

    public final void save() {
        EmployeeCreateView viewOrNull = getView();
        // Null when no view is attached; mapTransfer then receives null.
        this.employeeData = viewOrNull != null ? viewOrNull.collectFormData() : null;
        Integer mapTransfer = getInteractor().mapTransfer(this.employeeData);
        // A non-null value is a message resource id, shown as a general error before the per-field
        // markers; null means the data passed and the permission check follows.
        if (mapTransfer != null) {
            BankView viewOrNull2 = getView();
            if (viewOrNull2 != null) {
                viewOrNull2.showErrorResource(mapTransfer.intValue());
            }
            EmployeeCreateView viewOrNull3 = getView();
            if (viewOrNull3 != null) {
                viewOrNull3.showValidationErrors(this.employeeData);
                return;
            }
            return;
        }
        // Saving in employee_management must be permitted before any key is chosen.
        Single permissionCheck = SingleSchedulersKt.ioToMain(getInteractor().checkPermission("employee_management", DocumentAction.SAVE));
        // Key selection opens only when the check emits true.
        Function1<Boolean, Unit> onPermissionGranted = granted -> {
            EmployeeCreateView view = getView();
            if (view != null && Boolean.TRUE.equals(granted)) {
                view.openSignKeySelection();
            }
            return Unit.INSTANCE;
        };
        Consumer consumer = obj -> onPermissionResult(onPermissionGranted, obj);
        Function1<Throwable, Unit> onPermissionFailed = error -> {
            BankView view = getView();
            if (view != null) {
                Intrinsics.checkNotNull(error);
                // The error is formatted with permission_check_error as the resource passed
                // alongside it.
                view.showDocument(ErrorMessageFormatter.format(error, ResourceIds2.permission_check_error));
            }
            return Unit.INSTANCE;
        };
        Disposable subscribe = permissionCheck.subscribe(consumer, obj -> onPermissionError(onPermissionFailed, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * This helper and the two below only forward Rx callbacks to the Kotlin function objects built
     * in save and signAndSave.
     */
    private static void onPermissionResult(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static void onPermissionError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * A key qualifies for fingerprint setup only if it is not a TOKEN and the interactor reports
     * its id enabled.
     */
    private boolean isSignKeyUsable(SignKeyParam signKeyParam) {
        return (signKeyParam.getKeyType() != SignKeyType.TOKEN) && getInteractor().isEnabled(signKeyParam.getId());
    }

    /**
     * Shows employee_created and closes the screen with RESULT_OK. It is reached either when the
     * key does not qualify for fingerprint setup or once fingerprint setup returns.
     */
    public final void finishWithError() {
        BankView viewOrNull = getView();
        if (viewOrNull != null) {
            viewOrNull.showMessageResource(ResourceIds2.employee_created);
        }
        EmployeeCreateView viewOrNull2 = getView();
        if (viewOrNull2 != null) {
            viewOrNull2.finishWithSuccess();
        }
    }

    public final void signAndSave(final SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        EmployeeData employeeData = this.employeeData;
        // Returns silently when save has not stored any data yet.
        if (employeeData == null) {
            return;
        }
        TransferService interactor = getInteractor();
        String name = employeeData.getName();
        String surname = employeeData.getSurname();
        String patronymic = employeeData.getPatronymic();
        String position = employeeData.getPosition();
        String snils = employeeData.getSnils();
        boolean isAdministrator = employeeData.isAdministrator();
        String id = signKeyParam.getId();
        Long keySerial = signKeyParam.getCertificate();
        String keyOwner = signKeyParam.getPin();
        String keyIssuer = signKeyParam.getContainer();
        String value = signKeyParam.getKeyType().getValue();
        // Failures pass through ErrorMapper first, so onCreateFailed formats the converted
        // ApiError whenever one exists.
        Completable map = ErrorMapping.map(CompletableSchedulersKt.ioToMain(interactor.startTransfer(name, surname, patronymic, position, snils, isAdministrator, id, keySerial, keyOwner, keyIssuer, value)), ErrorMapper.INSTANCE);
        Action rxAction = () -> onEmployeeCreated(this, signKeyParam);
        Function1<Throwable, Unit> onCreateFailed = error -> {
            BankView view = getView();
            if (view != null) {
                Intrinsics.checkNotNull(error);
                view.showDocument(ErrorMessageFormatter.format(error, ResourceIds2.employee_create_error));
            }
            return Unit.INSTANCE;
        };
        Disposable subscribe = map.subscribe(rxAction, obj -> onCreateError(onCreateFailed, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static void onEmployeeCreated(EmployeeCreatePresenter employeeCreatePresenter, SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(employeeCreatePresenter, "this$0");
        Intrinsics.checkNotNullParameter(signKeyParam, "$signKeyParam");
        // For example, a TOKEN key finishes immediately, while an enabled non-token key opens
        // fingerprint setup, whose return then calls finishWithError.
        if (employeeCreatePresenter.isSignKeyUsable(signKeyParam)) {
            EmployeeCreateView viewOrNull = employeeCreatePresenter.getView();
            if (viewOrNull != null) {
                viewOrNull.openFingerprintSetup(signKeyParam);
                return;
            }
            return;
        }
        employeeCreatePresenter.finishWithError();
    }

    private static void onCreateError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
