/*
 * Binds a ClientInfo to an expandable document row. The row has a checkbox, a payment-sum include,
 * a buttons include, two account rows, a document-type row and a view whose visibility follows the
 * document type. setRowDetails stores the info, sets bit 0x4 and schedules a rebind. invalidateAll
 * sets the full-refresh bit 0x8 and invalidates the payment-sum, buttons and two account-row
 * bindings. executeBindings takes the payer and recipient accounts from the info's field map along
 * with the document type. It writes them into the rows, toggles the view, then runs the included
 * bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.document.status.ClientInfo;
import app.resources.Layouts;
import app.resources.ResourceIds;
import app.resources.Strings;
import app.payment.util.ViewExtensions;

import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

import java.util.Map;

public class ExpandableDocumentBinding extends ExpandableBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RowDocumentValueView mboundView11;
    @NonNull
    private final CaptionBase mboundView12;
    @NonNull
    private final CaptionBase mboundView13;
    @NonNull
    private final View mboundView16;
    /**
     * Bits: 0x1 is a payment-sum change, 0x2 a buttons change, 0x4 the row details and 0x8 a full
     * refresh.
     */
    private long mDirtyFlags = -1;
    static {
        // Index 1 hosts the payment-sum include in slot 6, index 2 the buttons include in slot 9,
        // and index 3 two value-row includes in slots 7 and 8. The checkbox and the expandable
        // list are found by ID, in slots 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {"content_payment_sum"},
            new int[] {6},
            new int[] {Layouts.content_payment_sum});
        sIncludes.setIncludes(2, new String[] {"component_document_view_buttons"},
            new int[] {9},
            new int[] {Layouts.component_document_view_buttons});
        sIncludes.setIncludes(3, new String[] {"row_document_value","row_document_value"},
            new int[] {7, 8},
            new int[] {Layouts.row_document_value,
                Layouts.row_document_value});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.documentCheckBox, 10);
        sViewsWithIds.put(ResourceIds.expandableList, 11);
    }

    public ExpandableDocumentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ExpandableDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 makes paymentSum local field 0 and buttons local field 1, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (CheckBox) bindings[10]
            , (FrameLayout) bindings[1]
            , (PaymentSumBinding) bindings[6]
            , (ExpandableListFrameLayout) bindings[11]
            , (DocumentButtonsBinding) bindings[9]
            , (LinearLayout) bindings[3]
            );
        this.sumContainer.setTag(null);
        setContainedBinding(this.paymentSum);
        setContainedBinding(this.buttons);
        this.valuesContainer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView12 = (CaptionBase) bindings[7];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (CaptionBase) bindings[8];
        setContainedBinding(this.mboundView13);
        this.mboundView16 = (View) bindings[4];
        this.mboundView16.setTag(null);
        // mboundView11 is a custom view, not an included binding. It is labelled and filled
        // directly and is never passed to executeBindingsOn, hasPendingBindings or invalidateAll.
        this.mboundView11 = (RowDocumentValueView) bindings[5];
        this.mboundView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
    /**
     * Works like onPaymentSumChanged but for the buttons include: field id 0 sets bit 0x2 and
     * reports a change, and any other id is ignored.
     */
    private boolean onButtonsChanged(DocumentButtonsBinding binding, int fieldId)
    {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 2;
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
            case 1 :
                return onButtonsChanged((DocumentButtonsBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setRowDetails(@Nullable ClientInfo value)
    {
        this.rowDetails = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ClientInfo rowDetails = this.rowDetails;
        // 0xc means the row details changed or a full refresh is due. Bits 0x1 and 0x2 from the
        // includes alone skip all row work.
        long rowDetailsFlags = 0xcL & dirtyFlags;
        boolean documentTypeEmpty = false;
        boolean showDivider = false;
        String payerAccount = null;
        String recipientAccount = null;
        String documentType = null;
        if (rowDetailsFlags != 0) {
            Map<String, String> accounts = null;
            if (rowDetails != null) {
                accounts = rowDetails.getFields();
                documentType = rowDetails.getDocumentType();
            }

            // A null info or a null field map leaves both accounts null, and a key missing from
            // the map also yields null.
            if (accounts != null) {
                recipientAccount = accounts.get("ABSTRACT_RCPT_ACCOUNT");
                payerAccount = accounts.get("ABSTRACT_PAYER_ACCOUNT");
            }
            // Only a non-null empty string hides the view. For example, "" gives showDivider
            // false, while "A" or null gives true.
            if (documentType != null) {
                documentTypeEmpty = documentType.isEmpty();
            }
            // a missing document type counts as not empty
            showDivider = !documentTypeEmpty;
        }
        // The titles and the type label are constant, so they are set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView12.setTitle(getRoot().getResources().getString(Strings.label_payer_account));
            this.mboundView13.setTitle(getRoot().getResources().getString(Strings.label_recipient_account));
            // The label string comes from the custom view's own resources rather than the root's.
            this.mboundView11.setLabel(this.mboundView11.getResources().getString(Strings.label_document_type));
        }
        if (rowDetailsFlags != 0) {
            this.mboundView12.setValue(payerAccount);
            this.mboundView13.setValue(recipientAccount);
            ViewExtensions.setVisible(this.mboundView16, showDivider);
            this.mboundView11.setValue(documentType);
        }
        // Included bindings run after their values are set, so they show the new values in this
        // pass.
        executeBindingsOn(paymentSum);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(buttons);
    }
    @Override
    public boolean hasPendingBindings()
    {
        // The binding is pending if any of its own bits is set or any of the four included
        // bindings has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentSum.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (buttons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this) {
            // 0x8 lies inside 0xc, so a full refresh also rewrites every value from the row
            // details.
            mDirtyFlags = 0x8L;
        }
        paymentSum.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        buttons.invalidateAll();
        requestRebind();
    }
}
