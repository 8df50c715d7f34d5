/*
 * Answers, for one ClientInfo, whether any field of a given block of payment details is filled:
 * client, client bank, recipient, recipient bank or intermediary bank. Each method reads fixed
 * keys from getFields(), treats a missing or zero-length value as empty through isEmpty, and
 * returns true as soon as it finds one non-empty value. A null ClientInfo, or a block whose keys
 * are all missing or empty, gives false.
 */
package app.payment.util;

import app.document.status.ClientInfo;

public final class PaymentBlankChecksKt {
    /**
     * Проверяет, заполнено ли хотя бы одно поле реквизитов клиента
     */
    public static final boolean hasEmptyClientDetails(ClientInfo clientInfo) {
        if (clientInfo == null) { return false; }

        // The || chain stops at the first filled key. Example: CLN_NAME "", CLN_OKPO absent and
        // CLN_INN "7701" gives true without reading CLN_ACCOUNT or any later key.
        return !isEmpty(clientInfo.getFields().get("CLN_NAME"))
                || !isEmpty(clientInfo.getFields().get("CLN_OKPO"))
                || !isEmpty(clientInfo.getFields().get("CLN_INN"))
                || !isEmpty(clientInfo.getFields().get("CLN_ACCOUNT"))
                || !isEmpty(clientInfo.getFields().get("CLN_COUNTRY"))
                || !isEmpty(clientInfo.getFields().get("CLN_COUNTRY_CODE"))
                || !isEmpty(clientInfo.getFields().get("CLN_CITY"))
                || !isEmpty(clientInfo.getFields().get("CLN_ADDR"));
    }

    /**
     * Проверяет, заполнено ли хотя бы одно поле реквизитов банка получателя
     */
    public static final boolean hasEmptyRecipientBank(ClientInfo clientInfo) {
        if (clientInfo == null) return false;
        // A value made only of spaces has a length above zero, so it counts as filled here.
        return !isEmpty(clientInfo.getFields().get("RCPT_BNK_NAME"))
                || !isEmpty(clientInfo.getFields().get("RCPT_BNK_COUNTRY"))
                || !isEmpty(clientInfo.getFields().get("RCPT_BNK_COUNTRY_CODE"))
                || !isEmpty(clientInfo.getFields().get("RCPT_BNK_CITY"))
                || !isEmpty(clientInfo.getFields().get("RCPT_BNK_ADDR"))
                || !isEmpty(clientInfo.getFields().get("RCPT_BNK_ACCOUNT"));
    }

    /**
     * Проверяет, заполнено ли хотя бы одно поле реквизитов получателя
     */
    public static final boolean hasEmptyRecipientDetails(ClientInfo clientInfo) {
        if (clientInfo == null) { return false; }

        return !isEmpty(clientInfo.getFields().get("RCPT_NAME"))
                || !isEmpty(clientInfo.getFields().get("RCPT_ACCOUNT"))
                || !isEmpty(clientInfo.getFields().get("RCPT_COUNTRY"))
                || !isEmpty(clientInfo.getFields().get("RCPT_COUNTRY_CODE"))
                || !isEmpty(clientInfo.getFields().get("RCPT_CITY"))
                || !isEmpty(clientInfo.getFields().get("RCPT_ADDR"));
    }

    /**
     * Проверяет, заполнено ли хотя бы одно поле реквизитов промежуточного банка
     */
    public static final boolean hasEmptyIntermediaryBank(ClientInfo clientInfo) {
        if (clientInfo == null) {return false;}

        // The intermediary and client bank blocks include a BIC key, while the recipient bank
        // block checks RCPT_BNK_ACCOUNT instead.
        return !isEmpty(clientInfo.getFields().get("INTERMED_BNK_NAME"))
                || !isEmpty(clientInfo.getFields().get("INTERMED_BNK_BIC"))
                || !isEmpty(clientInfo.getFields().get("INTERMED_BNK_COUNTRY"))
                || !isEmpty(clientInfo.getFields().get("INTERMED_BNK_COUNTRY_CODE"))
                || !isEmpty(clientInfo.getFields().get("INTERMED_BNK_CITY"))
                || !isEmpty(clientInfo.getFields().get("INTERMED_BNK_ADDR"));
    }

    /**
     * Проверяет, заполнено ли хотя бы одно поле реквизитов банка клиента
     */
    public static final boolean hasEmptyClientBank(ClientInfo clientInfo) {
        if (clientInfo == null) { return false; }

        return !isEmpty(clientInfo.getFields().get("CLN_BNK_NAME"))
                || !isEmpty(clientInfo.getFields().get("CLN_BNK_BIC"))
                || !isEmpty(clientInfo.getFields().get("CLN_BNK_COUNTRY"))
                || !isEmpty(clientInfo.getFields().get("CLN_BNK_COUNTRY_CODE"))
                || !isEmpty(clientInfo.getFields().get("CLN_BNK_CITY"))
                || !isEmpty(clientInfo.getFields().get("CLN_BNK_ADDR"));

    }

    /**
     * Shared by all five checks; a null value, which the map returns for an absent key, counts the
     * same as an empty string.
     */
    private static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }
}
