/*
 * Binds a document form. It maps the layout's 27 views, including an included indicator binding,
 * into BaseFormBinding. It fills the number field, country name, receiver BIC and document text
 * from a DocumentInfo and a Context. setDocumentInfo and setContext store their values, set a
 * dirty bit and request a rebind; executeBindings reads and clears the bits under the lock and
 * recomputes only what depends on the changed inputs. Changes reported by the indicator mark this
 * binding dirty through onFieldChange, and every pass also runs the indicator's own pending
 * bindings.
 */
package app.ui.binding;

import android.content.Context;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding.TextViewBindings;
import app.document.DocumentInfo;
import app.payment.util.ValueExtensions;
import app.resources.Layouts;
import app.resources.ResourceIds;
import app.resources.Strings;
import app.ui.format.DocumentTextFormatter;

public class FormDetailBinding extends BaseFormBinding {
    /**
     * Sized for the 27 binding slots, the same count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(27);
    private static final SparseIntArray sViewsWithIds;

    static {
        // the indicator layout sits in the view at binding index 4 and is bound at index 6
        sIncludes.setIncludes(4, new String[]{"indicator"}, new int[]{6}, new int[]{Layouts.indicator});
        // Slots 0 to 6 come from tagged views and the include; the views found by these ids fill
        // slots 7 to 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.form_first_layout, 7);
        sViewsWithIds.put(ResourceIds.form_second_layout, 8);
        sViewsWithIds.put(ResourceIds.form_toolbar, 9);
        sViewsWithIds.put(ResourceIds.form_first_text, 10);
        sViewsWithIds.put(ResourceIds.form_second_text, 11);
        sViewsWithIds.put(ResourceIds.form_first_button, 12);
        sViewsWithIds.put(ResourceIds.form_second_button, 13);
        sViewsWithIds.put(ResourceIds.form_third_button, 14);
        sViewsWithIds.put(ResourceIds.form_third_text, 15);
        sViewsWithIds.put(ResourceIds.form_fourth_text, 16);
        sViewsWithIds.put(ResourceIds.form_third_layout, 17);
        sViewsWithIds.put(ResourceIds.form_edit_text, 18);
        sViewsWithIds.put(ResourceIds.form_fourth_button, 19);
        sViewsWithIds.put(ResourceIds.form_fifth_button, 20);
        sViewsWithIds.put(ResourceIds.form_first_list, 21);
        sViewsWithIds.put(ResourceIds.form_second_list, 22);
        sViewsWithIds.put(ResourceIds.form_coordinator, 23);
        sViewsWithIds.put(ResourceIds.form_first_frame, 24);
        sViewsWithIds.put(ResourceIds.form_second_frame, 25);
        sViewsWithIds.put(ResourceIds.form_third_frame, 26);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Bits: 1 indicator changed, 2 documentInfo, 4 context, 8 refresh all.
     */
    private long mDirtyFlags = -1L;

    public FormDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FormDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed field, the indicator at local id
        // 0. The casts follow BaseFormBinding's parameter order, not slot order, so a layout
        // change must keep both in step.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[24], (FrameLayout) bindings[25], (EditText) bindings[18]
                , (EditText) bindings[3], (ImageButton) bindings[19], (ImageButton) bindings[13]
                , (ImageButton) bindings[12], (ImageButton) bindings[20], (ImageButton) bindings[14]
                , (IndicatorBinding) bindings[6], (LinearLayout) bindings[4], (LinearLayout) bindings[8]
                , (CoordinatorLayout) bindings[23], (LinearLayout) bindings[7], (FrameLayout) bindings[26]
                , (LinearLayout) bindings[17], (TextView) bindings[15], (RecyclerView) bindings[21]
                , (RecyclerView) bindings[22], (MaterialToolbar) bindings[9], (TextView) bindings[5]
                , (TextView) bindings[16], (TextView) bindings[1], (TextView) bindings[2]
                , (TextView) bindings[10], (TextView) bindings[11]);
        this.numberEdit.setTag(null);
        // Makes this binding the container of the indicator, so the indicator's rebind requests
        // are handled through this binding.
        setContainedBinding(this.indicator);
        this.indicatorLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.documentText.setTag(null);
        this.countryNameText.setTag(null);
        this.receiverBicText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onIndicatorChanged(IndicatorBinding IndicatorBinding, int fieldId) {
        // Only a field id of 0 sets bit 1 and reports a change; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the indicator binding, and it is the only local field.
        switch (localFieldId) {
            case 0: {
                return onIndicatorChanged((IndicatorBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setDocumentInfo(@Nullable DocumentInfo documentInfo) {
        this.documentInfo = documentInfo;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable Context context) {
        this.context = context;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DocumentInfo mDocumentInfo = this.documentInfo;
        Context mContext = this.context;
        String num = null;
        String countryName = null;
        String receiverBic = null;
        int countryNameVI = 0;
        int receiverBicVI = 0;
        int num1 = 0;
        String countryNameString = null;
        String receiverBicString = null;
        Spanned documentSpanned = null;
        // 0xe covers documentInfo, context and refresh all, while 0xa covers only documentInfo and
        // refresh all, because the document text depends on both inputs and the other views depend
        // on documentInfo alone.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                // A null documentInfo leaves num, countryName and receiverBic null, so num1 stays
                // 0 and the format strings and visibility checks all receive null.
                if (mDocumentInfo != null) {
                    num = mDocumentInfo.getNum();
                    countryName = mDocumentInfo.getCountryName();
                    receiverBic = mDocumentInfo.getReceiverBic();
                }
                // length of the number, used as the cursor position
                if (num != null) {
                    num1 = num.length();
                }
                countryNameString = countryNameText.getResources().getString(Strings.country_name_format, countryName);
                countryNameVI = DocumentTextFormatter.isVisible(countryName);
                receiverBicVI = DocumentTextFormatter.isVisible(receiverBic);
                receiverBicString = receiverBicText.getResources().getString(Strings.receiver_bic_format, receiverBic);
            }
            // Example: after setContext alone the flags are 4; 4 & 0xe is non-zero but 4 & 0xa is
            // zero, so only documentSpanned is rebuilt and only the document text is set below.
            documentSpanned = ValueExtensions.toSpanned(mDocumentInfo, mContext);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindings.setText(this.numberEdit, num);
            // Runs after the text is set, since num1 is measured on num and must fit the field's
            // content; e.g. a number of length 8 puts the cursor at 8, after its last character.
            this.numberEdit.setSelection(num1);
            countryNameText.setVisibility(countryNameVI);
            TextViewBindings.setText(countryNameText, countryNameString);
            this.receiverBicText.setVisibility(receiverBicVI);
            TextViewBindings.setText(this.receiverBicText, receiverBicString);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindings.setText(documentText, documentSpanned);
        }
        // Runs on every pass, even when no bit here is set, so the indicator's pending changes are
        // applied together with this binding's.
        executeBindingsOn(this.indicator);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included indicator also counts as pending here.
        if (this.indicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // Invalidating the indicator as well makes a full refresh cover the included layout.
        indicator.invalidateAll();
        requestRebind();
    }
}
