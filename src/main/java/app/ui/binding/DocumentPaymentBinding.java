/*
 * Binds an SbpB2COperationModel to a payment document layout: a payment-sum include, eight value
 * rows, and a view whose visibility is computed from the contractor data. setItem and setContext
 * store their values, set dirty bits 0x2 and 0x4 and schedule a rebind; invalidateAll sets the
 * full-refresh bit 0x8. executeBindings reads and clears the bits under the lock, formats the
 * item's fields and chooses the recipient label. It then sets the row titles and values and runs
 * each included binding, so the new values reach their views in the same pass. hasPendingBindings
 * and invalidateAll walk the same nine child bindings.
 */
package app.ui.binding;

import android.content.Context;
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

import app.account.types.TransferScenario;
import app.ui.format.AmountFormatter;
import app.ui.format.DocumentTextFormatter;
import app.resources.Layouts;
import app.resources.ResourceIds;
import app.resources.Strings;
import app.sbp.model.SbpB2COperationModel;

public class DocumentPaymentBinding extends DocumentBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CaptionBase mboundView10;
    @NonNull
    private final CaptionBase mboundView11;
    @NonNull
    private final CaptionBase mboundView12;
    @NonNull
    private final CaptionBase mboundView2;
    @NonNull
    private final CaptionBase mboundView3;
    @NonNull
    private final CaptionBase mboundView4;
    @NonNull
    private final CaptionBase mboundView5;
    @NonNull
    private final CaptionBase mboundView6;
    @NonNull
    private final View mboundView9;
    /**
     * Bit layout: 0x1 is a payment-sum change, 0x2 the item, 0x4 the context and 0x8 a full
     * refresh. The value starts at -1 until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    static {
        // The view at index 1 hosts the payment-sum include, bound into slot 4. The view at index
        // 2 hosts eight copies of the value-row layout, bound into slots 5 to 12. The repeat
        // button is the only view found by ID, in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[] {"content_payment_sum"},
            new int[] {4},
            new int[] {Layouts.content_payment_sum});
        sIncludes.setIncludes(2, new String[] {"row_document_value","row_document_value","row_document_value","row_document_value","row_document_value","row_document_value","row_document_value","row_document_value"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {Layouts.row_document_value,
                Layouts.row_document_value,
                Layouts.row_document_value,
                Layouts.row_document_value,
                Layouts.row_document_value,
                Layouts.row_document_value,
                Layouts.row_document_value,
                Layouts.row_document_value});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.buttonRepeat, 13);
    }

    public DocumentPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DocumentPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 makes the payment-sum include local field 0, which onFieldChange
        // routes to onPaymentSumChanged. The casts must follow the base constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (Button) bindings[13]
            , (FrameLayout) bindings[1]
            , (PaymentSumBinding) bindings[4]
            , (LinearLayout) bindings[2]
            );
        this.sumContainer.setTag(null);
        setContainedBinding(this.paymentSum);
        this.valuesContainer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The numeric suffixes of these fields do not match their slots. mboundView10 to
        // mboundView12 take slots 5 to 7, and mboundView2 to mboundView6 take slots 8 to 12. Going
        // by what executeBindings writes, slot 5 shows the scenario and slot 12 the purpose.
        this.mboundView10 = (CaptionBase) bindings[5];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (CaptionBase) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (CaptionBase) bindings[7];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (CaptionBase) bindings[8];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (CaptionBase) bindings[9];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (CaptionBase) bindings[10];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (CaptionBase) bindings[11];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (CaptionBase) bindings[12];
        setContainedBinding(this.mboundView6);
        // Slot 3 is a plain view, not an include; only its visibility is set, in executeBindings.
        this.mboundView9 = (View) bindings[3];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0 of the payment-sum binding counts as a change: it sets bit 0x1 and returns
     * true, so the framework schedules a rebind. Any other field id is ignored.
     */
    private boolean onPaymentSumChanged(PaymentSumBinding binding, int fieldId)
    {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId) {
            case 0 :
                return onPaymentSumChanged((PaymentSumBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setContext(@Nullable Context value)
    {
        // The context is used only for the scenario description, so its bit 0x4 is in mask 0xe but
        // not in 0xa. A context change recomputes the scenario row without reformatting the item
        // fields.
        this.context = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable SbpB2COperationModel value)
    {
        // Bit 0x2 is in both 0xa and 0xe, so a new item refreshes every item-derived row and the
        // scenario row.
        this.item = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        // Reads and clears the dirty bits in one locked step, so a setter that runs during binding
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SbpB2COperationModel item = this.item;
        Context context = this.context;
        int dividerVisibility = 0;
        String operationId = null;
        String amountText = null;
        String recipientLabel = null;
        String scenarioDescription = null;
        String bankName = null;
        String purpose = null;
        String operationDate = null;
        String recipientId = null;
        String phoneText = null;
        // 0xe covers item, context and full refresh. A payment-sum change alone (0x1) skips all
        // value work here and only reaches the child bindings at the end.
        if ((dirtyFlags & 0xeL) != 0) {
            long itemFlags = dirtyFlags & 0xaL;
            if (itemFlags != 0) {
                String amount = null;
                String phone = null;
                String recipientType = null;
                // With a null item every source value stays null, and the formatters below still
                // run on a null amount and phone.
                if (item != null) {
                    operationId = item.getSbpOperId();
                    amount = item.getAmountDebit();
                    bankName = item.getContractorBankName();
                    phone = item.getContractorId();
                    purpose = item.getPaymentPurpose();
                    operationDate = item.getSbpOperTime();
                    recipientType = item.getTransactionType();
                    recipientId = item.getContractorName();
                }
                amountText = AmountFormatter.INSTANCE.format(amount, 2, 2);
                phoneText = AmountFormatter.formatPhone(phone);
                // The visibility comes from the contractor name, contractor id and bank name taken
                // together.
                int visibility = DocumentTextFormatter.getEmptyVisibility(recipientId, phone, bankName);
                boolean recipientTypeZero = false;
                // Only the exact string "0" selects label_recipient_primary. For example, "1", ""
                // or a null type all fall through to label_recipient_other.
                if (recipientType != null) {
                    recipientTypeZero = recipientType.equals("0");
                }
                if (itemFlags != 0) {
                    dirtyFlags |= recipientTypeZero ? 0x20L : 0x10L;
                }
                // the label of the recipient row depends on the recipient type
                recipientLabel = getRoot().getResources().getString(recipientTypeZero
                        ? Strings.label_recipient_primary : Strings.label_recipient_other);
                dividerVisibility = visibility;
            }
            // The scenario is read outside the item-only branch because its description also
            // depends on the context, which can change on its own.
            TransferScenario scenario = null;
            if (item != null) {
                scenario = item.getTransactionScenario();
            }
            if (scenario != null) {
                scenarioDescription = scenario.getScenarioDescription(context);
            }
        }
        // These titles are fixed strings, so they are set only on a full refresh. The recipient
        // row's title depends on the item and is set with the values below.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView10.setTitle(getRoot().getResources().getString(Strings.label_scenario));
            this.mboundView11.setTitle(getRoot().getResources().getString(Strings.label_operation_id));
            this.mboundView12.setTitle(getRoot().getResources().getString(Strings.label_operation_date));
            this.mboundView3.setTitle(getRoot().getResources().getString(Strings.label_recipient_phone));
            this.mboundView4.setTitle(getRoot().getResources().getString(Strings.label_recipient_bank));
            this.mboundView5.setTitle(getRoot().getResources().getString(Strings.label_amount));
            this.mboundView6.setTitle(getRoot().getResources().getString(Strings.label_purpose));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView10.setValue(scenarioDescription);
        }
        // Mask 0xa means the item changed or a full refresh is due. All item-derived values,
        // including the recipient title, are pushed together.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView11.setValue(operationId);
            this.mboundView12.setValue(operationDate);
            this.mboundView2.setTitle(recipientLabel);
            this.mboundView2.setValue(recipientId);
            this.mboundView3.setValue(phoneText);
            this.mboundView4.setValue(bankName);
            this.mboundView5.setValue(amountText);
            this.mboundView6.setValue(purpose);
            // The int from getEmptyVisibility is applied to the divider directly.
            this.mboundView9.setVisibility(dividerVisibility);
        }
        // Child bindings run after their titles and values are set, so they show the new data in
        // this same pass. paymentSum runs here even though this method pushes no value to it.
        executeBindingsOn(paymentSum);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    @Override
    public boolean hasPendingBindings()
    {
        // The binding is pending if it has its own dirty bits or any of the nine included bindings
        // does, checked in the order executeBindings runs them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentSum.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this) {
            // This is an assignment, not an OR. Earlier bits can be dropped because 0x8 lies
            // inside both 0xe and 0xa, so it alone makes every branch of executeBindings run.
            mDirtyFlags = 0x8L;
        }
        // Each included binding is also invalidated, so its own views refresh when
        // executeBindingsOn runs it.
        paymentSum.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }


}
