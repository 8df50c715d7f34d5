/*
 * Binds a card layout whose only dynamic piece is a text view showing the string passed to
 * setText. The constructor maps the card's views into a six-slot array, hands them to the base
 * class, clears their tags and forces a first full rebind. setText sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then copies the text into the view when bit 0x1 or the
 * full-refresh bit 0x8 is set.
 */
package app.ui.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melrinia.mobile.lanletia.db.entity.Notification;
import app.resources.ResourceIds;

import com.google.android.material.card.MaterialCardView;

public class CardTextBinding extends CardBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        // Gives the views that are found by resource ID and the slot each takes in the bindings
        // array; slots 0 and 1 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.namesLayout, 2);
        sViewsWithIds.put(ResourceIds.nameRightImage, 3);
        sViewsWithIds.put(ResourceIds.nameLeftImage, 4);
        sViewsWithIds.put(ResourceIds.nameRight, 5);
    }

    public CardTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameters. A localFieldCount of 0
        // means no observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.cardView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with only the full-refresh bit 0x8, so the first executeBindings
        // pushes the current text even if setText was never called.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void setFormattedText(@Nullable Spanned value)
    {
        this.formattedText = value;
    }

    @Override
    public void setText(@Nullable String value)
    {
        this.text = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setNotification(@Nullable Notification value)
    {
        this.notification = value;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String text = this.text;
        // 0x9 combines the setText bit 0x1 with the full-refresh bit 0x8. A null text is passed on
        // to the adapter as it is.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
