/*
 * Binds a toolbar layout whose lower container holds one copy-field include and ten row includes,
 * and gives each of them a localized label. The static tables tell mapBindings where each include
 * and each id-bearing view lands in an 18-slot array. The constructor hands those slots to the
 * base class and links every include to this binding. Change callbacks from the eleven observed
 * includes each set one dirty bit, and invalidateAll sets bit 0x800. executeBindings consumes the
 * bits, writes labels only when 0x800 is set, and then runs every include's own pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.Layouts;
import app.resources.ResourceIds;
import app.resources.Strings;

import com.google.android.material.appbar.MaterialToolbar;

public class DocumentToolbarBinding extends ToolbarBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout topLayout;
    @NonNull
    private final LinearLayout bottomLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x800. Bits 0x1 through 0x400 are raised by the eleven change
     * handlers, one bit per handler, and 0x800 is raised by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 1, the bottom LinearLayout, receives the copy_field include at slot 2 and the ten
        // row_document_value includes at slots 3 to 12. The name, slot and layout arrays must keep
        // the same length and matching order.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes
                (1,
                 new String[]{"copy_field", "row_document_value", "row_document_value", "row_document_value",
                              "row_document_value", "row_document_value", "row_document_value",
                              "row_document_value", "row_document_value", "row_document_value",
                              "row_document_value"},
                 new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, new int[]{Layouts.copy_field,
                                                                           Layouts.row_document_value,
                                                                           Layouts.row_document_value,
                                                                           Layouts.row_document_value,
                                                                           Layouts.row_document_value,
                                                                           Layouts.row_document_value,
                                                                           Layouts.row_document_value,
                                                                           Layouts.row_document_value,
                                                                           Layouts.row_document_value,
                                                                           Layouts.row_document_value,
                                                                           Layouts.row_document_value});
        // Views found by resource id take slots 13 to 17, after the include slots, so the size 18
        // passed to mapBindings must cover the highest of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.toolbar, 13);
        sViewsWithIds.put(ResourceIds.frame_container, 14);
        sViewsWithIds.put(ResourceIds.image, 15);
        sViewsWithIds.put(ResourceIds.text, 16);
        sViewsWithIds.put(ResourceIds.button, 17);
    }

    public DocumentToolbarBinding(DataBindingComponent component, View root) {

        // mapBindings walks root once and returns an array indexed by the slots declared in the
        // static block; the private constructor reads every view and include binding from it.
        this(component, root, mapBindings(component, root, 18, sIncludes, sViewsWithIds));
    }

    private DocumentToolbarBinding(DataBindingComponent component, View root, Object[] bindings) {

        // 11 is the number of observed local fields, matching cases 0 to 10 in onFieldChange. Each
        // cast relies on its slot holding the declared view type or include binding, so reordering
        // the static tables means reordering these indexes too.
        super
                (component, root, 11, (Button) bindings[17], (FrameLayout) bindings[14],
                 (ImageView) bindings[15], (CaptionBase) bindings[4], (CaptionBase) bindings[6],
                 (CaptionBase) bindings[10], (CaptionBase) bindings[3], (CaptionBase) bindings[7],
                 (CaptionBase) bindings[8], (CopyFieldBinding) bindings[2],
                 (CaptionBase) bindings[9], (CaptionBase) bindings[12], (CaptionBase) bindings[5],
                 (CaptionBase) bindings[11], (MaterialToolbar) bindings[13],
                 (TextView) bindings[16]);

        // Registers each of the eleven includes as a binding contained by this one.
        setContainedBinding(secondRow);
        setContainedBinding(fourthRow);
        setContainedBinding(eighthRow);
        setContainedBinding(firstRow);
        setContainedBinding(fifthRow);
        setContainedBinding(sixthRow);
        setContainedBinding(copyField);
        setContainedBinding(seventhRow);
        setContainedBinding(tenthRow);
        setContainedBinding(thirdRow);
        setContainedBinding(ninthRow);

        topLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view; the bottom layout
        // below gets the same treatment.
        topLayout.setTag(null);

        bottomLayout = (LinearLayout) bindings[1];
        bottomLayout.setTag(null);

        // Stores this binding on the root view; invalidateAll then schedules the first full pass,
        // which is the one that writes the labels.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * fieldId 0 means the include reported a change as a whole object; only then is bit 0x8 raised
     * and true returned, which the framework takes as a request to rebind. Any other id returns
     * false and leaves the flags as they were.
     */
    private boolean onChangeRowValueDefault
            (@NonNull final CaptionBase localBinding, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as the other handlers; raises bit 0x1 for local field 0.
     */
    private boolean onChangeRowValueFirst
            (@NonNull final CaptionBase localBinding, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Raises bit 0x100 for local field 8.
     */
    private boolean onChangeRowValueNinth
            (@NonNull final CaptionBase localBinding, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowValueSeventh
            (@NonNull final CaptionBase localBinding, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowValueSecond
            (@NonNull final CaptionBase localBinding, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowValueTenth
            (@NonNull final CaptionBase localBinding, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Raises bit 0x10 for local field 4, the only observed include that is a CopyFieldBinding
     * rather than a CaptionBase.
     */
    private boolean onChangeCopyField
            (@NonNull final CopyFieldBinding localBinding, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowValueSixth
            (@NonNull final CaptionBase localBinding, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Raises the highest handler bit, 0x400, for local field 10.
     */
    private boolean onChangeRowValueEleventh
            (@NonNull final CaptionBase localBinding, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowValueDefaultEighth
            (@NonNull final CaptionBase localBinding, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowValueThird
            (@NonNull final CaptionBase localBinding, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot under which an observed include was registered, 0 to 10, and each
     * case casts to that slot's type. Any other id falls through to false, so no bit is set and no
     * rebind follows. Example: local field 4 with fieldId 0 reaches onChangeCopyField and sets
     * 0x10.
     */
    @Override
    protected boolean
            onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        switch (localFieldId) {

            case 0:
                return onChangeRowValueFirst((CaptionBase) object, fieldId);

            case 1:
                return onChangeRowValueSecond((CaptionBase) object, fieldId);

            case 2:
                return onChangeRowValueThird((CaptionBase) object, fieldId);

            case 3:
                return onChangeRowValueDefault((CaptionBase) object, fieldId);

            case 4:
                return onChangeCopyField((CopyFieldBinding) object, fieldId);

            case 5:
                return onChangeRowValueSixth((CaptionBase) object, fieldId);

            case 6:
                return onChangeRowValueSeventh((CaptionBase) object, fieldId);

            case 7:
                return onChangeRowValueDefaultEighth((CaptionBase) object, fieldId);

            case 8:
                return onChangeRowValueNinth((CaptionBase) object, fieldId);

            case 9:
                return onChangeRowValueTenth((CaptionBase) object, fieldId);

            case 10:
                return onChangeRowValueEleventh((CaptionBase) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        // Copying and clearing the flags under the same lock the handlers use means that a bit set
        // during this pass survives for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // 0x800: full rebind, labels are set once
        if ((dirtyFlags & 0x800L) != 0) {

            // Only bit 0x800 leads here; bits 0x1 to 0x400 skip this block, so a change reported
            // by a single row rewrites no label. Each string is read through the root view's
            // resources.
            String bindingValue = getRoot().getResources().getString(Strings.second_row_label);
            this.secondRow.setLabel(bindingValue);

            bindingValue = getRoot().getResources().getString(Strings.fourth_row_label);
            this.fourthRow.setLabel(bindingValue);

            bindingValue = getRoot().getResources().getString(Strings.eighth_row_label);
            this.eighthRow.setLabel(bindingValue);

            bindingValue = getRoot().getResources().getString(Strings.first_row_label);
            this.firstRow.setLabel(bindingValue);

            bindingValue = getRoot().getResources().getString(Strings.fifth_row_label);
            this.fifthRow.setLabel(bindingValue);

            bindingValue = getRoot().getResources().getString(Strings.sixth_row_label);
            this.sixthRow.setLabel(bindingValue);

            bindingValue = getRoot().getResources().getString(Strings.copy_field_label);
            this.copyField.setLabel(bindingValue);

            bindingValue = getRoot().getResources().getString(Strings.seventh_row_label);
            this.seventhRow.setLabel(bindingValue);

            bindingValue = getRoot().getResources().getString(Strings.tenth_row_label);
            this.tenthRow.setLabel(bindingValue);

            bindingValue = getRoot().getResources().getString(Strings.third_row_label);
            this.thirdRow.setLabel(bindingValue);

            bindingValue = getRoot().getResources().getString(Strings.ninth_row_label);
            this.ninthRow.setLabel(bindingValue);
        }

        // Runs on every pass, whatever bits were set, so each include applies its own pending
        // changes even when no label was written.
        executeBindingsOn(copyField);
        executeBindingsOn(firstRow);
        executeBindingsOn(secondRow);
        executeBindingsOn(thirdRow);
        executeBindingsOn(fourthRow);
        executeBindingsOn(fifthRow);
        executeBindingsOn(sixthRow);
        executeBindingsOn(seventhRow);
        executeBindingsOn(eighthRow);
        executeBindingsOn(ninthRow);
        executeBindingsOn(tenthRow);
    }

    @Override
    public boolean hasPendingBindings() {

        // The lock is held only while reading mDirtyFlags, not during the include checks that
        // follow.
        synchronized (this) {

            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if any own bit is set or any of the eleven includes has pending work; the checks
        // stop at the first hit.
        if (copyField.hasPendingBindings()) {
            return true;
        }

        if (firstRow.hasPendingBindings()) {
            return true;
        }

        if (secondRow.hasPendingBindings()) {
            return true;
        }

        if (thirdRow.hasPendingBindings()) {
            return true;
        }

        if (fourthRow.hasPendingBindings()) {
            return true;
        }

        if (fifthRow.hasPendingBindings()) {
            return true;
        }

        if (sixthRow.hasPendingBindings()) {
            return true;
        }

        if (seventhRow.hasPendingBindings()) {
            return true;
        }

        if (eighthRow.hasPendingBindings()) {
            return true;
        }

        if (ninthRow.hasPendingBindings()) {
            return true;
        }

        if (tenthRow.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns 0x800 rather than OR-ing it, which drops any handler bits still set. Those
            // bits trigger no work of their own in executeBindings, and the full pass runs every
            // include anyway.
            mDirtyFlags = 0x800;
        }

        copyField.invalidateAll();
        firstRow.invalidateAll();
        secondRow.invalidateAll();
        thirdRow.invalidateAll();
        fourthRow.invalidateAll();
        fifthRow.invalidateAll();
        sixthRow.invalidateAll();
        seventhRow.invalidateAll();
        eighthRow.invalidateAll();
        ninthRow.invalidateAll();
        tenthRow.invalidateAll();
        // After this call hasPendingBindings returns true until executeBindings runs.
        requestRebind();
    }
}
