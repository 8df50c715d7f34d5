/*
 * Shows a searchable list of templates and forwards user actions to TemplateListPresenter, which
 * calls back through the ItemListView methods to update the screen. onViewCreated puts a
 * SearchFragment in a child container, attaches this view to the presenter, and wires the toolbar,
 * list and swipe refresh; onDestroyView detaches it. Row actions reach the presenter through three
 * handler objects built into a lazily created CompositeListAdapter, and search text reaches it
 * through onQueryChanged. The rename dialog is kept in confirmDialog so clearItems and showFilter
 * can dismiss it or put an error on it.
 */
package com.melrinia.mobile.presentation.feature.templates.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import aliasdialog.EditAliasDialog;

import app.base.BaseFragment;

import paymenttype.PaymentTypeChooserDialog;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import com.melrinia.mobile.presentation.feature.templates.list.mvp.TemplateListPresenter;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.ui.binding.FragmentTemplateListBinding;

import app.template.adapter.TemplateListAdapter;

import di.AppComponent;

import ui.dialogs.DialogFactory;

import app.api.ApiError;

import app.account.types.EventType;

import app.payment.util.FragmentManagerExtensions;
import app.payment.util.ViewExtensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.items.view.ItemListView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;

import app.list.delegates.CompositeListAdapter;

import app.model.identified.IdentifiedContent;

import app.paging.PagedListManager;

import app.resources.ResourceIds2;

import feature.search.view.SearchFragment;

import app.dialog.SimpleDialogFragment;

import app.util.ActivityResultHelper;
import app.util.RecyclerViewUtils;

import wizard.WizardType;

public final class TemplateListFragment extends BaseFragment<FragmentTemplateListBinding> implements ItemListView, SearchFragment.QueryListener {

    static final String KEY_IS_IN_EDIT_MODE = "KEY_IS_IN_EDIT_MODE";

    /**
     * Set only by showInputDialog; stays null until a rename dialog has been shown.
     */
    private EditAliasDialog confirmDialog;

    @Inject
    public TemplateListPresenter presenter;

    private final ActivityResultLauncher<Intent> wizardLauncher;

    public TemplateListFragment() {
        super(BindingInflater.INSTANCE);
        // Activity Result launchers must be registered before the fragment is started, and
        // registering in the constructor meets that; showItemEdit launches through this launcher
        // so the wizard's return reaches onWizardResult.
        wizardLauncher = registerForActivityResult(new StartActivityForResult(), result -> onWizardResult(this, result));
    }

    /**
     * Built on the first getAdapter call, so the handlers capture whatever getPresenter returns
     * then; the presenter must already be injected by that point.
     */
    private final Lazy<CompositeListAdapter> adapter = LazyKt.lazy(new Function0<CompositeListAdapter>() {
        @Override
        public CompositeListAdapter invoke() {
            CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
            TemplateListAdapter delegate = new TemplateListAdapter();
            delegate.setParamsAction(new TemplateClickHandler(getPresenter()));
            delegate.setRenameAction(new RenameClickHandler(getPresenter()));
            delegate.setDeleteAction(new DeleteClickHandler(getPresenter()));
            return builder.addDelegate(delegate).build();
        }
    });

    @Override
    public void injectComponent(AppComponent component) {
        // With no arguments or no stored flag, the component is built in non-edit mode.
        boolean isInEditMode = false;
        Bundle args = getArguments();
        if (args != null) {
            isInEditMode = args.getBoolean(KEY_IS_IN_EDIT_MODE);
        }
        component.templateListComponentBuilder()
            .setEditMode(isInEditMode)
            .build()
            .inject(this);
    }

    @Override
    public void clearItems() {
        // Nothing happens if no rename dialog has been shown.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    private static void onNavigateUp(TemplateListFragment fragment, View v) {
        // Going through the dispatcher lets registered back callbacks run before the activity's
        // default back handling.
        OnBackPressedDispatcher onBackPressedDispatcher = fragment.requireActivity().getOnBackPressedDispatcher();
        onBackPressedDispatcher.onBackPressed();
    }

    private static void onWizardResult(TemplateListFragment fragment, ActivityResult activityResult) {
        // The result code and data are ignored; any return from the edit wizard clears the query,
        // which makes the presenter reload the list.
        fragment.getPresenter().clearQuery();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here keeps the presenter from calling view methods after the binding is gone.
        getPresenter().detachView();
    }

    private static void refreshData(TemplateListFragment fragment, FragmentTemplateListBinding binding) {
        fragment.getPresenter().clearQuery();
        // The spinner is hidden at once; the presenter can show it again through setRefreshing
        // while it reloads.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showTemplateList();
        getPresenter().attachView(this);

        FragmentTemplateListBinding binding = getBinding();
        binding.toolbar.setNavigationOnClickListener(v -> onNavigateUp(TemplateListFragment.this, v));

        RecyclerView rvTemplates1 = binding.list;
        RecyclerViewUtils.setup(rvTemplates1);

        binding.list.setAdapter(getAdapter());
        // The lambda captures this view's binding, so it acts on the binding that existed when the
        // view was created.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            refreshData(TemplateListFragment.this, binding);
        });
    }

    private final void showTemplateList() {
        FragmentManager fragmentManager = getChildFragmentManager();

        Function1<FragmentTransaction, FragmentTransaction> transactionBlock = new Function1<FragmentTransaction, FragmentTransaction>() {
            @Override
            public final FragmentTransaction invoke(FragmentTransaction inTransaction) {
                int containerId = getBinding().fragmentContainer.getId();
                String string = TemplateListFragment.this.getString(ResourceIds2.templateSearchHint);
                // replace removes whatever fragment is already in the container, so creating the
                // view again leaves one search fragment instead of stacking them.
                FragmentTransaction replace = inTransaction.replace(containerId, SearchFragment.Companion.newInstance(string));
                return replace;
            }
        };
        FragmentManagerExtensions.commitTransaction(fragmentManager, transactionBlock);
    }

    @Override
    public void onQueryChanged(String query) {
        getPresenter().applyQuery(query);
    }

    @Override
    public void setTitle(int titleRes) {
        getBinding().toolbar.setTitle(titleRes);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // The list and the empty message are always shown in opposite states, so exactly one of
        // them is visible.
        RecyclerView rvTemplates = getBinding().list;
        ViewExtensions.setVisible(rvTemplates, !isEmpty);
        RelativeLayout rlEmptyMessage = getBinding().container;
        ViewExtensions.setVisible(rlEmptyMessage, isEmpty);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        getBinding().swipeRefresh.setRefreshing(refreshing);
    }

    @Override
    public void showItems(final List<? extends IdentifiedContent> items) {
        // Sets a plain item list on the adapter, while submitItems instead lets a PagedListManager
        // drive the same RecyclerView.
        getAdapter().setItems(items);
    }

    @Override
    public void submitItems(PagedListManager<IdentifiedContent> pagingLoadUtils) {
        RecyclerView rvTemplates = getBinding().list;
        pagingLoadUtils.attachTo(rvTemplates);
    }

    @Override
    public void showItemDetails(WizardType wizardType, HashMap<String, String> content, boolean fromOpened) {
        WizardActivity.WizardIntentFactory wizardIntentFactory = WizardActivity.COMPANION;
        Context context = requireContext();
        // Mask 24 is 8 + 16, the bits for the fourth and fifth parameters, so the two nulls take
        // their defaults; startActivity is used, so no result comes back.
        startActivity(WizardActivity.WizardIntentFactory.createIntentWithContent$default(wizardIntentFactory, context, wizardType, content, null, null, fromOpened, 24, null));
    }

    @Override
    public void showItemEdit(WizardType wizardType, String templateId, boolean showSavedHint) {
        ActivityResultLauncher<Intent> activityResultLauncher = this.wizardLauncher;
        WizardActivity.WizardIntentFactory wizardIntentFactory = WizardActivity.COMPANION;
        Context context = requireContext();
        // Mask 56 is 8 + 16 + 32, so the false and the two nulls take their defaults while
        // showSavedHint is passed through.
        activityResultLauncher.launch(WizardActivity.WizardIntentFactory.createEditDocumentIntent$default(wizardIntentFactory, context, wizardType, templateId, false, null, null, showSavedHint, 56, null));
    }

    @Override
    public void showDocumentError(EventType eventType, String templateId) {
        DocumentViewActivity.Companion companion = DocumentViewActivity.Companion;
        Context context = requireContext();
        startActivity(companion.createIntent(templateId, eventType, context, false));
    }

    @Override
    public void showConfirmDialog(String templateName, Function0<Unit> onConfirm) {
        String deleteTemplateTitle = getString(ResourceIds2.templateConfirmTitle, templateName);
        String confirmDeleteBtnText = getString(ResourceIds2.templateConfirmPositive);
        String deleteBtnText = getString(ResourceIds2.templateConfirmNegative);

        // Mask 114 is 2 + 16 + 32 + 64, so the null message and the three false flags take their
        // defaults; only the title and the two button texts are passed.
        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.create$default(SimpleDialogFragment.FACTORY, deleteTemplateTitle, null, confirmDeleteBtnText, deleteBtnText, false, false, false, 114, null);
        dialog.setOkAction(onConfirm);
        // Shown on the activity's fragment manager, so the dialog is not tied to this fragment's
        // child manager.
        dialog.show(requireActivity().getSupportFragmentManager(), ActivityResultHelper.tagOf(dialog));
    }

    @Override
    public void showSelectionDialog(List<? extends WizardType> paymentTypes, Function1<? super WizardType, Unit> onPaymentChoose) {
        DialogFragment dialog = PaymentTypeChooserDialog.FACTORY.newInstance(paymentTypes, new PaymentChooseHandler(onPaymentChoose));
        // Uses the parent fragment manager, unlike showConfirmDialog, which uses the activity's
        // manager.
        dialog.show(getParentFragmentManager(), ActivityResultHelper.tagOf(dialog));
    }

    @Override
    public void showEmptyState() {
        // An empty state closes the whole host activity instead of showing an in-screen message.
        requireActivity().finish();
    }

    @Override
    public void showFilter(ApiError error) {
        // The error is shown only inside the stored rename dialog; if none has been shown, it is
        // dropped silently.
        EditAliasDialog dialog = confirmDialog;
        if (dialog != null) {
            Context context = requireContext();
            dialog.showError(error.getMessage(context));
        }
    }

    private CompositeListAdapter getAdapter() {
        return this.adapter.getValue();
    }

    @Override
    public void showInputDialog(String templateName, Function1<? super String, Unit> onConfirm) {
        DialogFactory factory = DialogFactory.INSTANCE;
        String string = getString(ResourceIds2.templateRenameTitle);
        String string2 = getString(ResourceIds2.templateRenameButton);
        // Mask 264 is 256 + 8, so only the two null arguments take their defaults; the dialog is
        // stored so that later errors and clearItems reach it.
        this.confirmDialog = DialogFactory.createInputDialog$default(factory, string, templateName, string2, null, onConfirm, false, false, 255, null, 264, null);
        EditAliasDialog dialog = this.confirmDialog;
        if (dialog != null) {
            dialog.show(getParentFragmentManager(), dialog != null ? ActivityResultHelper.tagOf(dialog) : null);
        }
    }

    public final TemplateListPresenter getPresenter() {
        return presenter;
    }

    public static final class Factory {

        private Factory() {
        }

        public final TemplateListFragment newInstance(boolean isInEditMode) {
            TemplateListFragment fragment = new TemplateListFragment();
            // Stores the flag under the key that injectComponent reads back when it builds the DI
            // component.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(KEY_IS_IN_EDIT_MODE, isInEditMode)));
            return fragment;
        }

    }

    public static final TemplateListFragment.Factory FACTORY = new TemplateListFragment.Factory();
}
