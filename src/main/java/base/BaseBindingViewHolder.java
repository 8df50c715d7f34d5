/*
 * Binds the holder's item view through data binding inside the constructor, so subclass
 * constructors and later calls can read the typed binding from the start.
 */
package base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    protected B binding;

    public BaseBindingViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        initBinding();
    }

    private final void initBinding() {
        B bound = (B) DataBindingUtil.bind(this.itemView);
        // Throws if bind returns no binding for itemView, so construction fails rather than
        // leaving the field null.
        Intrinsics.checkNotNull(bound);
        setBinding(bound);
    }

    protected final B getBinding() {
        B current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    protected final void setBinding(B value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.binding = value;
    }
}
