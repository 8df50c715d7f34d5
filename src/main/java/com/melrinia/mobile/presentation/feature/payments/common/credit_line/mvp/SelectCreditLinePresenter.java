package com.melrinia.mobile.presentation.feature.payments.common.credit_line.mvp;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.data.api.LimitListApi;
import app.rx.ext.SingleSchedulersKt;
import app.util.ErrorMessageFormatter;

/**
 * Loads the client's credit lines (LimitListApi) for the picker each time its screen attaches.
 */
public final class SelectCreditLinePresenter extends BasePresenter<SelectCreditLineView, LimitListApi> {

    public SelectCreditLinePresenter(LimitListApi interactor) {
        super(interactor);
    }

    @Override
    public void attachView(SelectCreditLineView view) {
        super.attachView(view);
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().getLimitList())
                .doOnSubscribe(d -> {
                    SelectCreditLineView v = getView();
                    if (v != null) {
                        v.setLoading(true);
                    }
                })
                .doFinally(() -> {
                    SelectCreditLineView v = getView();
                    if (v != null) {
                        v.setLoading(false);
                    }
                })
                .subscribe(lines -> {
                    SelectCreditLineView v = getView();
                    if (v != null) {
                        v.showCreditLines(lines);
                    }
                }, error -> {
                    SelectCreditLineView v = getView();
                    if (v != null) {
                        v.showDocument(ErrorMessageFormatter.format(error, R.string.credit_line_load_error));
                    }
                }));
    }
}
