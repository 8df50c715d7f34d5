/*
 * Screen that shows one document or event. It reads a document id and event type from its intent,
 * injects a presenter keyed by them, and hosts the fragment that matches the event type. The
 * presenter drives the screen through DocumentViewMvpView calls between attachView in onPostCreate
 * and detachView in onDestroy, and the ActionMenuHost menu flags and actions are forwarded to
 * presenter methods. Follow-up screens (confirmation, wizard, sign-key selection, fingerprint
 * password) start through four launchers registered at construction, and their results call back
 * into the presenter, mostly to reload the document or continue payment. A one-shot
 * confirmCallback is set before the fingerprint screen starts and is run and reset when it
 * returns, while currentDialog keeps the last input dialog so later errors and dismissal can reach
 * it.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melrinia.mobile.databinding.ActivityDocumentViewBinding;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.CreditTrancheActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.CreditRepaymentActivity;
import com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.mvp.DocumentViewPresenter;
import com.melrinia.mobile.presentation.feature.products.events.view.document.screens.currency_conversion.CurrencyConversionViewFragment;

import app.account.types.EventType;
import app.base.BaseActivity;
import app.credit.tranche.CreditTrancheViewFragment;
import app.dialog.SimpleDialogFragment;
import app.docs.params.DocAvailableActionParams;
import app.document.status.ClientInfo;
import app.menu.ActionMenuHost;
import app.payment.util.ActivityArgs;
import app.payment.util.FragmentManagerExtensions;
import app.resources.Defaults;
import app.resources.ResourceIds2;
import app.resources.ThemeColors;
import app.sbp.transfer.SbpTransferFragment;
import app.fenverio.TalleDorFragment;
import app.selftransfer.SelfTransferFragment;
import app.ui.format.IntentHelper;
import creditrepayment.CreditRepaymentViewFragment;
import cashrequest.CashRequestViewFragment;
import tormevo.CurrencyPaymentViewFragment;
import di.AppComponent;
import document.payment.view.PaymentViewFragment;
import documentview.DocumentViewMvpView;
import aliasdialog.EditAliasDialog;
import app.api.ApiError;
import app.util.ActivityResultHelper;
import app.util.IntentExtras;
import app.util.MapUtils;
import app.util.StringUtils;
import generic.GenericEventFragment;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import openfile.OpenFileDialog;
import payment.recall.dialog.ReturnPaymentDialog;
import paymenttype.PaymentTypeChooserDialog;
import garlavo.SbpB2bTransferViewFragment;
import app.signkey.param.SignKeyParam;
import transfer.TransferViewFragment;
import ui.dialogs.DialogFactory;
import wizard.WizardType;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DocumentViewActivity extends BaseActivity<ActivityDocumentViewBinding> implements
        DocumentViewMvpView,
        ActionMenuHost {

    /**
     * Holds createIntent, which writes the extras that injectComponent later reads.
     */
    public static final Companion Companion = new Companion();

    /**
     * Opens DocumentConfirmActivity, and onConfirmResult handles what comes back.
     */
    private final ActivityResultLauncher<Intent> confirmResultLauncher;

    /**
     * Shared by the wizard edit flow, the credit event screens and the payment total screen. Any
     * return, even a cancel, reloads the document.
     */
    private final ActivityResultLauncher<Intent> wizardResultLauncher;
    /**
     * Custom toolbar title built in setupTitleView. setSubtitle writes to it and throws if
     * setupTitleView has not run yet.
     */
    private TextView titleTextView;

    /**
     * Opens the fingerprint password screen. Its result runs confirmCallback whatever the result
     * code is.
     */
    private final ActivityResultLauncher<Intent> signKeyLauncher;

    /**
     * Opens sign-key selection. Only an OK result that carries a key leads to submitSignature.
     */
    private final ActivityResultLauncher<Intent> selectSignKeyLauncher;

    /**
     * Written by the component's inject call in injectComponent and read through getPresenter,
     * which throws while the field is still null.
     */
    public DocumentViewPresenter presenter;
    /**
     * Last input dialog made by showConfirmDialog, used by showInputError and dismissDialog.
     * Nothing resets it to null after dismissal.
     */
    private EditAliasDialog currentDialog;
    /**
     * Action for the next fingerprint-screen return. It starts as NoOpAction, and after each
     * return it is replaced by NoOpReset, so a stored action runs once.
     */
    private Function0<Unit> confirmCallback;

    public DocumentViewActivity() {
        // BaseActivity gets the inflate function here and uses it to build the binding that
        // getBinding returns.
        super(BindingInflater.INSTANCE);
        // The launchers are registered during construction because the Activity Result API needs
        // registration before the activity is started. Presenter-driven calls can then launch them
        // at any later point.
        this.confirmResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onConfirmResult$lambda(this, result));
        this.wizardResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onWizardResult$lambda(this, result));
        this.confirmCallback = NoOpAction.INSTANCE;
        this.signKeyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onConfirmCallbackResult$lambda(this, result));
        this.selectSignKeyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSelectSignKeyResult$lambda(this, result));
    }

    private static final void onConfirmResult$lambda(DocumentViewActivity documentViewActivity, ActivityResult result) {
        // A result without a data intent is ignored, so neither a result code nor the presenter is
        // told anything. With data, the code becomes this activity's result, and -1 (RESULT_OK)
        // becomes the success flag for proceedAfterPayment. The document id and type are both read
        // with requireString.
        Intent intent = result.getData();
        if (intent != null) {
            documentViewActivity.setResult(result.getResultCode());
            documentViewActivity.getPresenter().proceedAfterPayment(result.getResultCode() == -1, IntentExtras.requireString(intent, "EXTRA_KEY_DOCUMENT_ID"), IntentExtras.requireString(intent, "EXTRA_KEY_DOCUMENT_TYPE"));
        }
    }

    private static final void onWizardResult$lambda(DocumentViewActivity documentViewActivity, ActivityResult result) {
        // The result code and data are not looked at. Any return reloads the document so it shows
        // its latest state.
        documentViewActivity.getPresenter().reloadDocument();
    }

    /**
     * Replaces the action bar title with a single-line marquee TextView appended to the toolbar,
     * so a long title scrolls instead of being cut.
     */
    private final void setupTitleView() {
        ActivityDocumentViewBinding binding = getBinding();
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // Hides the built-in title so only the custom view shows text.
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        TextView textView = new TextView(ActivityArgs.contextOf(this));
        this.titleTextView = textView;
        TextViewCompat.setTextAppearance(textView, ThemeColors.toolbarTitle);
        textView.setTextColor(getColor(Defaults.toolbarTitleColor));
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end. setSelected(true) lets the marquee scroll without
        // the view having focus.
        textView.setMarqueeRepeatLimit(-1);
        textView.setSelected(true);
        textView.setHorizontallyScrolling(true);
        textView.setSingleLine();
        ViewGroup viewGroup = binding.toolbar;
        // The field was just assigned, so this uninitialized check cannot throw here.
        textView = this.titleTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            textView = null;
        }
        viewGroup.addView(textView);
    }

    private static final void onSelectSignKeyResult$lambda(DocumentViewActivity documentViewActivity, ActivityResult result) {
        // A non-OK code or a missing data intent shows the signKeyNotSelected error. An OK result
        // with data must carry a SignKeyParam under EXTRA_KEY_RESULT_SELECT_PARAM, otherwise an
        // IllegalStateException is thrown. A found key goes to submitSignature.
        Intent intent = result.getData();
        if (result.getResultCode() == -1 && intent != null) {
            if (result.getResultCode() == -1) {
                Intent data = result.getData();
                if (data != null) {
                    SignKeyParam paramOrThrow;
                    // API 33 added the type-checked getParcelableExtra. Older releases use the
                    // untyped call, where the instanceof check turns a value of another type into
                    // null, which then throws below.
                    if (Build.VERSION.SDK_INT >= 33) {
                        paramOrThrow = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                    } else {
                        Parcelable parcelableExtra = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                        paramOrThrow = parcelableExtra instanceof SignKeyParam ? (SignKeyParam) parcelableExtra : null;
                    }
                    if (paramOrThrow == null) {
                        throw new IllegalStateException("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0440\u0433\u0443\u043c\u0435\u043d\u0442 "
                                + "EXTRA_KEY_RESULT_SELECT_PARAM");
                    }
                    documentViewActivity.getPresenter().submitSignature(paramOrThrow);
                }
            }
        } else {
            documentViewActivity.showErrorResource(ResourceIds2.signKeyNotSelected);
        }
    }

    private static final void onConfirmCallbackResult$lambda(DocumentViewActivity documentViewActivity, ActivityResult result) {
        // The stored action runs for OK and cancel alike. The reset afterwards stops a later
        // return from repeating it.
        documentViewActivity.confirmCallback.invoke();
        documentViewActivity.confirmCallback = NoOpReset.INSTANCE;
    }

    @Override
    public void showFingerprintSign(SignKeyParam signKeyParam, String paymentId, final String docType) {
        Intrinsics.checkNotNullParameter((Object) signKeyParam, "signKeyParam");

        this.confirmCallback = () -> {
            getPresenter().openPaymentDocument(paymentId, docType);
            return Unit.INSTANCE;
        };
        this.signKeyLauncher.launch(SetFingerprintEsPasswordActivity.FACTORY.createIntent(ActivityArgs.contextOf(this), signKeyParam));
    }

    @Override
    public boolean isEditable() {
        return getPresenter().getPaymentAvailable();
    }

    @Override
    public void showDocumentActions(String id, String docType) {
        Intrinsics.checkNotNullParameter((Object) id, "id");
        Intrinsics.checkNotNullParameter((Object) docType, "docType");
        // The item dialog for this document id and type is shown over the current content, tagged
        // by ActivityResultHelper.tagOf.
        DialogFragment createFragment = DialogFactory.INSTANCE.buildDocItem(id, docType);
        createFragment.show(getSupportFragmentManager(), ActivityResultHelper.tagOf((Object) createFragment));
    }

    @Override
    public void onEdit() {
        getPresenter().shareDocument();
    }

    @Override
    public void showDocumentDetails(String docId) {
        Intrinsics.checkNotNullParameter((Object) docId, "docId");
        // A RECALL_DONE fragment result posted later on this activity's fragment manager reloads
        // the document through the listener set in onCreate.
        DialogFragment createFragment = ReturnPaymentDialog.Companion.newInstance(docId);
        createFragment.show(getSupportFragmentManager(), ActivityResultHelper.tagOf((Object) createFragment));
    }

    @Override
    public void onCancel() {
        getPresenter().createDocument();
    }

    @Override
    public void showInfoDialog() {
        DialogFragment createFragment = DialogFactory.createMessageDialog$default(DialogFactory.INSTANCE, getString(ResourceIds2.infoDialogTitle), getString(ResourceIds2.infoDialogMessage), null, 4, null);
        createFragment.show(getSupportFragmentManager(), ActivityResultHelper.tagOf((Object) createFragment));
    }

    @Override
    public void showEventFragment(EventType eventType, ClientInfo clientInfo, DocAvailableActionParams docAvailableActionParams) {
        Intrinsics.checkNotNullParameter((Object) eventType, "eventType");
        Intrinsics.checkNotNullParameter((Object) clientInfo, "docModel");
        Intrinsics.checkNotNullParameter((Object) docAvailableActionParams, "actionParams");
        Fragment create;
        // Singleton event types are matched by equality. CashRequest and Generic are matched with
        // instanceof, so any instance of those types gets its fragment whatever it carries.
        if (Intrinsics.areEqual((Object) eventType, (Object) EventType.SbpB2cTransfer.INSTANCE)) {
            create = SbpTransferFragment.Companion.newInstance(clientInfo, docAvailableActionParams);
        } else if (Intrinsics.areEqual((Object) eventType, (Object) EventType.SbpB2bTransfer.INSTANCE)) {
            create = SbpB2bTransferViewFragment.COMPANION.create(clientInfo, docAvailableActionParams);
        } else if (Intrinsics.areEqual((Object) eventType, (Object) EventType.TalleDor.INSTANCE)) {
            create = TalleDorFragment.FACTORY.newInstance(clientInfo, docAvailableActionParams);
        } else if (Intrinsics.areEqual((Object) eventType, (Object) EventType.CreditTranche.INSTANCE)) {
            create = CreditTrancheViewFragment.Companion.newInstance(clientInfo, docAvailableActionParams);
        } else if (Intrinsics.areEqual((Object) eventType, (Object) EventType.CreditRepayment.INSTANCE)) {
            create = CreditRepaymentViewFragment.Companion.newInstance(clientInfo, docAvailableActionParams);
        } else if (eventType instanceof EventType.CashRequest) {
            create = CashRequestViewFragment.Companion.newInstance(clientInfo, docAvailableActionParams);
        } else if (eventType instanceof EventType.Generic) {
            create = GenericEventFragment.Companion.newInstance(clientInfo, docAvailableActionParams);
        } else if (Intrinsics.areEqual((Object) eventType, (Object) EventType.Transfer.INSTANCE)) {
            create = TransferViewFragment.Companion.newInstance(clientInfo, docAvailableActionParams);
        } else if (Intrinsics.areEqual((Object) eventType, (Object) EventType.SelfTransfer.INSTANCE)
                || Intrinsics.areEqual((Object) eventType, (Object) EventType.SelfTransferIn.INSTANCE)
                || Intrinsics.areEqual((Object) eventType, (Object) EventType.SelfTransferOut.INSTANCE)
                || Intrinsics.areEqual((Object) eventType, (Object) EventType.PaymentAdditional.INSTANCE)) {
            create = SelfTransferFragment.companion.create(clientInfo, docAvailableActionParams);
        } else if (Intrinsics.areEqual((Object) eventType, (Object) EventType.Payment.INSTANCE)) {
            create = PaymentViewFragment.FACTORY.newInstance(clientInfo, docAvailableActionParams);
        } else if (Intrinsics.areEqual((Object) eventType, (Object) EventType.CurrencyPayment.INSTANCE)) {
            create = CurrencyPaymentViewFragment.Companion.newInstance(clientInfo, docAvailableActionParams);
        } else if (Intrinsics.areEqual((Object) eventType, (Object) EventType.CurrencyConvertOnline.INSTANCE)) {
            create = CurrencyConversionViewFragment.Companion.newInstance(clientInfo, docAvailableActionParams);
        } else {
            showErrorResource(ResourceIds2.unsupportedEventType);
            finish();
            // Returning here skips the transaction, so no fragment is added while the activity
            // finishes.
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        // Copied into a final local because create is assigned in several branches and the lambda
        // can only capture an effectively final variable.
        Fragment fragment = create;
        // Uses replace, so a second call swaps the shown fragment instead of adding another one in
        // the container.
        FragmentManagerExtensions.commitTransaction(manager, transaction -> showEventFragment$lambda$15(fragment, this, transaction));
    }

    public final DocumentViewPresenter getPresenter() {
        // Reading the presenter before injection throws UninitializedPropertyAccessException. The
        // return null after that call is never reached because the call always throws.
        DocumentViewPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before setSubtitle, which writes into the TextView this call creates.
        setupTitleView();
        String string = getString(ResourceIds2.documentViewTitle);
        Intrinsics.checkNotNullExpressionValue((Object) string, "getString(...)");
        setSubtitle(string);
        // A recall made in the recall dialog: the document shows in its new status.
        getSupportFragmentManager().setFragmentResultListener("RECALL_DONE", this, (key, result) -> getPresenter().reloadDocument());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        getPresenter().attachView(this);
    }

    @Override
    public void onViewDetails() {
        getPresenter().deleteDocument();
    }

    @Override
    public boolean canRemove() {
        return getPresenter().getEditAvailable();
    }

    @Override
    public boolean canRevoke() {
        return getPresenter().getSignAvailable();
    }

    @Override
    public void openEventScreenOnFinish(String docId, EventType eventType) {
        Intrinsics.checkNotNullParameter((Object) docId, "docId");
        Intrinsics.checkNotNullParameter((Object) eventType, "eventType");
        Intent intent;
        if (Intrinsics.areEqual((Object) eventType, (Object) EventType.CreditTranche.INSTANCE)) {
            intent = CreditTrancheActivity.Companion.newEditIntent(docId, (Context) this);
            startActivity(intent);
        } else if (Intrinsics.areEqual((Object) eventType, (Object) EventType.CreditRepayment.INSTANCE)) {
            intent = CreditRepaymentActivity.factory.createIntent(docId, (Context) this);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void startWizard(WizardType wizardType, String docId, String docType, Map<String, String> map, boolean wizardOption) {
        Map createHashMapFrom;
        Intrinsics.checkNotNullParameter((Object) wizardType, "wizardType");
        Intrinsics.checkNotNullParameter((Object) docId, "docId");
        Intrinsics.checkNotNullParameter((Object) docType, "docType");
        // The extras are rebuilt into a fresh HashMap. A null map, or a null result from
        // MapUtils.copy, adds nothing, and otherwise the copy's entries are added. For example,
        // {a=1} gives a HashMap holding a=1, and null gives an empty HashMap.
        HashMap createHashMapFrom2 = new HashMap();
        if (map != null) {
            createHashMapFrom = MapUtils.copy(map);
        } else {
            createHashMapFrom = null;
        }
        if (createHashMapFrom == null) {
            createHashMapFrom = MapsKt.emptyMap();
        }
        createHashMapFrom2.putAll(createHashMapFrom);

        startActivity(WizardActivity.COMPANION.createNewDocumentIntent(this, wizardType, docId, false, docType, createHashMapFrom2, wizardOption));
        finish();
    }

    @Override
    public void openWizard(WizardType wizardType, String docId, String docType, Map<String, String> map, boolean wizardOption, boolean finishAfterLaunch) {
        Map createHashMapFrom;
        Intrinsics.checkNotNullParameter((Object) wizardType, "wizardType");
        Intrinsics.checkNotNullParameter((Object) docId, "docId");
        Intrinsics.checkNotNullParameter((Object) docType, "docType");
        ActivityResultLauncher<Intent> activityResultLauncher = this.wizardResultLauncher;
        HashMap createHashMapFrom2 = new HashMap();
        if (map != null) {
            createHashMapFrom = MapUtils.copy(map);
        } else {
            createHashMapFrom = null;
        }
        if (createHashMapFrom == null) {
            createHashMapFrom = MapsKt.emptyMap();
        }
        createHashMapFrom2.putAll(createHashMapFrom);

        activityResultLauncher.launch(WizardActivity.COMPANION.createEditDocumentIntent(this, wizardType, docId, false, docType, createHashMapFrom2, wizardOption));
        if (finishAfterLaunch) {
            finish();
        }
    }

    @Override
    public void showPaymentConfirm(Function0<Unit> confirmCallBack) {
        Intrinsics.checkNotNullParameter((Object) confirmCallBack, "confirmCallBack");
        // The title and action label come from resources.
        SimpleDialogFragment create$default = SimpleDialogFragment.Factory.create$default(SimpleDialogFragment.FACTORY, getString(ResourceIds2.paymentConfirmTitle), null, getString(ResourceIds2.paymentConfirmAction), null, false, false, false, 122, null);
        // Only the OK action is wired to confirmCallBack. Closing the dialog any other way runs
        // nothing from this method.
        create$default.setOkAction(confirmCallBack);
        create$default.show(getSupportFragmentManager(), ActivityResultHelper.tagOf((Object) create$default));
    }

    @Override
    public boolean canConfirm() {
        return getPresenter().getDeleteAvailable();
    }

    @Override
    public void openDocumentConfirm(String docId, String docType) {
        Intrinsics.checkNotNullParameter((Object) docId, "docId");
        Intrinsics.checkNotNullParameter((Object) docType, "docType");
        // onConfirmResult receives the outcome and passes success, id and type on to
        // proceedAfterPayment.
        this.confirmResultLauncher.launch(DocumentConfirmActivity.launcher.createIntent((Context) this, docId, docType));
    }

    @Override
    public void onShare() {
        getPresenter().openDocumentFile();
    }

    @Override
    public void onCopy() {
        getPresenter().editDocument();
    }

    @Override
    public void onPrint() {
        getPresenter().renameDocumentDialog();
    }

    @Override
    public void openEventScreen(String docId, EventType eventType) {
        Intrinsics.checkNotNullParameter((Object) docId, "docId");
        Intrinsics.checkNotNullParameter((Object) eventType, "eventType");
        Intent intent;
        if (Intrinsics.areEqual((Object) eventType, (Object) EventType.CreditTranche.INSTANCE)) {
            intent = CreditTrancheActivity.Companion.newCreateIntent(docId, (Context) this);
            this.wizardResultLauncher.launch(intent);
        } else if (Intrinsics.areEqual((Object) eventType, (Object) EventType.CreditRepayment.INSTANCE)) {
            intent = CreditRepaymentActivity.factory.createResultIntent(docId, (Context) this);
            this.wizardResultLauncher.launch(intent);
        }
    }

    @Override
    public void showOpenFileDialog(Function0<Unit> onOpenClicked) {
        // The dialog is given onOpenClicked. This activity keeps no reference to the dialog or the
        // callback.
        Intrinsics.checkNotNullParameter((Object) onOpenClicked, "onOpenClicked");
        OpenFileDialog create = OpenFileDialog.Companion.newInstance();
        create.setOnOpenClicked(onOpenClicked);
        create.show(getSupportFragmentManager(), ActivityResultHelper.tagOf((Object) create));
    }

    @Override
    public void onRefresh() {
        getPresenter().checkPendingDocuments();
    }

    @Override
    public void onRestore() {
        getPresenter().fetchSignKey();
    }

    @Override
    public void onSend() {
        getPresenter().rcPayFile();
    }

    @Override
    public void showConfirmDialog(Function1<? super String, Unit> onConfirm) {
        Intrinsics.checkNotNullParameter((Object) onConfirm, "onConfirm");
        String title = getString(ResourceIds2.inputDialogTitle);
        Intrinsics.checkNotNullExpressionValue((Object) title, "getString(...)");
        EditAliasDialog createInputDialog = DialogFactory.createInputDialog$default(DialogFactory.INSTANCE, title, StringUtils.orEmpty(StringCompanionObject.INSTANCE), getString(ResourceIds2.inputDialogConfirm), null, onConfirm, false, false, 255, null, 264, null);
        this.currentDialog = createInputDialog;
        if (createInputDialog != null) {
            createInputDialog.show(getSupportFragmentManager(), createInputDialog != null ? ActivityResultHelper.tagOf((Object) createInputDialog) : null);
        }
    }

    @Override
    public void onSignComplete() {
        setResult(-1);
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void launchSelectSignKey() {
        // The picked key comes back through onSelectSignKeyResult.
        this.selectSignKeyLauncher.launch(SelectSignKeyActivity.Companion.createIntent(ActivityArgs.contextOf(this)));
    }

    @Override
    public void openFile(File file) {
        Intrinsics.checkNotNullParameter((Object) file, "file");
        // IntentHelper.sharePdf receives the file and this activity as its context.
        IntentHelper.instance.sharePdf(file, this);
    }

    @Override
    public void openPaymentTotal(String paymentId, String description, String docType) {
        Intrinsics.checkNotNullParameter((Object) paymentId, "paymentId");
        Intrinsics.checkNotNullParameter((Object) docType, "docType");
        // Goes through wizardResultLauncher, so returning from the total screen reloads the
        // document. description is not null-checked and is passed on as given.
        this.wizardResultLauncher.launch(PaymentTotalActivity.Companion.createIntentWithDefaults$default(PaymentTotalActivity.Companion, ActivityArgs.contextOf(this), paymentId, description, false, docType, 8, null));
    }

    @Override
    public void dismissDialog() {
        DialogFragment dialogFragment = this.currentDialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    @Override
    public void showPaymentTypeChooser(List<? extends WizardType> paymentTypes, Function1<? super WizardType, Unit> onPaymentChoose) {
        DialogFragment createFragment = PaymentTypeChooserDialog.Companion.newInstance(paymentTypes, paymentType -> {
            onPaymentChoose.invoke(paymentType);
            return Unit.INSTANCE;
        });
        createFragment.show(getSupportFragmentManager(), ActivityResultHelper.tagOf((Object) createFragment));
    }

    @Override
    public void showInputError(ApiError error) {
        EditAliasDialog dialog = this.currentDialog;
        if (dialog != null) {
            dialog.showError(error.getErrorText(this));
        }
    }

    @Override
    public void setSubtitle(String title) {
        Intrinsics.checkNotNullParameter((Object) title, "title");
        TextView textView = this.titleTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            textView = null;
        }
        textView.setText((CharSequence) title);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter((Object) component, "component");
        String string = IntentExtras.requireString(getIntent(), "KEY_DOC_ID");
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue((Object) intent, "getIntent(...)");
        EventType eventType;
        // Uses the same API 33 split as onSelectSignKeyResult for reading a Parcelable extra.
        if (Build.VERSION.SDK_INT >= 33) {
            eventType = intent.getParcelableExtra("KEY_EVENT_TYPE", EventType.class);
        } else {
            Parcelable parcelableExtra = intent.getParcelableExtra("KEY_EVENT_TYPE");
            eventType = parcelableExtra instanceof EventType ? (EventType) parcelableExtra : null;
        }
        if (eventType == null) {
            throw new IllegalStateException("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0440\u0433\u0443\u043c\u0435\u043d\u0442 "
                    + "KEY_EVENT_TYPE");
        }
        boolean booleanExtra = getIntent().getBooleanExtra("NAVIGATE_HOME_ON_FINISH", false);
        component.documentViewBuilder().docId(string)
                .eventType(eventType)
                .navigateHomeOnFinish(booleanExtra)
                .build()
                .inject(this);
    }

    @Override
    public boolean isDownloadable() {
        return getPresenter().isOnlineAvailable();
    }

    private static final FragmentTransaction showEventFragment$lambda$15(Fragment fragment, DocumentViewActivity documentViewActivity, FragmentTransaction fragmentTransaction) {
        // Transaction body for showEventFragment. It puts the chosen fragment into the binding's
        // fragmentContainer and hands the transaction back to commitTransaction.
        Intrinsics.checkNotNullParameter((Object) fragmentTransaction, "$this$inTransaction");
        FragmentTransaction replace = fragmentTransaction.replace(documentViewActivity.getBinding().fragmentContainer.getId(), fragment);
        Intrinsics.checkNotNullExpressionValue((Object) replace, "replace(...)");
        return replace;
    }

    public static final class Companion {

        public final Intent createIntent(String str, EventType eventType, Context context,
                                         boolean navigateHomeOnFinish) {
            Intrinsics.checkNotNullParameter((Object) str, "docId");
            Intrinsics.checkNotNullParameter((Object) eventType, "eventType");
            Intrinsics.checkNotNullParameter((Object) context, "ctx");
            Intent intent = new Intent(context, DocumentViewActivity.class);
            intent.putExtra("KEY_DOC_ID", str);
            intent.putExtra("KEY_EVENT_TYPE", (Parcelable) eventType);
            intent.putExtra("NAVIGATE_HOME_ON_FINISH", navigateHomeOnFinish);
            return intent;
        }

        /**
         * Private, so the static Companion field is the only instance.
         */
        private Companion() {
        }
    }
}
