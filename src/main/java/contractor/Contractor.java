package contractor;

import java.util.List;

/**
 * A counterparty as the contractor list works with it: its requisites, the accounts a payment can go to
 * (entries) and whether the client marked it. app.account.ContractorModel is the counterparty.
 */
public interface Contractor {
    long getId();

    String getName();

    String getInn();

    String getKpp();

    boolean isFlagged();

    List<? extends ContractorEntry> getEntries();

    /** One account of the counterparty: the account number, its bank's BIC and the bank's correspondent account. */
    interface ContractorEntry {
        long getId();

        String getAccount();

        String getBankBic();

        String getBankAccount();
    }
}
