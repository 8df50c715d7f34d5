/*
 * Runs the employee personal-data screen: on attach it subscribes to signing-key loading and sets
 * the edit, sign and send controls from the interactor's role checks and the employee's approval
 * state, and the key-loading callbacks later set save visibility and the approve state. Edits are
 * copied from the view into viewEmployee and compared against currentEmployee to enable saving.
 * saveEmployee validates those edits and runs an access check, while signAndSaveEmployee sends old
 * and new values with the key parameters and then replaces currentEmployee. signAndSaveEmployee
 * depends on a viewEmployee captured earlier by saveEmployee or updateSaveButton. Every
 * subscription is registered through addDisposable.
 */
package com.melrinia.mobile.presentation.feature.employees.info.screens.personal_data.mvp;

import app.documents.access.DocumentAction;
import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import kotlin.jvm.functions.Function0;
import com.melrinia.mobile.presentation.feature.employees.info.model.Employee;
import employee.EmployeeViewModel;
import interactors.EmployeeInteractor;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import java.util.Objects;
import app.signkey.param.SignKeyType;
import errormapping.ErrorMapping;
import app.util.ErrorMessageFormatter;
import app.resources.ResourceIds2;
import io.reactivex.functions.Consumer;
import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;
import app.signkey.param.SignKeyParam;
import app.account.types.ClientStatus;
import views.EmployeeView;
import io.reactivex.functions.Action;

public final class EmployeePersonalDataPresenter extends BasePresenter<EmployeeView, EmployeeInteractor> {

    /**
     * Holds no state; the Companion class has only a private constructor.
     */
    public static final Companion Companion = new Companion();

    /**
     * The codes of ACTIVE and NOT_CONFIRMED_VIEW_ONLY, boxed as Integers so that ArraysKt.contains
     * in EmployeeStatusPredicate can match them against entry status codes.
     */
    private static final Integer[] EDITABLE_STATUS_CODES = new Integer[]{

            ClientStatus.ACTIVE.getCode(),
            ClientStatus.NOT_CONFIRMED_VIEW_ONLY.getCode()
    };

    /**
     * Invoked on each loadEsKeys call to get the view model whose loadKeys result drives save
     * visibility and the approve state.
     */
    private final Function0<EmployeeViewModel> esKeysManager;

    /**
     * The saved employee, used as the baseline for change detection and as the old values sent to
     * the server; it is replaced by the edited copy only after signAndSaveEmployee completes.
     */
    private Employee currentEmployee;
    /**
     * The latest copy of the view's edits, refreshed by saveEmployee and updateSaveButton; it is
     * null until one of them runs or while the view is detached, and then signAndSaveEmployee does
     * nothing.
     */
    private Employee viewEmployee;
    /**
     * Set by saveEmployee and read by finishEditing to decide whether to close the view.
     */
    private boolean closeAfterSave;

    public EmployeePersonalDataPresenter(EmployeeInteractor interactor,
                                         Employee employee,
                                         Function0<EmployeeViewModel> employeeEsKeysManager) {
        super(interactor);

        currentEmployee = employee;
        esKeysManager = employeeEsKeysManager;
    }

    /**
     * Package-private so that EmployeeStatusPredicate checks entry statuses against the same
     * codes.
     */
    static Integer[] getEditableStatusCodes() {
        return EDITABLE_STATUS_CODES;
    }

    /**
     * The first, last and middle names are always required, and email only when isEmailOptional is
     * false. Example: an optional, empty email with all names filled gives false.
     */
    private boolean hasMissingRequiredData(Employee employee) {

        return employee.getFirstName().isEmpty()
               || employee.getLastName().isEmpty()
               || employee.getMiddleName().isEmpty()
               || isEmailMissing(employee);
    }

    // True when the edited data differs from the current employee in any compared field
    private boolean hasChanges() {
        // Compares last name, first name, email and middle name with Objects.equals, role with ==,
        // and the email-optional flag; position is added separately in updateSaveButton. When
        // viewEmployee is null the last clause is false, so the method reports a change.
        return !(Objects.equals(viewEmployee != null ? viewEmployee.getLastName() : null,
                                currentEmployee.getLastName())
                 && Objects.equals(viewEmployee != null ? viewEmployee.getFirstName() : null,
                                   currentEmployee.getFirstName())
                 && Objects.equals(viewEmployee != null ? viewEmployee.getEmail() : null,
                                   currentEmployee.getEmail())
                 && Objects.equals(viewEmployee != null ? viewEmployee.getMiddleName() : null,
                                   currentEmployee.getMiddleName())
                 && (viewEmployee != null ? viewEmployee.getRole() : null)
                            == (currentEmployee.getRole())
                 && (viewEmployee != null && viewEmployee.isEmailOptional() == currentEmployee.isEmailOptional()));
    }

    /**
     * The sign dialog follows a save only for non-TOKEN keys whose id the interactor reports
     * through hasKey; a TOKEN key always goes straight to finishEditing.
     */
    private boolean isSignKeyRequired(SignKeyParam signKeyParam) {
        return signKeyParam.getType() != SignKeyType.TOKEN
                       && getInteractor().hasKey(signKeyParam.getId());
    }

    /**
     * All five conditions must hold: admin or employee manager, a remote current employee,
     * hasEsKeys false, force false, and a role that isStatusAllowed rejects. In loadEsKeys, force
     * is the predicate result, so any certificate or editable-status entry hides the save button.
     */
    private boolean canEditWith(Employee employee, boolean force) {
        return (getInteractor().isAdmin()
                      || getInteractor().isEmployeeManager())
                       && currentEmployee.isRemote()
                       && !hasEsKeys(employee)
                       && !force
                       && !getInteractor().isStatusAllowed(employee.getRole());
    }

    /**
     * Passes the employee id, not the role, to interactor.isEditableRole.
     */
    private boolean hasEsKeys(Employee employee) {
        return getInteractor().isEditableRole(employee.getId());
    }

    /**
     * Drives edit visibility: the employee must be pending approval, and the user must either be
     * an admin or the role must be one that isStatusAllowed rejects.
     */
    private boolean canSendForApproval(Employee employee) {
        return employee.isPendingApproval()
                       && (getInteractor().isAdmin()
                                 || !getInteractor().isStatusAllowed(employee.getRole()));
    }

    private boolean isEmailMissing(Employee employee) {
        return !employee.isEmailOptional() && employee.getEmail().isEmpty();
    }

    /**
     * Employee managers may sign when hasEsKeys is true, and admins when it is false. Example: an
     * admin who is not a manager, with hasEsKeys true, gets false.
     */
    private boolean isEditAllowed(Employee employee) {
        return (hasEsKeys(employee)
                        && getInteractor().isEmployeeManager())
                       || (getInteractor().isAdmin()
                                   && !hasEsKeys(employee));
    }

    /**
     * The view is attached first so that getView finds it in the key-loading callbacks. Those
     * callbacks set save visibility and the approve state, while the lines below set the other
     * controls from currentEmployee.
     */
    public void onViewAttached(EmployeeView view) {
        super.attachView(view);

        loadEsKeys(false);
        view.setEditVisible(canSendForApproval(currentEmployee));
        view.showEmployee(currentEmployee);
        view.setSignVisible(isEditAllowed(currentEmployee));
        view.setSendVisible(currentEmployee.isPendingApproval()
                                    && getInteractor().isAdmin());
    }

    /**
     * The edit button's enabled state is the inverse of the toggle, and the save button is then
     * re-evaluated against the view's contents.
     */
    public void onEditToggled(boolean edited) {
        final EmployeeView view = getView();
        if(view != null) {
            view.setEditEnabled(!edited);
        }
        updateSaveButton();
    }

    public void saveEmployee(boolean closeAfterSave) {
        // A busy interactor blocks the save: operationInProgress is shown and the method returns
        // before closeAfterSave or viewEmployee change.
        if(getInteractor().isBusy()) {
            if(getView() != null) {
                getView().showErrorResource(ResourceIds2.operationInProgress);
            }
            return;
        }

        this.closeAfterSave = closeAfterSave;

        final EmployeeView view = getView();
        // When the view is detached, viewEmployee becomes null, the missing-data check is skipped
        // and the access check still runs.
        viewEmployee = view != null ? view.copyEmployee(currentEmployee) : null;

        if(viewEmployee != null
                   && hasMissingRequiredData(viewEmployee)) {
            if(viewEmployee != null) {
                if(getView() != null) {
                    getView().showMissingData(viewEmployee);
                }
            }
        }
        else {
            // Checks SAVE access on "employee_management". Success only tells the view that saving
            // is allowed; the update request itself is sent by signAndSaveEmployee.
            final Single<Boolean> saveObservable
                    = SingleSchedulersKt.ioToMain(getInteractor().checkAccess(
                    "employee_management",
                    DocumentAction.SAVE
            ));

            final Consumer<Boolean> onSuccess = o -> {
                if(getView() != null) {
                    getView().showSaveAllowed();
                }
            };

            // Access-check failures are formatted with accessCheckError as the fallback resource.
            final Consumer<Throwable> onError = throwable -> {
                if(getView() != null) {
                    getView().showDocument(ErrorMessageFormatter.format(throwable,
                                                                        ResourceIds2.accessCheckError));
                }
            };

            // Registering the subscription lets the base presenter dispose of it, and each
            // subscription in this class follows the same pattern.
            Disposable disposable = saveObservable.subscribe(onSuccess, onError);

            addDisposable(disposable);
        }
    }

    public void updateSaveButton() {
        final EmployeeView view = getView();
        viewEmployee = view != null ? view.copyEmployee(currentEmployee) : null;
        if(getView() != null) {
            // Save is enabled when hasChanges is true or the position differs. Example: if only
            // the position is edited, hasChanges is false but the position differs, so save is
            // enabled.
            getView().setSaveEnabled(hasChanges() || !Objects.equals(viewEmployee != null ? viewEmployee.getPosition() : null,
                                                                     currentEmployee.getPosition()));
        }
    }

    /**
     * Discards edits by showing currentEmployee again, but viewEmployee keeps its last copy.
     */
    public void cancelEditing() {
        if(getView() != null) {
            getView().showEmployee(currentEmployee);
        }
        if(getView() != null) {
            getView().setSaveEnabled(false);
        }
    }

    /**
     * Runs after a save that needs no sign step. By then currentEmployee is already the edited
     * copy, so restoreEmployee shows the saved data.
     */
    public void finishEditing() {
        if(getView() != null) {
            getView().setMessageResource(ResourceIds2.employeeSaved);
        }
        if(getView() != null) {
            getView().restoreEmployee(currentEmployee);
        }
        if(getView() != null) {
            getView().setSaveEnabled(false);
        }

        if(closeAfterSave) {
            if(getView() != null) {
                getView().close();
            }
        }
    }

    /**
     * The edits are taken from viewEmployee as captured by the last saveEmployee or
     * updateSaveButton call, not read from the view here.
     */
    public void signAndSaveEmployee(SignKeyParam signKeyParam) {
        final Employee updatedEmployee = viewEmployee;
        if(updatedEmployee != null) {

            // Sends the key id, serial number, password, certificate and type value, then old and
            // new pairs for first name, last name, snils, middle name and position. The
            // administrator flag comes from the edited copy, and the remote and read-only flags
            // come from the current employee. ErrorMapper turns errors that ErrorConverter
            // recognises into ApiError.
            final Completable signAndSave = ErrorMapping.mapErrors(CompletableSchedulersKt.ioToMain(getInteractor()
                                                                                     .updateEmployeeWithSign(
                                                                                             signKeyParam
                                                                                                     .getId(),
                                                                                             signKeyParam
                                                                                                     .getSerialNumber(),
                                                                                             signKeyParam
                                                                                                     .getPassword(),
                                                                                             signKeyParam
                                                                                                     .getCertificate(),
                                                                                             signKeyParam
                                                                                                     .getType()
                                                                                                     .getValue(),
                                                                                             currentEmployee
                                                                                                     .getId(),
                                                                                             currentEmployee
                                                                                                     .getFirstName(),
                                                                                             updatedEmployee
                                                                                                     .getFirstName(),
                                                                                             currentEmployee
                                                                                                     .getLastName(),
                                                                                             updatedEmployee
                                                                                                     .getLastName(),
                                                                                             currentEmployee
                                                                                                     .getSnils(),
                                                                                             updatedEmployee
                                                                                                     .getSnils(),
                                                                                             currentEmployee
                                                                                                     .getMiddleName(),
                                                                                             updatedEmployee
                                                                                                     .getMiddleName(),
                                                                                             currentEmployee
                                                                                                     .getPosition(),
                                                                                             updatedEmployee
                                                                                                     .getPosition(),
                                                                                             updatedEmployee
                                                                                                     .isAdministrator(),
                                                                                             currentEmployee
                                                                                                     .isRemote(),
                                                                                             currentEmployee
                                                                                                     .isReadOnly()
                                                             )), ErrorMapper.INSTANCE);

            final Action onComplete = () -> {

                // Replaced before the branch so that the sign dialog or finishEditing, and any
                // later change comparison, work from the saved data.
                currentEmployee = updatedEmployee;

                if(isSignKeyRequired(signKeyParam)) {
                    if(getView() != null) {
                        getView().showSignDialog(signKeyParam);
                    }
                }
                else {
                    finishEditing();
                }
            };

            // Save failures are formatted with employeeSaveError as the fallback resource.
            final Consumer<Throwable> onError = throwable -> {
                if(getView() != null) {
                    getView().showDocument(ErrorMessageFormatter.format(throwable,
                                                                        ResourceIds2.employeeSaveError));
                }
            };

            final Disposable disposable
                    = signAndSave.subscribe(onComplete, onError);

            addDisposable(disposable);
        }
    }

    /**
     * The create flag goes to loadKeys unchanged; onViewAttached passes false.
     */
    private void loadEsKeys(boolean create) {

        // EmployeeStatusPredicate reduces the loaded pair to one Boolean.
        Single<Boolean> observable = esKeysManager.invoke().loadKeys(currentEmployee.getId(), create)
                                               .map(pair -> EmployeeStatusPredicate.INSTANCE.invoke(pair));

        final Consumer<Disposable> onSubscribe = disposable -> {
            if(getView() != null) {
                getView().setLoading(true);
            }
        };

        // doOnSubscribe shows the loading state, and doFinally hides it after success, error or
        // disposal.
        observable = SingleSchedulersKt.ioToMain(observable)
                                       .doOnSubscribe(onSubscribe)
                                       .doFinally(() -> {
                                           if(getView() != null) {
                                               getView().setLoading(false);
                                           }
                                       });

        Consumer<Boolean> onSuccess = isAllowed -> {

            // Save is shown only for a pending employee when canEditWith passes with the predicate
            // result as force, so a true predicate result always hides it.
            boolean allowed
                    = currentEmployee.isPendingApproval()
                      && canEditWith(currentEmployee, isAllowed);

            if(getView() != null) {
                getView().setSaveVisible(allowed);
            }

            if(getView() != null) {
                // Reduces to: pending approval, and either admin, or employee manager with a role
                // that isStatusAllowed rejects. Example: a non-admin manager whose employee role
                // is allowed gets a disabled approve control.
                getView().setApproveEnabled(!(!currentEmployee.isPendingApproval()
                                                    || (!getInteractor().isAdmin()
                                                                && (!getInteractor()
                                                                             .isEmployeeManager()
                                                                            || getInteractor()
                                                                                       .isStatusAllowed(
                                                                                               currentEmployee
                                                                                                       .getRole())))));
            }
        };

        // Key-loading failures are formatted with keysLoadingError as the fallback resource.
        Consumer<Throwable> onError = throwable -> {
            if(getView() != null) {
                getView().showDocument(ErrorMessageFormatter.format(throwable,
                                                                    ResourceIds2.keysLoadingError));
            }
        };

        final Disposable disposable = observable.subscribe(onSuccess, onError);

        addDisposable(disposable);
    }

    public static final class Companion {

        private Companion() {}
    }
}
