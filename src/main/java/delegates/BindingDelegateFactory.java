/*
 * Creates a BindingDelegate for a layout resource, with the binding type inferred at the call
 * site.
 */
package delegates;

import androidx.databinding.ViewDataBinding;

public final class BindingDelegateFactory {
    public static final <B extends ViewDataBinding> BindingDelegate<B> createDelegate(int layoutRes) {
        return new BindingDelegate<B>(layoutRes);
    }
}
