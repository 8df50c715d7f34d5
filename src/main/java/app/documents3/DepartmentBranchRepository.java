/*
 * Loads two thesaurus lists, mailboxes and branches, through the node of the injected NodeSource
 * and combines them into tag maps. getTags starts both requests, each on the io scheduler, and
 * DepartmentZipper joins the two responses once both have arrived.
 */
package app.documents3;

import api.response.ThesaurusResponse;

import app.account.types.ThesaurusKey;
import app.base.BaseRepository;
import app.data.api.TagRepository;
import app.model.NodeSource;
import app.request.ThesaurusRequest;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;


import io.reactivex.schedulers.Schedulers;

public final class DepartmentBranchRepository extends BaseRepository implements TagRepository {

	public DepartmentBranchRepository(
			NodeSource thesaurusRepository
	) {
		Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
		this.thesaurusRepository = thesaurusRepository;
	}

	public Single<ThesaurusResponse> getMailboxes() {
		return (Single<ThesaurusResponse>) thesaurusRepository.getNode().execute(new ThesaurusRequest(ThesaurusKey.MAILBOXES.getThesaurusName()));
	}

	public Single<ThesaurusResponse> getBranches() {
		 return (Single<ThesaurusResponse>) thesaurusRepository.getNode().execute(new ThesaurusRequest(ThesaurusKey.BRANCHES.getThesaurusName()));
	}

	@Override
	public Single<List<Map<String, String>>> getTags() {
		// zip waits for both Singles, so the two requests can run in parallel, and an error from
		// either fails the whole result. The argument order matters: DepartmentZipper reads the
		// first value as mailboxes and the second as branches.
		return Single.zip(
				(Single)getMailboxes().subscribeOn(Schedulers.io()),
				(Single)getBranches().subscribeOn(Schedulers.io()),
				new DepartmentZipper()
		);
	}

	private final NodeSource thesaurusRepository;
}
