/*
 * Hosts the credit tranche form, which the presenter drives through the CurrencyConversionView
 * callbacks: they fill, show, hide, lock and flag the fields, while user input and other screens'
 * results flow back to the presenter. injectComponent builds the feature component from intent
 * extras and injects the presenter and the two controllers. onPostCreate attaches the view and
 * onDestroy detaches it. Four result launchers, registered in the constructor, cover the BIC
 * thesaurus, payment order selection, sign key selection and the fingerprint password screen, and
 * each passes its result on to the presenter. Signing takes two steps: setAccountSelection stores
 * a pending callback and opens the fingerprint screen, and that screen's result runs the callback
 * once. getStatusModel gathers the current field texts into one form object for the presenter.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;

import app.base.BaseActivity;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp.CreditTranchePresenter;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.SelectPaymentOrderActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.bic.BicThesaurusActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import mivotor.CurrencyConversionView;

import app.ui.binding.ActivityCreditTrancheBinding;

import app.util.DateFormatter;

import di.AppComponent;

import app.dialog.SimpleDialogFragment;

import document.DocFieldMeta;
import document.FieldFormat;

import entity.CreditTrancheFormData;

import app.payment.util.ActivityArgs;
import app.payment.util.MaterialButtonExtensions;
import app.payment.util.ViewExtensions;

import app.ui.inputaction.ActionCallbackAction;
import app.ui.inputaction.DatePickerAction;
import app.ui.inputaction.DropdownAction;

import inputfilter.DecimalInputFilter;

import io.reactivex.Observable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.account.types.AccountType;
import app.account.types.EventType;
import app.account.types.PeriodUnit;

import moneyinput.MoneyFormatter;

import app.payment2.AccountSelectionController;
import app.payment2.CreditTermController;

import app.resources.ColorRes;
import app.resources.ResourceIds2;

import app.signkey.param.SignKeyParam;

import app.document.status.DocumentActionType;

import thesaurus.model.ThesaurusModel;

import app.util.ActivityResultHelper;

public final class CreditTrancheActivity extends BaseActivity<ActivityCreditTrancheBinding> implements CurrencyConversionView {
    /**
     * Builds the intents that carry the extras injectComponent reads when this screen starts.
     */
    public static final IntentFactory Companion;
    public static final int MAX_LINES;

    /**
     * Set by injection in injectComponent. Read it through getPresenter, which throws while the
     * field is still unset.
     */
    public CreditTranchePresenter presenter;
    /**
     * Action run when the fingerprint screen returns. setAccountSelection replaces it, and
     * resetPendingCallback runs it and then swaps in a no-op, so each stored action runs at most
     * once.
     */
    private Function0<Unit> pendingCallback = NoOpCallback.INSTANCE;
    private final ActivityResultLauncher<Intent> fingerprintLauncher;
    private final ActivityResultLauncher<Intent> paymentOrdersLauncher;
    private final ActivityResultLauncher<Intent> signKeyLauncher;
    /**
     * Both controllers are injected like the presenter, and their getters throw until injection
     * has run.
     */
    public CreditTermController trancheTermValidateViewProcessor;
    public AccountSelectionController accountViewProcessor;
    private final ActivityResultLauncher<Intent> bicLauncher;

    /**
     * All four launchers are registered during construction, because AndroidX accepts
     * registerForActivityResult only before the activity reaches STARTED; registering later, for
     * example on a click, throws.
     */
    public CreditTrancheActivity() {
        // Passes the binding's inflate function to the base class, which provides the binding
        // through getBinding.
        super(InflateBindingFunction.INSTANCE);
        final CreditTrancheActivity activity = this;
        ActivityResultLauncher<Intent> fingerprintLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {resetPendingCallback(activity, result);});
        Intrinsics.checkNotNullExpressionValue(fingerprintLauncher, "registerForActivityResult(...)");
        this.fingerprintLauncher = fingerprintLauncher;
        ActivityResultLauncher<Intent> paymentOrdersLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {handlePaymentsResult(activity, result);});
        Intrinsics.checkNotNullExpressionValue(paymentOrdersLauncher, "registerForActivityResult(...)");
        this.paymentOrdersLauncher = paymentOrdersLauncher;
        ActivityResultLauncher<Intent> signKeyLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {handleSelectParamResult(activity, result);});
        Intrinsics.checkNotNullExpressionValue(signKeyLauncher, "registerForActivityResult(...)");
        this.signKeyLauncher = signKeyLauncher;
        ActivityResultLauncher<Intent> bicLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {handleBicResult(activity, result);});
        Intrinsics.checkNotNullExpressionValue(bicLauncher, "registerForActivityResult(...)");
        this.bicLauncher = bicLauncher;
    }

    /**
     * Takes the bank picked in the BIC thesaurus and pushes its id into the presenter's account
     * search.
     */
    private static final void handleBicResult(CreditTrancheActivity this$0, ActivityResult result) {
        Parcelable serializableExtra;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent bankIntent = result.getData();
        // -1 is Activity.RESULT_OK, so a cancelled picker or a result without data is ignored
        // here.
        if (result.getResultCode() != -1 || bankIntent == null) {
            return;
        } else {
            // API 33 added the typed getParcelableExtra overload. Older versions use the untyped
            // call plus an instanceof check, so a value of another type reads as null.
            if (Build.VERSION.SDK_INT >= 33) {
                serializableExtra = bankIntent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
            } else {
                Parcelable parcelableExtra = bankIntent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                serializableExtra = parcelableExtra instanceof ThesaurusModel ? parcelableExtra : null;
            }
            ThesaurusModel bankInfo = (ThesaurusModel) serializableExtra;
            // An OK result without a ThesaurusModel crashes with IllegalStateException instead of being
            // ignored.
            if (bankInfo == null) {
                throw new IllegalStateException(("Не передан обязательный аргумент "+"EXTRA_KEY_THESAURUS_MODEL").toString());
            } else {
                CreditTranchePresenter presenter = this$0.getPresenter();
                // Wraps the single id in a one-item Observable, so it takes the same
                // bindAccountSearch path as text typed into the BIC field (see onPostCreate).
                Observable it = Observable.just(bankInfo.getId());
                Intrinsics.checkNotNullExpressionValue(it, "just(...)");
                presenter.bindAccountSearch(it);
                return;
            }
        }
    }

    /**
     * Static accessor used by the BIC field's action in onPostCreate to reach the private
     * launcher.
     */
    public static final ActivityResultLauncher getBicLauncher(CreditTrancheActivity activity) {
        return activity.bicLauncher;
    }

    /**
     * Limits both date pickers to the range from now to the given date. The receive picker also
     * gets a ReceiveDateChangeHandler, so picking day D as the receive date raises the return
     * picker's minimum to D + 1. A field without a DatePickerAction is skipped.
     */
    private final void applyDateLimits(Date date) {
        ActivityCreditTrancheBinding binding = this.getBinding();
        DatePickerAction datePickerAction = (DatePickerAction) binding.efReturnDate.findAction(Reflection.getOrCreateKotlinClass(DatePickerAction.class));
        if (datePickerAction!= null) {
            // The return minimum starts at the current moment; ReceiveDateChangeHandler raises it
            // later.
            datePickerAction.setMinDate(new Date());
            datePickerAction.setMaxDate(date);
        }
        DatePickerAction datePickerAction2 = (DatePickerAction) binding.efReceiveDate.findAction(Reflection.getOrCreateKotlinClass(DatePickerAction.class));
        if (datePickerAction2!= null) {
            datePickerAction2.setOnDateChanged(new ReceiveDateChangeHandler(binding));
            datePickerAction2.setMinDate(new Date());
            datePickerAction2.setMaxDate(date);
        }
    }

    /**
     * Applies a field format to a plain text input: the input type flags, a cap on total length
     * and, when decimals > 0, a DecimalInputFilter. Worked example: length 10 and decimals 2 give
     * maxDigits = 10 - 2 - 1 = 7, so the filter is DecimalInputFilter(7, 2).
     */
    private final void applyInputRules(DocFieldMeta docFieldMeta, TextInputEditText textInputEditText) {
        ArrayList<InputFilter> filters = new ArrayList<>();
        FieldFormat fieldFormat = docFieldMeta.getRestrictions();
        textInputEditText.setInputType(fieldFormat.getFlags());
        filters.add(new InputFilter.LengthFilter(fieldFormat.getLength()));
        if (fieldFormat.getDecimals() > 0) {
            int maxDigits = fieldFormat.getLength()-fieldFormat.getDecimals()-1;
            filters.add(new DecimalInputFilter(maxDigits, fieldFormat.getDecimals()));
        }
        // setFilters replaces every filter already on the view, so calling this again keeps only
        // the newest set.
        textInputEditText.setFilters(filters.toArray(new InputFilter[0]));
    }

    /**
     * Called only for the amount field. It sets the input type and attaches a MoneyFormatter built
     * from the field's decimals, its length and the currency string.
     */
    private final void applyFieldRules(DocFieldMeta docFieldMeta, EditFieldView editFieldView, String str) {
        FieldFormat fieldFormat = docFieldMeta.getRestrictions();
        editFieldView.setInputType(fieldFormat.getFlags());
        new MoneyFormatter(fieldFormat.getDecimals(), fieldFormat.getLength(), str, null, null, 24, null).attachListeners(editFieldView);
    }

    /**
     * Result of the payment order picker. Non-OK results are ignored. Missing ids become an empty
     * list and a missing amount becomes an empty string, so onPaymentsChosen always gets non-null
     * arguments.
     */
    private static final void handlePaymentsResult(CreditTrancheActivity this$0, ActivityResult result) {
        Bundle arguments;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (result.getResultCode() != -1) {
            return;
        }
        Intent intent = result.getData();
        // The ids are read from the result extras; a null intent or null extras gives null, which
        // is handled just below.
        ArrayList<String> paymentOrderIds = (intent != null && (arguments = intent.getExtras())!= null) ? arguments.getStringArrayList("EXTRA_KEY_SELECTABLE_PAYMENT_IDS") : null;
        if (paymentOrderIds == null) {
            paymentOrderIds = new ArrayList<>();
        }
        Intent amountIntent = result.getData();
        String amount = amountIntent != null 
            ? (amountIntent.getExtras() != null ? amountIntent.getExtras().getString("EXTRA_KEY_MULTIPLE_AMOUNT") : null)
            : null;
        if (amount == null) {
            amount = "";
        }
        this$0.getPresenter().onPaymentsChosen(paymentOrderIds, amount);
    }

    /**
     * Result of the sign key picker. A cancel or missing data shows the signKeyNotSelected error.
     * An OK result must carry a SignKeyParam, or the method throws IllegalStateException.
     * Otherwise the key goes to onSignKeyParam, which continues signing in the presenter.
     */
    private static final void handleSelectParamResult(CreditTrancheActivity this$0, ActivityResult result) {
        Parcelable serializableExtra;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent signIntent = result.getData();
        if (result.getResultCode() != -1 || signIntent == null) {
            this$0.showErrorResource(ResourceIds2.signKeyNotSelected);
        } else if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            if (intent != null) {
                // Same API 33 split as in handleBicResult: below 33, a value of the wrong type
                // reads as null and therefore throws below.
                if (Build.VERSION.SDK_INT >= 33) {
                    serializableExtra = intent.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                } else {
                    Parcelable parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                    serializableExtra = parcelableExtra instanceof SignKeyParam ? parcelableExtra : null;
                }
                SignKeyParam signKeyParam = (SignKeyParam) serializableExtra;
                if (signKeyParam == null) {
                    throw new IllegalStateException(("Не передан обязательный аргумент "+"EXTRA_KEY_RESULT_SELECT_PARAM").toString());
                } else {
                    this$0.getPresenter().onSignKeyParam(signKeyParam);
                }
            }
        }
    }

    /**
     * Handles the fingerprint screen's result. The stored action runs whatever the result code is,
     * a cancelled screen included.
     */
    private static final void resetPendingCallback(CreditTrancheActivity this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.pendingCallback.invoke();
        // Swapping in a no-op means a later result cannot repeat onDocIdReceived for the same
        // document.
        this$0.pendingCallback = ResetCallback.INSTANCE;
    }

    /**
     * Reads the form as currently shown, in the constructor's argument order: sum, account id,
     * receive and return dates, added info, rate, term, term unit code, purpose, bank account, BIC
     * and bank name. The account id comes from the controller's selection rather than from
     * efAccount's text, and no selection gives an empty string instead of null.
     */
    @Override
    public CreditTrancheFormData getStatusModel() {
        ActivityCreditTrancheBinding binding = this.getBinding();
        String sum = binding.efSum.getText();
        String selectedAccountId = this.getAccountViewProcessor().getSelectedAccountId();
        if (selectedAccountId == null) {
            selectedAccountId = "";
        }
        return new CreditTrancheFormData(sum, selectedAccountId, binding.efReceiveDate.getText(), binding.efReturnDate.getText(), binding.efAddedInfo.getText(), binding.efRate.getText(), binding.efTerm.getText(), this.getTrancheTermValidateViewProcessor().getTermUnitCode(), binding.efCreditPurpose.getText(), binding.efBankAccount.getText(), binding.efBankBic.getText(), binding.efBankName.getText());
    }

    /**
     * Ties the term to a fixed return date. The return date shows executeDate as formatted by
     * DateFormatter's default pattern, the term unit is set to days, and the return date, term
     * unit and term fields are all disabled. The term value itself is left unchanged.
     */
    @Override
    public void setExecuteDate(Date executeDate) {
        ActivityCreditTrancheBinding binding = this.getBinding();
        binding.efReturnDate.setEnable(false);
        binding.efReturnDate.setText(DateFormatter.format$default(DateFormatter.INSTANCE, executeDate, null, 2, null));
        binding.efTermUnit.setEnable(false);
        EditFieldView editFieldView = binding.efTermUnit;
        String string = this.getString(PeriodUnit.DAY.getNameResId());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        editFieldView.setText(string);
        binding.efTerm.setEnable(false);
    }

    /**
     * Term and term unit share hasTerm, and BIC and bank name share hasBankInfo. The bank name
     * field is disabled on every call, whatever the flags, so setRateInfo and
     * showPaymentSummary-style code fill it rather than the user.
     */
    @Override
    public void setFieldVisibility(boolean hasRate, boolean hasReceiveDate, boolean hasReturnDate, boolean hasTerm, boolean hasPurpose, boolean hasPayments, boolean hasAddedInfo, boolean hasBankInfo) {
        ActivityCreditTrancheBinding binding = this.getBinding();
        ViewExtensions.setVisible(binding.efRate, hasRate);
        ViewExtensions.setVisible(binding.efReceiveDate, hasReceiveDate);
        ViewExtensions.setVisible(binding.efReturnDate, hasReturnDate);
        ViewExtensions.setVisible(binding.efTerm, hasTerm);
        ViewExtensions.setVisible(binding.efTermUnit, hasTerm);
        ViewExtensions.setVisible(binding.efCreditPurpose, hasPurpose);
        ViewExtensions.setVisible(binding.efPaymentOrders, hasPayments);
        ViewExtensions.setVisible(binding.efAddedInfo, hasAddedInfo);
        ViewExtensions.setVisible(binding.efBankBic, hasBankInfo);
        ViewExtensions.setVisible(binding.efBankName, hasBankInfo);
        binding.efBankName.setEnable(false);
    }

    /**
     * Hands the term, term unit, receive date and return date fields to CreditTermController,
     * together with the presenter's editable flag, execute date and default unit.
     */
    @Override
    public void setRateDateState(boolean editable, Date executeDate, PeriodUnit defaultUnit) {
        CreditTermController viewProcessor = getTrancheTermValidateViewProcessor();
        EditFieldView editFieldView = this.getBinding().efTerm;
        Intrinsics.checkNotNullExpressionValue(editFieldView, "efTerm");
        EditFieldView editFieldView2 = this.getBinding().efTermUnit;
        Intrinsics.checkNotNullExpressionValue(editFieldView2, "efTermUnit");
        EditFieldView editFieldView3 = this.getBinding().efReceiveDate;
        Intrinsics.checkNotNullExpressionValue(editFieldView3, "efReceiveDate");
        EditFieldView editFieldView4 = this.getBinding().efReturnDate;
        Intrinsics.checkNotNullExpressionValue(editFieldView4, "efReturnDate");
        viewProcessor.bind(editFieldView, editFieldView2, editFieldView3, editFieldView4, editable, executeDate, defaultUnit);
    }

    /**
     * Shows a dialog with the given message and the tranche_sums_differ title and button texts.
     * continueListener is attached only through setCancelAction, and the dialog is shown under a
     * tag that ActivityResultHelper derives from it.
     */
    @Override
    public void showConfirmDialog(String message, Function0<Unit> continueListener) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(continueListener, "continueListener");
        SimpleDialogFragment simpleDialogFragment = (SimpleDialogFragment)SimpleDialogFragment.Factory.newInstance$default(SimpleDialogFragment.FACTORY, this.getString(com.melrinia.mobile.R.string.tranche_sums_differ_title),  message, this.getString(com.melrinia.mobile.R.string.tranche_sums_differ_back), this.getString(com.melrinia.mobile.R.string.tranche_sums_differ_go_on), false, false, false, 80, null);
        simpleDialogFragment.setCancelAction(continueListener);
        simpleDialogFragment.show(this.getSupportFragmentManager(), ActivityResultHelper.getTag(simpleDialogFragment));
    }

    /**
     * Writes the presenter's styled payments text; setSubmitEnabled controls its visibility
     * separately.
     */
    @Override
    public void setInfoText(Spannable paymentInfo) {
        Intrinsics.checkNotNullParameter(paymentInfo, "paymentInfo");
        this.getBinding().tvPaymentsInfo.setText(paymentInfo);
    }

    /**
     * Fills the form from presenter values, and every argument must be non-null. Bank name and
     * bank account are not written here; setRateInfo covers them.
     */
    @Override
    public void showPaymentSummary(String sumValue, String purposeValue, String addedInfoValue, String rateValue, String receiveDateValue, String returnDateValue, String termValue, String accountValue, String rcptBankBicValue) {
        Intrinsics.checkNotNullParameter(sumValue, "sumValue");
        Intrinsics.checkNotNullParameter(purposeValue, "purposeValue");
        Intrinsics.checkNotNullParameter(addedInfoValue, "addedInfoValue");
        Intrinsics.checkNotNullParameter(rateValue, "rateValue");
        Intrinsics.checkNotNullParameter(receiveDateValue, "receiveDateValue");
        Intrinsics.checkNotNullParameter(returnDateValue, "returnDateValue");
        Intrinsics.checkNotNullParameter(termValue, "termValue");
        Intrinsics.checkNotNullParameter(accountValue, "accountValue");
        Intrinsics.checkNotNullParameter(rcptBankBicValue, "rcptBankBicValue");
        ActivityCreditTrancheBinding binding = this.getBinding();
        binding.efSum.setText(sumValue);
        binding.efCreditPurpose.setText(purposeValue);
        binding.efAddedInfo.setText(addedInfoValue);
        binding.efRate.setText(rateValue);
        binding.efReceiveDate.setText(receiveDateValue);
        binding.efReturnDate.setText(returnDateValue);
        binding.efTerm.setText(termValue);
        binding.efAccount.setText(accountValue);
        binding.efBankBic.setText(rcptBankBicValue);
    }

    /**
     * Finishes the activity; no field is reset.
     */
    @Override
    public void clearForm() {
        this.finish();
    }

    /**
     * Writes the value into the payment orders field, efPaymentOrders, not into the rate field.
     */
    @Override
    public void setRateText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.getBinding().efPaymentOrders.setText(value);
    }

    /**
     * Starts the sign key picker, whose result arrives in handleSelectParamResult.
     */
    @Override
    public void dismissDialog() {
        this.signKeyLauncher.launch(SelectSignKeyActivity.companion.createIntent(this));
    }

    /**
     * Builds the feature component from intent extras and injects this activity. A missing
     * EXTRA_KEY_CREDIT_LINE reads as -1, and any negative id becomes null. So
     * newCreditLineIntent(42, ctx) yields id 42 with null docId and action type, while
     * newCreateIntent yields a null id, its docId and action type NEW.
     */
    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        long creditLineId = this.getIntent().getLongExtra("EXTRA_KEY_CREDIT_LINE", -1L);
        Long creditLineIdValue = creditLineId < 0L ? null : creditLineId;
        String docId = this.getIntent().getStringExtra("EXTRA_KEY_DOC_ID");
        Serializable serializableExtra;
        Serializable actionValue = null;
        if (getIntent() != null) {
            // From API 33 the typed getSerializableExtra is used. Below that, a value that is not
            // a DocumentActionType is dropped, so the action type becomes null.
            if (Build.VERSION.SDK_INT >= 33) {
                serializableExtra = getIntent().getSerializableExtra("EXTRA_KEY_DOC_ACTION_TYPE", DocumentActionType.class);
            } else {
                Serializable extraValue = getIntent().getSerializableExtra("EXTRA_KEY_DOC_ACTION_TYPE");
                if (extraValue instanceof DocumentActionType) {
                    actionValue = extraValue;
                }
                serializableExtra = (DocumentActionType)actionValue;
            }
            actionValue = serializableExtra;
        }
        component.creditTrancheComponentBuilder().creditLineId(creditLineIdValue).docId(docId).docActionType((DocumentActionType)actionValue).build().inject(this);
    }

    /**
     * First step of signing. It stores a callback that passes docId to onDocIdReceived, then opens
     * the fingerprint password screen for signKeyParam. The callback has to be stored before the
     * launch, because resetPendingCallback runs whatever is stored when that screen returns.
     */
    @Override
    public void setAccountSelection(SignKeyParam signKeyParam, String docId) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        Intrinsics.checkNotNullParameter(docId, "docId");
        this.pendingCallback = () -> {
            this.getPresenter().onDocIdReceived(docId);
            return Unit.INSTANCE;
        };
        this.fingerprintLauncher.launch(SetFingerprintEsPasswordActivity.FACTORY.newIntent(ActivityArgs.getContext(this), signKeyParam));
    }

    /**
     * Adds a dropdown action with the given flag to the account field.
     */
    @Override
    public void setSignEnabled(boolean enabled) {
        EditFieldView editFieldView = this.getBinding().efAccount;
        editFieldView.addActions(new DropdownAction(enabled));
        if (enabled) {
            // Registered only when enabled. Each text change first updates the controller's
            // selected id and then notifies the presenter, so getStatusModel already sees the new
            // id while onAccountChanged runs.
            editFieldView.addAfterTextChangedListener((EditText view, Editable s) -> {
                this.getAccountViewProcessor().setSelectedAccountId(s.toString());
                this.getPresenter().onAccountChanged(s.toString());
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Maps error keys to fields. The global error text is cleared and hidden first. Keys with no
     * field are collected as "KEY - message" lines, which are shown only when the result is not
     * blank. Example: {AMOUNT: "too big", FOO: "bad"} sets efSum's error and shows "FOO - bad \n"
     * globally. Fields whose keys are absent keep whatever error they already had.
     */
    @Override
    public void setFieldErrors(Map<String, String> errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        ActivityCreditTrancheBinding binding = this.getBinding();
        binding.tvGlobalErrors.setText("");
        TextView textView = binding.tvGlobalErrors;
        Intrinsics.checkNotNullExpressionValue(textView, "tvGlobalErrors");
        ViewExtensions.setVisible(textView, false);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : errors.entrySet()) {
            String value;
            EditFieldView target;
            switch (entry.getKey()) {
                case "AMOUNT" : {
                    target = binding.efSum;
                    // A null message becomes an empty error for each mapped field except PAYMENTS;
                    // in the default branch, string concatenation prints it as "null".
                    value = entry.getValue();
                    if (value == null) {
                        value = "";
                    }
                    target.setError(value);
                    break;
                }
                case "INTEREST_RATE" : {
                    target = binding.efRate;
                    value = entry.getValue();
                    if (value == null) {
                        value = "";
                    }
                    target.setError(value);
                    break;
                }
                case "RECEIVE_DATE" : {
                    target = binding.efReceiveDate;
                    value = entry.getValue();
                    if (value == null) {
                        value = "";
                    }
                    target.setError(value);
                    break;
                }
                case "RETURN_DATE" : {
                    target = binding.efReturnDate;
                    value = entry.getValue();
                    if (value == null) {
                        value = "";
                    }
                    target.setError(value);
                    break;
                }
                case "PURPOSE" : {
                    target = binding.efCreditPurpose;
                    value = entry.getValue();
                    if (value == null) {
                        value = "";
                    }
                    target.setError(value);
                    break;
                }
                case "RCPT_BANK_NAME" : {
                    target = binding.efBankName;
                    value = entry.getValue();
                    if (value == null) {
                        value = "";
                    }
                    target.setError(value);
                    break;
                }
                case "ACCOUNT" : {
                    target = binding.efAccount;
                    value = entry.getValue();
                    if (value == null) {
                        value = "";
                    }
                    target.setError(value);
                    break;
                }
                case "RCPT_BANK_BIC" : {
                    target = binding.efBankBic;
                    value = entry.getValue();
                    if (value == null) {
                        value = "";
                    }
                    target.setError(value);
                    break;
                }
                case "ADDED_INFO" : {
                    target = binding.efAddedInfo;
                    value = entry.getValue();
                    if (value == null) {
                        value = "";
                    }
                    target.setError(value);
                    break;
                }
                case "PAYMENTS" : {
                    // A missing payments error is skipped rather than cleared
                    target = binding.efPaymentOrders;
                    value = entry.getValue();
                    if ((value!= null)) {
                        target.setError(value);
                    }
                    break;
                }
                // Errors without a matching field are shown in the global error text
                default : sb.append(entry.getKey()+" - "+entry.getValue()+" \n");
            }
        }
        // isBlank also treats a whitespace-only buffer as empty, which keeps the global text
        // hidden.
        if (!StringsKt.isBlank(sb)) {
            TextView textView2 = binding.tvGlobalErrors;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvGlobalErrors");
            ViewExtensions.setVisible(textView2, true);
            binding.tvGlobalErrors.setText(sb);
        }
    }

    /**
     * Loads the accounts into efAccount through the controller, filtered by currency, account
     * types and transaction type, with accountId and the commission flags passed along. It then
     * registers an AccountChangedListener, so that a pick reaches the presenter's
     * onAccountChanged.
     */
    @Override
    public void showPaymentPreview(String currency, String accountId, Long typeTransaction, List<? extends AccountType> availableAccountTypes, boolean canPayCommission, boolean canReceiveCommission) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(availableAccountTypes, "availableAccountTypes");
        AccountSelectionController viewProcessor = getAccountViewProcessor();
        EditFieldView editFieldView = this.getBinding().efAccount;
        Intrinsics.checkNotNull(editFieldView);
        AccountSelectionController.showAccounts$default(viewProcessor, editFieldView, currency, availableAccountTypes, typeTransaction, accountId, null, canPayCommission, canReceiveCommission, 32, null);
        getAccountViewProcessor().setOnAccountSelected(new AccountChangedListener(this.getPresenter()));
    }

    /**
     * Throws UninitializedPropertyAccessException until injection sets the field; that call always
     * throws, so the return null after it is never reached.
     */
    public final AccountSelectionController getAccountViewProcessor() {
        AccountSelectionController accountSelectionController = accountViewProcessor;
        if (accountSelectionController != null) {
            return accountSelectionController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountViewProcessor");
        return null;
    }

    /**
     * Fills the three bank fields from the presenter. The bank name field stays disabled from
     * setFieldVisibility.
     */
    @Override
    public void setRateInfo(String bankBic, String bankName, String bankAccount) {
        Intrinsics.checkNotNullParameter(bankBic, "bankBic");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
        ActivityCreditTrancheBinding binding = this.getBinding();
        binding.efBankBic.setText(bankBic);
        binding.efBankName.setText(bankName);
        binding.efBankAccount.setText(bankAccount);
    }

    /**
     * Same guard as getAccountViewProcessor: it throws if called before injectComponent has run.
     */
    public final CreditTranchePresenter getPresenter() {
        CreditTranchePresenter creditTranchePresenter = presenter;
        if (creditTranchePresenter != null) {
            return creditTranchePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Uses the binding's toolbar as the action bar, with an up arrow drawn by the
     * homeAsUpIndicator resource.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setSupportActionBar(this.getBinding().toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = this.getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setHomeAsUpIndicator(ColorRes.homeAsUpIndicator);
        }
    }

    /**
     * Pairs with attachView in onPostCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    /**
     * Attaches the view to the presenter before any control is wired, because the handlers below
     * call into the presenter. The presenter must already be injected here, or getPresenter
     * throws.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getPresenter().attachView(this);
        ActivityCreditTrancheBinding binding = getBinding();
        // The payment orders field's action calls onSubmitClicked on the presenter.
        binding.efPaymentOrders.addActions(new ActionCallbackAction(false, () -> {
            this.getPresenter().onSubmitClicked();
            return Unit.INSTANCE;
        }, 1, null));
        MaterialButton materialButton = binding.btnSave;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnSave");
        // Save and sign are bound to the presenter through SaveClickHandler and SignClickHandler.
        ViewExtensions.setOnClick(materialButton, new SaveClickHandler(getPresenter()));
        Button button = binding.btnSign;
        Intrinsics.checkNotNullExpressionValue(button, "btnSign");
        ViewExtensions.setOnClick(button, new SignClickHandler(getPresenter()));
        // Both date fields get pickers now; their limits come later from applyDateLimits once the
        // presenter calls setAccountsAndDate.
        binding.efReceiveDate.addActions(new DatePickerAction(false, false, 3, null));
        binding.efReturnDate.addActions(new DatePickerAction(false, false, 3, null));
        binding.efTermUnit.addActions(new DropdownAction(false, 1, null));
        binding.efBankBic.addActions(new ActionCallbackAction(true, () -> {
            // The thesaurus receives the presenter's federal treasury filter, and the pick comes
            // back through bicLauncher to handleBicResult.
            getBicLauncher(this).launch(BicThesaurusActivity.Companion.createIntent(ActivityArgs.getContext(this), getPresenter().getFederalTreasuryFilter()));
            return Unit.INSTANCE;
        }));
        // Typed BIC text also feeds bindAccountSearch, so a manually entered BIC and a thesaurus
        // pick take the same path.
        binding.efBankBic.observeText(
            it -> {
                Intrinsics.checkNotNullParameter(it, "it");
                getPresenter().bindAccountSearch(it);
            return Unit.INSTANCE;
        });
    }

    /**
     * Replaces this screen with the document view for docId, shown as a credit tranche event, and
     * then finishes.
     */
    @Override
    public void showFieldError(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        this.startActivity(DocumentViewActivity.Companion.createIntent(docId, EventType.CreditTranche.INSTANCE, this, false));
        this.finish();
    }

    /**
     * Same guard as the other injected getters.
     */
    public final CreditTermController getTrancheTermValidateViewProcessor() {
        CreditTermController creditTermController = trancheTermValidateViewProcessor;
        if (creditTermController != null) {
            return creditTermController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trancheTermValidateViewProcessor");
        return null;
    }

    /**
     * Applies field formats from the document metadata, and each null meta leaves its field
     * untouched. currency feeds only the amount formatter, and minDate becomes the upper bound of
     * both date pickers (see applyDateLimits).
     */
    @Override
    public void setAccountsAndDate(DocFieldMeta accountMeta, DocFieldMeta bankBicMeta, DocFieldMeta amountMeta, DocFieldMeta rateMeta, DocFieldMeta termMeta, DocFieldMeta commentMeta, String currency, Date minDate) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        ActivityCreditTrancheBinding binding = this.getBinding();
        if (accountMeta!= null) {
            applyInputRules(accountMeta, binding.efAccount.getEditText());
        }
        if (bankBicMeta!= null) {
            applyInputRules(bankBicMeta, binding.efBankBic.getEditText());
        }
        if (amountMeta != null) {
            EditFieldView editFieldView = binding.efSum;
            Intrinsics.checkNotNullExpressionValue(editFieldView, "efSum");
            applyFieldRules(amountMeta, editFieldView, currency);
        }
        if (rateMeta != null) {
            applyInputRules(rateMeta, binding.efRate.getEditText());
        }
        if (termMeta != null) {
            applyInputRules(termMeta, binding.efTerm.getEditText());
        }
        if (commentMeta != null) {
            applyInputRules(commentMeta, binding.efAddedInfo.getEditText());
        }
        if (minDate != null) {
            applyDateLimits(minDate);
        }
    }

    /**
     * Shows the genericError resource.
     */
    @Override
    public void showLoadError() {
        showErrorResource(ResourceIds2.genericError);
    }

    /**
     * When true, it restyles the save button through applyButtonStyle and shows the sign button.
     * When false, it only hides the sign button and leaves the save button's style as it was.
     */
    @Override
    public void setSignAvailable(boolean loading) {
        if (loading) {
            MaterialButton materialButton = this.getBinding().btnSave;
            Intrinsics.checkNotNullExpressionValue(materialButton, "btnSave");
            MaterialButtonExtensions.applyButtonStyle(materialButton);
        }
        Button button = this.getBinding().btnSign;
        Intrinsics.checkNotNullExpressionValue(button, "btnSign");
        ViewExtensions.setVisible(button, loading);
    }

    /**
     * Only toggles the visibility of the payments info text.
     */
    @Override
    public void setSubmitEnabled(boolean enabled) {
        TextView textView = this.getBinding().tvPaymentsInfo;
        Intrinsics.checkNotNullExpressionValue(textView, "tvPaymentsInfo");
        ViewExtensions.setVisible(textView, enabled);
    }

    /**
     * Opens the payment order picker for the account and credit line, passing the ids already
     * selected; the choice comes back in handlePaymentsResult.
     */
    @Override
    public void showRateHistory(String account, long creditLineId, ArrayList<String> selectedPaymentIds, boolean isCreditLine) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(selectedPaymentIds, "selectedPaymentIds");
        this.paymentOrdersLauncher.launch(SelectPaymentOrderActivity.Companion.createIntent(ActivityArgs.getContext(this), account, creditLineId, selectedPaymentIds, isCreditLine));
    }

    /**
     * Writes the amount into the rate field as BigDecimal's string form.
     */
    @Override
    public void setAmount(BigDecimal amount) {
        this.getBinding().efRate.setText(String.valueOf(amount));
    }

    static {
        Companion = new IntentFactory(null);
        MAX_LINES = 8;
    }

    /**
     * Each intent targets this activity. The create and edit intents set the doc id and the action
     * type, and the credit line intent sets only the line id.
     */
    public static final class IntentFactory {
        public IntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private IntentFactory() {
            super();
        }

        /**
         * Marks the document action as NEW; there is no credit line extra, so injectComponent
         * passes a null line id.
         */
        public final Intent newCreateIntent(String docId, Context ctx) {
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intent intent = new Intent(ctx, CreditTrancheActivity.class);
            intent.putExtra("EXTRA_KEY_DOC_ID", docId);
            intent.putExtra("EXTRA_KEY_DOC_ACTION_TYPE", DocumentActionType.NEW);
            return intent;
        }

        /**
         * Same as newCreateIntent except that the action type is EDIT.
         */
        public final Intent newEditIntent(String docId, Context ctx) {
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intent intent = new Intent(ctx, CreditTrancheActivity.class);
            intent.putExtra("EXTRA_KEY_DOC_ID", docId);
            intent.putExtra("EXTRA_KEY_DOC_ACTION_TYPE", DocumentActionType.EDIT);
            return intent;
        }

        /**
         * injectComponent treats a negative creditLineId as absent, turning it into null.
         */
        public final Intent newCreditLineIntent(long creditLineId, Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intent intent = new Intent(ctx, CreditTrancheActivity.class);
            intent.putExtra("EXTRA_KEY_CREDIT_LINE", creditLineId);
            return intent;
        }

    }
}
