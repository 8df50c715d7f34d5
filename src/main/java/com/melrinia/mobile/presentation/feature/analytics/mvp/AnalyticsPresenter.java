/*
 * Loads transaction analytics for one account and pushes entries and totals to the attached view.
 * Each load fetches client info, finds the open date of the statement account matching accountId,
 * and passes that date to ChartLoader to query the LimitRepository. The returned entries are then
 * summed into debits, credits and an end balance. Errors are converted by ErrorMapper and shown as
 * a document message. attachView starts a load with the default AnalyticsParam.
 */
package com.melrinia.mobile.presentation.feature.analytics.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.data.api.LimitRepository;

import app.resources.ResourceIds2;

import app.documents.GetClientInfoUseCase;

import app.scenario.usecase.ObservableUseCase;

import java.math.BigDecimal;
import java.util.List;

import app.log.DateRange;

import app.account.ClientInfo;
import app.account.ReportEntry;


import errormapping.SingleErrorsKt;

import app.util.ErrorMessageFormatter;
import app.util.StringUtils;

import io.reactivex.disposables.Disposable;

import app.rx.ext.SingleSchedulersKt;

import kotlin.Triple;

import app.analytics2.AnalyticsParam;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

import contract.AnalyticsView;

import app.bank.view.BankView;

public final class AnalyticsPresenter extends BasePresenter<AnalyticsView, LimitRepository> {

    private final GetClientInfoUseCase clientInfoUseCase;
    /**
     * Account id and currency are fixed at construction and sent with every limits query;
     * accountName is only shown by attachView.
     */
    private final String accountId;
    private final String accountName;
    private final String accountCurrency;

    public AnalyticsPresenter(String accountId,
                              String accountName,
                              String accountCurrency,
                              LimitRepository interactor,
                              GetClientInfoUseCase getClientInfoUseCase) {
        super(interactor);
        this.accountId = accountId;
        this.accountName = accountName;
        this.accountCurrency = accountCurrency;
        this.clientInfoUseCase = getClientInfoUseCase;
    }

    /**
     * These static accessors let ChartLoader, which holds a presenter reference, read the account
     * id, currency and interactor; getView is exposed the same way.
     */
    public static final String getAccountCurrency(AnalyticsPresenter presenter) {
        return presenter.accountCurrency;
    }

    public static final String getAccountId(AnalyticsPresenter presenter) {
        return presenter.accountId;
    }

    public static final LimitRepository getInteractor(AnalyticsPresenter presenter) {
        return presenter.getInteractor();
    }

    public static final AnalyticsView getView(AnalyticsPresenter presenter) {
        return presenter.getView();
    }

    /**
     * Each call builds and subscribes a new chain, and the analyticsParam given here decides both
     * the loaded period and the analytics type shown.
     */
    public final void loadAnalytics(AnalyticsParam analyticsParam) {
        Function1 accountsMapper = AccountsMapper.INSTANCE;
        Single accountOpenDateObservable = ObservableUseCase.observable(clientInfoUseCase, null, 1, null)
                .map(clientInfo -> (List) accountsMapper.invoke(clientInfo))
                .map(statementAccounts -> {
                    // Picks the first statement account whose id equals accountId. If there is no
                    // match or the open date is null, the stream emits an empty string rather than
                    // failing.
                    ClientInfo.Account.StatementAccount account = null;
                    for (Object element : (List<?>) statementAccounts) {
                        if (Intrinsics.areEqual(((ClientInfo.Account.StatementAccount) element).getId(), accountId)) {
                            account = (ClientInfo.Account.StatementAccount) element;
                            break;
                        }
                    }
                    if (account != null) {
                        String openDate = account.getOpenDate();
                        if (openDate != null) {
                            return openDate;
                        }
                    }
                    return StringUtils.empty(StringCompanionObject.INSTANCE);
                });
        Function1 chartLoader = new ChartLoader(analyticsParam, this);
        // flatMap runs the chart query only after the open date is known, because ChartLoader uses
        // it to decide where the load range starts.
        Single observable = accountOpenDateObservable.flatMap(accountCreatedDate -> (SingleSource) chartLoader.invoke(accountCreatedDate));
        // ErrorMapper wraps the scheduled stream, so a failure from client info, the lookup or the
        // limits query reaches the error consumer already converted where ErrorConverter can.
        Single withErrorsMapped = SingleErrorsKt.mapErrors(SingleSchedulersKt.ioToMain(observable), ErrorMapper.INSTANCE);
        Disposable subscribe = withErrorsMapped.subscribe(new Consumer() {

            public final void acceptChartData(Triple<? extends List<ReportEntry>, DateRange, Double> triple) {
                List<ReportEntry> chartModelsList = triple.component1();
                DateRange dateRange = triple.component2();
                double startBalance = triple.component3().doubleValue();

                // getView can return null when no view is attached, so each view call is checked
                // and skipped rather than failing.
                AnalyticsView view = getView();
                if (view != null) {
                    view.setAnalyticsType(analyticsParam.getAnalyticsType());
                }

                AnalyticsView view1 = getView();
                if (view1 != null) {
                    view1.showEntries(chartModelsList);
                }

                // Both sums start at zero, so an empty list gives zero debits and zero credits.
                Iterable<ReportEntry> entries = chartModelsList;
                BigDecimal sumOf = BigDecimal.valueOf(0L);
                Intrinsics.checkNotNullExpressionValue(sumOf, "valueOf(...)");
                for (ReportEntry entry : entries) {
                    // Going through String.valueOf keeps the value's printed decimal form; for a
                    // double 0.1 this gives 0.1, whereas new BigDecimal(0.1) would carry the full
                    // binary expansion.
                    BigDecimal add = sumOf.add(new BigDecimal(String.valueOf(entry.getDebit())));
                    Intrinsics.checkNotNullExpressionValue(add, "add(...)");
                    sumOf = add;
                }
                BigDecimal debits = sumOf;
                Iterable<ReportEntry> entries2 = chartModelsList;
                BigDecimal sumOf2 = BigDecimal.valueOf(0L);
                Intrinsics.checkNotNullExpressionValue(sumOf2, "valueOf(...)");
                for (ReportEntry entry2 : entries2) {
                    BigDecimal add2 = sumOf2.add(new BigDecimal(String.valueOf(entry2.getCredit())));
                    Intrinsics.checkNotNullExpressionValue(add2, "add(...)");
                    sumOf2 = add2;
                }
                BigDecimal credits = sumOf2;
                // End balance is start balance plus credits minus debits; for example start 100,
                // credits 50.5 and debits 20.25 give 30.25 + 100 = 130.25.
                BigDecimal subtract = credits.subtract(debits);
                Intrinsics.checkNotNullExpressionValue(subtract, "subtract(...)");
                // The double start balance goes through its string form for the same reason, so
                // 0.1 adds as 0.1.
                BigDecimal endBalanceAmount = subtract.add(new BigDecimal(String.valueOf(startBalance)));
                Intrinsics.checkNotNullExpressionValue(endBalanceAmount, "add(...)");

                AnalyticsView view2 = getView();
                if (view2 != null) {
                    // Currency comes from the first entry only; with no entries the totals are
                    // shown with an empty currency string.
                    ReportEntry firstEntry = (ReportEntry) CollectionsKt.firstOrNull(chartModelsList);
                    String currency = firstEntry != null ? firstEntry.getCurrency() : null;
                    view2.showTotals(debits, credits, endBalanceAmount, currency == null ? "" : currency, dateRange);
                }
            }

            // The untyped Consumer bridge casts each emission to Triple and delegates, so any
            // other emission type fails here with ClassCastException.
            @Override
            public void accept(Object obj) {
                acceptChartData((Triple) obj);
            }
        }, new Consumer() {
            // The error is formatted with DEFAULT_ERROR as the formatter's second argument and
            // shown through the view's showDocument.
            public final void acceptError(Throwable th) {
                BankView bankView = getView();
                if (bankView != null) {
                    bankView.showDocument(ErrorMessageFormatter.format(th, ResourceIds2.DEFAULT_ERROR));
                }
            }

            @Override
            public void accept(Object obj) {
                acceptError((Throwable) obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        // The subscription is handed to BasePresenter through addDisposable instead of being
        // dropped.
        addDisposable(subscribe);
    }

    /**
     * Shows the default period and account name at once, then loads with that same default, so
     * every attach triggers a fresh fetch; view is used directly and must be non-null.
     */
    @Override
    public void attachView(AnalyticsView view) {
        super.attachView(view);
        AnalyticsParam.Companion companion = AnalyticsParam.COMPANION;
        view.showPeriod(companion.getDefault().getPeriod());
        view.showAccountName(accountName);

        loadAnalytics(companion.getDefault());
    }
}
