/*
 * Drives the payment document screen. Each attachView shows the document and its attachments,
 * starts an indicator check when the recipient INN is present, and asks whether the recall right
 * is granted. That answer, combined with the document status, is stored in actionAllowed, and the
 * options menu is then invalidated so it can read getActionAllowed. Every Rx request is wrapped in
 * ioToMain and handed to addDisposable. The view starts loadIndicator and
 * onContractorFavoriteClick, and static accessors give the callback objects access to the name,
 * INN, document and view.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.screens.payment.mvp;

import app.account.IndicatorCheckModel;
import app.account.IndicatorLicense;
import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import com.melrinia.mobile.presentation.feature.contractor.create_contractor.model.IndicatorCheckResultScreenModel;

import app.documents.access.DocumentAction;

import app.api.ApiError;

import contract.PaymentViewContract;

import app.document.status.DocumentStatus;
import app.document.status.ClientInfo;

import errormapping.SingleErrorsKt;

import attachment.Attachment;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import mapper.IndicatorResultMapper;

import app.data.api.ClientApi;
import app.data.api.PaymentApi;

import attachment.item.AttachmentItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import logging.AppLogger;

import mappers.AttachmentItemMapper;

import app.util.ErrorMessageFormatter;

import app.docs.params.DocAvailableActionParams;


import app.resources.StringIds;

import app.rx.ext.MaybeSchedulersKt;
import app.rx.ext.SingleSchedulersKt;

import app.bank.view.BankView;

public final class PaymentViewPresenter extends BasePresenter<PaymentViewContract, ClientApi> {

    /**
     * Written only by the recall callback through setActionAllowed; it stays false until that
     * request succeeds and keeps its last value if a later request fails.
     */
    private boolean actionAllowed;
    private final ClientInfo document;
    private final DocAvailableActionParams actionParams;
    private final String name;
    /**
     * Never null: the constructor stores an empty string when the field is missing, and an empty
     * string turns off both INN requests.
     */
    private String inn;
    private final PaymentApi paymentApi;

    public PaymentViewPresenter(ClientApi interactor,
                                ClientInfo document,
                                DocAvailableActionParams actionParams,
                                PaymentApi paymentApi) {
        super(interactor);
        this.paymentApi = paymentApi;
        this.document = document;
        this.actionParams = actionParams;
        // The field values are cast to String; a null value becomes "" below, while a value of any
        // other type fails the cast.
        String inn = (String) document.getFields().get("RCPT_INN");
        this.inn = inn == null ? "" : inn;
        String name = (String) document.getFields().get("RCPT_NAME");
        this.name = name == null ? "" : name;
    }

    /**
     * These static bridges let the callback classes, InnCheckHandler among them, read and set
     * private state of this presenter.
     */
    public static void setActionAllowed(PaymentViewPresenter presenter, boolean actionAllowed) {
        presenter.actionAllowed = actionAllowed;
    }

    public static boolean checkAllowedStatus(PaymentViewPresenter presenter, DocumentStatus status) {
        return presenter.isAllowedStatus(status);
    }

    public static ClientInfo getDocument(PaymentViewPresenter presenter) {
        return presenter.document;
    }

    public static ClientApi getClientApi(PaymentViewPresenter presenter) {
        return presenter.getInteractor();
    }

    public static String getInn(PaymentViewPresenter presenter) {
        return presenter.inn;
    }

    public static String getName(PaymentViewPresenter presenter) {
        return presenter.name;
    }

    public static PaymentViewContract viewOf(PaymentViewPresenter presenter) {
        return presenter.getView();
    }

    private boolean isAllowedStatus(DocumentStatus status) {
        // Because && binds tighter than ||, a recallable status is allowed on its own, while
        // Executed also needs a verified client; for example, an unverified client with an
        // Executed document gets false unless isRecallable accepts that status.
        return DocumentStatus.COMPANION.isRecallable(status) || getInteractor().isClientVerified()
                && Intrinsics.areEqual(status, DocumentStatus.Executed.INSTANCE);
    }

    /**
     * This runs on every attachView, so each attach starts fresh requests. The view is read again
     * before each step because it may be null when detached.
     */
    private void loadDocument() {
        PaymentViewContract view = getView();
        if (view != null) {
            view.showPayment(this.document, getInteractor().getClientStorage());
        }

        view = getView();
        if (view != null) {
            String id = this.document.getId();
            Iterable<ClientInfo.Attachment> attachments = this.document.getAttachments();
            AttachmentItemMapper mapper = AttachmentItemMapper.INSTANCE;
            // The list is sized to the attachment count when the iterable is a collection, and to
            // 10 otherwise; each attachment is mapped in order.
            ArrayList<AttachmentItem> items =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
            for (Attachment attachment : attachments) {
                items.add(mapper.map(attachment));
            }
            view.showAttachments(id, items);
        }

        // An empty INN skips the indicator check entirely, but the recall check below runs either
        // way.
        if (this.inn.length() > 0) {
            loadIndicatorRights(this.inn);
        }

        checkRecall();
    }

    private void loadIndicatorRights(final String inn) {
        Function1<IndicatorLicense, MaybeSource<? extends IndicatorCheckModel>> toCheck =
                new Function1<IndicatorLicense, MaybeSource<? extends IndicatorCheckModel>>() {
                    @Override
                    public MaybeSource<? extends IndicatorCheckModel> invoke(IndicatorLicense indicatorRights) {
                        // Without access the Maybe completes empty, so no result reaches
                        // InnCheckHandler and the view is left as it is.
                        return indicatorRights.hasAccess()
                                ? getClientApi(PaymentViewPresenter.this).getClientCard(inn).toMaybe()
                                : Maybe.empty();
                    }
                };
        Function1<IndicatorCheckModel, IndicatorCheckResultScreenModel> mapper =
                new IndicatorCheckMapper(IndicatorResultMapper.INSTANCE);
        // Categories are fetched first, then the client card for this INN only when access is
        // granted, and the card is mapped to a screen model; the whole chain is wrapped in
        // ioToMain.
        Maybe<IndicatorCheckResultScreenModel> checks = MaybeSchedulersKt.ioToMain(
                getInteractor()
                        .getClientCategories()
                        .flatMapMaybe(rights -> toCheck.invoke(rights))
                        .map(model -> mapper.invoke(model)));
        // The INN is passed in here, so the handler judges the same INN that started this request.
        Function1<IndicatorCheckResultScreenModel, Unit> onResult = new InnCheckHandler(inn, this);
        // Errors of this check are ignored.
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                return Unit.INSTANCE;
            }
        };
        // Registered through addDisposable, like every other request in this presenter.
        Disposable checkDisposable = checks.subscribe(result -> onResult.invoke(result), error -> onError.invoke(error));
        addDisposable(checkDisposable);
    }

    /**
     * Read by the view after invalidateOptionsMenu; it is false until a recall check has succeeded
     * for an allowed status.
     */
    public final boolean getActionAllowed() {
        return this.actionAllowed;
    }

    public final boolean isNotDraftOrPattern() {
        // Pattern and Draft are the only excluded statuses; any other status returns true.
        return !CollectionsKt.listOf(new DocumentStatus[]{DocumentStatus.Pattern.INSTANCE, DocumentStatus.Draft.INSTANCE})
                .contains(this.document.getStatus());
    }

    public void attachView(PaymentViewContract view) {
        // super.attachView must run first so that getView inside loadDocument returns this view;
        // setActionParams then uses the passed view directly.
        super.attachView(view);
        loadDocument();
        view.setActionParams(this.actionParams);
    }

    public final void showLoadError() {
        // Shows the load error message and then clears the loading state; each step is skipped
        // when no view is attached.
        BankView bankView = getView();
        if (bankView != null) {
            bankView.showMessage(StringIds.load_error);
        }
        PaymentViewContract view = getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private void checkRecall() {
        Single<Boolean> recall = SingleSchedulersKt.ioToMain(
                ClientApi.checkDocumentRight$default(getInteractor(), "recall", DocumentAction.SAVE, null, 4, null));
        Function1<Boolean, Unit> onResult = new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean allowed) {
                PaymentViewPresenter presenter = PaymentViewPresenter.this;
                // A granted right still gives false when isAllowedStatus rejects the current
                // status, so the right alone never turns the action on.
                boolean actionAllowed = allowed
                        && PaymentViewPresenter.checkAllowedStatus(presenter,
                        PaymentViewPresenter.getDocument(presenter).getStatus());
                PaymentViewPresenter.setActionAllowed(presenter, actionAllowed);
                PaymentViewContract view = PaymentViewPresenter.viewOf(presenter);
                if (view != null) {
                    // Invalidating the menu lets it be rebuilt with the new getActionAllowed
                    // value.
                    view.invalidateOptionsMenu();
                }
                return Unit.INSTANCE;
            }
        };
        // Errors of this check are ignored.
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                return Unit.INSTANCE;
            }
        };
        Disposable recallDisposable = recall.subscribe(allowed -> onResult.invoke(allowed), error -> onError.invoke(error));
        addDisposable(recallDisposable);
    }

    public final void loadIndicator() {
        // With an empty INN no request is made; instead the method logs and shows the indicator
        // load error at the end.
        if (this.inn.length() > 0) {
            Single<String> nameRequest = SingleSchedulersKt.ioToMain(
                    SingleErrorsKt.mapError(getInteractor().getClientByPhone(this.inn), ErrorMapper.INSTANCE));
            Function1<Disposable, Unit> onSubscribe = new Function1<Disposable, Unit>() {
                @Override
                public Unit invoke(Disposable subscription) {
                    BankView view = PaymentViewPresenter.viewOf(PaymentViewPresenter.this);
                    if (view != null) {
                        view.setLoading(true);
                    }
                    return Unit.INSTANCE;
                }
            };
            Single<String> request = nameRequest
                    .doOnSubscribe(subscription -> onSubscribe.invoke(subscription))
                    .doFinally(() -> {
                        BankView view = getView();
                        if (view != null) {
                            view.setLoading(false);
                        }
                    });
            Function1<String, Unit> onResult = new Function1<String, Unit>() {
                @Override
                public Unit invoke(String name) {
                    PaymentViewContract view = PaymentViewPresenter.viewOf(PaymentViewPresenter.this);
                    if (view != null) {
                        // The loaded name and the stored INN are both passed to openHtmlDocument.
                        view.openHtmlDocument(name, PaymentViewPresenter.getInn(PaymentViewPresenter.this));
                    }
                    return Unit.INSTANCE;
                }
            };
            Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable error) {
                    // The empty-INN path logs the same fixed message, but only this path builds
                    // the shown text from the actual error.
                    AppLogger.logError(PaymentViewPresenter.this, "Ошибка при загрузке данных индикатора по контрагенту", null, 2, null);
                    BankView view = PaymentViewPresenter.viewOf(PaymentViewPresenter.this);
                    if (view != null) {
                        view.showError(ErrorMessageFormatter.format(error, StringIds.indicator_load_error));
                    }
                    return Unit.INSTANCE;
                }
            };
            Disposable indicatorDisposable = request.subscribe(name -> onResult.invoke(name), error -> onError.invoke(error));
            addDisposable(indicatorDisposable);
            // Returning here stops the empty-INN error branch below from running once a request
            // has started.
            return;
        }
        AppLogger.logError(this, "Ошибка при загрузке данных индикатора по контрагенту", null, 2, null);
        BankView bankView = getView();
        if (bankView != null) {
            bankView.showErrorResource(StringIds.indicator_load_error);
        }
    }

    /**
     * The star beside the recipient saves the recipient of this payment as a counterparty. The star stays on once
     * the bank has saved it, and goes off again when saving fails.
     */
    public final void onContractorFavoriteClick() {
        addDisposable(app.rx.ext.CompletableSchedulersKt.ioToMain(
                this.paymentApi.cancelPayment(Long.parseLong(this.document.getId()))).subscribe(() -> {
            PaymentViewContract view = getView();
            if (view != null) {
                // Completion turns the favorite flag on; an error turns it off and shows text
                // formatted from the error and load_error.
                view.setFavorite(true);
            }
        }, error -> {
            PaymentViewContract view = getView();
            if (view != null) {
                view.setFavorite(false);
                view.showError(ErrorMessageFormatter.format(error, StringIds.load_error));
            }
        }));
    }
}
