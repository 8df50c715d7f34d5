/*
 * Activity base whose typed data binding comes from a BindingDelegate made for getLayoutId's
 * layout; getBinding asks the delegate for it, passing this activity and the stored property
 * reference.
 */
package base;

import androidx.databinding.ViewDataBinding;

import delegates.BindingDelegate;
import delegates.BindingDelegateFactory;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class BaseBindingActivity<B extends ViewDataBinding> extends androidx.appcompat.app.AppCompatActivity implements ContextProvider {
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(BaseBindingActivity.class, "binding", "getBinding()Landroidx/databinding/ViewDataBinding;", 0))};
    public static final int $stable;
    /**
     * Runs while the base class's fields are set up, so getLayoutId must not read subclass fields,
     * which are still unassigned.
     */
    private final BindingDelegate bindingDelegate = BindingDelegateFactory.createDelegate(getLayoutId());

    static {
        $stable = 8;
    }

    protected final B getBinding() {
        return (B) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public abstract int getLayoutId();
}
