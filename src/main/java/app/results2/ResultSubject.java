package app.results2;

import chatmessage.MessageUpdate;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import io.reactivex.Observable;

import nk0.b_2;

import kotlin.collections.CollectionsKt;

/**
 * Passes result lists to observers. postResult wraps one item in a one-element list, so observers
 * always receive lists.
 */
public final class ResultSubject {
  private final b_2<List<MessageUpdate>> resultsSubject;

  public ResultSubject() {
    b_2<List<MessageUpdate>> subject = b_2.U0();
    Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
    this.resultsSubject = subject;
  }

  public final Observable<List<MessageUpdate>> observeResults() {
    Observable<List<MessageUpdate>> observable = this.resultsSubject.b0();
    Intrinsics.checkNotNullExpressionValue(observable, "hide(...)");
    return observable;
  }

  /**
   * Emits the given list without copying it.
   */
  public final void postResults(List<MessageUpdate> list) {
    Intrinsics.checkNotNullParameter(list, "result");
    this.resultsSubject.d(list);
  }

  public final void postResult(MessageUpdate appComponentImpl) {
    Intrinsics.checkNotNullParameter(appComponentImpl, "result");
    this.resultsSubject.d(CollectionsKt.listOf(appComponentImpl));
  }
}
