package app.payment.util;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.appcompat.RxSearchView;

public final class ViewObservableExtensions {
    /**
     * The callback receives the Observable made from the view by RxSearchView.queryTextChanges and is responsible for
     * subscribing to it and disposing it.
     */
    public static final void observeQuery(SearchView observeQuery, Function1<? super Observable<CharSequence>, Unit> observable) {
        Intrinsics.checkNotNullParameter(observeQuery, "<this>");
        Intrinsics.checkNotNullParameter(observable, "observable");
        observable.invoke(RxSearchView.queryTextChanges(observeQuery));
    }

    /**
     * Same as observeQuery, with the Observable made by RxTextView.textChanges.
     */
    public static final void observeText(TextView observeText, Function1<? super Observable<CharSequence>, Unit> observable) {
        Intrinsics.checkNotNullParameter(observeText, "<this>");
        Intrinsics.checkNotNullParameter(observable, "observable");
        observable.invoke(RxTextView.textChanges(observeText));
    }
}
