/*
 * Binds a credit information screen model and a Context onto a scrolling screen built from many
 * included row layouts, using one long bit mask to decide which groups of values to recompute.
 * setPresenter and setContext each set their own dirty bit and schedule a rebind, and
 * invalidateAll marks everything. executeBindings then reads the presenter getters, picks values
 * by which bits are set, pushes them into the included row bindings and finally runs each nested
 * binding. The static tables tell mapBindings which of the 38 slots hold included row bindings and
 * which plain views are found by resource id. Every field is then read from that slot array by
 * index.
 */
package app.ui.binding;

import android.content.Context;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;

import adapter.ExpandableListBindingAdapter;
import credit.screen.model.CreditInfoScreenModel;
import app.binding.d_2;
import app.resources.Layouts;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;

/**
 * Extends ExpandableListScreenBinding, which owns the presenter, context and named section, list
 * and title fields; this class adds the untagged containers and the unnamed row bindings, each
 * keyed by its slot index.
 */
public class CreditDocumentBinding extends ExpandableListScreenBinding {
    /**
     * For each container slot, lists the layout names, target slots and layout ids of its included
     * rows, so mapBindings creates a child binding in each target slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the resource ids of views with no binding expression to slots 33 to 37, so they are
     * found by id instead of by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Pending work: 1 to 16 come from the row change callbacks, 32 marks a new presenter, 64 a new
     * context and 128 a full refresh. executeBindings adds the branch bits 256 to 8192 only to its
     * local copy. Bits 1 to 16 are not part of any mask tested in executeBindings; they make
     * hasPendingBindings report work. The initial -1 is replaced by 128 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    /**
     * Slot 0, the root FrameLayout; kept so its binding tag can be cleared.
     */
    private final FrameLayout mboundView0;

    /**
     * Slots 1, 2 and 4 are containers for included rows and hold no data of their own.
     */
    private final LinearLayout mboundView1;

    private final LinearLayout mboundView2;

    private final LinearLayout mboundView4;

    /**
     * Rows in slots 15 to 19 sit in container 4; their values come from getters that take the
     * context.
     */
    private final DualTextBinding mboundView15;

    private final DualTextBinding mboundView16;

    private final DualTextBinding mboundView17;

    private final DualTextBinding mboundView18;

    private final DualTextBinding mboundView19;

    /**
     * Slot 5, the list container whose visibility follows getExpandableListVisibility.
     */
    private final ExpandableListFrameLayout mboundView5;

    private final LinearLayout mboundView6;

    /**
     * CaptionBase rows in slots 20 to 23 sit in container 6 and each take one title and one value.
     */
    private final CaptionBase mboundView20;

    private final CaptionBase mboundView21;

    private final CaptionBase mboundView23;

    private final CaptionBase mboundView22;

    private final LinearLayout mboundView8;

    private final CaptionBase mboundView24;

    /**
     * DocumentCheckRowBinding rows (slots 25, 26, 27 and 30) come from the double-value document
     * layout and take a second title and a second value; the CaptionBase rows between them take
     * one of each.
     */
    private final DocumentCheckRowBinding mboundView25;

    private final DocumentCheckRowBinding mboundView26;

    private final DocumentCheckRowBinding mboundView27;

    private final CaptionBase mboundView28;

    private final CaptionBase mboundView29;

    private final DocumentCheckRowBinding mboundView30;

    private final CaptionBase mboundView31;

    private final CaptionBase mboundView32;

    static {
        // 38 slots in all: 0 to 9 are tagged views in the root layout, 10 to 32 are included row
        // bindings, and 33 to 37 are views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // setIncludes takes the container slot, then parallel arrays of layout name, target slot
        // and layout id; entry i of each array describes one include.
        sIncludes.setIncludes(1, new String[]{"row_document_double_value"}, new int[]{10}, new int[]{Layouts.row_document_double_value});
        // row_credit_double_value includes become DualTextBinding, matching the casts of slots 11
        // to 14 in the constructor.
        sIncludes.setIncludes(2, new String[]{"row_credit_double_value", "row_credit_double_value", "row_credit_double_value", "row_credit_double_value"}, new int[]{11, 12, 13, 14}, new int[]{Layouts.row_credit_double_value, Layouts.row_credit_double_value, Layouts.row_credit_double_value, Layouts.row_credit_double_value});
        sIncludes.setIncludes(4, new String[]{"row_credit_double_value", "row_credit_double_value", "row_credit_double_value", "row_credit_double_value", "row_credit_double_value"}, new int[]{15, 16, 17, 18, 19}, new int[]{Layouts.row_credit_double_value, Layouts.row_credit_double_value, Layouts.row_credit_double_value, Layouts.row_credit_double_value, Layouts.row_credit_double_value});
        // row_document_value includes become CaptionBase, as the casts of slots 20 to 23 show.
        sIncludes.setIncludes(6, new String[]{"row_document_value", "row_document_value", "row_document_value", "row_document_value"}, new int[]{20, 21, 22, 23}, new int[]{Layouts.row_document_value, Layouts.row_document_value, Layouts.row_document_value, Layouts.row_document_value});
        // Container 8 mixes both document layouts: each row_document_double_value slot (25, 26,
        // 27, 30) becomes a DocumentCheckRowBinding and each row_document_value slot becomes a
        // CaptionBase.
        sIncludes.setIncludes(8, new String[]{"row_document_value", "row_document_double_value", "row_document_double_value", "row_document_double_value", "row_document_value", "row_document_value", "row_document_double_value", "row_document_value", "row_document_value"}, new int[]{24, 25, 26, 27, 28, 29, 30, 31, 32}, new int[]{Layouts.row_document_value, Layouts.row_document_double_value, Layouts.row_document_double_value, Layouts.row_document_double_value, Layouts.row_document_value, Layouts.row_document_value, Layouts.row_document_double_value, Layouts.row_document_value, Layouts.row_document_value});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.scroll_view, 33);
        sViewsWithIds.put(ResourceIds.expandable_list, 34);
        sViewsWithIds.put(ResourceIds.content_layout, 35);
        sViewsWithIds.put(ResourceIds.header_text, 36);
        sViewsWithIds.put(ResourceIds.progress_bar, 37);
    }

    public CreditDocumentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the slot array, with child bindings
        // already created for the include slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private CreditDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives its named sections, lists, scroll view, progress bar and text
        // views straight from their slots; 5 is the number of observable local fields, matching
        // the five cases in onFieldChange.
        super(bindingComponent, root, 5, (DualTextBinding) bindings[11], (DualTextBinding) bindings[13], (DualTextBinding) bindings[14], (NestedScrollView) bindings[33], (DocumentCheckRowBinding) bindings[10], (ExpandableListFrameLayout) bindings[7], (ExpandableListFrameLayout) bindings[9], (ExpandableListFrameLayout) bindings[34], (LinearLayout) bindings[35], (DualTextBinding) bindings[12], (ProgressBar) bindings[37], (TextView) bindings[3], (TextView) bindings[36]);
        // setContainedBinding makes each included binding report to this one, so its rebinds are
        // driven through this binding's pass.
        this.setContainedBinding(this.firstSection);
        this.setContainedBinding(this.secondSection);
        this.setContainedBinding(this.thirdSection);
        this.setContainedBinding(this.headerSection);
        // Clearing a tag removes the binding marker that mapBindings used to locate the view.
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.setContainedBinding(this.footerSection);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView15 = (DualTextBinding) bindings[15];
        this.setContainedBinding(this.mboundView15);
        this.mboundView16 = (DualTextBinding) bindings[16];
        this.setContainedBinding(this.mboundView16);
        this.mboundView17 = (DualTextBinding) bindings[17];
        this.setContainedBinding(this.mboundView17);
        this.mboundView18 = (DualTextBinding) bindings[18];
        this.setContainedBinding(this.mboundView18);
        this.mboundView19 = (DualTextBinding) bindings[19];
        this.setContainedBinding(this.mboundView19);
        this.mboundView5 = (ExpandableListFrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView20 = (CaptionBase) bindings[20];
        this.setContainedBinding(this.mboundView20);
        this.mboundView21 = (CaptionBase) bindings[21];
        this.setContainedBinding(this.mboundView21);
        this.mboundView23 = (CaptionBase) bindings[23];
        this.setContainedBinding(this.mboundView23);
        this.mboundView22 = (CaptionBase) bindings[22];
        this.setContainedBinding(this.mboundView22);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView24 = (CaptionBase) bindings[24];
        this.setContainedBinding(this.mboundView24);
        this.mboundView25 = (DocumentCheckRowBinding) bindings[25];
        this.setContainedBinding(this.mboundView25);
        this.mboundView26 = (DocumentCheckRowBinding) bindings[26];
        this.setContainedBinding(this.mboundView26);
        this.mboundView27 = (DocumentCheckRowBinding) bindings[27];
        this.setContainedBinding(this.mboundView27);
        this.mboundView28 = (CaptionBase) bindings[28];
        this.setContainedBinding(this.mboundView28);
        this.mboundView29 = (CaptionBase) bindings[29];
        this.setContainedBinding(this.mboundView29);
        this.mboundView30 = (DocumentCheckRowBinding) bindings[30];
        this.setContainedBinding(this.mboundView30);
        this.mboundView31 = (CaptionBase) bindings[31];
        this.setContainedBinding(this.mboundView31);
        this.mboundView32 = (CaptionBase) bindings[32];
        this.setContainedBinding(this.mboundView32);
        this.titleView.setTag(null);
        // Stores this binding on the root view, so the library can get it back from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; it must come after every field it
        // invalidates has been assigned.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerSection.hasPendingBindings()) {
            return true;
        }
        if (this.firstSection.hasPendingBindings()) {
            return true;
        }
        if (this.footerSection.hasPendingBindings()) {
            return true;
        }
        if (this.secondSection.hasPendingBindings()) {
            return true;
        }
        if (this.thirdSection.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView15.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView16.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView17.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView18.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView19.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView20.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView22.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView23.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView24.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView25.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView26.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView27.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView28.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView29.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView30.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView31.hasPendingBindings()) {
            return true;
        }
        return this.mboundView32.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 128 instead of OR-ing it drops the other pending bits, because 128 alone
            // satisfies every mask tested in executeBindings (224, 160, 192 and 128).
            this.mDirtyFlags = 128L;
        }
        // Each child is invalidated too, so its own bindings are redone when executeBindingsOn
        // runs it.
        this.headerSection.invalidateAll();
        this.firstSection.invalidateAll();
        this.footerSection.invalidateAll();
        this.secondSection.invalidateAll();
        this.thirdSection.invalidateAll();
        this.mboundView15.invalidateAll();
        this.mboundView16.invalidateAll();
        this.mboundView17.invalidateAll();
        this.mboundView18.invalidateAll();
        this.mboundView19.invalidateAll();
        this.mboundView20.invalidateAll();
        this.mboundView21.invalidateAll();
        this.mboundView22.invalidateAll();
        this.mboundView23.invalidateAll();
        this.mboundView24.invalidateAll();
        this.mboundView25.invalidateAll();
        this.mboundView26.invalidateAll();
        this.mboundView27.invalidateAll();
        this.mboundView28.invalidateAll();
        this.mboundView29.invalidateAll();
        this.mboundView30.invalidateAll();
        this.mboundView31.invalidateAll();
        this.mboundView32.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeHeaderRow((DualTextBinding) object, fieldId);
            case 1:
                return this.onChangeDoubleRow((DocumentCheckRowBinding) object, fieldId);
            case 2:
                return this.onChangeDocumentRow((DualTextBinding) object, fieldId);
            case 3:
                return this.onChangeContractRow((DualTextBinding) object, fieldId);
            case 4:
                return this.onChangeSummaryRow((DualTextBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setPresenter(CreditInfoScreenModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        // Notifies property listeners with id 13, then schedules a pass.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    private boolean onChangeHeaderRow(DualTextBinding DualTextViewModel, int fieldId) {
        // Only fieldId 0, the data binding library's whole-object change id, is handled: it
        // records bit 1 and returns true so a rebind follows, while a change to a single property
        // is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeDoubleRow(DocumentCheckRowBinding DocumentCheckRowViewModel, int fieldId) {
        // Same rule as onChangeHeaderRow, recording bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeDocumentRow(DualTextBinding DualTextViewModel, int fieldId) {
        // Same rule, recording bit 4.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeContractRow(DualTextBinding DualTextViewModel, int fieldId) {
        // Same rule, recording bit 8.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSummaryRow(DualTextBinding DualTextViewModel, int fieldId) {
        // Same rule, recording bit 16.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the mask under the lock means a setter running during this pass
        // sets fresh bits for the next pass, so they are not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The presenter and context are read once into locals, so every getter in this pass sees
        // the same pair.
        CreditInfoScreenModel presenter = this.presenter;
        Context context = this.context;
        // Stays false unless the 160 group runs; it only feeds the row 29, 30 and 32 values and
        // the branch bits.
        boolean row29Shown = false;
        String title;
        String row17Title;
        String row18Title;
        String row21Value;
        String row24Value;
        String row28Value;
        String row27SecondValue;
        String headerValue;
        String row25SecondValue;
        String row26SecondValue;
        String row23Value;
        String row22Value;
        String row30SecondValue;
        int expandableListVisibility;
        String row25Value;
        String row20Value;
        Spannable firstSectionValue;
        Spannable row15Value;
        Spannable thirdSectionValue;
        String row31Value;
        String row27Value;
        Spannable row16Value;
        Spannable row26Value;
        String headerSecondValue;
        Spannable row19Value;
        Spannable footerSectionValue;
        Spannable row17Value;
        Spannable secondSectionValue;
        String row26Title;
        Spannable row18Value;
        // 224 = 128|64|32, so a full refresh, a new context or a new presenter enters this block.
        // With none of them set every value stays null and no setter below runs; only the nested
        // executeBindingsOn calls at the end still run.
        if ((dirtyFlags & 224L) != 0) {
            // 160 = 128|32: values that depend only on the presenter are fetched after a full
            // refresh or a new presenter, never after a context change alone.
            if ((dirtyFlags & 160L) != 0) {
                if (presenter != null) {
                    row21Value = presenter.getRow21Value();
                    row29Shown = presenter.isRow29Shown();
                    row24Value = presenter.getRow24Value();
                    row28Value = presenter.getRow28Value();
                    row27SecondValue = presenter.getRow27SecondValue();
                    headerValue = presenter.getHeaderValue();
                    row25SecondValue = presenter.getRow25SecondValue();
                    row26SecondValue = presenter.getRow26SecondValue();
                    row23Value = presenter.getRow23Value();
                    row22Value = presenter.getRow22Value();
                    row30SecondValue = presenter.getRow30SecondValue();
                    expandableListVisibility = presenter.getExpandableListVisibility();
                    row25Value = presenter.getRow25Value();
                    row20Value = presenter.getRow20Value();
                } else {
                    // A null presenter yields null texts and visibility 0, which is View.VISIBLE,
                    // so the list container stays shown.
                    expandableListVisibility = 0;
                    row21Value = null;
                    row24Value = null;
                    row28Value = null;
                    row27SecondValue = null;
                    headerValue = null;
                    row25SecondValue = null;
                    row26SecondValue = null;
                    row23Value = null;
                    row22Value = null;
                    row30SecondValue = null;
                    row25Value = null;
                    row20Value = null;
                }
                if ((dirtyFlags & 160L) != 0) {
                    // Records which way row29Shown went as extra local bits; of these only 512 is
                    // read below, to decide whether row 29's value is fetched.
                    if (row29Shown) {
                        dirtyFlags |= 512L | 2048L | 8192L;
                    } else {
                        dirtyFlags |= 256L | 1024L | 4096L;
                    }
                }
            } else {
                expandableListVisibility = 0;
                row21Value = null;
                row24Value = null;
                row28Value = null;
                row27SecondValue = null;
                headerValue = null;
                row25SecondValue = null;
                row26SecondValue = null;
                row23Value = null;
                row22Value = null;
                row30SecondValue = null;
                row25Value = null;
                row20Value = null;
            }
            // These getters take the context, so they run for any of the three bits, including a
            // context-only change.
            if (presenter != null) {
                title = presenter.getTitle(context);
                firstSectionValue = presenter.getFirstSectionValue(context);
                row15Value = presenter.getRow15Value(context);
                thirdSectionValue = presenter.getThirdSectionValue(context);
                row31Value = presenter.getRow31Value(context);
                row27Value = presenter.getRow27Value(context);
                row16Value = presenter.getRow16Value(context);
                row26Value = presenter.getRow26Value(context);
                headerSecondValue = presenter.getHeaderSecondValue(context);
                row19Value = presenter.getRow19Value(context);
                footerSectionValue = presenter.getFooterSectionValue(context);
                row17Value = presenter.getRow17Value(context);
                secondSectionValue = presenter.getSecondSectionValue(context);
                row26Title = presenter.getRow26Title(context);
                row18Value = presenter.getRow18Value(context);
            } else {
                title = null;
                firstSectionValue = null;
                row15Value = null;
                thirdSectionValue = null;
                row31Value = null;
                row27Value = null;
                row16Value = null;
                row26Value = null;
                headerSecondValue = null;
                row19Value = null;
                footerSectionValue = null;
                row17Value = null;
                secondSectionValue = null;
                row26Title = null;
                row18Value = null;
            }
            // 192 = 128|64: the titles of rows 17 and 18 depend only on the context, so a
            // presenter-only change skips them.
            if ((dirtyFlags & 192L) != 0) {
                // The context is passed as the format argument of these strings
                row17Title = getRoot().getResources().getString(ResourceIds2.second_section_title, context);
                row18Title = getRoot().getResources().getString(ResourceIds2.row18_title, context);
            } else {
                row18Title = null;
                row17Title = null;
            }
        } else {
            expandableListVisibility = 0;
            row18Title = null;
            row17Title = null;
            title = null;
            row21Value = null;
            row24Value = null;
            row28Value = null;
            row27SecondValue = null;
            headerValue = null;
            row25SecondValue = null;
            row26SecondValue = null;
            row23Value = null;
            row22Value = null;
            row30SecondValue = null;
            row25Value = null;
            row20Value = null;
            firstSectionValue = null;
            row15Value = null;
            thirdSectionValue = null;
            row31Value = null;
            row27Value = null;
            row16Value = null;
            row26Value = null;
            headerSecondValue = null;
            row19Value = null;
            footerSectionValue = null;
            row17Value = null;
            secondSectionValue = null;
            row26Title = null;
            row18Value = null;
        }
        // 512 is set only when row29Shown was true in this pass, so getRow29Value is called only
        // for a shown row 29 with a non-null presenter.
        String row29Value = (dirtyFlags & 512L) != 0 && presenter != null ? presenter.getRow29Value() : null;
        String row30Value;
        String row32Value;
        if ((dirtyFlags & 160L) != 0) {
            // Rows 30 and 32 copy the values of rows 20 and 21 when row 29 is not shown, and get
            // an empty string when it is; for example, row29Shown false and row20Value "12" give
            // row 30 the value "12".
            row30Value = row29Shown ? "" : row20Value;
            row32Value = row29Shown ? "" : row21Value;
        } else {
            row30Value = null;
            row32Value = null;
        }
        // Row 29 gets the opposite: its own value when shown and an empty string otherwise.
        // Outside the 160 group all three stay null and are not applied.
        String row29Text = (dirtyFlags & 160L) != 0 ? (!row29Shown ? "" : row29Value) : null;
        // Titles built from resources alone are set only on a full refresh (128), since no
        // presenter or context input feeds them.
        if ((dirtyFlags & 128L) != 0) {
            this.firstSection.setTitle(getRoot().getResources().getString(ResourceIds2.first_section_title));
            this.secondSection.setTitle(getRoot().getResources().getString(ResourceIds2.second_section_title));
            this.thirdSection.setTitle(getRoot().getResources().getString(ResourceIds2.third_section_title));
            this.headerSection.setTitle(getRoot().getResources().getString(ResourceIds2.header_title));
            this.headerSection.setSecondTitle(getRoot().getResources().getString(ResourceIds2.header_second_title));
            ExpandableListBindingAdapter.setTitle(this.firstList,
                    this.firstList.getResources().getString(ResourceIds2.first_list_title));
            ExpandableListBindingAdapter.setTitle(this.secondList,
                    this.secondList.getResources().getString(ResourceIds2.second_list_title));
            this.footerSection.setTitle(getRoot().getResources().getString(ResourceIds2.footer_section_title));
            this.mboundView15.setTitle(getRoot().getResources().getString(ResourceIds2.first_section_title));
            this.mboundView16.setTitle(getRoot().getResources().getString(ResourceIds2.footer_section_title));
            this.mboundView19.setTitle(getRoot().getResources().getString(ResourceIds2.row19_title));
            this.mboundView20.setTitle(getRoot().getResources().getString(ResourceIds2.row20_title));
            this.mboundView21.setTitle(getRoot().getResources().getString(ResourceIds2.row21_title));
            this.mboundView23.setTitle(getRoot().getResources().getString(ResourceIds2.row23_title));
            this.mboundView22.setTitle(getRoot().getResources().getString(ResourceIds2.row22_title));
            this.mboundView24.setTitle(getRoot().getResources().getString(ResourceIds2.row24_title));
            this.mboundView25.setTitle(getRoot().getResources().getString(ResourceIds2.row25_title));
            this.mboundView25.setSecondTitle(getRoot().getResources().getString(ResourceIds2.row25_second_title));
            this.mboundView26.setSecondTitle(getRoot().getResources().getString(ResourceIds2.row26_second_title));
            this.mboundView27.setTitle(getRoot().getResources().getString(ResourceIds2.row27_title));
            this.mboundView27.setSecondTitle(getRoot().getResources().getString(ResourceIds2.row27_second_title));
            this.mboundView28.setTitle(getRoot().getResources().getString(ResourceIds2.row28_title));
            this.mboundView29.setTitle(getRoot().getResources().getString(ResourceIds2.row29_title));
            this.mboundView30.setTitle(getRoot().getResources().getString(ResourceIds2.row30_title));
            this.mboundView30.setSecondTitle(getRoot().getResources().getString(ResourceIds2.row30_second_title));
            this.mboundView31.setTitle(getRoot().getResources().getString(ResourceIds2.row31_title));
            // mboundView32 reuses row 21's title resource; it carries row21Value when row 29 is
            // not shown.
            this.mboundView32.setTitle(getRoot().getResources().getString(ResourceIds2.row21_title));
        }
        // Applies the group computed whenever a 224 bit was set; mboundView26 takes its title from
        // the presenter here, while its second title comes from resources.
        if ((dirtyFlags & 224L) != 0) {
            this.firstSection.setValue(firstSectionValue);
            this.secondSection.setValue(secondSectionValue);
            this.thirdSection.setValue(thirdSectionValue);
            this.headerSection.setSecondValue(headerSecondValue);
            this.footerSection.setValue(footerSectionValue);
            this.mboundView15.setValue(row15Value);
            this.mboundView16.setValue(row16Value);
            this.mboundView17.setValue(row17Value);
            this.mboundView18.setValue(row18Value);
            this.mboundView19.setValue(row19Value);
            this.mboundView26.setTitle(row26Title);
            this.mboundView26.setValue(row26Value);
            this.mboundView27.setValue(row27Value);
            this.mboundView31.setValue(row31Value);
            d_2.c(this.titleView, title);
        }
        // Applies the presenter-only group, including the visibility of the slot 5 list container
        // and the split between rows 29, 30 and 32.
        if ((dirtyFlags & 160L) != 0) {
            this.headerSection.setValue(headerValue);
            this.mboundView5.setVisibility(expandableListVisibility);
            this.mboundView20.setValue(row20Value);
            this.mboundView21.setValue(row21Value);
            this.mboundView23.setValue(row23Value);
            this.mboundView22.setValue(row22Value);
            this.mboundView24.setValue(row24Value);
            this.mboundView25.setValue(row25Value);
            this.mboundView25.setSecondValue(row25SecondValue);
            this.mboundView26.setSecondValue(row26SecondValue);
            this.mboundView27.setSecondValue(row27SecondValue);
            this.mboundView28.setValue(row28Value);
            this.mboundView29.setValue(row29Text);
            this.mboundView30.setValue(row30Value);
            this.mboundView30.setSecondValue(row30SecondValue);
            this.mboundView32.setValue(row32Value);
        }
        // Titles formatted with the context are applied only when bit 128 or 64 was set.
        if ((dirtyFlags & 192L) != 0) {
            this.mboundView17.setTitle(row17Title);
            this.mboundView18.setTitle(row18Title);
        }
        // Each included binding runs after its setters above, so the rows apply the new values in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.headerSection);
        ViewDataBinding.executeBindingsOn(this.firstSection);
        ViewDataBinding.executeBindingsOn(this.footerSection);
        ViewDataBinding.executeBindingsOn(this.secondSection);
        ViewDataBinding.executeBindingsOn(this.thirdSection);
        ViewDataBinding.executeBindingsOn(this.mboundView15);
        ViewDataBinding.executeBindingsOn(this.mboundView16);
        ViewDataBinding.executeBindingsOn(this.mboundView17);
        ViewDataBinding.executeBindingsOn(this.mboundView18);
        ViewDataBinding.executeBindingsOn(this.mboundView19);
        ViewDataBinding.executeBindingsOn(this.mboundView20);
        ViewDataBinding.executeBindingsOn(this.mboundView21);
        ViewDataBinding.executeBindingsOn(this.mboundView22);
        ViewDataBinding.executeBindingsOn(this.mboundView23);
        ViewDataBinding.executeBindingsOn(this.mboundView24);
        ViewDataBinding.executeBindingsOn(this.mboundView25);
        ViewDataBinding.executeBindingsOn(this.mboundView26);
        ViewDataBinding.executeBindingsOn(this.mboundView27);
        ViewDataBinding.executeBindingsOn(this.mboundView28);
        ViewDataBinding.executeBindingsOn(this.mboundView29);
        ViewDataBinding.executeBindingsOn(this.mboundView30);
        ViewDataBinding.executeBindingsOn(this.mboundView31);
        ViewDataBinding.executeBindingsOn(this.mboundView32);
    }
}
