/*
 * Binds a card layout with nine identified views to the fields of VisitorPreviewBinding and adds
 * no variables or observed fields of its own. The public constructor asks mapBindings to collect
 * ten views into an array indexed by the numbers in VIEWS_WITH_IDS, with slot 0 for the root. The
 * private constructor then hands those slots to the superclass in its parameter order. Dirty
 * tracking is a single bit: invalidateAll sets it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.resources.ResourceIds;

public class CardItemBinding extends VisitorPreviewBinding {
    /**
     * The layout has no include tags, so mapBindings gets null for included layouts.
     */
    @Nullable
    private static final IncludedLayouts NO_INCLUDES;
    /**
     * Maps each view id to its slot in the bindings array. For example, the preview button lands
     * in slot 7, which the private constructor passes as the MaterialButton argument.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public CardItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus the nine ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, NO_INCLUDES, VIEWS_WITH_IDS));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton)bindings[7], (MaterialCardView)bindings[1], (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[9], (LinearLayout)bindings[4], (ProgressBar)bindings[2], (TextView)bindings[6], (TextView)bindings[8]);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so executeBindings runs once for the
        // first pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass gets a local field count of 0, so no observable is registered and no
        // change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        NO_INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ResourceIds.previewCard, 1);
        VIEWS_WITH_IDS.put(ResourceIds.previewProgress, 2);
        VIEWS_WITH_IDS.put(ResourceIds.previewImage, 3);
        VIEWS_WITH_IDS.put(ResourceIds.previewContent, 4);
        VIEWS_WITH_IDS.put(ResourceIds.previewIcon, 5);
        VIEWS_WITH_IDS.put(ResourceIds.previewTitle, 6);
        VIEWS_WITH_IDS.put(ResourceIds.previewButton, 7);
        VIEWS_WITH_IDS.put(ResourceIds.previewSubtitle, 8);
        VIEWS_WITH_IDS.put(ResourceIds.previewEndIcon, 9);
    }
}
