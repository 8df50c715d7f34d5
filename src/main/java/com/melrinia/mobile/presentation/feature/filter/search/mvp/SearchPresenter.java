/*
 * Turns text changes into search queries for a SearchView2. bindTextChanges builds an Rx chain
 * that maps each CharSequence to a String through CharSequenceToString, drops repeats and applies
 * schedulers. It then hands each query to SearchObserver, which updates the view. The subscription
 * is registered with addDisposable from BasePresenter. Each view call checks getView for null, so
 * updates that arrive with no view attached are dropped.
 */
package com.melrinia.mobile.presentation.feature.filter.search.mvp;

import app.data.api.MarkerApi;
import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.rx.ext.FlowableNotificationsKt;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import letter.search.SearchView2;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;

public final class SearchPresenter extends BasePresenter<SearchView2, MarkerApi> {
    public static final Companion Companion = new Companion(null);

    /**
     * Reads the view again before each of its two updates and skips an update whenever the view is
     * null.
     */
    private final class SearchObserver extends Lambda<Unit> implements Function1<String, Unit> {
        SearchObserver() {
            super(1);
        }

        public final void onNext(String str) {
            SearchView2 view = SearchPresenter.viewOf(SearchPresenter.this);
            if (view != null) {
                Intrinsics.checkNotNull(str);
                // True only for non-empty text: "ab" gives true and "" gives false.
                view.setEmptyVisible(str.length() > 0);
            }
            SearchView2 view2 = SearchPresenter.viewOf(SearchPresenter.this);
            if (view2 != null) {
                Intrinsics.checkNotNull(str);
                view2.setSearchQuery(str);
            }
        }

        @Override
        public Unit invoke(String str) {
            onNext(str);
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public SearchPresenter(MarkerApi markerApi) {
        super(markerApi);
        Intrinsics.checkNotNullParameter(markerApi, "interactor");
    }

    /**
     * Lets the inner SearchObserver read the presenter's current view.
     */
    public static final SearchView2 viewOf(SearchPresenter presenter) {
        return presenter.getView();
    }

    private static final String mapToString(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (String) mapper.invoke(value);
    }

    private static final void deliver(Function1 observer, Object value) {
        Intrinsics.checkNotNullParameter(observer, "$tmp0");
        observer.invoke(value);
    }

    // Skips the first emission, debounces the input and passes distinct queries on to the view.
    public final void bindTextChanges(Observable<CharSequence> observable) {
        Intrinsics.checkNotNullParameter(observable, "textChanges");
        // Example: if "a", "ab" and "abc" arrive less than 400 ms apart, only "abc" is emitted,
        // after 400 ms with no new text. skip(1) drops the first emission whatever it holds.
        Observable<CharSequence> debounced = observable.skip(1L).debounce(400L, TimeUnit.MILLISECONDS);
        Function1 charSequenceToString = CharSequenceToString.INSTANCE;
        // Mapping to String before distinctUntilChanged makes the comparison work on content. So
        // if a letter is typed and deleted within one debounce window, the same query comes out
        // again and is dropped.
        Observable distinct = debounced.map(value -> mapToString(charSequenceToString, value)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinct, "distinctUntilChanged(...)");
        Observable prepared = FlowableNotificationsKt.applySchedulers(distinct);
        SearchObserver searchObserver = new SearchObserver();
        Disposable disposable = prepared.subscribe(value -> deliver(searchObserver, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    public final void clearSearch() {
        SearchView2 view = getView();
        if (view != null) {
            view.clearSearch();
        }
    }
}
