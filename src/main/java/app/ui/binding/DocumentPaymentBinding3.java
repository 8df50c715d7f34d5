/*
 * Shows one Operation as a payment document: an included sum block plus six included rows carrying
 * titles and values. setViewModel stores the operation, sets dirty bit 0x2 and schedules a rebind.
 * invalidateAll sets bit 0x4, and a change reported by the included sum binding sets bit 0x1.
 * executeBindings takes and clears these flags under the object lock and recomputes texts and
 * visibilities only when bit 0x2 or 0x4 is set. It pushes the results into the child bindings and
 * then executes every child so their own pending work runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.Operation;
import app.resources.Layouts;
import app.resources.ResourceIds;
import app.resources.Strings;
import app.ui.format.AmountFormatter;
import app.ui.format.DocumentTextFormatter;

public class DocumentPaymentBinding3 extends OperationViewBinding {

    /**
     * Maps layout index 1 to the included sum layout in binding slot 5, and index 2 to six
     * included rows in slots 6 to 11. mapBindings uses this to fill the 13-slot array read in the
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only btn_next is found by id, into slot 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final DocumentCheckRowBinding mboundView6;
    @Nullable
    private final CaptionBase mboundView7;
    @Nullable
    private final CaptionBase mboundView8;
    @Nullable
    private final CaptionBase mboundView9;
    @Nullable
    private final CaptionBase mboundView10;
    @Nullable
    private final CaptionBase mboundView11;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView4;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // Size 13 equals the number of binding slots, indexes 0 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
                1,
                new String[]{"content_payment_sum"},
                new int[]{5},
                new int[]{Layouts.content_payment_sum}
        );
        sIncludes.setIncludes(
                2,
                new String[]{"row_document_double_value", "row_document_value", "row_document_value", "row_document_value", "row_document_value", "row_document_value"},
                new int[]{6, 7, 8, 9, 10, 11},
                new int[]{Layouts.row_document_double_value, Layouts.row_document_value, Layouts.row_document_value, Layouts.row_document_value, Layouts.row_document_value, Layouts.row_document_value}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.btn_next, 12);
    }

    public DocumentPaymentBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns its views and included bindings indexed by
        // slot; the private constructor unpacks them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DocumentPaymentBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 12 is the next button, slot 1 the sum container, slot 5 the included sum binding
        // and slot 2 the rows container. The 1 is the local field count, and onFieldChange handles
        // its single id, 0.
        super(bindingComponent, root, 1
                , (Button) bindings[12], (FrameLayout) bindings[1], (PaymentSumBinding) bindings[5], (LinearLayout) bindings[2]);
        // Each mapped view has its tag reset to null, and each included binding is registered as a
        // child with setContainedBinding.
        this.sumContainer.setTag(null);
        setContainedBinding(this.paymentSum);
        this.rowsContainer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (DocumentCheckRowBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (CaptionBase) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (CaptionBase) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (CaptionBase) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (CaptionBase) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (CaptionBase) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks the fixed titles dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the sum binding, is handled; any other id returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onPaymentSumChanged((PaymentSumBinding) object, fieldId);
        }
        return false;
    }

    private boolean onPaymentSumChanged(@NonNull PaymentSumBinding paymentSum, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit enters neither recompute block in executeBindings,
        // so such a change only leads to the child bindings being executed again.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable Operation viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings rerun the value block. notifyPropertyChanged
            // then informs registered callbacks, and requestRebind schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setter called during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Operation vModel = this.viewModel;
        // These defaults are used when neither 0x2 nor 0x4 is set; in that case no setter below
        // runs, so they are never applied.
        int v3ViewVisibility = 0;
        int v4ViewVisibility = 0;
        String sumTitle = null;
        String sum = null;
        String purposeTitle = null;
        String purpose = null;
        String payerTitle = null;
        String payer = null;
        String requestDate = null;
        String marketTitle = null;
        String market = null;
        String rate = null;
        String basis = null;

        // 0x6 covers a new view model (0x2) and a full invalidation (0x4). For example,
        // setViewModel right after construction leaves 0x4 | 0x2 = 0x6, so both this block and the
        // title block below run. A later setViewModel gives 0x2, which reruns this block but skips
        // the fixed titles.
        if ((dirtyFlags & 0x6L) != 0) {
            Boolean marketTaxValue = null;
            Boolean taxValue = null;
            String rawPurpose = null;
            // With a null operation every value stays null and both Boolean flags stay null.
            if (vModel != null) {
                sum = vModel.getAmount();
                requestDate = vModel.getOperationDate();
                marketTaxValue = vModel.isTax();
                rate = vModel.getRate();
                basis = vModel.getBasis();
                taxValue = vModel.isTax();
                rawPurpose = vModel.getDescription();
                market = vModel.getMerchantName();
                payer = vModel.getPayerName();
            }
            v3ViewVisibility = DocumentTextFormatter.getEmptyVisibility(requestDate);
            // safeUnbox turns a null Boolean into false, so a missing tax flag selects the non-tax
            // titles.
            boolean marketTax = ViewDataBinding.safeUnbox(marketTaxValue);
            v4ViewVisibility = DocumentTextFormatter.getEmptyVisibility(basis);
            boolean tax = ViewDataBinding.safeUnbox(taxValue);
            // The amount goes through AmountFormatter with arguments 2 and 2 before display.
            sum = AmountFormatter.INSTANCE.format(sum, 2, 2);
            purpose = rawPurpose;
            if ((dirtyFlags & 0x6L) != 0) {
                if (tax) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
            }
            // Each title is picked by tax: when it is true the first string of each pair is used,
            // e.g. payment_sum_title_2 instead of payment_sum_title.
            purposeTitle = getRoot().getResources().getString(tax ? Strings.payment_purpose_title_empty : Strings.payment_aim_title);
            payerTitle = getRoot().getResources().getString(tax ? Strings.payment_payer_tax_value_empty : Strings.payment_payer_title);
            sumTitle = getRoot().getResources().getString(tax ? Strings.payment_sum_title_2 : Strings.payment_sum_title);
            if ((dirtyFlags & 0x6L) != 0) {
                if (marketTax) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // The merchant title follows marketTax, which is read from the same isTax value as
            // tax.
            if (marketTax) {
                marketTitle = getRoot().getResources().getString(Strings.market_title_empty);
            } else {
                marketTitle = getRoot().getResources().getString(Strings.market_title);
            }
        }

        // Row 6 gets sum and purpose as two title-value pairs, and rows 7 to 11 get payer, request
        // date, merchant, rate and basis. Views 3 and 4 take the visibilities derived from
        // requestDate and basis.
        if ((dirtyFlags & 0x6L) != 0) {
            mboundView6.setTitle(sumTitle);
            mboundView6.setValue(sum);
            mboundView6.setSecondTitle(purposeTitle);
            mboundView6.setSecondValue(purpose);
            mboundView7.setTitle(payerTitle);
            mboundView7.setValue(payer);
            mboundView8.setValue(requestDate);
            mboundView9.setTitle(marketTitle);
            mboundView9.setValue(market);
            mboundView10.setValue(rate);
            mboundView11.setValue(basis);
            this.mboundView3.setVisibility(v3ViewVisibility);
            this.mboundView4.setVisibility(v4ViewVisibility);
        }
        // The fixed titles are set only on full invalidation, bit 0x4, because they never depend
        // on the view model.
        if ((dirtyFlags & 0x4L) != 0) {
            mboundView8.setTitle(getRoot().getResources().getString(Strings.payment_date_request));
            mboundView10.setTitle(getRoot().getResources().getString(Strings.payment_rate_title));
            mboundView11.setTitle(getRoot().getResources().getString(Strings.basis_title));
        }
        // Children are executed on every pass, even when only bit 0x1 was set, so the sum block
        // and rows apply the values just pushed into them.
        ViewDataBinding.executeBindingsOn(this.paymentSum);
        ViewDataBinding.executeBindingsOn(mboundView6);
        ViewDataBinding.executeBindingsOn(mboundView7);
        ViewDataBinding.executeBindingsOn(mboundView8);
        ViewDataBinding.executeBindingsOn(mboundView9);
        ViewDataBinding.executeBindingsOn(mboundView10);
        ViewDataBinding.executeBindingsOn(mboundView11);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each child in order, stopping at the first one with
        // pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.paymentSum.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 or 0x2 bit is replaced by 0x4. The value
            // block still runs because 0x4 lies inside the 0x6 mask.
            mDirtyFlags = 0x4L;
        }
        // Each child is invalidated too, then one rebind is requested for the whole tree.
        this.paymentSum.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }
}
