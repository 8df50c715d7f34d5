package account.selection;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import account.selection.AccountSelector.AccountPreparer.TransferPreparer.Payer;
import account.selection.AccountSelector.AccountPreparer.TransferPreparer.Recipient;
import app.account.ClientInfo.Account.StatementAccount;
import app.account.types.AccountStatus;
import app.account.types.AccountType;
import app.document.status.AccessMode;
import wizard.WizardType;

import org.junit.Test;

/**
 * The accounts a transfer between the client's own accounts offers on each side: ruble accounts that are open
 * and usable, without the account chosen on the other side, of the types allowed next to it, in type order.
 */
public class SelfTransferAccountsTest {
    private final List<StatementAccount> accounts = List.of(
            account("A", AccountType.SETTLEMENT, "RUB", AccountStatus.ACTIVE),
            account("S", AccountType.SPECIAL, "RUB", AccountStatus.ACTIVE),
            account("B", AccountType.SETTLEMENT, "RUB", AccountStatus.ACTIVE),
            account("C", AccountType.CURRENT, "RUB", AccountStatus.ACTIVE),
            account("D", AccountType.SETTLEMENT, "USD", AccountStatus.ACTIVE),
            account("E", AccountType.SETTLEMENT, "RUB", AccountStatus.CLOSED));

    @Test
    public void bothSidesLeaveOutTheOtherSidesAccountAndWhatCantTakePart() {
        Recipient recipientSide = new Recipient("payment", "payment", WizardType.SELF_TRANSFER, "A");
        assertEquals(List.of("B", "S"), numbers(AccountSelector2.INSTANCE.loadAccounts(recipientSide, accounts, List.of(), true, true).blockingGet()));

        Payer payerSide = new Payer("payment", "payment", WizardType.SELF_TRANSFER, "B");
        assertEquals(List.of("A", "S"), numbers(AccountSelector2.INSTANCE.loadAccounts(payerSide, "B", accounts, List.of(), true, true).blockingGet()));
    }

    @Test
    public void aCurrentAccountOnlyPairsWithInvestmentsAndAttachedTypesNeedTheRight() {
        Recipient fromCurrent = new Recipient("payment", "payment", WizardType.SELF_TRANSFER, "C");
        assertEquals(List.of(), numbers(AccountSelector2.INSTANCE.loadAccounts(fromCurrent, accounts, List.of(), true, true).blockingGet()));

        Recipient withoutRight = new Recipient("payment", "payment", WizardType.SELF_TRANSFER, "A");
        assertEquals(List.of(), numbers(AccountSelector2.INSTANCE.loadAccounts(withoutRight, accounts, List.of(), true, false).blockingGet()));
    }

    private static List<String> numbers(List<StatementAccount> list) {
        List<String> numbers = new ArrayList<>();
        for (StatementAccount account : list) {
            numbers.add(account.getAccountNumber());
        }
        return numbers;
    }

    private static StatementAccount account(String number, AccountType type, String currency, AccountStatus status) {
        return new StatementAccount(number, number, number, "", BigDecimal.TEN, currency, status, type, "044525000", "Bank", "", "", "",
                "", "", "", "", "", false, false, false, false, AccessMode.WITH_ACCESS, "");
    }
}
