/*
 * Fills a payment document screen from three inputs, a ClientInfo document, a Context and an
 * AddServicesRight config, plus eight included bindings. Each setter stores its input, raises one
 * dirty bit and requests a rebind. executeBindings then reads the document's field map and
 * PaymentFieldsKt helpers into locals and writes only the view groups whose inputs changed. Labels
 * are written only on the full rebind from invalidateAll, which the constructor triggers once.
 * Computing a value and writing it are guarded by the same bit masks, so a view is never written
 * with a value left unset by a skipped branch.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rights.AddServicesRight;
import app.document.status.ClientInfo;
import app.payment.util.PaymentFieldsKt;
import app.payment.util.ViewExtensions;
import app.resources.Layouts;
import app.resources.ResourceIds;
import app.resources.Strings;

import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

import java.util.Map;

public class PaymentDocumentBinding extends PaymentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout bodyLayout;
    @NonNull
    private final View separatorTop;
    @NonNull
    private final RowDocumentValueView stateView;
    @NonNull
    private final RowDocumentValueView chargeCreatorView;

    @NonNull
    private final RowDocumentValueView chargeBasisView;
    @NonNull
    private final View paymentDetailsSeparator;
    @NonNull
    private final RowDocumentValueView clientKindView;
    @NonNull
    private final RowDocumentValueView paymentDetailsView;
    @NonNull
    private final RowDocumentValueView rezFieldView;
    @NonNull
    private final RowDocumentValueView termView;
    @NonNull
    private final View anyFlagSeparator;
    @NonNull
    private final RowDocumentValueView prolongedOperDayView;
    @NonNull
    private final RowDocumentValueView urgentPaymentView;
    @NonNull
    private final RowDocumentValueView counterPaymentView;
    @NonNull
    private final RowDocumentValueView creditUsageView;
    @NonNull
    private final RowDocumentValueView operDayInfoView;
    @NonNull
    private final DocumentCheckRowBinding innKppItem;
    @NonNull
    private final DocumentCheckRowBinding bicAccountItem;
    @NonNull
    private final DocumentCheckRowBinding kbkOkatoItem;
    @NonNull
    private final DocumentCheckRowBinding codeItem;
    @NonNull
    private final DocumentCheckRowBinding okatoItem;
    @NonNull
    private final RowDocumentValueView receiverBankView;
    @NonNull
    private final RowDocumentValueView bankAccountView;
    @NonNull
    private final RowDocumentValueView bankCountryView;
    @NonNull
    private final RowDocumentValueView countryView;
    @NonNull
    private final View separatorBottom;
    @NonNull
    private final RelativeLayout relativeRoot;
    /**
     * Bits 0x1, 0x2 and 0x4 are raised by the indicator, payment sum and buttons change handlers,
     * and 0x8 to 0x20 by the three setters. Starting at -1 keeps the binding pending until the
     * constructor's invalidateAll sets it to 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        // Of the 42 slots, four containers take includes: slot 1 takes the payment sum (25), slot
        // 2 the buttons (32), slot 3 the indicator (26), and slot 4 the five double-value rows (27
        // to 31). Plain views sit at slots 5 to 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(1, new String[]{"content_payment_sum"}, new int[]{25}, new int[]{Layouts.content_payment_sum});
        sIncludes.setIncludes(2, new String[]{"component_document_view_buttons"}, new int[]{32}, new int[]{Layouts.component_document_view_buttons});
        sIncludes.setIncludes(3, new String[]{"indicator"}, new int[]{26}, new int[]{Layouts.indicator});
        sIncludes.setIncludes
                (4, new String[]{"row_document_double_value", "row_document_double_value", "row_document_double_value", "row_document_double_value", "row_document_double_value"},
                 new int[]{27, 28, 29, 30, 31},
                 new int[]{Layouts.row_document_double_value, Layouts.row_document_double_value, Layouts.row_document_double_value, Layouts.row_document_double_value, Layouts.row_document_double_value});
        // Slots 33 to 41; all nine of these views are passed straight to the base class and kept
        // in no field of this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.first_guideline, 33);
        sViewsWithIds.put(ResourceIds.second_guideline, 34);
        sViewsWithIds.put(ResourceIds.first_caption, 35);
        sViewsWithIds.put(ResourceIds.check_box, 36);
        sViewsWithIds.put(ResourceIds.second_caption, 37);
        sViewsWithIds.put(ResourceIds.barrier, 38);
        sViewsWithIds.put(ResourceIds.divider, 39);
        sViewsWithIds.put(ResourceIds.group, 40);
        sViewsWithIds.put(ResourceIds.expandable_list, 41);
    }

    public PaymentDocumentBinding
            (@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {

        // The size 42 must cover the highest slot, 41, declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private PaymentDocumentBinding(

            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {

        // 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange. Each
        // cast relies on its slot holding the declared type, so the indexes must follow the static
        // tables.
        super
                (bindingComponent, root, 3, (Barrier) bindings[38], (FrameLayout) bindings[1],
                 (PaymentSumBinding) bindings[25], (ExpandableListFrameLayout) bindings[41],
                 (Group) bindings[40], (Guideline) bindings[33], (Guideline) bindings[34],
                 (IndicatorBinding) bindings[26], (View) bindings[39],
                 (DocumentButtonsBinding) bindings[32], (LinearLayout) bindings[4],
                 (TextView) bindings[37], (TextView) bindings[35], (CheckBox) bindings[36]);

        // paymentSumContainer and checkRowsContainer are base-class fields; their binding tags are
        // cleared like those of the views assigned below.
        paymentSumContainer.setTag(null);
        setContainedBinding(paymentSum);
        setContainedBinding(indicator);
        setContainedBinding(buttons);
        checkRowsContainer.setTag(null);

        // Slot 0 is the outer root of the layout. Each plain view assigned here has the binding
        // tag that mapBindings used to find it cleared.
        relativeRoot = (RelativeLayout) bindings[0];
        relativeRoot.setTag(null);

        chargeCreatorView = (RowDocumentValueView) bindings[10];
        chargeCreatorView.setTag(null);
        chargeBasisView = (RowDocumentValueView) bindings[11];
        chargeBasisView.setTag(null);
        paymentDetailsSeparator = (View) bindings[12];
        paymentDetailsSeparator.setTag(null);
        clientKindView = (RowDocumentValueView) bindings[13];
        clientKindView.setTag(null);
        paymentDetailsView = (RowDocumentValueView) bindings[14];
        paymentDetailsView.setTag(null);
        rezFieldView = (RowDocumentValueView) bindings[15];
        rezFieldView.setTag(null);
        termView = (RowDocumentValueView) bindings[16];
        termView.setTag(null);
        anyFlagSeparator = (View) bindings[17];
        anyFlagSeparator.setTag(null);
        prolongedOperDayView = (RowDocumentValueView) bindings[18];
        prolongedOperDayView.setTag(null);
        urgentPaymentView = (RowDocumentValueView) bindings[19];
        urgentPaymentView.setTag(null);
        bodyLayout = (LinearLayout) bindings[2];
        bodyLayout.setTag(null);
        counterPaymentView = (RowDocumentValueView) bindings[20];
        counterPaymentView.setTag(null);
        creditUsageView = (RowDocumentValueView) bindings[21];
        creditUsageView.setTag(null);
        operDayInfoView = (RowDocumentValueView) bindings[22];
        operDayInfoView.setTag(null);
        separatorTop = (View) bindings[23];
        separatorTop.setTag(null);
        stateView = (RowDocumentValueView) bindings[24];
        stateView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[3];
        rootLayout.setTag(null);
        // The five double-value rows are bindings rather than views, so they are registered as
        // contained bindings instead of having a tag cleared. onFieldChange has no case for them.
        innKppItem = (DocumentCheckRowBinding) bindings[27];
        setContainedBinding(innKppItem);
        bicAccountItem = (DocumentCheckRowBinding) bindings[28];
        setContainedBinding(bicAccountItem);
        kbkOkatoItem = (DocumentCheckRowBinding) bindings[29];
        setContainedBinding(kbkOkatoItem);
        codeItem = (DocumentCheckRowBinding) bindings[30];
        setContainedBinding(codeItem);
        okatoItem = (DocumentCheckRowBinding) bindings[31];
        setContainedBinding(okatoItem);
        receiverBankView = (RowDocumentValueView) bindings[5];
        receiverBankView.setTag(null);
        bankAccountView = (RowDocumentValueView) bindings[6];
        bankAccountView.setTag(null);
        bankCountryView = (RowDocumentValueView) bindings[7];
        bankCountryView.setTag(null);
        countryView = (RowDocumentValueView) bindings[8];
        countryView.setTag(null);
        separatorBottom = (View) bindings[9];
        separatorBottom.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reached through local field 1. A whole-object change (fieldId 0) raises 0x2 and returns
     * true, which the framework takes as a request to rebind. No block in executeBindings tests
     * 0x2, so the bit only makes hasPendingBindings report pending work until the next pass.
     */
    private boolean onChangePaymentSum(final PaymentSumBinding localBinding, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0; raises 0x1, which, like 0x2, guards no block in executeBindings.
     */
    private boolean onChangeIndicator
            (@NonNull final IndicatorBinding localBinding, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2; raises 0x4 on a whole-object change of the buttons include.
     */
    private boolean onChangeButtons
            (@NonNull final DocumentButtonsBinding localBinding, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean
            onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        // Local ids are 0 for the indicator, 1 for the payment sum and 2 for the buttons; any
        // other id returns false without touching the flags.
        switch (localFieldId) {

            case 0:

                return onChangeIndicator((IndicatorBinding) object, fieldId);

            case 1:

                return onChangePaymentSum((PaymentSumBinding) object, fieldId);

            case 2:

                return onChangeButtons((DocumentButtonsBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setContext(@Nullable final Context context) {

        // The context feeds only the flag-description helpers. Its bit 0x10 lies in mask 0x78 but
        // not in 0x48 or 0x68, so a context change refreshes the five flag texts but neither the
        // document fields nor the flag separator.
        this.mContext = context;

        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setPaymentDocument(@Nullable final ClientInfo document) {

        // 0x8 is in every value mask (0x78, 0x48, 0x68), so a new document rereads all field-map
        // values, the flag texts and the flag separator, but not the labels. With null, every
        // map-derived value becomes null and the state row and its separator are hidden.
        this.mDocument = document;

        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setConfig(@Nullable final AddServicesRight config) {

        // The config feeds only the flag helpers. Its bit 0x20 lies in masks 0x78 and 0x68 but not
        // 0x48, so the flag texts and the flag separator are recomputed while the rows filled from
        // the document keep their current values.
        this.mConfig = config;

        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }

        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        // The flags are copied and cleared under the lock the setters use, so a bit raised during
        // this pass survives for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The inputs are read once, after the flags are cleared, so every write below in this pass
        // uses one consistent set of inputs.
        final ClientInfo document = this.mDocument;
        final Context context = this.mContext;
        final AddServicesRight config = this.mConfig;

        // Each local starts as null or false and is assigned only inside a branch whose mask also
        // guards the code that writes it to a view.
        String stateValue = null;
        boolean stateShow = false;
        String clientKindValue = null;
        boolean paymentDetailsShow = false;
        String okatoSecondValue = null;
        String okatoFirstValue = null;
        boolean bankDetailsShow = false;
        String codeDetailsValue = null;
        String chargeBasisValue = null;

        String termValue = null;
        String rezFieldValue = null;
        String kppValue = null;
        String bicValue = null;
        String bankCountryValue = null;
        String countryValue = null;
        String kbkValue = null;
        String accountValue = null;
        String innValue = null;
        String receiverBankValue = null;
        String codeValue = null;
        String chargeOkatoValue = null;
        String paymentDetailsValue = null;
        String chargeCreatorValue = null;
        String bankAccountValue = null;

        String prolongedOperDayText = null;
        String operDayInfoText = null;
        String urgentPaymentText = null;
        String creditUsageText = null;
        String counterPaymentText = null;
        boolean anyFlagShow = false;

        // 0x8 document, 0x10 context, 0x20 config, 0x40 full rebind
        if ((dirtyFlags & 0x78L) != 0) {

            // Mask 0x48, document or full rebind, guards every value read from the field map or
            // from the helpers that take only the document.
            if ((dirtyFlags & 0x48L) != 0) {

                Map<String, String> attributeMap = null;
                if (document != null) {

                    // The state and the client kind are fields of the document (STATE, KIND).
                    attributeMap = document.getFields();
                    stateValue = attributeMap.get("STATE");
                    // Example: STATE mapped to an empty string gives stateShow false, and so does
                    // a missing key, which yields null; either way the state row and the top
                    // separator are hidden.
                    stateShow = stateValue != null && stateValue.length() != 0;
                    clientKindValue = attributeMap.get("KIND");
                }

                // Both visibility switches come straight from helpers: paymentDetailsShow drives
                // paymentDetailsSeparator and bankDetailsShow drives separatorBottom. These
                // helpers, and the three below, are called even when document is null.
                paymentDetailsShow = PaymentFieldsKt.hasEmptyPaymentDetails(document);

                // The okato row takes its second value from getChargeNumDoc and its first from
                // getChargePeriod; the code row's second value comes from getChargeDateDoc.
                okatoSecondValue = PaymentFieldsKt.getChargeNumDoc(document);

                okatoFirstValue = PaymentFieldsKt.getChargePeriod(document);

                bankDetailsShow = PaymentFieldsKt.hasEmptyChargeFields(document);

                codeDetailsValue = PaymentFieldsKt.getChargeDateDoc(document);

                chargeBasisValue = PaymentFieldsKt.getChargeBasis(document);

                // Skipped when document is null, which leaves every value below null, so setValue
                // receives null for those rows.
                if (attributeMap != null) {

                    termValue = attributeMap.get("TERM");
                    rezFieldValue = attributeMap.get("REZ_FIELD");
                    kppValue = attributeMap.get("RCPT_KPP");
                    bicValue = attributeMap.get("RCPT_BANK_BIC");
                    bankCountryValue = attributeMap.get("RCPT_BANK_COUNTRY_CODE");
                    countryValue = attributeMap.get("RCPT_COUNTRY_CODE");

                    kbkValue = attributeMap.get("CHARGE_KBK");
                    accountValue = attributeMap.get("RCPT_ACCOUNT");
                    innValue = attributeMap.get("RCPT_INN");
                    receiverBankValue = attributeMap.get("RCPT_BANK_NAME");
                    codeValue = attributeMap.get("CODE");
                    chargeOkatoValue = attributeMap.get("CHARGE_OKATO");

                    paymentDetailsValue = attributeMap.get("PAYMENT_DETAILS");
                    chargeCreatorValue = attributeMap.get("CHARGE_CREATOR");
                    bankAccountValue = attributeMap.get("RCPT_BANK_ACC");
                }
            }

            // The flag texts depend on the document, the context and the config, so they are
            // recomputed for any bit in 0x78. Four of them use getFlagDescription with a field
            // key; operDayInfoText uses getCreditDescription instead.
            prolongedOperDayText = PaymentFieldsKt.getFlagDescription(document, context, "IS_PROLONGED_OPER_DAY", config);

            operDayInfoText = PaymentFieldsKt.getCreditDescription(document, context, config);

            urgentPaymentText = PaymentFieldsKt.getFlagDescription(document, context, "IS_URGENT_PAYMENT", config);

            creditUsageText = PaymentFieldsKt.getFlagDescription(document, context, "USE_CREDIT", config);

            counterPaymentText = PaymentFieldsKt.getFlagDescription(document, context, "COUNTER_PAYMENT", config);

            // anyFlagShow ignores the context, so on a context-only pass it stays false. That
            // false is never written, because the write below checks the same 0x68 mask.
            if ((dirtyFlags & 0x68L) != 0) {
                anyFlagShow = PaymentFieldsKt.hasAnyFlagSet(document, config);
            }
        }

        // Writes the document-derived values and three visibility switches. A pass raised only by
        // the context or the config skips this block, so its null locals never overwrite the rows.
        if ((dirtyFlags & 0x48L) != 0) {

            this.chargeCreatorView.setValue(chargeCreatorValue);

            this.chargeBasisView.setValue(chargeBasisValue);

            ViewExtensions.setVisible(this.paymentDetailsSeparator, paymentDetailsShow);

            this.clientKindView.setValue(clientKindValue);

            this.paymentDetailsView.setValue(paymentDetailsValue);

            this.rezFieldView.setValue(rezFieldValue);

            this.termView.setValue(termValue);

            // The top separator and the state row share stateShow, so they appear and hide
            // together.
            ViewExtensions.setVisible(this.separatorTop, stateShow);

            this.stateView.setValue(stateValue);
            ViewExtensions.setVisible(this.stateView, stateShow);

            // Each double-value row takes a pair: RCPT_INN with RCPT_KPP, RCPT_BANK_BIC with
            // RCPT_ACCOUNT, CHARGE_KBK with CHARGE_OKATO, CODE with the charge date, and the
            // charge period with the charge number.
            this.innKppItem.setFirstValue(innValue);
            this.innKppItem.setSecondValue(kppValue);

            this.bicAccountItem.setFirstValue(bicValue);
            this.bicAccountItem.setSecondValue(accountValue);

            this.kbkOkatoItem.setFirstValue(kbkValue);
            this.kbkOkatoItem.setSecondValue(chargeOkatoValue);

            this.codeItem.setFirstValue(codeValue);
            this.codeItem.setSecondValue(codeDetailsValue);

            this.okatoItem.setFirstValue(okatoFirstValue);
            this.okatoItem.setSecondValue(okatoSecondValue);

            this.receiverBankView.setValue(receiverBankValue);

            this.bankAccountView.setValue(bankAccountValue);

            this.bankCountryView.setValue(bankCountryValue);

            this.countryView.setValue(countryValue);

            ViewExtensions.setVisible(this.separatorBottom, bankDetailsShow);
        }

        // Runs only on a full rebind. Labels are fixed resource strings, so no setter causes them
        // to be rewritten. Single-value rows read resources through their own view; the
        // double-value rows are bindings and read them through the root view.
        if ((dirtyFlags & 0x40L) != 0) {

            String bindingValue = this.chargeBasisView.getResources().getString(Strings.label_charge_basis);
            this.chargeBasisView.setLabel(bindingValue);

            bindingValue = this.clientKindView.getResources().getString(Strings.label_client_kind);
            this.clientKindView.setLabel(bindingValue);

            bindingValue = this.paymentDetailsView.getResources().getString(Strings.label_payment_details);
            this.paymentDetailsView.setLabel(bindingValue);

            bindingValue = this.rezFieldView.getResources().getString(Strings.label_rez_field);
            this.rezFieldView.setLabel(bindingValue);

            bindingValue = this.termView.getResources().getString(Strings.label_term);
            this.termView.setLabel(bindingValue);

            bindingValue = this.prolongedOperDayView.getResources().getString(Strings.label_prolonged_oper_day);
            this.prolongedOperDayView.setLabel(bindingValue);

            bindingValue = this.urgentPaymentView.getResources().getString(Strings.label_urgent_payment);
            this.urgentPaymentView.setLabel(bindingValue);

            bindingValue = this.counterPaymentView.getResources().getString(Strings.label_counter_payment);
            this.counterPaymentView.setLabel(bindingValue);

            bindingValue = this.creditUsageView.getResources().getString(Strings.label_use_credit);
            this.creditUsageView.setLabel(bindingValue);

            bindingValue = this.operDayInfoView.getResources().getString(Strings.label_oper_day_info);
            this.operDayInfoView.setLabel(bindingValue);

            bindingValue = this.stateView.getResources().getString(Strings.label_state);
            this.stateView.setLabel(bindingValue);

            bindingValue = this.getRoot().getResources().getString(Strings.label_inn);
            this.innKppItem.setFirstLabel(bindingValue);

            bindingValue = this.getRoot().getResources().getString(Strings.label_kpp);
            this.innKppItem.setSecondLabel(bindingValue);

            bindingValue = this.getRoot().getResources().getString(Strings.label_bank_bic);
            this.bicAccountItem.setFirstLabel(bindingValue);

            bindingValue = this.getRoot().getResources().getString(Strings.label_account);
            this.bicAccountItem.setSecondLabel(bindingValue);

            bindingValue = this.getRoot().getResources().getString(Strings.label_kbk);
            this.kbkOkatoItem.setFirstLabel(bindingValue);

            bindingValue = this.getRoot().getResources().getString(Strings.label_charge_okato);
            this.kbkOkatoItem.setSecondLabel(bindingValue);

            bindingValue = this.getRoot().getResources().getString(Strings.label_code);
            this.codeItem.setFirstLabel(bindingValue);

            bindingValue = this.getRoot().getResources().getString(Strings.label_code_details);
            this.codeItem.setSecondLabel(bindingValue);

            bindingValue = this.getRoot().getResources().getString(Strings.label_okato_first);
            this.okatoItem.setFirstLabel(bindingValue);

            bindingValue = this.getRoot().getResources().getString(Strings.label_okato_second);
            this.okatoItem.setSecondLabel(bindingValue);

            bindingValue = this.bankAccountView.getResources().getString(Strings.label_bank_account);
            this.bankAccountView.setLabel(bindingValue);

            bindingValue = this.bankCountryView.getResources().getString(Strings.label_bank_country);
            this.bankCountryView.setLabel(bindingValue);

            bindingValue = this.countryView.getResources().getString(Strings.label_country);
            this.countryView.setLabel(bindingValue);
        }

        // Written under the same 0x68 mask that computed anyFlagShow, so a context-only pass
        // leaves the separator as it was.
        if ((dirtyFlags & 0x68L) != 0) {
            ViewExtensions.setVisible(this.anyFlagSeparator, anyFlagShow);
        }

        // Matches the 0x78 branch that computed the five flag texts, so each text is written only
        // in a pass where it was freshly computed.
        if ((dirtyFlags & 0x78L) != 0) {

            this.prolongedOperDayView.setValue(prolongedOperDayText);

            this.urgentPaymentView.setValue(urgentPaymentText);

            this.counterPaymentView.setValue(counterPaymentText);

            this.creditUsageView.setValue(creditUsageText);

            this.operDayInfoView.setValue(operDayInfoText);
        }

        // Every include runs its own pending bindings on each pass, including the three observed
        // ones whose bits 0x1, 0x2 and 0x4 no block above checks.
        executeBindingsOn(paymentSum);
        executeBindingsOn(indicator);
        executeBindingsOn(innKppItem);
        executeBindingsOn(bicAccountItem);
        executeBindingsOn(kbkOkatoItem);
        executeBindingsOn(codeItem);
        executeBindingsOn(okatoItem);
        executeBindingsOn(buttons);
    }

    @Override
    public boolean hasPendingBindings() {

        // Pending if any own bit is set, even one raised only by an include's change, or if any of
        // the eight includes has pending work; it returns at the first hit.
        synchronized (this) {

            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (paymentSum.hasPendingBindings()) {
            return true;
        }

        if (indicator.hasPendingBindings()) {
            return true;
        }

        if (innKppItem.hasPendingBindings()) {
            return true;
        }

        if (bicAccountItem.hasPendingBindings()) {
            return true;
        }

        if (kbkOkatoItem.hasPendingBindings()) {
            return true;
        }

        if (codeItem.hasPendingBindings()) {
            return true;
        }

        if (okatoItem.hasPendingBindings()) {
            return true;
        }

        if (buttons.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns 0x40 rather than OR-ing it, which replaces any setter bits. Nothing is lost,
            // because 0x40 lies in masks 0x78, 0x48 and 0x68, so the full pass recomputes and
            // writes every value as well as every label.
            mDirtyFlags = 0x40;
        }

        paymentSum.invalidateAll();
        indicator.invalidateAll();
        innKppItem.invalidateAll();
        bicAccountItem.invalidateAll();
        kbkOkatoItem.invalidateAll();
        codeItem.invalidateAll();
        okatoItem.invalidateAll();
        buttons.invalidateAll();
        // Every include is invalidated first, so the scheduled pass refreshes each of them in full
        // as well.
        requestRebind();
    }
}
