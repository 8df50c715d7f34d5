// Stand-in: aj0.a_2 is RxBinding's com.jakewharton.rxbinding3.appcompat.RxSearchView under a shortened
// name; a is queryTextChanges.
package aj0;

import androidx.appcompat.widget.SearchView;

import com.jakewharton.rxbinding3.appcompat.RxSearchView;
import io.reactivex.Observable;

public final class a_2 {
    private a_2() {
    }

    /** queryTextChanges */
    public static Observable<CharSequence> a(SearchView view) {
        return RxSearchView.queryTextChanges(view);
    }
}
