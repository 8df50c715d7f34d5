/*
 * Maps an operation type string to a table that renames generic ABSTRACT_ field keys to the field
 * names used by that type. Callers go through the single INSTANCE. getFieldMapping picks a table
 * by exact string match, and each private method builds a new map on every call. Unlisted types
 * get an empty map, so a lookup finds no rename rather than raising an error.
 */
package mapping3;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TransferFieldMapper {

    /**
     * Sole instance; the private constructor keeps any other from being made.
     */
    public static final TransferFieldMapper INSTANCE = new TransferFieldMapper();

    private TransferFieldMapper() {
    }

    /**
     * Matching is exact and case-sensitive. A null type throws from the Kotlin null check before
     * any lookup.
     */
    public final Map<String, String> getFieldMapping(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case "sbp_b2c_transfer":
                return sbpB2cTransferFields();
            case "sbp_b2b_transfer":
                return sbpB2bTransferFields();
            case "sbp_b2b_qr_code_reg":
                return sbpB2bQrCodeRegFields();
            case "sbp_qr_code_reg":
                return sbpQrCodeRegFields();
            // sbp_refund is served by talleDorFields, whose recipient-side values carry CORR_
            // names.
            case "sbp_refund":
                return talleDorFields();
            case "investment_replenishment":
                return investmentReplenishmentFields();
            case "investment_withdrawal":
                return investmentWithdrawalFields();
            case "corp_card_block":
                return corporateCardBlockFields();
            case "payment":
                return paymentFields();
            case "cash_request":
                return cashRequestFields();
            case "currency_convert_online":
                // The conversion's amount is its purchase amount, as its wizard's AMOUNT is.
                return MapsKt.mapOf(TuplesKt.to("ABSTRACT_AMOUNT", "PURCHASE_AMOUNT"));
            // Any unlisted type falls through to here, so a caller looking up a key finds no
            // entry.
            default:
                return MapsKt.emptyMap();
        }
    }

    /**
     * Keys are the generic names and values the type-specific ones; for example, ABSTRACT_AMOUNT
     * becomes AMOUNT. RCPT_BANK_SBP_ID has no ABSTRACT_ prefix here, nor in the b2b and refund
     * tables.
     */
    private final Map<String, String> sbpB2cTransferFields() {
        return MapsKt.mapOf(TuplesKt.to("ABSTRACT_PAYER_ACCOUNT", "PAYER_ACCOUNT"), TuplesKt.to("ABSTRACT_AMOUNT", "AMOUNT"), TuplesKt.to("ABSTRACT_PAYER_BANK_NAME", "PAYER_BANK_NAME"), TuplesKt.to("ABSTRACT_PAYER_BANK_BIC", "PAYER_BANK_BIC"), TuplesKt.to("ABSTRACT_KEY_RCPT_SBP_BANK_NAME", "RCPT_BANK_SBP_NAME_RU"), TuplesKt.to("ABSTRACT_RCPT_BANK_NAME", "RCPT_BANK_NAME"), TuplesKt.to("ABSTRACT_RCPT_BANK_BIC", "RCPT_BANK_BIC"), TuplesKt.to("ABSTRACT_KEY_DETAILS", "DETAILS"), TuplesKt.to("ABSTRACT_KEY_RCPT_SBP_NUMBER", "RCPT_SBP_ID"), TuplesKt.to("RCPT_BANK_SBP_ID", "RCPT_BANK_SBP_MEMBER_ID"), TuplesKt.to("ABSTRACT_KEY_PAYER_SBP_ID", "PAYER_SBP_LEGAL_ID"));
    }

    /**
     * This table differs from the b2c one: details map to PAYMENT_PURPOSE and the payer SBP id to
     * PAYER_SBP_ID. A redirect URL and recipient INN are added, while recipient BIC, SBP bank name
     * and SBP number are absent.
     */
    private final Map<String, String> sbpB2bTransferFields() {
        return MapsKt.mapOf(TuplesKt.to("ABSTRACT_PAYER_ACCOUNT", "PAYER_ACCOUNT"), TuplesKt.to("ABSTRACT_PAYER_BANK_BIC", "PAYER_BANK_BIC"), TuplesKt.to("ABSTRACT_PAYER_BANK_NAME", "PAYER_BANK_NAME"), TuplesKt.to("ABSTRACT_KEY_DETAILS", "PAYMENT_PURPOSE"), TuplesKt.to("ABSTRACT_AMOUNT", "AMOUNT"), TuplesKt.to("RCPT_BANK_SBP_ID", "RCPT_BANK_SBP_MEMBER_ID"), TuplesKt.to("ABSTRACT_KEY_REDIRECT_URL", "REDIRECT_URL"), TuplesKt.to("ABSTRACT_RCPT_BANK_NAME", "RCPT_BANK_NAME"), TuplesKt.to("ABSTRACT_RCPT_INN", "RCPT_INN"), TuplesKt.to("ABSTRACT_KEY_PAYER_SBP_ID", "PAYER_SBP_ID"));
    }

    /**
     * The two QR registration tables match except for the redirect target: REDIRECT_URL here,
     * REDIRECT_LINK for sbp_qr_code_reg.
     */
    private final Map<String, String> sbpB2bQrCodeRegFields() {
        return MapsKt.mapOf(TuplesKt.to("ABSTRACT_PAYER_ACCOUNT", "ACCOUNT"), TuplesKt.to("ABSTRACT_PAYER_BANK_BIC", "BIC"), TuplesKt.to("ABSTRACT_KEY_DETAILS", "PAYMENT_PURPOSE"), TuplesKt.to("ABSTRACT_AMOUNT", "AMOUNT"), TuplesKt.to("ABSTRACT_KEY_REDIRECT_URL", "REDIRECT_URL"));
    }

    /**
     * Same five generic keys as the b2b QR table; only the redirect value differs.
     */
    private final Map<String, String> sbpQrCodeRegFields() {
        return MapsKt.mapOf(TuplesKt.to("ABSTRACT_PAYER_ACCOUNT", "ACCOUNT"), TuplesKt.to("ABSTRACT_PAYER_BANK_BIC", "BIC"), TuplesKt.to("ABSTRACT_KEY_DETAILS", "PAYMENT_PURPOSE"), TuplesKt.to("ABSTRACT_AMOUNT", "AMOUNT"), TuplesKt.to("ABSTRACT_KEY_REDIRECT_URL", "REDIRECT_LINK"));
    }

    /**
     * This is the only table that maps the recipient SBP bank name to CORR_BANK_NAME and the
     * recipient INN to CLN_INN.
     */
    private final Map<String, String> talleDorFields() {
        return MapsKt.mapOf(TuplesKt.to("ABSTRACT_PAYER_ACCOUNT", "ACCOUNT"), TuplesKt.to("ABSTRACT_AMOUNT", "AMOUNT"), TuplesKt.to("ABSTRACT_PAYER_BANK_NAME", "BANK_NAME"), TuplesKt.to("ABSTRACT_PAYER_BANK_BIC", "BANK_BIC"), TuplesKt.to("ABSTRACT_KEY_RCPT_SBP_BANK_NAME", "CORR_BANK_NAME"), TuplesKt.to("ABSTRACT_RCPT_BANK_BIC", "CORR_BANK_BIC"), TuplesKt.to("ABSTRACT_KEY_DETAILS", "DETAILS"), TuplesKt.to("ABSTRACT_KEY_RCPT_SBP_NUMBER", "SBP_CORR_NUMBER"), TuplesKt.to("RCPT_BANK_SBP_ID", "CORR_BANK_MEMBER_ID"), TuplesKt.to("ABSTRACT_KEY_PAYER_SBP_ID", "LEGAL_ID"), TuplesKt.to("ABSTRACT_RCPT_INN", "CLN_INN"));
    }

    /**
     * Replenishment and withdrawal put the investment account on opposite sides: here it is the
     * recipient, and in withdrawal it is the payer.
     */
    private final Map<String, String> investmentReplenishmentFields() {
        return MapsKt.mapOf(TuplesKt.to("ABSTRACT_PAYER_ACCOUNT", "CLIENT_ACCOUNT"), TuplesKt.to("ABSTRACT_RCPT_ACCOUNT", "INVESTMENT_ACCOUNT"), TuplesKt.to("ABSTRACT_AMOUNT", "AMOUNT"), TuplesKt.to("ABSTRACT_RCPT_INN", "CLIENT_INN"), TuplesKt.to("ABSTRACT_RCPT_BANK_NAME", "BANK_NAME"), TuplesKt.to("ABSTRACT_CURRENCY", "CURRENCY"), TuplesKt.to("ABSTRACT_TRANSFER_KIND", "REPLENISHMENT_KIND"));
    }

    /**
     * Amount and currency map to WITHDRAWAL_ names, unlike in the replenishment table.
     */
    private final Map<String, String> investmentWithdrawalFields() {
        return MapsKt.mapOf(TuplesKt.to("ABSTRACT_PAYER_ACCOUNT", "INVESTMENT_ACCOUNT"), TuplesKt.to("ABSTRACT_RCPT_ACCOUNT", "RCPT_ACCOUNT"), TuplesKt.to("ABSTRACT_AMOUNT", "WITHDRAWAL_AMOUNT"), TuplesKt.to("ABSTRACT_RCPT_INN", "CLIENT_INN"), TuplesKt.to("ABSTRACT_RCPT_BANK_NAME", "BANK_NAME"), TuplesKt.to("ABSTRACT_RCPT_BANK_BIC", "RCPT_BANK_BIC"), TuplesKt.to("ABSTRACT_RCPT_BANK_ACC", "RCPT_BANK_ACCOUNT"), TuplesKt.to("ABSTRACT_CURRENCY", "WITHDRAWAL_CURRENCY"), TuplesKt.to("ABSTRACT_TRANSFER_KIND", "TRANSFER_KIND"));
    }

    /**
     * Only the INN key is mapped; every other generic key has no entry for this type.
     */
    private final Map<String, String> corporateCardBlockFields() {
        return MapsKt.mapOf(TuplesKt.to("ABSTRACT_RCPT_INN", "CLIENT_INN"));
    }

    /**
     * Covers payer and recipient alike, each with account, bank name, BIC and bank account, plus
     * INN and details.
     */
    private final Map<String, String> paymentFields() {
        return MapsKt.mapOf(TuplesKt.to("ABSTRACT_PAYER_ACCOUNT", "PAYER_ACCOUNT"), TuplesKt.to("ABSTRACT_RCPT_ACCOUNT", "RCPT_ACCOUNT"), TuplesKt.to("ABSTRACT_AMOUNT", "AMOUNT"), TuplesKt.to("ABSTRACT_PAYER_BANK_NAME", "PAYER_BANK_NAME"), TuplesKt.to("ABSTRACT_PAYER_BANK_BIC", "PAYER_BANK_BIC"), TuplesKt.to("ABSTRACT_PAYER_BANK_ACC", "PAYER_BANK_ACC"), TuplesKt.to("ABSTRACT_RCPT_INN", "RCPT_INN"), TuplesKt.to("ABSTRACT_RCPT_BANK_NAME", "RCPT_BANK_NAME"), TuplesKt.to("ABSTRACT_RCPT_BANK_BIC", "RCPT_BANK_BIC"), TuplesKt.to("ABSTRACT_RCPT_BANK_ACC", "RCPT_BANK_ACC"), TuplesKt.to("ABSTRACT_KEY_DETAILS", "PAYMENT_DETAILS"));
    }

    /**
     * There are two amount keys: ABSTRACT_AMOUNT maps to CASH_SUM and ABSTRACT_SUB_AMOUNT to
     * AMOUNT. So for this type AMOUNT holds the sub amount.
     */
    private final Map<String, String> cashRequestFields() {
        return MapsKt.mapOf(TuplesKt.to("ABSTRACT_PAYER_BANK_NAME", "CLN_BNK_NAME"), TuplesKt.to("ABSTRACT_PAYER_BANK_BIC", "CLN_BNK_BIC"), TuplesKt.to("ABSTRACT_AMOUNT", "CASH_SUM"), TuplesKt.to("ABSTRACT_PAYER_ACCOUNT", "ACCOUNT"), TuplesKt.to("ABSTRACT_KEY_DETAILS", "DETAILS"), TuplesKt.to("ABSTRACT_SUB_AMOUNT", "AMOUNT"));
    }
}
