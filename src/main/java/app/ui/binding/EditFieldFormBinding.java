/*
 * Data binding for an edit-field form driven by a BankLookupRequest view model. The view model's
 * FieldModel is observed in slot 0; setting the view model, a change in that FieldModel or
 * invalidateAll each set a bit in dirtyFlags and request a rebind. executeBindings then re-reads
 * the FieldModel, moves the observation to it and pushes it into primaryField through a binding
 * adapter.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.payment.model.BankLookupRequest;
import app.ui.field.FieldModel;

public class EditFieldFormBinding extends BaseEditFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 2 to 5; slots 0 and 1, the root layout and primaryField, come from the layout's
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.resources.ResourceIds.checkBoxId, 2);
        sViewsWithIds.put(app.resources.ResourceIds.fieldOneId, 3);
        sViewsWithIds.put(app.resources.ResourceIds.fieldTwoId, 4);
        sViewsWithIds.put(app.resources.ResourceIds.fieldThreeId, 5);
    };
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public EditFieldFormBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    private EditFieldFormBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // bindings[1] becomes primaryField, the only view executeBindings writes to; slots 4 and 3
        // are passed out of order to match the base constructor.
        super(component, root, 1, (CheckBox)bindings[2], (EditFieldView)bindings[1], (EditFieldView) bindings[4], (EditFieldView) bindings[3], (EditFieldView) bindings[5]);
        this.primaryField.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
         setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 under the lock, notifies property listeners and schedules executeBindings,
     * which reads the stored viewModel.
     */
    @Override
    public void setViewModel(BankLookupRequest viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModel((FieldModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FieldModel object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    @Override protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while binding sets
        // fresh bits and triggers another pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BankLookupRequest viewModel = this.viewModel;

        // The 0x7 mask covers all three causes. Example: after only setViewModel the flags are
        // 0x2, 0x2 & 0x7 is 2, so the FieldModel is re-read.
        boolean synchronizedDirtyFields = (dirtyFlags & (0x7L)) != 0L;
        FieldModel viewModelFieldModel = null;
        if (synchronizedDirtyFields) {
            // With a null view model the FieldModel stays null, which drops the previous
            // observation and passes null to the adapter.
            if (viewModel != null) {
                viewModelFieldModel = viewModel.getFieldModel();
            }
            updateRegistration(0, viewModelFieldModel);
        }
        if (synchronizedDirtyFields) {
            app.ui.format.ViewBindingAdapters.setObservableField(this.primaryField, viewModelFieldModel);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
