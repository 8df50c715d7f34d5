/*
 * Binds a layout with a toolbar and three included value rows, each a CaptionBase binding, and
 * fills each row's caption from string resources. The constructor registers the rows as contained
 * bindings, so invalidating or executing this binding also reaches them. mDirtyFlags uses four
 * bits: 1, 2 and 4 record a change reported by the first, second or third row, and 8 marks a full
 * refresh. Only the full refresh makes executeBindings write the captions, but every pass runs the
 * rows' own pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;

import app.resources.Layouts;
import app.resources.ResourceIds;
import app.resources.Strings;

public class DocumentListBinding3 extends ToolbarBaseBinding {
    /**
     * The view in slot 1 holds three row_document_value includes whose bindings go to slots 2, 3
     * and 4.
     */
    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * All bits set at first, so bindings count as pending until invalidateAll narrows the flags to
     * 8.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rowFirst;
    private final LinearLayout rowSecond;

    public DocumentListBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the LinearLayouts at 0 and 1, the included rows at 2 to 4, and the toolbar at
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private DocumentListBinding3(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // 3 local observed fields, one per included row, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3, (CaptionBase)bindings[2], (CaptionBase)bindings[3], (CaptionBase)bindings[4], (MaterialToolbar)bindings[5]);
        // Registers each row as a child binding, so a rebind requested by a row is routed through
        // this binding.
        setContainedBinding(firstValue);
        setContainedBinding(secondValue);
        setContainedBinding(thirdValue);
        this.rowFirst = (LinearLayout)bindings[0];
        this.rowFirst.setTag((Object)null);
        this.rowSecond = (LinearLayout)bindings[1];
        this.rowSecond.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // This binding's own flags are clear, so pending work can only come from a row. The rows
        // are checked in order and the first true answer returns.
        if (firstValue.hasPendingBindings()) {
            return true;
        } else if (secondValue.hasPendingBindings()) {
            return true;
        } else {
            return thirdValue.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-refresh bit is set: captions are written on the next pass, while each
            // row resets its own state through its invalidateAll.
            this.mDirtyFlags = 8L;
        }

        firstValue.invalidateAll();
        secondValue.invalidateAll();
        thirdValue.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the included rows: 0 is the first, 1 the second, 2 the
        // third; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return this.onTitleChanged((CaptionBase)object, fieldId);
            case 1:
                return this.onSubtitleChanged((CaptionBase)object, fieldId);
            case 2:
                return this.onThirdChanged((CaptionBase)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTitleChanged(CaptionBase viewModel, int fieldId) {
        // Only fieldId 0 counts as a change; it sets bit 1, and returning true asks for a rebind.
        // Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onSubtitleChanged(CaptionBase viewModel, int fieldId) {
        // Same rule as onTitleChanged, with bit 2 for the second row.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onThirdChanged(CaptionBase viewModel, int fieldId) {
        // Same rule again, with bit 4 for the third row.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Row changes alone do not rewrite captions. For example, flags of 2 after the second row
        // changes skip this block and go straight to executing the rows.
        if ((dirtyFlags & 8L) != 0L) {
            firstValue.setCaption(this.getRoot().getResources().getString(Strings.firstValueCaption));
            secondValue.setCaption(this.getRoot().getResources().getString(Strings.secondValueCaption));
            thirdValue.setCaption(this.getRoot().getResources().getString(Strings.thirdValueCaption));
        }

        // Runs on every pass, so each row's pending bindings are flushed even when this binding
        // had nothing of its own to do.
        executeBindingsOn(firstValue);
        executeBindingsOn(secondValue);
        executeBindingsOn(thirdValue);
    }

    static {
        // 6 matches the size of the bindings array requested from mapBindings.
        INCLUDES = new IncludedLayouts(6);
        INCLUDES.setIncludes(1, new String[]{"row_document_value", "row_document_value", "row_document_value"}, new int[]{2, 3, 4}, new int[]{Layouts.rowDocumentValue, Layouts.rowDocumentValue, Layouts.rowDocumentValue});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ResourceIds.toolbar, 5);
    }
}
