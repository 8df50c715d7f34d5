/*
 * Hot stream of MessageUpdate lists: producers push through postResults or postResult, and
 * consumers subscribe through observeResults. Because it is a PublishSubject, it replays nothing,
 * so a subscriber sees only lists posted after it subscribes.
 */
package app.results2;

import chatmessage.MessageUpdate;

import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import io.reactivex.Observable;


import kotlin.collections.CollectionsKt;

public final class ResultSubject {
  private final PublishSubject<List<MessageUpdate>> resultsSubject;

  public ResultSubject() {
    PublishSubject<List<MessageUpdate>> subject = PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
    this.resultsSubject = subject;
  }

  public final Observable<List<MessageUpdate>> observeResults() {
    // hide() returns a read-only Observable, so subscribers cannot cast it back to the subject and
    // emit.
    Observable<List<MessageUpdate>> observable = this.resultsSubject.hide();
    Intrinsics.checkNotNullExpressionValue(observable, "hide(...)");
    return observable;
  }

  public final void postResults(List<MessageUpdate> list) {
    Intrinsics.checkNotNullParameter(list, "result");
    this.resultsSubject.onNext(list);
  }

  public final void postResult(MessageUpdate appComponentImpl) {
    Intrinsics.checkNotNullParameter(appComponentImpl, "result");
    // A single update is wrapped in a one-element list, so subscribers always receive lists.
    this.resultsSubject.onNext(CollectionsKt.listOf(appComponentImpl));
  }
}
