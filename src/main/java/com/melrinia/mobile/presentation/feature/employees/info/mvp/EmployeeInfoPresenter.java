package com.melrinia.mobile.presentation.feature.employees.info.mvp;

import app.resources.ResourceIds2;
import app.rx.ext.SingleSchedulersKt;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import com.melrinia.mobile.presentation.feature.employees.info.model.Employee;
import com.melrinia.mobile.presentation.feature.employees.info.model.EmployeeInfoTab;

import java.util.Arrays;

/**
 * The employee card: loads the employee, shows his tabs once and his name each time, and switches tabs only
 * after the current tab's unsaved edits were saved or dropped (the switch then waits as the pending action).
 * A tab's save marks the employee updated, so the card loads him again when it comes back to the front.
 */
public final class EmployeeInfoPresenter extends BasePresenter<EmployeeInfoView, EmployeeInfoInteractor> {
    private final long employeeId;
    private Employee employee;
    private boolean updated;
    private Runnable pendingAction;

    public EmployeeInfoPresenter(EmployeeInfoInteractor interactor, long employeeId) {
        super(interactor);
        this.employeeId = employeeId;
    }

    @Override
    public void attachView(EmployeeInfoView view) {
        super.attachView(view);
        load();
    }

    private void load() {
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().getEmployee(employeeId))
                .doOnSubscribe(d -> {
                    EmployeeInfoView view = getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                })
                .doFinally(() -> {
                    EmployeeInfoView view = getView();
                    if (view != null) {
                        view.setLoading(false);
                    }
                })
                .subscribe(loaded -> {
                    EmployeeInfoView view = getView();
                    if (view == null) {
                        return;
                    }
                    boolean first = employee == null;
                    employee = (Employee) loaded;
                    if (first) {
                        view.showTabs(employee, Arrays.asList(EmployeeInfoTab.values()));
                    }
                    view.showEmployeeInfo(employee);
                }, error -> {
                    EmployeeInfoView view = getView();
                    if (view != null) {
                        view.showErrorResource(ResourceIds2.loadError);
                    }
                }));
    }

    /** A tab saved the employee. */
    public final void markUpdated() {
        updated = true;
    }

    /** Back at the front after a save elsewhere: load the employee again. */
    public final void reloadOnResume() {
        if (updated) {
            updated = false;
            load();
        }
    }

    public final void selectTab(int tabIndex) {
        EmployeeInfoView view = getView();
        if (view == null) {
            return;
        }
        if (view.hasUnsavedChanges()) {
            pendingAction = () -> {
                EmployeeInfoView current = getView();
                if (current != null) {
                    current.selectTab(tabIndex);
                }
            };
            view.showDiscardDialog();
        } else {
            view.selectTab(tabIndex);
        }
    }

    /** Runs what waited for the unsaved edits to be saved or dropped. */
    public final void runPendingAction() {
        Runnable action = pendingAction;
        pendingAction = null;
        if (action != null) {
            action.run();
        }
    }
}
