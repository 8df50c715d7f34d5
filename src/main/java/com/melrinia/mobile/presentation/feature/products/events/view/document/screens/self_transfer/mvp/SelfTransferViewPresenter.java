/*
 * Drives the own-accounts transfer document screen. On attach it rebuilds the document's abstract
 * fields from its type's schema and fetches any missing payer or recipient BIC. It then hands the
 * result to the view and asks the server whether recall is allowed, which sets canSign. The
 * document field is replaced by the resolved copy, so later reads see resolved fields only after
 * loading succeeds. checkInvestmentReplenishment runs separately and loads the client's accounts.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.screens.self_transfer.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.documents.access.DocumentAction;


import attachment.Attachment;

import app.document.status.ClientInfo;
import app.document.status.DocumentStatus;

import app.util.ErrorMessageFormatter;

import app.data.api.ClientApi;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import attachment.item.AttachmentItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import mappers.AttachmentItemMapper;

import mapping3.TransferFieldMapper;

import app.navigation.ToolbarCallbacks;

import org.jetbrains.annotations.NotNull;

import app.docs.params.DocAvailableActionParams;

import app.resources.ResourceIds2;

import app.rx.ext.SingleSchedulersKt;

import app.account.types.AccountType;

import app.bank.view.BankView;

/**
 * Представитель экрана документа "Перевод между своими счетами"
 */
public final class SelfTransferViewPresenter extends BasePresenter<ToolbarCallbacks, ClientApi> {

    /**
     * Replaced on the success path of loadDocument; before that it holds the unresolved model
     * passed to the constructor.
     */
    private ClientInfo document;
    /**
     * Stays false until a successful refreshSigning result sets it.
     */
    private boolean canSign;

    private final String documentType;
    private final DocAvailableActionParams actionParams;
    private final boolean notDraftOrPattern;

    public SelfTransferViewPresenter(@NotNull ClientApi interactor,
                                     @NotNull ClientInfo document,
                                     @NotNull DocAvailableActionParams actionParams) {
        super(interactor);
        this.document = document;
        this.actionParams = actionParams;
        // Strips a leading doc/ so comparisons use bare names: doc/payment becomes payment, while
        // a type without the prefix is kept as it is.
        this.documentType = StringsKt.removePrefix(document.getType(), "doc/");
        // Worked out once from the constructor's status; the later replacement of document does
        // not change it.
        this.notDraftOrPattern = !CollectionsKt.listOf(DocumentStatus.Pattern2.INSTANCE,
                DocumentStatus.Draft.INSTANCE
        ).contains(this.document.getStatus());
    }

    /**
     * Привязка вида к представителю
     * <p>
     * Загрузка модели документа и передача параметров действий виду
     *
     * @param view Вид экрана документа "Перевод между своими счетами"
     */
    @Override
    public void attachView(@NotNull ToolbarCallbacks view) {
        super.attachView(view);
        // Starts the load that ends either in onItemSelected and refreshSigning, or in an error
        // message and close.
        loadDocument();
        view.bindParams(actionParams);
    }

    /**
     * Для документа "investment_replenishment" проверяет наличие незакрытых счетов
     * и совпадение БИК плательщика и получателя, иначе сразу обновляет меню
     */
    public void checkInvestmentReplenishment() {
        if (Intrinsics.areEqual(documentType, "investment_replenishment")) {

            Single<List<app.account.ClientInfo.Account.StatementAccount>> accounts = getInteractor().getClientAccounts(
                    false,
                    AccountType.Companion.getProductAccountTypes()
            );

            // ActiveItemsFilter drops closed accounts, and NotEmptyCheck then reduces the rest to
            // whether any remain.
            Single<List<app.account.ClientInfo.Account.StatementAccount>> filteredByClosed = accounts
                    .map(ActiveItemsFilter.INSTANCE::invoke);

            Single<Boolean> hasActiveAccounts = filteredByClosed.map(NotEmptyCheck.INSTANCE::invoke);

            Disposable disposable = SingleSchedulersKt.ioToMain(hasActiveAccounts).subscribe(hasAccounts -> {
                // Missing accounts take priority. With no open account, no_active_accounts shows
                // even if the BICs differ; different_bank_bic shows only when accounts exist but
                // the BICs do not match.
                if (isSameBic() && hasAccounts) {
                    ToolbarCallbacks payView = getView();
                    if (payView != null) {
                        payView.refreshToolbar();
                    }
                } else if (!hasAccounts) {
                    BankView bankView = getView();
                    if (bankView != null) {
                        bankView.showMessageResource(ResourceIds2.no_active_accounts);
                    }
                } else {
                    BankView bankView = getView();
                    if (bankView != null) {
                        bankView.showMessageResource(ResourceIds2.different_bank_bic);
                    }
                }
            }, throwable -> {
                // A failed account request shows the formatted accounts_load_error and leaves the
                // toolbar as it is.
                BankView bankView = getView();
                if (bankView != null) {
                    bankView.showDocument(ErrorMessageFormatter.format(throwable, ResourceIds2.accounts_load_error));
                }
            });

            addDisposable(disposable);
        } else {
            ToolbarCallbacks view = getView();
            if (view != null) {
                view.refreshToolbar();
            }
        }
    }

    /**
     * Проверка БИКОВ на одинаковость плательщика и получателя
     *
     * @return {@code true} если БИКи одинаковы
     */
    private boolean isSameBic() {
        Map<String, String> fields = this.document.getFields();
        // Both BICs absent counts as equal, since areEqual treats two nulls as equal. After a
        // successful load, resolveBanks has filled both, so the check compares real values.
        return Intrinsics.areEqual(fields.get("ABSTRACT_PAYER_BANK_BIC"), fields.get("ABSTRACT_RCPT_BANK_BIC"));
    }

    private void loadDocument() {
        // The Single is deferred, so building the copy and fetching BICs happen only on the
        // subscription below.
        Single<ClientInfo> documentResult = resolveBanks(this.document);
        Single<ClientInfo> documentResultInUI = SingleSchedulersKt.ioToMain(documentResult);

        Disposable disposable = documentResultInUI.subscribe(
                resolvedDocument -> {
                    // Stored first so the attachment menu and refreshSigning read the resolved
                    // document.
                    document = resolvedDocument;
                    // True only when WITHDRAWAL_OPTION is exactly the string 0; an absent field
                    // gives false.
                    boolean isWithdrawal = Intrinsics.areEqual(
                            resolvedDocument.getFields().get("WITHDRAWAL_OPTION"),
                            "0"
                    );

                    ToolbarCallbacks payView = getView();
                    if (payView != null) {
                        payView.onItemSelected(resolvedDocument, documentType, isWithdrawal);
                    }

                    // Only payment documents get an attachment menu built from their attachments.
                    if (Intrinsics.areEqual(documentType, "payment")) {
                        ToolbarCallbacks paymentView = getView();
                        if (paymentView != null) {
                            String id = document.getId();
                            Iterable<? extends Attachment> iterable = document.getAttachments();
                            List<AttachmentItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (Object attachment : iterable) {
                                list.add(AttachmentItemMapper.INSTANCE.map((Attachment) attachment));
                            }
                            paymentView.updateMenu(id, list);
                        }
                    }

                    // Runs after every successful load, whatever the type; refreshSigning itself
                    // limits canSign to payments.
                    refreshSigning(document);
                },
                error -> {
                    // Any failure, including the account exceptions thrown in resolveBanks or a
                    // failed BIC request, shows document_load_error and then closes the screen.
                    BankView bankView = getView();
                    if (bankView != null) {
                        bankView.showErrorResource(ResourceIds2.document_load_error);
                    }
                    ToolbarCallbacks payView = getView();
                    if (payView != null) {
                        payView.close();
                    }
                }
        );

        addDisposable(disposable);
    }

    /**
     * Разрешить банки
     * <p>
     * Копирует документ с полями по схеме его типа и дозапрашивает БИКи плательщика
     * и получателя, если они отсутствуют
     *
     * @return модель документа с заполненными БИКами
     */
    private Single<ClientInfo> resolveBanks(ClientInfo docModel) {
        // The payer and recipient steps run in order, so the second flatMap receives the copy that
        // already carries the payer BIC.
        return Single.fromCallable(() -> buildDocumentCopy(docModel, this))
                .flatMap(doc -> {
                    // A BIC already present after remapping is kept, and no request is made.
                    if (doc.getFields().get("ABSTRACT_PAYER_BANK_BIC") == null) {
                        String account = doc.getFields().get("ABSTRACT_PAYER_ACCOUNT");
                        if (account == null) {
                            // A payer BIC cannot be looked up without the payer account, so the
                            // exception ends the chain with an error that loadDocument reports.
                            throw new IllegalStateException("\u041d\u0435\u0442 \u0441\u0447\u0435\u0442\u0430 \u043f\u043b\u0430\u0442\u0435\u043b\u044c\u0449\u0438\u043a\u0430"
                                    .toString());
                        }
                        // getClientNote is asked with the payer account, and the String it emits
                        // becomes the payer BIC on a new copy.
                        return getInteractor().getClientNote(account).map(new PayerBicApplier(doc)::invoke);
                    }
                    return Single.just(doc);
                })
                .flatMap(doc -> {
                    if (doc.getFields().get("ABSTRACT_RCPT_BANK_BIC") == null) {
                        String account = doc.getFields().get("ABSTRACT_RCPT_ACCOUNT");
                        if (account == null) {
                            throw new IllegalStateException("\u041d\u0435\u0442 \u0441\u0447\u0435\u0442\u0430 \u043f\u043e\u043b\u0443\u0447\u0430\u0442\u0435\u043b\u044f"
                                    .toString());
                        }
                        return getInteractor().getClientNote(account).map(new RecipientBicApplier(doc)::invoke);
                    }
                    return Single.just(doc);
                });
    }

    /**
     * Копия документа, в которой поля заполнены по схеме полей типа документа
     */
    private static final ClientInfo buildDocumentCopy(ClientInfo docModel, SelfTransferViewPresenter selfTransferViewPresenter) {
        // A mutable copy, so remapping never touches the fields of the model passed in.
        Map<String, String> fields = MapsKt.toMutableMap(docModel.getFields());
        selfTransferViewPresenter.remapField(fields, "ABSTRACT_PAYER_ACCOUNT");
        selfTransferViewPresenter.remapField(fields, "ABSTRACT_RCPT_ACCOUNT");
        selfTransferViewPresenter.remapField(fields, "ABSTRACT_AMOUNT");
        selfTransferViewPresenter.remapField(fields, "ABSTRACT_PAYER_BANK_BIC");
        selfTransferViewPresenter.remapField(fields, "ABSTRACT_RCPT_BANK_BIC");
        return ClientInfo.copy$default(docModel, null, fields, null, null, null, null, 0, null, false, null, null, null,
                null, null, null, 0, 0, null, null, null, null, null, false, false, false, false, 0, null, null,
                536870909, null);
    }

    /**
     * Записывает в поле значение из поля, заданного для него схемой типа документа
     */
    private final void remapField(Map<String, String> fields, String fieldKey) {
        // Looks up where this document type stores the value for fieldKey; if the schema has no
        // entry, the path is null.
        String documentFieldPath = TransferFieldMapper.INSTANCE.getFieldMapping(this.documentType).get(fieldKey);
        // A null path, or one absent from the map, writes null under fieldKey. For example, a type
        // whose schema lacks ABSTRACT_PAYER_BANK_BIC ends with that BIC null, which triggers a
        // lookup in resolveBanks.
        fields.put(fieldKey, fields.get(documentFieldPath));
    }

    /**
     * Проверка доступности отзыва документа
     * <p>
     * Подписывать можно платёж, для которого разрешено действие "recall" и статус
     * документа это допускает
     */
    private void refreshSigning(ClientInfo doc) {
        Disposable disposable = SingleSchedulersKt.ioToMain(
                (Single<Boolean>) ClientApi.checkDocumentRight$default(getInteractor(), "recall", DocumentAction.SAVE, null, 4, null)
        ).subscribe(canSign -> {
            // Example: with the right granted, type payment and status Executed, an unverified
            // client whose status is not recallable gives false; the same case with a verified
            // client gives true.
            setCanSign(canSign && Intrinsics.areEqual(documentType, "payment")
                    && (DocumentStatus.Companion.isRecallable(doc.getStatus()) || (
                    getInteractor().isClientVerified()
                            && Intrinsics.areEqual(doc.getStatus(), DocumentStatus.Executed.INSTANCE)))
            );
            ToolbarCallbacks payView = getView();
            if (payView != null) {
                payView.invalidateOptionsMenu();
            }
        }, err -> {
        });
        addDisposable(disposable);
    }

    /**
     * Reflects the status at construction: false for Pattern2 or Draft, true for any other status.
     */
    public final boolean isNotDraftOrPattern() {
        return this.notDraftOrPattern;
    }

    public final boolean getCanSign() {
        return this.canSign;
    }

    public final void setCanSign(boolean canSign) {
        this.canSign = canSign;
    }
}
