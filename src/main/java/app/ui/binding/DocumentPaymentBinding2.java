/*
 * Binds a ClientInfo and an expanded flag to a payment document form built from forty-four
 * included bindings, forty-two of them label/value rows. The public constructor collects every
 * view and child binding with mapBindings and then calls invalidateAll, which schedules the first
 * full pass. setExpanded, setItem and child-field callbacks only set bits in a shared dirty mask
 * under a lock and request a rebind. executeBindings later takes and clears that mask, reads
 * strings from the item's value map, derives labels, checkbox states and visibility, writes them
 * into the rows, and finally runs each child row's own pending bindings. hasPendingBindings and
 * invalidateAll apply the same check or reset to every child.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.Map;

import app.binding.CompoundButtonBindings;
import app.document.status.ClientInfo;
import app.payment.util.PaymentBlankChecksKt;
import app.payment.util.ViewExtensions;
import app.resources.Layouts;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;

/**
 * Keeps a 64-bit dirty mask with these bit meanings: bits 0–43 stand for the forty-four child
 * bindings, bit 44 for expanded, bit 45 for item, and bit 46 for a full rebind. Bits 47–63 are set
 * only in executeBindings's local copy, to record which branch was taken. Any new input or branch
 * therefore needs a bit of its own that no mask below already uses.
 */
public class DocumentPaymentBinding2 extends ExpandableFormBinding {

    /**
     * Tells mapBindings which parent slot hosts which included layouts, and which binding-array
     * slot each included binding fills. The size, 67, must match the array length passed to
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view resource ids that carry no binding tag to fixed slots 58–66, so mapBindings can
     * store those views by id.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * Guarded by synchronized(this). Setters and the markFieldDirty methods may write it from any
     * thread, and executeBindings reads and zeroes it in one locked step.
     */
    private long dirtyFlags;
    /**
     * A second mask word. Here it is only set by the constructor, zeroed by executeBindings and
     * invalidateAll, and tested in hasPendingBindings.
     */
    private long dirtyFlagsExtra;
    /**
     * Slots 0, 13, 2 and 3 are the four parent containers that are not passed to the superclass
     * constructor, so this class holds them itself.
     */
    private final RelativeLayout rootRelativeLayout;
    private final ConstraintLayout rootConstraintLayout;
    private final LinearLayout containerLinearLayout;
    private final ConstraintLayout containerConstraintLayout;

    static {
        // The 67 slots are used as follows: 0–13 hold tagged views, 14–57 hold the forty-four
        // included bindings, and 58–66 hold the views found through viewIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(67);
        // The view in slot 1 hosts content_payment_sum, and its binding is placed in slot 14. The
        // constructor casts that slot to PaymentSumBinding.
        includedLayouts.setIncludes(1, new String[]{"content_payment_sum"}, new int[]{14}, new int[]{Layouts.content_payment_sum});
        // The view in slot 2 hosts the buttons layout, and its binding is placed in slot 57.
        includedLayouts.setIncludes(2, new String[]{"component_document_view_buttons"}, new int[]{57}, new int[]{Layouts.component_document_view_buttons});
        int valueRow = Layouts.row_document_value;
        int doubleValueRow = Layouts.row_document_double_value;
        // Slot 3 hosts thirty-nine rows that fill slots 15–53. The three arrays are read in
        // parallel, so name i, slot i and layout i must stay aligned. Positions 2, 6, 12, 17, 21,
        // 27 and 30 use the double-value layout. These are slots 17, 21, 27, 32, 36, 42 and 45,
        // which are exactly the slots the constructor casts to DocumentCheckRowBinding.
        includedLayouts.setIncludes(3, new String[]{"row_document_value", "row_document_value", "row_document_double_value", "row_document_value",
                "row_document_value", "row_document_value", "row_document_double_value", "row_document_value",
                "row_document_value", "row_document_value", "row_document_value", "row_document_value",
                "row_document_double_value", "row_document_value", "row_document_value", "row_document_value",
                "row_document_value", "row_document_double_value", "row_document_value", "row_document_value",
                "row_document_value", "row_document_double_value", "row_document_value", "row_document_value",
                "row_document_value", "row_document_value", "row_document_value", "row_document_double_value",
                "row_document_value", "row_document_value", "row_document_double_value", "row_document_value",
                "row_document_value", "row_document_value", "row_document_value", "row_document_value",
                "row_document_value", "row_document_value", "row_document_value"},
                new int[]{15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39,
                        40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53},
                new int[]{valueRow, valueRow, doubleValueRow, valueRow,
                        valueRow, valueRow, doubleValueRow, valueRow,
                        valueRow, valueRow, valueRow, valueRow,
                        doubleValueRow, valueRow, valueRow, valueRow,
                        valueRow, doubleValueRow, valueRow, valueRow,
                        valueRow, doubleValueRow, valueRow, valueRow,
                        valueRow, valueRow, valueRow, doubleValueRow,
                        valueRow, valueRow, doubleValueRow, valueRow,
                        valueRow, valueRow, valueRow, valueRow,
                        valueRow, valueRow, valueRow});
        // Slot 13 hosts three more rows: slot 54 is a double-value row and slots 55 and 56 are
        // single-value rows. Together with the seven above, that makes eight double rows.
        includedLayouts.setIncludes(13, new String[]{"row_document_double_value", "row_document_value", "row_document_value"}, new int[]{54, 55, 56}, new int[]{Layouts.row_document_double_value, Layouts.row_document_value, Layouts.row_document_value});
        // The lookup only needs the id-to-slot pairs, so the order of the put calls does not
        // matter. The slots 58–66 must still be unique and below 67.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ResourceIds.text_second, 58);
        viewIdMap.put(ResourceIds.linear_container, 59);
        viewIdMap.put(ResourceIds.recycler_first, 60);
        viewIdMap.put(ResourceIds.expandable_list_second, 61);
        viewIdMap.put(ResourceIds.recycler_second, 62);
        viewIdMap.put(ResourceIds.expandable_list_third, 63);
        viewIdMap.put(ResourceIds.recycler_third, 64);
        viewIdMap.put(ResourceIds.text_first, 65);
        viewIdMap.put(ResourceIds.expandable_list_first, 66);
    }

    /**
     * Walks the inflated view tree once with mapBindings. Every tagged view, included binding and
     * id-mapped view is gathered into one 67-element array, which the private constructor then
     * unpacks.
     */
    public DocumentPaymentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, includedLayouts, viewIdMap));
    }

    /**
     * The 44 passed first is the number of observed local fields, which matches onFieldChange
     * cases 0–43 and dirty bits 0–43. Each cast must agree with what mapBindings placed in that
     * slot: slot 14 is PaymentSumBinding, slot 57 is DocumentButtonsBinding, the eight double rows
     * are DocumentCheckRowBinding and the remaining rows are CaptionBase. A mismatch throws
     * ClassCastException on inflation.
     */
    private DocumentPaymentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
        44, (MaterialCheckBox) bindings[11], (MaterialCheckBox) bindings[12]
        , (FrameLayout) bindings[1], (PaymentSumBinding) bindings[14]
        , (DocumentCheckRowBinding) bindings[32], (CaptionBase) bindings[22]
        , (ExpandableListFrameLayout) bindings[66], (CaptionBase) bindings[25]
        , (ExpandableListFrameLayout) bindings[61], (ExpandableListFrameLayout) bindings[63]
        , (CaptionBase) bindings[29], (View) bindings[10], (CaptionBase) bindings[19], (View) bindings[4]
        , (CaptionBase) bindings[15], (CaptionBase) bindings[28], (View) bindings[9], (CaptionBase) bindings[18]
        , (Group) bindings[7], (DocumentButtonsBinding) bindings[57], (LinearLayout) bindings[59]
        , (CaptionBase) bindings[33], (CaptionBase) bindings[23], (RecyclerView) bindings[62]
        , (RecyclerView) bindings[64], (RecyclerView) bindings[60], (View) bindings[5]
        , (CaptionBase) bindings[16], (CaptionBase) bindings[31], (DocumentCheckRowBinding) bindings[21]
        , (CaptionBase) bindings[30], (CaptionBase) bindings[20], (CaptionBase) bindings[24]
        , (View) bindings[6], (DocumentCheckRowBinding) bindings[17], (DocumentCheckRowBinding) bindings[27]
        , (CaptionBase) bindings[48], (CaptionBase) bindings[56], (CaptionBase) bindings[53]
        , (CaptionBase) bindings[49], (CaptionBase) bindings[52], (CaptionBase) bindings[50]
        , (CaptionBase) bindings[55], (DocumentCheckRowBinding) bindings[54]
        , (CaptionBase) bindings[51], (TextView) bindings[65], (TextView) bindings[58]
        , (CaptionBase) bindings[26], (CaptionBase) bindings[34], (CaptionBase) bindings[46]
        , (CaptionBase) bindings[43], (CaptionBase) bindings[38], (DocumentCheckRowBinding) bindings[42]
        , (CaptionBase) bindings[47], (CaptionBase) bindings[40], (DocumentCheckRowBinding) bindings[45]
        , (CaptionBase) bindings[44], (CaptionBase) bindings[41], (CaptionBase) bindings[39]
        , (DocumentCheckRowBinding) bindings[36], (CaptionBase) bindings[37], (View) bindings[8]
        , (CaptionBase) bindings[35]);
        // Both words are set to all ones while the fields are being wired. The invalidateAll call
        // at the end replaces them with the single full-rebind bit.
        this.dirtyFlags = -1L;
        this.dirtyFlagsExtra = -1L;

        // Clearing the tag that mapBindings used to find each view leaves the views without
        // binding tags once they have been collected.
        checkAll.setTag(null);
        checkSelected.setTag(null);
        this.container.setTag(null);
        // Registers each included row binding as a child of this one. This is done for every row
        // whose values or labels executeBindings writes.
        this.setContainedBinding(this.headerBlock);
        this.setContainedBinding(this.rowDoubleFirst);
        this.setContainedBinding(this.rowValueFirst);

        this.setContainedBinding(this.rowValueSecond);
        this.setContainedBinding(this.rowValueThird);
        this.dividerFirst.setTag(null);
        this.setContainedBinding(this.rowValueFourth);
        this.dividerSecond.setTag(null);
        this.setContainedBinding(this.rowValueFifth);
        this.setContainedBinding(this.rowValueSixth);
        this.dividerThird.setTag(null);
        this.setContainedBinding(this.rowValueSeventh);
        this.groupOptional.setTag(null);
        this.setContainedBinding(this.summaryView);

        // The parent containers are assigned here rather than through the superclass, and their
        // collection tags are cleared in the same way.
        this.rootRelativeLayout = (RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[13];
        this.rootConstraintLayout.setTag(null);
        this.containerLinearLayout = (LinearLayout) bindings[2];
        this.containerLinearLayout.setTag(null);
        this.containerConstraintLayout = (ConstraintLayout) bindings[3];
        this.containerConstraintLayout.setTag(null);
        this.setContainedBinding(this.rowValueEighth);
        this.setContainedBinding(this.rowValueNinth);
        this.dividerFourth.setTag(null);
        this.setContainedBinding(this.rowValueTenth);
        this.setContainedBinding(this.rowValueEleventh);
        this.setContainedBinding(this.rowDoubleSecond);
        this.setContainedBinding(this.rowValueTwelfth);
        this.setContainedBinding(this.rowValueThirteenth);
        this.setContainedBinding(this.rowValueFourteenth);
        this.dividerFifth.setTag(null);
        this.setContainedBinding(this.rowDoubleThird);
        this.setContainedBinding(this.rowDoubleFourth);
        this.setContainedBinding(this.rowValueFifteenth);
        this.setContainedBinding(this.rowValueSixteenth);
        this.setContainedBinding(this.rowValueSeventeenth);
        this.setContainedBinding(this.rowValueEighteenth);
        this.setContainedBinding(this.rowValueNineteenth);
        this.setContainedBinding(this.rowValueTwentieth);
        this.setContainedBinding(this.rowValueTwentyFirst);
        this.setContainedBinding(this.rowDoubleFifth);
        this.setContainedBinding(this.rowValueTwentySecond);
        this.setContainedBinding(this.rowValueTwentyThird);
        this.setContainedBinding(this.rowValueTwentyFourth);
        this.setContainedBinding(this.rowValueTwentyFifth);
        this.setContainedBinding(this.rowValueTwentySixth);
        this.setContainedBinding(this.rowValueTwentySeventh);
        this.setContainedBinding(this.rowDoubleSixth);
        this.setContainedBinding(this.rowValueTwentyEighth);
        this.setContainedBinding(this.rowValueTwentyNinth);
        this.setContainedBinding(this.rowDoubleSeventh);
        this.setContainedBinding(this.rowValueThirtieth);
        this.setContainedBinding(this.rowValueThirtyFirst);
        this.setContainedBinding(this.rowValueThirtySecond);
        this.setContainedBinding(this.rowDoubleEighth);
        this.setContainedBinding(this.rowValueThirtyThird);
        this.dividerSixth.setTag(null);
        this.setContainedBinding(this.rowValueThirtyFourth);
        // Associates the root view with this binding, so the binding can later be looked up from
        // that view.
        this.setRootTag(root);
        // Must come last, because it touches every child binding field. It sets bit 46 and
        // requests the first rebind, during which every value, static label and visibility is
        // written.
        this.invalidateAll();
    }

    /**
     * Returns false for every variable id, so no variable can be set through this generic path.
     * The expanded flag and the item reach this binding only through setExpanded and setItem.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Called with the local id of an observed child whose state changed. Each case casts the
     * object to the type registered in that slot and records bit localFieldId. For example, id 38
     * is the PaymentSumBinding and marks 0x4000000000L, which is 1L << 38.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.markFieldDirty0((CaptionBase) object, fieldId);
            case 1:
                return this.markFieldDirty1((CaptionBase) object, fieldId);
            case 2:
                return this.markFieldDirty2((CaptionBase) object, fieldId);
            case 3:
                return this.markFieldDirty3((DocumentCheckRowBinding) object, fieldId);
            case 4:
                return this.markFieldDirty4((CaptionBase) object, fieldId);
            case 5:
                return this.markFieldDirty5((CaptionBase) object, fieldId);
            case 6:
                return this.markFieldDirty6((DocumentCheckRowBinding) object, fieldId);
            case 7:
                return this.markFieldDirty7((CaptionBase) object, fieldId);
            case 8:
                return this.markFieldDirty8((CaptionBase) object, fieldId);
            case 9:
                return this.markFieldDirty9((CaptionBase) object, fieldId);
            case 10:
                return this.markFieldDirty10((CaptionBase) object, fieldId);
            case 11:
                return this.markFieldDirty11((CaptionBase) object, fieldId);
            case 12:
                return this.markFieldDirty12((CaptionBase) object, fieldId);
            case 13:
                return this.markFieldDirty13((CaptionBase) object, fieldId);
            case 14:
                return this.markFieldDirty14((CaptionBase) object, fieldId);
            case 15:
                return this.markFieldDirty15((CaptionBase) object, fieldId);
            case 16:
                return this.markFieldDirty16((DocumentButtonsBinding) object, fieldId);
            case 17:
                return this.markFieldDirty17((DocumentCheckRowBinding) object, fieldId);
            case 18:
                return this.markFieldDirty18((CaptionBase) object, fieldId);
            case 19:
                return this.markFieldDirty19((DocumentCheckRowBinding) object, fieldId);
            case 20:
                return this.markFieldDirty20((CaptionBase) object, fieldId);
            case 21:
                return this.markFieldDirty21((CaptionBase) object, fieldId);
            case 22:
                return this.markFieldDirty22((DocumentCheckRowBinding) object, fieldId);
            case 23:
                return this.markFieldDirty23((CaptionBase) object, fieldId);
            case 24:
                return this.markFieldDirty24((DocumentCheckRowBinding) object, fieldId);
            case 25:
                return this.markFieldDirty25((CaptionBase) object, fieldId);
            case 26:
                return this.markFieldDirty26((CaptionBase) object, fieldId);
            case 27:
                return this.markFieldDirty27((CaptionBase) object, fieldId);
            case 28:
                return this.markFieldDirty28((CaptionBase) object, fieldId);
            case 29:
                return this.markFieldDirty29((CaptionBase) object, fieldId);
            case 30:
                return this.markFieldDirty30((CaptionBase) object, fieldId);
            case 31:
                return this.markFieldDirty31((CaptionBase) object, fieldId);
            case 32:
                return this.markFieldDirty32((CaptionBase) object, fieldId);
            case 33:
                return this.markFieldDirty33((CaptionBase) object, fieldId);
            case 34:
                return this.markFieldDirty34((DocumentCheckRowBinding) object, fieldId);
            case 35:
                return this.markFieldDirty35((CaptionBase) object, fieldId);
            case 36:
                return this.markFieldDirty36((CaptionBase) object, fieldId);
            case 37:
                return this.markFieldDirty37((CaptionBase) object, fieldId);
            case 38:
                return this.markFieldDirty38((PaymentSumBinding) object, fieldId);
            case 39:
                return this.markFieldDirty39((CaptionBase) object, fieldId);
            case 40:
                return this.markFieldDirty40((CaptionBase) object, fieldId);
            case 41:
                return this.markFieldDirty41((CaptionBase) object, fieldId);
            case 42:
                return this.markFieldDirty42((CaptionBase) object, fieldId);
            case 43:
                return this.markFieldDirty43((DocumentCheckRowBinding) object, fieldId);
            // Any id outside 0–43 is ignored, and false tells the caller that nothing was marked.
            default:
                return false;
        }
    }

    /**
     * Each markFieldDirtyN follows the same pattern: a change reported with field id 0 sets bit N,
     * which is 1L << N, and returns true, while any other field id leaves the mask untouched and
     * returns false. The binding argument is not read.
     */
    private boolean markFieldDirty0(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            // The lock matches the one in executeBindings, so a bit set while a pass is clearing
            // the mask is kept for the next pass instead of being lost.
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            // Returning true reports the change as relevant, so the caller can schedule a rebind.
            // False lets it skip one.
            return true;
        }
        return false;
    }

    private boolean markFieldDirty1(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty2(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty3(DocumentCheckRowBinding binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty4(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty5(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty6(DocumentCheckRowBinding binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty7(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty8(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty9(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty10(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty11(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty12(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty13(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty14(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty15(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 is the buttons binding. It uses the same field-id 0 rule, marking bit 16 (0x10000L).
     */
    private boolean markFieldDirty16(DocumentButtonsBinding binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty17(DocumentCheckRowBinding binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty18(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty19(DocumentCheckRowBinding binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty20(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty21(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty22(DocumentCheckRowBinding binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty23(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty24(DocumentCheckRowBinding binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty25(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty26(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty27(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty28(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty29(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty30(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 31. The L suffix matters here, because the int 0x80000000 is negative and would
     * sign-extend when widened to long, setting bits 31 through 63 at once.
     */
    private boolean markFieldDirty31(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 is the first bit that does not fit in an int, so bits 32–43 exist only because the
     * mask is a long.
     */
    private boolean markFieldDirty32(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty33(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty34(DocumentCheckRowBinding binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty35(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty36(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty37(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 38 holds the payment sum binding, registered here under bit 38.
     */
    private boolean markFieldDirty38(PaymentSumBinding binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty39(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty40(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty41(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty42(CaptionBase binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 43 (0x80000000000L) is the last child bit. Bit 44 is the first input bit, so a
     * forty-fifth child would collide with expanded.
     */
    private boolean markFieldDirty43(DocumentCheckRowBinding binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The value is stored before bit 44 is set, so the pass that follows reads the new value. A
     * null value is kept as is and later unboxed to false. notifyPropertyChanged(30) informs
     * observers of this binding. requestRebind only schedules the work, which then happens in
     * executeBindings.
     */
    @Override
    public void setExpanded(final Boolean Expanded) {
        super.mExpanded = Expanded;
        synchronized (this) {
            this.dirtyFlags |= 0x100000000000L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Stores the item, then marks bit 45 so the next pass rereads its value map. A null item is
     * allowed: every map-derived string then becomes null, and the blank checks receive null.
     */
    @Override
    public void setItem(final ClientInfo Item) {
        super.mItem = Item;
        synchronized (this) {
            this.dirtyFlags |= 0x200000000000L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Runs in a fixed order: take the mask, derive labels from expanded, read the map, derive
     * visibility, write values, write static labels, write expanded labels, apply visibility, and
     * finally flush the child bindings. Each block runs only if its input bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the mask in one locked step. Changes that arrive during the pass then
        // start a fresh mask, and the branch bits added below modify only this local copy.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            this.dirtyFlagsExtra = 0L;
        }
        // Both inputs are read once, so the whole pass works from one consistent pair even if a
        // setter runs meanwhile.
        final Boolean mExpanded = super.mExpanded;
        final ClientInfo mItem = super.mItem;
        // These defaults stay in effect whenever the block that would compute a value is skipped.
        // The blocks that write the results use the same masks, so a default is never written in
        // place of a real value.
        boolean expandedValue = false;
        String intermediaryBankNameLabel = null;
        String paymentDetailsLabel = null;
        String recipientNameLabel = null;
        String recipientBankNameLabel = null;
        String clientNameLabel = null;

        String conversionRate = null;
        String clientCountry = null;
        String clientBankCountry = null;
        String expenseAccount = null;
        String recipientAccount = null;
        String recipientBankCountry = null;
        String paymentSpeed = null;
        String recipientName = null;
        String documentNumber = null;
        String recipientAddress = null;
        String clientBankCity = null;
        String correspondentAddress = null;
        String exchangeAddedInfo = null;
        String intermediaryBankCity = null;
        String clientCountryCode = null;
        String recipientCountryCode = null;
        String regReporting = null;
        String intermediaryBankCountry = null;
        String clientInn = null;
        String expenseType = null;
        String intermediaryBankBic = null;
        String clientAccount = null;
        String recipientBankCity = null;
        String recipientBankCountryCode = null;
        String clientCity = null;
        String clientAddress = null;
        String recipientBankAccount = null;
        String paymentAddedInfo = null;
        String clientBankCountryCode = null;
        String recipientBankName = null;
        String recipientCountry = null;
        String amountCurrency = null;
        String clientName = null;
        String amount = null;
        String intermediaryBankAddress = null;
        String correspondentInn = null;
        String intermediaryBankCountryCode = null;
        String clientBankBic = null;
        String intermediaryBankName = null;
        String recipientBankAddress = null;
        String recipientCity = null;
        String clientBankAddress = null;
        String correspondentAccount = null;
        String clientBankName = null;
        String documentDate = null;
        String paymentDetails = null;
        String correspondentName = null;
        String clientOkpo = null;

        String paymentTypeText = null;
        String assuredTransferText = null;
        boolean originCountryUnknownChecked = false;
        boolean originCountryNotRequiredChecked = false;
        boolean hasCorrespondentName = false;
        boolean hasClientOkpo = false;
        boolean clientDetailsEmpty = false;
        boolean recipientBankEmpty = false;
        boolean clientBankEmpty = false;
        boolean recipientDetailsEmpty = false;
        boolean intermediaryBankEmpty = false;

        // Mask 0x500000000000L covers bit 44 (expanded) and bit 46 (full rebind). A change of item
        // alone does not recompute the five labels.
        if ((dirtyFlags & 0x500000000000L) != 0x0L) {
            // safeUnbox turns a null Boolean into false, so an unset expanded flag selects the
            // collapsed strings.
            expandedValue = ViewDataBinding.safeUnbox(mExpanded);
            if ((dirtyFlags & 0x500000000000L) != 0x0L) {
                if (expandedValue) {
                    // Records which side of the expanded test was taken: bits 50, 52, 56 and 62
                    // when expanded, and bits 49, 51, 55 and 61 when collapsed.
                    dirtyFlags = dirtyFlags | 0x4000000000000L | 0x10000000000000L | 0x100000000000000L | 0x4000000000000000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x2000000000000L | 0x8000000000000L | 0x80000000000000L | 0x2000000000000000L;
                }
            }
            // Each label is chosen by expanded. For example, with expanded true the first row
            // label comes from intermediary_bank_name_expanded, and with false or null it comes
            // from intermediary_bank_name_collapsed.
            intermediaryBankNameLabel = this.getRoot().getResources().getString(expandedValue ? ResourceIds2.intermediary_bank_name_expanded : ResourceIds2.intermediary_bank_name_collapsed);
            paymentDetailsLabel = this.getRoot().getResources().getString(expandedValue ? ResourceIds2.payment_details_expanded : ResourceIds2.payment_details_collapsed);
            recipientNameLabel = this.getRoot().getResources().getString(expandedValue ? ResourceIds2.recipient_name_expanded : ResourceIds2.recipient_name_collapsed);
            recipientBankNameLabel = this.getRoot().getResources().getString(expandedValue ? ResourceIds2.recipient_bank_name_expanded : ResourceIds2.recipient_bank_name_collapsed);
            clientNameLabel = this.getRoot().getResources().getString(expandedValue ? ResourceIds2.client_name_expanded : ResourceIds2.client_name_collapsed);
        }
        // Mask 0x700000000000L covers bits 44–46. This block also runs when only expanded changed,
        // because the correspondent and OKPO visibility depend on both the item and the flag.
        if ((dirtyFlags & 0x700000000000L) != 0x0L) {
            Map<String, String> values;
            // With no item the map is null. Every key lookup is then skipped and each string stays
            // null.
            if (mItem != null) {
                values = mItem.getValues();
            }
            else {
                values = null;
            }
            // Mask 0x600000000000L covers bit 45 (item) and bit 46 (full rebind). On an
            // expanded-only pass these values are neither read nor written, so the rows keep what
            // the previous pass gave them.
            if ((dirtyFlags & 0x600000000000L) != 0x0L) {
                String paymentType = null;
                String assuredTransfer = null;
                String originCountryNotRequired = null;
                String originCountryUnknown = null;
                // Map.get returns null for a missing key, and that null is what the matching row
                // later receives.
                if (values != null) {
                    conversionRate = values.get("CONV_RATE");
                    clientCountry = values.get("CLN_COUNTRY");
                    clientBankCountry = values.get("CLN_BNK_COUNTRY");
                    expenseAccount = values.get("EXPENSE_ACCOUNT");
                    recipientAccount = values.get("RCPT_ACCOUNT");
                    recipientBankCountry = values.get("RCPT_BNK_COUNTRY");
                    paymentSpeed = values.get("PAYMENT_SPEED");
                    recipientName = values.get("RCPT_NAME");
                    documentNumber = values.get("NUM_DOC");
                    paymentType = values.get("PAYMENT_TYPE");
                    recipientAddress = values.get("RCPT_ADDR");
                    clientBankCity = values.get("CLN_BNK_CITY");
                    correspondentAddress = values.get("BNK_COR_CLN_ADDR");
                    originCountryUnknown = values.get("ORIGIN_COUNTRY_UNKNOWN");
                    exchangeAddedInfo = values.get("CXR_ADDED_INFO");
                    intermediaryBankCity = values.get("INTERMED_BNK_CITY");
                    clientCountryCode = values.get("CLN_COUNTRY_CODE");
                    recipientCountryCode = values.get("RCPT_COUNTRY_CODE");
                    regReporting = values.get("REG_REPORTING");
                    intermediaryBankCountry = values.get("INTERMED_BNK_COUNTRY");
                    assuredTransfer = values.get("ASSURED_TRANSFER_CB");
                    clientInn = values.get("CLN_INN");
                    expenseType = values.get("EXPENSE_TYPE");
                    intermediaryBankBic = values.get("INTERMED_BNK_BIC");
                    clientAccount = values.get("CLN_ACCOUNT");
                    recipientBankCity = values.get("RCPT_BNK_CITY");
                    recipientBankCountryCode = values.get("RCPT_BNK_COUNTRY_CODE");
                    clientCity = values.get("CLN_CITY");
                    clientAddress = values.get("CLN_ADDR");
                    recipientBankAccount = values.get("RCPT_BNK_ACCOUNT");
                    paymentAddedInfo = values.get("PAYMENT_ADDED_INFO");
                    clientBankCountryCode = values.get("CLN_BNK_COUNTRY_CODE");
                    recipientBankName = values.get("RCPT_BNK_NAME");
                    recipientCountry = values.get("RCPT_COUNTRY");
                    amountCurrency = values.get("AMOUNT_CURRENCY");
                    clientName = values.get("CLN_NAME");
                    amount = values.get("AMOUNT");
                    intermediaryBankAddress = values.get("INTERMED_BNK_ADDR");
                    correspondentInn = values.get("BNK_COR_CLN_INN");
                    intermediaryBankCountryCode = values.get("INTERMED_BNK_COUNTRY_CODE");
                    clientBankBic = values.get("CLN_BNK_BIC");
                    intermediaryBankName = values.get("INTERMED_BNK_NAME");
                    recipientBankAddress = values.get("RCPT_BNK_ADDR");
                    originCountryNotRequired = values.get("ORIGIN_COUNTRY_NOT_REQUIRED");
                    recipientCity = values.get("RCPT_CITY");
                    clientBankAddress = values.get("CLN_BNK_ADDR");
                    correspondentAccount = values.get("BNK_COR_CLN_ACC");
                    clientBankName = values.get("CLN_BNK_NAME");
                    documentDate = values.get("DATE_DOC");
                    paymentDetails = values.get("PAYMENT_DETAILS");
                }
                // values from the map are compared by content, not by reference
                final boolean isPaymentTypeZero = "0".equals(paymentType);
                final boolean isAssuredTransfer = "1".equals(assuredTransfer);
                // Branch bit 58 marks a payment type of "0", and bit 57 marks anything else,
                // including null.
                if ((dirtyFlags & 0x600000000000L) != 0x0L) {
                    dirtyFlags |= isPaymentTypeZero ? 0x400000000000000L : 0x200000000000000L;
                }
                // Bit 63 is set only when ASSURED_TRANSFER_CB is not exactly "1".
                if ((dirtyFlags & 0x600000000000L) != 0x0L && !isAssuredTransfer) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                // Only the exact text "1" checks the box. For example, "1" gives true, while
                // "true", "0" or a missing key give false.
                if (originCountryUnknown != null) {
                    originCountryUnknownChecked = originCountryUnknown.equals("1");
                }
                else {
                    originCountryUnknownChecked = false;
                }
                if (originCountryNotRequired != null) {
                    originCountryNotRequiredChecked = originCountryNotRequired.equals("1");
                }
                else {
                    originCountryNotRequiredChecked = false;
                }
                // PAYMENT_TYPE "0" selects payment_type_primary. Any other value, such as "2" or
                // null, selects payment_type_secondary.
                paymentTypeText = this.getRoot().getResources().getString(isPaymentTypeZero ? ResourceIds2.payment_type_primary : ResourceIds2.payment_type_secondary);
                // ASSURED_TRANSFER_CB "1" selects assured_transfer_enabled. Anything else,
                // including null, selects assured_transfer_disabled.
                assuredTransferText = this.getRoot().getResources().getString(isAssuredTransfer ? ResourceIds2.assured_transfer_enabled : ResourceIds2.assured_transfer_disabled);
            }
            // These two keys are read under the wider mask, because the visibility computed from
            // them is needed even on a pass caused only by expanded.
            if (values != null) {
                correspondentName = values.get("BNK_COR_CLN_NAME");
                clientOkpo = values.get("CLN_OKPO");
            }
            // TextUtils.isEmpty treats both null and "" as empty, so a missing key and a blank
            // value both count as absent.
            hasCorrespondentName = !TextUtils.isEmpty(correspondentName);
            hasClientOkpo = !TextUtils.isEmpty(clientOkpo);
            if ((dirtyFlags & 0x700000000000L) != 0x0L) {
                // Bit 54 records a present correspondent name and bit 53 an absent one. The same
                // pattern follows with bits 48 and 47 for OKPO.
                dirtyFlags |= hasCorrespondentName ? 0x40000000000000L : 0x20000000000000L;
            }
            if ((dirtyFlags & 0x700000000000L) != 0x0L) {
                dirtyFlags |= hasClientOkpo ? 0x1000000000000L : 0x800000000000L;
            }
            if ((dirtyFlags & 0x600000000000L) != 0x0L) {
                // Each blank check is given the whole item, possibly null. Its results drive the
                // divider visibility further below.
                clientDetailsEmpty = PaymentBlankChecksKt.hasEmptyClientDetails(mItem);
                recipientBankEmpty = PaymentBlankChecksKt.hasEmptyRecipientBank(mItem);
                clientBankEmpty = PaymentBlankChecksKt.hasEmptyClientBank(mItem);
                recipientDetailsEmpty = PaymentBlankChecksKt.hasEmptyRecipientDetails(mItem);
                intermediaryBankEmpty = PaymentBlankChecksKt.hasEmptyIntermediaryBank(mItem);
            }
        }
        // the expanded state is needed again when the correspondent name or OKPO is shown
        if ((dirtyFlags & 0x41000000000000L) != 0x0L) {
            // This reread matters when only the item changed. In that case the block at the top of
            // the method was skipped and expandedValue is still false. For example, a setItem
            // whose CLN_OKPO is "12345" sets bit 48 above, so expanded is read here before
            // deciding whether the OKPO row is shown.
            expandedValue = ViewDataBinding.safeUnbox(mExpanded);
            if ((dirtyFlags & 0x500000000000L) != 0x0L) {
                if (expandedValue) {
                    dirtyFlags = dirtyFlags | 0x4000000000000L | 0x10000000000000L | 0x100000000000000L | 0x4000000000000000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x2000000000000L | 0x8000000000000L | 0x80000000000000L | 0x2000000000000000L;
                }
            }
        }
        // Assigned on every path below, so they are definitely assigned before use.
        boolean showCorrespondent;
        boolean showClientOkpo;
        if ((dirtyFlags & 0x700000000000L) != 0x0L) {
            // A row is shown only when its value is present and the form is expanded. For example,
            // OKPO "12345" with expanded true shows the row, OKPO "12345" with expanded false
            // hides it, and a blank OKPO hides it in both states.
            showClientOkpo = hasClientOkpo ? expandedValue : false;
            showCorrespondent = hasCorrespondentName ? expandedValue : false;
            if ((dirtyFlags & 0x700000000000L) != 0x0L) {
                // Bit 60 means the correspondent group is shown. Bit 59 means it is hidden, and
                // that bit is what the next computation of clientBankDividerVisible tests.
                if (showCorrespondent) {
                    dirtyFlags |= 0x1000000000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000000000L;
                }
            }
        }
        else {
            // With no input bit set, these values are not used, because the visibility block below
            // is skipped as well.
            showCorrespondent = false;
            showClientOkpo = false;
        }
        // When the correspondent is hidden (bit 59), the client-bank blank check is rerun directly
        // on the item. Otherwise the value computed earlier is used. This covers an expanded-only
        // pass, where clientBankEmpty was never computed and is still false.
        final boolean clientBankDividerVisible = (dirtyFlags & 0x800000000000000L) != 0x0L ? PaymentBlankChecksKt.hasEmptyClientBank(mItem) : clientBankEmpty;
        // The same bits 44–46 gate the final visibility block, so they are saved once here.
        final long visibilityFlags = dirtyFlags & 0x700000000000L;
        // The divider above the correspondent section is shown when that section is shown or the
        // client bank section is blank. For example, with an empty correspondent name and a blank
        // client bank it is still visible.
        final boolean correspondentDividerVisible = visibilityFlags != 0x0L ? (showCorrespondent ? true : clientBankDividerVisible) : false;
        // Runs when the item changed or on a full rebind, and writes every map-derived value,
        // checkbox and section divider in one step.
        if ((dirtyFlags & 0x600000000000L) != 0x0L) {
            // The box's checked state only changes when the new value differs from the current
            // one. The box is also visible only while checked, so an unchecked box is hidden
            // rather than shown empty.
            CompoundButtonBindings.setCheckedIfChanged(this.checkAll, originCountryNotRequiredChecked);
            ViewExtensions.setVisible(this.checkAll, originCountryNotRequiredChecked);
            CompoundButtonBindings.setCheckedIfChanged(this.checkSelected, originCountryUnknownChecked);
            ViewExtensions.setVisible(this.checkSelected, originCountryUnknownChecked);
            this.rowDoubleFirst.setValue(clientBankCountry);
            this.rowDoubleFirst.setSecondValue(clientBankCountryCode);
            this.rowValueFirst.setValue(recipientBankCity);
            this.rowValueSecond.setValue(intermediaryBankName);
            this.rowValueThird.setValue(intermediaryBankAddress);
            // Each section divider is visible exactly when its section's blank check returned
            // true.
            ViewExtensions.setVisible(this.dividerFirst, clientDetailsEmpty);
            this.rowValueFourth.setValue(recipientAddress);
            ViewExtensions.setVisible(this.dividerSecond, recipientDetailsEmpty);
            this.rowValueFifth.setValue(recipientName);
            this.rowValueSixth.setValue(intermediaryBankCity);
            this.rowValueSeventh.setValue(recipientCity);
            this.rowValueEighth.setValue(clientBankCity);
            this.rowValueNinth.setValue(recipientBankAddress);
            ViewExtensions.setVisible(this.dividerFourth, recipientBankEmpty);
            this.rowValueTenth.setValue(recipientAccount);
            this.rowValueEleventh.setValue(clientBankBic);
            this.rowDoubleSecond.setValue(recipientBankCountry);
            this.rowDoubleSecond.setSecondValue(recipientBankCountryCode);
            this.rowValueTwelfth.setValue(clientBankName);
            this.rowValueThirteenth.setValue(recipientBankName);
            this.rowValueFourteenth.setValue(recipientBankAccount);
            ViewExtensions.setVisible(this.dividerFifth, intermediaryBankEmpty);
            this.rowDoubleThird.setValue(recipientCountry);
            this.rowDoubleThird.setSecondValue(recipientCountryCode);
            this.rowDoubleFourth.setValue(intermediaryBankCountry);
            this.rowDoubleFourth.setSecondValue(intermediaryBankCountryCode);
            this.rowValueFifteenth.setValue(expenseAccount);
            this.rowValueSixteenth.setValue(exchangeAddedInfo);
            // Rows 17 and 19 show the resource text derived above rather than a raw map value.
            this.rowValueSeventeenth.setValue(assuredTransferText);
            this.rowValueEighteenth.setValue(paymentDetails);
            this.rowValueNineteenth.setValue(paymentTypeText);
            this.rowValueTwentieth.setValue(paymentAddedInfo);
            this.rowValueTwentyFirst.setValue(paymentSpeed);
            this.rowDoubleFifth.setValue(documentNumber);
            this.rowDoubleFifth.setSecondValue(documentDate);
            this.rowValueTwentySecond.setValue(regReporting);
            this.rowValueTwentyThird.setValue(intermediaryBankBic);
            this.rowValueTwentyFourth.setValue(clientBankAddress);
            this.rowValueTwentyFifth.setValue(conversionRate);
            this.rowValueTwentySixth.setValue(clientCity);
            this.rowValueTwentySeventh.setValue(clientName);
            this.rowDoubleSixth.setValue(clientCountry);
            this.rowDoubleSixth.setSecondValue(clientCountryCode);
            this.rowValueTwentyEighth.setValue(expenseType);
            this.rowValueTwentyNinth.setValue(clientInn);
            this.rowDoubleSeventh.setValue(amount);
            this.rowDoubleSeventh.setSecondValue(amountCurrency);
            this.rowValueThirtieth.setValue(clientAddress);
            this.rowValueThirtyFirst.setValue(clientAccount);
            // The OKPO value is written whenever the item changes. Whether its row is visible is
            // decided separately by showClientOkpo.
            this.rowValueThirtySecond.setValue(clientOkpo);
            this.rowDoubleEighth.setValue(correspondentAccount);
            this.rowDoubleEighth.setSecondValue(correspondentInn);
            this.rowValueThirtyThird.setValue(correspondentAddress);
            // dividerSixth uses the same client-bank result that also feeds the divider above the
            // correspondent section.
            ViewExtensions.setVisible(this.dividerSixth, clientBankDividerVisible);
            this.rowValueThirtyFourth.setValue(correspondentName);
        }
        // Only bit 46 reaches this block, so the fixed labels are written on construction and
        // after each invalidateAll, but not on setItem or setExpanded.
        if ((dirtyFlags & 0x400000000000L) != 0x0L) {
            this.rowDoubleFirst.setLabel(this.getRoot().getResources().getString(ResourceIds2.country));
            this.rowDoubleFirst.setSecondLabel(this.getRoot().getResources().getString(ResourceIds2.country_code));
            this.rowValueFirst.setLabel(this.getRoot().getResources().getString(ResourceIds2.city));
            this.rowValueThird.setLabel(this.getRoot().getResources().getString(ResourceIds2.address));
            this.rowValueFourth.setLabel(this.getRoot().getResources().getString(ResourceIds2.address));
            this.rowValueSixth.setLabel(this.getRoot().getResources().getString(ResourceIds2.city));
            this.rowValueSeventh.setLabel(this.getRoot().getResources().getString(ResourceIds2.city));
            this.rowValueEighth.setLabel(this.getRoot().getResources().getString(ResourceIds2.city));
            this.rowValueNinth.setLabel(this.getRoot().getResources().getString(ResourceIds2.address));
            this.rowValueTenth.setLabel(this.getRoot().getResources().getString(ResourceIds2.account));
            this.rowValueEleventh.setLabel(this.getRoot().getResources().getString(ResourceIds2.bic));
            this.rowDoubleSecond.setLabel(this.getRoot().getResources().getString(ResourceIds2.country));
            this.rowDoubleSecond.setSecondLabel(this.getRoot().getResources().getString(ResourceIds2.country_code));
            this.rowValueTwelfth.setLabel(this.getRoot().getResources().getString(ResourceIds2.client_bank_name));
            this.rowValueFourteenth.setLabel(this.getRoot().getResources().getString(ResourceIds2.account));
            this.rowDoubleThird.setLabel(this.getRoot().getResources().getString(ResourceIds2.country));
            this.rowDoubleThird.setSecondLabel(this.getRoot().getResources().getString(ResourceIds2.country_code));
            this.rowDoubleFourth.setLabel(this.getRoot().getResources().getString(ResourceIds2.country));
            this.rowDoubleFourth.setSecondLabel(this.getRoot().getResources().getString(ResourceIds2.country_code));
            this.rowValueFifteenth.setLabel(this.getRoot().getResources().getString(ResourceIds2.expense_account));
            this.rowValueSixteenth.setLabel(this.getRoot().getResources().getString(ResourceIds2.exchange_added_info));
            this.rowValueSeventeenth.setLabel(this.getRoot().getResources().getString(ResourceIds2.assured_transfer));
            this.rowValueNineteenth.setLabel(this.getRoot().getResources().getString(ResourceIds2.payment_type));
            this.rowValueTwentieth.setLabel(this.getRoot().getResources().getString(ResourceIds2.payment_added_info));
            this.rowValueTwentyFirst.setLabel(this.getRoot().getResources().getString(ResourceIds2.payment_speed));
            this.rowDoubleFifth.setLabel(this.getRoot().getResources().getString(ResourceIds2.document_number));
            this.rowDoubleFifth.setSecondLabel(this.getRoot().getResources().getString(ResourceIds2.document_date));
            this.rowValueTwentySecond.setLabel(this.getRoot().getResources().getString(ResourceIds2.reg_reporting));
            this.rowValueTwentyThird.setLabel(this.getRoot().getResources().getString(ResourceIds2.bic));
            this.rowValueTwentyFourth.setLabel(this.getRoot().getResources().getString(ResourceIds2.address));
            this.rowValueTwentyFifth.setLabel(this.getRoot().getResources().getString(ResourceIds2.conversion_rate));
            this.rowValueTwentySixth.setLabel(this.getRoot().getResources().getString(ResourceIds2.city));
            this.rowDoubleSixth.setLabel(this.getRoot().getResources().getString(ResourceIds2.country));
            this.rowDoubleSixth.setSecondLabel(this.getRoot().getResources().getString(ResourceIds2.country_code));
            this.rowValueTwentyEighth.setLabel(this.getRoot().getResources().getString(ResourceIds2.expense_type));
            this.rowValueTwentyNinth.setLabel(this.getRoot().getResources().getString(ResourceIds2.inn));
            this.rowDoubleSeventh.setLabel(this.getRoot().getResources().getString(ResourceIds2.amount));
            this.rowDoubleSeventh.setSecondLabel(this.getRoot().getResources().getString(ResourceIds2.currency));
            this.rowValueThirtieth.setLabel(this.getRoot().getResources().getString(ResourceIds2.address));
            this.rowValueThirtyFirst.setLabel(this.getRoot().getResources().getString(ResourceIds2.account));
            this.rowValueThirtySecond.setLabel(this.getRoot().getResources().getString(ResourceIds2.okpo));
            this.rowDoubleEighth.setLabel(this.getRoot().getResources().getString(ResourceIds2.account));
            this.rowDoubleEighth.setSecondLabel(this.getRoot().getResources().getString(ResourceIds2.inn));
            this.rowValueThirtyThird.setLabel(this.getRoot().getResources().getString(ResourceIds2.address));
            this.rowValueThirtyFourth.setLabel(this.getRoot().getResources().getString(ResourceIds2.correspondent_name));
        }
        // The five expanded-dependent labels are applied whenever expanded changes or a full
        // rebind runs, using the strings chosen at the top of the method.
        if ((dirtyFlags & 0x500000000000L) != 0x0L) {
            this.rowValueSecond.setLabel(intermediaryBankNameLabel);
            this.rowValueFifth.setLabel(recipientNameLabel);
            this.rowValueThirteenth.setLabel(recipientBankNameLabel);
            this.rowValueEighteenth.setLabel(paymentDetailsLabel);
            this.rowValueTwentySeventh.setLabel(clientNameLabel);
        }
        // Applies the visibility computed from the correspondent name, OKPO and expanded state.
        // Values already written stay in the views even while those views are hidden.
        if (visibilityFlags != 0x0L) {
            ViewExtensions.setVisible(this.dividerThird, correspondentDividerVisible);
            ViewExtensions.setVisible(this.groupOptional, showCorrespondent);
            // The whole OKPO row is hidden through its root view, not just its value text.
            ViewExtensions.setVisible(this.rowValueThirtySecond.getRoot(), showClientOkpo);
        }
        // Runs each child binding's own pending work now, in this same pass, so the values and
        // labels set above reach the screen together rather than in later frames.
        ViewDataBinding.executeBindingsOn(this.headerBlock);
        ViewDataBinding.executeBindingsOn(this.rowValueFifth);
        ViewDataBinding.executeBindingsOn(this.rowValueTenth);
        ViewDataBinding.executeBindingsOn(this.rowDoubleThird);
        ViewDataBinding.executeBindingsOn(this.rowValueSeventh);
        ViewDataBinding.executeBindingsOn(this.rowValueFourth);
        ViewDataBinding.executeBindingsOn(this.rowValueThirteenth);
        ViewDataBinding.executeBindingsOn(this.rowDoubleSecond);
        ViewDataBinding.executeBindingsOn(this.rowValueFirst);
        ViewDataBinding.executeBindingsOn(this.rowValueNinth);
        ViewDataBinding.executeBindingsOn(this.rowValueFourteenth);
        ViewDataBinding.executeBindingsOn(this.rowValueSecond);
        ViewDataBinding.executeBindingsOn(this.rowValueTwentyThird);
        ViewDataBinding.executeBindingsOn(this.rowDoubleFourth);
        ViewDataBinding.executeBindingsOn(this.rowValueSixth);
        ViewDataBinding.executeBindingsOn(this.rowValueThird);
        ViewDataBinding.executeBindingsOn(this.rowValueTwelfth);
        ViewDataBinding.executeBindingsOn(this.rowValueEleventh);
        ViewDataBinding.executeBindingsOn(this.rowDoubleFirst);
        ViewDataBinding.executeBindingsOn(this.rowValueEighth);
        ViewDataBinding.executeBindingsOn(this.rowValueTwentyFourth);
        ViewDataBinding.executeBindingsOn(this.rowValueThirtyFourth);
        ViewDataBinding.executeBindingsOn(this.rowDoubleEighth);
        ViewDataBinding.executeBindingsOn(this.rowValueThirtyThird);
        ViewDataBinding.executeBindingsOn(this.rowValueTwentySeventh);
        ViewDataBinding.executeBindingsOn(this.rowValueThirtySecond);
        ViewDataBinding.executeBindingsOn(this.rowValueTwentyNinth);
        ViewDataBinding.executeBindingsOn(this.rowValueThirtyFirst);
        ViewDataBinding.executeBindingsOn(this.rowDoubleSixth);
        ViewDataBinding.executeBindingsOn(this.rowValueTwentySixth);
        ViewDataBinding.executeBindingsOn(this.rowValueThirtieth);
        ViewDataBinding.executeBindingsOn(this.rowDoubleSeventh);
        ViewDataBinding.executeBindingsOn(this.rowValueTwentyFifth);
        ViewDataBinding.executeBindingsOn(this.rowValueTwentyEighth);
        ViewDataBinding.executeBindingsOn(this.rowValueFifteenth);
        ViewDataBinding.executeBindingsOn(this.rowValueEighteenth);
        ViewDataBinding.executeBindingsOn(this.rowValueTwentieth);
        ViewDataBinding.executeBindingsOn(this.rowValueTwentySecond);
        ViewDataBinding.executeBindingsOn(this.rowValueNineteenth);
        ViewDataBinding.executeBindingsOn(this.rowValueSeventeenth);
        ViewDataBinding.executeBindingsOn(this.rowDoubleFifth);
        ViewDataBinding.executeBindingsOn(this.rowValueTwentyFirst);
        ViewDataBinding.executeBindingsOn(this.rowValueSixteenth);
        ViewDataBinding.executeBindingsOn(this.summaryView);
    }

    /**
     * Checks this binding's own masks under the lock first, then each child in turn, and stops at
     * the first one with pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            if (this.dirtyFlagsExtra != 0L) {
                return true;
            }
        }
        // A child can have pending work even when this binding's masks are zero, so every child
        // must be checked.
        if (this.headerBlock.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueFifth.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueTenth.hasPendingBindings()) {
            return true;
        }
        if (this.rowDoubleThird.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueSeventh.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueFourth.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueThirteenth.hasPendingBindings()) {
            return true;
        }
        if (this.rowDoubleSecond.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueFirst.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueNinth.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueFourteenth.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueSecond.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueTwentyThird.hasPendingBindings()) {
            return true;
        }
        if (this.rowDoubleFourth.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueSixth.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueThird.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueTwelfth.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueEleventh.hasPendingBindings()) {
            return true;
        }
        if (this.rowDoubleFirst.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueEighth.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueTwentyFourth.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueThirtyFourth.hasPendingBindings()) {
            return true;
        }
        if (this.rowDoubleEighth.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueThirtyThird.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueTwentySeventh.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueThirtySecond.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueTwentyNinth.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueThirtyFirst.hasPendingBindings()) {
            return true;
        }
        if (this.rowDoubleSixth.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueTwentySixth.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueThirtieth.hasPendingBindings()) {
            return true;
        }
        if (this.rowDoubleSeventh.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueTwentyFifth.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueTwentyEighth.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueFifteenth.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueEighteenth.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueTwentieth.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueTwentySecond.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueNineteenth.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueSeventeenth.hasPendingBindings()) {
            return true;
        }
        if (this.rowDoubleFifth.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueTwentyFirst.hasPendingBindings()) {
            return true;
        }
        if (this.rowValueSixteenth.hasPendingBindings()) {
            return true;
        }
        if (this.summaryView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the mask with bit 46 alone rather than adding to it. Every mask tested in
     * executeBindings includes bit 46, so the next pass recomputes everything and the individual
     * bits are not needed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x400000000000L;
            this.dirtyFlagsExtra = 0L;
        }
        // Each child is reset as well, so that the child flushes at the end of the next pass
        // redraw every row in full.
        this.headerBlock.invalidateAll();
        this.rowValueFifth.invalidateAll();
        this.rowValueTenth.invalidateAll();
        this.rowDoubleThird.invalidateAll();
        this.rowValueSeventh.invalidateAll();
        this.rowValueFourth.invalidateAll();
        this.rowValueThirteenth.invalidateAll();
        this.rowDoubleSecond.invalidateAll();
        this.rowValueFirst.invalidateAll();
        this.rowValueNinth.invalidateAll();
        this.rowValueFourteenth.invalidateAll();
        this.rowValueSecond.invalidateAll();
        this.rowValueTwentyThird.invalidateAll();
        this.rowDoubleFourth.invalidateAll();
        this.rowValueSixth.invalidateAll();
        this.rowValueThird.invalidateAll();
        this.rowValueTwelfth.invalidateAll();
        this.rowValueEleventh.invalidateAll();
        this.rowDoubleFirst.invalidateAll();
        this.rowValueEighth.invalidateAll();
        this.rowValueTwentyFourth.invalidateAll();
        this.rowValueThirtyFourth.invalidateAll();
        this.rowDoubleEighth.invalidateAll();
        this.rowValueThirtyThird.invalidateAll();
        this.rowValueTwentySeventh.invalidateAll();
        this.rowValueThirtySecond.invalidateAll();
        this.rowValueTwentyNinth.invalidateAll();
        this.rowValueThirtyFirst.invalidateAll();
        this.rowDoubleSixth.invalidateAll();
        this.rowValueTwentySixth.invalidateAll();
        this.rowValueThirtieth.invalidateAll();
        this.rowDoubleSeventh.invalidateAll();
        this.rowValueTwentyFifth.invalidateAll();
        this.rowValueTwentyEighth.invalidateAll();
        this.rowValueFifteenth.invalidateAll();
        this.rowValueEighteenth.invalidateAll();
        this.rowValueTwentieth.invalidateAll();
        this.rowValueTwentySecond.invalidateAll();
        this.rowValueNineteenth.invalidateAll();
        this.rowValueSeventeenth.invalidateAll();
        this.rowDoubleFifth.invalidateAll();
        this.rowValueTwentyFirst.invalidateAll();
        this.rowValueSixteenth.invalidateAll();
        this.summaryView.invalidateAll();
        // Schedules the pass. The rebuild itself happens later, in executeBindings.
        this.requestRebind();
    }

}
