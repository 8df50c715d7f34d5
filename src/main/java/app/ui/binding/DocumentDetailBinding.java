/*
 * Binds an Operation, an OperationInfo and a Context to a document detail screen. The screen is a
 * RelativeLayout with a ConstraintLayout, dividers, a footer and nineteen included bindings:
 * seventeen rows, a payment-sum and an indicator. Each setter stores its value in the base class,
 * sets one bit in dirtyFlags and requests a rebind. executeBindings later copies the flags and
 * zeroes them under the lock. It updates only the view groups whose bits are set, then runs every
 * included binding. Labels come from string resources and are written only after invalidateAll;
 * values are recomputed whenever the operation, info or context changes.
 */
package app.ui.binding;

import android.content.Context;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.Operation;
import app.account.OperationInfo;
import app.payment.util.OrderExtensions;
import app.payment.util.ViewExtensions;
import app.binding.TextViewBindings;
import app.resources.Layouts;
import app.resources.ResourceIds;
import app.resources.Strings;
import app.ui.format.DocumentTextFormatter;

public class DocumentDetailBinding extends DocumentDetailBindingBase {

    // STATIC FIELDS
    // -------------------------------------------------------------------------------------------

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(32);

    /**
     * Maps view ids that carry no binding tag to slots 29 to 31 of the mapped array. The
     * constructor casts those slots to CheckBox, Barrier and Button.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // The FrameLayout in slot 1 holds the content_payment_sum include, whose binding lands in
        // slot 10. The ConstraintLayout in slot 2 holds the indicator include in slot 11.
        sIncludes.setIncludes(1, new String[]{"content_payment_sum"}, new int[]{10}, new int[]{Layouts.content_payment_sum});
        sIncludes.setIncludes(2, new String[]{"indicator"}, new int[]{11}, new int[]{Layouts.indicator});

        // The LinearLayout in slot 6 holds fifteen row includes in slots 12 to 22 and 25 to 28.
        // The three arrays are parallel, so entry k of each describes one include. Single-value
        // layouts are cast to CaptionBase in the constructor and double-value layouts to
        // DocumentCheckRowBinding, so changing a layout name here requires changing the matching
        // cast.
        sIncludes.setIncludes(6,
                new String[]{"row_document_double_value", "row_document_double_value", "row_document_double_value", "row_document_value", "row_document_value", "row_document_value", "row_document_double_value", "row_document_value", "row_document_double_value", "row_document_double_value", "row_document_value", "row_document_double_value", "row_document_value", "row_document_value", "row_document_double_value"},
                new int[]{12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 25, 26, 27, 28},
                new int[]{Layouts.row_document_double_value, Layouts.row_document_double_value,
                        Layouts.row_document_double_value, Layouts.row_document_value,
                        Layouts.row_document_value, Layouts.row_document_value,
                        Layouts.row_document_double_value, Layouts.row_document_value,
                        Layouts.row_document_double_value, Layouts.row_document_double_value,
                        Layouts.row_document_value, Layouts.row_document_double_value,
                        Layouts.row_document_value, Layouts.row_document_value,
                        Layouts.row_document_double_value
                });
        // The footer LinearLayout in slot 9 holds two double-value rows, in slots 23 and 24, which
        // become the status and remark rows.
        sIncludes.setIncludes(9,
                new String[]{"row_document_double_value", "row_document_double_value"},
                new int[]{23, 24},
                new int[]{Layouts.row_document_double_value, Layouts.row_document_double_value}
        );

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.check_box, 29);
        sViewsWithIds.put(ResourceIds.barrier, 30);
        sViewsWithIds.put(ResourceIds.button, 31);
    }

    // VIEWS
    // -------------------------------------------------------------------------------------------

    private final View firstDivider;
    /**
     * Shown or hidden through ViewExtensions.setVisible, using the divider flags that
     * OrderExtensions computes from the current operation.
     */
    private final View secondDivider;

    /**
     * Holds the status and remark rows; its visibility follows OrderExtensions.showFooter.
     */
    private final LinearLayout footerLayout;

    /**
     * Parent of the indicator include in slot 2; only its tag is cleared, and no value is bound to
     * it.
     */
    private final ConstraintLayout contentContainer;

    // root layout
    private final RelativeLayout rootLayout;

    // INCLUDED ROWS
    // -------------------------------------------------------------------------------------------

    private final DocumentCheckRowBinding subtotalRow;
    private final DocumentCheckRowBinding discountRow;
    /**
     * Rows typed CaptionBase come from single-value layouts and receive only a label and a value.
     * DocumentCheckRowBinding rows also receive a second label and a second value.
     */
    private final CaptionBase totalAmountRow;
    private final DocumentCheckRowBinding taxRow;
    private final CaptionBase shippingRow;
    private final DocumentCheckRowBinding grandTotalRow;
    private final DocumentCheckRowBinding vatRow;
    private final CaptionBase itemRow1;
    private final CaptionBase itemRow2;
    private final CaptionBase itemRow3;
    private final CaptionBase itemRow4;
    private final DocumentCheckRowBinding noteRow;
    private final DocumentCheckRowBinding dateRow;
    private final DocumentCheckRowBinding numberRow;
    private final DocumentCheckRowBinding statusRow;
    private final DocumentCheckRowBinding remarkRow;

    // GLOBAL FIELDS
    // -------------------------------------------------------------------------------------------

    private long dirtyFlags = -1L;

    // CONSTRUCTORS
    // -------------------------------------------------------------------------------------------

    public DocumentDetailBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree once and fills a 32-slot array from the binding
        // tags, sIncludes and sViewsWithIds. The array is then handed to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 32, sIncludes, sViewsWithIds));
    }

    private DocumentDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Hands the base class its views and included bindings by slot. Every cast must match the
        // slot layout built in the static block, or a ClassCastException is thrown here.
        super(bindingComponent, view, 3,
                (Barrier) objects[30],
                (Button) objects[31],
                (CaptionBase) objects[26],
                (FrameLayout) objects[1],
                (PaymentSumBinding) objects[10],
                (View) objects[5],
                (IndicatorBinding) objects[11],
                (LinearLayout) objects[6],
                (TextView) objects[4],
                (TextView) objects[3],
                (CheckBox) objects[29]
        );

        // summaryRow, paymentSum and indicator are base-class fields filled from slots 26, 10 and
        // 11. Registering each one as a contained binding links its rebinds to this binding.
        setContainedBinding(summaryRow);

        // Views found through binding tags have their tags cleared once mapped. The views in slots
        // 29 to 31 were found by id and are left untouched.
        paymentSumContainer.setTag(null);
        setContainedBinding(paymentSum);
        divider.setTag(null);
        setContainedBinding(indicator);
        rowsLayout.setTag(null);
        rootLayout = (RelativeLayout) objects[0];
        rootLayout.setTag(null);
        contentContainer = (ConstraintLayout) objects[2];
        contentContainer.setTag(null);

        // Row slots do not follow screen order. For example, totalAmountRow is slot 22 but taxRow
        // is 25, because slots 23 and 24 belong to the footer rows.
        subtotalRow = (DocumentCheckRowBinding) objects[12];
        setContainedBinding(subtotalRow);
        discountRow = (DocumentCheckRowBinding) objects[13];
        setContainedBinding(discountRow);
        totalAmountRow = (CaptionBase) objects[22];
        setContainedBinding(totalAmountRow);

        taxRow = (DocumentCheckRowBinding) objects[25];
        setContainedBinding(taxRow);
        shippingRow = (CaptionBase) objects[27];
        setContainedBinding(shippingRow);
        grandTotalRow = (DocumentCheckRowBinding) objects[28];
        setContainedBinding(grandTotalRow);
        vatRow = (DocumentCheckRowBinding) objects[14];
        setContainedBinding(vatRow);

        // Item rows 1 to 3 use slots 15 to 17, while itemRow4 uses slot 19, because slot 18 is the
        // double-value note row.
        itemRow1 = (CaptionBase) objects[15];
        setContainedBinding(itemRow1);
        itemRow2 = (CaptionBase) objects[16];
        setContainedBinding(itemRow2);
        itemRow3 = (CaptionBase) objects[17];
        setContainedBinding(itemRow3);
        itemRow4 = (CaptionBase) objects[19];
        setContainedBinding(itemRow4);

        noteRow = (DocumentCheckRowBinding) objects[18];
        setContainedBinding(noteRow);
        dateRow = (DocumentCheckRowBinding) objects[20];
        setContainedBinding(dateRow);
        numberRow = (DocumentCheckRowBinding) objects[21];
        setContainedBinding(numberRow);

        // Slots 7, 8 and 9 are plain tagged views; executeBindings only toggles their visibility.
        firstDivider = (View) objects[7];
        firstDivider.setTag(null);
        secondDivider = (View) objects[8];
        secondDivider.setTag(null);
        footerLayout = (LinearLayout) objects[9];
        footerLayout.setTag(null);
        // The footer rows come from slots 23 and 24, the includes registered for slot 9.
        statusRow = (DocumentCheckRowBinding) objects[23];
        setContainedBinding(statusRow);
        remarkRow = (DocumentCheckRowBinding) objects[24];
        setContainedBinding(remarkRow);

        // infoTextView and operationTextView are base-class fields taken from slots 4 and 3.
        infoTextView.setTag(null);
        operationTextView.setTag(null);

        // Registers this binding on the root view so that the root can be mapped back to it.
        setRootTag(view);

        // invalidate
        invalidateAll();
    }

    // LAYOUT AND DATA BINDING
    // -------------------------------------------------------------------------------------------

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldLocalId) {
        // Routes change notifications from observed included bindings by field id: 0 is the
        // indicator, 1 the payment sum and 2 a CaptionBase row. Any other id changes nothing and
        // returns false.
        switch (fieldId) {
            case 0:
                return onChangeIndicator((IndicatorBinding) object, fieldLocalId);
            case 1:
                return onChangePaymentSum((PaymentSumBinding) object, fieldLocalId);
            case 2:
                return onChangeDoubleValueRow((CaptionBase) object, fieldLocalId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 only when field 0 of the indicator changed and then returns true; other field
     * ids leave the flags unchanged.
     */
    private boolean onChangeIndicator(IndicatorBinding object, int fieldLocalId) {
        if (fieldLocalId == 0) {
            synchronized (this) {
                // executeBindings never tests bits 0x1, 0x2 and 0x4. Even so, they keep
                // hasPendingBindings true until the next pass zeroes them.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as onChangeIndicator, using bit 0x2 for the payment sum.
     */
    private boolean onChangePaymentSum(PaymentSumBinding object, int fieldLocalId) {
        if (fieldLocalId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as onChangeIndicator, using bit 0x4.
     */
    private boolean onChangeDoubleValueRow(CaptionBase object, int fieldLocalId) {
        if (fieldLocalId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setContext(Context context) {
        // The context is stored before bit 0x20 is set, so the next pass reads the new value. The
        // context is used only for the status and remark second values, which is why 0x20 is part
        // of mask 0x68 but not of mask 0x48.
        super.context = context;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // Notifies observers of property id 15. requestRebind then schedules executeBindings
        // rather than running it now.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setInfo(OperationInfo info) {
        // Bit 0x10 selects only the indicator and info-text updates, which are tested through mask
        // 0x50.
        super.info = info;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setOperation(Operation operation) {
        // Bit 0x8 drives every value derived from the operation. Mask 0x48 covers the rows,
        // dividers and operation text; mask 0x68 covers the context-dependent second values.
        super.operation = operation;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flag bits: 0x1, 0x2 and 0x4 are included-binding changes, 0x8 the operation, 0x10 the
        // info, 0x20 the context and 0x40 a full invalidation. 0x80 or 0x100 is added during this
        // pass when the grand total is hidden or shown.
        long dirtyFlags2;
        // The flags are copied and zeroed under the lock. A setter that runs during this pass sets
        // its bit in the fresh word and gets its own later pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The base fields are read once, so the whole pass works from one snapshot even if a
        // setter replaces them meanwhile.
        Operation operation = super.operation;
        OperationInfo info = super.info;
        Context context = super.context;

        // These defaults remain for any group not selected below. With a null operation every
        // string stays null and is written to its row as null.
        boolean showFirstDivider = false;
        boolean showDivider = false;
        boolean showSecondDivider = false;
        boolean showGrandTotal = false;
        boolean showFooter = false;
        int operationTextVisibility = 0;
        Operation.Details details = null;

        String summaryValue = null;
        String subtotalValue = null;
        String subtotalSecondValue = null;
        String discountValue = null;
        String discountSecondValue = null;
        String totalAmountValue = null;
        String taxValue = null;
        String taxSecondValue = null;
        String shippingValue = null;
        String grandTotalSecondValue = null;
        String vatValue = null;
        String vatSecondValue = null;
        String item1Value = null;
        String item2Value = null;
        String item3Value = null;
        String item4Value = null;
        String noteValue = null;
        String noteSecondValue = null;
        String dateValue = null;
        String dateSecondValue = null;
        String numberValue = null;
        String numberSecondValue = null;
        String statusValue = null;
        String statusSecondValue = null;
        String remarkValue = null;
        Spannable remarkSecondValue = null;
        String operationText = null;

        // Mask 0x68 means context, operation or full invalidation. Example: setContext alone gives
        // flags 0x20, which passes this test but fails 0x48, so only the remark and status second
        // values are recomputed.
        if ((dirtyFlags2 & 0x68L) != 0L) {

            if ((dirtyFlags2 & 0x48L) != 0L) {
                // OrderExtensions receives the operation even when it is null. The five flags
                // decide which dividers, the footer and the grand total appear.
                showFirstDivider = OrderExtensions.showFirstDivider(operation);
                showDivider = OrderExtensions.showDivider(operation);
                showSecondDivider = OrderExtensions.showSecondDivider(operation);
                showGrandTotal = OrderExtensions.showGrandTotal(operation);
                showFooter = OrderExtensions.showFooter(operation);

                // Records the grand-total choice in the local flags. With showGrandTotal true,
                // flags 0x08 become 0x108 and the details grand total is read below; with false
                // they become 0x88 and it is not read.
                if ((dirtyFlags2 & 0x48L) != 0L) {
                    dirtyFlags2 |= showGrandTotal
                            ? 0x100L
                            : 0x80L;
                }

                // Values are copied only from a non-null operation. Its details object supplies
                // the note, date, number and item 3 and 4 values, and may be null on its own.
                if (operation != null) {
                    item2Value = operation.getItem2Value();
                    details = operation.getDetails();
                    discountValue = operation.getDiscountValue();
                    taxSecondValue = operation.getTaxSecondValue();
                    grandTotalSecondValue = operation.getGrandTotalSecondValue();
                    dateValue = operation.getDateValue();
                    subtotalSecondValue = operation.getSubtotalSecondValue();
                    subtotalValue = operation.getSubtotalValue();
                    discountSecondValue = operation.getDiscountSecondValue();
                    summaryValue = operation.getSummaryValue();
                    taxValue = operation.getTaxValue();
                    operationText = operation.getOperationText();
                    shippingValue = operation.getShippingValue();
                    totalAmountValue = operation.getTotalAmountValue();
                    vatValue = operation.getVatValue();
                    vatSecondValue = operation.getVatSecondValue();
                    remarkValue = operation.getRemarkValue();
                    item1Value = operation.getItem1Value();
                    statusValue = operation.getStatusValue();
                }

                if (details != null) {
                    noteSecondValue = details.getNoteSecondValue();
                    dateSecondValue = details.getDateSecondValue();
                    item4Value = details.getItem4Value();
                    noteValue = details.getNoteValue();
                    numberSecondValue = details.getNumberSecondValue();
                    item3Value = details.getItem3Value();
                    numberValue = details.getNumberValue();
                }

                // Visibility of the operation text is derived from that text through
                // DocumentTextFormatter.
                operationTextVisibility = DocumentTextFormatter.getEmptyVisibility(operationText);
            }

            // These two values depend on both operation and context, so they are computed when
            // either one changes. They are applied in their own block at the end.
            remarkSecondValue = OrderExtensions.getRemarkSecondValue(operation, context);
            statusSecondValue = OrderExtensions.getStatusSecondValue(operation, context);
        }

        String indicatorFirstText = null;
        String indicatorSecondText = null;
        String indicatorThirdText = null;
        String indicatorFourthText = null;
        String infoText = null;
        int indicatorVisibility = 0;
        int infoTextVisibility = 0;

        // Mask 0x50 means info or full invalidation. A null info leaves all texts null, and the
        // visibilities are still computed from those nulls.
        if ((dirtyFlags2 & 0x50L) != 0L) {
            if (info != null) {
                indicatorFirstText = info.getIndicatorFirstText();
                indicatorFourthText = info.getIndicatorFourthText();
                indicatorSecondText = info.getIndicatorSecondText();
                indicatorThirdText = info.getIndicatorThirdText();
                infoText = info.getInfoText();
            }

            // The whole indicator is shown or hidden from its first text alone, whatever the other
            // three texts hold.
            indicatorVisibility = DocumentTextFormatter.getEmptyVisibility(indicatorFirstText);
            infoTextVisibility = DocumentTextFormatter.getEmptyVisibility(infoText);
        }

        // the grand total value is only read from the details when it is to be shown
        String grandTotalDetailsValue = null;

        // details is non-null only when the operation block ran in this pass. So the 0x100 bit
        // plus a non-null details means the grand total is both shown and available.
        if ((dirtyFlags2 & 0x100L) != 0L
                && details != null
        ) {
            grandTotalDetailsValue = details.getGrandTotalValue();
        }

        String grandTotalValue = null;

        if ((dirtyFlags2 & 0x48L) != 0L) {
            // When the grand total is hidden the value is null, so the row is cleared rather than
            // keeping an older value.
            grandTotalValue = (showGrandTotal ? grandTotalDetailsValue : null);
        }

        // Bit 0x40 is set only by invalidateAll. Labels are therefore loaded from resources on the
        // first pass and after each full invalidation, not on data changes.
        if ((dirtyFlags2 & 0x40L) != 0L) {
            summaryRow.setLabel(getRoot().getResources().getString(Strings.summary_label));
            subtotalRow.setLabel(getRoot().getResources().getString(Strings.subtotal_label));
            subtotalRow.setSecondLabel(getRoot().getResources().getString(Strings.subtotal_second_label));
            discountRow.setLabel(getRoot().getResources().getString(Strings.discount_label));
            discountRow.setSecondLabel(getRoot().getResources().getString(Strings.discount_second_label));
            totalAmountRow.setLabel(getRoot().getResources().getString(Strings.total_amount_label));
            taxRow.setLabel(getRoot().getResources().getString(Strings.tax_label));
            taxRow.setSecondLabel(getRoot().getResources().getString(Strings.tax_second_label));
            shippingRow.setLabel(getRoot().getResources().getString(Strings.shipping_label));
            grandTotalRow.setLabel(getRoot().getResources().getString(Strings.grand_total_label));
            grandTotalRow.setSecondLabel(getRoot().getResources().getString(Strings.grand_total_second_label));
            vatRow.setLabel(getRoot().getResources().getString(Strings.vat_label));
            vatRow.setSecondLabel(getRoot().getResources().getString(Strings.vat_second_label));
            itemRow1.setLabel(getRoot().getResources().getString(Strings.item1_label));
            itemRow2.setLabel(getRoot().getResources().getString(Strings.item2_label));
            itemRow3.setLabel(getRoot().getResources().getString(Strings.item3_label));
            itemRow4.setLabel(getRoot().getResources().getString(Strings.item4_label));
            noteRow.setLabel(getRoot().getResources().getString(Strings.note_label));
            noteRow.setSecondLabel(getRoot().getResources().getString(Strings.note_second_label));
            dateRow.setLabel(getRoot().getResources().getString(Strings.date_label));
            dateRow.setSecondLabel(getRoot().getResources().getString(Strings.date_second_label));
            numberRow.setLabel(getRoot().getResources().getString(Strings.number_label));
            numberRow.setSecondLabel(getRoot().getResources().getString(Strings.number_second_label));
            statusRow.setLabel(getRoot().getResources().getString(Strings.status_label));
            statusRow.setSecondLabel(getRoot().getResources().getString(Strings.status_second_label));
            remarkRow.setLabel(getRoot().getResources().getString(Strings.remark_label));
            remarkRow.setSecondLabel(getRoot().getResources().getString(Strings.remark_second_label));
        }

        // Pushes each operation-derived value into its row binding. The rows apply these values to
        // their views in their own executeBindingsOn call below.
        if ((dirtyFlags2 & 0x48L) != 0L) {
            summaryRow.setValue(summaryValue);
            ViewExtensions.setVisible(divider, showDivider);
            subtotalRow.setValue(subtotalValue);
            subtotalRow.setSecondValue(subtotalSecondValue);
            discountRow.setValue(discountValue);
            discountRow.setSecondValue(discountSecondValue);
            totalAmountRow.setValue(totalAmountValue);
            taxRow.setValue(taxValue);
            taxRow.setSecondValue(taxSecondValue);
            shippingRow.setValue(shippingValue);
            grandTotalRow.setValue(grandTotalValue);
            grandTotalRow.setSecondValue(grandTotalSecondValue);
            vatRow.setValue(vatValue);
            vatRow.setSecondValue(vatSecondValue);
            itemRow1.setValue(item1Value);
            itemRow2.setValue(item2Value);
            itemRow3.setValue(item3Value);
            itemRow4.setValue(item4Value);
            noteRow.setValue(noteValue);
            noteRow.setSecondValue(noteSecondValue);
            dateRow.setValue(dateValue);
            dateRow.setSecondValue(dateSecondValue);
            numberRow.setValue(numberValue);
            numberRow.setSecondValue(numberSecondValue);
            ViewExtensions.setVisible(firstDivider, showFirstDivider);
            ViewExtensions.setVisible(secondDivider, showSecondDivider);
            ViewExtensions.setVisible(footerLayout, showFooter);
            statusRow.setValue(statusValue);
            remarkRow.setValue(remarkValue);
            TextViewBindings.setTextIfChanged(operationTextView, operationText);
            operationTextView.setVisibility(operationTextVisibility);
        }

        if ((dirtyFlags2 & 0x50L) != 0L) {
            // Visibility is set on the included layout's root view, and the texts go through the
            // indicator binding's setters.
            indicator.getRoot().setVisibility(indicatorVisibility);
            indicator.setFirstText(indicatorFirstText);
            indicator.setThirdText(indicatorThirdText);
            indicator.setSecondText(indicatorSecondText);
            indicator.setFourthText(indicatorFourthText);
            TextViewBindings.setTextIfChanged(infoTextView, infoText);
            infoTextView.setVisibility(infoTextVisibility);
        }

        // This block also runs for context-only changes, which the 0x48 block skips. The remark
        // second value is a Spannable; the status second value is a String.
        if ((dirtyFlags2 & 0x68L) != 0L) {
            statusRow.setSecondValue(statusSecondValue);
            remarkRow.setSecondValue(remarkSecondValue);
        }

        // Each included binding runs its pending bindings after this class has set its values, so
        // those values reach the views in this pass. Removing a call here would leave that row
        // stale until it rebinds on its own.
        executeBindingsOn(paymentSum);
        executeBindingsOn(indicator);
        executeBindingsOn(subtotalRow);
        executeBindingsOn(discountRow);
        executeBindingsOn(vatRow);
        executeBindingsOn(itemRow1);
        executeBindingsOn(itemRow2);
        executeBindingsOn(itemRow3);
        executeBindingsOn(noteRow);
        executeBindingsOn(itemRow4);
        executeBindingsOn(dateRow);
        executeBindingsOn(numberRow);
        executeBindingsOn(totalAmountRow);
        executeBindingsOn(statusRow);
        executeBindingsOn(remarkRow);
        executeBindingsOn(taxRow);
        executeBindingsOn(summaryRow);
        executeBindingsOn(shippingRow);
        executeBindingsOn(grandTotalRow);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock. The included bindings are then
        // asked in turn, and the first one with pending work returns true.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (paymentSum.hasPendingBindings()) {
            return true;
        }
        if (indicator.hasPendingBindings()) {
            return true;
        }
        if (subtotalRow.hasPendingBindings()) {
            return true;
        }
        if (discountRow.hasPendingBindings()) {
            return true;
        }
        if (vatRow.hasPendingBindings()) {
            return true;
        }
        if (itemRow1.hasPendingBindings()) {
            return true;
        }
        if (itemRow2.hasPendingBindings()) {
            return true;
        }
        if (itemRow3.hasPendingBindings()) {
            return true;
        }
        if (noteRow.hasPendingBindings()) {
            return true;
        }
        if (itemRow4.hasPendingBindings()) {
            return true;
        }
        if (dateRow.hasPendingBindings()) {
            return true;
        }
        if (numberRow.hasPendingBindings()) {
            return true;
        }
        if (totalAmountRow.hasPendingBindings()) {
            return true;
        }
        if (statusRow.hasPendingBindings()) {
            return true;
        }
        if (remarkRow.hasPendingBindings()) {
            return true;
        }
        if (taxRow.hasPendingBindings()) {
            return true;
        }
        if (summaryRow.hasPendingBindings()) {
            return true;
        }
        if (shippingRow.hasPendingBindings()) {
            return true;
        }
        if (grandTotalRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them. 0x40 alone is enough, because every
            // mask tested in executeBindings (0x40, 0x48, 0x50, 0x68) contains it. Example: 0x40 &
            // 0x48 = 0x40, so the row block runs.
            dirtyFlags = 0x40L;
        }
        // Each included binding is invalidated too, so all of them redraw everything on their next
        // pass.
        paymentSum.invalidateAll();
        indicator.invalidateAll();
        subtotalRow.invalidateAll();
        discountRow.invalidateAll();
        vatRow.invalidateAll();
        itemRow1.invalidateAll();
        itemRow2.invalidateAll();
        itemRow3.invalidateAll();
        noteRow.invalidateAll();
        itemRow4.invalidateAll();
        dateRow.invalidateAll();
        numberRow.invalidateAll();
        totalAmountRow.invalidateAll();
        statusRow.invalidateAll();
        remarkRow.invalidateAll();
        taxRow.invalidateAll();
        summaryRow.invalidateAll();
        shippingRow.invalidateAll();
        grandTotalRow.invalidateAll();
        // Schedules the pass that applies the full invalidation.
        requestRebind();
    }

}
