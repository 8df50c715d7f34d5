/*
 * Shows the combined total of all accounts. When a view is attached it gets one EmptyBalanceItem
 * as its item list, and the total is requested from the AmountProvider. The result is formatted as
 * a coloured rouble amount and passed to setTotalAmount; a failure goes to showDocument with a
 * formatted error message. Pausing the view stops its updating. Each resume sets the default title
 * and amount colour again. The subscription is handed to the base presenter through addDisposable.
 */
package com.melrinia.mobile.presentation.feature.products.all_accounts_events.mvp;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.accountevents.AllAccountsEventsView;

import app.bank.view.BankView;

import app.data.api.AmountProvider;

import app.product.EmptyBalanceItem;

import app.resources.Defaults;
import app.resources.ResourceIds;

import app.rx.ext.SingleSchedulersKt;

import app.util.ErrorMessageFormatter;
import app.util.StringUtils;

import app.ui.format.AmountFormatter;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import java.math.BigDecimal;
import java.security.GeneralSecurityException;

public final class AllAccountsEventListPresenter extends BasePresenter<AllAccountsEventsView, AmountProvider> {

    private final Context context;

    public AllAccountsEventListPresenter(AmountProvider interactor, Context ctx) {
        super(interactor);
        this.context = ctx;
    }

    /**
     * Subscribes to getAmount wrapped by ioToMain. The success and error handlers both read the
     * view through getView at the moment a result arrives, not when the subscription is made.
     */
    private final void loadTotalAmount() {
        Single totalAmount = SingleSchedulersKt.ioToMain(getInteractor().getAmount());
        final class TotalConsumer extends Lambda implements Function1 {
            TotalConsumer() {
                super(1);
            }

            public final void showTotal(BigDecimal total) {
                AllAccountsEventsView view = getView();
                // If no view is attached when the amount arrives, the value is dropped and nothing
                // is retried.
                if (view != null) {
                    // Arguments after the two colors are Kotlin default-argument mask and marker
                    Spannable formatted = AmountFormatter.formatColored$default(AmountFormatter.INSTANCE, AllAccountsEventListPresenter.this.context, total, "RUB", Defaults.DEFAULT_COLOR, Defaults.DEFAULT_COLOR, null, 32, null);
                    // If the formatter yields null, a SpannableString of
                    // StringUtils.getString(StringCompanionObject.INSTANCE) is used, so
                    // setTotalAmount never receives null.
                    if (formatted == null) {
                        formatted = SpannableString.valueOf(StringUtils.getString(StringCompanionObject.INSTANCE));
                    }
                    view.setTotalAmount(formatted);
                }
            }

            @Override
            public Object invoke(Object obj) {
                showTotal((BigDecimal) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 totalConsumer = new TotalConsumer();
        // Adapts the Function1 to RxJava's Consumer through invokeOnNext; the error path does the
        // same through invokeOnError.
        Consumer onNext = value -> invokeOnNext(totalConsumer, value);
        final class ErrorConsumer extends Lambda implements Function1 {
            ErrorConsumer() {
                super(1);
            }

            public final void showError(Throwable error) {
                BankView view = getView();
                if (view != null) {
                    // The throwable and LOAD_ERROR_MESSAGE are passed together to
                    // ErrorMessageFormatter, and its result is shown as a document.
                    view.showDocument(ErrorMessageFormatter.format(error, ResourceIds.LOAD_ERROR_MESSAGE));
                }
            }

            @Override
            public Object invoke(Object obj) {
                showError((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 errorConsumer = new ErrorConsumer();
        Disposable disposable = totalAmount.subscribe(onNext, value -> invokeOnError(errorConsumer, value));
        addDisposable(disposable);
    }

    /**
     * Calls the function and discards its Unit result so that it fits a void Consumer;
     * invokeOnError below does the same.
     */
    private static final void invokeOnNext(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void invokeOnError(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * The base pause handling runs first, then the view, if any, is told to stop updating.
     */
    @Override
    public void onViewPause() {
        super.onViewPause();
        AllAccountsEventsView view = getView();
        if (view != null) {
            view.stopUpdating();
        }
    }

    /**
     * Title and amount colour are reset on every resume, not only the first one; the checked
     * exception comes from the super call's declared signature.
     */
    @Override
    public void onViewResume() throws GeneralSecurityException {
        super.onViewResume();
        AllAccountsEventsView view = getView();
        if (view != null) {
            view.setTitle(Defaults.DEFAULT_TITLE);
        }
        AllAccountsEventsView view2 = getView();
        if (view2 != null) {
            view2.setAmountColor(Defaults.DEFAULT_COLOR);
        }
    }

    /**
     * super.attachView runs first and the placeholder item is shown before the request starts, so
     * the list has content while the total is still loading.
     */
    public void attachView(AllAccountsEventsView view) {
        super.attachView(view);
        view.showItems(new EmptyBalanceItem());
        loadTotalAmount();
    }
}
