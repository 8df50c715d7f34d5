/*
 * Loads the two lookup lists needed to describe one employee's salary project, resolves the
 * project's NDFL rate id and pay method id to their descriptions, and hands the result to the
 * view. bindView attaches the view and then starts loadSalaryData. That method runs the
 * repository's two Singles on the io scheduler and maps each through its mapper reference. It then
 * zips them into a Pair and reduces that pair to two names. Local Lambda classes supply the
 * loading, success and error steps, and the static helpers adapt those Kotlin functions to RxJava
 * callbacks; the subscription goes to addDisposable, and every callback checks the view for null.
 */
package com.melrinia.mobile.presentation.feature.employees.info.screens.salary.view.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.bank.view.BankView;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

import com.melrinia.mobile.presentation.feature.employees.info.model.Employee;

import kotlin.jvm.functions.Function1;

import app.data.api.LookupRepository;

import java.util.List;
import java.util.ListIterator;

import mappers.NdflRateMapper;

import ndflrates.NdflRate;

import paymethodmappers.PayMethodMapper;

import paymethods.PayMethod;

import io.reactivex.Single;

import app.resources.Strings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.rx.ext.SingleSchedulersKt;

import ixradex.SingleZipper;

import salary.EmployeeSalaryView;

import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

/**
 * The view type is EmployeeSalaryView and the interactor is a LookupRepository, which
 * loadSalaryData reads through getInteractor.
 */
public final class EmployeeSalaryPresenter extends BasePresenter<EmployeeSalaryView, LookupRepository> {
    /**
     * Fixed for the presenter's life. Its ndflRate and payMethodId values are the keys
     * SummaryMapper matches, and the whole object is passed back to the view on success.
     */
    private final Employee.SalaryProject salaryProject;

    public EmployeeSalaryPresenter(LookupRepository interactor, Employee.SalaryProject salaryProject) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(salaryProject, "salaryProject");
        this.salaryProject = salaryProject;
    }

    /**
     * Adapts a Kotlin Function1 to the RxJava error callback. The result is discarded, and a null
     * function fails fast through the Intrinsics check.
     */
    private static final void invokeOnError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * These static accessors let the local Lambda classes in loadSalaryData read the private field
     * and the view. getView can return null when no view is attached, so every caller checks it.
     */
    public static final Employee.SalaryProject access$getSalaryProject(EmployeeSalaryPresenter presenter) {
        return presenter.salaryProject;
    }

    public static final EmployeeSalaryView access$getView(EmployeeSalaryPresenter presenter) {
        return presenter.getView();
    }

    /**
     * Builds and subscribes the whole pipeline in one pass. Nothing is cached, so each call issues
     * both repository requests again and adds one more disposable.
     */
    private final void loadSalaryData() {
        // The items that getTransactions emits are mapped to NdflRate by NdflRateMapper.
        Single ndflRates = ((LookupRepository) getInteractor()).getTransactions();
        Function1 ndflRateMapper = new SalaryPeriodMapperRef(NdflRateMapper.INSTANCE);
        Single map = ndflRates.map(obj -> mapPayrolls(ndflRateMapper, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        Single payMethods = ((LookupRepository) getInteractor()).getPendingTransactions();
        Function1 payMethodMapper = new SalaryAccrualMapperRef(PayMethodMapper.INSTANCE);
        Single observable2Map = payMethods.map(obj -> mapAccruals(payMethodMapper, obj));
        Intrinsics.checkNotNullExpressionValue(observable2Map, "map(...)");
        SingleZipper zipper = SingleZipper.INSTANCE;
        // Each source gets its own io subscription, so the zip below subscribes to both at once
        // and the two requests run side by side. Each mapping step runs on its source's io thread.
        Single ndflRatesOnIo = map.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(ndflRatesOnIo, "subscribeOn(...)");
        Single payMethodsOnIo = observable2Map.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(payMethodsOnIo, "subscribeOn(...)");
        // The two mapped lists are combined into one Pair, with the NDFL rates first and the pay
        // methods second, which is the order SummaryMapper destructures.
        Single observable2ZipPair = zipper.zipPair(ndflRatesOnIo, payMethodsOnIo);

        // Resolves the names of the salary project's NDFL rate and pay method, searching from the end of each list
        final class SummaryMapper extends Lambda implements Function1 {
            SummaryMapper() {
                super(1);
            }

            public final Pair<String, String> invoke(Pair<? extends List<NdflRate>, ? extends List<PayMethod>> pairInvoke) {
                Object next;
                Intrinsics.checkNotNullParameter(pairInvoke, "<name for destructuring parameter 0>");
                List<NdflRate> listComponent1 = pairInvoke.component1();
                List<PayMethod> listComponent2 = pairInvoke.component2();
                Intrinsics.checkNotNull(listComponent1);
                // Starting the iterator at size() walks the list backwards, so when several rates
                // share the project's id the last one wins. For example, rates
                // [{1,"A"},{2,"B"},{2,"C"}] with ndflRate 2 give "C". A null ndflRate matches
                // nothing.
                ListIterator<NdflRate> listIterator = listComponent1.listIterator(listComponent1.size());
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        next = null;
                        break;
                    }
                    next = listIterator.previous();
                    NdflRate ndflRate = (NdflRate) next;
                    int id = ndflRate.getId();
                    // The project's id is re-read on every step; a null value fails the
                    // comparison, so the loop ends with next set to null.
                    Integer ndflId = EmployeeSalaryPresenter.access$getSalaryProject(EmployeeSalaryPresenter.this).getNdflRate();
                    if (ndflId != null && id == ndflId.intValue()) {
                        break;
                    }
                }
                NdflRate ndflRate2 = (NdflRate) next;
                String name = ndflRate2 != null ? ndflRate2.getDescription() : null;
                // No match, a null ndflRate or a null description all give an empty name, so the
                // view never receives null here.
                if (name == null) {
                    name = "";
                }
                // The same backward search runs for the pay method, reusing next. For example,
                // payMethodId 5 with methods [{5,"Card"},{7,"Cash"}] gives "Card", and an id that
                // is absent gives "".
                Intrinsics.checkNotNull(listComponent2);
                ListIterator<PayMethod> listIterator2 = listComponent2.listIterator(listComponent2.size());
                while (true) {
                    if (!listIterator2.hasPrevious()) {
                        next = null;
                        break;
                    }
                    next = listIterator2.previous();
                    PayMethod payMethod = (PayMethod) next;
                    int id2 = payMethod.getId();
                    Integer payMethodId = EmployeeSalaryPresenter.access$getSalaryProject(EmployeeSalaryPresenter.this).getPayMethodId();
                    if (payMethodId != null && id2 == payMethodId.intValue()) {
                        break;
                    }
                }
                PayMethod payMethod2 = (PayMethod) next;
                String name2 = payMethod2 != null ? payMethod2.getDescription() : null;
                return TuplesKt.to(name, name2 != null ? name2 : "");
            }

            @Override
            public Object invoke(Object obj) {
                return invoke((Pair) obj);
            }
        }
        Function1 summaryMapper = new SummaryMapper();
        Single observable2Map2 = observable2ZipPair.map(obj -> mapSummary(summaryMapper, obj));
        Intrinsics.checkNotNullExpressionValue(observable2Map2, "map(...)");
        Single scheduled = SingleSchedulersKt.ioToMain(observable2Map2);

        final class LoadingStarter extends Lambda implements Function1 {
            LoadingStarter() {
                super(1);
            }

            public final void invoke(Disposable disposable) {
                BankView view = EmployeeSalaryPresenter.access$getView(EmployeeSalaryPresenter.this);
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Disposable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 loadingStarter = new LoadingStarter();
        EmployeeSalaryPresenter presenter = this;
        // Loading is switched on when the chain is subscribed and off in doFinally. RxJava runs
        // doFinally after success, after error and on disposal, so the indicator is cleared in
        // each case.
        Single observable2DoFinally = scheduled.doOnSubscribe(obj -> invokeOnSubscribe(loadingStarter, obj))
                .doFinally(() -> hideLoading(presenter));

        final class SuccessHandler extends Lambda implements Function1 {
            SuccessHandler() {
                super(1);
            }

            /**
             * Unpacks the resolved names in SummaryMapper's order and shows them with the stored
             * project; with no view attached the result is dropped.
             */
            public final void invoke(Pair<String, String> names) {
                String ndflName = names.component1();
                String payMethodName = names.component2();
                EmployeeSalaryView view = EmployeeSalaryPresenter.access$getView(EmployeeSalaryPresenter.this);
                if (view != null) {
                    view.showSalaryProject(EmployeeSalaryPresenter.access$getSalaryProject(EmployeeSalaryPresenter.this),
                            ndflName, payMethodName);
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Pair) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 successHandler = new SuccessHandler();
        Consumer consumer = obj -> invokeOnSuccess(successHandler, obj);

        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            /**
             * Any failure from either request, a mapper or the name lookup ends here. The
             * Throwable is not inspected, and the view shows one generic loading-error string.
             */
            public final void invoke(Throwable th2) {
                BankView view = EmployeeSalaryPresenter.access$getView(EmployeeSalaryPresenter.this);
                if (view != null) {
                    view.showErrorResource(Strings.errorLoadingData);
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new ErrorHandler();
        Disposable disposableSubscribe = observable2DoFinally.subscribe(consumer, obj -> invokeOnError(errorHandler, obj));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        // The subscription is registered with BasePresenter's addDisposable, which keeps it with
        // the presenter's other disposables rather than leaving it unreferenced.
        addDisposable(disposableSubscribe);
    }

    /**
     * This helper and the next two cast the untyped Function1 result to the type the RxJava map
     * stage expects. Each rejects a null function or input through Intrinsics.
     */
    private static final List mapPayrolls(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    private static final List mapAccruals(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    private static final Pair mapSummary(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Pair) function1.invoke(obj);
    }

    /**
     * Like invokeOnError, runs the Kotlin function only for its side effect and drops the Unit
     * result.
     */
    private static final void invokeOnSubscribe(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Looks the view up again at finish time, since it may have been detached while the load ran.
     */
    private static final void hideLoading(EmployeeSalaryPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        BankView bankView = (EmployeeSalaryView) presenter.getView();
        if (bankView != null) {
            bankView.setLoading(false);
        }
    }

    private static final void invokeOnSuccess(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Attaching first matters: the subscribe, success and error steps all look the view up, and
     * before attachView it would be null, so loading and results would not show.
     */
    public void bindView(EmployeeSalaryView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadSalaryData();
    }
}
