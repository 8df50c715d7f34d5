package app.resources;

import com.melrinia.mobile.R;

/**
 * String resource ids, read from R.
 */
public final class ResourceStrings {
    public static final int clearFilterConfirm = R.string.clearFilterConfirm;
    public static final int clearFilterTitle = R.string.clearFilterTitle;
    public static final int currencyRatesDateLabel = R.string.currencyRatesDateLabel;
    public static final int currencyRatesLoadError = R.string.currencyRatesLoadError;
    public static final int error_card_load = R.string.error_card_load;
    public static final int error_period_before_card_opening = R.string.error_period_before_card_opening;
    public static final int error_period_start_after_end = R.string.error_period_start_after_end;
    public static final int error_statement_download = R.string.error_statement_download;
    public static final int error_statement_save = R.string.error_statement_save;
    public static final int error_statement_unavailable = R.string.error_statement_unavailable;
    public static final int statement_saved = R.string.statement_saved;
    public static final int storage_permission_denied = R.string.storage_permission_denied;
}
