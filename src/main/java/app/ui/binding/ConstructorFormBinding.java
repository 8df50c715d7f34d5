/*
 * Data binding for a form row with a frame, icon, title, content area, subtitle, value and arrow
 * view. Views are collected by mapBindings into an eight-slot array and passed to the
 * BaseViewBinding constructor; the binding observes one FieldModel in slot 0 and tracks pending
 * work in dirtyFlags. executeBindings only clears the flags and writes nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;
import app.ui.field.FieldModel;

public class ConstructorFormBinding extends BaseViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout IDs to array slots 1 to 7; slot 0 has no ID entry, so mapBindings fills it from
     * the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.formFrame, 1);
        sViewsWithIds.put(ResourceIds.formIcon, 2);
        sViewsWithIds.put(ResourceIds.formTitle, 3);
        sViewsWithIds.put(ResourceIds.formContent, 4);
        sViewsWithIds.put(ResourceIds.formSubtitle, 5);
        sViewsWithIds.put(ResourceIds.formValue, 6);
        sViewsWithIds.put(ResourceIds.formArrow,7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public ConstructorFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConstructorFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 7
        // (formArrow) comes before slot 2 (formIcon). The 1 reserves one observable field, local
        // ID 0.
        super(bindingComponent, root, 1, (FrameLayout) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[7],(ImageView) bindings[2], (LinearLayout) bindings[4], (TextView) bindings[5],(TextView) bindings[6],(TextView) bindings[3]);
        this.containerLayout.setTag(null);
       setRootTag(root);
        invalidateAll();
    }
    @Override protected boolean onFieldChange(int localFieldId, Object object,int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModel((FieldModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field ID 0 is the data binding catch-all meaning the whole object changed; only that case
     * sets bit 0x1 and returns true so a rebind is scheduled, and any other property is ignored.
     */
    private boolean onChangeViewModel(FieldModel object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Clears the flags without touching any view, so the flag bits only affect what
     * hasPendingBindings reports.
     */
    @Override protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
