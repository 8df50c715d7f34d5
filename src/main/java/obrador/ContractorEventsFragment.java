/*
 * Android fragment serving as the view for ContractorEventsPresenter. It shows a contractor's
 * events in a paged RecyclerView with search, category and period filter child fragments. Filter
 * callbacks from those children are forwarded to the presenter. The presenter in turn calls back
 * to switch the empty state, set the adapter, toggle paging, or open dialogs and activities. The
 * contractor id travels from newInstance through the fragment arguments into dependency injection.
 * The presenter is attached in onViewCreated and detached in onDestroyView.
 */
package obrador;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.filter.category.CategoryFragment;
import app.log.DateRange;
import di.AppComponent;
import app.dialog.SimpleDialogFragment;
import ui.dialogs.DialogFactory;
import eventfilter.DateSelection;
import events.EventsFilter;
import eventfilter.ItemType;
import eventsview.ContractorEventsView;
import app.account.types.EventType;
import app.ui.format.IntentHelper;
import app.paging.LoadMoreScrollListener;
import paymenttype.PaymentTypeChooserDialog;
import periodfilter.PeriodFilterFragment;
import payment.recall.dialog.ReturnPaymentDialog;
import app.resources.ResourceIds2;
import feature.search.view.SearchFragment;
import app.util.ActivityResultHelper;
import app.util.RecyclerViewUtils;
import app.payment.util.FragmentExtensions;
import app.payment.util.FragmentManagerExtensions;
import app.payment.util.ViewExtensions;
import wizard.WizardType;

import com.melrinia.mobile.databinding.FragmentObraDorBinding;
import com.melrinia.mobile.presentation.feature.contractor.info.screens.events.mvp.ContractorEventsPresenter;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContractorEventsFragment extends BaseFragment<FragmentObraDorBinding>
    implements ContractorEventsView, SearchFragment.QueryListener, CategoryFragment.CategoryListener, PeriodFilterFragment.DatesListener {
  /**
   * Static holder for the factory, so callers use companion.newInstance rather than the
   * constructor.
   */
  public static final Companion companion = new Companion();
  /**
   * Set by injection in injectComponent; it is read only through getPresenter.
   */
  public ContractorEventsPresenter presenter;

  public static final class Companion {
    private Companion() {
    }

    public final ContractorEventsFragment newInstance(long contractorId) {
      ContractorEventsFragment fragment = new ContractorEventsFragment();
      // The key must match the one read in injectComponent, or the id is not found there.
      fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_CONTRACTOR_ID", contractorId)));
      return fragment;
    }
  }

  public ContractorEventsFragment() {
    // Hands the binding's inflate method to BaseFragment, which owns the binding returned by
    // getBinding.
    super(FragmentObraDorBinding::inflate);
  }

  @Override
  public void injectComponent(AppComponent component) {
    // Relies on the argument stored by newInstance. Building the injected component with this id
    // scopes the presenter to one contractor.
    long contractorId = FragmentExtensions.requireLong(this, "EXTRA_KEY_CONTRACTOR_ID");
    component.contractorEventsBuilder().contractorId(contractorId).build().inject(this);
  }

  public final ContractorEventsPresenter getPresenter() {
    return presenter;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Pairs with detachView in onDestroyView, so the presenter holds this view only while the
    // fragment's view exists.
    getPresenter().onAttachView(this);
    FragmentObraDorBinding binding = getBinding();
    binding.rvEvents.setLayoutManager(new LinearLayoutManager(requireContext()));
    RecyclerView rvEvents = binding.rvEvents;
    RecyclerViewUtils.setup(rvEvents);
  }

  @Override
  public void onCategorySelected(Parcelable category) {
    // Any other Parcelable category is ignored.
    if (category instanceof DateSelection) {
      getPresenter().setCategory((DateSelection) category);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    getPresenter().detachView();
  }

  @Override
  public void onQueryChanged(String query) {
    getPresenter().setQuery(query);
  }

  @Override
  public void applyFilter(EventsFilter filter) {
    // Each transaction uses replace, so calling applyFilter again swaps the three filter children
    // instead of stacking new ones.
    FragmentManager manager = getChildFragmentManager();
    FragmentManagerExtensions.commitTransaction(manager, transaction -> transaction.replace(
        getBinding().filters.searchContainer.getId(),
        SearchFragment.Companion.newInstance$default(SearchFragment.Companion, null, 1, null)));

    FragmentManager categoryManager = getChildFragmentManager();
    // The category fragment starts from the category of the filter passed in.
    FragmentManagerExtensions.commitTransaction(categoryManager, transaction -> transaction.replace(
        getBinding().filters.categoryContainer.getId(),
        CategoryFragment.Companion.newInstance(filter.getCategory())));

    FragmentManager periodManager = getChildFragmentManager();
    FragmentManagerExtensions.commitTransaction(periodManager, transaction -> transaction.replace(
        getBinding().filters.periodContainer.getId(),
        PeriodFilterFragment.Factory.newInstance(filter)));
  }

  @Override
  public void showEmptyState(boolean show, boolean emptyFilter) {
    // emptyFilter chooses the message: true shows the no-filter text, false the filtered text.
    getBinding().tvEmpty.setText(getString(emptyFilter ? ResourceIds2.emptyEventsNoFilter : ResourceIds2.emptyEventsFiltered));
    RecyclerView rvEvents = getBinding().rvEvents;
    // The list and the empty layout have opposite visibility, so exactly one of them is shown.
    ViewExtensions.setVisible(rvEvents, !show);
    LinearLayout layoutEmpty = getBinding().layoutEmpty;
    ViewExtensions.setVisible(layoutEmpty, show);
  }

  @Override
  public void choosePaymentType(List<? extends WizardType> paymentTypes, Function1<? super WizardType, Unit> onPaymentChoose) {
    // Wraps the presenter's callback so the dialog's choice is forwarded unchanged.
    DialogFragment dialog = PaymentTypeChooserDialog.COMPANION.newInstance(paymentTypes, new Function1<WizardType, Unit>() {
      @Override
      public Unit invoke(WizardType it) {
        onPaymentChoose.invoke(it);
        return Unit.INSTANCE;
      }
    });
    // Attached to the parent fragment manager, tagged by ActivityResultHelper.
    dialog.show(getParentFragmentManager(), ActivityResultHelper.tagFor(dialog));
  }

  @Override
  public void setAdapter(RecyclerView.Adapter<?> adapter) {
    getBinding().rvEvents.setAdapter(adapter);
  }

  // Loads the next page when the list is scrolled to its end.
  @Override
  public void enablePagination() {
    // The presenter is captured once, so the listener keeps calling the same instance.
    ContractorEventsPresenter eventsPresenter = getPresenter();
    // Each call adds one more listener. Calling this twice without disablePagination would append
    // events twice per scroll end.
    getBinding().rvEvents.addOnScrollListener(new LoadMoreScrollListener(() -> {
      eventsPresenter.appendEvents();
      return Unit.INSTANCE;
    }));
  }

  @Override
  public void disablePagination() {
    // Removes every scroll listener on the list, not only the pagination one.
    getBinding().rvEvents.clearOnScrollListeners();
  }

  @Override
  public void openDocument(String paymentId, EventType eventType) {
    DocumentViewActivity.Companion factory = DocumentViewActivity.Companion;
    Context context = requireContext();
    startActivity(factory.createIntent(paymentId, eventType, context, false));
  }

  @Override
  public void openDocumentWizard(String docId, WizardType wizardType, boolean leaveWizardOpen) {
    WizardActivity.WizardIntentFactory factory = WizardActivity.COMPANION;
    Context context = requireContext();
    startActivity(WizardActivity.WizardIntentFactory.createNewDocumentIntent$default(factory, context, wizardType, docId, false, null, null, leaveWizardOpen, 56, null));
  }

  @Override
  public void openEditDocumentWizard(String docId, WizardType wizardType, boolean leaveWizardOpen) {
    WizardActivity.WizardIntentFactory factory = WizardActivity.COMPANION;
    Context context = requireContext();
    startActivity(WizardActivity.WizardIntentFactory.createEditDocumentIntent$default(factory, context, wizardType, docId, false, null, null, leaveWizardOpen, 56, null));
  }

  @Override
  public void openEventInfo(String id) {
    DialogFragment dialog = ReturnPaymentDialog.Companion.newInstance(id);
    dialog.show(getParentFragmentManager(), ActivityResultHelper.tagFor(dialog));
  }

  @Override
  public void openEventDetails(String id, String number, ItemType itemType, Date eventDate) {
    DialogFragment dialog = DialogFactory.INSTANCE.buildDocumentItem(id, number, itemType, eventDate);
    // When the factory returns null for this item, nothing is shown.
    if (dialog != null) {
      dialog.show(getParentFragmentManager(), ActivityResultHelper.tagFor(dialog));
    }
  }

  @Override
  public void showConfirmDialog(Function0<Unit> confirmCallBack) {
    SimpleDialogFragment dialog = SimpleDialogFragment.Factory.create$default(SimpleDialogFragment.FACTORY, getString(ResourceIds2.confirmTitle), null, getString(ResourceIds2.confirmMessage), null, false, false, false, 122, null);
    // The confirm callback runs only through the dialog's OK action.
    dialog.setOkAction(confirmCallBack);
    dialog.show(getParentFragmentManager(), ActivityResultHelper.tagFor(dialog));
  }

  @Override
  public void openOperationDetail(String accountId, String operationId, ItemType type, Date operationDate) {
    EventType eventType;
    // Only OPERATION and SBP_OPERATION have their own event types; every other ItemType opens as
    // Unknown.
    switch (type) {
      case OPERATION:
        eventType = EventType.Operation.INSTANCE;
        break;
      case SBP_OPERATION:
        eventType = EventType.SbpOperation.INSTANCE;
        break;
      default:
        eventType = EventType.Unknown.INSTANCE;
        break;
    }
    OperationDetailActivity.Companion factory = OperationDetailActivity.Companion;
    Context context = requireContext();
    startActivity(factory.newIntent(operationId, accountId, eventType, operationDate, context));
  }

  @Override
  public void openWizardWithContent(WizardType wizardType, HashMap<String, String> content, boolean leaveWizardOpen) {
    WizardActivity.WizardIntentFactory factory = WizardActivity.COMPANION;
    Context context = requireContext();
    // Passes the content map to the wizard as its initial content.
    startActivity(WizardActivity.WizardIntentFactory.createIntentWithContent$default(factory, context, wizardType, content, null, null, leaveWizardOpen, 24, null));
  }

  @Override
  public void onDatesSelected(DateRange dates) {
    getPresenter().setDates(dates);
  }

  @Override
  public void openFile(File file) {
    IntentHelper intentHelper = IntentHelper.instance;
    Context context = requireContext();
    // Hands the file to IntentHelper's sharePdf with the fragment's context, so it should be a
    // PDF.
    intentHelper.sharePdf(file, context);
  }
}
