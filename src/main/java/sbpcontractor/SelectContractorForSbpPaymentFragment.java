package sbpcontractor;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import app.base.BaseFragment;
import app.dialog.SimpleDialogFragment;
import app.list.delegates.CompositeListAdapter;
import app.model.identified.IdentifiedContent;
import app.paging.PagedListManager;
import app.payment.qr.ContractorItem;
import app.payment.util.FragmentManagerExtensions;
import app.payment.util.ViewExtensions;
import app.ui.binding.FragmentSelectContractorForSbpPaymentBinding;
import app.util.ActivityResultHelper;
import app.util.RecyclerViewUtils;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.SbpCreateB2bTransferActivity;
import com.melrinia.mobile.presentation.feature.sbp.contractor.select_contractor.mvp.SelectContractorForSbpPaymentPresenter;

import contractor.ui.ContractorSelectAdapter;

import di.AppComponent;

import feature.search.view.SearchFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import screen.SelectContractorForSbpPaymentView;

/**
 * The client's fast-payment counterparties, searched and paged: a tap starts a transfer to the counterparty's
 * QR code, the delete button removes the counterparty after the user confirms.
 */
public final class SelectContractorForSbpPaymentFragment extends BaseFragment<FragmentSelectContractorForSbpPaymentBinding>
        implements SelectContractorForSbpPaymentView, SearchFragment.QueryListener {
    public SelectContractorForSbpPaymentPresenter presenter;
    private final ContractorSelectAdapter contractorAdapter = new ContractorSelectAdapter();
    private CompositeListAdapter adapter;

    public SelectContractorForSbpPaymentFragment() {
        super(FragmentSelectContractorForSbpPaymentBinding::inflate);
    }

    @Override
    public void injectComponent(AppComponent component) {
        component.sbpContractorsComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void setupViews() {
        contractorAdapter.setOnItemClick(qrId -> {
            presenter.openQr(qrId);
            return Unit.INSTANCE;
        });
        contractorAdapter.setOnDelete(qrId -> {
            presenter.processQrId(qrId);
            return Unit.INSTANCE;
        });
        adapter = new CompositeListAdapter.Builder().addDelegate(contractorAdapter).build();
        getBinding().rvContractors.setAdapter(adapter);
        RecyclerViewUtils.setup(getBinding().rvContractors);
        FragmentManagerExtensions.commitTransaction(getChildFragmentManager(), (FragmentTransaction transaction) ->
                transaction.replace(getBinding().searchContainer.getId(),
                        SearchFragment.Companion.newInstance$default(SearchFragment.Companion, null, 1, null)));
    }

    @Override
    public void setPager(PagedListManager<ContractorItem> pager) {
        pager.attachTo(getBinding().rvContractors);
    }

    @Override
    public void setRefreshing(boolean emptyOrFailed) {
        ViewExtensions.setVisible(getBinding().tvEmpty, emptyOrFailed);
    }

    @Override
    public void showItems(List<? extends IdentifiedContent> items) {
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    @Override
    public void showMessage(String qrId) {
        startActivity(SbpCreateB2bTransferActivity.Companion.createIntent(requireContext(), qrId));
    }

    @Override
    public void showDialog(Function0<Unit> confirm) {
        SimpleDialogFragment dialog = SimpleDialogFragment.FACTORY.create(getString(R.string.sbp_contractor_remove_confirm),
                "", getString(android.R.string.ok), getString(R.string.action_cancel), true, true, true);
        dialog.setOkAction(confirm);
        dialog.show(getParentFragmentManager(), ActivityResultHelper.tagOf(dialog));
    }

    @Override
    public void onQueryChanged(String query) {
        presenter.onSearchQueryChanged(query);
    }
}
