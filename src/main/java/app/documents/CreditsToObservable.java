/*
 * Turns a list of credits into an Observable that emits them one by one in list order, so
 * CreditsFetcher can handle each credit separately. It holds no state, so the single INSTANCE
 * serves all calls.
 */
package app.documents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.ProductData;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

final class CreditsToObservable extends Lambda implements Function1 {
    public static final CreditsToObservable INSTANCE = new CreditsToObservable();

    CreditsToObservable() {
        super(1);
    }

    public final ObservableSource<? extends ProductData> invoke(List<ProductData> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // An empty list gives an Observable that completes at once, so the later toList emits an
        // empty list.
        return Observable.fromIterable(list);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }
}
