// Stand-in: dj0.a_2 is RxBinding's com.jakewharton.rxbinding3.widget.RxTextView under a shortened name;
// a is textChanges.
package dj0;

import android.widget.TextView;

import com.jakewharton.rxbinding3.widget.RxTextView;
import io.reactivex.Observable;

public final class a_2 {
    private a_2() {
    }

    /** textChanges */
    public static Observable<CharSequence> a(TextView view) {
        return RxTextView.textChanges(view);
    }
}
