package currencyview;

import android.text.Spannable;

import app.bank.view.BankView;
import app.docs.params.DocAvailableActionParams;
import app.document.status.ClientInfo;
import app.signkey.param.SignKeyParam;
import attachment.item.AttachmentItem;

import java.util.List;

import synevex.CurrencyCodeItem;
import synevex.CurrencyControlContractModel;
import synevex.CustomsDeclarationModel;

/**
 * A currency payment document, as its screen (CurrencyPaymentViewFragment) shows it and CurrencyPaymentViewPresenter drives it: the
 * document, amount, status, account, contracts, customs declarations, goods, restriction, attachments and actions.
 * The presenter's names for these calls hand on to the screen's.
 */
public interface CurrencyPaymentView extends BankView {

    void showRestrictionText(String text);

    void showCountries(List<CurrencyCodeItem> country, boolean isNotRequired, boolean isUnknown);

    void openDocument(String docId);

    void showDocument(ClientInfo document);

    void showContracts(List<CurrencyControlContractModel> contracts);

    void showAccount(String account);

    void openSignKey(SignKeyParam signKeyParam);

    void showActionParams(DocAvailableActionParams params);

    void setTitle(String title);

    void showDeclarations(List<CustomsDeclarationModel> declarations);

    void showPaymentSum(Spannable paymentSum);

    void openContract(CurrencyControlContractModel contract);

    void showAttachments(String docId, List<AttachmentItem> list);

    void showStatus(int colorAttr, String statusDescription, String description);

    default void setAmount(Spannable amount) {
        showPaymentSum(amount);
    }

    default void setStatus(int colorAttr, String statusDescription, String description) {
        showStatus(colorAttr, statusDescription, description);
    }

    default void bindDocument(ClientInfo document) {
        showDocument(document);
    }

    default void setAttachments(String docId, List<AttachmentItem> list) {
        showAttachments(docId, list);
    }

    default void setActions(DocAvailableActionParams params) {
        showActionParams(params);
    }

    default void setAccount(String account) {
        showAccount(account);
    }

    default void setContracts(List<CurrencyControlContractModel> contracts) {
        showContracts(contracts);
    }

    default void setGtds(List<CustomsDeclarationModel> declarations) {
        showDeclarations(declarations);
    }

    default void setGoods(List<CurrencyCodeItem> goods, boolean isNumeric, boolean isRequired) {
        showCountries(goods, isNumeric, isRequired);
    }

    default void setRestriction(String restriction) {
        showRestrictionText(restriction);
    }

    default void showContract(CurrencyControlContractModel contract) {
        openContract(contract);
    }

    /** The document was signed with the key: the key's screen follows. */
    default void onSigned(SignKeyParam signKey) {
        openSignKey(signKey);
    }

    /** Signing ended: the document opens again. */
    default void onSignFailed(String docId) {
        openDocument(docId);
    }
}
