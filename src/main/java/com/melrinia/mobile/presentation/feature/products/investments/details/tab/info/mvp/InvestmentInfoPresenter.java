/*
 * Loads the rate info of one investment and account whenever a view attaches, and pushes the
 * result to that view. The interactor's Single is mapped through InvestmentInfoMapper, wrapped by
 * ioToMain, and subscribed with two callbacks. The success callback shows the model and its title,
 * and the error callback shows a loading error. Each subscription is handed to the base presenter
 * through addDisposable rather than kept here.
 */
package com.melrinia.mobile.presentation.feature.products.investments.details.tab.info.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.bank.view.BankView;

import kotlin.jvm.functions.Function1;

import infomapper.InvestmentInfoMapper;

import app.investment.info.model.InvestmentInfoScreenModel;

import app.investment.info.view.InvestmentInfoView;

import app.data.api.RateApi;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;


import kotlin.Unit;

import app.resources.ResourceIds2;

import io.reactivex.functions.Consumer;

import app.rx.ext.SingleSchedulersKt;

public final class InvestmentInfoPresenter extends BasePresenter<InvestmentInfoView, RateApi> {
    /**
     * Set once in the constructor and reused by every attachView, so all loads target the same
     * investment and account.
     */
    private final long investmentId;

    private final String accountId;

    public InvestmentInfoPresenter(RateApi interactor, long investmentId, String accountId) {
        super(interactor);
        this.investmentId = investmentId;
        this.accountId = accountId;
    }

    private final void loadInfo(long investmentId, String accountId) {
        Single rateInfo = getInteractor().getRateInfo(investmentId, accountId);
        Function1 mapReference = new MapReference(InvestmentInfoMapper.INSTANCE);
        Function1 onSuccess = value -> {
            InvestmentInfoScreenModel model = (InvestmentInfoScreenModel) value;
            // The view is read and null-checked before each call, so a result that arrives with no
            // view attached is dropped without error.
            InvestmentInfoView infoView = getView();
            if (infoView != null) {
                infoView.showInfo(model);
            }
            InvestmentInfoView titleView = getView();
            if (titleView != null) {
                titleView.setTitle(model.getTitle());
            }
            return Unit.INSTANCE;
        };
        Consumer successConsumer = value -> invokeOnSuccess(onSuccess, value);
        Function1 onError = error -> {
            // The error value itself is ignored. Any failure, including one thrown by the map
            // step, shows the same error_loading message.
            BankView errorView = getView();
            if (errorView != null) {
                errorView.showErrorResource(ResourceIds2.error_loading);
            }
            return Unit.INSTANCE;
        };
        Disposable disposable = SingleSchedulersKt.ioToMain(rateInfo.map(value -> mapInfo(mapReference, value)))
                .subscribe(successConsumer, error -> invokeOnError(onError, error));
        addDisposable(disposable);
    }

    /**
     * Casts the mapper's result; a value of another type fails here and so reaches the error
     * callback.
     */
    private static final InvestmentInfoScreenModel mapInfo(Function1 function, Object value) {
        return (InvestmentInfoScreenModel) function.invoke(value);
    }

    private static final void invokeOnSuccess(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void invokeOnError(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * super.attachView runs before the load so the view is registered first; each attach starts a
     * new request.
     */
    public void attachView(InvestmentInfoView investmentInfoView) {
        super.attachView(investmentInfoView);
        loadInfo(this.investmentId, this.accountId);
    }
}
