/*
 * Fixes RequestSender to a ThesaurusTopicRequest that is answered by a valueless Completable.
 */
package api;

import app.request.ThesaurusTopicRequest;
import app.sbp.remote.RequestSender;

import io.reactivex.Completable;

public interface CloseDateApi extends RequestSender<ThesaurusTopicRequest, Completable> {
}
