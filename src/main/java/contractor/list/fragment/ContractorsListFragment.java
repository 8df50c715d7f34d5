/*
 * Shows a list of contractors and forwards user actions to a ContractorsListPresenter, which
 * drives the view back through the ContractorsListView callbacks. The presenter is injected,
 * attached in onViewCreated and detached in onDestroyView. Between those calls it can call
 * setPaymentEnabled, which builds the list adapter, and then showContractors, which fills it. Row
 * actions reach the presenter through small function objects bound to it, and the search, category
 * and date child fragments report back through the listener interfaces implemented here. Two
 * activity-result launchers, registered at construction, pass a picked recipient and an OK result
 * from the contractor view back to the presenter.
 */
package contractor.list.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.contractors.filter.ContractorsFilterCategory;
import app.contractors.filter.ContractorsFilterParam;
import app.dialog.SimpleDialogFragment;
import app.filter.category.CategoryFragment;
import app.list.delegates.CompositeListAdapter;
import app.log.DateRange;
import paymenttype.PaymentTypeChooserDialog;
import app.payment.util.FragmentManagerExtensions;
import app.payment.util.ViewExtensions;
import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;
import app.resources.ThemeColors;
import app.ui.format.KeyboardUtils;
import app.util.ActivityResultHelper;
import app.util.RecyclerViewUtils;
import wizard.WizardType;

import com.melrinia.mobile.databinding.FragmentContractorsListBinding;
import com.melrinia.mobile.presentation.feature.contractor.create_contractor.ContractorAddActivity;
import com.melrinia.mobile.presentation.feature.contractor.info.ContractorViewActivity;
import com.melrinia.mobile.presentation.feature.contractor.list.adapter.model.ContractorItemModel;
import com.melrinia.mobile.presentation.feature.contractor.list.mvp.ContractorsListPresenter;
import com.melrinia.mobile.presentation.feature.contractor.list.select_recipient.SelectRecipientAccountActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

import contractor.list.delegate.ContractorDelegate;
import contractors.ContractorsListView;
import contractor.Contractor;

import di.AppComponent;

import feature.search.view.SearchFragment;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

import periodfilter.PeriodFilterFragment;

public final class ContractorsListFragment
        extends BaseFragment<FragmentContractorsListBinding>
        implements ContractorsListView,
        SearchFragment.QueryListener,
        CategoryFragment.CategoryListener,
        PeriodFilterFragment.DatesListener
{

    public static final int STABILITY_FLAGS = 8;

    public static final ContractorsListFragmentCompanion Companion = new ContractorsListFragmentCompanion(
            null
    );

    /**
     * Public and non-final so ContractorsPresenterInjector can assign it. It stays null until
     * injectComponent has run, so any presenter call made before injection would dereference null.
     */
    public ContractorsListPresenter presenter;

    /**
     * Null until setPaymentEnabled builds it; while it is null, showContractors drops the items it
     * receives.
     */
    private CompositeListAdapter adapter = null;

    /**
     * Created in the constructor because AndroidX requires registerForActivityResult to be called
     * before the fragment reaches the CREATED state; registering any later throws.
     */
    private final ActivityResultLauncher<Intent> selectRecipientLauncher;
    private final ActivityResultLauncher<Intent> contractorViewLauncher;

    public ContractorsListFragment() {
        // Gives BaseFragment the function that creates this screen's view binding from a
        // LayoutInflater.
        super(ContractorsListBindingInflater.INSTANCE);
        selectRecipientLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onSelectRecipientResult(this, result)
        );
        contractorViewLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onContractorViewResult(this, result)
        );
    }


    /**
     * Function object wrapping FragmentContractorsListBinding.inflate. The super arguments
     * describe the referenced method by name and signature; invoke ignores them and calls inflate
     * directly. Only the single INSTANCE is used.
     */
    final static class ContractorsListBindingInflater
            extends FunctionReferenceImpl
            implements Function1<LayoutInflater, FragmentContractorsListBinding> {

        public final static ContractorsListBindingInflater INSTANCE =
                new ContractorsListBindingInflater();

        ContractorsListBindingInflater() {
            super(
                    1, FragmentContractorsListBinding.class,
                    "inflate",
                    "inflate(Landroid/view/LayoutInflater;)" +
                            "Lcom/melrinia/mobile/databinding/FragmentContractorsListBinding;",
                    0
            );
        }

        @Override
        public FragmentContractorsListBinding invoke(LayoutInflater layoutInflater) {
            // Uses the single-argument inflate, so the layout is not inflated against a parent
            // container.
            return FragmentContractorsListBinding.inflate(layoutInflater);
        }

    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        // Fills the presenter field. onViewCreated dereferences the presenter, so this must have
        // run before then.
        appComponent.getContractorsListComponent().inject(this);
    }

    @Override
    public void openCreateContractor() {
        Context ctx = requireContext();
        // Uses plain startActivity, so nothing comes back from contractor creation, unlike the
        // contractor view, which goes through a launcher.
        startActivity(ContractorAddActivity.Companion.createIntent(ctx));
    }

    @Override
    public void openContractorInfo(
            long id
    ) {
        // Goes through contractorViewLauncher, so an OK result from the info screen reaches
        // onContractorViewResult and reloads the list.
        contractorViewLauncher.launch(
                ContractorViewActivity.COMPANION.createIntent(
                        requireContext(),
                        id
                )
        );
    }

    /**
     * Returns the field as it is, which is null before injection.
     */
    public final ContractorsListPresenter getPresenter() {
        return presenter;
    }


    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);

        // Attached first so the presenter already has a view when any listener set up below calls
        // it; detachView in onDestroyView is the matching call.
        this.getPresenter().attachView(this);

        FragmentContractorsListBinding binding = this.getBinding();
        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefreshLayout;
        ViewExtensions.setupRefresh(swipeRefreshLayout);
        // Captured in a local so the refresh lambda calls the presenter held at this moment.
        // Pull-to-refresh reuses onFilterReset, the same call made after an OK result from the
        // contractor view.
        ContractorsListPresenter presenter = this.getPresenter();
        binding.swipeRefreshLayout.setOnRefreshListener(
                () -> presenter.onFilterReset()
        );
        RecyclerView rvContractors = binding.rvContractors;
        RecyclerViewUtils.setupDefaults(rvContractors);
        binding.toolbar.inflateMenu(DrawableRes.menu_contractors_list);
        // Menu clicks are routed to onOptionsItemSelected, which handles action_filter and passes
        // every other item to the superclass.
        binding.toolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);

        // Back navigation is shown only when the hosting activity's simple class name is exactly
        // PaymentActivity. In that case the back icon removes this fragment from its fragment
        // manager instead of finishing the activity.
        if ("PaymentActivity".equals(
                requireActivity().getClass().getSimpleName()
        )) {
            binding.toolbar.setNavigationIcon(ColorRes.ic_navigation_back);
            binding.toolbar.setNavigationOnClickListener(v -> this.onNavigationClick(this, v));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied each time the screen returns to the foreground, including after the activities
        // this fragment starts.
        KeyboardUtils ku = KeyboardUtils.INSTANCE;
        Context context = requireContext();
        Window window = requireActivity().getWindow();
        ku.setStatusBarColor(
                context, window, ThemeColors.status_bar_color
        );
    }

    @Override
    public void showProgress(boolean isRefreshing) {
        // Drives the swipe layout's spinner, so one indicator serves both loads started by the
        // presenter and pull-to-refresh.
        getBinding().swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void showEmpty(boolean isEmpty) {
        // The list and the empty message get opposite visibility flags from the same boolean.
        RecyclerView rvContractors = getBinding().rvContractors;
        ViewExtensions.setVisible(rvContractors, !isEmpty);
        ScrollView rlEmptyMessage = getBinding().rlEmptyMessage;
        ViewExtensions.setVisible(rlEmptyMessage, isEmpty);
    }

    @Override
    public void showContractors(List<Contractor> contractorItemModels) {
        CompositeListAdapter currentAdapter = adapter;
        // The raw List cast passes the contractors to the adapter without any conversion.
        if (currentAdapter != null) currentAdapter.setItems((List) contractorItemModels);
    }

    @Override
    public void onQueryChanged(String query) {
        // Forwarded unchanged; the presenter does the filtering.
        presenter.onQueryChanged(query);
    }

    @Override
    public void onCategorySelected(Parcelable category) {
        // A category of any other Parcelable type is silently ignored.
        if (category instanceof ContractorsFilterCategory) {
            presenter.onCategorySelected((ContractorsFilterCategory) category);
        }
    }

    @Override
    public void onDatesSelected(DateRange dates) {
        presenter.onDatesSelected(dates);
    }

    @Override
    public void setPaymentEnabled(
            boolean showMarks,
            boolean billPaymentsEnabled
    ) {
        // Builds a fresh adapter on every call, so the two flags and the row callbacks are fixed
        // for that adapter's lifetime. The new adapter receives no items here, and showContractors
        // must be called again to fill it.
        CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
        ContractorDelegate contractorDelegate = new ContractorDelegate(
                showMarks,
                billPaymentsEnabled
        );
        // Each callback is a function object bound to the presenter. The classes below show which
        // presenter method each one actually calls.
        contractorDelegate.setOnClick(
                new ContractorClickFunction(presenter)
        );
        contractorDelegate.setOnDelete(
                new ContractorDeleteFunction(presenter)
        );
        contractorDelegate.setOnMark(
                new ContractorMarkFunction(presenter)
        );
        contractorDelegate.setOnPayment(
                new ContractorPaymentFunction(presenter)
        );
        contractorDelegate.setOnBill(
                new ContractorBillFunction(presenter)
        );

        adapter = builder
                .addDelegate(contractorDelegate)
                .build();

        RecyclerView recyclerView = getBinding().rvContractors;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setCreationEnabled(boolean visible) {
        // Shows or hides the action_filter menu item; onOptionsItemSelected turns a click on that
        // item into onAddRequested. The null check covers a menu that lacks the item.
        MenuItem filterItem =
                this.getBinding().toolbar.getMenu().findItem(ResourceIds.action_filter);
        if (filterItem != null) {
            filterItem.setVisible(visible);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ResourceIds.action_filter) {
            presenter.onAddRequested();
            // Returning true marks the click as consumed.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void openWizard(
            WizardType type,
            HashMap<String, String> docContent,
            boolean isInternal
    ) {
        Context ctx = requireContext();
        // Started without a result launcher, so nothing returns to this screen when the wizard
        // closes.
        startActivity(
                WizardActivity.Companion.createIntentWithContent$default(
                        WizardActivity.COMPANION,
                        ctx,
                        type,
                        docContent,
                        null,
                        null,
                        isInternal,
                        24,
                        null
                )
        );
    }

    @Override
    public void showWizardTypeChooser(
            List<? extends WizardType> paymentTypes,
            Function1<? super WizardType, Unit> listener
    ) {
        // PaymentTypeChooser wraps the presenter's listener, so the dialog's choice is passed
        // straight back to it.
        DialogFragment dialogFragment =
                PaymentTypeChooserDialog.Companion.newInstance(
                        paymentTypes,
                        new PaymentTypeChooser(listener)
                );
        // Shown on the parent fragment manager rather than this fragment's child manager.
        dialogFragment.show(
                this.getParentFragmentManager(),
                ActivityResultHelper.tagOf(dialogFragment)
        );
    }

    @Override
    public void showFilter(ContractorsFilterParam filter) {
        // Three separate transactions fill the three child containers. The filter container gets a
        // SearchFragment, the category container gets a CategoryFragment built from the default
        // filter's third component, and the search container gets a PeriodFilterFragment built
        // from the passed filter. That last one is the only use of the filter argument.
        FragmentManager fm = this.getChildFragmentManager();
        final class ShowFilterTransaction
                extends Lambda<FragmentTransaction>
                implements Function1<FragmentTransaction, FragmentTransaction> {

            ShowFilterTransaction() {
                super(1);
            }

            public final FragmentTransaction invoke(
                    FragmentTransaction inTransaction
            ) {
                // Uses replace rather than add, so calling showFilter again swaps out the previous
                // child instead of stacking a second one in the same container.
                return inTransaction.replace(
                        ContractorsListFragment
                                .requireBinding(ContractorsListFragment.this)
                                .containers.filterContainer.getId(),
                        SearchFragment.Companion.newInstance$default(
                                SearchFragment.Companion,
                                null,
                                1,
                                null
                        )
                );
            }
        }
        // Committed on the child fragment manager, so these filter fragments belong to this
        // fragment's own child state.
        FragmentManagerExtensions.commitTransaction(
                fm,
                new ShowFilterTransaction()
        );

        FragmentManager fm2 = this.getChildFragmentManager();
        final class ShowCategoryTransaction
                extends Lambda<FragmentTransaction>
                implements Function1<FragmentTransaction, FragmentTransaction> {

            ShowCategoryTransaction() {
                super(1);
            }

            public final FragmentTransaction invoke(
                    FragmentTransaction inTransaction
            ) {
                return inTransaction.replace(
                        ContractorsListFragment
                                .requireBinding(ContractorsListFragment.this)
                                .containers.categoryContainer.getId(),
                        CategoryFragment.Companion.newInstance(
                                ContractorsFilterParam.Companion.getDefault().component3()
                        )
                );
            }
        }
        FragmentManagerExtensions.commitTransaction(
                fm2,
                new ShowCategoryTransaction()
        );

        FragmentManager fm3 = this.getChildFragmentManager();
        final class ShowSearchTransaction
                extends Lambda<FragmentTransaction>
                implements Function1<FragmentTransaction, FragmentTransaction> {

            ShowSearchTransaction() {
                super(1);
            }

            public final FragmentTransaction invoke(
                    FragmentTransaction inTransaction
            ) {
                return inTransaction.replace(
                        ContractorsListFragment
                                .requireBinding(ContractorsListFragment.this)
                                .containers.searchContainer.getId(),
                        PeriodFilterFragment.Factory.newInstance(
                                filter
                        )
                );
            }

        }
        FragmentManagerExtensions.commitTransaction(
                fm3,
                new ShowSearchTransaction()
        );
    }

    @Override
    public void showEntryChooser(Contractor contractorItem) {
        // The chosen account comes back through onSelectRecipientResult.
        selectRecipientLauncher.launch(
                SelectRecipientAccountActivity.Companion.createIntent(
                        requireContext(),
                        contractorItem
                )
        );
    }

    @Override
    public void showDeleteConfirmation(Function0<Unit> onAction) {
        // The title, confirm and cancel texts are read from resources at call time; the other
        // arguments go unchanged to the defaulted factory.
        SimpleDialogFragment dialogFragment =
                SimpleDialogFragment.Factory.create$default(
                        SimpleDialogFragment.FACTORY,
                        getString(ResourceIds2.delete_confirmation_title),
                        null,
                        getString(ResourceIds2.delete_confirmation_confirm),
                        getString(ResourceIds2.delete_confirmation_cancel),
                        false,
                        false,
                        false,
                        114,
                        null
                );
        // Only the OK action is set here; no cancel action is wired to the presenter.
        dialogFragment.setOkAction(onAction);
        dialogFragment.show(
                this.getParentFragmentManager(), ActivityResultHelper.tagOf(dialogFragment)
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached after super so the presenter stops calling into the view once it is torn down;
        // onViewCreated attaches it again if the view is recreated.
        this.getPresenter().detachView();
    }

    /**
     * Adapts the typed listener to an untyped Function1. The Object invoke casts its argument to
     * WizardType, forwards it and returns Unit, so an argument of any other type fails with
     * ClassCastException.
     */
    static final class PaymentTypeChooser
            extends Lambda implements
            Function1 {

        final Function1<? super WizardType, Unit> onPaymentChoose;

        PaymentTypeChooser(
                Function1<? super WizardType, Unit> listener
        ) {
            super(1);
            onPaymentChoose = listener;
        }

        public final void invoke(
                WizardType it
        ) {
            onPaymentChoose.invoke(it);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((WizardType) p1);
            return Unit.INSTANCE;
        }

    }


    /**
     * Bound to the presenter passed as receiver; the call it makes is showContractorInfo. The name
     * strings passed to super are not used by invoke. The Object invoke casts to
     * ContractorItemModel, so any other argument type throws ClassCastException. The four classes
     * below follow the same pattern.
     */
    static final class ContractorClickFunction
            extends FunctionReferenceImpl implements Function1 {

        ContractorClickFunction(Object receiver) {
            super(
                    1, receiver, ContractorsListPresenter.class,
                    "onContractorClick",
                    "onContractorClick(Lcom/melrinia/mobile/presentation/feature/contractor/list" +
                            "/adapter/model/ContractorItemModel;)V",
                    0
            );
        }

        public final void onClick(ContractorItemModel contractor) {
            ((ContractorsListPresenter) this.receiver)
                    .showContractorInfo(contractor);
        }

        @Override
        public Object invoke(Object p1) {
            onClick((ContractorItemModel) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * A delete tap calls onDeleteContractor on the receiver presenter.
     */
    static final class ContractorDeleteFunction
            extends FunctionReferenceImpl implements Function1 {

        ContractorDeleteFunction(Object receiver) {
            super(
                    1, receiver, ContractorsListPresenter.class,
                    "onContractorDeleteClick",
                    "onContractorDeleteClick(Lcom/melrinia/mobile/presentation/feature/" +
                            "contractor/list/adapter/model/ContractorItemModel;)V",
                    0
            );
        }

        public final void onDelete(ContractorItemModel contractor) {
            ((ContractorsListPresenter) this.receiver)
                    .onDeleteContractor(contractor);
        }

        @Override
        public Object invoke(Object p1) {
            onDelete((ContractorItemModel) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * A bill tap calls onContractorClicked on the presenter.
     */
    static final class ContractorBillFunction
            extends FunctionReferenceImpl implements Function1 {
        ContractorBillFunction(Object receiver) {
            super(
                    1, receiver, ContractorsListPresenter.class,
                    "onContractorBillClick",
                    "onContractorBillClick(Lcom/melrinia/mobile/presentation/feature/contractor/" +
                            "list/adapter/model/ContractorItemModel;)V",
                    0
            );
        }

        public final void onBill(ContractorItemModel contractor) {
            ((ContractorsListPresenter) this.receiver)
                    .onContractorClicked(contractor);
        }

        @Override
        public Object invoke(Object p1) {
            onBill((ContractorItemModel) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * A payment tap calls onCreatePayment on the presenter.
     */
    static final class ContractorPaymentFunction
            extends FunctionReferenceImpl implements Function1 {
        ContractorPaymentFunction(Object receiver) {
            super(
                    1, receiver, ContractorsListPresenter.class,
                    "onContractorPaymentClick",
                    "onContractorPaymentClick(Lcom/melrinia/mobile/presentation/feature/" +
                            "contractor/list/adapter/model/ContractorItemModel;)V",
                    0
            );
        }

        public final void onPayment(ContractorItemModel contractor) {
            ((ContractorsListPresenter) this.receiver)
                    .onCreatePayment(contractor);
        }

        @Override
        public Object invoke(Object p1) {
            onPayment((ContractorItemModel) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * A mark tap calls onToggleContractor on the presenter.
     */
    static final class ContractorMarkFunction
            extends FunctionReferenceImpl
            implements Function1 {
        ContractorMarkFunction(Object receiver) {
            super(
                    1, receiver, ContractorsListPresenter.class,
                    "onContractorMarkClick",
                    "onContractorMarkClick(Lcom/melrinia/mobile/presentation/feature/" +
                            "contractor/list/adapter/model/ContractorItemModel;)V",
                    0
            );
        }

        public final void onMark(ContractorItemModel contractor) {
            ((ContractorsListPresenter) this.receiver)
                    .onToggleContractor(contractor);
        }

        @Override
        public Object invoke(Object p1) {
            onMark((ContractorItemModel) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Static accessor used by the local transaction classes in showFilter to reach the binding of
     * the enclosing fragment.
     */
    private static FragmentContractorsListBinding requireBinding(
            ContractorsListFragment $this
    ) {
        return $this.getBinding();
    }

    private static void onSelectRecipientResult(
            ContractorsListFragment this$0,
            ActivityResult result
    ) {
        // Only an OK result with a non-null data Intent reaches the presenter; a cancelled pick is
        // ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                // If the extra is absent, recipientId becomes 0, and that 0 is still passed to
                // onEntrySelected.
                long recipientId = intent.getLongExtra(
                        "EXTRA_KEY_ACCOUNT_SELECTED_ID", 0L
                );
                this$0.getPresenter().onEntrySelected(recipientId);
            }
        }
    }

    private static void onNavigationClick(
            ContractorsListFragment this$0,
            View v
    ) {
        // The clicked view is not used.
        this$0.removeFromParent();
    }

    /**
     * Removes this fragment through the fragment manager it is registered with, using the same
     * commit helper as showFilter.
     */
    private final void removeFromParent() {
        FragmentManager fm = this.getParentFragmentManager();
        final class RemoveFragmentTransaction
                extends Lambda<FragmentTransaction>
                implements Function1<FragmentTransaction, FragmentTransaction> {

            RemoveFragmentTransaction() {
                super(1);
            }

            public final FragmentTransaction invoke(
                    FragmentTransaction inTransaction
            ) {
                return inTransaction.remove(
                        ContractorsListFragment.this
                );
            }
        }
        FragmentManagerExtensions.commitTransaction(
                fm, new RemoveFragmentTransaction()
        );
    }

    private static void onContractorViewResult(
            ContractorsListFragment this$0,
            ActivityResult result
    ) {
        // A successful return from the contractor view reloads the list through onFilterReset; any
        // other result code leaves the list as it is.
        if (result.getResultCode() == Activity.RESULT_OK) {
            this$0.getPresenter().onFilterReset();
        }
    }

    /**
     * Has no members. The public constructor taking a DefaultConstructorMarker only forwards to
     * the private one, which is how Companion is created with a null marker.
     */
    public static final class ContractorsListFragmentCompanion {
        private ContractorsListFragmentCompanion() {}
        public ContractorsListFragmentCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
