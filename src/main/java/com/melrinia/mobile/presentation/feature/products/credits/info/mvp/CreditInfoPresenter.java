/*
 * Loads the details of one credit when a view attaches and shows them as a screen model plus its
 * attachments. attachView calls loadCreditInfo, which asks the interactor for the record with
 * creditId, maps it through an InfoMapFunction that wraps an InfoMapper built from the context,
 * and passes the Single through SingleSchedulersKt.ioToMain. A loading flag on the view is raised
 * on subscribe and lowered when the request ends. Success hands the model to the view, and failure
 * shows a fixed error resource. The subscription goes to the base presenter through addDisposable.
 */
package com.melrinia.mobile.presentation.feature.products.credits.info.mvp;

import android.content.Context;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.data.api.ProfileLookupApi;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import app.rx.ext.SingleSchedulersKt;

import infomapper.InfoMapper;

import attachments.AttachmentsView;

import credit.screen.model.CreditInfoScreenModel;

import app.bank.view.BankView;

import app.resources.ResourceIds2;

import app.resources.ResourceManager;

public final class CreditInfoPresenter extends BasePresenter<AttachmentsView, ProfileLookupApi> {

    private final Context context;
    private final ResourceManager resourceManager;
    private final long creditId;
    private final Long contractId;

    public CreditInfoPresenter(
            final ProfileLookupApi interactor,
            final Context context,
            final ResourceManager resourceManager,
            final long creditId,
            final Long contractId
    ) {
        super(interactor);
        this.context = context;
        this.resourceManager = resourceManager;
        this.creditId = creditId;
        this.contractId = contractId;
    }

    @Override
    public void attachView(AttachmentsView view) {
        super.attachView(view);

        // Every attach starts a fresh request, so attaching again repeats the load.
        loadCreditInfo();
    }

    private void loadCreditInfo(){
        // A new mapper is built for each load from the stored context, and the method reference
        // below forwards each fetched item to InfoMapper.map.
        final InfoMapFunction mapFunction = new InfoMapFunction(new InfoMapper(context));
        final Single< CreditInfoScreenModel > observable = SingleSchedulersKt.ioToMain(
                getInteractor().getProfileById(creditId)
                        .map(mapFunction::invoke));

        final Disposable disposable = observable
                .doOnSubscribe(disposable1 -> {
                    // Each callback rereads getView and skips the call when it returns null,
                    // because the view may be absent by the time the request finishes.
                    final AttachmentsView view = getView();
                    if (view != null) {
                        view.setLoading12(true);
                    }
                })
                .doOnTerminate(() -> {
                    // doOnTerminate runs on both success and error, so the loading flag is cleared
                    // whichever way the request ends.
                    final AttachmentsView view = getView();
                    if (view != null) {
                        view.setLoading12(false);
                    }
                })
                .subscribe(
                    model -> {
                        final AttachmentsView view = getView();
                        if (view != null) {
                            view.showAttachmentParams(model);
                        }
                        // Parameters are shown before the attachment list, which comes from the
                        // same model.
                        final AttachmentsView view1 = getView();
                        if (view1 != null){
                            view1.showAttachments(model.getAttachments());
                        }
                    },
                    error -> {
                        final BankView view = getView();
                        if (view != null) {
                            view.showErrorResource(ResourceIds2.error_credit_info);
                        }
                    }
                );
        addDisposable(disposable);
    }
}
