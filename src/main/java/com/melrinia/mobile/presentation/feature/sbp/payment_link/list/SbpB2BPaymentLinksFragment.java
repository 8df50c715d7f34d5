/*
 * Screen listing payment links, acting as the view for SbpB2BPaymentLinksPresenter. It attaches to
 * the presenter in onViewCreated and detaches in onDestroyView, and in between it forwards
 * refresh, search text, date range, create-button and per-item clicks to the presenter. The
 * presenter calls back through the ResultsView methods to fill the list, toggle the empty and
 * refreshing states, open the details or wizard screens, show the delete confirmation and email
 * dialogs, and mount the search and period child fragments. Screens started through resultLauncher
 * report back to onWizardResult, which republishes the filter on success. injectComponent must
 * fill the presenter before any of this runs.
 */
package com.melrinia.mobile.presentation.feature.sbp.payment_link.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.sbp.payment_link.info.SbpB2BPaymentLinkViewActivity;
import com.melrinia.mobile.presentation.feature.sbp.payment_link.list.mvp.SbpB2BPaymentLinksPresenter;

import app.list.delegates.CompositeListAdapter;

import app.base.BaseFragment;

import app.results.ResultsView;

import com.melrinia.mobile.databinding.FragmentSbpB2bPaymentLinksBinding;

import app.log.DateRange;

import di.AppComponent;

import app.dialog.SimpleDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.email.dialog.EmailDialogFragment;

import app.payment.util.FragmentManagerExtensions;
import app.payment.util.ViewExtensions;

import linkfilter.PaymentLinkFilter;

import app.util.ActivityResultHelper;
import app.util.RecyclerViewUtils;

import java.util.List;

import javax.inject.Inject;

import linksadapter.PaymentLinksAdapter;

import app.model.identified.IdentifiedContent;

import paymentlinks.B2BPaymentLinkItem;

import app.email.param.NotificationItem;

import app.paging.PagedListManager;

import periodfilter.PeriodFilterFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.resources.StringIds;

import feature.search.view.SearchFragment;

import wizard.WizardType;

public final class SbpB2BPaymentLinksFragment extends BaseFragment<FragmentSbpB2bPaymentLinksBinding> implements ResultsView, SearchFragment.QueryListener, PeriodFilterFragment.DatesListener {
    /**
     * Factory holder. newInstance returns a fragment with no arguments.
     */
    public static final SbpB2BPaymentLinksFragmentCompanion COMPANION = new SbpB2BPaymentLinksFragmentCompanion();
    @Inject
    public SbpB2BPaymentLinksPresenter presenter;


    /**
     * Built on the first getValue by AdapterInitializer, so the PaymentLinksAdapter and its
     * listeners are wired once per fragment instance, not on every view recreation.
     */
    private final Lazy<CompositeListAdapter> adapter;

    /**
     * Registered in the constructor, because registerForActivityResult must be called before the
     * fragment is created. showState and showRetry share it, so results from both screens end up
     * in onWizardResult.
     */
    private final ActivityResultLauncher<Intent> resultLauncher;


    public static final class SbpB2BPaymentLinksFragmentCompanion{

        @NonNull
        public final SbpB2BPaymentLinksFragment newInstance(){
            return new SbpB2BPaymentLinksFragment();
        }

        private SbpB2BPaymentLinksFragmentCompanion(){}
    }

    /**
     * The first call builds the adapter, and that build calls getPresenter, so it must not happen
     * before injection.
     */
    private final CompositeListAdapter getAdapter(){
        return (CompositeListAdapter)this.adapter.getValue();
    }

    @Override
    public void injectComponent(@NonNull final AppComponent component){
        // Fills the presenter field. Until this runs, getPresenter fails.
        component.paymentLinksComponent().inject(this);
    }




    @Override
    public void showState(@NonNull final B2BPaymentLinkItem item){
        // Opens the details screen with only the link's id. A RESULT_OK on return republishes the
        // filter, which refreshes the list.
        this.resultLauncher.launch(SbpB2BPaymentLinkViewActivity.Companion.createIntent(this.requireContext(), item.getId()));
    }

    @Override
    public void showHeader(@NonNull final B2BPaymentLinkItem item){
        // mask 114: the second and the last three arguments take their defaults
        final var dialog = SimpleDialogFragment.Factory.create$default(SimpleDialogFragment.FACTORY, this.getString(StringIds.paymentLinkDeleteTitle), null, this.getString(StringIds.paymentLinkDeleteConfirm), this.getString(StringIds.paymentLinkDeleteCancel), false, false, false, 114, null);
        // OK action of the delete confirmation. It captures item, so confirming deletes exactly
        // the link the dialog was opened for.
        final class DeleteConfirmAction extends Lambda implements Function0 {
            DeleteConfirmAction(){
                super(0);
            }

            public final void deleteItem(){
                SbpB2BPaymentLinksFragment.this.getPresenter().deleteItem(item);
            }

            @Override
            public Object invoke(){
                deleteItem();
                return Unit.INSTANCE;
            }
        }
        dialog.setOkAction(new DeleteConfirmAction());
        // The dialog goes on the activity's fragment manager, not this fragment's child manager.
        var dialogFragmentManager = requireActivity().getSupportFragmentManager();
        dialog.show(dialogFragmentManager, ActivityResultHelper.createTag(dialog));
    }

    @Override
    public void showFooter(@NonNull final PaymentLinkFilter filter){
        // replace removes whatever already sits in each container, so repeated calls swap the
        // search and period fragments instead of stacking duplicates.
        var searchManager = this.getChildFragmentManager();

        final class AttachSearch extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
            AttachSearch(){
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(FragmentTransaction transaction){
                // mask 1: the first argument takes its default
                return transaction.replace(SbpB2BPaymentLinksFragment.this.getBinding().containerSearch.getId(), SearchFragment.Companion.newInstance$default(SearchFragment.Companion, null, 1, null));
            }
        }
        FragmentManagerExtensions.commitTransaction(searchManager, new AttachSearch());
        var periodManager = this.getChildFragmentManager();



        // The period fragment receives the current filter, so it opens on the presenter's selected
        // dates.
        final class AttachPeriod extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
            AttachPeriod(){
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(FragmentTransaction transaction){
                return transaction.replace(SbpB2BPaymentLinksFragment.this.getBinding().containerPeriod.getId(), PeriodFilterFragment.Factory.newInstance(filter));
            }

        }

        FragmentManagerExtensions.commitTransaction(periodManager, new AttachPeriod());
    }

    @Override
    public void setEmpty(final boolean show){
        // Shows or hides the empty-list placeholder.
        ViewExtensions.setVisible(this.getBinding().lnEmptyPaymentLinks, show);
    }

    @Override
    public void showError(@NonNull final String qrCodeId){
        // Opens the email dialog for the given id, wrapped in a NotificationItem. It is shown on
        // the parent fragment manager.
        DialogFragment dialog = EmailDialogFragment.factory.create(new NotificationItem(qrCodeId));
        dialog.show(this.getParentFragmentManager(), ActivityResultHelper.createTag(dialog));
    }

    /**
     * Starts the wizard for SBP B2B QR code registration through resultLauncher. A successful
     * finish republishes the filter in onWizardResult.
     */
    @Override
    public void showRetry(){
        // mask 8: the fourth argument takes its default
        this.resultLauncher.launch(WizardActivity.WizardIntentFactory.createIntent$default(WizardActivity.COMPANION, this.requireContext(), WizardType.SBP_B2B_QR_CODE_REG, "sbp_b2b_qr_code_reg", false, 8, null));
    }

    @Override
    public void showPage(@NonNull final PagedListManager<IdentifiedContent> pagingLoadUtils){
        RecyclerView rvPaymentLinks = this.getBinding().rvPaymentLinks;
        // Hands the RecyclerView to the paging manager so it can drive further page loads from it.
        pagingLoadUtils.attachTo(rvPaymentLinks);
    }

    @Override
    public void showItems(@NonNull List<? extends IdentifiedContent> items){
        // Replaces the adapter's content. This is also the point where the lazy adapter may be
        // built, if the view has not done so yet.
        this.getAdapter().setItems(items);
    }

    @Override
    public void setLoading(boolean visible){
        // Adds nothing to the base behaviour.
        super.setLoading(visible);
    }

    @Override
    public void setRefreshing(boolean refreshing){
        FragmentSbpB2bPaymentLinksBinding binding = this.getBinding();
        // Drives the swipe-to-refresh spinner, which the presenter stops once loading ends.
        binding.srlPaymentLinks.setRefreshing(refreshing);
    }

    @Override
    public void onDatesSelected(@NonNull DateRange dates){

        // The period child fragment delivers the chosen range here, and it goes straight to the
        // presenter.
        this.getPresenter().applyDates(dates);
    }

    @Override
    public void onQueryChanged(@NonNull String query){
        // Each change in the search text is passed on to the presenter unchanged.
        this.getPresenter().search(query);
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // Paired with detachView in onDestroyView, so the presenter holds this view only while the
        // view exists.
        this.getPresenter().attachView(this);
        final FragmentSbpB2bPaymentLinksBinding binding = this.getBinding();
        binding.toolbar.setNavigationOnClickListener((view1) -> onBackClick(this, view1));

        SwipeRefreshLayout listQrCodesRefresher = binding.srlPaymentLinks;
        final var presenter = this.getPresenter();


        // Swipe-to-refresh republishes the current filter, the same action a successful wizard
        // result takes.
        listQrCodesRefresher.setOnRefreshListener(() -> presenter.publishFilter());
        // getAdapter builds the adapter on first use, which wires the item listeners to the
        // presenter.
        binding.rvPaymentLinks.setAdapter(this.getAdapter());
        RecyclerView rvPaymentLinks = binding.rvPaymentLinks;
        RecyclerViewUtils.setup(rvPaymentLinks);
        Button btnCreatePaymentLink = binding.btnCreatePaymentLink;
        // The create button runs CreateLinkClickFunction, which calls checkPermission on the
        // presenter.
        ViewExtensions.setClickListener(btnCreatePaymentLink, new CreateLinkClickFunction(this.getPresenter()));
    }

    private static final void onBackClick(@NonNull SbpB2BPaymentLinksFragment this$0, final View it){
        // Routes the toolbar's navigation icon through the activity's back dispatcher, so any
        // registered back callbacks still apply.
        this$0.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Detached after the base teardown, so the presenter stops pushing updates to a view that
        // is gone.
        this.getPresenter().detachView();
    }

    /**
     * The field is filled by injectComponent. If it is still null, the name goes to Intrinsics.throwUninitializedPropertyAccessException and null
     * is returned, so callers must run after injection.
     */
    public final SbpB2BPaymentLinksPresenter getPresenter(){
        SbpB2BPaymentLinksPresenter presenter = this.presenter;
        if(presenter != null){
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Wires the three item actions. The details callback calls shareItem, the show callback calls
     * showPaymentLink, and the share click calls openLink through PaymentLinkClickFunction.
     */
    private final void setupAdapter(PaymentLinksAdapter adapter){
        adapter.setListener(new PaymentLinksAdapter.Listener() {

            @Override
            public void onPaymentLinkDetails(B2BPaymentLinkItem item){
                SbpB2BPaymentLinksFragment.this.getPresenter().shareItem(item);
            }

            @Override
            public void onPaymentLinkShow(B2BPaymentLinkItem item){
                SbpB2BPaymentLinksFragment.this.getPresenter().showPaymentLink(item);
            }
        });
        // getPresenter is evaluated here, once, when the lazy adapter is built. The function keeps
        // that presenter instance as its receiver.
        adapter.setOnShareClickListener(new PaymentLinkClickFunction(this.getPresenter()));
    }



    private static final void onWizardResult(SbpB2BPaymentLinksFragment fragment, ActivityResult result){
        // -1 is Activity.RESULT_OK. Cancelled or failed results leave the list as it is.
        if (result.getResultCode() == -1){
            fragment.getPresenter().publishFilter();
        }
    }



    public SbpB2BPaymentLinksFragment(){
        // The base class receives the inflater function it uses to create this screen's binding.
        super(FragmentBindingInflater.INSTANCE);

        // Builds a composite adapter whose only delegate is the payment links adapter, after
        // attaching its listeners.
        final class AdapterInitializer extends Lambda<CompositeListAdapter> implements Function0<CompositeListAdapter> {
            AdapterInitializer(){
                super(0);
            }

            @Override
            public final CompositeListAdapter invoke(){
                CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
                PaymentLinksAdapter paymentLinksAdapter = new PaymentLinksAdapter();
                SbpB2BPaymentLinksFragment.this.setupAdapter(paymentLinksAdapter);
                return builder.addDelegate(paymentLinksAdapter).build();
            }
        }
        this.adapter = LazyKt.lazy(new AdapterInitializer());

        // The callback passes this fragment explicitly to the static handler, which then reads the
        // presenter at the time the result arrives.
        ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> onWizardResult(this, result));
        this.resultLauncher = launcher;
    }



}
