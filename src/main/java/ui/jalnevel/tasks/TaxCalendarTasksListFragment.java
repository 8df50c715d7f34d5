/*
 * Shows one tab of tax-calendar tasks as a refreshable list and acts as the passive view of
 * TaxCalendarTasksListPresenter. Companion.newInstance stores the tab's TaskStatus ordinal, and
 * injectComponent turns it back into a TaskStatus for the router that injects the presenter.
 * onViewCreated then attaches the view and wires the list, refresh and unavailable message to it.
 * The presenter drives the screen through the view methods: items, refresh, empty or unavailable
 * states, dialogs and other activities. Row buttons reach the presenter through function-reference
 * adapters, and child search and period fragments report through onQueryChanged and
 * onDatesSelected.
 */
package ui.jalnevel.tasks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.types.EventType;
import app.base.BaseFragment;
import app.dialog.SimpleDialogFragment;
import app.list.delegates.CompositeListAdapter;
import app.log.DateRange;
import app.model.identified.IdentifiedContent;
import paymenttype.PaymentTypeChooserDialog;
import app.payment.util.FragmentManagerExtensions;
import app.payment.util.ViewExtensions;
import app.resources.Defaults;
import app.resources.ResourceIds;
import app.jalnevel.TaxCalendarItemAdapter;
import app.jalnevel.view.TaxCalendarTasksListView;
import app.jalbevik.TaxCalendarFilterParam;
import app.jalbevik.TaxCalendarPayment;
import app.tasks.status.TaskStatus;
import app.util.ActivityResultHelper;
import wizard.WizardType;
import ui.dialogs.DialogFactory;
import di.AppComponent;
import feature.search.view.SearchFragment;
import periodfilter.PeriodFilterFragment;

import com.melrinia.mobile.databinding.FragmentJalneVelTasksListBinding;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import jalnevel.model.TaxCalendarItemModel;
import com.melrinia.mobile.presentation.feature.tax.calendar.screens.list.mvp.TaxCalendarTasksListPresenter;
import com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment.JalneVelRelatedPaymentsActivity;
import com.melrinia.mobile.presentation.feature.tax.settings.TaxSettingsActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import javax.inject.Inject;

public final class TaxCalendarTasksListFragment extends BaseFragment<FragmentJalneVelTasksListBinding> implements TaxCalendarTasksListView, SearchFragment.QueryListener,
        PeriodFilterFragment.DatesListener {

    public static final Companion Companion = new Companion(null);

    /**
     * Argument key holding the TaskStatus ordinal; written by Companion.newInstance and read only
     * by injectComponent.
     */
    private static final String EXTRA_KEY_TAX_CALENDAR_TAB = "EXTRA_KEY_TAX_CALENDAR_TAB";

    /**
     * Set during injectComponent. Read it through getPresenter, which throws if injection has not
     * happened yet.
     */
    @Inject
    public TaxCalendarTasksListPresenter presenter;

    /**
     * Holds the list adapter, created on the first getAdapter call. Its row callbacks capture
     * whatever presenter getPresenter returns at that moment, so it must not be touched before
     * injection.
     */
    private final Lazy adapter;

    /**
     * Registered in the constructor because activity-result launchers must be registered before
     * the fragment is created. Used only by openRelatedPayments, and its result goes to
     * onSettingsResult.
     */
    private final ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public void onQueryChanged(String query) {
        // SearchFragment.QueryListener callback; a null query throws before reaching the
        // presenter.
        Intrinsics.checkNotNullParameter(query, "query");
        getPresenter().onQueryChanged(query);
    }

    @Override
    public void onDatesSelected(DateRange dates) {
        // DatesListener callback for the period filter; the chosen DateRange goes straight to
        // onDatesChanged.
        Intrinsics.checkNotNullParameter(dates, "dates");
        getPresenter().onDatesChanged(dates);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Reverses newInstance: the stored ordinal indexes TaskStatus.values(), so ordinal 2
        // selects the third constant. requireArguments throws if the fragment was built without
        // arguments, and a missing key yields 0 and thus the first constant. Reordering TaskStatus
        // changes which tab a stored ordinal means.
        component.routerBuilder().withOptions(TaskStatus.values()[requireArguments().getInt(EXTRA_KEY_TAX_CALENDAR_TAB)]).build().navigate(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Attached first, before the listeners and adapter are installed. detachView in
        // onDestroyView closes the pairing, so attach and detach follow the view, not the
        // fragment.
        getPresenter().attachView(this);
        FragmentJalneVelTasksListBinding binding = (FragmentJalneVelTasksListBinding) getBinding();
        TaxCalendarTasksListPresenter tasksPresenter = getPresenter();
        binding.refreshLayout.setOnRefreshListener(() -> tasksPresenter.onRefresh());
        binding.rvTasks.setLayoutManager(new LinearLayoutManager(getContext()));
        TextView textView = binding.tvJalneVelNotAvailable;
        String text = getString(ResourceIds.tax_calendar_unavailable_prefix);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        // The unavailable-message resource is formatted around this prefix, and
        // styleNotAvailableText styles only the remainder.
        textView.setText(styleNotAvailableText(text));
        TextView textView2 = binding.tvJalneVelNotAvailable;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvJalneVelNotAvailable");
        // The whole message text view is the click target, not just the styled part.
        ViewExtensions.setOnClick(textView2, new OnTaxCalendarUnavailableClick(getPresenter()));
        // If no earlier call built it, this first use of getAdapter creates the lazy adapter,
        // which needs the injected presenter. Later views reuse the same adapter instance.
        binding.rvTasks.setAdapter(getAdapter());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter from calling a view whose binding is gone; the fragment and its
        // presenter outlive the view and attach again on the next onViewCreated.
        getPresenter().detachView();
    }

    @Override
    public void openSettings() {
        Context context = getContext();
        // When getContext() yields null, settings are simply not opened and nothing is reported.
        if (context != null) {
            Context it = context;
            Intrinsics.checkNotNull(it);
            // Started without the result launcher, so returning from settings triggers no refresh
            // here.
            it.startActivity(new Intent(it, TaxSettingsActivity.class));
        }
    }

    @Override
    public void openWizard(String paymentId, WizardType wizardType, boolean isFromSchedule) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        // The document intent is built from requireActivity, so this throws if the fragment is
        // detached; isFromSchedule is passed through as given.
        startActivity(WizardActivity.Companion.createDocumentIntent$default(WizardActivity.COMPANION, requireActivity(), wizardType, paymentId, false, null, null, isFromSchedule, 56, null));
    }

    @Override
    public void openRelatedPayments(TaxCalendarItemModel.DocInfo paymentDoc, TaxCalendarItemModel.DocInfo penaltyDoc) {
        Intrinsics.checkNotNullParameter(paymentDoc, "paymentDoc");
        Intrinsics.checkNotNullParameter(penaltyDoc, "penaltyDoc");
        // Uses the result launcher so a RESULT_OK return from the related-payments screen reaches
        // onSettingsResult and the presenter. Only the two document ids travel in the intent.
        this.resultLauncher.launch(JalneVelRelatedPaymentsActivity.factory.createIntent(requireContext(), paymentDoc.getId(), penaltyDoc.getId()));
    }

    @Override
    public void showEditDialog(Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ui.dialogs.DialogFactory dialogFactory = ui.dialogs.DialogFactory.INSTANCE;
        String title = getString(ResourceIds.tax_calendar_input_title);
        String string = getString(ResourceIds.tax_calendar_input_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // callback goes to the dialog factory unchanged. The dialog lives in the parent fragment
        // manager under this fragment's tag, the same tag showConfirmDialog uses.
        DialogFactory.createAlertDialog$default(dialogFactory, title, string, getString(ResourceIds.tax_calendar_input_button), null, callback, null, 40, null).show(getParentFragmentManager(), ActivityResultHelper.tagOf(this));
    }

    @Override
    public void showPaymentTypes(List<? extends WizardType> paymentTypes, Function1<? super WizardType, Unit> onPaymentChoose) {
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        Intrinsics.checkNotNullParameter(onPaymentChoose, "onPaymentChoose");
        // The presenter's callback is wrapped in PaymentTypeChooser, which null-checks the chosen
        // type before forwarding it.
        DialogFragment dialog = PaymentTypeChooserDialog.Companion.newInstance(paymentTypes, new PaymentTypeChooser(onPaymentChoose));
        // Unlike the edit and confirm dialogs, this one is tagged by the dialog itself.
        dialog.show(getParentFragmentManager(), ActivityResultHelper.tagOf(dialog));
    }

    @Override
    public void openPayment(TaxCalendarPayment taxCalendarPayment) {
        Intrinsics.checkNotNullParameter(taxCalendarPayment, "taxCalendarPayment");
        // All payment data comes from taxCalendarPayment: its wizard type, document content and
        // extra content.
        startActivity(WizardActivity.Companion.createPaymentIntent$default(WizardActivity.COMPANION, requireActivity(), taxCalendarPayment.getWizardType(), taxCalendarPayment.getDocContent(), taxCalendarPayment.getExtContent(), null, false, 48, null));
    }

    @Override
    public void showConfirmDialog(boolean isGoTo, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        SimpleDialogFragment.Factory companion = SimpleDialogFragment.FACTORY;
        String title = getString(ResourceIds.tax_calendar_confirm_title);
        // isGoTo picks between two message strings; the title and button text stay the same.
        String message = getString(isGoTo ? ResourceIds.tax_calendar_confirm_go_to_message : ResourceIds.tax_calendar_confirm_message);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.create$default(companion,
                title, message, getString(ResourceIds.tax_calendar_confirm_button), null,
                false, false, false, 120, null);
        // callback becomes the dialog's OK action; no other action is set here.
        dialog.setOkAction(callback);
        dialog.show(getParentFragmentManager(), ActivityResultHelper.tagOf(this));
    }

    @Override
    public void openDocument(String paymentId, EventType eventType) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        DocumentViewActivity.Companion companion = DocumentViewActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // navigateHomeOnFinish stays at its default, false.
        startActivity(companion.createIntent(paymentId, eventType, requireContext, false));
    }

    @Override
    public void submitItems(List<? extends IdentifiedContent> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Hands the list to the adapter. If no view has been created yet, this call is the one
        // that creates the lazy adapter.
        getAdapter().setItems(items);
    }

    /**
     * Uses getBinding, so this must only be called while a view exists.
     */
    @Override
    public void setRefreshing(boolean isRefreshing) {
        ((FragmentJalneVelTasksListBinding) getBinding()).refreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void setTaxCalendarUnavailable(boolean isUnavailable) {
        RecyclerView recyclerView = ((FragmentJalneVelTasksListBinding) getBinding()).rvTasks;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvTasks");
        // rvTasks and the unavailable scroll view are shown as opposites. setTasksEmpty also
        // toggles rvTasks, so whichever of the two runs last decides its visibility:
        // setTaxCalendarUnavailable(true) followed by setTasksEmpty(false) shows the list again.
        ViewExtensions.setVisible(recyclerView, !isUnavailable);
        ScrollView scrollView = ((FragmentJalneVelTasksListBinding) getBinding()).svJalneVelNotAvailable;
        Intrinsics.checkNotNullExpressionValue(scrollView, "svJalneVelNotAvailable");
        ViewExtensions.setVisible(scrollView, isUnavailable);
    }

    @Override
    public void setTasksEmpty(boolean isEmpty) {
        RecyclerView recyclerView = ((FragmentJalneVelTasksListBinding) getBinding()).rvTasks;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvTasks");
        // The empty message and the list swap visibility; the unavailable scroll view is left
        // untouched here.
        ViewExtensions.setVisible(recyclerView, !isEmpty);
        RelativeLayout relativeLayout = ((FragmentJalneVelTasksListBinding) getBinding()).rlEmptyMessage;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlEmptyMessage");
        ViewExtensions.setVisible(relativeLayout, isEmpty);
    }

    @Override
    public void showFilter(TaxCalendarFilterParam filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        // Both child fragments are replaced on every call, so each call drops the previous search
        // and filter fragments along with their state.
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        final class ReplaceSearch extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
            ReplaceSearch() {
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(FragmentTransaction $this$inTransaction) {
                Intrinsics.checkNotNullParameter($this$inTransaction, "$this$inTransaction");
                // Reads the container id from the current binding; the search fragment is created
                // with its default argument.
                FragmentTransaction transaction = $this$inTransaction.replace(
                        ((FragmentJalneVelTasksListBinding) getBinding()).searchContainer.getId(),
                        SearchFragment.Companion.newInstance$default(SearchFragment.Companion, null, 1, null));
                Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");
                return transaction;
            }
        }
        FragmentManagerExtensions.commitTransaction(fragmentManager, new ReplaceSearch());
        FragmentManager fragmentManager2 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager2, "getChildFragmentManager(...)");
        final class ReplaceFilter extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
            ReplaceFilter() {
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(FragmentTransaction $this$inTransaction) {
                Intrinsics.checkNotNullParameter($this$inTransaction, "$this$inTransaction");
                FragmentTransaction transaction = $this$inTransaction.replace(
                        ((FragmentJalneVelTasksListBinding) getBinding()).filterContainer.getId(),
                        PeriodFilterFragment.Factory.newInstance(filter));
                Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");
                return transaction;
            }
        }
        FragmentManagerExtensions.commitTransaction(fragmentManager2, new ReplaceFilter());
    }

    public final TaxCalendarTasksListPresenter getPresenter() {
        TaxCalendarTasksListPresenter taxCalendarTasksListPresenter = this.presenter;
        if (taxCalendarTasksListPresenter != null) {
            return taxCalendarTasksListPresenter;
        }
        // Always throws, so the return null below is never reached; the message names the
        // presenter property.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    // Styles the part of the text after the marker as a bold, underlined link.
    private final Spannable styleNotAvailableText(String markerText) {
        String text = getString(ResourceIds.tax_calendar_unavailable_message, markerText);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        // The format is expected to place the marker first, followed by one separator. For
        // example, marker "Tap" (3 chars) gives start 4, so styling begins right after "Tap ". If
        // the formatted text is shorter than start, setSpan throws.
        int start = markerText.length() + 1;
        int end = text.length();
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE: text inserted later at either edge does not join
        // the styled range.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.requireContext(), Defaults.link_text_color)), start, end, 33);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, 33);
        spannable.setSpan(new UnderlineSpan(), start, end, 33);
        return spannable;
    }

    private final CompositeListAdapter getAdapter() {
        // The first call runs AdapterProvider; later calls return the same adapter.
        return (CompositeListAdapter) this.adapter.getValue();
    }

    private static final void onSettingsResult(TaxCalendarTasksListFragment this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only RESULT_OK (-1) tells the presenter that related payments changed; any other result
        // code is ignored.
        if (result.getResultCode() == -1) {
            this$0.getPresenter().onRelatedPaymentsChanged();
        }
    }

    public TaxCalendarTasksListFragment() {
        // BindingInflater lets the base class inflate the view binding. Nothing here touches the
        // presenter, which is not injected yet.
        super(BindingInflater.INSTANCE);
        final class AdapterProvider extends Lambda<CompositeListAdapter> implements Function0<CompositeListAdapter> {
            AdapterProvider() {
                super(0);
            }

            @Override
            public final CompositeListAdapter invoke() {
                CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
                TaxCalendarItemAdapter delegteAdapter = new TaxCalendarItemAdapter();
                TaxCalendarTasksListFragment taxCalendarTasksListFragment = TaxCalendarTasksListFragment.this;
                // Each callback is a function reference bound to the presenter instance current at
                // this moment.
                delegteAdapter.setOnPaymentClick(new OnPaymentButtonClick(taxCalendarTasksListFragment.getPresenter()));
                delegteAdapter.setOnPenaltyClick(new OnPenaltiesButtonClick(taxCalendarTasksListFragment.getPresenter()));
                delegteAdapter.setOnCompleteClick(new OnCompleteButtonClick(taxCalendarTasksListFragment.getPresenter()));
                delegteAdapter.setOnRestoreClick(new OnRestoreButtonClick(taxCalendarTasksListFragment.getPresenter()));
                // Pair clicks go to onItemClick, which takes two DocInfo values.
                delegteAdapter.setOnPaymentPairClick(new OnItemClick(taxCalendarTasksListFragment.getPresenter()));
                CompositeListAdapter compositeListAdapter = builder.addDelegate(delegteAdapter).build();
                return compositeListAdapter;
            }
        }
        // Lazy, so the adapter and its presenter lookups wait until after injection instead of
        // running in the constructor.
        this.adapter = LazyKt.lazy(new AdapterProvider());
        // Result handling is wired here, before the fragment reaches CREATED, as
        // registerForActivityResult requires.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSettingsResult(this, result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.resultLauncher = launcher;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final TaxCalendarTasksListFragment newInstance(TaskStatus tab) {
            Intrinsics.checkNotNullParameter(tab, "tab");
            TaxCalendarTasksListFragment fragment = new TaxCalendarTasksListFragment();
            // Only the ordinal is stored, so the third TaskStatus constant becomes 2;
            // injectComponent maps it back.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(EXTRA_KEY_TAX_CALENDAR_TAB, tab.ordinal())));
            return fragment;
        }
    }
}
