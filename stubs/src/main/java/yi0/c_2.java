// Stand-in: yi0.c_2 is AdapterDelegates' com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
// under a shortened name; b is addDelegate.
package yi0;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

public class c_2<T> extends AdapterDelegatesManager<T> {

    /** addDelegate */
    public c_2<T> b(AdapterDelegate<T> delegate) {
        addDelegate(delegate);
        return this;
    }
}
