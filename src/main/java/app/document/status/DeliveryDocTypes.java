package app.document.status;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import wizard.WizardType;

/**
 * The document types that the app knows: which of them the document screen opens, which are fast-payment
 * (SBP) documents, which the payment wizard edits (and with which wizard), which may be confirmed by SMS.
 * Type names are the bank's own ("payment", "letter" ...); DefaultFormatResolver makes them and their right keys.
 */
public final class DeliveryDocTypes {
    public static final DeliveryDocTypes INSTANCE = new DeliveryDocTypes();
    /** The same registry under the names that other callers use. */
    public static final DeliveryDocTypes DEFAULT = INSTANCE;
    public static final DeliveryDocTypes Companion = INSTANCE;
    public static final DefaultFormatResolver DefaultFormatResolver = app.document.status.DefaultFormatResolver.INSTANCE;
    public static final DefaultFormatResolver formatResolver = DefaultFormatResolver;
    public static final DefaultFormatResolver defaultResolver = DefaultFormatResolver;
    public static final DefaultFormatResolver defaultFormatResolver = DefaultFormatResolver;
    public static final DefaultFormatResolver DEFAULT_FORMAT_RESOLVER = DefaultFormatResolver;

    /** Types that the document screen shows once they are signed or saved. */
    private static final List<String> DOC_TYPES = Collections.unmodifiableList(Arrays.asList("payment", "cur_transfer",
            "currency_convert", "currency_convert_online", "cash_request", "self_transfer", "credit_tranche",
            "credit_repayment", "sbp_b2b_transfer", "sbp_b2c_transfer", "letter"));

    private static final List<String> SBP_TYPES = Collections.unmodifiableList(Arrays.asList("sbp_b2b_transfer",
            "sbp_b2c_transfer", "sbp_refund", "sbp_qr_code_reg", "sbp_b2b_qr_code_reg", "sbp_qr_code_payment_reg",
            "sbp_b2b_qr_code_ref"));

    /** Types whose confirmation by SMS code the bank supports. */
    private static final List<String> SMS_TYPES = Collections.unmodifiableList(Arrays.asList("payment", "cur_transfer",
            "self_transfer", "cash_request", "sbp_b2b_transfer", "sbp_b2c_transfer"));

    private static final Map<String, WizardType> WIZARD_TYPES;

    static {
        Map<String, WizardType> map = new LinkedHashMap<>();
        map.put("payment", WizardType.TO_RECIPIENT);
        map.put("self_transfer", WizardType.SELF_TRANSFER);
        map.put("budget_payment", WizardType.TO_BUDGET);
        map.put("tax_payment", WizardType.TO_TAX);
        map.put("customs_payment", WizardType.TO_CUSTOMS);
        map.put("cash_request", WizardType.CASH_REQUEST);
        map.put("corp_card_block", WizardType.CORP_CARD_BLOCK);
        map.put("currency_convert_online", WizardType.ONLINE_CURRENCY_CONVERSION);
        map.put("sbp_b2c_transfer", WizardType.TO_PRIVATE_PERSON_SBP);
        map.put("sbp_refund", WizardType.SBP_REFUND);
        map.put("sbp_b2b_qr_code_reg", WizardType.SBP_B2B_QR_CODE_REG);
        WIZARD_TYPES = Collections.unmodifiableMap(map);
    }

    private DeliveryDocTypes() {
    }

    /** The types that lists of events ask for by default. */
    public static List<String> defaultTypes() {
        return DOC_TYPES;
    }

    /** The types that the wizard opens in the document view after it saves or signs them: a payment gets its own screens. */
    public List<String> getDocTypes() {
        return DOC_TYPES.subList(1, DOC_TYPES.size());
    }

    public List<String> getTypes() {
        return DOC_TYPES;
    }

    public List<String> getSbpTypes() {
        return SBP_TYPES;
    }

    public List<String> getSupportedTypes() {
        return SMS_TYPES;
    }

    /** The wizard that edits each type, by type. */
    public Map<String, WizardType> getTypeMap() {
        return WIZARD_TYPES;
    }

    public Map<String, WizardType> getWizardTypes() {
        return WIZARD_TYPES;
    }

    public String resolve(String docType) {
        return DefaultFormatResolver.resolve(docType);
    }

    public String normalize(String docType) {
        return DefaultFormatResolver.resolve(docType);
    }

    /** The app's name of a type that the bank sent. */
    public String fromValue(String docType) {
        return DefaultFormatResolver.resolve(docType);
    }

    public String fromName(String docType) {
        return DefaultFormatResolver.resolve(docType);
    }

    public String toPermissionType(String docType) {
        return DefaultFormatResolver.toRightCode(docType);
    }

    public String permissionOf(String docType) {
        return DefaultFormatResolver.toRightCode(docType);
    }

    public String getPermissionDocType(String docType) {
        return DefaultFormatResolver.toRightCode(docType);
    }

    public String codeOf(String docType) {
        return DefaultFormatResolver.toRightCode(docType);
    }

    /** The prefix of the settings kept for a type ("doc/payment"). */
    public String keyPrefix(String docType) {
        return DefaultFormatResolver.toRightCode(docType);
    }
}
