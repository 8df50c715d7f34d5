package app.merchants.di;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;
import app.list.delegates.CompositeListAdapter;
import app.merchants.model.MerchantItemModel;
import app.model.identified.IdentifiedContent;
import app.paging.PagedListManager;
import app.rx.ext.FlowableNotificationsKt;
import app.sync.ui.MainView;
import app.ui.adapter.BaseAdapter;
import app.ui.binding.CardTwoTextBinding;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.FragmentMerchantListBinding;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.MerchantViewActivity;
import com.melrinia.mobile.presentation.feature.sbp.merchants.list.mvp.MerchantListPresenter;

import di.AppComponent;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import merchant.screen.MerchantScreenModel;

/**
 * The fast-payment merchants: a search by name or address, an "active only" switch (ticked: hidden merchants left out, as
 * the list starts) and the paged list. A tap
 * opens the merchant.
 */
public final class TaxCalendarData extends BaseFragment<FragmentMerchantListBinding> implements MainView {
    public MerchantListPresenter presenter;
    private CompositeListAdapter adapter;
    private final BehaviorSubject<CharSequence> queries = BehaviorSubject.create();

    public TaxCalendarData() {
        super(FragmentMerchantListBinding::inflate);
    }

    @Override
    public void injectComponent(AppComponent component) {
        component.merchantListComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().toolbar.setTitle(R.string.merchants_title);
        getBinding().toolbar.setNavigationOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        getBinding().etSearch.setHint(R.string.merchants_search_hint);
        getBinding().cbActiveOnly.setText(R.string.merchants_active_only);
        getBinding().tvEmpty.setText(R.string.merchants_empty);
        MerchantDelegate delegate = new MerchantDelegate();
        adapter = new CompositeListAdapter.Builder().addDelegate(delegate).build();
        getBinding().rvMerchants.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().rvMerchants.setAdapter(adapter);
        presenter.bindView(this);
        getBinding().etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                queries.onNext(s.toString());
            }
        });
        presenter.bindSearch(FlowableNotificationsKt.wrap(queries.startWith("")));
        getBinding().cbActiveOnly.setOnCheckedChangeListener((button, checked) -> presenter.setActiveOnly(!checked));
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showDialog(MerchantScreenModel merchant) {
        startActivity(MerchantViewActivity.Companion.createIntent(requireContext(), merchant));
    }

    @Override
    public void showItems(List<? extends IdentifiedContent> items) {
        adapter.setItems((List) items);
    }

    @Override
    public void showResult(PagedListManager<IdentifiedContent> pager) {
        pager.attachTo(getBinding().rvMerchants);
    }

    @Override
    public void showEmpty(boolean isEmpty) {
        getBinding().tvEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /** Merchant rows: name, and the MCC with its name. */
    private final class MerchantDelegate extends BaseAdapter<MerchantItemModel, CardTwoTextBinding> {
        MerchantDelegate() {
            super(CardTwoTextBinding::inflate);
        }

        @Override
        protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
            return items.get(position) instanceof MerchantItemModel;
        }

        @Override
        protected void bind(View view, MerchantItemModel item, CardTwoTextBinding binding) {
            binding.titleText.setText(item.getName());
            binding.subtitleText.setText(item.getMccCodeWithName());
            view.setOnClickListener(v -> presenter.openMerchant(item));
        }
    }
}
