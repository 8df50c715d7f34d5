// Stand-in: dj0.a_2 is RxBinding's com.jakewharton.rxbinding3.widget.RxTextView under a shortened name;
// a is textChanges.
package dj0;

import android.widget.TextView;

import com.jakewharton.rxbinding3.widget.RxTextView;

public final class a_2 {
    private a_2() {
    }

    /** textChanges */
    public static lj0.q_2<CharSequence> a(TextView view) {
        return lj0.q_2.wrapped(RxTextView.textChanges(view));
    }
}
