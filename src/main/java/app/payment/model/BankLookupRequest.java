package app.payment.model;

import app.ui.field.FieldModel;
import mapping3.TransferFieldMapper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The document that the payment wizard fills: a set of named fields, one FieldModel per document field key
 * (the keys of the document content that the bank's document API sends and takes, such as AMOUNT or
 * PAYER_INN). A field that is asked for before the content has it starts empty. Each named accessor below is
 * the field of the key that its name spells in capitals (getPayerInnField and getPayerInn both read
 * PAYER_INN). The wizard's steps bind their views to these fields, and the content to save is read back
 * from them. The online currency conversion (currency_convert_online) names its fields by side (SALE_AMOUNT,
 * PURCHASE_ACCOUNT …): the accessors that only its screens use return those fields, and the keys of other
 * documents that its field presenters share ask for them through KEYS.
 */
public abstract class BankLookupRequest {
    private final Map<String, FieldModel> fields = new LinkedHashMap<>();
    private final String docType;
    private final boolean readOnly;
    private final boolean pattern;
    private boolean rcptNameEdited;
    private final FieldModel clientComment = new FieldModel(null, null);

    protected BankLookupRequest(String docType, Map<String, String> content, boolean readOnly, boolean pattern) {
        this.docType = docType;
        this.readOnly = readOnly;
        this.pattern = pattern;
        if (content != null) {
            for (Map.Entry<String, String> entry : content.entrySet()) {
                field(entry.getKey()).setText(entry.getValue());
            }
        }
    }

    /**
     * The keys that a document type keeps its fields under, by the key asked for: the conversion's fields under the keys of other
     * documents (its purchase amount is their AMOUNT, and so on); a payment's
     * recipient name, whose presenter (LengthFieldController, the recipient steps') asks for the number field, under RCPT_NAME; a fast
     * payment's refund, whose step shares the SBP transfer's field presenters, under the refund's DETAILS and CORR_* keys; a QR
     * code's registration, whose purpose field (PAYMENT_DETAILS) the QR field's check reads as QR, and whose type the type buttons
     * write as TYPE into QR_TYPE (as QrDefaultsMapper reads it); a payment link's VAT rate (the VAT buttons' NDS_RATE and the
     * rate QrModelInitializer starts it with) under NDS, which DocumentModelMapper drops before saving, and whether it has VAT
     * under HAS_NDS, beside its VAT sum NDS_AMOUNT (the link's view reads has_nds and nds_amount); a cash request's client step, whose field presenters are shared
     * ones, under the IDCARD_* and name keys its layout writes (of the six detail fields that IdentityDocumentPresenter shows, hides and
     * clears, the other type's name as its SERIES, the series, shown for every type, as its EXPIRY_DATE, the subdivision code, a passport's
     * only, as its BIRTH_PLACE), and its direction under TYPE; its purposes' and income sources'
     * rows (the shared details and amounts presenters) under DETAILS (as JSON) or, one row, as "code - name" under
     * RECEPTION_CASH_DETAILS, where the saving (DocumentWizardService.mapDetails) and the document's view read them, the rows
     * being many (each with its sum) where the bank's new document says SYMBOL_LIST_ENABLE; a transfer to a private person by
     * phone (SBP), whose phone, bank and details presenters are the refund's, under its RCPT_SBP_ID, RCPT_BANK_SBP_* and DETAILS
     * keys, its account under PAYER_ACCOUNT, its code purpose (CODE) under CODE_PURPOSE, and the bank's check of it
     * (SbpTransferInteractor) asking for its amount, payer's and code purpose's fields under those keys.
     */
    private static final Map<String, Map<String, String>> KEYS = Map.of("currency_convert_online", Map.of("AMOUNT", "PURCHASE_AMOUNT",
            "CURRENCY", "PURCHASE_CURRENCY", "RATE", "PURCHASE_CURRENCY", "RECIPIENT_ACCOUNT", "PURCHASE_CURRENCY", "RECIPIENT", "SALE_CURRENCY",
            "DATE", "EXECUTE_DATE", "ACCOUNT", "COMMISSION_ACCOUNT", "ACCOUNT_NUMBER", "BIC", "PAYER_ACCOUNT", "SALE_ACCOUNT"),
            "payment", Map.of("NUMBER", "RCPT_NAME"),
            "sbp_refund", Map.of("QR", "DETAILS", "PHONE", "SBP_CORR_NUMBER", "BANK_NAME", "CORR_BANK_NAME", "BANK_ID", "CORR_BANK_MEMBER_ID"),
            "sbp_qr_code_reg", Map.of("QR", "PAYMENT_DETAILS", "TYPE", "QR_TYPE"),
            "sbp_b2b_qr_code_reg", Map.of("NDS_RATE", "NDS", "RATE", "NDS", "RATE_FLAG", "HAS_NDS"),
            "sbp_b2c_transfer", Map.ofEntries(Map.entry("PHONE", "RCPT_SBP_ID"), Map.entry("BANK_ID", "RCPT_BANK_SBP_MEMBER_ID"),
                    Map.entry("BANK_NAME", "RCPT_BANK_SBP_NAME_RU"), Map.entry("ACCOUNT", "PAYER_ACCOUNT"), Map.entry("ACCOUNT_NUMBER", "PAYER_ACCOUNT"),
                    Map.entry("BIC", "AMOUNT"), Map.entry("CITY", "PAYER_SBP_LEGAL_ID"), Map.entry("STATE", "PAYER_INN"), Map.entry("REGION", "PAYER_ACCOUNT"),
                    Map.entry("COUNTRY", "PAYER_BANK_BIC"), Map.entry("DELIVERY", "RCPT_BANK_SBP_MEMBER_ID"),
                    Map.entry("NPS_PARTICIPANT", "PAYER_BANK_SBP_MEMBER_ID"), Map.entry("BILL_COR", "CODE_PURPOSE"), Map.entry("CODE", "CODE_PURPOSE"),
                    Map.entry("QR", "DETAILS")),
            "cash_request", Map.ofEntries(Map.entry("OPERATION", "TYPE"), Map.entry("REQUIRED", "IDCARD_NUMBER"), Map.entry("TEXT_INPUT", "PATRONYMIC"),
                    Map.entry("MIDDLE_NAME", "PATRONYMIC"), Map.entry("PAYMENT_TYPE_DETAILS", "IDCARD_SERIES"), Map.entry("SERIES", "IDCARD_OTHER"),
                    Map.entry("NUMBER", "IDCARD_NUMBER"), Map.entry("ISSUE_DATE", "IDCARD_ISSUE_DATE"), Map.entry("TRANSFER", "IDCARD_CODE_SUBDIVISION"),
                    Map.entry("EXPIRY_DATE", "IDCARD_SERIES"), Map.entry("BIRTH_PLACE", "IDCARD_CODE_SUBDIVISION"),
                    Map.entry("AMOUNT", "IDCARD_ISSUER"), Map.entry("ISSUER", "IDCARD_ISSUER"), Map.entry("PAYMENT_DETAILS", "DETAILS"), Map.entry("ITEMS", "DETAILS"),
                    Map.entry("DESTINATION", "RECEPTION_CASH_DETAILS"), Map.entry("ITEM_DESCRIPTION", "RECEPTION_CASH_DETAILS"),
                    Map.entry("MULTIPLE_DETAILS", "SYMBOL_LIST_ENABLE"), Map.entry("MULTIPLE_DESTINATIONS", "SYMBOL_LIST_ENABLE"),
                    Map.entry("MULTIPLE_ITEMS", "SYMBOL_LIST_ENABLE")));

    /** The field of the key; an unknown key gets a new empty field. */
    protected final synchronized FieldModel field(String key) {
        Map<String, String> keys = docType == null ? null : KEYS.get(docType);
        if (docType != null && key.startsWith("ABSTRACT_")) {
            // An abstract key (the own-transfer account fields' ABSTRACT_PAYER_ACCOUNT …) names the document type's own field.
            key = TransferFieldMapper.INSTANCE.getFieldMapping(docType).getOrDefault(key, key);
        } else if (keys != null) {
            key = keys.getOrDefault(key, key);
        }
        FieldModel model = fields.get(key);
        if (model == null) {
            model = new FieldModel(null, null);
            fields.put(key, model);
        }
        return model;
    }

    public final FieldModel getField(String key) {
        return field(key);
    }

    public final FieldModel findField(String key) {
        return field(key);
    }

    public final void setFieldValue(String key, String value) {
        field(key).setText(value);
    }

    /**
     * The current value of every field, by key, in the order the fields were made (a copy); read later, the key of a field
     * made since reads empty, as that field started (the wizard's change check snapshots these before its steps ask for theirs).
     * Every read of the fields is locked with field(): the wizard's check reads them on an io thread while answers on the main
     * thread make new ones.
     */
    public final synchronized Map<String, String> getFieldValues() {
        Map<String, String> values = new LinkedHashMap<>() {
            @Override
            public String get(Object key) {
                synchronized (BankLookupRequest.this) {
                    return getOrDefault(key, fields.containsKey(key) ? "" : null);
                }
            }
        };
        for (Map.Entry<String, FieldModel> entry : fields.entrySet()) {
            values.put(entry.getKey(), entry.getValue().getText());
        }
        return values;
    }

    /** The given keys that have a field, with their current values; a key without a field has none yet and is left out. */
    public final synchronized Map<String, String> collectValues(Map<String, String> names) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String key : names.keySet()) {
            FieldModel model = fields.get(key);
            if (model != null) {
                values.put(key, model.getText());
            }
        }
        return values;
    }

    /** The content with the fields' values written over it: what the document is saved with. */
    public final Map<String, String> applyContent(Map<String, String> content) {
        Map<String, String> result = new LinkedHashMap<>(content);
        result.putAll(getFieldValues());
        return result;
    }

    public final String getDocType() {
        return docType;
    }

    /**
     * The document type's description for an account preparer (named in the toast after the default account
     * changes); the tree holds no other name for a type than its code, so that code is it.
     */
    public final String getAccountPreparerParams() {
        return docType;
    }

    public final boolean isReadOnly() {
        return readOnly;
    }

    /** A document made from a template (pattern) can be edited as a new one. */
    public final boolean isEditable() {
        return !readOnly || pattern;
    }

    /** A template (pattern): the wizard saves it as one, under its name (getAccount), and skips the check's warnings. */
    public final boolean isSimplified() {
        return pattern;
    }

    /** A template's document is titled after its recipient. */
    public final boolean hasCustomTitle() {
        return pattern && field("RCPT_NAME").getText().length() > 0;
    }

    public final Payee getPayee() {
        return new Payee(field("RCPT_NAME").getText());
    }

    /** The recipient that a document pays. */
    public static final class Payee {
        private final String name;

        public Payee(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public final boolean hasPayerMark() {
        return field("PAYER_MARK").getText().length() > 0;
    }

    public final boolean isRcptNameEdited() {
        return rcptNameEdited;
    }

    public final void setRcptNameEdited(boolean edited) {
        rcptNameEdited = edited;
    }

    public final String getAccountFlags() {
        return field("ACCOUNT_FLAGS").getText();
    }

    public final String getTargetCurrency() {
        return field("TARGET_CURRENCY").getText();
    }

    public final void setTransferType(String type) {
        field("TRANSFER_TYPE").setText(type);
    }

    public final FieldModel amountInput() {
        return field("EXECUTE_DATE");
    }

    public final FieldModel buyAccount() {
        return field("BIC");
    }

    public final FieldModel buyAmount() {
        return field("PURCHASE_AMOUNT");
    }

    public final FieldModel buyCurrencyCode() {
        return field("PURCHASE_CURRENCY");
    }

    public final FieldModel buyRateCode() {
        return field("SALE_ACCOUNT");
    }

    public final FieldModel extraFlag() {
        return field("EXTRA_FLAG");
    }

    /** The client's comment to the document (a template's name), which the wizard saves and signs it with. */
    public final FieldModel getAccount() {
        return clientComment;
    }

    public final FieldModel getAccountField() {
        return field("ACCOUNT");
    }

    public final FieldModel getAccountFilterField() {
        return field("ACCOUNT_FILTER");
    }

    public final FieldModel getAccountLabel() {
        return field("ACCOUNT_LABEL");
    }

    public final FieldModel getAccountNumber() {
        return field("ACCOUNT_NUMBER");
    }

    public final FieldModel getAccountNumberField() {
        return field("ACCOUNT_NUMBER");
    }

    public final FieldModel getAmount() {
        return field("AMOUNT");
    }

    public final FieldModel getAmountField() {
        return field("AMOUNT");
    }

    public final FieldModel getAmountTextField() {
        return field("AMOUNT_TEXT");
    }

    public final FieldModel getAnalyticsTracker() {
        return field("ANALYTICS_TRACKER");
    }

    public final FieldModel getAppSettings() {
        return field("APP_SETTINGS");
    }

    public final FieldModel getBankAccount() {
        return field("BANK_ACCOUNT");
    }

    public final FieldModel getBankBic() {
        return field("BANK_BIC");
    }

    public final FieldModel getBankBicField() {
        return field("BANK_BIC");
    }

    public final FieldModel getBankBranchIdField() {
        return field("BANK_BRANCH_ID");
    }

    public final FieldModel getBankCode() {
        return field("BIC");
    }

    public final FieldModel getBankCodeField() {
        return field("BANK_CODE");
    }

    public final FieldModel getBankField() {
        return field("BANK");
    }

    public final FieldModel getBankId() {
        return field("BANK_ID");
    }

    public final FieldModel getBankIdField() {
        return field("BANK_ID");
    }

    public final FieldModel getBankIdentifier() {
        return field("BANK_IDENTIFIER");
    }

    public final FieldModel getBankName() {
        return field("BANK_NAME");
    }

    public final FieldModel getBankNameField() {
        return field("BANK_NAME");
    }

    public final FieldModel getBaseAmountField() {
        return field("BASE_AMOUNT");
    }

    public final FieldModel getBic() {
        return field("BIC");
    }

    public final FieldModel getBicField() {
        return field("BIC");
    }

    public final FieldModel getBillCor() {
        return field("BILL_COR");
    }

    public final FieldModel getBirthPlaceField() {
        return field("BIRTH_PLACE");
    }

    public final FieldModel getBranchId() {
        return field("BRANCH_ID");
    }

    public final FieldModel getCardExpiryField() {
        return field("CARD_EXPIRY");
    }

    public final FieldModel getCardHolderField() {
        return field("CARD_HOLDER");
    }

    public final FieldModel getCardNumberField() {
        return field("CARD_NUMBER");
    }

    public final FieldModel getCardStatusField() {
        return field("CARD_STATUS");
    }

    public final FieldModel getCardTypeField() {
        return field("CARD_TYPE");
    }

    public final FieldModel getCashField() {
        return field("CASH");
    }

    public final FieldModel getCashSum() {
        return field("CASH_SUM");
    }

    public final FieldModel getChangeabilityField() {
        return field("CHANGEABILITY");
    }

    public final FieldModel getChangingField() {
        return field("CHANGING");
    }

    public final FieldModel getChargeBasisField() {
        return field("CHARGE_BASIS");
    }

    public final FieldModel getChargeCreatorField() {
        return field("CHARGE_CREATOR");
    }

    public final FieldModel getChoiceField() {
        return field("QUEUE");
    }

    public final FieldModel getCity() {
        return field("CITY");
    }

    public final FieldModel getClientId() {
        return field("CLIENT_ID");
    }

    public final FieldModel getClientNameField() {
        return field("CLIENT_NAME");
    }

    public final FieldModel getCodeField() {
        return field("CODE");
    }

    public final FieldModel getCodePurpose() {
        return field("CODE_PURPOSE");
    }

    public final FieldModel getComment() {
        return field("COMMENT");
    }

    public final FieldModel getCommentField() {
        return field("COMMENT");
    }

    public final FieldModel getCommission() {
        return field("KPP");
    }

    // The payment's credit contract (its CREDIT_CONTRACT_* keys), as the additional services step's credit checkbox sets it.
    public final FieldModel getContractDateField() {
        return field("CREDIT_CONTRACT_DATE");
    }

    public final FieldModel getContractNumber() {
        return field("CONTRACT_NUMBER");
    }

    public final FieldModel getContractNumberField() {
        return field("CREDIT_CONTRACT_NUMBER");
    }

    public final FieldModel getContractTypeField() {
        return field("CREDIT_CONTRACT_NUMBER");
    }

    public final FieldModel getConvertRateField() {
        return field("CONVERT_RATE");
    }

    public final FieldModel getCorrBankNameField() {
        return field("CORR_BANK_NAME");
    }

    /** The budget details' OKTMO (CounterFieldBinder), under the key that the step shows (CHARGE_OKATO). */
    public final FieldModel getCounterField() {
        return field("CHARGE_OKATO");
    }

    public final FieldModel getCounterPayment() {
        return field("COUNTER_PAYMENT");
    }

    public final FieldModel getCounterPaymentField() {
        return field("COUNTER_PAYMENT");
    }

    public final FieldModel getCounterSource() {
        return field("CHARGE_OKATO");
    }

    public final FieldModel getCountry() {
        return field("COUNTRY");
    }

    public final FieldModel getCreditContractDateField() {
        return field("CREDIT_CONTRACT_DATE");
    }

    public final FieldModel getCreditContractNumberField() {
        return field("CREDIT_CONTRACT_NUMBER");
    }

    // The payment's "Use credit funds" flag.
    public final FieldModel getCreditFlagField() {
        return field("USE_CREDIT");
    }

    public final FieldModel getCreditLineIdField() {
        return field("CREDIT_LINE_ID");
    }

    public final FieldModel getCurrency() {
        return field("CURRENCY");
    }

    public final FieldModel getCurrencyCodeField() {
        return field("EXECUTE_DATE");
    }

    public final FieldModel getCurrencyField() {
        return field("CURRENCY");
    }

    public final FieldModel getDateField() {
        return field("DATE");
    }

    public final FieldModel getDefaultField() {
        return field("DEFAULT");
    }

    public final FieldModel getDelivery() {
        return field("DELIVERY");
    }

    /** The budget details' third party's INN (DependentFieldController), under the key that the step shows (THIRD_PARTY_INN). */
    public final FieldModel getDependentField() {
        return field("THIRD_PARTY_INN");
    }

    public final FieldModel getDependentFieldModel() {
        return field("THIRD_PARTY_INN");
    }

    public final FieldModel getDescriptionField() {
        return field("COMMISSION_ACCOUNT");
    }

    public final FieldModel getDestinationField() {
        return field("DESTINATION");
    }

    public final FieldModel getDetailsDescriptionField() {
        return field("DETAILS_DESCRIPTION");
    }

    public final FieldModel getDetailsField() {
        return field("DETAILS");
    }

    public final FieldModel getReceptionCashDetails() {
        return field("RECEPTION_CASH_DETAILS");
    }

    public final FieldModel getDetailsIdField() {
        return field("DETAILS_ID");
    }

    public final FieldModel getDetailsNameField() {
        return field("DETAILS_NAME");
    }

    public final FieldModel getDetailsTypeField() {
        return field("DETAILS_TYPE");
    }

    public final FieldModel getDigitsField() {
        return field("DIGITS");
    }

    public final FieldModel getDisplayField() {
        return field("DISPLAY");
    }

    public final FieldModel getDisposableField() {
        return field("DISPOSABLE");
    }

    public final FieldModel getDocumentNumber() {
        return field("DOCUMENT_NUMBER");
    }

    public final FieldModel getDocumentType() {
        return field("DOCUMENT_TYPE");
    }

    public final FieldModel getSbpQrField() {
        return field("DORTA_NIA");
    }

    public final FieldModel getSbpQrMode() {
        return field("DORTA_NIA_MODE");
    }

    public final FieldModel getEditFlag() {
        return field("EDIT_FLAG");
    }

    public final FieldModel getEditablePayerInn() {
        return field("EDITABLE_PAYER_INN");
    }

    public final FieldModel getEditablePayerKpp() {
        return field("EDITABLE_PAYER_KPP");
    }

    public final FieldModel getExcludedAccountField() {
        return field("EXCLUDED_ACCOUNT");
    }

    /** The expiry date of the corporate card that the card block wizard blocks (what the card's screen puts in). */
    public final FieldModel getExpiryDate() {
        return field("CARD_EXPIRE_DATE");
    }

    public final FieldModel getExpiryDateField() {
        return field("EXPIRY_DATE");
    }

    public final FieldModel getFeeField() {
        return field("SALE_ACCOUNT");
    }

    /** The payment's purpose, whose HCS tag the HCS details step's presenters rewrite. */
    public final FieldModel getFieldModel() {
        return field("DETAILS");
    }

    public final FieldModel getFirstCodeField() {
        return field("FIRST_CODE");
    }

    public final FieldModel getFirstField() {
        return field("FIRST");
    }

    public final FieldModel getFirstName() {
        return field("FIRST_NAME");
    }

    public final FieldModel getFirstNameField() {
        return field("FIRST_NAME");
    }

    public final FieldModel getFirstSourceField() {
        return field("FIRST_SOURCE");
    }

    public final FieldModel getForeignAmountField() {
        return field("SALE_AMOUNT");
    }

    public final FieldModel getForeignCurrencyField() {
        return field("SALE_CURRENCY");
    }

    public final FieldModel getForeignRateField() {
        return field("SALE_CURRENCY");
    }

    public final FieldModel getFourthCodeField() {
        return field("FOURTH_CODE");
    }

    public final FieldModel getFromAccount() {
        return field("FROM_ACCOUNT");
    }

    public final FieldModel getFromCurrency() {
        return field("SALE_CURRENCY");
    }

    public final FieldModel getFromCurrencyField() {
        return field("PURCHASE_ACCOUNT");
    }

    public final FieldModel getHasNdsAmountField() {
        return field("HAS_NDS_AMOUNT");
    }

    public final FieldModel getHasNdsField() {
        return field("HAS_NDS");
    }

    public final FieldModel getHasPaymentPurposeField() {
        return field("HAS_PAYMENT_PURPOSE");
    }

    /*
     * The HCS details step's four fields (HcsDetailsFragment's keys HCS_TYPE, HCS_ID, HCS_MONTH and HCS_YAER) under the names
     * that its presenters and the recipient step read them by: the month (a number) also as the account and the HCS field, the
     * year also as the service and the period, the type also as the address, the identifier also as the document.
     */
    public final FieldModel getHcsAccountField() {
        return field("HCS_MONTH");
    }

    public final FieldModel getHcsAddressField() {
        return field("HCS_TYPE");
    }

    public final FieldModel getHcsDocumentField() {
        return field("HCS_ID");
    }

    public final FieldModel getHcsField() {
        return field("HCS_MONTH");
    }

    public final FieldModel getHcsIdField() {
        return field("HCS_ID");
    }

    public final FieldModel getHcsMonthField() {
        return field("HCS_MONTH");
    }

    public final FieldModel getHcsPeriodField() {
        return field("HCS_YAER");
    }

    public final FieldModel getHcsServiceField() {
        return field("HCS_YAER");
    }

    public final FieldModel getHcsTypeField() {
        return field("HCS_TYPE");
    }

    public final FieldModel getHcsYearField() {
        return field("HCS_YAER");
    }

    public final FieldModel getInnField() {
        return field("INN");
    }

    public final FieldModel getInnRelatedField() {
        return field("INN_RELATED");
    }

    public final FieldModel getIssueDateField() {
        return field("ISSUE_DATE");
    }

    public final FieldModel getIssuerField() {
        return field("ISSUER");
    }

    public final FieldModel getItemDescriptionField() {
        return field("ITEM_DESCRIPTION");
    }

    public final FieldModel getItemsField() {
        return field("ITEMS");
    }

    public final FieldModel getKind() {
        return field("KIND");
    }

    public final FieldModel getKppField() {
        return field("KPP");
    }

    public final FieldModel getLastName() {
        return field("LAST_NAME");
    }

    public final FieldModel getLastNameField() {
        return field("LAST_NAME");
    }

    public final FieldModel getLegalNameField() {
        return field("LEGAL_NAME");
    }

    public final FieldModel getLimit() {
        return field("LIMIT");
    }

    public final FieldModel getLinkField() {
        return field("LINK");
    }

    public final FieldModel getLinkedField() {
        return field("LINKED");
    }

    public final FieldModel getLoanId() {
        return field("REF_OPER_UID");
    }

    public final FieldModel getMainAccount() {
        return field("COMMISSION_ACCOUNT");
    }

    public final FieldModel getMainCurrency() {
        return field("MAIN_CURRENCY");
    }

    public final FieldModel getMainField() {
        return field("MAIN");
    }

    /** The budget details' payer status, which the third party's INN field asks for (DependentFieldController). */
    public final FieldModel getMasterField() {
        return field("CHARGE_CREATOR");
    }

    public final FieldModel getMaxTtl() {
        return field("MAX_TTL");
    }

    public final FieldModel getMeasureUnit() {
        return field("MEASURE_UNIT");
    }

    public final FieldModel getMemberIdField() {
        return field("MEMBER_ID");
    }

    public final FieldModel getMemberNameField() {
        return field("MEMBER_NAME");
    }

    public final FieldModel getMerchantIdField() {
        return field("MERCHANT_ID");
    }

    public final FieldModel getMerchantNameField() {
        return field("MERCHANT_NAME");
    }

    public final FieldModel getMiddleName() {
        return field("MIDDLE_NAME");
    }

    public final FieldModel getMiddleNameField() {
        return field("MIDDLE_NAME");
    }

    /** Whether the payment is a charge, a payment to the budget ("1"): IS_CHARGE, as PaymentFieldsKt and PayerNameResolver read it. */
    public final FieldModel getModeField() {
        return field("IS_CHARGE");
    }

    public final FieldModel getMultipleDestinationsField() {
        return field("MULTIPLE_DESTINATIONS");
    }

    public final FieldModel getMultipleDetails() {
        return field("MULTIPLE_DETAILS");
    }

    public final FieldModel getMultipleItemsField() {
        return field("MULTIPLE_ITEMS");
    }

    public final FieldModel getNameField() {
        return field("NAME");
    }

    /** The client's name before and after an account's mark: the payer's name prefix and suffix (a transfer to oneself names its recipient so). */
    public final FieldModel getNamePrefixField() {
        return field("PAYER_PREFIX");
    }

    public final FieldModel getNameSuffixField() {
        return field("PAYER_SUFFIX");
    }

    /** The VAT line under the VAT buttons (NdsViewModel's "Including VAT 20% 200.00"), not the VAT sum NDS_AMOUNT. */
    public final FieldModel getNdsAmount() {
        return field("SERVICE_NDS");
    }

    public final FieldModel getNdsAmountField() {
        return field("NDS_AMOUNT");
    }

    public final FieldModel getNdsCalculationField() {
        return field("NDS_CALCULATION");
    }

    public final FieldModel getNdsPercentField() {
        return field("NDS_PERCENT");
    }

    public final FieldModel getNdsRate() {
        return field("NDS_RATE");
    }

    public final FieldModel getNdsText() {
        return field("NDS_TEXT");
    }

    public final FieldModel getNdsValueField() {
        return field("NDS_VALUE");
    }

    public final FieldModel getNoteField() {
        return field("NOTE");
    }

    public final FieldModel getNpsParticipant() {
        return field("NPS_PARTICIPANT");
    }

    public final FieldModel getNumberField() {
        return field("NUMBER");
    }

    public final FieldModel getCorporateCardField() {
        return field("OBDE_DEX");
    }

    public final FieldModel getOperation() {
        return field("OPERATION");
    }

    public final FieldModel getOperationId() {
        return field("OPERATION_ID");
    }

    public final FieldModel getOperationType() {
        return field("TYPE");
    }

    public final FieldModel getOperationTypeField() {
        return field("TYPE");
    }

    public final FieldModel getOptionalField() {
        return field("OPTIONAL");
    }

    public final FieldModel getPayer() {
        return field("PAYER");
    }

    public final FieldModel getPayerAccount() {
        return field("PAYER_ACCOUNT");
    }

    public final FieldModel getPayerAccountField() {
        return field("PAYER_ACCOUNT");
    }

    public final FieldModel getPayerAddress() {
        return field("PAYER_ADDRESS");
    }

    public final FieldModel getPayerContent() {
        return field("PAYER_CONTENT");
    }

    public final FieldModel getPayerField() {
        return field("PAYER");
    }

    public final FieldModel getPayerIdField() {
        return field("PAYER_ID");
    }

    public final FieldModel getPayerInfo() {
        return field("PAYER_INFO");
    }

    public final FieldModel getPayerInn() {
        return field("PAYER_INN");
    }

    public final FieldModel getPayerInnCopyField() {
        return field("PAYER_INN_COPY");
    }

    public final FieldModel getPayerInnField() {
        return field("PAYER_INN");
    }

    /** The payer's KPP: KPP, beside PAYER_INN (the payment details steps' field, DocContentUseCase's). */
    public final FieldModel getPayerKpp() {
        return field("KPP");
    }

    public final FieldModel getPayerMark() {
        return field("PAYER_MARK");
    }

    public final FieldModel getPayerName() {
        return field("PAYER_NAME");
    }

    public final FieldModel getPayerNameCopyField() {
        return field("PAYER_NAME_COPY");
    }

    public final FieldModel getPayerNameField() {
        return field("PAYER_NAME");
    }

    public final FieldModel getPayerPrefix() {
        return field("PAYER_PREFIX");
    }

    public final FieldModel getPayerStatus() {
        return field("PAYER_STATUS");
    }

    public final FieldModel getPayerSuffix() {
        return field("PAYER_SUFFIX");
    }

    public final FieldModel getPaymentCode() {
        return field("PAYMENT_CODE");
    }

    public final FieldModel getPaymentDetails() {
        return field("PAYMENT_DETAILS");
    }

    /** The purpose whose text the cash request's purpose presenter checks and the HCS details step's presenters tag. */
    public final FieldModel getPaymentDetailsField() {
        return field("DETAILS");
    }

    public final FieldModel getPaymentField() {
        return field("PAYMENT");
    }

    public final FieldModel getPaymentKind() {
        return field("PAYMENT_KIND");
    }

    public final FieldModel getPaymentPurposeField() {
        return field("PAYMENT_PURPOSE");
    }

    public final FieldModel getPaymentTermField() {
        return field("PAYMENT_TERM");
    }

    public final FieldModel getPaymentType() {
        return field("PAYMENT_TYPE");
    }

    public final FieldModel getPaymentTypeDetailsField() {
        return field("PAYMENT_TYPE_DETAILS");
    }

    public final FieldModel getPaymentTypeField() {
        return field("PAYMENT_TYPE");
    }

    public final FieldModel getPeriod() {
        return field("PERIOD");
    }

    public final FieldModel getPeriodField() {
        return field("PERIOD");
    }

    public final FieldModel getPeriodNumberField() {
        return field("PERIOD_NUMBER");
    }

    public final FieldModel getPeriodTypeField() {
        return field("PERIOD_TYPE");
    }

    public final FieldModel getPhone() {
        return field("PHONE");
    }

    public final FieldModel getPhoneField() {
        return field("PHONE");
    }

    public final FieldModel getPrimaryAccountField() {
        return field("PURCHASE_ACCOUNT");
    }

    public final FieldModel getPrimaryCopyField() {
        return field("PRIMARY_COPY");
    }

    public final FieldModel getPrimaryField() {
        return field("PRIMARY");
    }

    public final FieldModel getProlongedOperDay() {
        return field("PROLONGED_OPER_DAY");
    }

    public final FieldModel getProlongedOperDayField() {
        return field("PROLONGED_OPER_DAY");
    }

    public final FieldModel getPurpose() {
        return field("PURPOSE");
    }

    public final FieldModel getPurposeField() {
        return field("PURPOSE");
    }

    public final FieldModel getQrCodeField() {
        return field("QR_CODE");
    }

    public final FieldModel getQrField() {
        return field("QR");
    }

    public final FieldModel getQrType() {
        return field("QR_TYPE");
    }

    public final FieldModel getQrcId() {
        return field("QRC_ID");
    }

    public final FieldModel getQuantity() {
        return field("QUANTITY");
    }

    public final FieldModel getRate() {
        return field("RATE");
    }

    public final FieldModel getRateField() {
        return field("RATE");
    }

    public final FieldModel getRateFlag() {
        return field("RATE_FLAG");
    }

    public final FieldModel getRateIdField() {
        return field("RATE_ID");
    }

    public final FieldModel getRateModeField() {
        return field("RATE_MODE");
    }

    public final FieldModel getRcptAddress() {
        return field("RCPT_ADDRESS");
    }

    public final FieldModel getRcptInn() {
        return field("RCPT_INN");
    }

    public final FieldModel getRcptName() {
        return field("RCPT_NAME");
    }

    public final FieldModel getRcptKpp() {
        return field("RCPT_KPP");
    }

    public final FieldModel getRcptAccount() {
        return field("RCPT_ACCOUNT");
    }

    public final FieldModel getRcptBankBic() {
        return field("RCPT_BANK_BIC");
    }

    public final FieldModel getRcptBankName() {
        return field("RCPT_BANK_NAME");
    }

    public final FieldModel getRcptBankCorrAccount() {
        return field("RCPT_BANK_CORR_ACCOUNT");
    }

    public final FieldModel getOktmo() {
        return field("CHARGE_OKATO");
    }

    public final FieldModel getPriority() {
        return field("QUEUE");
    }

    public final FieldModel getReasonCodeField() {
        return field("REASON_CODE");
    }

    public final FieldModel getReceiverInn() {
        return field("PAYER_INN");
    }

    public final FieldModel getRecipientAccount() {
        return field("RECIPIENT_ACCOUNT");
    }

    public final FieldModel getRecipientAccountField() {
        return field("RECIPIENT_ACCOUNT");
    }

    public final FieldModel getRecipientBankCountry() {
        return field("RCPT_BANK_COUNTRY_CODE");
    }

    public final FieldModel getRecipientBankSbpMemberId() {
        return field("RCPT_BANK_SBP_MEMBER_ID");
    }

    public final FieldModel getRecipientCountry() {
        return field("RCPT_COUNTRY_CODE");
    }

    public final FieldModel getRecipientField() {
        return field("RECIPIENT");
    }

    public final FieldModel getRecipientName() {
        return field("RECIPIENT_NAME");
    }

    public final FieldModel getRecipientInn() {
        return field("RECIPIENT_INN");
    }

    public final FieldModel getRecipientNameField() {
        return field("RECIPIENT_NAME");
    }

    public final FieldModel getRecipientSbpId() {
        return field("RCPT_SBP_ID");
    }

    public final FieldModel getRecipientSbpPam() {
        return field("RCPT_SBP_PAM");
    }

    public final FieldModel getRedirectUrlField() {
        return field("REDIRECT_URL");
    }

    public final FieldModel getRefOperationAccountField() {
        return field("REF_OPER_ACCOUNT");
    }

    public final FieldModel getRefOperationUidField() {
        return field("REF_OPER_UID");
    }

    public final FieldModel getReference() {
        return field("REFERENCE");
    }

    public final FieldModel getRefundDate() {
        return field("REF_OPER_DATE");
    }

    public final FieldModel getRegion() {
        return field("REGION");
    }

    public final FieldModel getRelatedField() {
        return field("RELATED");
    }

    public final FieldModel getReloadTrigger() {
        return field("RELOAD_TRIGGER");
    }

    public final FieldModel getRequiredField() {
        return field("REQUIRED");
    }

    public final FieldModel getResidencyField() {
        return field("REZ_FIELD");
    }

    public final FieldModel getRezField() {
        return field("REZ_FIELD");
    }

    public final FieldModel getSbpCorrNumberField() {
        return field("SBP_CORR_NUMBER");
    }

    public final FieldModel getScheduleDate() {
        return field("REF_OPER_DATE");
    }

    public final FieldModel getSecondCodeField() {
        return field("SECOND_CODE");
    }

    public final FieldModel getSecondField() {
        return field("SECOND");
    }

    public final FieldModel getSecondSourceField() {
        return field("SECOND_SOURCE");
    }

    public final FieldModel getSecondaryAccount() {
        return field("PURCHASE_ACCOUNT");
    }

    public final FieldModel getSecondaryAccountField() {
        return field("SALE_ACCOUNT");
    }

    public final FieldModel getSecondaryCurrency() {
        return field("PURCHASE_CURRENCY");
    }

    public final FieldModel getSecondaryField() {
        return field("SECONDARY");
    }

    public final FieldModel getSenderAccountField() {
        return field("SALE_CURRENCY");
    }

    public final FieldModel getSeparateCountField() {
        return field("SEPARATE_COUNT");
    }

    public final FieldModel getSeparateField() {
        return field("SEPARATE");
    }

    public final FieldModel getSeriesField() {
        return field("SERIES");
    }

    public final FieldModel getSettlementAccount() {
        return field("SALE_ACCOUNT");
    }

    public final FieldModel getSettlementCurrency() {
        return field("SALE_CURRENCY");
    }

    public final FieldModel getSimpleTextField() {
        return field("SIMPLE_TEXT");
    }

    public final FieldModel getSourceCurrencyField() {
        return field("PURCHASE_AMOUNT");
    }

    public final FieldModel getSourceField() {
        return field("SOURCE");
    }

    public final FieldModel getState() {
        return field("STATE");
    }

    public final FieldModel getStatus() {
        return field("STATUS");
    }

    /** The payer status (CHARGE_CREATOR) that the payer's KPP and name rules (ClientKppController, PayerNameController) read. */
    public final FieldModel getStatusField() {
        return field("CHARGE_CREATOR");
    }

    public final FieldModel getStatusId() {
        return field("SBP_REF_ID");
    }

    /** The budget details' third party's KPP (SwitchFieldBinder), under the key that the step shows (THIRD_PARTY_KPP). */
    public final FieldModel getSwitchField() {
        return field("THIRD_PARTY_KPP");
    }

    public final FieldModel getSwitchFormatField() {
        return field("THIRD_PARTY_KPP");
    }

    public final FieldModel getSwitchSource() {
        return field("SWITCH_SOURCE");
    }

    public final FieldModel getTargetCurrencyField() {
        return field("SALE_AMOUNT");
    }

    public final FieldModel getTaxDocDate() {
        return field("TAX_DOC_DATE");
    }

    public final FieldModel getTaxDocNumber() {
        return field("TAX_DOC_NUMBER");
    }

    public final FieldModel getTaxField() {
        return field("CHARGE_PERIOD");
    }

    public final FieldModel getTaxPeriod() {
        return field("TAX_PERIOD");
    }

    public final FieldModel getTaxStatusField() {
        return field("CHARGE_CREATOR");
    }

    public final FieldModel getTextInputField() {
        return field("TEXT_INPUT");
    }

    public final FieldModel getThirdCodeField() {
        return field("THIRD_CODE");
    }

    public final FieldModel getThirdField() {
        return field("THIRD");
    }

    public final FieldModel getValueListeners() {
        return field("VALUE_LISTENERS");
    }

    public final FieldModel getTitleField() {
        return field("TITLE");
    }

    public final FieldModel getToAccount() {
        return field("TO_ACCOUNT");
    }

    public final FieldModel getToCurrency() {
        return field("PURCHASE_CURRENCY");
    }

    public final FieldModel getTransactionType() {
        return field("TRANSACTION_TYPE");
    }

    public final FieldModel getTransferField() {
        return field("TRANSFER");
    }

    public final FieldModel getTtlUnit() {
        return field("TTL_UNIT");
    }

    public final FieldModel getTtlValue() {
        return field("TTL_VALUE");
    }

    public final FieldModel getTypeCodeField() {
        return field("TYPE_CODE");
    }

    public final FieldModel getTypeField() {
        return field("TYPE");
    }

    public final FieldModel getUipField() {
        return field("UIP");
    }

    public final FieldModel getUrgentField() {
        return field("URGENT");
    }

    public final FieldModel getUrgentNoteField() {
        return field("URGENT_NOTE");
    }

    public final FieldModel getUrgentPayment() {
        return field("URGENT_PAYMENT");
    }

    public final FieldModel getUsageTypeField() {
        return field("USAGE_TYPE");
    }

    public final FieldModel getUseCredit() {
        return field("USE_CREDIT");
    }

    public final FieldModel getVatRate() {
        return field("VAT_RATE");
    }

    public final FieldModel isCustomer() {
        return field("CUSTOMER");
    }

    public final FieldModel measureUnit() {
        return field("MEASURE_UNIT");
    }

    public final FieldModel ndsFlag() {
        return field("NDS_FLAG");
    }

    public final FieldModel ndsLabel() {
        return field("NDS_LABEL");
    }

    public final FieldModel ndsRate() {
        return field("NDS_RATE");
    }

    public final FieldModel ndsRateLabel() {
        return field("NDS_RATE_LABEL");
    }

    public final FieldModel qrType() {
        return field("QR_TYPE");
    }

    public final FieldModel quantity() {
        return field("QUANTITY");
    }

    public final FieldModel rateDirection() {
        return field("RATE_MODE");
    }

    public final FieldModel rateValue() {
        return field("CONVERT_RATE");
    }

    public final FieldModel ratesNote() {
        return field("COMMISSION_ACCOUNT");
    }

    public final FieldModel requestIdField() {
        return field("RATE_ID");
    }

    public final FieldModel sellAccount() {
        return field("DATE_DOC");
    }

    public final FieldModel sellAmount() {
        return field("SALE_AMOUNT");
    }

    public final FieldModel sellCurrencyCode() {
        return field("SALE_CURRENCY");
    }

    public final FieldModel sellRateCode() {
        return field("PURCHASE_ACCOUNT");
    }

    public final FieldModel ttlDefaultValue() {
        return field("TTL_DEFAULT_VALUE");
    }

    public final FieldModel ttlUnit() {
        return field("TTL_UNIT");
    }

    public final FieldModel ttlValue() {
        return field("TTL_VALUE");
    }
}
