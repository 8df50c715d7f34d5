/*
 * Binds a title and a subtitle, both nullable CharSequences, to two text views inside a row whose
 * visibility is taken from the subtitle. Each setter stores its value, sets its dirty bit,
 * notifies property observers and asks for a rebind. executeBindings then copies and clears the
 * bits under the lock and applies only the parts those bits select.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.format.DocumentTextFormatter;

public class CaptionBinding extends CaptionBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ID table: the three views are found through their binding tags alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;

    public CaptionBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: 0 is the root row, 1 the title text and 2 the subtitle text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    private CaptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootView(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-bindings bit. It falls inside both masks 0x6 and 0x5, so the next
                // pass sets the title, the subtitle and the visibility.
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
    public void setTitle(@Nullable java.lang.CharSequence Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x1 marks the title. It matches only mask 0x5, so a title change rewrites just
            // the title text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.CharSequence Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            // Bit 0x2 marks the subtitle. It matches mask 0x6, which updates both the subtitle
            // text and the row visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence title = this.title;
        java.lang.CharSequence subtitle = this.subtitle;
        // Stays 0 when the subtitle was not touched, but then the block that uses it is skipped
        // too, since both blocks test the same mask.
        int subtitleVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // the whole row follows the subtitle's visibility
                subtitleVisibility = DocumentTextFormatter.getEmptyVisibility(subtitle);
        }
        // Example: after setSubtitle alone the flags are 0x2. Since 0x2 & 0x6 is nonzero,
        // visibility and subtitle text are set; since 0x2 & 0x5 is zero, the title is left as it
        // is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setVisibility(subtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
