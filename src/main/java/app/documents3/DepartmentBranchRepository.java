package app.documents3;

import api.response.ThesaurusResponse;

import app.account.types.ThesaurusKey;
import app.base.BaseRepository;
import app.data.api.TagRepository;
import app.model.NodeSource;
import app.request.ThesaurusRequest;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import lj0.z_2;

import mk0.a_2;

/**
 * Reads the thesaurus lists for mailboxes and branches and joins them into tag rows.
 */
public final class DepartmentBranchRepository extends BaseRepository implements TagRepository {

	public DepartmentBranchRepository(
			NodeSource thesaurusRepository
	) {
		Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
		this.thesaurusRepository = thesaurusRepository;
	}

	public z_2<ThesaurusResponse> getMailboxes() {
		return (z_2<ThesaurusResponse>) thesaurusRepository.getNode().execute(new ThesaurusRequest(ThesaurusKey.MAILBOXES.getThesaurusName()));
	}

	public z_2<ThesaurusResponse> getBranches() {
		 return (z_2<ThesaurusResponse>) thesaurusRepository.getNode().execute(new ThesaurusRequest(ThesaurusKey.BRANCHES.getThesaurusName()));
	}

	@Override
	public z_2<List<Map<String, String>>> getTags() {
		// Mailboxes must be the first source, because DepartmentZipper treats its first argument
		// as mailboxes and its second as branches.
		return z_2.Z(
				(z_2)getMailboxes().M(a_2.b()),
				(z_2)getBranches().M(a_2.b()),
				new DepartmentZipper()
		);
	}

	private final NodeSource thesaurusRepository;
}
