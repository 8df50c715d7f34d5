/*
 * Property delegate that gives an activity its data binding, created by setting the activity's
 * content view from layoutRes.
 */
package delegates;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import kotlin.reflect.KProperty;

public final class BindingDelegate<B extends ViewDataBinding> {
    private final int layoutRes;
    private B binding;

    public BindingDelegate(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    // Sets the activity's content view on first access and caches the binding.
    public final B getValue(FragmentActivity thisRef, KProperty<?> property) {
        // Only the first call uses thisRef. Later calls return the cached binding even for a
        // different activity, and setContentView is never called again.
        B value = this.binding;
        if (value == null) {
            ViewDataBinding created = DataBindingUtil.setContentView(thisRef, this.layoutRes);
            this.binding = (B) created;
            return (B) created;
        }
        return value;
    }
}
