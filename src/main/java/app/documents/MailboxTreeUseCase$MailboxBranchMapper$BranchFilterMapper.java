/*
 * Maps a branches response, together with the mailboxes response captured when this mapper was
 * created, into a list of Branch entries. The branch rows configure a BranchMapper, which then
 * maps each mailbox row.
 */
package app.documents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import mapper2.BranchMapper;
import app.mapper3.ListMapper;
import api.response.ThesaurusFilteredResponse;
import app.account.Branch;

final class MailboxTreeUseCase$MailboxBranchMapper$BranchFilterMapper extends Lambda<List<? extends Branch>>
        implements Function1<ThesaurusFilteredResponse, List<? extends Branch>> {
    /**
     * Mailboxes response captured when the branches request is built; its rows are the ones mapped
     * once the branches arrive.
     */
    final ThesaurusFilteredResponse $mailboxes;

    MailboxTreeUseCase$MailboxBranchMapper$BranchFilterMapper(ThesaurusFilteredResponse thesaurusFilteredResponse) {
        super(1);
        this.$mailboxes = thesaurusFilteredResponse;
    }

    @Override
    public final List<Branch> invoke(ThesaurusFilteredResponse branches) {
        Intrinsics.checkNotNullParameter(branches, "branches");
        List<Map<String, String>> branchContent = branches.getContent();
        // A null content in either response counts as an empty list, so the mapping still runs and
        // can yield an empty result.
        ListMapper listMapper = new BranchMapper(branchContent == null ? CollectionsKt.emptyList() : branchContent);
        List<Map<String, String>> content = this.$mailboxes.getContent();
        return listMapper.mapList(content == null ? CollectionsKt.emptyList() : content);
    }
}
