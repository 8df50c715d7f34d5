/*
 * Declares the calls a currency conversion form screen accepts beyond BankView. These cover field
 * visibility and clear flags, field metadata, amounts, rates and dates, errors, dialogs, loading,
 * and submit and sign state. It also declares one getter, getStatusModel, which reads data back
 * from the screen rather than pushing it.
 */
package mivotor;

import android.text.Spannable;

import entity.CreditTrancheFormData;
import app.account.types.AccountType;
import app.account.types.PeriodUnit;
import app.bank.view.BankView;

import document.DocFieldMeta;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.signkey.param.SignKeyParam;

public interface CurrencyConversionView extends BankView {
    /**
     * Eight booleans in a fixed order, two visibility flags then six clearable flags; nothing
     * checks them, so callers must match positions exactly.
     */
    void setFieldVisibility(boolean isFromAccountVisible,
                            boolean isToAmountVisible,
                            boolean isFromAccountClearable,
                            boolean isToAccountClearable,
                            boolean isExecuteDateClearable,
                            boolean isFromAmountClearable,
                            boolean isFromClientClearable,
                            boolean isToClientClearable);

    /**
     * Six DocFieldMeta values, then the source currency code as a plain String and the document
     * date.
     */
    void setAccountsAndDate(DocFieldMeta fromClient,
                            DocFieldMeta fromAccount,
                            DocFieldMeta toClient,
                            DocFieldMeta toAccount,
                            DocFieldMeta fromAmount,
                            DocFieldMeta exchangeRate,
                            String fromCurrency,
                            Date docDate);

    void setFieldErrors(Map<String, String> errors);

    void showConfirmDialog(String message, Function0<Unit> action);

    void dismissDialog();

    void clearForm();

    /**
     * paymentId is a boxed Long, so the signature allows null; accountTypes accepts a list of any
     * AccountType subtype.
     */
    void showPaymentPreview(String currencyCode, String symbol, Long paymentId, final List<? extends AccountType> accountTypes, boolean isDocumentSigned,
                     boolean isDocumentEditable);

    void setAccountSelection(SignKeyParam account, String accountTitle);

    void setAmount(BigDecimal amount);

    void setRateText(final String rawRate);

    void setRateDateState(boolean isEnabled, Date maxRateDate, PeriodUnit periodUnit);

    void setLoading(boolean isEnabled);

    void setExecuteDate(Date date);

    void setSubmitEnabled(boolean isEnabled);

    /** Shows or hides the sign button (the tranche may be signed by this employee). */
    void setSignAvailable(boolean isAvailable);

    /** The credit line or document could not be loaded. */
    void showLoadError();

    void setSignEnabled(boolean isEnabled);

    void setRateInfo(String sellRate, String buyRate, String plugDate);

    void setInfoText(Spannable infoText);

    void showFieldError(String field, String message);

    /**
     * plugDate is a long here but a String in setRateInfo, and sellRates must be an ArrayList, not
     * just any List.
     */
    void showRateHistory(String header, long plugDate, ArrayList<String> sellRates, boolean isToCurrency);

    CreditTrancheFormData getStatusModel();

    void showPaymentSummary(String fromAccountNumber, String fromAccountCurrency, String fromAmount,
                            String fromTitle, String toTitle, String toAccountNumber,
                            String toAccountCurrency, String toAmount, String recipientTitle);
}
