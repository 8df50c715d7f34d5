/*
 * Binds a DocumentModel and a Context to a document detail form. Plain string getters fill eight
 * value rows, while getters that take the context fill two included rows and an error line.
 * Setters record what changed as bits in mDirtyFlags (0x1 document, 0x2 context, 0x4 full refresh)
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. The toolbar is handed to the superclass, which also holds the
 * document and context fields written here, and the two included row bindings are invalidated,
 * checked and executed along with this one.
 */
package app.ui.binding;

import android.content.Context;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;
import com.google.android.material.appbar.MaterialToolbar;

import model.DocumentModel;
import app.resources.Layouts;
import com.melrinia.mobile.R;
import app.resources.ResourceIds;

public class DocumentFormBinding extends CorporateCardTransactionInfoBinding {

    /**
     * Declares the two included layouts placed inside the view at slot 1 and assigns them binding
     * slots 11 and 12; the size of 14 matches the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,
                new String[]{"row_document_double_value", "row_document_value"},
                new int[]{11, 12},
                new int[]{Layouts.row_document_double_value,
                        Layouts.row_document_value});
        // Only the toolbar is found by resource id; it gets slot 13, which the private constructor
        // passes on to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.toolbar, 13);
    }
    @NonNull
    private final android.widget.LinearLayout headerContainer;
    @NonNull
    private final LinearLayout footerContainer;
    @NonNull
    private final com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView rowOwner;
    @NonNull
    private final com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView rowNumber;
    @NonNull
    private final com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView rowDate;
    @NonNull
    private final com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView rowAmount;
    @NonNull
    private final com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView rowStatus;
    @NonNull
    private final com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView rowType;
    @NonNull
    private final com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView rowParty;
    @NonNull
    private final com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView rowNote;
    @NonNull
    private final TextView errorText;
    @NonNull
    private final DocumentCheckRowBinding doubleValueRow;
    @NonNull
    private final CaptionBase valueRow;

    /**
     * Starts with every bit set, so a binding is pending before the constructor calls
     * invalidateAll. After that, bit 0x1 marks a new document, 0x2 a new context and 0x4 a full
     * refresh that includes the static titles.
     */
    private long mDirtyFlags = -1L;

    public DocumentFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 14-slot array from the inflated tree; the slot numbers read in the
        // private constructor must match the ones declared in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DocumentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialToolbar) bindings[13]
        );
        // Slots 0 to 10 are views, slots 11 and 12 are included bindings and slot 13 is the
        // toolbar; each view's tag is cleared once the view has been taken from its slot.
        this.headerContainer = (android.widget.LinearLayout) bindings[0];
        this.headerContainer.setTag(null);
        this.footerContainer = (LinearLayout) bindings[1];
        this.footerContainer.setTag(null);
        this.rowOwner = (RowDocumentValueView) bindings[10];
        this.rowOwner.setTag(null);
        this.rowNumber = (com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView) bindings[2];
        this.rowNumber.setTag(null);
        this.rowDate = (com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView) bindings[3];
        this.rowDate.setTag(null);
        this.rowAmount = (com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView) bindings[4];
        this.rowAmount.setTag(null);
        this.rowStatus = (com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView) bindings[5];
        this.rowStatus.setTag(null);
        this.rowType = (com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView) bindings[6];
        this.rowType.setTag(null);
        this.rowParty = (com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView) bindings[7];
        this.rowParty.setTag(null);
        this.rowNote = (com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView) bindings[8];
        this.rowNote.setTag(null);
        this.errorText = (TextView) bindings[9];
        this.errorText.setTag(null);
        this.doubleValueRow = (DocumentCheckRowBinding) bindings[11];
        // Registers the included binding as contained in this one; both included rows are also
        // visited in invalidateAll, hasPendingBindings and executeBindings.
        setContainedBinding(this.doubleValueRow);
        this.valueRow = (CaptionBase) bindings[12];
        setContainedBinding(this.valueRow);
        setRootTag(root);
        // Schedules the first full bind, so titles, rows and error text are filled even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them: 0x4 alone is enough, because
                // every mask tested in executeBindings (0x7, 0x5, 0x4) contains it.
                mDirtyFlags = 0x4L;
        }
        // The included rows are invalidated too, because they keep their own dirty state apart
        // from this binding's flags.
        doubleValueRow.invalidateAll();
        valueRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has unconsumed bits, or if either included row
            // still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (doubleValueRow.hasPendingBindings()) {
            return true;
        }
        if (valueRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setDocument(@Nullable DocumentModel Document) {
        // The model is stored before the bit is set, so a rebind that sees the bit also finds the
        // new value. Null is accepted, and a later bind then passes null to every row and 0 as the
        // error colour.
        this.document = Document;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable Context Context) {
        // Changing only the context sets 0x2, which refreshes the context-dependent values but
        // leaves the eight plain rows as they are.
        this.context = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the superclass was given a
        // local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // bind sets fresh bits for the next rebind instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String documentOwner = null;
        java.lang.String documentNote = null;
        java.lang.String documentAmount = null;
        java.lang.String documentParty = null;
        java.lang.String documentDate = null;
        java.lang.String documentErrorText = null;
        java.lang.String documentStatus = null;
        java.lang.String documentType = null;
        Spannable documentExchangeRate = null;
        DocumentModel document = this.document;
        int documentErrorColor = 0;
        android.content.Context context = this.context;
        java.lang.String documentNumber = null;
        Spannable documentTotalAmount = null;
        Spannable documentCurrency = null;

        // Any change passes this test. For example, a setContext call on its own gives flags 0x2:
        // that passes here but fails the 0x5 test, so only the five context getters below run.
        if ((dirtyFlags & 0x7L) != 0) {

                // the plain values are only needed when the document itself changed
                if ((dirtyFlags & 0x5L) != 0 && document != null) {
                    // read document.getNote()
                    documentNote = document.getNote();
                    // read document.getDate()
                    documentDate = document.getDate();
                    // read document.getAmount()
                    documentAmount = document.getAmount();
                    // read document.getParty()
                    documentParty = document.getParty();
                    // read document.getOwner()
                    documentOwner = document.getOwner();
                    // read document.getNumber()
                    documentNumber = document.getNumber();
                    // read document.getStatus()
                    documentStatus = document.getStatus();
                    // read document.getType()
                    documentType = document.getType();
                }


                // Runs for a change to either input, because each of these five values depends on
                // both the document and the context; with a null document they stay null and the
                // colour stays 0.
                if (document != null) {
                    // read document.getErrorText(context)
                    documentErrorText = document.getErrorText(context);
                    // read document.getExchangeRate(context)
                    documentExchangeRate = document.getExchangeRate(context);
                    // read document.getCurrency(context)
                    documentCurrency = document.getCurrency(context);
                    // read document.getTotalAmount(context)
                    documentTotalAmount = document.getTotalAmount(context);
                    // read document.getErrorColor(context)
                    documentErrorColor = document.getErrorColor(context);
                }
        }
        // Reached after setDocument or invalidateAll; with a null document, every row receives
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

                this.rowOwner.setValue(documentOwner);
                this.rowNumber.setValue(documentNumber);
                this.rowDate.setValue(documentDate);
                this.rowAmount.setValue(documentAmount);
                this.rowStatus.setValue(documentStatus);
                this.rowType.setValue(documentType);
                this.rowParty.setValue(documentParty);
                this.rowNote.setValue(documentNote);
        }
        // The titles come from string resources and depend on no variable, so they are set only on
        // a full refresh, which the constructor triggers once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.doubleValueRow.setFirstTitle(getRoot().getResources().getString(R.string.payment_details_doc_currency_title_label));
            this.doubleValueRow.setSecondTitle(getRoot().getResources().getString(R.string.payment_details_doc_exchange_rate_title_label));
            this.valueRow.setTitle(getRoot().getResources().getString(R.string.payment_details_doc_amount_title_label));
        }
        // The error colour is applied as a raw ARGB int; with a null document it is 0, which is
        // fully transparent.
        if ((dirtyFlags & 0x7L) != 0) {

            this.doubleValueRow.setFirstValue(documentCurrency);
            this.doubleValueRow.setSecondValue(documentExchangeRate);
            this.valueRow.setValue(documentTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, documentErrorText);
            this.errorText.setTextColor(documentErrorColor);
        }
        // Runs the included rows' own pending bindings now, so the values pushed into them above
        // reach their views in this same pass.
        ViewDataBinding.executeBindingsOn(doubleValueRow);
        ViewDataBinding.executeBindingsOn(valueRow);
    }
}
