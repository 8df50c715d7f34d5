package com.melrinia.mobile.presentation.feature.corporate_cards.list.screens.single_tab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;
import app.list.delegates.CompositeListAdapter;
import app.model.identified.IdentifiedContent;
import app.obdedex.model.CorporateCardItemModel;
import app.payment.util.FragmentExtensions;
import app.ui.binding.RecyclerBinding2;

import broadcast.Actions;

import cardstab.CorpCardsTabView;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.corporate_cards.list.screens.single_tab.mvp.CorporateCardsListPresenter;
import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.ObdeDexTransactionsActivity;

import di.AppComponent;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import obdedex.CorporateCardTab;

import raltatia.di.CorporateCardsComponent;

import ui.header.SimpleHeaderDelegate;

/**
 * One page of the corporate card list: the cards of one tab, grouped under headers. A tap opens the card.
 * Each load reports the tab's card count to the tab list through a fragment result.
 */
public final class CorporateCardsTabFragment extends BaseFragment<RecyclerBinding2> implements CorpCardsTabView {
    public static final String REQUEST_KEY_CARD_COUNT_CHANGED = "REQUEST_KEY_CARD_COUNT_CHANGED";
    private static final String KEY_TAB = "EXTRA_KEY_TAB";
    private static final String KEY_ACCOUNT_ID = "EXTRA_KEY_ACCOUNT_ID";

    public CorporateCardsListPresenter presenter;
    private CompositeListAdapter adapter;
    // A card renamed on its own screen reloads this page; held while the view lives, as the broadcast comes while the card's screen covers it.
    private final BroadcastReceiver cardsUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.reloadCards();
        }
    };

    public CorporateCardsTabFragment() {
        super(RecyclerBinding2::inflate);
    }

    public static CorporateCardsTabFragment newInstance(CorporateCardTab tab, String accountId) {
        CorporateCardsTabFragment fragment = new CorporateCardsTabFragment();
        fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(KEY_TAB, tab), TuplesKt.to(KEY_ACCOUNT_ID, accountId)));
        return fragment;
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        CorporateCardTab tab = requireArguments().getParcelable(KEY_TAB);
        String accountId = requireArguments().getString(KEY_ACCOUNT_ID);
        CorporateCardsComponent.TabInjector injector = component.corporateCardsComponent().tabBuilder()
                .tab(tab).accountId(accountId == null ? "" : accountId).build();
        injector.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CardItemDelegate cardDelegate = new CardItemDelegate();
        cardDelegate.setOnCardClick(card -> {
            presenter.onCardClick(card);
            return Unit.INSTANCE;
        });
        adapter = new CompositeListAdapter.Builder().addDelegate(new SimpleHeaderDelegate()).addDelegate(cardDelegate).build();
        getBinding().list.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().list.setAdapter(adapter);
        getBinding().emptyText.setText(R.string.corp_cards_empty);
        presenter.attachView(this);
        ContextCompat.registerReceiver(requireContext(), cardsUpdatedReceiver, new IntentFilter(Actions.CARDS_UPDATED.getAction()),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroyView() {
        requireContext().unregisterReceiver(cardsUpdatedReceiver);
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showLoading(boolean isLoading) {
        setLoading(isLoading);
    }

    @Override
    public void showEmpty(boolean isEmpty) {
        getBinding().emptyText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showItems(List<IdentifiedContent> items) {
        adapter.setItems(items);
    }

    @Override
    public void updateTabCount(CorporateCardTab tab, int count, boolean refreshOpposite) {
        Bundle result = BundleKt.bundleOf(TuplesKt.to(KEY_TAB, tab), TuplesKt.to("EXTRA_KEY_COUNT", count),
                TuplesKt.to("EXTRA_KEY_REFRESH_OPPOSITE", refreshOpposite && count == 0));
        getParentFragmentManager().setFragmentResult(REQUEST_KEY_CARD_COUNT_CHANGED, result);
    }

    @Override
    public void openCard(long cardId, String accountId, boolean isClosed) {
        startActivity(ObdeDexTransactionsActivity.factory.createIntent(requireContext(), cardId, accountId, isClosed));
    }

    /** Card rows: the card's title and its formatted balance. */
    static final class CardItemDelegate extends app.ui.adapter.BaseAdapter<CorporateCardItemModel, app.ui.binding.CardTwoTextBinding> {
        private kotlin.jvm.functions.Function1<? super CorporateCardItemModel, Unit> onCardClick = card -> Unit.INSTANCE;

        CardItemDelegate() {
            super(app.ui.binding.CardTwoTextBinding::inflate);
        }

        void setOnCardClick(kotlin.jvm.functions.Function1<? super CorporateCardItemModel, Unit> onCardClick) {
            this.onCardClick = onCardClick;
        }

        @Override
        protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
            return items.get(position) instanceof CorporateCardItemModel;
        }

        @Override
        protected void bind(View view, CorporateCardItemModel item, app.ui.binding.CardTwoTextBinding binding) {
            binding.titleText.setText(item.getTitle());
            binding.subtitleText.setText(item.getAvailableBalance() == null ? ""
                    : CorporateCardItemModel.formatBalance$default(item, view.getContext(), null, 2, null));
            view.setOnClickListener(v -> onCardClick.invoke(item));
        }
    }
}
