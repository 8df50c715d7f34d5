/*
 * Data binding for a tablet settings layout with popup buttons, switches, edit fields, a radio
 * group and an apply button. mapBindings fills an 18-slot array, slots 3 to 17 from the ID table
 * and the rest from binding tags, and the constructor hands the views to BaseTabletBinding. No
 * fields are observed; the only binding work is hiding constraintLayout whenever bit 0x1 is set,
 * which invalidateAll does, so the first bind after construction hides it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.container.TabletContentFrameLayout;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.resources.ResourceIds;

public class TabletSettingsBinding extends BaseTabletBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.toolbarIncludeId, 3);
        sViewsWithIds.put(ResourceIds.subtitleTextId, 4);
        sViewsWithIds.put(ResourceIds.popupButtonOneId, 5);
        sViewsWithIds.put(ResourceIds.switchOneId, 6);
        sViewsWithIds.put(ResourceIds.settingsFieldOneId, 7);
        sViewsWithIds.put(ResourceIds.settingsFieldTwoId, 8);
        sViewsWithIds.put(ResourceIds.settingsFieldThreeId, 9);
        sViewsWithIds.put(ResourceIds.textThreeId, 10);
        sViewsWithIds.put(ResourceIds.popupButtonTwoId, 11);
        sViewsWithIds.put(ResourceIds.radioGroupId, 12);
        sViewsWithIds.put(ResourceIds.textFourId, 13);
        sViewsWithIds.put(ResourceIds.switchTwoId, 14);
        sViewsWithIds.put(ResourceIds.textFiveId, 15);
        sViewsWithIds.put(ResourceIds.popupButtonThreeId, 16);
        sViewsWithIds.put(ResourceIds.applyButtonId, 17);
        
    }
    /**
     * Starts with all bits set, including 0x1, so the view is hidden on the first pass either way.
     */
    private long dirtyFlags = -1L;
    private final TabletContentFrameLayout tabletContent;
    public TabletSettingsBinding(androidx.databinding.DataBindingComponent component, View root){
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, sIncludes, sViewsWithIds));
    }
    private TabletSettingsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings){
        // Slot 3 is an included toolbar layout, wrapped with ToolbarBinder.bind only when present;
        // otherwise the base receives null. The 0 means no observable fields, matching
        // onFieldChange always returning false.
        super(component, root,0,(bindings[3] != null) ? ToolbarBinder.bind((View) bindings[3]) : null,(Button)bindings[17],(PopupImageButton)bindings[16],(EditFieldView)bindings[7],(EditFieldView)bindings[8],(EditFieldView)bindings[9],(ConstraintLayout)bindings[1],(RadioGroup)bindings[12],(PopupImageButton)bindings[11],(FrameLayout)bindings[2],(PopupImageButton)bindings[5],(SwitchCompat)bindings[6],(SwitchCompat)bindings[14],(TextView)bindings[4],(TextView)bindings[13],(TextView)bindings[15],(TextView)bindings[10]);
        this.constraintLayout.setTag(null);
        // Slot 0 is kept in this class as a TabletContentFrameLayout rather than passed to the
        // base.
        this.tabletContent = (TabletContentFrameLayout) bindings[0];
        this.tabletContent.setTag(null);
        this.popupButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override protected boolean onFieldChange(int localFieldId, Object object,int fieldId) {
        return false;
    }

    @Override protected void executeBindings() {
        // Flags are read and cleared under the lock before acting on them.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 0x1 is checked; since only invalidateAll and the initial value set bits, every
        // pass after invalidateAll hides constraintLayout again.
        if ((dirtyFlags & 0x1L) != 0) {
            app.payment.util.ViewExtensions.setVisible(this.constraintLayout, false);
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
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
