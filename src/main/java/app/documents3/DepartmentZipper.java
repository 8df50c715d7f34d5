/*
 * Builds one map per mailbox with the keys id, name and branch. The branch name comes from a
 * linear search of the branch list, and any missing value becomes an empty string.
 */
package app.documents3;

import api.response.ThesaurusResponse;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.BiFunction;

import kotlin.collections.MapsKt;

// Joins every mailbox with the name of the branch its department_id points to.
public final class DepartmentZipper<T1, T2, R> implements BiFunction<T1, T2, R> {

	@Override
	public final R apply(T1 t, T2 u) {
		Intrinsics.checkParameterIsNotNull(t, "t");
		Intrinsics.checkParameterIsNotNull(u, "u");
		// t is the first zip source and u the second, matching the order in which getTags passes
		// mailboxes and branches; swapping them there would join the wrong lists.
		ThesaurusResponse branchesResponse = (ThesaurusResponse) u;
		ThesaurusResponse mailboxesResponse = (ThesaurusResponse) t;
		ArrayList result = new ArrayList();
		List<Map<String, String>> mailboxes = mailboxesResponse.getContent();
        // A null mailbox list yields an empty result, and a null branch list leaves every branch
        // field empty.
        if (mailboxes != null) {
            for (Map<String, String> mailbox : mailboxes) {
                List<Map<String, String>> branches = branchesResponse.getContent();
                Map<String, String> found = null;
                Map branch;
				Iterator iterator;
				label71:
				{
					if (branches != null) {
						iterator = ((Iterable)branches).iterator();
					} else {
						branch = null;
						break label71;
					}
					do {
						do {
							if (!iterator.hasNext()) {
								branch = null;
								break label71;
							}
							branch = (Map) iterator.next();
						} while(!Intrinsics.areEqual(((Map)branch).get("id"), mailbox.get("department_id")));
						break;
					} while (true);
				}
				found = (Map<String, String>) branch;
                // Example: mailbox {id 7, name Inbox, department_id 3} and branch {id 3, name
                // North} give {id 7, name Inbox, branch North}; with no matching branch, branch is
                // empty.
                Pair[] pairs = new Pair[]{
					TuplesKt.to("id", mailbox.get("id") != null ? mailbox.get("id") : ""),
					TuplesKt.to("name", mailbox.get("name") != null ? mailbox.get("name") : ""),
					TuplesKt.to("branch", found != null && found.get("name") != null ? found.get("name") : "")
				};
				result.add(MapsKt.mapOf(pairs));
            }
        }
		return (R)result;
	}
}
