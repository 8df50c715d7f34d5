/*
 * Shows a label and a hint in two text views and sets the row's visibility from them. The row is
 * GONE when enabled is not true; otherwise it takes the visibility that DocumentTextFormatter
 * computes for the hint. The setters store the CharSequenceBinding fields, set a dirty bit and
 * request a rebind. executeBindings takes and clears the bits under the lock, derives the root
 * visibility and updates only the views whose inputs changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBindings;
import app.ui.format.DocumentTextFormatter;

public class TwoTextItemBinding extends CharSequenceBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    /**
     * Bits: 1 label, 2 hint, 4 enabled, 8 refresh all; 0x10 and 0x20 are set only on the local
     * copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TwoTextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TwoTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is accepted by id; values arrive only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setLabel(@Nullable CharSequence label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable CharSequence hint) {
        this.hint = hint;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CharSequence mLabel = this.label;
        CharSequence mHint = this.hint;
        Boolean mEnabled = this.enabled;
        boolean mEnabledBoolean = false;
        int mHintVI = 0;
        int mHintVIEnabledInt = 0;
        // 0xe means hint, enabled or refresh all changed, which are all the inputs of the row's
        // visibility; a null enabled unboxes to false.
        if ((dirtyFlags & 0xeL) != 0) {
            // read safeUnbox(enabled)
            mEnabledBoolean = ViewDataBinding.safeUnbox(mEnabled);
            // 0x20 records enabled true and 0x10 enabled false, so the hint's visibility is
            // computed only when it will be used.
            if ((dirtyFlags & 0xeL) != 0) {
                if (mEnabledBoolean) {
                    dirtyFlags = dirtyFlags | 0x20L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read DocumentTextFormatter.getEmptyVisibility(hint)
            mHintVI = DocumentTextFormatter.getEmptyVisibility(mHint);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // enabled ? visibility of the hint : GONE
            mHintVIEnabledInt = mEnabledBoolean ? mHintVI : 8;
        }

        // Example: setEnabled(false) alone gives flags 4; the row becomes GONE (8), and since 4 &
        // 0x9 and 4 & 0xa are both zero, neither text is touched.
        if ((dirtyFlags & 0xeL) != 0) {
            this.rootLayout.setVisibility(mHintVIEnabledInt);
        }
        // 0x9 is label or refresh all and 0xa is hint or refresh all, so a hint change updates
        // both the subtitle and the row visibility.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindings.setText(this.titleText, mLabel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindings.setText(this.subtitleText, mHint);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
}
