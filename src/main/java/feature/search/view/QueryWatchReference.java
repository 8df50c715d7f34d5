/*
 * Wraps a SearchPresenter as a one-argument function taking an Observable of text changes. Calling
 * it rejects a null observable and then hands the stream to the presenter's bindTextChanges, which
 * is how the fragment connects its query field to the presenter.
 */
package feature.search.view;

import com.melrinia.mobile.presentation.feature.filter.search.mvp.SearchPresenter;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class QueryWatchReference extends FunctionReferenceImpl implements Function1<Observable<CharSequence>, Unit> {

	@Override
	public Unit invoke(Observable<CharSequence> p0) {
		onQueryWatch(p0);
		return Unit.INSTANCE;
	}

	public final void onQueryWatch(Observable<CharSequence> p0) {
		// Fails fast with an exception on a null stream instead of passing null to the presenter.
		Intrinsics.checkNotNullParameter(p0, "p0");
		((SearchPresenter) this.receiver).bindTextChanges(p0);
	}

	QueryWatchReference(Object obj) {
		super(1, obj, SearchPresenter.class, "onQueryWatch", "onQueryWatch(Lio/reactivex/Observable;)V", 0);
	}

}
