package app.documents;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.account.Branch;
import app.account.ClientInfo;
import app.account.types.BranchStatus;
import app.bank.mailboxes.BankWithMailboxesItemModel;
import kotlin.Pair;
import thesaurus.model.ThesaurusModel;

/**
 * The mailboxes that a letter may go to: those of the client's own banks, one group per department, and of the
 * client's department (or of none) when the client belongs to one.
 */
public class MailboxTreeRulesTest {
    private static final List<Branch> MAILBOXES = List.of(
            new Branch("1", "Операционный отдел", "1", "1", "Головной офис", BranchStatus.ACTIVE),
            new Branch("2", "Кредитный отдел", "1", "2", "Филиал", BranchStatus.ACTIVE),
            new Branch("3", "Общий ящик", "1", "", "", BranchStatus.ACTIVE),
            new Branch("4", "Ящик другого банка", "9", "1", "Головной офис", BranchStatus.ACTIVE));

    @Test
    public void aClientOfADepartmentSeesItsMailboxesAndThoseOfNoDepartmentInItsOwnBanks() {
        assertEquals(List.of("Общий ящик", "Операционный отдел"), mailboxes(tree("1")));
    }

    @Test
    public void aClientOfNoDepartmentSeesEachMailboxOfItsBanksGroupedByDepartment() {
        List<? extends ThesaurusModel> groups = tree("");
        assertEquals(List.of("Общий ящик", "Операционный отдел", "Кредитный отдел"), mailboxes(groups));
        assertEquals(3, groups.size());
    }

    private static List<? extends ThesaurusModel> tree(String department) {
        ClientInfo.Account.StatementAccount account = new ClientInfo.Account.StatementAccount("11", "40702810000000000001", "", "", null,
                "RUB", null, null, "", "", "1", "", "", "", "", "", "", "", false, false, false, false, null, "");
        List<ClientInfo.Account> banks = List.of(new ClientInfo.Account(1, "g1", 1, "Мелриния Банк", "044525225", "044525225", "", "",
                List.of(account)), new ClientInfo.Account(2, "g2", 1, "Банк без счетов", "044525593", "044525593", "", "", List.of()));
        ClientInfo client = new ClientInfo(1, 1, banks, null, null, null, null, null, new ClientInfo.Settings(department), null, null);
        return MailboxTreeUseCase$MailboxGrouper.INSTANCE.invoke(new Pair<>(MAILBOXES, client));
    }

    private static List<String> mailboxes(List<? extends ThesaurusModel> groups) {
        List<String> names = new ArrayList<>();
        for (ThesaurusModel group : groups) {
            assertEquals("1", group.getId());
            ((BankWithMailboxesItemModel) group).getMailBoxes().forEach(mailbox -> names.add(mailbox.getName()));
        }
        return names;
    }
}
