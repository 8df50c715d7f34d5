/*
 * Hosts a multi-step document wizard whose steps live in a ViewPager2, driven by a WizardPresenter
 * that calls back into it through WizardScreen. Callers build the launch intent with
 * WizardIntentFactory, and injectComponent reads those extras back to build a WizardComponent.
 * onPostCreate attaches the screen, then either loads the document or, after recreation, only
 * redraws details. Three result launchers, registered at construction, route the
 * fingerprint-password, sign-key selection and document-confirmation screens back to the
 * presenter. The callback field carries the signing follow-up from showPaymentDetails to the
 * fingerprint result, and the dialog field holds the progress dialog that setVisible shows.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melrinia.mobile.databinding.ActivityWizardBinding;
import com.melrinia.mobile.presentation.component.view.indicator.WizardIndicator;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;
import com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.mvp.WizardPresenter;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.DortaNiaCodeViewHostActivity;
import com.melrinia.mobile.presentation.feature.sbp.payment_link.info.SbpB2BPaymentLinkViewActivity;
import com.google.android.material.appbar.AppBarLayout;

import app.base.BaseActivity;
import app.resources.ResourceIds;
import app.account.types.EventType;
import app.document.status.DocumentActionType;
import app.document.status.DocumentStatus;
import app.payment.util.ActivityArgs;
import app.payment.util.ViewExtensions;
import app.payment.warning.PaymentWarningItemModel;
import app.scan.QrSource;
import app.dialog.SimpleDialogFragment;
import app.dialog.options.OptionPickerDialog;
import app.signkey.param.SignKeyParam;
import app.util.ActivityResultHelper;
import app.util.IntentExtras;
import app.util.StringUtils;
import app.wizard.di.WizardComponent;
import app.wizard.di.WizardComponentHolder;
import wizard.WizardOwner;
import wizard.WizardType;
import app.wizard.ui.WizardScreen;
import feature.wizard.pager.WizardPagerAdapter;
import ui.dialogs.DialogFactory;
import ui.viewmodel.ViewModelFactories;
import di.AppComponent;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public final class WizardActivity extends BaseActivity<ActivityWizardBinding> implements
        WizardScreen, WizardComponentHolder {

    /**
     * Companion and COMPANION point to the same factory instance, so both names reach the same
     * intent builders.
     */
    public static final WizardIntentFactory Companion = new WizardIntentFactory(null);
    public static final WizardIntentFactory COMPANION = Companion;
    public static final int $stable;

    /**
     * presenter and wizardComponent start unset. Their getters throw
     * UninitializedPropertyAccessException if read before each field is assigned, so code that
     * runs early, such as onCreate's getPresenter call, depends on assignment having already
     * happened.
     */
    public WizardPresenter presenter;
    public WizardComponent wizardComponent;
    /**
     * Holds the latest progress dialog from setVisible. onDestroy dismisses and clears it.
     */
    private Dialog dialog;
    /**
     * Written by setMenu and read each time onCreateOptionsMenu runs.
     */
    private int menuId;
    /**
     * Follow-up to run when the fingerprint-password screen returns. showPaymentDetails sets it
     * before launching that screen, and onFingerprintResult runs it once and then swaps in
     * ResetCallback, so a later result runs nothing.
     */
    private Function0<Unit> callback = InitialCallback.INSTANCE;
    /**
     * Launches the fingerprint-password screen from showPaymentDetails; its results go to
     * onFingerprintResult.
     */
    private final ActivityResultLauncher<Intent> signKeyLauncher;
    /**
     * Launches sign-key selection from refresh; its results go to onSignKeyResult.
     */
    private final ActivityResultLauncher<Intent> selectKeyLauncher;
    /**
     * Launches document confirmation from showMessage(docId, docType); its results go to
     * onConfirmResult.
     */
    private final ActivityResultLauncher<Intent> confirmLauncher;

    static {
        $stable = 8;
    }

    public WizardActivity() {
        // Passes the shared inflater that builds an ActivityWizardBinding to the base class.
        super(ActivityBindingInflater.INSTANCE);

        // The launchers are registered during construction because the Activity Result API accepts
        // registration only before the activity reaches STARTED; registering later throws
        // IllegalStateException.
        ActivityResultLauncher<Intent> fingerprintLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onFingerprintResult(this, result));
        Intrinsics.checkNotNullExpressionValue(fingerprintLauncher, "registerForActivityResult(...)");
        this.signKeyLauncher = fingerprintLauncher;

        ActivityResultLauncher<Intent> signKeyResultLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onSignKeyResult(this, result));
        Intrinsics.checkNotNullExpressionValue(signKeyResultLauncher, "registerForActivityResult(...)");
        this.selectKeyLauncher = signKeyResultLauncher;

        ActivityResultLauncher<Intent> confirmResultLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onConfirmResult(this, result));
        Intrinsics.checkNotNullExpressionValue(confirmResultLauncher, "registerForActivityResult(...)");
        this.confirmLauncher = confirmResultLauncher;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The toolbar becomes the support action bar first. Until then getSupportActionBar returns
        // null, and the null checks here and in showSubtitle, showStepLabel and showStep skip
        // their update.
        this.setSupportActionBar(((ActivityWizardBinding) this.getBinding()).toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // запрещаем скрол "свайпом" по вьюпейджеру
        ((ActivityWizardBinding) this.getBinding()).vpSteps.setUserInputEnabled(false);
        ((ActivityWizardBinding) this.getBinding()).stepIndicator.setOnIndicatorClickListener(
                new StepClickHandler(this.getPresenter()));

        // The indicator listener above wraps the presenter, so getPresenter must already succeed
        // in onCreate. This local callback asks the presenter to showEvent each time it runs, and
        // it is passed to setBackPressedCondition below.
        final class OnRetryCallback extends Lambda implements Function0 {
            OnRetryCallback() {
                super(0);
            }

            public final void performAction() {
                WizardActivity.this.getPresenter().showEvent();
            }

            @Override
            public Object invoke() {
                performAction();
                return Unit.INSTANCE;
            }
        }
        setBackPressedCondition(new OnRetryCallback());

        // A generic starting title that showDetails replaces once the wizard's pages are known.
        String string = this.getString(ResourceIds.wizardInitialTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.showSubtitle(string);
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is dismissed before super.onDestroy so it does not outlive the
        // activity window. The presenter is detached only after the base teardown has run.
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        super.onDestroy();
        this.getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);

        // attachScreen runs first, so the presenter has this screen before loadDocument or
        // showDetails is called. A null bundle means a first start, which loads the document. A
        // restored state only redraws details and does not load again.
        this.getPresenter().attachScreen(this);
        if (bundle == null) {
            this.getPresenter().loadDocument();
        } else {
            this.getPresenter().showDetails();
        }
    }

    /**
     * Shows a single-button error dialog whose button closes the wizard. Like the other fragment
     * dialogs here, it is shown through the support FragmentManager under the tag that
     * ActivityResultHelper.tagOf gives it.
     */
    public void showErrorAndClose(int errorRes) {
        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.create(
                SimpleDialogFragment.FACTORY, this.getString(errorRes), null,
                this.getString(ResourceIds.errorDialogButton), null, false, false, false, 122, null);

        final class OnWarningConfirmCallback extends Lambda implements Function0 {
            OnWarningConfirmCallback() {
                super(0);
            }

            public final void performAction() {
                WizardScreen.closeScreen$default(WizardActivity.this, null, 1, null);
            }

            @Override
            public Object invoke() {
                performAction();
                return Unit.INSTANCE;
            }
        }
        // The OK action runs closeScreen through WizardScreen's default-argument form, so no
        // explicit wizard type is passed.
        dialog.setOkAction(new OnWarningConfirmCallback());
        dialog.show(this.getSupportFragmentManager(), ActivityResultHelper.tagOf(dialog));
    }

    /**
     * Throws instead of returning null when read before setWizardComponent. The final return null
     * is never reached, because throwUninitializedPropertyAccessException always throws.
     */
    public final WizardComponent getWizardComponent() {
        WizardComponent wizardComponent1 = this.wizardComponent;
        if (wizardComponent1 != null) {
            return wizardComponent1;
        }

        Intrinsics.throwUninitializedPropertyAccessException("wizardComponent");
        return null;
    }

    /**
     * Follows the same rule for an unset field as getWizardComponent. Much of the class calls it,
     * from onCreate onward.
     */
    public final WizardPresenter getPresenter() {
        WizardPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }

        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void hideLoading() {
        // Hides the global errors view and empties its text, which reverses showError.
        TextView errorsView = ((ActivityWizardBinding) this.getBinding()).tvGlobalErrors;
        Intrinsics.checkNotNullExpressionValue(errorsView, "tvGlobalErrors");
        ViewExtensions.setHidden(errorsView, true);
        ((ActivityWizardBinding) this.getBinding()).tvGlobalErrors.setText("");
    }

    public final void setWizardComponent(WizardComponent wizardComponent1) {
        // Rejects a null component. injectComponent is the only caller in this class.
        Intrinsics.checkNotNullParameter(wizardComponent1, "<set-?>");
        this.wizardComponent = wizardComponent1;
    }

    @Override
    public void refresh() {
        // Opens sign-key selection. The chosen key comes back through onSignKeyResult, which
        // passes it to the presenter's signDocument.
        this.selectKeyLauncher.launch(SelectSignKeyActivity.companion.createIntent(this));
    }

    @Override
    public void closeScreen(WizardType wizardType) {
        // SBP wizards report successful completion to the caller
        List<WizardType> wizardList = CollectionsKt.listOf(WizardType.SBP_QR,
                WizardType.SBP_ADD_CLIENT,
                WizardType.SBP_GET_PAYMENT,
                WizardType.SBP_B2B_QR_CODE_REG);

        // Other wizard types, and a null type, finish without setting a result, so the caller sees
        // the default RESULT_CANCELED.
        if (CollectionsKt.contains(wizardList, wizardType)) {
            this.setResult(Activity.RESULT_OK);
        }

        this.finish();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");

        // A missing wizard type reads as -1 and becomes null here, which skips the whole block and
        // reaches the IllegalStateException at the end.
        Number number = this.getIntent().getIntExtra("EXTRA_KEY_WIZARD_TYPE", -1);
        boolean flag = number.intValue() != -1;
        if (!flag) {
            number = null;
        }

        if (number != null) {
            int type = number.intValue();
            // The extra holds the ordinal written by the factory methods, so it must be a valid
            // index into WizardType.values(); an out-of-range number throws
            // ArrayIndexOutOfBoundsException.
            WizardType wizardType = WizardType.values()[type];
            if (wizardType != null) {
                String docId = this.getIntent().getStringExtra("EXTRA_KEY_DOC_ID");
                Intent intent = this.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                HashMap docContentMap;
                // From API 33 the typed getSerializableExtra is used. Older releases use the
                // untyped form and keep the value only if it is a HashMap, so a value of the wrong
                // type becomes null rather than causing a ClassCastException.
                if (Build.VERSION.SDK_INT >= 33) {
                    docContentMap = intent.getSerializableExtra("EXTRA_KEY_DOC_CONTENT",
                            HashMap.class);
                } else {
                    Serializable rawDocContent = intent.getSerializableExtra(
                            "EXTRA_KEY_DOC_CONTENT");

                    docContentMap = (HashMap) (rawDocContent instanceof HashMap ? rawDocContent : null);
                }

                intent = this.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                HashMap extContentMap;
                // Uses the same version split as the document content. Only
                // createIntentWithContent writes this extra, so intents from the other factory
                // methods give null.
                if (Build.VERSION.SDK_INT >= 33) {
                    extContentMap = intent.getSerializableExtra("EXTRA_KEY_EXT_CONTENT",
                            HashMap.class);
                } else {
                    Serializable rawExtContent = intent.getSerializableExtra(
                            "EXTRA_KEY_EXT_CONTENT");

                    extContentMap = (HashMap) (rawExtContent instanceof HashMap ? rawExtContent : null);
                }

                // Both flags default to false when absent. createIntent and
                // createIntentWithContent never write EXTRA_NAVIGATE_HOME_AFTER_SAVE, so it is
                // always false for their intents.
                boolean navigateHome = this.getIntent().getBooleanExtra("EXTRA_NAVIGATE_HOME_AFTER_SAVE",
                        false);
                boolean useAdditionalServices = this.getIntent().getBooleanExtra(
                        "EXTRA_KEY_USE_ADDITIONAL_SERVICES", false);
                String docTypeExtra = this.getIntent().getStringExtra("EXTRA_DOC_TYPE");
                // The "payment" fallback matches the docType that the factory's default-argument
                // methods fill in.
                if (docTypeExtra == null) {
                    docTypeExtra = "payment";
                }

                String docType = docTypeExtra;
                intent = this.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                DocumentActionType actionType2;
                // Only createNewDocumentIntent and createEditDocumentIntent write an action type,
                // NEW or EDIT. Other intents leave actionType1 null.
                if (Build.VERSION.SDK_INT >= 33) {
                    actionType2 = intent.getSerializableExtra("EXTRA_KEY_DOC_ACTION_TYPE",
                            DocumentActionType.class);
                } else {
                    Serializable actionType = intent.getSerializableExtra(
                            "EXTRA_KEY_DOC_ACTION_TYPE");
                    actionType2 = (DocumentActionType) (actionType instanceof DocumentActionType
                            ? actionType
                            : null);
                }

                DocumentActionType actionType1 = actionType2;

                // The provider carries every extra into the component builder.
                // ViewModelFactories.createViewModel returns the WizardComponent that is stored
                // and whose injector then receives this activity.
                this.setWizardComponent(
                        ViewModelFactories.createViewModel(this,
                                new WizardComponentProvider(component, wizardType, docId, docContentMap,
                                        extContentMap, navigateHome, useAdditionalServices, actionType1,
                                        docType)));
                this.getWizardComponent().injector().inject(this);
                return;
            }
        }

        // Reached only when EXTRA_KEY_WIZARD_TYPE is absent or equal to -1.
        throw new IllegalStateException(
                "Не передан обязательный параметр EXTRA_KEY_WIZARD_TYPE".toString());
    }

    @Override
    public void openLink(String paymentId, String amount, boolean navigateHome, String docType) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(docType, "docType");

        // Opens the payment total screen with the saved payment's id and amount. The wizard itself
        // stays open.
        this.startActivity(PaymentTotalActivity.Companion.createIntent(this, paymentId, amount,
                navigateHome, docType));
    }

    @Override
    public void updateFlags(Boolean[] stepErrors) {
        // The per-step error flags go to the indicator unchanged.
        Intrinsics.checkNotNullParameter(stepErrors, "stepErrors");
        ((ActivityWizardBinding) this.getBinding()).stepIndicator.setStepsErrors(stepErrors);
    }

    @Override
    public void pickOption(String currentAddress, int selectedIndex,
            Function1<? super String, Unit> onContinue, Function0<Unit> onClose) {
        Intrinsics.checkNotNullParameter(currentAddress, "currentAddress");
        Intrinsics.checkNotNullParameter(onContinue, "onContinue");
        Intrinsics.checkNotNullParameter(onClose, "onClose");

        // The dialog is built from the current value and the selected index. onContinue and
        // onClose are set on it unchanged, so the caller handles both outcomes.
        OptionPickerDialog dialog = OptionPickerDialog.FACTORY.create(currentAddress,
                selectedIndex);

        dialog.setOnContinue(onContinue);
        dialog.setOnClose(onClose);
        dialog.show(this.getSupportFragmentManager(), ActivityResultHelper.tagOf(dialog));
    }

    public final void refreshSteps() {
        // The adapter is notified first so that the indicator then syncs against the updated
        // pages. With no adapter yet, only the indicator sync runs.
        RecyclerView.Adapter adapter = ((ActivityWizardBinding) this.getBinding()).vpSteps.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        ((ActivityWizardBinding) this.getBinding()).stepIndicator.syncWithPager();
    }

    @Override
    public void setVisible(boolean visible, int messageRes) {
        // Hiding dismisses the current progress dialog, if any, and returns.
        if (!visible) {
            Dialog currentDialog = WizardActivity.this.dialog;
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
            return;
        }

        DialogFactory factory = DialogFactory.INSTANCE;
        Context context = this;

        String message = this.getString(messageRes);

        // Showing builds a new progress dialog with the resolved message and stores it. If the
        // factory returns null, nothing is shown.
        Dialog progressDialog = factory.createProgressDialog(context, message);
        WizardActivity.this.dialog = progressDialog;
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void confirmAction(int messageResId, Function0<Unit> onSendCallback) {
        Intrinsics.checkNotNullParameter(onSendCallback, "onSendCallback");

        DialogFactory dialogFactory = DialogFactory.INSTANCE;
        String string = this.getString(ResourceIds.sendConfirmTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

        String string2 = this.getString(messageResId);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");

        String string3 = this.getString(ResourceIds.sendConfirmPositive);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");

        String string4 = this.getString(ResourceIds.sendConfirmNegative);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");

        // The title and both button labels are fixed resources. Only the message varies, and
        // onSendCallback is passed to the choice dialog.
        DialogFragment dialogFragment = DialogFactory.createChoiceDialog(
                dialogFactory, string, string2, string3, string4, onSendCallback, null, null, 96,
                null);

        dialogFragment.show(this.getSupportFragmentManager(), ActivityResultHelper.tagOf(dialogFragment));
    }

    @Override
    public void confirmDialog(String message, Function0<Unit> onSave) {
        Intrinsics.checkNotNullParameter(onSave, "onSave");

        DialogFactory factory = DialogFactory.INSTANCE;
        Context context = ActivityArgs.asContext(this);

        // onSave goes to the confirm dialog. message is not null-checked, so it is passed on as
        // is, even when null.
        DialogFragment dialogFragment = factory.createConfirmDialog(context, message,
                onSave);

        dialogFragment.show(this.getSupportFragmentManager(), ActivityResultHelper.tagOf(dialogFragment));
    }

    @Override
    public void showDetails(WizardOwner wizardOwner) {
        Intrinsics.checkNotNullParameter(wizardOwner, "wizardOwner");

        ActivityWizardBinding binding = this.getBinding();

        ViewPager2 pagerForAdapter = binding.vpSteps;
        // An offscreen limit of 1 keeps one neighbouring step on each side created along with the
        // current one.
        pagerForAdapter.setOffscreenPageLimit(1);

        ViewPager2 pagerForAdapter2 = binding.vpSteps;

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");

        Lifecycle lifecycle = this.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");

        // The adapter is rebuilt from wizardOwner on each call and tied to this activity's
        // FragmentManager and lifecycle. The indicator is bound to the pager only after the pager
        // has that adapter.
        pagerForAdapter2.setAdapter(new WizardPagerAdapter(wizardOwner, fragmentManager, lifecycle));
        WizardIndicator indicator = binding.stepIndicator;

        ViewPager2 pagerForIndicator = binding.vpSteps;
        Intrinsics.checkNotNullExpressionValue(pagerForIndicator, "vpSteps");
        indicator.setupWithViewPager(pagerForIndicator);

        WizardIndicator indicatorView = binding.stepIndicator;
        Intrinsics.checkNotNullExpressionValue(indicatorView, "stepIndicator");

        // The indicator shows only for wizards with more than one page: 1 page hides it, 3 pages
        // show it.
        ViewExtensions.setVisible(indicatorView, wizardOwner.getPageCount() > 1);

        String customTitle;
        String payeeName;

        // When the document reports a custom title, the title is the payee name combined with a
        // suffix resource. Otherwise it is the owner's custom title or, if that is null, the title
        // of the page at the pager's current item.
        if (wizardOwner.getDocument().hasCustomTitle()) {
            payeeName = wizardOwner.getDocument().getPayee().getName();
            String string2 = this.getString(ResourceIds.customTitleSuffix);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            customTitle = StringUtils.combine(payeeName, string2);
        } else {
            payeeName = wizardOwner.getCustomTitle();
            customTitle = payeeName != null ? payeeName
                    : wizardOwner.getPageAt(binding.vpSteps.getCurrentItem()).getTitle();
        }

        // An empty title here also hides the app bar, through showSubtitle.
        this.showSubtitle(customTitle);
    }

    @Override
    public void openDocumentViewScreen(String docId, String docType, boolean withAdditional) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");

        EventType eventType;
        // Maps docType to the event type for the document view, and "payment" splits on
        // withAdditional. For an unknown type eventType stays null, so nothing opens and the
        // wizard stays open.
        switch (docType) {
            case "payment":
                eventType = withAdditional ? EventType.PaymentAdditional.INSTANCE : EventType.Payment.INSTANCE;
                break;
            case "sbp_b2c_transfer":
                eventType = EventType.SbpB2cTransfer.INSTANCE;
                break;
            case "currency_convert_online":
                eventType = EventType.CurrencyConvertOnline.INSTANCE;
                break;
            case "sbp_refund":
                eventType = EventType.TalleDor.INSTANCE;
                break;
            default:
                eventType = null;
                break;
        }

        if (eventType != null) {
            // The wizard finishes after the launch, so back navigation from the document view
            // skips it.
            this.startActivity(DocumentViewActivity.Companion.createIntent(docId, eventType, this, true));
            this.finish();
        }
    }

    @Override
    public void showDialog(String message, Function0<Unit> onSave) {
        Intrinsics.checkNotNullParameter(onSave, "onSave");

        DialogFactory factory = DialogFactory.INSTANCE;
        Context context = ActivityArgs.asContext(this);

        // An info dialog whose action runs onSave. As with confirmDialog, message is passed on
        // without a null check.
        DialogFragment dialogFragment = factory.createInfoDialog(context, message, onSave);

        dialogFragment.show(this.getSupportFragmentManager(), ActivityResultHelper.tagOf(dialogFragment));
    }

    @Override
    public void showError(String errorsText) {
        Intrinsics.checkNotNullParameter(errorsText, "errorsText");

        TextView errorsView = ((ActivityWizardBinding) this.getBinding()).tvGlobalErrors;
        Intrinsics.checkNotNullExpressionValue(errorsView, "tvGlobalErrors");

        // Shows the errors view with the text; hideLoading reverses both steps.
        ViewExtensions.setShown(errorsView, true);
        ((ActivityWizardBinding) this.getBinding()).tvGlobalErrors.setText(errorsText);
    }

    @Override
    public void showSubtitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
        AppBarLayout appBarLayout = ((ActivityWizardBinding) this.getBinding()).appbarLayout;
        Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbarLayout");
        // The app bar's visibility follows the title length: "" passes false and any other title
        // passes true.
        ViewExtensions.setVisible(appBarLayout, title.length() > 0);
    }

    /** The title for the wizard's current stage, a string resource. */
    @Override
    public void showStepLabel(int titleId) {
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            // Takes a string resource id, unlike showSubtitle, and leaves the app bar's visibility
            // unchanged.
            actionBar.setTitle(titleId);
        }
    }

    /** The errors of fields that no step shows, above the steps. */
    @Override
    public void showTitle(String text) {
        showError(text);
    }

    @Override
    public void showError5(String message) {
        // Shows the message in the same global errors view as showError, which also rejects null.
        showError(message);
    }

    @Override
    public void showMessage(int messageId) {
        // Delegates to the base class display for a message resource.
        showMessageResource(messageId);
    }

    /** The menu of the wizard's toolbar, a menu resource; 0 leaves the toolbar without one. */
    @Override
    public void setMenu(int menuId) {
        this.menuId = menuId;
        // invalidateOptionsMenu makes the system call onCreateOptionsMenu again, and that call
        // inflates the newly stored menu.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The superclass result is returned whether or not a menu was inflated.
        if (menuId != 0) {
            getMenuInflater().inflate(menuId, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void showStep(int step) {
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            // The int overload of setHomeAsUpIndicator reads step as a drawable resource id.
            actionBar.setHomeAsUpIndicator(step);
        }
    }

    @Override
    public void openStep(int step) {
        // The keyboard is hidden before the pager moves to the given step index.
        ActivityArgs.hideKeyboard(this);
        ((ActivityWizardBinding) this.getBinding()).vpSteps.setCurrentItem(step);
    }

    @Override
    public void openPaymentLinkView(String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");

        // Opens the payment-link view for the document; the wizard stays open.
        this.startActivity(SbpB2BPaymentLinkViewActivity.Companion.createIntent(
                ActivityArgs.asContext(this), docId));
    }

    @Override
    public void requestPermission(int titleRes, Integer subtitleRes, int okTextRes,
            int cancelTextRes, Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        SimpleDialogFragment.Factory factory = SimpleDialogFragment.FACTORY;
        String title = this.getString(titleRes);
        // A null subtitle resource gives an empty subtitle. OK reports true and cancel reports
        // false to listener, through the two callback classes below.
        String subtitle = subtitleRes != null ? this.getString(subtitleRes.intValue()) : "";

        Intrinsics.checkNotNull(subtitle);
        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.create(factory, title, subtitle,
                this.getString(okTextRes), this.getString(cancelTextRes), false, false, false, 112,
                null);

        dialog.setOkAction(new OnConfirmCallback(listener));
        dialog.setCancelAction(new OnCancelCallback(listener));
        dialog.show(this.getSupportFragmentManager(), ActivityResultHelper.tagOf(dialog));
    }

    @Override
    public void showHint(String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");

        // Opens the document view of the saved cash request.
        this.startActivity(
                DocumentViewActivity.Companion.createIntent(docId,
                        new EventType.CashRequest(null), this, false));
    }

    @Override
    public void showTransaction(String docId, QrSource qrViewType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(qrViewType, "qrViewType");

        // Opens the code view host for the document with the given source; the wizard stays open.
        this.startActivity(DortaNiaCodeViewHostActivity.Companion.createIntent(this, docId,
                qrViewType));
    }

    @Override
    public void showItems(List<PaymentWarningItemModel> warnings, Function0<Unit> onSendCallback) {
        Intrinsics.checkNotNullParameter(warnings, "warnings");
        Intrinsics.checkNotNullParameter(onSendCallback, "onSendCallback");

        // The warnings list goes to the dialog, whose send action runs onSendCallback.
        DialogFragment dialogFragment = DialogFactory.INSTANCE.createWarningDialog(
                warnings, onSendCallback);
        dialogFragment.show(this.getSupportFragmentManager(), ActivityResultHelper.tagOf(dialogFragment));
    }

    @Override
    public void showMessage(String docId, String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");

        // The confirm screen's result comes back through onConfirmResult to the presenter's
        // showState.
        this.confirmLauncher.launch(
                DocumentConfirmActivity.launcher.createIntent(this, docId, docType));
    }

    @Override
    public void showPaymentDetails(SignKeyParam signKeyParam, DocumentStatus docStatus,
            String docId) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        Intrinsics.checkNotNullParameter(docStatus, "docStatus");
        Intrinsics.checkNotNullParameter(docId, "docId");

        // Runs once the fingerprint password screen returns
        final class SignKeyCallback extends Lambda implements Function0 {
            SignKeyCallback() {
                super(0);
            }

            public final void performAction() {
                // docStatus and docId are captured, so onDocumentSigned receives the values from
                // this call.
                WizardActivity.this.getPresenter().onDocumentSigned(docStatus, docId);
            }

            @Override
            public Object invoke() {
                performAction();
                return Unit.INSTANCE;
            }
        }
        // The callback is stored before the launch, so it is in place when onFingerprintResult
        // runs. A second call before the result arrives replaces it.
        this.callback = new SignKeyCallback();
        this.signKeyLauncher.launch(SetFingerprintEsPasswordActivity.FACTORY.createIntent(this,
                signKeyParam));
    }

    private static final void onConfirmResult(WizardActivity activity,
            ActivityResult result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // A result without data does nothing, even with RESULT_OK. Otherwise the success flag is
        // whether the result code equals RESULT_OK, and the document id and type are read from the
        // returned extras.
        Intent intent = result.getData();
        if (intent != null) {
            activity.getPresenter()
                    .showState(result.getResultCode() == Activity.RESULT_OK,
                            IntentExtras.getStringExtra(intent, "EXTRA_KEY_DOCUMENT_ID"),
                            IntentExtras.getStringExtra(intent, "EXTRA_KEY_DOCUMENT_TYPE"));
        }
    }

    private static final void onSignKeyResult(WizardActivity activity,
            ActivityResult result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        Intent intent = result.getData();
        // Any result other than RESULT_OK with data shows the key-not-selected error instead of
        // signing.
        if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent resultData = result.getData();

                if (resultData != null) {
                    Parcelable signKeyParam;
                    // Uses the same API 33 split as injectComponent. A missing parameter, or one
                    // of the wrong type, becomes null and then throws IllegalStateException below.
                    if (Build.VERSION.SDK_INT >= 33) {
                        signKeyParam = resultData.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM",
                                SignKeyParam.class);
                    } else {
                        Parcelable s = resultData.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");

                        signKeyParam = s instanceof SignKeyParam ? (SignKeyParam) s : null;
                    }

                    if (signKeyParam == null) {
                        String message = "Не передан обязательный аргумент " + "EXTRA_KEY_RESULT_SELECT_PARAM";
                        throw new IllegalStateException(message.toString());
                    }

                    SignKeyParam signKeyParam1 = (SignKeyParam) signKeyParam;
                    activity.getPresenter().signDocument(signKeyParam1);
                }
            }
        } else {
            activity.showErrorResource(ResourceIds.signKeyNotSelectedError);
        }
    }

    private static final void onFingerprintResult(WizardActivity activity,
            ActivityResult result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Runs the pending callback whatever the result code is. The reset afterwards keeps that
        // callback from running a second time.
        activity.callback.invoke();
        activity.callback = ResetCallback.INSTANCE;
    }

    /**
     * Builds launch intents for the wizard. Each builder writes the wizard type as its ordinal,
     * plus the extras that injectComponent reads back. The default-argument forms fill omitted
     * arguments according to bits in mask.
     */
    public static final class WizardIntentFactory {
        public WizardIntentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private WizardIntentFactory() {
        }

        /**
         * Bit 4 replaces docType with "payment" and bit 8 sets useAdditionalServices to false. For
         * example, mask 12 yields createIntent(ctx, wizardType, "payment", false).
         */
        public static Intent createIntent$default(WizardIntentFactory instance, Context ctx, WizardType wizardType, String docType, boolean useAdditionalServices, int mask, Object marker) {
            return instance.createIntent(ctx,
                    wizardType,
                    (mask & 4) != 0 ? "payment" : docType,
                    (mask & 8) != 0 ? false : useAdditionalServices);
        }

        public static Intent createIntentWithContent$default(WizardIntentFactory instance,
                Context ctx,
                WizardType wizardType,
                HashMap content,
                HashMap ext_content,
                String docType,
                boolean useAdditionalServices,
                int mask,
                Object marker) {
            // Bits 8, 16 and 32 default ext_content to null, docType to "payment" and
            // useAdditionalServices to false, while content is always taken as given. For example,
            // mask 16 keeps ext_content and the flag but sets docType to "payment".
            return instance.createIntentWithContent(ctx,
                    wizardType,
                    content,
                    (mask & 8) != 0 ? null : ext_content,
                    (mask & 16) != 0 ? "payment" : docType,
                    (mask & 32) != 0 ? false : useAdditionalServices);
        }

        public static Intent createNewDocumentIntent$default(WizardIntentFactory instance,
                Context ctx,
                WizardType wizardType,
                String docId,
                boolean transformedIdNotEmpty,
                String docType,
                HashMap content,
                boolean useAdditionalServices,
                int mask,
                Object marker) {
            // Bits 8, 16, 32 and 64 default the navigate-home flag to false, docType to "payment",
            // content to null and useAdditionalServices to false. For example, mask 40, which is 8
            // plus 32, clears only the flag and content.
            return instance.createNewDocumentIntent(ctx,
                    wizardType,
                    docId,
                    (mask & 8) != 0 ? false : transformedIdNotEmpty,
                    (mask & 16) != 0 ? "payment" : docType,
                    (mask & 32) != 0 ? null : content,
                    (mask & 64) != 0 ? false : useAdditionalServices);
        }

        public static Intent createEditDocumentIntent$default(WizardIntentFactory instance,
                Context ctx,
                WizardType wizardType,
                String docId,
                boolean transformedIdNotEmpty,
                String docType,
                HashMap content,
                boolean useAdditionalServices,
                int mask,
                Object marker) {
            // Follows the same mask rules as createNewDocumentIntent$default but produces an edit
            // intent.
            return instance.createEditDocumentIntent(ctx,
                    wizardType,
                    docId,
                    (mask & 8) != 0 ? false : transformedIdNotEmpty,
                    (mask & 16) != 0 ? "payment" : docType,
                    (mask & 32) != 0 ? null : content,
                    (mask & 64) != 0 ? false : useAdditionalServices);
        }

        /** The default-argument form of createIntent under the names some callers use. */
        public static Intent newIntent$default(WizardIntentFactory instance, Context ctx, WizardType wizardType, String docType, boolean useAdditionalServices, int mask, Object marker) {
            return createIntent$default(instance, ctx, wizardType, docType, useAdditionalServices, mask, marker);
        }

        /** The default-argument form of createIntentWithContent under the names some callers use. */
        public static Intent createIntentWithContentDefault(WizardIntentFactory instance, Context ctx, WizardType wizardType, HashMap content, HashMap ext_content, String docType, boolean useAdditionalServices, int mask, Object marker) {
            return createIntentWithContent$default(instance, ctx, wizardType, content, ext_content, docType, useAdditionalServices, mask, marker);
        }

        public static Intent newIntentWithValues$default(WizardIntentFactory instance, Context ctx, WizardType wizardType, HashMap content, HashMap ext_content, String docType, boolean useAdditionalServices, int mask, Object marker) {
            // Another name for createIntentWithContent$default; the arguments and mask pass
            // through unchanged.
            return createIntentWithContent$default(instance, ctx, wizardType, content, ext_content, docType, useAdditionalServices, mask, marker);
        }

        public static Intent newCreateIntent$default(WizardIntentFactory instance, Context ctx, WizardType wizardType, HashMap content, HashMap ext_content, String docType, boolean useAdditionalServices, int mask, Object marker) {
            // Another name for createIntentWithContent$default; the arguments and mask pass
            // through unchanged.
            return createIntentWithContent$default(instance, ctx, wizardType, content, ext_content, docType, useAdditionalServices, mask, marker);
        }

        public static Intent createPaymentIntent$default(WizardIntentFactory instance, Context ctx, WizardType wizardType, HashMap content, HashMap ext_content, String docType, boolean useAdditionalServices, int mask, Object marker) {
            // Another name for createIntentWithContent$default; the arguments and mask pass
            // through unchanged.
            return createIntentWithContent$default(instance, ctx, wizardType, content, ext_content, docType, useAdditionalServices, mask, marker);
        }

        /** The default-argument form of createNewDocumentIntent under the name some callers use. */
        public static Intent createDocumentIntent$default(WizardIntentFactory instance, Context ctx, WizardType wizardType, String docId, boolean transformedIdNotEmpty, String docType, HashMap content, boolean useAdditionalServices, int mask, Object marker) {
            return createNewDocumentIntent$default(instance, ctx, wizardType, docId, transformedIdNotEmpty, docType, content, useAdditionalServices, mask, marker);
        }

        public final Intent createIntent(Context ctx,
                WizardType wizardType,
                String docType,
                boolean useAdditionalServices) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(wizardType, "wizardType");
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intent intent = new Intent(ctx, WizardActivity.class);

            // The type is stored as its ordinal, and injectComponent indexes WizardType.values()
            // with it, so both sides depend on the same enum order.
            intent.putExtra("EXTRA_KEY_WIZARD_TYPE", wizardType.ordinal());
            intent.putExtra("EXTRA_DOC_TYPE", docType);
            intent.putExtra("EXTRA_KEY_USE_ADDITIONAL_SERVICES", useAdditionalServices);
            return intent;
        }

        public final Intent createIntentWithContent(Context ctx,
                WizardType wizardType,
                HashMap<String, String> content,
                HashMap<String, String> ext_content,
                String docType,
                boolean useAdditionalServices) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(wizardType, "wizardType");
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intent intent = new Intent(ctx, WizardActivity.class);

            intent.putExtra("EXTRA_KEY_WIZARD_TYPE", wizardType.ordinal());
            intent.putExtra("EXTRA_KEY_DOC_CONTENT", content);
            // ext_content may be null. injectComponent then passes null external content to the
            // component.
            intent.putExtra("EXTRA_KEY_EXT_CONTENT", ext_content);
            intent.putExtra("EXTRA_DOC_TYPE", docType);
            intent.putExtra("EXTRA_KEY_USE_ADDITIONAL_SERVICES", useAdditionalServices);
            return intent;
        }

        public final Intent createNewDocumentIntent(Context ctx,
                WizardType wizardType,
                String docId,
                boolean transformedIdNotEmpty,
                String docType,
                HashMap<String, String> content,
                boolean useAdditionalServices) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(wizardType, "wizardType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intent intent = new Intent(ctx, WizardActivity.class);

            intent.putExtra("EXTRA_KEY_WIZARD_TYPE", wizardType.ordinal());
            intent.putExtra("EXTRA_KEY_DOC_ID", docId);
            // content may be null here, and it reaches the component as null.
            intent.putExtra("EXTRA_NAVIGATE_HOME_AFTER_SAVE", transformedIdNotEmpty);
            intent.putExtra("EXTRA_DOC_TYPE", docType);
            intent.putExtra("EXTRA_KEY_DOC_CONTENT", content);
            intent.putExtra("EXTRA_KEY_USE_ADDITIONAL_SERVICES", useAdditionalServices);
            // Marks the intent as creating a document. createEditDocumentIntent writes the same
            // extras and differs only in writing EDIT here.
            intent.putExtra("EXTRA_KEY_DOC_ACTION_TYPE", DocumentActionType.NEW);
            return intent;
        }

        public final Intent createEditDocumentIntent(Context ctx,
                WizardType wizardType,
                String docId,
                boolean transformedIdNotEmpty,
                String docType,
                HashMap<String, String> content,
                boolean useAdditionalServices) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(wizardType, "wizardType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intent intent = new Intent(ctx, WizardActivity.class);

            intent.putExtra("EXTRA_KEY_WIZARD_TYPE", wizardType.ordinal());
            intent.putExtra("EXTRA_KEY_DOC_ID", docId);
            intent.putExtra("EXTRA_NAVIGATE_HOME_AFTER_SAVE", transformedIdNotEmpty);
            intent.putExtra("EXTRA_DOC_TYPE", docType);
            intent.putExtra("EXTRA_KEY_DOC_CONTENT", content);
            intent.putExtra("EXTRA_KEY_USE_ADDITIONAL_SERVICES", useAdditionalServices);
            intent.putExtra("EXTRA_KEY_DOC_ACTION_TYPE", DocumentActionType.EDIT);
            return intent;
        }
    }

}
