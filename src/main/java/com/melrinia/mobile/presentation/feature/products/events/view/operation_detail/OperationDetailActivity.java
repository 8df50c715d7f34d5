/*
 * Screen that shows one account event's details. It reads the document id, account id, event type
 * and operation date from its launch intent, builds an injection component from them and leaves
 * the display work to the presenter. The presenter is attached in onPostCreate and detached in
 * onDestroy. Through the OperationDetailView methods it sets the toolbar title and puts the
 * fragment that matches the event type into the container, or opens dialogs, wizards, share sheets
 * and web pages. Toolbar menu clicks and StateCallback events are forwarded to the presenter, and
 * Companion.newIntent writes the extras under the same keys injectComponent reads.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.operation_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.account.OperationIndicator;
import app.account.Operation;
import app.base.BaseActivity;
import app.callbacks3.StateCallback;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.screens.sbp.b2b_operation.model.SbpB2BOperationModel;
import carddetail.CardOperationFragment;
import com.melrinia.mobile.databinding.ActivityOperationDetailBinding;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.mvp.OperationDetailView;
import di.AppComponent;
import ui.dialogs.DialogFactory;
import app.email.dialog.EmailDialogFragment;
import app.account.types.EventType;
import app.payment.util.ActivityArgs;
import app.payment.util.FragmentManagerExtensions;
import app.ui.format.IntentHelper;
import app.operation.detail.OperationDetailFragment;
import app.operation.view.OperationViewFragment;
import paymenttype.PaymentTypeChooserDialog;
import sbpdetail.SbpB2COperationFragment;
import app.sbp.model.SbpB2COperationModel;
import app.util.DateUtils;
import app.util.ActivityResultHelper;
import app.util.IntentExtras;
import app.util.StringUtils;
import wizard.WizardType;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.mvp.OperationDetailPresenter;
import com.melrinia.mobile.presentation.feature.webview.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class OperationDetailActivity extends BaseActivity<ActivityOperationDetailBinding>
        implements OperationDetailView, StateCallback {

    public static final Companion Companion = new Companion();

    /**
     * Public so it can be set from outside; read it through getPresenter, which fails fast while
     * the field is still unset.
     */
    public OperationDetailPresenter presenter;

    public OperationDetailActivity() {
        super(Inflater.INSTANCE);
    }

    @Override
    public void injectComponent(AppComponent component) {
        // The id extras are read without a null check and passed on unchanged; only the event type
        // and the date are required.
        String docId = IntentExtras.getStringExtra(getIntent(), "KEY_DOC_ID");
        String accountId = IntentExtras.getStringExtra(getIntent(), "KEY_ACCOUNT_ID");
        Intent eventTypeIntent = getIntent();
        int sdk = Build.VERSION.SDK_INT;
        Parcelable eventTypeExtra;
        // From API 33 the typed overload filters by class; older releases use the untyped call
        // plus an instanceof check, so on either path an extra of the wrong type ends up null.
        if (sdk >= 33) {
            eventTypeExtra = eventTypeIntent.getParcelableExtra("KEY_EVENT_TYPE", EventType.class);
        } else {
            Parcelable legacyExtra = eventTypeIntent.getParcelableExtra("KEY_EVENT_TYPE");
            eventTypeExtra = legacyExtra instanceof EventType ? (EventType) legacyExtra : null;
        }
        // A missing or mistyped event type aborts injection with an IllegalStateException naming
        // the key, so the screen never gets a component without one.
        if (eventTypeExtra == null) {
            throw new IllegalStateException(
                    "\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0440\u0433\u0443\u043c\u0435\u043d\u0442 "
                            + "KEY_EVENT_TYPE");
        }
        EventType eventType = (EventType) eventTypeExtra;
        Intent dateIntent = getIntent();
        Serializable dateExtra;
        // Same two-path lookup as for the event type, applied to the Date extra; a missing date
        // also throws.
        if (sdk >= 33) {
            dateExtra = dateIntent.getSerializableExtra("KEY_OPERATION_DATE", Date.class);
        } else {
            Serializable legacyExtra = dateIntent.getSerializableExtra("KEY_OPERATION_DATE");
            dateExtra = legacyExtra instanceof Date ? (Date) legacyExtra : null;
        }
        if (dateExtra == null) {
            throw new IllegalStateException(
                    "\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0440\u0433\u0443\u043c\u0435\u043d\u0442 "
                            + "KEY_OPERATION_DATE");
        }
        Date operationDate = (Date) dateExtra;
        component
                .builder()
                .docId(docId)
                .accountId(accountId)
                .eventType(eventType)
                .operationDate(operationDate)
                .build()
                .inject(this);
    }

    @Override
    public void onStart2() {
        // StateCallback start hook; asks the presenter to load the operation's details.
        getPresenter().loadOperationDetails();
    }

    @Override
    public void onStop2() {
        getPresenter().downloadDocument();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Toolbar menu clicks go through handleMenuItem; the navigation icon triggers the same
        // back handling as the system back button.
        getBinding().toolbar.setOnMenuItemClickListener(item -> handleMenuItem(item));
        getBinding().toolbar.setNavigationOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so the view is attached only once the toolbar listeners are in
        // place.
        getPresenter().attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onPostCreate.
        getPresenter().detachView();
    }

    public final OperationDetailPresenter getPresenter() {
        OperationDetailPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        // Throws Kotlin's uninitialized-property exception while the field is unset, so the return
        // below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    private boolean handleMenuItem(MenuItem it) {
        int itemId = it.getItemId();
        // The refund and save-file items are consumed here and return true; any other id falls
        // back to the default options handling.
        if (itemId == R.id.startRefund) {
            getPresenter().openRefund();
            return true;
        } else if (itemId == R.id.saveFile) {
            getPresenter().loadFile();
            return true;
        }
        return super.onOptionsItemSelected(it);
    }

    @Override
    public void onReset() {
        // StateCallback reset hook; asks the presenter to show the refund parameters.
        getPresenter().showRefundParams();
    }

    @Override
    public void goBack() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void showOperationDetails(
            Operation operation,
            OperationIndicator indicator,
            EventType eventType
    ) {
        // Status is null here, so updateTitle skips the status titles and picks the refundable or
        // non-refundable title with the operation date.
        updateTitle(null, operation.isRefundable(), operation.getOperationDate());
        final Fragment fragment;
        // Only Operation (an account's), HoldOperation and SbpOperation (a counterparty's) are valid here. Any other type shows an error and closes the screen
        // without adding a fragment.
        if (Objects.equals(eventType, EventType.Operation.INSTANCE)) {
            fragment = OperationViewFragment.companion.newInstance(operation, indicator);
        } else if (Objects.equals(eventType, EventType.HoldOperation.INSTANCE) || Objects.equals(eventType, EventType.SbpOperation.INSTANCE)) {
            fragment = OperationDetailFragment.FACTORY.newInstance(operation);
        } else {
            showErrorResource(R.string.error_wrong_event_type);
            finish();
            return;
        }

        FragmentManager manager = getSupportFragmentManager();
        // replace swaps out any fragment already in the container, so a repeated load shows only
        // the latest details.
        FragmentManagerExtensions.commitTransaction(manager,
                transaction -> transaction.replace(getBinding().container.getId(), fragment));
    }

    @Override
    public void showSbpOperationDetails(
            SbpB2COperationModel operation,
            EventType eventType
    ) {
        // The transaction type is passed as the status: "0" or "1" gives the success or
        // in-progress title, and anything else gives the non-refundable title, because refundable
        // is null.
        updateTitle(operation.getTransactionType(), null, operation.getSbpOperTime());
        // Only acquiring events are valid for this model; any other type shows an error and closes
        // the screen.
        if (Objects.equals(eventType, EventType.AcquiringOperation.INSTANCE)) {
            Fragment fragment = SbpB2COperationFragment.Companion.newInstance(operation);
            FragmentManager manager = getSupportFragmentManager();
            FragmentManagerExtensions.commitTransaction(manager,
                    transaction -> transaction.replace(getBinding().container.getId(), fragment));
            return;
        }
        showErrorResource(R.string.error_wrong_event_type);
        finish();
    }

    @Override
    public void showPaymentChoice(
            List<? extends WizardType> paymentTypes,
            Function1<? super WizardType, Unit> onPaymentChoose
    ) {
        // The given callback is wrapped in PaymentChoiceHandler, which forwards the chosen
        // WizardType to it.
        DialogFragment dialog = PaymentTypeChooserDialog.Companion.newInstance(paymentTypes,
                new PaymentChoiceHandler(onPaymentChoose));
        dialog.show(getSupportFragmentManager(), ActivityResultHelper.getTag(dialog));
    }

    @Override
    public void shareFile(File file) {
        IntentHelper.instance.sharePdf(file, this);
    }

    @Override
    public void showEmailDialog(
            String id,
            String accountId,
            EventType itemType,
            Date operationDate
    ) {
        // The factory may return null, in which case no dialog is shown.
        DialogFragment fragment = DialogFactory.INSTANCE.buildTypedItem(id, accountId, itemType, operationDate);
        if (fragment != null) {
            fragment.show(getSupportFragmentManager(), EmailDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void openTalleDorWizard(HashMap<String, String> content) {
        // Bit mask 32 keeps the default value of the last parameter
        Intent wizardIntent = WizardActivity.Companion.createIntentWithContent$default(
                WizardActivity.Companion,
                ActivityArgs.asContext(this),
                WizardType.SBP_REFUND,
                content,
                new HashMap<>(),
                "sbp_refund",
                false,
                32,
                null
        );
        // Starts the wizard with the fixed SBP_REFUND type, the given content, an empty extra map,
        // the tag "sbp_refund" and no password request.
        startActivity(wizardIntent);
    }

    /**
     * Only the wizard type, the content and the password flag come from the caller; the two nulls
     * fill the defaulted excludes and tag slots.
     */
    @Override
    public void openWizard(
            WizardType wizardType,
            HashMap<String, String> content,
            boolean needPassword
    ) {
        // Bit mask 24 keeps the default values of the excludes and tag parameters
        startActivity(
                WizardActivity.Companion.createIntentWithContent$default(
                        WizardActivity.Companion,
                        ActivityArgs.asContext(this),
                        wizardType,
                        content,
                        null,
                        null,
                        needPassword,
                        24,
                        null
                )
        );
    }

    @Override
    public void setRefundMenuVisible(boolean visible) {
        // findItem returns null when the menu holds no startRefund item, and that case is ignored.
        MenuItem item = getBinding().toolbar.getMenu()
                .findItem(R.id.startRefund);
        if (item != null) {
            item.setVisible(visible);
        }
    }

    @Override
    public boolean isActive() {
        // The active state mirrors whether the presenter reports that rights are granted.
        return getPresenter().getRightsGranted();
    }

    private void updateTitle(
            String status,
            Boolean refundable,
            String dateFormatted
    ) {
        String str;
        // Status codes take priority over refundability: "0" and "1" give fixed titles without a
        // date.
        if (Objects.equals(status, "0")) {
            str = getString(R.string.detail_status_success);
        } else if (Objects.equals(status, "1")) {
            str = getString(R.string.detail_status_process);
        } else {
            int resourceId;
            // Only an explicit TRUE counts as refundable; null and FALSE both give the
            // non-refundable title.
            if (Objects.equals(refundable, Boolean.TRUE)) {
                resourceId = R.string.detail_title_status_refundable;
            } else {
                resourceId = R.string.detail_title_status_non_refundable;
            }
            String formattedDate = null;
            // The date string is parsed and reformatted as a two-digit day, month and year joined
            // by dots; a null string, or a parse that yields null, leaves formattedDate null.
            if (dateFormatted != null) {
                Date date = StringUtils.parseDate$default(dateFormatted, null, 1, null);
                if (date != null) {
                    formattedDate = DateUtils.format(date, "dd.MM.yy");
                }
            }

            // A missing date is inserted as an empty string, so the title's format argument is
            // always a string.
            str = getString(resourceId, formattedDate == null ? "" : formattedDate);
        }

        getBinding().toolbar.setTitle(str);
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Stores all four arguments under the keys injectComponent reads; a null eventType or
         * operationDate makes that later read throw.
         */
        public final Intent newIntent(String operationId, String accountId, EventType eventType, Date operationDate,
                Context ctx) {
            Intent intent = new Intent(ctx, OperationDetailActivity.class);
            intent.putExtra("KEY_DOC_ID", operationId);
            intent.putExtra("KEY_ACCOUNT_ID", accountId);
            intent.putExtra("KEY_EVENT_TYPE", eventType);
            intent.putExtra("KEY_OPERATION_DATE", operationDate);
            return intent;
        }
    }

    @Override
    public void openWebView(String html, String inn) {
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        // The INN fills the page title's format argument; the html and the title go to
        // WebViewActivity's intent factory.
        String title = getString(R.string.operation_detail_inn, inn);
        startActivity(companion.createIntent(this, html, title));
    }

    @Override
    public void showCardOperationDetails(SbpB2BOperationModel operation, EventType eventType) {
        // Card operations use the model's own status, so "0" and "1" produce the status titles and
        // any other value produces the non-refundable one.
        updateTitle(operation.getStatus(), null, operation.getOperationDate());
        // Only CardOperation events get the card fragment; a mismatch shows an error and finishes.
        if (Objects.equals(eventType, EventType.CardOperation.INSTANCE)) {
            Fragment fragment = CardOperationFragment.Companion.newInstance(operation);
            FragmentManager manager = getSupportFragmentManager();
            FragmentManagerExtensions.commitTransaction(manager,
                    transaction -> transaction.replace(getBinding().container.getId(), fragment));
            return;
        }
        showErrorResource(R.string.error_wrong_event_type);
        finish();
    }
}
