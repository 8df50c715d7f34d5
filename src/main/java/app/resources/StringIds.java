package app.resources;

import com.melrinia.mobile.R;

/**
 * String resource ids, read from R.
 */
public final class StringIds {
    public static final int accountStepTitle = R.string.accountStepTitle;
    public static final int amountNotSpecified = R.string.amountNotSpecified;
    public static final int amountStepTitle = R.string.amountStepTitle;
    public static final int attachments_load_error = R.string.attachments_load_error;
    public static final int attachments_partially_added = R.string.attachments_partially_added;
    public static final int chat = R.string.chat;
    public static final int confirmStepTitle = R.string.confirmStepTitle;
    public static final int confirm_dialog_cancel = R.string.confirm_dialog_cancel;
    public static final int confirm_dialog_ok = R.string.confirm_dialog_ok;
    public static final int confirm_dialog_title = R.string.confirm_dialog_title;
    public static final int dateChangedMessage = R.string.dateChangedMessage;
    public static final int demo_mode_operation_unavailable = R.string.demo_mode_operation_unavailable;
    public static final int email_sent = R.string.email_sent;
    public static final int exchangeRateStepTitle = R.string.exchangeRateStepTitle;
    public static final int firstStepTitle = R.string.firstStepTitle;
    public static final int firstTabTitle = R.string.firstTabTitle;
    public static final int indicator_load_error = R.string.indicator_load_error;
    public static final int invalidInnError = R.string.invalidInnError;
    public static final int jalroRoTitle = R.string.jalroRoTitle;
    public static final int letter_fields_load_error = R.string.letter_fields_load_error;
    public static final int letter_load_error = R.string.letter_load_error;
    public static final int letter_save_error = R.string.letter_save_error;
    public static final int letter_save_sign_error = R.string.letter_save_sign_error;
    public static final int letter_saved = R.string.letter_saved;
    public static final int letter_saved_for_signing = R.string.letter_saved_for_signing;
    public static final int letters_dialog_title = R.string.letters_dialog_title;
    public static final int load_error = R.string.load_error;
    public static final int navigation_tab_accounts = R.string.navigation_tab_accounts;
    public static final int navigation_tab_letters = R.string.navigation_tab_letters;
    public static final int navigation_tab_main = R.string.navigation_tab_main;
    public static final int navigation_tab_more = R.string.navigation_tab_more;
    public static final int navigation_tab_payments = R.string.navigation_tab_payments;
    public static final int noRate = R.string.noRate;
    public static final int no_rights_save_draft_message = R.string.no_rights_save_draft_message;
    public static final int no_rights_title = R.string.no_rights_title;
    public static final int paymentLinkDeleteCancel = R.string.paymentLinkDeleteCancel;
    public static final int paymentLinkDeleteConfirm = R.string.paymentLinkDeleteConfirm;
    public static final int paymentLinkDeleteTitle = R.string.paymentLinkDeleteTitle;
    public static final int paymentOrderTitle = R.string.paymentOrderTitle;
    public static final int periodHelpMessage = R.string.periodHelpMessage;
    public static final int push_chat_message = R.string.push_chat_message;
    public static final int push_chat_message_hidden = R.string.push_chat_message_hidden;
    public static final int rateRangeMessage = R.string.rateRangeMessage;
    public static final int recipients_load_error = R.string.recipients_load_error;
    public static final int reply_date_prefix = R.string.reply_date_prefix;
    public static final int reply_subject_prefix = R.string.reply_subject_prefix;
    public static final int secondTabTitle = R.string.secondTabTitle;
    public static final int storage_permission_denied = R.string.storage_permission_denied;
    public static final int task_status_actual = R.string.task_status_actual;
    public static final int task_status_completed = R.string.task_status_completed;
    public static final int task_status_overdue = R.string.task_status_overdue;
    public static final int transactionsLoadError = R.string.transactionsLoadError;
    public static final int unsaved_changes_message = R.string.unsaved_changes_message;
    public static final int unsaved_changes_title = R.string.unsaved_changes_title;
    public static final int zeroAmountError = R.string.zeroAmountError;
}
