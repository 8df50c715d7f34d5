/*
 * Applies a label, an enabled flag and a value to a row with a check box and an info popup button.
 * Each setter stores its TextValueBinding field, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the views
 * whose inputs changed. invalidateAll sets the bit that makes every view refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.binding.CompoundButtonBindings;
import app.binding.TextViewBindings;
import app.ui.format.ViewBindingAdapters;

public class CheckBoxItemBinding extends TextValueBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final MaterialCheckBox checkBox;
    @NonNull
    private final PopupImageButton infoButton;
    /**
     * Bits: 1 label, 2 enabled, 4 value, 8 refresh all; the constructor's invalidateAll replaces
     * the starting -1 with 8.
     */
    private long mDirtyFlags = -1L;

    public CheckBoxItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views into a three-slot array read by the private constructor:
        // slot 0 the root layout, 1 the check box, 2 the info button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CheckBoxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags used to find these views are cleared once each view is captured.
        this.rootLayout.setTag(null);
        this.checkBox = (MaterialCheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.infoButton = (PopupImageButton) bindings[2];
        this.infoButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is accepted by id; every call returns false, so values must go through the
        // typed setters.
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
    public void setValue(@Nullable String value) {
        this.value = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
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
        Boolean mEnabled = this.enabled;
        String mValue = this.value;
        long dirtyFlagsOrZero = 0L;
        long dirtyFlagsOrZero1 = 0L;
        long dirtyFlagsOrZero2 = 0L;
        // Each mask pairs one property bit with the refresh-all bit 8: 0x9 label, 0xa enabled, 0xc
        // value. Example: after setValue alone the flags are 4, so only 4 & 0xc is non-zero and
        // just the popup text is set.
        if ((dirtyFlags & 0x9L) != 0) {
            dirtyFlagsOrZero = dirtyFlags & 0x9L;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            dirtyFlagsOrZero1 = dirtyFlags & 0xaL;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            dirtyFlagsOrZero2 = dirtyFlags & 0xcL;
        }
        boolean mEnabledBoolean = false;
        // safeUnbox turns a null enabled into false, so a null value is applied as unchecked.
        if (dirtyFlagsOrZero1 != 0) {
            // read safeUnbox(enabled)
            mEnabledBoolean = ViewDataBinding.safeUnbox(mEnabled);
        }
        if (dirtyFlagsOrZero1 != 0) {
            // The enabled flag is applied to the check box as its checked state.
            CompoundButtonBindings.setCheckedIfChanged(this.checkBox, mEnabledBoolean);
        }
        if (dirtyFlagsOrZero != 0) {
            TextViewBindings.setText(this.checkBox, mLabel);
        }
        if (dirtyFlagsOrZero2 != 0) {
            ViewBindingAdapters.setPopupText(this.infoButton, mValue);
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
