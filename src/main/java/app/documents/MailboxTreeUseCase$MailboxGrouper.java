/*
 * Builds the grouped mailbox tree from the loaded branch entries and the client info. Only
 * accounts with at least one statement account are kept. Each kept account collects the entries
 * whose parent id equals its id and that pass the code check, then splits them into groups by
 * secondary field. An account with no matching entries still gets one group with no mailboxes, and
 * all groups are finally sorted by search text.
 */
package app.documents;

import androidx.core.util.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.account.ClientInfo;
import app.account.Branch;
import thesaurus.model.ThesaurusModel;
import app.bank.mailboxes.BankWithMailboxesItemModel;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

final class MailboxTreeUseCase$MailboxGrouper extends Lambda<List<ThesaurusModel>>
        implements Function1<Pair<? extends List<Branch>, ClientInfo>, List<ThesaurusModel>> {
    public static final MailboxTreeUseCase$MailboxGrouper INSTANCE = new MailboxTreeUseCase$MailboxGrouper();

    MailboxTreeUseCase$MailboxGrouper() {
        super(1);
    }

    // An entry is visible when either code is empty or both codes match.
    private static final boolean isVisibleToClient(ClientInfo clientInfo, Branch mailboxEntry) {
        return clientInfo.getSettings().getCode().length() == 0 || mailboxEntry.getCode().length() == 0 || Intrinsics.areEqual(mailboxEntry.getCode(), clientInfo.getSettings().getCode());
    }

    @Override
    public final List<ThesaurusModel> invoke(Pair<? extends List<Branch>, ClientInfo> state) {
        // The argument is the pair zipped from entries and client info; a null pair is rejected
        // here.
        Intrinsics.checkNotNullParameter(state, "<name for destructuring parameter 0>");
        List<Branch> entries = state.component1();
        ClientInfo clientInfo = state.component2();
        List groups = new ArrayList<>();
        ArrayList<ClientInfo.Account> accounts = new ArrayList<>();
        for (ClientInfo.Account account : clientInfo.getAccounts()) {
            // Accounts without statement accounts produce no group at all, not even an empty one.
            if (!account.getStatementAccounts().isEmpty()) {
                accounts.add(account);
            }
        }
        for (ClientInfo.Account account : accounts) {
            Predicate<Branch> visibleToClient = mailbox -> isVisibleToClient(clientInfo, mailbox);
            Intrinsics.checkNotNull(entries);
            ArrayList<Branch> accountEntries = new ArrayList<>();
            for (Branch mailboxEntry : entries) {
                // The parent id is compared as a string, so an account id of 42 matches only an
                // entry whose parent id is exactly "42".
                if (Intrinsics.areEqual(mailboxEntry.getParentId(), String.valueOf(account.getId())) && visibleToClient.test(mailboxEntry)) {
                    accountEntries.add(mailboxEntry);
                }
            }
            if (accountEntries.isEmpty()) {
                // An account with no visible entries still appears, with null in the slot where
                // the grouped constructor takes the secondary-field key and an empty mailbox list.
                groups.add(new BankWithMailboxesItemModel(String.valueOf(account.getId()), account.getName(), null, account.getCode(), CollectionsKt.emptyList(), 4, null));
            } else {
                // Sorting by code before bucketing sets the order in which keys first appear, and
                // LinkedHashMap keeps that insertion order.
                Iterable<Branch> sortedEntries = CollectionsKt.sortedWith(accountEntries, new MailboxTreeUseCase$MailboxGrouper$EntryIdComparator<>());
                Map<String, List<Branch>> entriesByField = new LinkedHashMap<>();
                for (Branch mailboxEntry : sortedEntries) {
                    // Entries with the same secondary field share a bucket; a null field is a
                    // valid key and gathers every entry without one.
                    String key = mailboxEntry.getSecondaryField();
                    List<Branch> bucket = entriesByField.get(key);
                    if (bucket == null) {
                        bucket = new ArrayList<>();
                        entriesByField.put(key, bucket);
                    }
                    bucket.add(mailboxEntry);
                }
                // Each bucket becomes its own group with the same account id, name and code, so
                // one account can yield several groups that differ only in key and mailboxes.
                for (Map.Entry<String, List<Branch>> entry : entriesByField.entrySet()) {
                    String key = entry.getKey();
                    List<Branch> value = entry.getValue();
                    String id = String.valueOf(account.getId());
                    String name = account.getName();
                    String code = account.getCode();
                    Collection<BankWithMailboxesItemModel.Mailbox> mailboxes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
                    for (Branch mailboxEntry : value) {
                        mailboxes.add(new BankWithMailboxesItemModel.Mailbox(mailboxEntry.getId(), mailboxEntry.getName(), mailboxEntry.getSecondaryField(), mailboxEntry.getCode()));
                    }
                    List sortedMailboxes = CollectionsKt.sortedWith(mailboxes, new MailboxTreeUseCase$MailboxGrouper$NameComparator<>());
                    groups.add(new BankWithMailboxesItemModel(id, name, key, code, sortedMailboxes));
                }
            }
        }
        // Groups from all accounts are sorted together by search text, so the groups of one
        // account need not stay next to each other.
        return CollectionsKt.sortedWith(groups, new MailboxTreeUseCase$MailboxGrouper$GroupOrderComparator<>());
    }
}
