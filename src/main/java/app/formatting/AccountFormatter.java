package app.formatting;

import app.resources.ResourceIds2;
import app.resources.ResourceManager;

/**
 * The bank line of an investment's info tab: the BIC of the bank that holds its account, under the
 * "BIC" label ("BIC 044525225"); empty when the bank gives no code. The account number is shown on
 * its own line and is not repeated here.
 */
public final class AccountFormatter {
    public static final AccountFormatter INSTANCE = new AccountFormatter();

    private AccountFormatter() {
    }

    public final String format(ResourceManager resourceManager, String bankCode, String accountNumber) {
        if (bankCode == null || bankCode.isEmpty()) {
            return "";
        }
        return resourceManager.getString(ResourceIds2.bic) + " " + bankCode;
    }
}
