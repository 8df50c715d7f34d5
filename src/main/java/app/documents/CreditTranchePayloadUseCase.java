/*
 * Builds the field map for a new credit tranche document. Once client info arrives, one
 * LinkedHashMap is filled in three steps: tranche fields first, then credit line fields, then
 * client fields, so iteration follows that order. The map then goes to DocFieldsFiller, which adds
 * the number and date returned by the document details use case for "credit_tranche". Each step
 * writes into and returns the same map instance, and no two steps write the same key.
 */
package app.documents;

import app.config.SystemProperties;
import app.util.DateFormatter;
import app.docs.usecase.DocumentDetailsUseCase;
import app.ui.format.AmountFormatter;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.KotlinNothingValueException;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import app.account.ClientInfo;
import entity.CreditTrancheFormData;
import app.product.InstallmentProduct;
import app.scenario.usecase.ObservableUseCase;
import app.util.StringUtils;

public final class CreditTranchePayloadUseCase extends ObservableUseCase<Map<String, Object>, CreditTranchePayloadUseCase.Param> {
    private final SystemProperties systemProperties;
    private final GetClientInfoUseCase clientInfoUseCase;
    private final DocumentDetailsUseCase newDocContentUseCase;

    public CreditTranchePayloadUseCase(SystemProperties systemProperties, GetClientInfoUseCase getClientInfoUseCase,
            DocumentDetailsUseCase getNewDocContentUseCase) {
        super();
        this.systemProperties = systemProperties;
        this.clientInfoUseCase = getClientInfoUseCase;
        this.newDocContentUseCase = getNewDocContentUseCase;
    }

    /**
     * Adds the client name and INN, and the bank name of the account whose id the credit line
     * carries.
     */
    private final Map<String, Object> putClientInfo(Map<String, Object> payload, ClientInfo clientInfo, Long accountId) {
        payload.put("CLN_NAME", clientInfo.getClient().getName());
        payload.put("CLN_INN", clientInfo.getClient().getInn());
        // First account whose id matches the credit line's account, if any
        ClientInfo.Account account = null;
        for (ClientInfo.Account candidate : clientInfo.getAccounts()) {
            // A null accountId matches no account and leaves BANK_NAME null. With account ids 5,
            // 7, 7 and accountId 7, the second account is used because the loop stops at the first
            // match.
            if (accountId != null && candidate.getId() == accountId.longValue()) {
                account = candidate;
                break;
            }
        }
        payload.put("BANK_NAME", account != null ? account.getBankName() : null);
        return payload;
    }

    /**
     * Copies the credit line's name, id, contract number, contract date and currency; the id is
     * stored as its string form.
     */
    private final Map<String, Object> putCreditLine(Map<String, Object> payload, InstallmentProduct creditLineModel) {
        payload.put("CREDIT_LINE_NAME", creditLineModel.getName());
        payload.put("CREDIT_LINE_ID", String.valueOf(creditLineModel.getId()));
        payload.put("CONTRACT_NUMBER", creditLineModel.getContractNumber());
        Date contractDate = creditLineModel.getContractDate();
        // A missing contract date is stored as null. Otherwise DateFormatter formats it with its
        // second argument left at the default (mask 2).
        payload.put("CONTRACT_DATE",
                contractDate != null ? DateFormatter.format$default(DateFormatter.INSTANCE, contractDate, null, 2, null) : null);
        payload.put("CURRENCY", creditLineModel.getCurrency());
        return payload;
    }

    /**
     * Adds the tranche form fields, the payment list and the formatted amount. The three optional
     * terms are added only when the system property names them.
     */
    private final Map<String, Object> putCreditTranche(Map<String, Object> payload, CreditTrancheFormData creditTranche,
            ArrayList<String> paymentIds, int amountFractionalPartLength, int rateFractionalPartLength) {
        String displayedFields = systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.TERMS.DISPLAYED_FIELDS");
        // Example: if contains finds INTEREST_RATE and RETURN_DATE in the property but not
        // RECEIVE_DATE, the payload gets INTEREST_RATE and RETURN_DATE keys and no RECEIVE_DATE
        // key at all, not even a null one.
        boolean showInterestRate = StringUtils.contains(displayedFields, "INTEREST_RATE");
        boolean showReceiveDate = StringUtils.contains(displayedFields, "RECEIVE_DATE");
        boolean showReturnDate = StringUtils.contains(displayedFields, "RETURN_DATE");
        payload.put("PAYMENTS", buildPayments(paymentIds));
        AmountFormatter formatter = AmountFormatter.INSTANCE;
        // The amount passes the amount fraction length as both digit arguments of format; the
        // interest rate below does the same with the rate fraction length.
        payload.put("AMOUNT", formatter.format(creditTranche.getAmount(), amountFractionalPartLength, amountFractionalPartLength));
        payload.put("ACCOUNT", creditTranche.getAccount());
        payload.put("ADDED_INFO", creditTranche.getAddedInfo());
        payload.put("PURPOSE", creditTranche.getPurpose());
        payload.put("TERM", creditTranche.getTerm());
        payload.put("TERM_UNIT", creditTranche.getTermUnit());
        payload.put("RCPT_BANK_ACC", creditTranche.getRcptBankAcc());
        payload.put("RCPT_BANK_BIC", creditTranche.getRcptBankBic());
        payload.put("RCPT_BANK_NAME", creditTranche.getRcptBankName());
        if (showInterestRate) {
            payload.put("INTEREST_RATE", formatter.format(creditTranche.getInterestRate(), rateFractionalPartLength, rateFractionalPartLength));
        }
        if (showReceiveDate) {
            payload.put("RECEIVE_DATE", creditTranche.getReceiveDate());
        }
        if (showReturnDate) {
            payload.put("RETURN_DATE", creditTranche.getReturnDate());
        }
        return payload;
    }

    /**
     * Wraps each payment id in its own single-entry map under PAYMENT_ID and keeps list order. Ids
     * a and b become [{PAYMENT_ID=a}, {PAYMENT_ID=b}]; an empty id list gives an empty list.
     */
    private final List<Map<String, String>> buildPayments(ArrayList<String> paymentIds) {
        List<Map<String, String>> payments = new ArrayList<>();
        for (String paymentId : paymentIds) {
            payments.add(MapsKt.mapOf(TuplesKt.to("PAYMENT_ID", paymentId)));
        }
        return payments;
    }

    @Override
    protected Single<Map<String, Object>> createObservable(Param param) {
        // A null parameter ends in the inherited missing-parameters handling; the throw runs only
        // if that call returns.
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        Single clientInfo = ObservableUseCase.execute$default(clientInfoUseCase, null, 1, null);
        Single payload = clientInfo.map(info -> {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            // The nested calls run innermost first: putCreditTranche fills the fresh map,
            // putCreditLine adds to its result, and putClientInfo finishes it, all on the one map.
            return putClientInfo(
                    putCreditLine(
                            putCreditTranche(map, param.getCreditTranche(), param.getPaymentIds(),
                                    param.getAmountFractionalPartLength(), param.getRateFractionalPartLength()),
                            param.getCreditLineModel()),
                    (ClientInfo) info, param.getCreditLineModel().getAccountId());
        });
        // The document details request starts only after the payload is built, and its result is
        // merged into that same payload rather than a new map.
        return payload.flatMap(content -> {
            // Only the document type is given; mask 6 leaves the second and third constructor
            // arguments at their defaults.
            Single newDocContent = newDocContentUseCase.execute(
                    new DocumentDetailsUseCase.DocumentDetailsParam("credit_tranche", null, null, 6, null));
            Function1 filler = new DocFieldsFiller((Map<String, Object>) content);
            return newDocContent.map(docContent -> (Map) filler.invoke(docContent));
        });
    }

    /**
     * Inputs for one payload: the credit line, the filled tranche form, the ids of the attached
     * payments, and the fraction lengths used to format the amount and the rate.
     */
    public static final class Param {
        private final InstallmentProduct creditLineModel;
        private final CreditTrancheFormData creditTranche;
        private final ArrayList<String> paymentIds;
        private final int amountFractionalPartLength;
        private final int rateFractionalPartLength;

        public Param(InstallmentProduct creditLineModel, CreditTrancheFormData creditTranche, ArrayList<String> paymentIds,
                int amountFractionalPartLength, int rateFractionalPartLength) {
            this.creditLineModel = creditLineModel;
            this.creditTranche = creditTranche;
            this.paymentIds = paymentIds;
            this.amountFractionalPartLength = amountFractionalPartLength;
            this.rateFractionalPartLength = rateFractionalPartLength;
        }

        public final int getAmountFractionalPartLength() {
            return amountFractionalPartLength;
        }

        public final InstallmentProduct getCreditLineModel() {
            return creditLineModel;
        }

        public final CreditTrancheFormData getCreditTranche() {
            return creditTranche;
        }

        public final ArrayList<String> getPaymentIds() {
            return paymentIds;
        }

        public final int getRateFractionalPartLength() {
            return rateFractionalPartLength;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Param)) {
                return false;
            }
            Param param = (Param) other;
            // Objects.equals treats two null values as equal; the two lengths are compared as
            // ints.
            if (!Objects.equals(creditLineModel, param.creditLineModel)) {
                return false;
            }
            if (!Objects.equals(creditTranche, param.creditTranche)) {
                return false;
            }
            if (!Objects.equals(paymentIds, param.paymentIds)) {
                return false;
            }
            if (amountFractionalPartLength != param.amountFractionalPartLength) {
                return false;
            }
            return rateFractionalPartLength == param.rateFractionalPartLength;
        }

        @Override
        public int hashCode() {
            // Combines the five field hashes with factor 31, in the same field order that equals
            // checks.
            return (((creditLineModel.hashCode() * 31 + creditTranche.hashCode()) * 31 + paymentIds.hashCode()) * 31
                    + Integer.hashCode(amountFractionalPartLength)) * 31 + Integer.hashCode(rateFractionalPartLength);
        }

        @Override
        public String toString() {
            return "Param(creditLineModel=" + creditLineModel + ", creditTranche=" + creditTranche + ", paymentIds="
                    + paymentIds + ", amountFractionalPartLength=" + amountFractionalPartLength
                    + ", rateFractionalPartLength=" + rateFractionalPartLength + ")";
        }
    }
}
