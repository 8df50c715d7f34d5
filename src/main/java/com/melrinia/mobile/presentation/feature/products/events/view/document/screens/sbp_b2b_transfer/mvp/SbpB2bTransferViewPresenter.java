package com.melrinia.mobile.presentation.feature.products.events.view.document.screens.sbp_b2b_transfer.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.document.status.ClientInfo;

import errormapping.SingleErrorMapping;

import app.util.ErrorMessageFormatter;

import app.data.api.CounterService;

import io.reactivex.disposables.Disposable;

import transferview.SbpB2BTransferView;

import org.jetbrains.annotations.NotNull;

import app.docs.params.DocAvailableActionParams;

import app.resources.ResourceIds2;

import app.rx.ext.SingleSchedulersKt;

import app.signkey.param.SignKeyType;

import app.signkey.param.SignKeyParam;

import app.bank.view.BankView;

/**
 * Представитель экрана документа перевода по СБП между юрлицами (sbp_b2b_transfer)
 */
public final class SbpB2bTransferViewPresenter extends BasePresenter<SbpB2BTransferView, CounterService> {

    /**
     * Shown on attach and read again for its id when checking a key or reporting a sign failure.
     */
    private final ClientInfo document;
    private final DocAvailableActionParams actionParams;

    public SbpB2bTransferViewPresenter(@NotNull CounterService interactor,
                                       @NotNull ClientInfo document,
                                       @NotNull DocAvailableActionParams actionParams) {
        super(interactor);
        this.document = document;
        this.actionParams = actionParams;
    }

    /**
     * Привязка вида к представителю
     *
     * @param view Вид экрана документа перевода по СБП между юрлицами
     */
    @Override
    public void attachView(@NotNull SbpB2BTransferView view) {
        super.attachView(view);
        view.showDocumentDetails(document);
        view.bindParams(actionParams);
    }

    /**
     * Сообщение о подписании документа и переход к документу
     */
    public void showSignFailure() {
        // Each view lookup is null-checked separately because the view may already be detached;
        // the message and the navigation are delivered independently.
        BankView bankView = getView();
        if (bankView != null) {
            bankView.showMessageResource(ResourceIds2.sign_result_message);
        }

        SbpB2BTransferView documentView = getView();
        if (documentView != null) {
            documentView.showError10(document.getId());
        }
    }

    /** The screen's name: the fingerprint password screen has returned. */
    public void onFingerprintPasswordResult() {
        showSignFailure();
    }

    /**
     * Валидация ключа подписи
     *
     * @param signKey Ключ подписи
     * @return Является ли ключ подписи валидным для подписания документа
     */
    private boolean isValidSignKey(SignKeyParam signKey) {
        // A key using the TOKEN method is rejected here even when the interactor reports its id as
        // valid.
        return signKey != null
                && signKey.getMethod() != SignKeyType.TOKEN
                && getInteractor().isValid(signKey.getId());
    }

    /**
     * Обработчик выбора ключа подписи
     *
     * @param signKeyParam Выбранный ключ
     */
    public void onSignKeySelected(@NotNull SignKeyParam signKeyParam) {
        checkRecords(signKeyParam);
    }

    /**
     * Запрос по документу с параметрами ключа подписи; при успехе подходящий ключ передаётся виду
     *
     * @param signKey Ключ подписи
     */
    private void checkRecords(SignKeyParam signKey) {
        // The document id must parse as a long; otherwise parseLong throws while the request is
        // being built, before the error callback is attached.
        Disposable disposable = SingleSchedulersKt.ioToMain(SingleErrorMapping.mapErrors(
                getInteractor().countRecords("sbp_b2b_transfer",
                        Long.parseLong(document.getId()),
                        signKey.getId(),
                        signKey.getCertificate(),
                        signKey.getPassword(),
                        signKey.getContainer(),
                        signKey.getMethod().getValue()),
                ThrowableMapper.INSTANCE
        )).subscribe(num -> {
            // The returned count is not used. A successful response only triggers the local key
            // check, and a key that fails it ends the signing at once.
            if (isValidSignKey(signKey)) {
                SbpB2BTransferView documentListView = getView();
                if (documentListView != null) {
                    documentListView.bindSignKey(signKey);
                }

            } else {
                showSignFailure();
            }
        }, error -> {
            BankView bankView = getView();
            if (bankView != null) {
                bankView.showDocument(ErrorMessageFormatter.format(error, ResourceIds2.sign_key_check_error));
            }
        });

        // Registered so the subscription is disposed together with the presenter.
        addDisposable(disposable);
    }
}
