// Stand-in: cj0.a_2 is RxBinding's com.jakewharton.rxbinding3.view.RxView under a shortened name; a is
// clicks.
package cj0;

import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;
import kotlin.Unit;

public final class a_2 {
    private a_2() {
    }

    /** clicks */
    public static Observable<Unit> a(View view) {
        return RxView.clicks(view);
    }
}
