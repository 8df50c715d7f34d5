package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.account.types.AccountStatus;
import app.account.types.AccountType;
import app.document.status.AccessMode;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Which of the client's accounts a document may use (AccountSelector reads client info through this). */
public class ClientInfoAccessTest {

    private static ClientInfo.Account.StatementAccount account(String id, AccessMode access) {
        return new ClientInfo.Account.StatementAccount(id, "4070281000000000000" + id, "Account " + id, null, BigDecimal.TEN, "RUB",
                AccountStatus.ACTIVE, AccountType.SETTLEMENT, "044525000", "Bank", null, null, null, null, null, null, null, null,
                false, false, false, false, access, null);
    }

    private static ClientInfo info() {
        ClientInfo.Account bank = new ClientInfo.Account(1L, "guid", 7L, "Bank", "code", "044525000", "Bank", "30101810000000000000",
                Arrays.asList(account("1", AccessMode.WITH_ACCESS), account("2", AccessMode.ALL), account("3", AccessMode.WITH_ACCESS)));
        return new ClientInfo(7L, 7L, Collections.singletonList(bank), null, null, null, null, null, null, null, null);
    }

    @Test
    public void withAccessKeepsOnlyTheAccountsTheEmployeeMayUse() {
        ClientInfo filtered = ClientInfoAccess.filter(info(), AccessMode.WITH_ACCESS);
        List<ClientInfo.Account.StatementAccount> accounts = filtered.getAccounts().get(0).getStatementAccounts();
        assertEquals(2, accounts.size());
        assertEquals("1", accounts.get(0).getId());
        assertEquals("3", accounts.get(1).getId());
        assertEquals("044525000", filtered.getAccounts().get(0).getBic());
    }

    @Test
    public void allKeepsTheClientInfoAsItIs() {
        ClientInfo info = info();
        assertSame(info, ClientInfoAccess.filter(info, AccessMode.ALL));
    }
}
