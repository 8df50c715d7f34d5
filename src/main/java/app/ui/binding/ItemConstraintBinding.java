/*
 * Binds a ConstraintLayout item whose nine child views are found by resource id and passed to the
 * ConstraintBinding superclass, while the root is kept in mboundView0. The layout has no
 * variables, so binding only sets and clears one dirty bit. No view content is set by this class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class ItemConstraintBinding extends ConstraintBinding   {

    /**
     * No included layouts, so mapBindings needs only the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot from 1 to 9; slot 0 is the root, which gives the 10 slots passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.appCompatImageView5, 1);
        sViewsWithIds.put(ResourceIds.field_count, 2);
        sViewsWithIds.put(ResourceIds.img_loading, 3);
        sViewsWithIds.put(ResourceIds.icon, 4);
        sViewsWithIds.put(ResourceIds.barrier, 5);
        sViewsWithIds.put(ResourceIds.button_bookmark, 6);
        sViewsWithIds.put(ResourceIds.sub_name, 7);
        sViewsWithIds.put(ResourceIds.name, 8);
        sViewsWithIds.put(ResourceIds.top_right_guideline, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemConstraintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order: for example,
        // slot 5 (the barrier) comes first and slot 1 comes sixth.
        super(bindingComponent, root, 0
                , (Barrier) bindings[5]
                , (View) bindings[9]
                , (ImageButton) bindings[6]
                , (ProgressBar) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (View) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole bind, since there are no variables whose values could be
     * pushed into views; hasPendingBindings then returns false until invalidateAll sets 0x1 again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
