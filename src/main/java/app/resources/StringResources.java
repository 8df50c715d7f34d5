package app.resources;

import com.melrinia.mobile.R;

/**
 * String resource ids, read from R.
 */
public final class StringResources {
    public static final int c2c_account_restriction_description = R.string.c2c_account_restriction_description;
    public static final int c2c_account_restriction_title = R.string.c2c_account_restriction_title;
    public static final int create_payment_to_private_person_payment_type_by_account_description = R.string.create_payment_to_private_person_payment_type_by_account_description;
    public static final int create_payment_to_private_person_payment_type_by_account_title = R.string.create_payment_to_private_person_payment_type_by_account_title;
    public static final int create_payment_to_private_person_payment_type_by_sbp_description = R.string.create_payment_to_private_person_payment_type_by_sbp_description;
    public static final int create_payment_to_private_person_payment_type_by_sbp_title = R.string.create_payment_to_private_person_payment_type_by_sbp_title;
    public static final int create_payment_to_private_person_payment_type_title = R.string.create_payment_to_private_person_payment_type_title;
    public static final int dortaNiaServiceUnavailable = R.string.dortaNiaServiceUnavailable;
    public static final int executedStatusMessage = R.string.executedStatusMessage;
    public static final int onlineCurConvertDatePeriod = R.string.onlineCurConvertDatePeriod;
    public static final int onlineCurConvertSwitchedToSpotDate = R.string.onlineCurConvertSwitchedToSpotDate;
    public static final int onlineExchangeRateError = R.string.onlineExchangeRateError;
    public static final int operationError = R.string.operationError;
    public static final int payerMarkClearedMessage = R.string.payerMarkClearedMessage;
    public static final int ratesLoadError = R.string.ratesLoadError;
    public static final int rejectedStatusMessage = R.string.rejectedStatusMessage;
    public static final int select_payment_type_card_description_by_account_to_contractor = R.string.select_payment_type_card_description_by_account_to_contractor;
    public static final int select_payment_type_card_description_by_sbp_to_contractor = R.string.select_payment_type_card_description_by_sbp_to_contractor;
    public static final int select_payment_type_card_title_by_account_to_contractor = R.string.select_payment_type_card_title_by_account_to_contractor;
    public static final int select_payment_type_card_title_by_sbp_to_contractor = R.string.select_payment_type_card_title_by_sbp_to_contractor;
    public static final int select_payment_type_title_to_contractor = R.string.select_payment_type_title_to_contractor;
    public static final int sms_phone_dialog_confirm = R.string.sms_phone_dialog_confirm;
    public static final int sms_phone_dialog_message = R.string.sms_phone_dialog_message;
    public static final int sms_phone_dialog_title = R.string.sms_phone_dialog_title;
}
