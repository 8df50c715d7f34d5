/*
 * Binds a plain string and a Spannable to two text views of a layout whose root is a
 * ConstraintLayout; four more views go to the base class only as references. Each setter stores
 * its value, sets one dirty bit, notifies observers and requests a rebind. executeBindings takes
 * and clears the bits under the lock and sets only the text views whose bit, or the all-bindings
 * bit, is present.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class SpannableTextBinding extends SpannableBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // IDs for the four views placed in slots 3 to 6. Slot 0 is the root, and slots 1 and 2
        // hold the two TextViews that have no entry in this table.
        sViewsWithIds.put(ResourceIds.spannableTextFrame, 3);
        sViewsWithIds.put(ResourceIds.spannableTextImage, 4);
        sViewsWithIds.put(ResourceIds.spannableTextHint, 5);
        sViewsWithIds.put(ResourceIds.spannableTextPanel, 6);
    }

    public SpannableTextBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    private SpannableTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order passed on: frame (3), root ConstraintLayout (0), image (4), panel (6), the
        // TextViews from slots 1 and 2, then the hint (5).
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.container.setTag(null);
        this.textView.setTag(null);
        this.spannableView.setTag(null);
        setRootView(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x6 and 0x5, so the first pass sets both texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            // Bit 0x2 means only the string text view is rewritten, since 0x2 & 0x5 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSpannable(@Nullable android.text.Spannable Spannable) {
        this.spannableValue = Spannable;
        synchronized(this) {
            // Bit 0x1 means only the spannable view is rewritten, since 0x1 & 0x6 is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setter that runs during this pass
            // schedules a new one and its change is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spannable spannable = this.spannableValue;
        java.lang.String text = this.text;

        // Example: setText then setSpannable before a pass leave the flags at 0x3, which meets
        // both masks, so both views are set.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spannableView, spannable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
