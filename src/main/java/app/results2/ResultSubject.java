package app.results2;

import di.AppComponentImpl;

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
  private final b_2<List<AppComponentImpl>> resultsSubject;

  public ResultSubject() {
    b_2<List<AppComponentImpl>> subject = b_2.U0();
    Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
    this.resultsSubject = subject;
  }

  public final Observable<List<AppComponentImpl>> observeResults() {
    Observable<List<AppComponentImpl>> observable = this.resultsSubject.b0();
    Intrinsics.checkNotNullExpressionValue(observable, "hide(...)");
    return observable;
  }

  /**
   * Emits the given list without copying it.
   */
  public final void postResults(List<AppComponentImpl> list) {
    Intrinsics.checkNotNullParameter(list, "result");
    this.resultsSubject.d(list);
  }

  public final void postResult(AppComponentImpl appComponentImpl) {
    Intrinsics.checkNotNullParameter(appComponentImpl, "result");
    this.resultsSubject.d(CollectionsKt.listOf(appComponentImpl));
  }
}
