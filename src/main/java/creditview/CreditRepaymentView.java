package creditview;

import app.account.CreditFormData;
import app.bank.view.BankView;

import document.DocFieldMeta;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.signkey.param.SignKeyParam;

/** The screen that fills, saves and signs the early repayment of a credit. */
public interface CreditRepaymentView extends BankView {
    void setFullRepaymentChecked(boolean checked);

    void setFullRepaymentAvailable(boolean available);

    void setAmountEditable(boolean editable);

    void setBankDetailsVisible(boolean visible);

    void setSignAvailable(boolean available);

    /** The field rules of the bank's BIC, the amount and the added information, and the credit's currency sign. */
    void setFieldsMeta(DocFieldMeta bicMeta, DocFieldMeta amountMeta, DocFieldMeta addedInfoMeta, String currency);

    /** Fills the form from a saved document. */
    void showDocument(String amount, String addedInfo, String termsChange, String bic, String bankName,
            String bankAccount, boolean externalBank);

    void showBank(String bic, String bankName, String bankAccount);

    /** What the form holds; null while it can't be read. */
    CreditFormData getFormData();

    void showLoadError();

    void showRetryError(String message, Function0<Unit> retry);

    /** The key needs the signature confirmed (by SMS or a confirmation service) before the document goes. */
    void showSignConfirmation(SignKeyParam signKeyParam, String docId);

    void openDocument(String docType, String docId);

    /** The account the credit is repaid from, the credit's currency and, for a credit in another currency, which accounts fit. */
    void showAccount(String currency, String accountFilter, String account);

    /** The amount to repay; not editable while the full repayment is ticked. */
    void setAmount(String amount, boolean editable);

    void showLoading(boolean loading);

    /** The bank's check of the form: error text by field name. */
    void showErrors(Map<String, String> errors);

    void showAlert(int messageRes);

    /** The document may be signed: the client picks the key. */
    void openSigning();
}
