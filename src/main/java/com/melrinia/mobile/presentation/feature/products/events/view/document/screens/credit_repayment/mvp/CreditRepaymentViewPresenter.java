/*
 * Presents a repayment document, setting the document, actions, contract number, title, amount and
 * status on the view in attachView from the document's field map. sign passes the key to
 * sendSignedRequest, which runs the interactor's countFeatures through CreditRepaymentErrorMapper
 * and ioToMain. On success canSign chooses between signing in the view and openSignScreen; on
 * failure the formatted error is shown. The helpers reach the view through a null-checked
 * getView().
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.screens.credit_repayment.mvp;

import android.content.Context;
import android.text.Spannable;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.docs.params.DocAvailableActionParams;

import app.payment.util.IconResolver;

import creditrepayment.CreditRepaymentView;

import app.document.status.ClientInfo;
import app.document.status.DocumentStatus;

import errormapping.ErrorMappingKt;

import app.account.types.EventType;

import app.util.ErrorMessageFormatter;

import app.data.api.LimitCheckApi;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import java.math.BigDecimal;
import java.util.Objects;



import app.resources.Defaults;
import app.resources.ResourceIds;

import app.rx.ext.SingleSchedulersKt;

import orderinfo.SignerScreenModel;

import app.signkey.param.SignKeyParam;

import app.signkey.param.SignKeyType;

import app.ui.format.AmountFormatter;

import app.bank.view.BankView;

public final class CreditRepaymentViewPresenter
        extends BasePresenter<CreditRepaymentView, LimitCheckApi> {

    private final Context context;
    private final ClientInfo document;
    private final DocAvailableActionParams actionParams;

    public CreditRepaymentViewPresenter(
            LimitCheckApi interactor,
            Context ctx,
            ClientInfo document,
            DocAvailableActionParams actionParams
    ) {
        super(interactor);
        this.context = ctx;
        this.document = document;
        this.actionParams = actionParams;
    }

    @Override
    public void attachView(CreditRepaymentView view) {
        // Runs first because showAmount and showStatus reach the view through getView() rather
        // than the parameter.
        super.attachView(view);
        view.setDocument(document);
        view.setActions(actionParams);

        String num = document.getFields().get("CONTRACT_NUMBER");
        // A missing CONTRACT_NUMBER is shown as an empty string.
        if (num == null) num = "";

        view.setContractNumber(num);
        view.setDocumentTitle(buildTitle(document));
        showAmount(document);
        showStatus(document);
        buildTitle(document);

    }

    /**
     * signKeyParam must be non-null, as its getters are read while building the request, and the
     * document id must parse as a long or Long.parseLong throws before subscribing.
     */
    private void sendSignedRequest(SignKeyParam signKeyParam) {

        Single<Integer> safebleObservable = SingleSchedulersKt.ioToMain(ErrorMappingKt.mapErrors(
                getInteractor().countFeatures("credit_advanced_repayment",
                        Long.parseLong(document.getId()), signKeyParam.getId(),
                        signKeyParam.getExternalId(),
                        signKeyParam.getPassword(),
                        signKeyParam.getContainer(),
                        signKeyParam.getType().getValue()
                ), CreditRepaymentErrorMapper.INSTANCE
        ));

        Disposable disposable = safebleObservable
                .subscribe(result -> {
                    // The Integer result is ignored; canSign alone picks in-view signing or the
                    // sign screen.
                    if (canSign(signKeyParam)) {
                        CreditRepaymentView view = getView();
                        if (view != null) {
                            view.signDocument(signKeyParam);
                        }
                    } else {
                        openSignScreen();
                    }
                }, error -> {
                    BankView view = getView();
                    if (view != null) {
                        view.showDocument(
                                ErrorMessageFormatter.format(error, ResourceIds.ERROR_REQUEST)
                        );
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Only a null NUM_DOC selects the date-only title, so an empty number still uses the numbered
     * format; DATE_DOC is passed to getString as a format argument even when null.
     */
    private String buildTitle(ClientInfo document) {
        String num = document
                .getFields()
                .get("NUM_DOC");
        String date = document
                .getFields()
                .get("DATE_DOC");
        String title;
        if (num == null) {
            title = context.getString(ResourceIds.DOCS_CREDIT_REPAYMENT_BD_TITLE, date);
        } else {
            title = context.getString(ResourceIds.DOCS_CREDIT_REPAYMENT_TITLE, num, date);
        }
        return title;
    }

    private void showAmount(ClientInfo doc) {
        // AMOUNT must be present and numeric, since new BigDecimal throws on null or malformed
        // text, and this runs inside attachView.
        BigDecimal decimal = new BigDecimal(doc.getFields().get("AMOUNT"));
        // RUB replaces only a null CURRENCY; an empty value is passed on as is.
        String currency = doc.getFields().get("CURRENCY");
        // Mask 56: the two int parameters and the sign keep their default values
        Spannable amount = AmountFormatter.formatColored$default(AmountFormatter.INSTANCE, context,
                decimal,
                currency == null ? "RUB" : currency, 0, 0, null, 56, null
        );
        CreditRepaymentView view = getView();
        if (view != null) {
            view.setAmount(amount);
        }
    }

    /**
     * Lists owner labels under a DOCUMENT_SIGNERS header only while signatures remain and signers
     * exist, e.g. 2 of 3 signed leaves 1; a non-null custom message overrides that text.
     */
    private void showStatus(ClientInfo doc) {
        String sign = null;
        if ((doc.getSignerCount() - doc.getSignedCount()) > 0 && !doc.getSigners().isEmpty()) {
            StringBuilder sb = new StringBuilder();
            sb.append(context.getString(ResourceIds.DOCUMENT_SIGNERS));
            sb.append("\n");
            for (SignerScreenModel signer : doc.getSigners()) {
                sb.append(signer.getOwnerLabel())
                        .append("\n");
            }
            sign = sb.toString();
        }
        if (doc.getCustomMessage() != null) {
            sign = doc.getCustomMessage();
        }

        CreditRepaymentView view = getView();
        if (view != null) {
            view.setStatus(resolveStatusColor(doc.getStatus()), doc.getStatus().getLabel(context), sign);
        }
    }

    /**
     * Only Rejected gets its own colour; every other status, Executed included, uses the default,
     * and IconResolver resolves both against the context.
     */
    private int resolveStatusColor(DocumentStatus status) {
        return Objects.equals(status,
                DocumentStatus.Rejected.INSTANCE)
                ? IconResolver.resolveColor(context, Defaults.statusRejectedColor)
                : IconResolver.resolveColor(context, Defaults.statusDefaultColor);
    }

    private boolean canSign(SignKeyParam signKeyParam) {
        // Short-circuits, so isFeatureAvailable is asked only for a non-null key whose type is not
        // TOKEN.
        return signKeyParam != null &&
                signKeyParam.getType() != SignKeyType.TOKEN &&
                getInteractor().isFeatureAvailable(signKeyParam.getId());
    }

    /**
     * Shows the DOCS_SIGN message, then sends a Repayment event for this document id; reached from
     * the success path when canSign is false.
     */
    public final void openSignScreen() {
        BankView bankView = getView();
        if (bankView != null) {
            bankView.showMessageResource(ResourceIds.DOCS_SIGN);
        }
        CreditRepaymentView view = getView();
        if (view != null) {
            view.sendEvent(document.getId(),
                    EventType.Repayment.INSTANCE);
        }
    }

    public final void sign(SignKeyParam signKeyParam) {
        sendSignedRequest(signKeyParam);
    }

}
