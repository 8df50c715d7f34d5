/*
 * Shows a single contractor's details as a passive view: each user action is forwarded to the
 * injected ContractorViewPresenter, which drives the screen back through the ContractorView
 * methods implemented here. injectComponent reads the contractor id from the launching intent and
 * fills the presenter. onCreate wires the click handlers, the events bottom sheet and two
 * horizontal lists, onPostCreate attaches the view, and onDestroy detaches it. The account and
 * contact edit screens are launched through two result launchers, and an OK result from either
 * notifies the presenter. The eventsSheet field is shared by the forward button, the sheet state
 * listener and the back-press check.
 */
package com.melrinia.mobile.presentation.feature.contractor.info;

import com.melrinia.mobile.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.util.ActivityResultHelper;
import app.util.StringUtils;
import di.AppComponent;
import app.dialog.SimpleDialogFragment;
import app.list.delegates.CompositeListAdapter;
import app.model.identified.IdentifiedContent;
import app.payment.util.ActivityArgs;
import app.payment.util.BottomSheetExtensions;
import app.payment.util.FragmentManagerExtensions;
import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;
import app.resources.ColorRes;
import app.resources.Defaults;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;
import app.util.DelayedRunner;

import com.melrinia.mobile.databinding.ActivityContractorViewBinding;
import app.ui.binding.IndicatorBinding;
import com.melrinia.mobile.presentation.feature.contractor.info.adapter.accounts.AccountsSectionModel;
import com.melrinia.mobile.presentation.feature.contractor.info.adapter.accounts.model.ContractorAccountItemModel;
import com.melrinia.mobile.presentation.feature.contractor.info.adapter.contacts.ContactsSectionModel;
import com.melrinia.mobile.presentation.feature.contractor.info.adapter.contacts.model.ContractorContactItemModel;
import com.melrinia.mobile.presentation.feature.contractor.info.mvp.ContractorViewPresenter;
import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.ContractorAccountEditActivity;
import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact.ContractorContactEditActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.webview.WebViewActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import contractor.account.AccountEditParams;
import obrador.ContractorEventsFragment;
import app.account.IndicatorCheckModel;
import contractor.list.adapter.ContractorListAdapter;
import app.account.ContractorModel;
import contractor.view.ContractorView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import paymenttype.PaymentTypeChooserDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wizard.WizardType;

public final class ContractorViewActivity extends BaseActivity<ActivityContractorViewBinding> implements ContractorView {

    /**
     * Builds the intent that opens this screen; the contractor id goes under
     * "EXTRA_KEY_CONTRACTOR_ID", the same key that injectComponent reads back.
     */
    public static final Companion COMPANION = new Companion(null);

    /**
     * Assigned in onCreate and read by the inner sheet handlers through getEventsSheet; until then
     * it is null, and those handlers throw an uninitialized-property exception.
     */
    private BottomSheetBehavior<FrameLayout> eventsSheet;
    /**
     * Null until showAccountsSection builds it; showAccounts ignores its items while this is null,
     * so the section must be shown before its contents.
     */
    private CompositeListAdapter accountsAdapter;
    /**
     * Null until showContactsSection builds it; showContacts drops its items while this is null.
     */
    private CompositeListAdapter contactsAdapter;

    /**
     * Filled by injectComponent; read through getPresenter, which throws if injection has not yet
     * run.
     */
    @Inject
    public ContractorViewPresenter presenter;

    /**
     * Shared by openAccountEdit and openContactEditWithId; in both cases an OK result reaches
     * onAccountEditResult.
     */
    private final ActivityResultLauncher<Intent> accountEditLauncher;
    /**
     * Shared by openContactEdit and openContactAdd; an OK result reaches onContactEditResult.
     */
    private final ActivityResultLauncher<Intent> contactEditLauncher;

    /**
     * Both launchers are registered in the constructor because the Activity Result API only
     * accepts registration before the activity reaches the STARTED state.
     */
    public ContractorViewActivity() {
        // Hands BaseActivity a function reference to ActivityContractorViewBinding.inflate, typed
        // as the binding class this screen uses.
        super(ContractorViewActivity.BindingInflater.INSTANCE);
        this.accountEditLauncher = registerForActivityResult(new StartActivityForResult(), result -> onAccountEditResult(this, result));
        this.contactEditLauncher = registerForActivityResult(new StartActivityForResult(), result -> onContactEditResult(this, result));
    }

    /**
     * Static accessor used by the inner sheet handlers; it returns null before onCreate has
     * assigned the field.
     */
    public static final BottomSheetBehavior getEventsSheet(ContractorViewActivity activity) {
        return activity.eventsSheet;
    }

    /**
     * Only RESULT_OK is acted on; a cancelled edit changes nothing. On OK this screen also marks
     * its own result as OK, so the screen that opened it gets RESULT_OK even if the user later
     * leaves with back. The presenter is then told to react to the edit.
     */
    private static final void onAccountEditResult(ContractorViewActivity activity, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK);
            activity.getPresenter().onAccountEdited();
        }
    }

    /**
     * Unlike the account path, an OK contact edit only notifies the presenter and leaves this
     * activity's own result unchanged.
     */
    private static final void onContactEditResult(ContractorViewActivity activity, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.getPresenter().onContactEdited();
        }
    }

    /**
     * Toolbar menu clicks go through handleMenuItem, which uses the same id dispatch as
     * onOptionsItemSelected.
     */
    private static final boolean onToolbarMenuItem(ContractorViewActivity activity, MenuItem item) {
        return activity.handleMenuItem(item);
    }

    /**
     * The toolbar navigation icon is routed through the back-press dispatcher, so it behaves like
     * the system back button rather than finishing directly.
     */
    private static final void onNavigationClick(ContractorViewActivity activity, View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every getBinding call in this method comes after super.onCreate.
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        getBinding().toolbar.setOnMenuItemClickListener(item -> onToolbarMenuItem(this, item));
        getBinding().toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));

        ActivityContractorViewBinding binding = this.getBinding();
        // Hands the data-binding layout its context variable, taken from ActivityArgs.
        binding.setContext(ActivityArgs.getContext(this));

        // BottomSheetBehavior.from throws IllegalArgumentException if layoutEventsSheet is not a
        // child of a CoordinatorLayout with a BottomSheetBehavior, so the layout must keep that
        // structure.
        BottomSheetBehavior eventsSheet = BottomSheetBehavior.from(binding.layoutEventsSheet);
        Intrinsics.checkNotNullExpressionValue(eventsSheet, "from(...)");
        this.eventsSheet = eventsSheet;

        ContractorViewActivity activity = this;
        // The edit, save and cancel buttons for the name each map to a presenter call; the save
        // handler keeps the binding so it reads etName when clicked, not now.
        ImageButton ibEditName = binding.ibEditName;
        Intrinsics.checkNotNullExpressionValue(ibEditName, "ibEditName");
        ViewExtensions.setOnClick(ibEditName, new EditNameClickHandler(activity.getPresenter()));

        ImageButton ibSaveName = binding.ibSaveName;
        Intrinsics.checkNotNullExpressionValue(ibSaveName, "ibSaveName");
        ViewExtensions.setOnClick(ibSaveName, new ContractorViewActivity.NameSaveClickHandler(binding));

        ImageButton ibCancelName = binding.ibCancelName;
        Intrinsics.checkNotNullExpressionValue(ibCancelName, "ibCancelName");
        ViewExtensions.setOnClick(ibCancelName, new CancelNameClickHandler(activity.getPresenter()));

        // The comment controls follow the same pattern: cancel and tap go straight to the
        // presenter, while save reads etComment at click time.
        ImageButton ibCancelComment = binding.ibCancelComment;
        Intrinsics.checkNotNullExpressionValue(ibCancelComment, "ibCancelComment");
        ViewExtensions.setOnClick(ibCancelComment, new CancelCommentClickHandler(activity.getPresenter()));

        ImageButton ibSaveComment = binding.ibSaveComment;
        Intrinsics.checkNotNullExpressionValue(ibSaveComment, "ibSaveComment");
        ViewExtensions.setOnClick(ibSaveComment, new ContractorViewActivity.CommentSaveClickHandler(binding));

        TextView tvComment = binding.tvComment;
        Intrinsics.checkNotNullExpressionValue(tvComment, "tvComment");
        ViewExtensions.setOnClick(tvComment, new CommentClickHandler(activity.getPresenter()));

        // Tapping the forward strip expands the events sheet if it is not already expanded.
        FrameLayout layoutForward = binding.layoutSheetForward;
        Intrinsics.checkNotNullExpressionValue(layoutForward, "layoutSheetForward");
        ViewExtensions.setOnClick(layoutForward, new ContractorViewActivity.SheetForwardClickHandler());

        // Hides the forward strip while the sheet is expanded and passes every state change on to
        // the presenter.
        BottomSheetExtensions.setStateChangeListener(
            eventsSheet,
            new ContractorViewActivity.SheetStateHandler(binding, this)
        );

        // Both lists scroll sideways and are not reversed; each adapter is attached later by its
        // show...Section method.
        binding.rvAccounts.setLayoutManager(
            new LinearLayoutManager((Context) this, RecyclerView.HORIZONTAL, false)
        );

        binding.rvContacts.setLayoutManager(
            new LinearLayoutManager((Context) this, RecyclerView.HORIZONTAL, false)
        );

        // Registers SheetCollapseCheck with BaseActivity, so a back press first collapses an
        // expanded events sheet.
        setBackPressedCondition(new ContractorViewActivity.SheetCollapseCheck());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The view is attached only after onCreate has wired every view and handler, so presenter
        // callbacks find a ready binding; it pairs with detachView in onDestroy.
        getPresenter().attachView(this);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // The contractor id comes from the extra written by Companion.createIntent and is given to
        // the scoped component before it is built and injects the presenter.
        long contractorId = ActivityArgs.getLongExtra(this, "EXTRA_KEY_CONTRACTOR_ID");
        component.contractorViewComponent().contractorId(contractorId).build().inject(this);
    }

    /**
     * Edit and delete are handled and return true; any other id, including the home button, is
     * passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();

        if (itemId == ResourceIds.action_edit) {
            this.getPresenter().onEditMenuClicked();
        } else if (itemId == ResourceIds.action_delete) {
            this.getPresenter().onDeleteMenuClicked();
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void setLoading(boolean visible) {
        // Loading and content are mutually exclusive: when visible is true, the content and events
        // layouts are hidden and the loading layout is shown, and the reverse when false.
        LinearLayout layoutContent = this.getBinding().layoutContent;
        Intrinsics.checkNotNullExpressionValue(layoutContent, "layoutContent");
        ViewExtensions.setVisible(layoutContent, !visible);

        CoordinatorLayout layoutEvents = this.getBinding().layoutEvents;
        Intrinsics.checkNotNullExpressionValue(layoutEvents, "layoutEvents");
        ViewExtensions.setVisible(layoutEvents, !visible);

        LinearLayout layoutLoading = this.getBinding().layoutLoading;
        Intrinsics.checkNotNullExpressionValue(layoutLoading, "layoutLoading");
        ViewExtensions.setVisible(layoutLoading, visible);
    }

    @Override
    public void closeScreen() {
        // Reports RESULT_OK to the launching screen before finishing.
        this.setResult(Activity.RESULT_OK);
        this.finish();
    }

    @Override
    public void showToast(String error) {
        Intrinsics.checkNotNullParameter(error, "message");
        // The Snackbar is anchored to the window's decor view; duration -1 is
        // Snackbar.LENGTH_SHORT. The null check reports the parameter under the name "message".
        Snackbar.make(this.getWindow().getDecorView(), error, -1).show();
    }

    @Override
    public void openWebView(String html, String inn) {
        Intrinsics.checkNotNullParameter(html, "html");
        Intrinsics.checkNotNullParameter(inn, "inn");
        ContractorViewActivity activity = this;
        WebViewActivity.IntentFactory factory = WebViewActivity.companion;
        // The contractor's inn is passed as the format argument of the indicator title resource;
        // the html is handed to WebViewActivity as is.
        String title = activity.getString(ResourceIds2.indicator_title, inn);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        activity.startActivity(factory.createIntent(activity, html, title));
    }

    @Override
    public void setToolbarTitles(String title, String subtitle) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        ActivityContractorViewBinding binding = this.getBinding();
        TextView tvToolbarDescription = binding.tvToolbarDescription;
        Intrinsics.checkNotNullExpressionValue(tvToolbarDescription, "tvToolbarDescription");
        // An empty subtitle hides the description line; for example "" gives length 0, so it is
        // hidden, while the text is still set.
        ViewExtensions.setShown(tvToolbarDescription, subtitle.length() > 0);
        binding.tvToolbarDescription.setText(subtitle);
        binding.tvToolbarTitle.setText(title);
    }

    @Override
    public void showIndicator(IndicatorCheckModel result) {
        Intrinsics.checkNotNullParameter(result, "result");
        ActivityContractorViewBinding binding = this.getBinding();
        // Success is decided by getError() being null alone, while the text shown comes from the
        // separate getErrorMessage(), which is shown as an empty string when null.
        boolean isOk = result.getError() == null;

        TextView tvIndicatorError = binding.tvIndicatorError;
        Intrinsics.checkNotNullExpressionValue(tvIndicatorError, "tvIndicatorError");
        ViewExtensions.setShown(tvIndicatorError, !isOk);

        TextView errorView = binding.tvIndicatorError;
        String errorMessage = result.getErrorMessage();
        errorView.setText(errorMessage == null ? "" : errorMessage);

        LinearLayout indicatorContainer = binding.indicatorContainer;
        Intrinsics.checkNotNullExpressionValue(indicatorContainer, "indicatorContainer");
        // The error text and the indicator container are always in opposite states: one shown, the
        // other hidden.
        ViewExtensions.setShown(indicatorContainer, isOk);

        TextView tvIndicator = binding.tvIndicator;
        // tvIndicator is made visible and given the title on both the success and the error path.
        tvIndicator.setVisibility(View.VISIBLE);
        String value = result.getTitle();
        tvIndicator.setText(value);
        Intrinsics.checkNotNull(tvIndicator);
        // Both tvIndicator and the indicator root below call the presenter's onIndicatorClicked,
        // through two separate handler classes.
        ViewExtensions.setOnClick(tvIndicator, new ContractorViewActivity.IndicatorClickHandler(this.getPresenter()));

        IndicatorBinding indicator = binding.indicator;
        TextView countView = indicator.tvCritical;
        value = result.getCriticalCount();
        // A missing count is displayed as "0", after its caption. The same default applies to all four counters.
        countView.setText(getString(R.string.contractor_indicator_critical, value != null ? value : "0"));

        countView = indicator.tvAttention;
        value = result.getAttentionCount();
        countView.setText(getString(R.string.contractor_indicator_attention, value != null ? value : "0"));

        countView = indicator.tvPositive;
        value = result.getPositiveCount();
        countView.setText(getString(R.string.contractor_indicator_positive, value != null ? value : "0"));

        countView = indicator.tvNeutral;
        value = result.getNeutralCount();
        countView.setText(getString(R.string.contractor_indicator_neutral, value != null ? value : "0"));

        // The indicator root is forced visible on every call, whatever the check result.
        View indicatorView = indicator.getRoot();
        Intrinsics.checkNotNull(indicatorView);
        ViewExtensions.setVisible(indicatorView, true);
        ViewExtensions.setOnClick(indicatorView, new ContractorViewActivity.IndicatorViewClickHandler(this.getPresenter()));
    }

    @Override
    public void showDeleteConfirm(Function0<Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        // Confirmation dialog with a title, no message and positive and negative labels from
        // resources; the presenter supplies the action to run on confirm.
        SimpleDialogFragment factory = SimpleDialogFragment.Factory.createDefault(
            SimpleDialogFragment.FACTORY,
            getString(ResourceIds2.confirm_dialog_title),
            null,
            getString(ResourceIds2.confirm_dialog_positive),
            getString(ResourceIds2.confirm_dialog_negative),
            false, false, false, 114, null
        );
        // The presenter's onConfirm callback becomes the dialog's OK action, so this method does
        // not know what is deleted.
        factory.setOkAction(onConfirm);
        factory.show(this.getSupportFragmentManager(), ActivityResultHelper.generateTag(factory));
    }

    @Override
    public void showDeleteAccountConfirm() {
        // Same dialog layout as showDeleteConfirm but with the delete title; confirm goes straight
        // to the presenter's onDeleteConfirmClicked instead of a passed-in callback.
        SimpleDialogFragment factory = SimpleDialogFragment.Factory.createDefault(
            SimpleDialogFragment.FACTORY,
            getString(ResourceIds2.delete_dialog_title),
            null,
            getString(ResourceIds2.confirm_dialog_positive),
            getString(ResourceIds2.confirm_dialog_negative),
            false, false, false, 114, null
        );
        factory.setOkAction(new DeleteConfirmClickHandler(this.getPresenter()));
        factory.show(this.getSupportFragmentManager(), ActivityResultHelper.generateTag(factory));
    }

    @Override
    public void showError(String errorMessage, Function0<Unit> okCallback) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(okCallback, "okCallback");

        // Error dialog with an empty title; the error text is passed as the format argument of the
        // message resource.
        SimpleDialogFragment factory = SimpleDialogFragment.Factory.createDefault(
            SimpleDialogFragment.FACTORY,
            StringUtils.empty(StringCompanionObject.INSTANCE),
            getString(ResourceIds2.error_dialog_message, errorMessage),
            getString(ResourceIds2.error_dialog_positive),
            getString(ResourceIds2.error_dialog_negative),
            false, false, false, 80, null
        );
        factory.setOkAction(okCallback);
        // The tag here is generated from the activity, whereas the two confirm dialogs generate it
        // from the dialog instance.
        factory.show(this.getSupportFragmentManager(), ActivityResultHelper.generateTag(this));
    }

    @Override
    public void setEditMenuVisible(boolean visible) {
        ActivityContractorViewBinding binding = this.getBinding();
        // findItem returns null while the toolbar menu has no such item, in which case the call
        // does nothing.
        MenuItem item = binding.toolbar.getMenu().findItem(ResourceIds.action_edit);

        if (item != null) {
            item.setVisible(visible);
        }
    }

    @Override
    public void setDeleteMenuVisible(boolean visible) {
        ActivityContractorViewBinding binding = this.getBinding();
        // Same null handling as setEditMenuVisible, for the delete action.
        MenuItem item = binding.toolbar.getMenu().findItem(ResourceIds.action_delete);

        if (item != null) {
            item.setVisible(visible);
        }
    }

    @Override
    public void setEditNameVisible(boolean visible) {
        ActivityContractorViewBinding binding = this.getBinding();
        ImageButton ibEditName = binding.ibEditName;
        Intrinsics.checkNotNullExpressionValue(ibEditName, "ibEditName");
        // Shows or hides only the pencil button, leaving edit mode unchanged.
        ViewExtensions.setShown(ibEditName, visible);
    }

    @Override
    public void setNameEditMode(boolean isEditMode, String currentName) {
        ActivityContractorViewBinding binding = this.getBinding();
        ImageButton ibEditName = binding.ibEditName;
        Intrinsics.checkNotNullExpressionValue(ibEditName, "ibEditName");
        // In edit mode the pencil is hidden and the cancel and save buttons are shown; outside it,
        // the reverse.
        ViewExtensions.setShown(ibEditName, !isEditMode);

        ImageButton ibCancelName = binding.ibCancelName;
        Intrinsics.checkNotNullExpressionValue(ibCancelName, "ibCancelName");
        ViewExtensions.setShown(ibCancelName, isEditMode);

        ImageButton ibSaveName = binding.ibSaveName;
        Intrinsics.checkNotNullExpressionValue(ibSaveName, "ibSaveName");
        ViewExtensions.setShown(ibSaveName, isEditMode);

        EditText etName = binding.etName;
        // SRC_ATOP tints the underline with the edit_underline colour; PorterDuff CLEAR erases it,
        // so the underline is visible only while editing.
        etName.getBackground().setColorFilter(
            IconResolver.getColor(this, Defaults.edit_underline),
            isEditMode ? PorterDuff.Mode.SRC_ATOP : PorterDuff.Mode.CLEAR
        );

        // A fresh EditText supplies the default key listener; null makes the field read-only
        etName.setKeyListener(
            isEditMode ? (new EditText((Context) this.getApplicationContext())).getKeyListener() : null
        );

        // A null name keeps the current text. Otherwise the cursor goes to the end: for "abcd" the
        // selection is set to 4.
        if (currentName != null) {
            etName.setText(currentName);
            etName.setSelection(currentName.length());
        }

        // The keyboard follows the mode, shown for the name field while editing and hidden
        // otherwise.
        if (isEditMode) {
            EditText nameField = binding.etName;
            Intrinsics.checkNotNullExpressionValue(nameField, "etName");
            IconResolver.showKeyboard(this, nameField);
        } else {
            EditText nameField = binding.etName;
            Intrinsics.checkNotNullExpressionValue(nameField, "etName");
            IconResolver.hideKeyboard(this, nameField);
        }
    }

    @Override
    public void setCommentEditMode(boolean isEditMode, String currentComment) {
        // Unlike setNameEditMode, the comment must be non-null and the text is always replaced,
        // even when leaving edit mode.
        Intrinsics.checkNotNullParameter(currentComment, "currentComment");
        ActivityContractorViewBinding binding = this.getBinding();
        TextView tvComment = binding.tvComment;
        Intrinsics.checkNotNullExpressionValue(tvComment, "tvComment");
        ViewExtensions.setShown(tvComment, !isEditMode);

        LinearLayout llCommentEdit = binding.llCommentEdit;
        Intrinsics.checkNotNullExpressionValue(llCommentEdit, "llCommentEdit");
        // The read-only tvComment and the edit row llCommentEdit are switched in opposite
        // directions.
        ViewExtensions.setVisible(llCommentEdit, isEditMode);

        EditText etComment = binding.etComment;
        etComment.setText(currentComment);
        // The cursor is placed using the field's length after the new text is set, so it always
        // ends up after the last character.
        etComment.setSelection(etComment.length());

        if (isEditMode) {
            EditText commentField = binding.etComment;
            Intrinsics.checkNotNullExpressionValue(commentField, "etComment");
            IconResolver.showKeyboard(this, commentField);
        } else {
            EditText commentField = binding.etComment;
            Intrinsics.checkNotNullExpressionValue(commentField, "etComment");
            IconResolver.hideKeyboard(this, commentField);
        }
    }

    @Override
    public void setCommentVisible(boolean visible) {
        ActivityContractorViewBinding binding = this.getBinding();
        TextView tvComment = binding.tvComment;
        Intrinsics.checkNotNullExpressionValue(tvComment, "tvComment");
        // Only the read-only comment view is toggled; the edit row keeps its state.
        ViewExtensions.setShown(tvComment, visible);
    }

    @Override
    public void openWizard(WizardType wizardType, HashMap<String, String> docContent, boolean isOperForPer) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(docContent, "docContent");
        // Starts the payment wizard with the document content; no result is expected from it.
        this.startActivity(
            WizardActivity.WizardIntentFactory.createIntentWithContentDefault(
                WizardActivity.COMPANION, ActivityArgs.getContext(this), wizardType, docContent, null, null, isOperForPer, 24, null
            )
        );
    }

    @Override
    public void openAccountEdit(long accountId) {
        // Account edit params carry only the account id, with the second id left null; an OK
        // result comes back through onAccountEditResult.
        AccountEditParams params = new AccountEditParams(accountId, null, 2, null);
        this.accountEditLauncher.launch(ContractorAccountEditActivity.factory.createIntent((Context) this, params));
    }

    @Override
    public void openContactEditWithId(long contractorId, long contactId) {
        // Here the contractor id fills the first field of AccountEditParams and the contact id the
        // second, and the account edit screen is launched through accountEditLauncher, so an OK
        // result follows the account path.
        AccountEditParams params = new AccountEditParams(contractorId, Long.valueOf(contactId));
        this.accountEditLauncher.launch(ContractorAccountEditActivity.factory.createIntent((Context) this, params));
    }

    @Override
    public void showAccountsSection(boolean canView, boolean canAdd) {
        // Each call builds a fresh adapter and replaces the previous one along with its items, so
        // the items must be passed again through showAccounts afterwards.
        CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();

        // The section model gets the view and add permissions, and its edit and payment callbacks
        // are bound to the presenter.
        AccountsSectionModel accountsSectionModel = new AccountsSectionModel(canView, canAdd);
        accountsSectionModel.setOnEditClick(new ContractorViewActivity.EditAccountClickHandler(this.getPresenter()));
        accountsSectionModel.setOnPaymentClick(new PaymentAccountClickHandler(this.getPresenter()));

        Unit items = Unit.INSTANCE;
        // Two delegates: the accounts section model, and a ContractorListAdapter whose click calls
        // the presenter's onAccountAddClicked.
        this.accountsAdapter = builder.addDelegate(accountsSectionModel).addDelegate(new ContractorListAdapter(new AccountAddClickHandler(this.getPresenter()))).build();

        this.getBinding().rvAccounts.setAdapter(this.accountsAdapter);
    }

    @Override
    public void showAccounts(List<? extends IdentifiedContent> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "items");
        // Read into a local so the null check and the later use refer to the same adapter.
        CompositeListAdapter adapter = this.accountsAdapter;

        if (adapter != null) {
            RecyclerView rvAccounts = this.getBinding().rvAccounts;
            Intrinsics.checkNotNullExpressionValue(rvAccounts, "rvAccounts");
            this.updateAdapterItems(adapter, accounts, rvAccounts);
        }
    }

    @Override
    public void showPaymentTypes(List<? extends WizardType> paymentTypes, Function1<? super WizardType, Unit> onPaymentChoose) {
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        Intrinsics.checkNotNullParameter(onPaymentChoose, "onPaymentChoose");
        // The chosen WizardType is passed on unchanged to the presenter's onPaymentChoose
        // callback.
        DialogFragment biFactory = PaymentTypeChooserDialog.FACTORY.newInstance(paymentTypes, new ContractorViewActivity.PaymentTypeChooseHandler(onPaymentChoose));
        biFactory.show(this.getSupportFragmentManager(), ActivityResultHelper.generateTag(biFactory));
    }

    @Override
    public void showContactsSection(boolean canViewValue) {
        // Same rebuild-on-every-call pattern as the accounts section, with edit and delete
        // callbacks bound to the presenter and an add delegate bound to onContactAddClicked.
        CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();

        ContactsSectionModel contactsSectionModel = new ContactsSectionModel(canViewValue);
        contactsSectionModel.setOnEditClick(new ContractorViewActivity.EditContactClickHandler(this.getPresenter()));
        contactsSectionModel.setOnDeleteClick(new ContractorViewActivity.DeleteContactClickHandler(this.getPresenter()));

        Unit items = Unit.INSTANCE;
        this.contactsAdapter = builder.addDelegate(contactsSectionModel).addDelegate(new ContractorListAdapter(new ContactAddClickHandler(this.getPresenter()))).build();

        this.getBinding().rvContacts.setAdapter(this.contactsAdapter);
    }

    @Override
    public void showContacts(List<? extends IdentifiedContent> contacts) {
        Intrinsics.checkNotNullParameter(contacts, "items");
        // Contacts are ignored until showContactsSection has created the adapter.
        CompositeListAdapter adapter = this.contactsAdapter;

        if (adapter != null) {
            RecyclerView rvContacts = this.getBinding().rvContacts;
            Intrinsics.checkNotNullExpressionValue(rvContacts, "rvContacts");
            this.updateAdapterItems(adapter, contacts, rvContacts);
        }
    }

    @Override
    public void openContactEdit(long contractorId, long contactId) {
        // The factory takes the contact id before the contractor id, the reverse of this method's
        // parameter order.
        this.contactEditLauncher.launch(ContractorContactEditActivity.factory.createIntent((Context) this, contactId, contractorId));
    }

    @Override
    public void openContactAdd(long contractorId) {
        // A null contact id opens the contact screen in add mode for the given contractor.
        this.contactEditLauncher.launch(ContractorContactEditActivity.factory.createIntent((Context) this, null, contractorId));
    }

    @Override
    public void showContractor(ContractorModel contractor) {
        Intrinsics.checkNotNullParameter(contractor, "contractor");
        // Sets the contractor on the data-binding layout, which fills the bound views.
        getBinding().setContractor(contractor);
        ActivityContractorViewBinding binding = this.getBinding();
        // The edit icon update runs 100 ms later and looks the menu item up only then; if the item
        // is still absent at that point, the icon is left unchanged.
        DelayedRunner.runDelayed(100L, new ContractorViewActivity.EditMenuIconUpdater(binding, this, contractor));

        // The events fragment is added only once: the lookup uses the class simple name, the same
        // tag FragmentReplacer uses, so later showContractor calls and fragments restored by the
        // FragmentManager are not replaced.
        if (this.getSupportFragmentManager().findFragmentByTag(ContractorEventsFragment.class.getSimpleName()) == null) {
            int containerId = binding.eventsContainer.getId();
            // The fragment is created for this contractor's id; the transaction is built by
            // FragmentReplacer and committed through commitTransactionNow.
            ContractorEventsFragment fragment = ContractorEventsFragment.companion.newInstance(contractor.getId());
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            FragmentManagerExtensions.commitTransactionNow(fragmentManager, new ContractorViewActivity.FragmentReplacer(containerId, fragment));
        }
    }

    /**
     * Same dispatch as onOptionsItemSelected, kept separate for the toolbar listener; unknown ids
     * get the superclass result.
     */
    private final boolean handleMenuItem(MenuItem item) {
        int itemId = item.getItemId();
        boolean handled = true;

        if (itemId == ResourceIds.action_edit) {
            this.getPresenter().onEditMenuClicked();
        } else if (itemId == ResourceIds.action_delete) {
            this.getPresenter().onDeleteMenuClicked();
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    // When exactly one batch of items was appended, scrolls to the first item that was not shown before
    private final void updateAdapterItems(CompositeListAdapter adapter, List<? extends IdentifiedContent> newItems, RecyclerView recyclerView) {
        // The old list must be read before setItems replaces it, or the comparison would run
        // against the new items.
        List<? extends IdentifiedContent> oldItems = adapter.getItems();

        adapter.setItems((List) newItems);
        Intrinsics.checkNotNull(oldItems);

        // No scroll on the first fill (old list empty) or when the list stays the same size or
        // shrinks. For example, old [A, B] and new [A, C, B] finds C as the first item not in the
        // old list, at position 1.
        if ((!((Collection) oldItems).isEmpty()) && oldItems.size() < newItems.size()) {
            Iterator<? extends IdentifiedContent> iterator = newItems.iterator();
            IdentifiedContent addedItem;
            do {
                // If every new item already appears in the old list, which needs duplicates (for
                // example old [A] and new [A, A]), the search runs out and throws
                // NoSuchElementException. Membership uses equals of the items.
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                addedItem = iterator.next();
            } while (oldItems.contains(addedItem));
            // indexOf gives the first equal element, which matches the position found by the loop
            // unless the list holds equal items earlier.
            int newItemPosition = newItems.indexOf(addedItem);

            // Jumps to the position at once, then smooth-scrolls to the same position 50 ms later,
            // after the view has posted its layout pass.
            recyclerView.scrollToPosition(newItemPosition);
            recyclerView.postDelayed(new ContractorViewActivity.ScrollToPositionRunnable(recyclerView, newItemPosition), 50L);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onPostCreate; it runs after super.onDestroy.
        this.getPresenter().detachView();
    }

    public final ContractorViewPresenter getPresenter() {
        // Throws UninitializedPropertyAccessException when injectComponent has not yet filled the
        // field, so no handler may call the presenter before injection.
        ContractorViewPresenter presenter = this.presenter;

        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }


    /**
     * Posted by updateAdapterItems to smooth-scroll a list to a fixed position after a delay.
     */
    private static final class ScrollToPositionRunnable implements Runnable {

        final RecyclerView view;

        final int position;

        public ScrollToPositionRunnable(RecyclerView view, int position) {
            this.view = view;
            this.position = position;
        }

        @Override
        public final void run() {
            this.view.smoothScrollToPosition(this.position);
        }
    }


    public static final class Companion {

        private Companion() {}

        /**
         * Only the contractor id is put in the intent; every other value is loaded by the
         * presenter.
         */
        public final Intent createIntent(Context ctx, long contractorId) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intent intent = new Intent(ctx, ContractorViewActivity.class);
            intent.putExtra("EXTRA_KEY_CONTRACTOR_ID", contractorId);
            return intent;
        }


        /**
         * Only delegates to the private constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }


    /**
     * Bound reference to onDeleteConfirmClicked on the presenter passed in as receiver; used as
     * the OK action of the delete-account dialog.
     */
    static final class DeleteConfirmClickHandler extends FunctionReferenceImpl implements Function0 {

        DeleteConfirmClickHandler(Object receiver) {
            super(0, receiver, ContractorViewPresenter.class, "onDeleteConfirmClicked", "onDeleteConfirmClicked()V", 0);
        }

        @Override
        public Object invoke() {
            this.perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            ((ContractorViewPresenter)this.receiver).onDeleteConfirmClicked();
        }
    }


    /**
     * Click handler for the indicator root view; it has the same target as IndicatorClickHandler.
     */
    static final class IndicatorViewClickHandler extends FunctionReferenceImpl implements Function0 {

        IndicatorViewClickHandler(Object receiver) {
            super(0, receiver, ContractorViewPresenter.class, "onIndicatorClicked", "onIndicatorClicked()V", 0);
        }

        @Override
        public Object invoke() {
            this.perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            ((ContractorViewPresenter)this.receiver).onIndicatorClicked();
        }
    }


    /**
     * Click handler for tvIndicator; a separate class with the same presenter target as
     * IndicatorViewClickHandler.
     */
    static final class IndicatorClickHandler extends FunctionReferenceImpl implements Function0 {

        IndicatorClickHandler(Object receiver) {
            super(0, receiver, ContractorViewPresenter.class, "onIndicatorClicked", "onIndicatorClicked()V", 0);
        }

        @Override
        public Object invoke() {
            this.perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            ((ContractorViewPresenter)this.receiver).onIndicatorClicked();
        }
    }


    // Expands the events sheet unless it is already expanded
    final class SheetForwardClickHandler extends Lambda implements Function0 {

        SheetForwardClickHandler() {
            super(0);
        }

        /**
         * State 3 is BottomSheetBehavior.STATE_EXPANDED; the field is read once for the check and
         * again for setState.
         */
        public final void expandSheet() {
            BottomSheetBehavior sheet = ContractorViewActivity.getEventsSheet(ContractorViewActivity.this);
            BottomSheetBehavior eventsSheet;

            // A null field throws here, so the null assignment on the next line is never used.
            if (sheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eventsSheet");
                eventsSheet = null;
            } else {
                eventsSheet = sheet;
            }

            if (eventsSheet.getState() != 3) {
                BottomSheetBehavior currentSheet = ContractorViewActivity.getEventsSheet(ContractorViewActivity.this);

                if (currentSheet == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventsSheet");
                }

                currentSheet.setState(3);
            }
        }

        @Override
        public Object invoke() {
            this.expandSheet();
            return Unit.INSTANCE;
        }
    }


    /**
     * Bound to onContactAddClicked; used by the add delegate of the contacts list.
     */
    static final class ContactAddClickHandler extends FunctionReferenceImpl implements Function0 {

        ContactAddClickHandler(Object receiver) {
            super(0, receiver, ContractorViewPresenter.class, "onContactAddClicked", "onContactAddClicked()V", 0);
        }

        @Override
        public Object invoke() {
            this.perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            ((ContractorViewPresenter)this.receiver).onContactAddClicked();
        }
    }


    /**
     * Bound to onAccountAddClicked; used by the add delegate of the accounts list.
     */
    static final class AccountAddClickHandler extends FunctionReferenceImpl implements Function0 {

        AccountAddClickHandler(Object receiver) {
            super(0, receiver, ContractorViewPresenter.class, "onAccountAddClicked", "onAccountAddClicked()V", 0);
        }

        @Override
        public Object invoke() {
            this.perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            ((ContractorViewPresenter)this.receiver).onAccountAddClicked();
        }
    }


    /**
     * Receives the clicked account item; the untyped invoke casts it, so any other type throws
     * ClassCastException and null fails the parameter check.
     */
    static final class PaymentAccountClickHandler extends FunctionReferenceImpl implements Function1 {

        PaymentAccountClickHandler(Object receiver) {
            super(1, receiver, ContractorViewPresenter.class, "onPaymentAccountClicked", "onPaymentAccountClicked(Lcom/melrinia/mobile/presentation/feature/contractor/info/adapter/accounts/model/ContractorAccountItemModel;)V", 0);
        }

        @Override
        public Object invoke(Object p0) {
            this.invoke((ContractorAccountItemModel)p0);
            return Unit.INSTANCE;
        }

        public final void invoke(ContractorAccountItemModel p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((ContractorViewPresenter)this.receiver).onPaymentAccountClicked(p0);
        }
    }


    /**
     * Forwards the clicked contact to onDeleteContactClicked, with the same cast and null check as
     * the other one-argument handlers.
     */
    static final class DeleteContactClickHandler extends FunctionReferenceImpl implements Function1 {

        DeleteContactClickHandler(Object receiver) {
            super(1, receiver, ContractorViewPresenter.class, "onDeleteContactClicked", "onDeleteContactClicked(Lcom/melrinia/mobile/presentation/feature/contractor/info/adapter/contacts/model/ContractorContactItemModel;)V", 0);
        }

        @Override
        public Object invoke(Object p0) {
            this.invoke((ContractorContactItemModel)p0);
            return Unit.INSTANCE;
        }

        public final void invoke(ContractorContactItemModel p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((ContractorViewPresenter)this.receiver).onDeleteContactClicked(p0);
        }
    }


    /**
     * Forwards the clicked contact to onEditContactClicked.
     */
    static final class EditContactClickHandler extends FunctionReferenceImpl implements Function1 {

        EditContactClickHandler(Object receiver) {
            super(1, receiver, ContractorViewPresenter.class, "onEditContactClicked", "onEditContactClicked(Lcom/melrinia/mobile/presentation/feature/contractor/info/adapter/contacts/model/ContractorContactItemModel;)V", 0);
        }

        @Override
        public Object invoke(Object p0) {
            this.invoke((ContractorContactItemModel)p0);
            return Unit.INSTANCE;
        }

        public final void invoke(ContractorContactItemModel p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((ContractorViewPresenter)this.receiver).onEditContactClicked(p0);
        }
    }


    /**
     * Wraps the presenter's callback so the chooser dialog can pass in an untyped value; a null
     * type fails the parameter check before the callback runs.
     */
    static final class PaymentTypeChooseHandler extends Lambda implements Function1 {

        final Function1<WizardType, Unit> onPaymentChoose;

        PaymentTypeChooseHandler(Function1<? super WizardType, Unit> onPaymentChoose) {
            super(1);
            this.onPaymentChoose = (Function1<WizardType, Unit>) onPaymentChoose;
        }

        @Override
        public Object invoke(Object p1) {
            this.invoke((WizardType)p1);
            return Unit.INSTANCE;
        }

        public final void invoke(WizardType it) {
            Intrinsics.checkNotNullParameter(it, "it");
            this.onPaymentChoose.invoke(it);
        }
    }


    /**
     * Forwards the clicked account item to onEditAccountClicked.
     */
    static final class EditAccountClickHandler extends FunctionReferenceImpl implements Function1 {

        EditAccountClickHandler(Object receiver) {
            super(1, receiver, ContractorViewPresenter.class, "onEditAccountClicked", "onEditAccountClicked(Lcom/melrinia/mobile/presentation/feature/contractor/info/adapter/accounts/model/ContractorAccountItemModel;)V", 0);
        }

        @Override
        public Object invoke(Object p0) {
            this.invoke((ContractorAccountItemModel)p0);
            return Unit.INSTANCE;
        }

        public final void invoke(ContractorAccountItemModel p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((ContractorViewPresenter)this.receiver).onEditAccountClicked(p0);
        }
    }


    // Hides the forward button while the events sheet is expanded and reports every state change
    final class SheetStateHandler extends Lambda implements Function1 {

        final ActivityContractorViewBinding binding;

        final ContractorViewActivity activity;

        SheetStateHandler(ActivityContractorViewBinding binding, ContractorViewActivity activity) {
            super(1);
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public Object invoke(Object p1) {
            this.onStateChanged(((Number)p1).intValue());
            return Unit.INSTANCE;
        }

        /**
         * The forward strip is hidden only in state 3, STATE_EXPANDED. For example, state 4
         * (collapsed) shows it and state 3 hides it. The presenter receives every state, including
         * transient ones.
         */
        public final void onStateChanged(int state) {
            FrameLayout layoutSheetForward = this.binding.layoutSheetForward;
            Intrinsics.checkNotNullExpressionValue(layoutSheetForward, "layoutSheetForward");
            ViewExtensions.setShown(layoutSheetForward, state != 3);
            this.activity.getPresenter().onSheetStateChanged(state);
        }
    }


    // Back press collapses an expanded events sheet; otherwise returns TRUE
    final class SheetCollapseCheck extends Lambda<Object> implements Function0<Object> {

        SheetCollapseCheck() {
            super(0);
        }

        /**
         * Returns Unit after collapsing an expanded sheet (state 4 is STATE_COLLAPSED), and
         * Boolean.TRUE when the sheet was not expanded, so the result type differs between the two
         * branches.
         */
        @Override
        public final Object invoke() {
            Object result;
            BottomSheetBehavior sheet = ContractorViewActivity.getEventsSheet(ContractorViewActivity.this);
            BottomSheetBehavior eventsSheet;

            // The field is null only before onCreate; reading it then throws instead of returning.
            if (sheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eventsSheet");
                eventsSheet = null;
            } else {
                eventsSheet = sheet;
            }

            if (eventsSheet.getState() == 3) {
                BottomSheetBehavior currentSheet = ContractorViewActivity.getEventsSheet(ContractorViewActivity.this);

                if (currentSheet == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventsSheet");
                }

                currentSheet.setState(4);
                result = Unit.INSTANCE;
            } else {
                result = Boolean.TRUE;
            }

            return result;
        }
    }


    final class NameSaveClickHandler extends Lambda implements Function0 {

        final ActivityContractorViewBinding binding;

        NameSaveClickHandler(ActivityContractorViewBinding binding) {
            super(0);
            this.binding = binding;
        }

        /**
         * The EditText content is read at click time and turned into a String before it reaches
         * the presenter.
         */
        public final void saveName() {
            ContractorViewActivity.this.getPresenter().onButtonSaveNameClicked(this.binding.etName.getText().toString());
        }

        @Override
        public Object invoke() {
            this.saveName();
            return Unit.INSTANCE;
        }
    }


    final class CommentSaveClickHandler extends Lambda implements Function0 {

        final ActivityContractorViewBinding binding;

        CommentSaveClickHandler(ActivityContractorViewBinding binding) {
            super(0);
            this.binding = binding;
        }

        /**
         * Same click-time read for the comment field.
         */
        public final void saveComment() {
            ContractorViewActivity.this.getPresenter().onButtonSaveCommentClicked(this.binding.etComment.getText().toString());
        }

        @Override
        public Object invoke() {
            this.saveComment();
            return Unit.INSTANCE;
        }
    }


    /**
     * Bound to onCommentClick; attached to the read-only comment text.
     */
    static final class CommentClickHandler extends FunctionReferenceImpl implements Function0 {

        CommentClickHandler(Object receiver) {
            super(0, receiver, ContractorViewPresenter.class, "onCommentClick", "onCommentClick()V", 0);
        }

        @Override
        public Object invoke() {
            this.perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            ((ContractorViewPresenter)this.receiver).onCommentClick();
        }
    }


    /**
     * Bound to onButtonCancelCommentClicked; this class only forwards the click and resets no view
     * itself.
     */
    static final class CancelCommentClickHandler extends FunctionReferenceImpl implements Function0 {

        CancelCommentClickHandler(Object receiver) {
            super(0, receiver, ContractorViewPresenter.class, "onButtonCancelCommentClicked", "onButtonCancelCommentClicked()V", 0);
        }

        @Override
        public Object invoke() {
            this.perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            ((ContractorViewPresenter)this.receiver).onButtonCancelCommentClicked();
        }
    }


    /**
     * Bound to onButtonCancelNameClicked; any restoring of the name is left to the presenter.
     */
    static final class CancelNameClickHandler extends FunctionReferenceImpl implements Function0 {

        CancelNameClickHandler(Object receiver) {
            super(0, receiver, ContractorViewPresenter.class, "onButtonCancelNameClicked", "onButtonCancelNameClicked()V", 0);
        }

        @Override
        public Object invoke() {
            this.perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            ((ContractorViewPresenter)this.receiver).onButtonCancelNameClicked();
        }
    }


    /**
     * Bound to onButtonEditNameClicked; the presenter decides whether to call setNameEditMode.
     */
    static final class EditNameClickHandler extends FunctionReferenceImpl implements Function0 {

        EditNameClickHandler(Object receiver) {
            super(0, receiver, ContractorViewPresenter.class, "onButtonEditNameClicked", "onButtonEditNameClicked()V", 0);
        }

        @Override
        public Object invoke() {
            this.perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            ((ContractorViewPresenter)this.receiver).onButtonEditNameClicked();
        }
    }


    /**
     * Run 100 ms after showContractor; it captures the contractor passed to that call, not any
     * later one.
     */
    final class EditMenuIconUpdater extends Lambda implements Function0 {

        final ActivityContractorViewBinding binding;

        final ContractorViewActivity activity;

        final ContractorModel contractor;

        EditMenuIconUpdater(ActivityContractorViewBinding binding, ContractorViewActivity activity, ContractorModel contractor) {
            super(0);
            this.binding = binding;
            this.activity = activity;
            this.contractor = contractor;
        }

        public final void updateIcon() {
            MenuItem item = this.binding.toolbar.getMenu().findItem(ResourceIds.action_edit);

            if (item != null) {
                // A marked contractor gets the active edit icon, any other the inactive one.
                item.setIcon(IconResolver.getDrawable((Context) this.activity, this.contractor.isMarked() ? ColorRes.ic_edit_active : ColorRes.ic_edit_inactive));
            }
        }

        @Override
        public Object invoke() {
            this.updateIcon();
            return Unit.INSTANCE;
        }
    }


    /**
     * Supplies the body of the transaction committed in showContractor.
     */
    final class FragmentReplacer extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {

        final int containerId;

        final Fragment fragment;

        public FragmentReplacer(int containerId, Fragment fragment) {
            super(1);
            this.containerId = containerId;
            this.fragment = fragment;
        }

        @Override
        public final FragmentTransaction invoke(FragmentTransaction transaction) {
            Intrinsics.checkNotNullParameter(transaction, "$this$inTransactionNow");
            // The tag must stay equal to the simple class name that showContractor looks up, or
            // the fragment would be added again on each call.
            FragmentTransaction replaced = transaction.replace(containerId, fragment, ContractorEventsFragment.class.getSimpleName());
            Intrinsics.checkNotNullExpressionValue(replaced, "replace(...)");
            return replaced;
        }
    }


    /**
     * Singleton function reference to ActivityContractorViewBinding.inflate, passed to
     * BaseActivity from the constructor.
     */
    static final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityContractorViewBinding> {

        public static final ContractorViewActivity.BindingInflater INSTANCE = new ContractorViewActivity.BindingInflater();

        BindingInflater() {
            super(1, ActivityContractorViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityContractorViewBinding;", 0);
        }

        @Override
        public final ActivityContractorViewBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ActivityContractorViewBinding.inflate(p0);
        }
    }
}
