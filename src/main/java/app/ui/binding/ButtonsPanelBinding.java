/*
 * Binds a panel layout of three text views and six buttons that has no bound expressions. The
 * static table gives each view ID a fixed slot in the array that mapBindings fills from the root,
 * and the private constructor passes those slots to the base class. The dirty flags only record
 * whether a rebind is pending, and executeBindings sets nothing on the views; it just clears them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class ButtonsPanelBinding extends ButtonsPanelBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is left for the root layout,
        // which the constructor reads from bindings[0]. For example, the fourth button is stored
        // at 5, so bindings[5] becomes the fourth Button argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.buttonsPanelTitle, 1);
        sViewsWithIds.put(ResourceIds.buttonsPanelMessage, 2);
        sViewsWithIds.put(ResourceIds.buttonsPanelSubtitle, 3);
        sViewsWithIds.put(ResourceIds.buttonsPanelFirstButton, 4);
        sViewsWithIds.put(ResourceIds.buttonsPanelFourthButton, 5);
        sViewsWithIds.put(ResourceIds.buttonsPanelSixthButton, 6);
        sViewsWithIds.put(ResourceIds.buttonsPanelSecondButton, 7);
        sViewsWithIds.put(ResourceIds.buttonsPanelFifthButton, 8);
        sViewsWithIds.put(ResourceIds.buttonsPanelThirdButton, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ButtonsPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Ten slots: the root plus the nine views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }
    private ButtonsPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the order first to sixth button, then message, subtitle and title, each
        // cast from the slot the static table gave its ID.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootView(root);
        // Sets the single flag 0x1 so that a first pass is scheduled; before this call the field
        // holds all ones from its initializer.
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
            // Any set bit means a rebind is pending; executeBindings puts the value back to zero.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
