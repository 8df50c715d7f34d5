/*
 * Drives the employee list screen: it loads employees through the repository, derives filter
 * options from them, and sends every filter change through one subject whose switchMap pipeline
 * re-filters the held list and hands the result to the view. attachView sets the order:
 * permissions are checked first, and only their success starts the first load, while the filter
 * pipeline is subscribed right away. The pipelines share the current filter, the loaded employees
 * and the employee picked in onDeleteClick. Every subscription is added to the base presenter's
 * disposables, and each view call is skipped when no view is attached.
 */
package com.melrinia.mobile.presentation.feature.employees.list.mvp;

import app.bank.view.BankView;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.documents.access.DocumentAction;

import employee.EmployeeCategory;

import employeefilter.EmployeeFilter;
import employeefilter.EmployeeFilterData;

import employeemapper.EmployeeMapper;

import employeemodel.Employee;

import app.document.status.AccountStatus;
import employeerights.SignRight;

import employeeview.EmployeeListView;

import app.util.ErrorMessageFormatter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.Singles;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.data.api.ItemRepository;

import app.resources.ResourceIds;

import errormapping.SingleErrorsKt;

import app.rx.ext.SingleSchedulersKt;

import app.signkey.param.SignKeyParam;

import app.signkey.param.SignKeyType;

public final class EmployeeListPresenter extends BasePresenter<EmployeeListView, ItemRepository> {

    /**
     * Carries each filter change to observeFilter's switchMap; as a PublishSubject it replays
     * nothing, so only values pushed after observeFilter subscribes get filtered.
     */
    private final PublishSubject<EmployeeFilter> filterSubject;
    /**
     * Last filter seen: search and loadEmployees write it before pushing, and FilterMapper
     * overwrites it with each value it receives, so a selectCategory change lands here only once
     * the pipeline runs.
     */
    private EmployeeFilter filter = EmployeeFilter.Companion.empty();
    /**
     * Unfiltered list from the last successful load, empty until then; a successful sign removes
     * the signed employee from it.
     */
    private List<Employee> employees = CollectionsKt.emptyList();
    /**
     * Set by onDeleteClick and read by signEmployee, which sends nothing while it is null.
     */
    private Employee selectedEmployee;

    public EmployeeListPresenter(ItemRepository interactor) {
        super(interactor);
        PublishSubject<EmployeeFilter> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.filterSubject = subject;
    }

    // Accessors for the lambda classes of this package.
    public static final EmployeeListView access$getView(EmployeeListPresenter presenter) {
        return presenter.getView();
    }

    public static final EmployeeFilter access$getFilter$p(EmployeeListPresenter presenter) {
        return presenter.filter;
    }

    public static final List access$getEmployees$p(EmployeeListPresenter presenter) {
        return presenter.employees;
    }

    @Override
    public void attachView(EmployeeListView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.initView();

        class ReloadAction extends Lambda implements Function0 {
            ReloadAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                reload();
                return Unit.INSTANCE;
            }

            public final void reload() {
                EmployeeListPresenter.this.loadEmployees();
            }
        }

        // The reload runs only from the permission success handler, so a failed permission check
        // leaves the list unloaded.
        observePermissions(new ReloadAction());
        // This subscription has to exist before loadEmployees pushes a filter, because the subject
        // does not replay earlier values.
        observeFilter();
    }

    public final void selectCategory(EmployeeCategory category) {
        Intrinsics.checkNotNullParameter(category, "category");
        // Pushes a copy with only the category replaced, the mask keeping the current query; the
        // filter field itself is updated when FilterMapper receives it.
        filterSubject.onNext(EmployeeFilter.copy$default(filter, category, null, 2, null));
    }

    public final void openEmployee(Employee employee) {
        Intrinsics.checkNotNullParameter(employee, "employee");
        EmployeeListView view = getView();
        if (view != null) {
            view.openEmployeeCard(employee.getId());
        }
    }

    public final void onAddClick() {
        // A ready interactor blocks adding: the view gets an error resource instead of the add
        // screen.
        if (getInteractor().isReady()) {
            EmployeeListView view = getView();
            if (view != null) {
                view.showErrorResource(ResourceIds.ACCOUNT_READY_TO_APP_ERROR);
            }
        } else {
            EmployeeListView view2 = getView();
            if (view2 != null) {
                view2.openAddEmployee();
            }
        }
    }

    public final void onDeleteClick(Employee employee) {
        Intrinsics.checkNotNullParameter(employee, "employee");
        // Same ready check as onAddClick; with no view attached the method just returns without
        // remembering the employee.
        if (getInteractor().isReady()) {
            EmployeeListView view = getView();
            if (view != null) {
                view.showErrorResource(ResourceIds.ACCOUNT_READY_TO_APP_ERROR);
                return;
            }
            return;
        }
        // Remembered before the dialog is shown so signEmployee can later act on this employee.
        selectedEmployee = employee;
        EmployeeListView view2 = getView();
        if (view2 != null) {
            class DeleteAction extends Lambda implements Function0 {
                DeleteAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    delete();
                    return Unit.INSTANCE;
                }

                public final void delete() {
                    EmployeeListPresenter presenter = EmployeeListPresenter.this;
                    // Runs only after the user confirms; the DELETE permission single's value goes
                    // to DeleteSuccessHandler and its failure to DeleteErrorHandler.
                    Single single = SingleSchedulersKt.ioToMain(presenter.getInteractor().hasPermission("employee_management", DocumentAction.DELETE));
                    DeleteSuccessHandler onSuccess = new DeleteSuccessHandler(EmployeeListPresenter.this);
                    Consumer consumer = (v1) -> delete$lambda$0(onSuccess, v1);
                    DeleteErrorHandler onError = new DeleteErrorHandler(EmployeeListPresenter.this);
                    Disposable subscribe = single.subscribe(consumer, (v1) -> delete$lambda$1(onError, v1));
                    Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
                    presenter.addDisposable(subscribe);
                }

                private static final void delete$lambda$0(Function1 tmp0, Object p0) {
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(p0);
                }

                private static final void delete$lambda$1(Function1 tmp0, Object p0) {
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    tmp0.invoke(p0);
                }
            }

            // The dialog receives only the action; the mask leaves the third argument at its
            // default.
            EmployeeListView.showConfirmDialog$default(view2, new DeleteAction(), null, 2, null);
        }
    }

    public final void search(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Keeps the category, replaces the query, and stores the result before pushing so the
        // field and the pipeline hold the same filter.
        EmployeeFilter updated = EmployeeFilter.copy$default(filter, null, query, 1, null);
        filter = updated;
        filterSubject.onNext(updated);
    }

    public final void reload() {
        loadEmployees();
    }

    /**
     * Re-filters the held list with the current filter without going back to the repository.
     */
    public final void refreshFilter() {
        filterSubject.onNext(filter);
    }

    public final void signEmployee(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        Employee employee = selectedEmployee;
        if (employee != null) {
            ItemRepository interactor = getInteractor();
            String emplId = String.valueOf(employee.getId());
            String name = employee.getName();
            Employee employee2 = selectedEmployee;
            String code = employee2 == null ? null : employee2.getCode();
            // Sends the employee's id, name and code with the key details and sign-type value
            // through countItems; a null code goes out as the empty string, and failures are
            // rewritten by ErrorMapper before SignErrorHandler sees them.
            Single errors = SingleErrorsKt.mapErrors(SingleSchedulersKt.ioToMain(interactor.countItems(emplId, name, code == null ? "" : code, signKeyParam.getId(), signKeyParam.getCertificateId(), signKeyParam.getPassword(), signKeyParam.getThumbprint(), signKeyParam.getSignType().getValue())), ErrorMapper.INSTANCE);

            class SignSuccessHandler extends Lambda implements Function1 {
                SignSuccessHandler() {
                    super(1);
                }

                public Object invoke(Object obj) {
                    handle((Integer) obj);
                    return Unit.INSTANCE;
                }

                public final void handle(Integer ignored) {
                    EmployeeListPresenter presenter = EmployeeListPresenter.this;
                    // Uses the employee captured when signing started, not selectedEmployee, which
                    // a later delete click may have changed.
                    Employee employee3 = employee;
                    // Removes the first entry equal to the signed employee from the held list; the
                    // emitted Integer is ignored.
                    presenter.employees = CollectionsKt.minus((Iterable<? extends Employee>) EmployeeListPresenter.this.employees, employee3);
                    BankView view = EmployeeListPresenter.this.getView();
                    if (view != null) {
                        view.showMessageResource(ResourceIds.DOCUMENTS_SIGN_SUCCESS);
                    }
                    // When canSign holds the view gets showSigned and the list is not re-filtered
                    // here; otherwise refreshFilter re-emits the current filter so the view drops
                    // the removed employee.
                    if (EmployeeListPresenter.this.canSign(signKeyParam)) {
                        EmployeeListView view2 = EmployeeListPresenter.this.getView();
                        if (view2 != null) {
                            view2.showSigned(signKeyParam);
                        }
                    } else {
                        EmployeeListPresenter.this.refreshFilter();
                    }
                }
            }

            SignSuccessHandler onSuccess = new SignSuccessHandler();
            Consumer consumer = (v1) -> signEmployee$lambda$0(onSuccess, v1);

            class SignErrorHandler extends Lambda implements Function1 {
                SignErrorHandler() {
                    super(1);
                }

                public Object invoke(Object obj) {
                    handle((Throwable) obj);
                    return Unit.INSTANCE;
                }

                public final void handle(Throwable th) {
                    BankView view = EmployeeListPresenter.this.getView();
                    if (view != null) {
                        BankView bankView = view;
                        Intrinsics.checkNotNull(th);
                        // The error passed here has already been through ErrorMapper, so a
                        // recognised API error is formatted rather than the raw throwable.
                        bankView.showDocument(ErrorMessageFormatter.format(th, ResourceIds.DOCUMENTS_SIGN_ERROR));
                    }
                }
            }

            SignErrorHandler onError = new SignErrorHandler();
            Disposable subscribe = errors.subscribe(consumer, (v1) -> signEmployee$lambda$1(onError, v1));
            Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
            addDisposable(subscribe);
        }
    }

    private static final void signEmployee$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void signEmployee$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private final void observePermissions(Function0<Unit> callback) {
        // Both checks target employee_management, one for SAVE and one for DELETE.
        Single<Boolean> canSave = getInteractor().hasPermission("employee_management", DocumentAction.SAVE);
        Single<Boolean> canDelete = getInteractor().hasPermission("employee_management", DocumentAction.DELETE);
        // zip emits one Pair once both checks succeed, each subscribed on the io scheduler so they
        // run side by side, and fails if either fails.
        Single ioToMain = SingleSchedulersKt.ioToMain(Singles.INSTANCE.zip(
                canSave.subscribeOn(Schedulers.io()),
                canDelete.subscribeOn(Schedulers.io())
        ));

        class PermissionsHandler extends Lambda implements Function1 {
            PermissionsHandler() {
                super(1);
            }

            public Object invoke(Object obj) {
                handle((Pair<Boolean, Boolean>) obj);
                return Unit.INSTANCE;
            }

            public final void handle(Pair<Boolean, Boolean> pair) {
                boolean canSaveValue = pair.component1().booleanValue();
                boolean canDeleteValue = pair.component2().booleanValue();
                boolean isEmpty = EmployeeListPresenter.this.getInteractor().isEmpty();
                boolean isFiltered = EmployeeListPresenter.this.getInteractor().isFiltered();
                // Example: canSave true, isFiltered true and isEmpty false enable and show the
                // sign button; any other combination leaves the button as the view had it, since
                // nothing here disables it.
                if (canSaveValue && isFiltered && !isEmpty) {
                    EmployeeListView view = EmployeeListPresenter.this.getView();
                    if (view != null) {
                        view.setSignEnabled(true);
                    }
                    EmployeeListView employeeListView = EmployeeListPresenter.this.getView();
                    if (employeeListView != null) {
                        employeeListView.showSignButton();
                    }
                }
                EmployeeListView view2 = EmployeeListPresenter.this.getView();
                if (view2 != null) {
                    // Delete visibility follows the DELETE permission on every success, whether
                    // true or false.
                    view2.setDeleteVisible(canDeleteValue);
                }
                // Loading starts only after both permissions are applied, so the first list
                // appears after the buttons are set.
                callback.invoke();
            }
        }

        PermissionsHandler onSuccess = new PermissionsHandler();
        Consumer consumer = (v1) -> observePermissions$lambda$2(onSuccess, v1);

        class PermissionsErrorHandler extends Lambda implements Function1 {
            PermissionsErrorHandler() {
                super(1);
            }

            public Object invoke(Object obj) {
                handle((Throwable) obj);
                return Unit.INSTANCE;
            }

            public final void handle(Throwable th) {
                BankView view = EmployeeListPresenter.this.getView();
                if (view != null) {
                    // A permission failure shows a generic action error and skips the callback, so
                    // no load follows.
                    view.showErrorResource(ResourceIds.DOCUMENTS_ACTION_ERROR);
                }
            }
        }

        PermissionsErrorHandler onError = new PermissionsErrorHandler();
        Disposable subscribe = ioToMain.subscribe(consumer, (v1) -> observePermissions$lambda$3(onError, v1));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final void observePermissions$lambda$2(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void observePermissions$lambda$3(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Token keys never count; any other key counts when the repository reports its id valid.
     */
    private final boolean canSign(SignKeyParam $this$canSign) {
        boolean z;
        if ($this$canSign.getSignType() != SignKeyType.TOKEN) {
            z = getInteractor().isValid($this$canSign.getId());
        } else {
            z = false;
        }
        return z;
    }

    private final void loadEmployees() {
        // Raw repository items are turned into Employee objects before anything else reads them.
        EmployeeMapReference mapReference = new EmployeeMapReference(EmployeeMapper.INSTANCE);
        Single map = getInteractor().getItemList().map(p0 -> loadEmployees$lambda$0(mapReference, p0));

        class EmployeesPairMapper extends Lambda implements Function1 {
            EmployeesPairMapper() {
                super(1);
            }

            public final Pair<List<Employee>, List<EmployeeFilterData>> invoke(List<Employee> employeeList) {
                Intrinsics.checkNotNullParameter(employeeList, "employeeList");
                // Filter options come from the same mapped list, so the success handler receives
                // both together in one Pair.
                return TuplesKt.to(employeeList, EmployeeListPresenter.this.buildFilterItems(employeeList));
            }

            @Override
            public Object invoke(Object obj) {
                return invoke((List) obj);
            }
        }

        EmployeesPairMapper pairMapper = new EmployeesPairMapper();
        Single loadData = map.map(p0 -> loadEmployees$lambda$1(pairMapper, p0));
        Single ioToMain = SingleSchedulersKt.ioToMain(loadData);

        class LoadingStarter extends Lambda implements Function1 {
            LoadingStarter() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                handle((Disposable) obj);
                return Unit.INSTANCE;
            }

            public final void handle(Disposable disposable) {
                EmployeeListView view = EmployeeListPresenter.this.getView();
                if (view != null) {
                    view.setLoading(true);
                }
            }
        }

        LoadingStarter loadingStarter = new LoadingStarter();
        // The loading indicator turns on at subscription and off in doFinally, which runs after
        // success, error or disposal alike.
        Single doFinally = ioToMain.doOnSubscribe(p0 -> loadEmployees$lambda$2(loadingStarter, p0)).doFinally(new Action() {
            @Override // io.reactivex.functions.Action
            public final void run() {
                EmployeeListPresenter.loadEmployees$lambda$4(EmployeeListPresenter.this);
            }
        });

        class EmployeesLoadedHandler extends Lambda implements Function1 {
            EmployeesLoadedHandler() {
                super(1);
            }

            public Object invoke(Object obj) {
                handle((Pair) obj);
                return Unit.INSTANCE;
            }

            public final void handle(Pair<? extends List<Employee>, ? extends List<? extends EmployeeFilterData>> pair) {
                Pair<? extends List<Employee>, ? extends List<? extends EmployeeFilterData>> pair2 = pair;
                List<Employee> list = (List) pair.component1();
                List<? extends EmployeeFilterData> dataList = pair2.component2();
                // Replaces the held list, then stores a filter whose category carries the fresh
                // options (the masks keep the category's first field and the filter's query) and
                // pushes it so the list is re-filtered.
                EmployeeListPresenter.this.employees = list;
                EmployeeListPresenter.this.filter = EmployeeFilter.copy$default(EmployeeListPresenter.this.filter, EmployeeCategory.copy$default(EmployeeListPresenter.this.filter.getCategory(), null, dataList, 1, null), null, 2, null);
                EmployeeListPresenter.this.filterSubject.onNext(EmployeeListPresenter.this.filter);
                EmployeeListView view = EmployeeListPresenter.this.getView();
                if (view != null) {
                    // showFilter receives the same filter object that was just pushed.
                    view.showFilter(EmployeeListPresenter.this.filter);
                }
            }
        }

        EmployeesLoadedHandler onSuccess = new EmployeesLoadedHandler();
        Consumer consumer = (v1) -> loadEmployees$lambda$5(onSuccess, v1);

        class EmployeesErrorHandler extends Lambda implements Function1 {
            EmployeesErrorHandler() {
                super(1);
            }

            public Object invoke(Object obj) {
                handle((Throwable) obj);
                return Unit.INSTANCE;
            }

            public final void handle(Throwable th) {
                BankView view = EmployeeListPresenter.this.getView();
                if (view != null) {
                    // A load failure leaves the previous employees and filter as they were.
                    view.showErrorResource(ResourceIds.EMPLOYEE_LIST_LOAD_ERROR);
                }
            }
        }

        EmployeesErrorHandler onError = new EmployeesErrorHandler();
        Disposable subscribe = doFinally.subscribe(consumer, (v1) -> loadEmployees$lambda$6(onError, v1));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final List loadEmployees$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (List) tmp0.invoke(p0);
    }

    private static final Pair loadEmployees$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (Pair) tmp0.invoke(p0);
    }

    private static final void loadEmployees$lambda$2(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void loadEmployees$lambda$4(EmployeeListPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EmployeeListView view = this$0.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static final void loadEmployees$lambda$5(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void loadEmployees$lambda$6(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private final void observeFilter() {
        // The label is read once, at subscription, and only when the repository is empty;
        // otherwise it stays null, and later loads do not change it.
        final String label = getInteractor().isEmpty() ? getInteractor().getLabel() : null;
        Observable subject = filterSubject;

        class FilteredEmployeesHandler extends Lambda implements Function1 {
            FilteredEmployeesHandler() {
                super(1);
            }

            public Object invoke(Object obj) {
                handle((List) obj);
                return Unit.INSTANCE;
            }

            public final void handle(List<Employee> list) {
                EmployeeListView view = EmployeeListPresenter.this.getView();
                if (view != null) {
                    // The empty placeholder follows the filtered result, so a filter that matches
                    // nobody shows it even when employees are loaded.
                    view.setEmptyVisible(list.isEmpty());
                }
                EmployeeListView view2 = EmployeeListPresenter.this.getView();
                if (view2 != null) {
                    Intrinsics.checkNotNull(list);
                    view2.showEmployees(list);
                }
            }
        }

        class FilterMapper extends Lambda implements Function1 {
            FilterMapper() {
                super(1);
            }

            private static final List invoke$lambda$0(Function1 tmp0, Object p0) {
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (List) tmp0.invoke(p0);
            }

            @Override
            public Object invoke(Object obj) {
                return invoke((EmployeeFilter) obj);
            }

            /**
             * Runs for each pushed filter and stores it first, because FilterEmployees reads the
             * filter from the presenter, not from its argument.
             */
            public final ObservableSource invoke(EmployeeFilter filter) {
                Intrinsics.checkNotNullParameter(filter, "filter");
                EmployeeListPresenter.this.filter = filter;
                // The list emitted here only triggers the pass; FilterEmployees reads the
                // presenter's list again when it runs.
                Observable<List<Employee>> employeesSource = Observable.just(EmployeeListPresenter.this.employees);
                FilterEmployees filterEmployees = new FilterEmployees(EmployeeListPresenter.this, label);
                // Filtering runs on io; switchMap disposes an unfinished pass when a newer filter
                // arrives, so only the latest filter's result reaches the view.
                return employeesSource.map(p0 -> invoke$lambda$0(filterEmployees, p0)).subscribeOn(Schedulers.io());
            }
        }

        FilterMapper filterMapper = new FilterMapper();
        // Results move to the main thread before any view call.
        Observable filtered = subject.switchMap(p0 -> observeFilter$lambda$6(filterMapper, p0)).observeOn(AndroidSchedulers.mainThread());
        FilteredEmployeesHandler onNext = new FilteredEmployeesHandler();
        Consumer consumer = (v1) -> observeFilter$lambda$7(onNext, v1);

        class FilteredEmployeesErrorHandler extends Lambda implements Function1 {
            FilteredEmployeesErrorHandler() {
                super(1);
            }

            public Object invoke(Object obj) {
                handle((Throwable) obj);
                return Unit.INSTANCE;
            }

            public final void handle(Throwable th) {
                BankView view = EmployeeListPresenter.this.getView();
                if (view != null) {
                    // An error ends this subscription, so later filter pushes reach no view until
                    // observeFilter subscribes again.
                    view.showErrorResource(ResourceIds.EMPLOYEE_LIST_LOAD_ERROR);
                }
            }
        }

        FilteredEmployeesErrorHandler onError = new FilteredEmployeesErrorHandler();
        Disposable subscribe = filtered.subscribe(consumer, (v1) -> observeFilter$lambda$8(onError, v1));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final ObservableSource observeFilter$lambda$6(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (ObservableSource) tmp0.invoke(p0);
    }

    private static final void observeFilter$lambda$7(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void observeFilter$lambda$8(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    // Filter options offered for the loaded employees: ALL always, the others only if some employee matches.
    private final List<EmployeeFilterData> buildFilterItems(List<Employee> list) {
        boolean hasSalaryProject = false;
        for (Employee employee : list) {
            if (employee.hasSalaryProject()) {
                hasSalaryProject = true;
                break;
            }
        }
        boolean hasActiveAccess = false;
        for (Employee employee : list) {
            if (employee.getAccessStatus() == AccountStatus.ACTIVE) {
                hasActiveAccess = true;
                break;
            }
        }
        boolean hasSignRight = false;
        for (Employee employee : list) {
            // Only SIGN and SIGN_AND_ORDER count as a signing right; each of the three scans stops
            // at its first match.
            if (ArraysKt.contains(new SignRight[]{SignRight.SIGN, SignRight.SIGN_AND_ORDER}, employee.getSignRight())) {
                hasSignRight = true;
                break;
            }
        }
        // Example: one employee with a salary project and SIGN right and none ACTIVE gives ALL,
        // THERE_SALARY_PROJECT, THERE_ES; an empty list gives ALL alone; the order is fixed
        // whatever the employee order.
        List<EmployeeFilterData> items = CollectionsKt.createListBuilder();
        items.add(EmployeeFilterData.ALL);
        if (hasSalaryProject) {
            items.add(EmployeeFilterData.THERE_SALARY_PROJECT);
        }
        if (hasActiveAccess) {
            items.add(EmployeeFilterData.THERE_ACCESS);
        }
        if (hasSignRight) {
            items.add(EmployeeFilterData.THERE_ES);
        }
        return CollectionsKt.build(items);
    }
}
