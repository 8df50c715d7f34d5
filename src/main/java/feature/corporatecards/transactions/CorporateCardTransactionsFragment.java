package feature.corporatecards.transactions;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import app.feed.ui.FeedHeaderItemDelegate;
import app.feed.ui.FeedLoadingItemDelegate;

import app.filter.category.CategoryFragment;

import app.list.delegates.CompositeListAdapter;

import app.log.DateRange;

import app.model.identified.IdentifiedContent;

import app.paging.PagedListManager;

import app.payment.util.FragmentExtensions;
import app.payment.util.FragmentManagerExtensions;
import app.payment.util.ViewExtensions;

import app.ui.binding.FragmentCorporateCardTransactionsBinding;

import transactions.TransactionsFilter;

import cardview.CorpCardTransactionsListView;

import category.CategoryFilter;

import com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.ObdeDexTransactionInfoActivity;
import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.list.adapter.model.CorporateCardTransactionItemModel;
import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.list.mvp.CorporateCardTransactionsListPresenter;

import di.AppComponent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import feature.search.view.SearchFragment;

import java.util.Date;
import java.util.List;

import periodfilter.PeriodFilterFragment;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;

import app.util.RecyclerViewUtils;

import transactionlist.CorpCardTransactionItemDelegate;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Lists one corporate card's transactions with search, category and period filters, and forwards
 * user actions to the presenter.
 */
public final class CorporateCardTransactionsFragment extends BaseFragment<FragmentCorporateCardTransactionsBinding>
        implements CorpCardTransactionsListView, SearchFragment.QueryListener,
        CategoryFragment.CategoryListener, PeriodFilterFragment.DatesListener {

    public static final Companion Companion = new Companion(null);

    public static final int SPAN_COUNT = 8;

    public CorporateCardTransactionsListPresenter presenter;

    public CorporateCardTransactionsFragment() {
        super(FragmentCorporateCardTransactionsBinding::inflate);
        // Built lazily because the item delegate captures the presenter. The first getAdapter()
        // call must come after injectComponent has set the field.
        adapterLazy = LazyKt.lazy(new Function0<CompositeListAdapter>() {
            public final CompositeListAdapter invoke() {
                CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
                CorpCardTransactionItemDelegate itemDelegate = new CorpCardTransactionItemDelegate();
                final CorporateCardTransactionsFragment corporateCardTransactionsFragment = CorporateCardTransactionsFragment.this;
                // Read once when the adapter is built; a later reassignment of presenter does not
                // reach item clicks.
                CorporateCardTransactionsListPresenter presenter = corporateCardTransactionsFragment.getPresenter();
                itemDelegate.setOnItemClickListener(o -> {
                    CorporateCardTransactionItemModel item = (CorporateCardTransactionItemModel) o;
                    Intrinsics.checkNotNullParameter(item, "p0");
                    presenter.onTransactionClick(item);
                    return Unit.INSTANCE;
                });
                return builder.addDelegate(itemDelegate)
                        .addDelegate(new FeedLoadingItemDelegate())
                        .addDelegate(new FeedHeaderItemDelegate())
                        .build();
            }
        });
    }

    private final Lazy<CompositeListAdapter> adapterLazy;

    private CompositeListAdapter getAdapter() {
        return adapterLazy.getValue();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // These keys must match the ones written by Companion.createArguments, including the
        // EXTRA_KEY_ prefix for the currency.
        component.corporateCardTransactionsBuilder()
                .cardId(FragmentExtensions.requireLong(this, "EXTRA_PARAM_CARD_ID"))
                .cardNumber(FragmentExtensions.requireString(this, "EXTRA_PARAM_CARD_NUMBER"))
                .cardOpenDate((Date) FragmentExtensions.requireSerializable(this, "EXTRA_PARAM_CARD_OPEN_DATE"))
                .accountCurrency(FragmentExtensions.requireString(this, "EXTRA_KEY_ACCOUNT_CURRENCY"))
                .cardExpireDate((Date) FragmentExtensions.requireSerializable(this, "EXTRA_PARAM_CARD_EXPIRE_DATE"))
                .build()
                .inject(this);
    }

    /**
     * Returns the injected presenter; until injectComponent runs, the field is still null.
     */
    public final CorporateCardTransactionsListPresenter getPresenter() {
        CorporateCardTransactionsListPresenter corporateCardTransactionsListPresenter = this.presenter;
        if (corporateCardTransactionsListPresenter != null) {
            return corporateCardTransactionsListPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void bindPaging(PagedListManager<IdentifiedContent> pagingLoadUtils) {
        Intrinsics.checkNotNullParameter(pagingLoadUtils, "pagingLoadUtils");
        RecyclerView recyclerView = ((FragmentCorporateCardTransactionsBinding) getBinding()).rvTransactions;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvTransactions");
        pagingLoadUtils.attachTo(recyclerView);
    }

    @Override
    public void showItems(List<? extends IdentifiedContent> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        getAdapter().setItems(items);
    }

    @Override
    public void showEmpty(boolean empty) {
        RecyclerView recyclerView = ((FragmentCorporateCardTransactionsBinding) getBinding()).rvTransactions;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvTransactions");
        // The recycler and the empty layout are toggled oppositely, so exactly one of them is
        // visible.
        ViewExtensions.setVisible(recyclerView, !empty);
        LinearLayout layoutEmpty = ((FragmentCorporateCardTransactionsBinding) getBinding()).layoutEmpty;
        Intrinsics.checkNotNullExpressionValue(layoutEmpty, "layoutEmpty");
        ViewExtensions.setVisible(layoutEmpty, empty);
    }

    @Override
    public void openTransactionInfo(
            String cardId,
            String itemId,
            String cardName,
            String accountCurrency
    ) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(cardName, "cardName");
        Intrinsics.checkNotNullParameter(accountCurrency, "accountCurrency");
        ObdeDexTransactionInfoActivity.Companion companion = ObdeDexTransactionInfoActivity.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // createIntent takes cardName before itemId, the reverse of this method's parameter order.
        startActivity(
                companion.createIntent(
                        context,
                        cardId,
                        cardName,
                        itemId,
                        accountCurrency));
    }

    @Override
    public void onCategorySelected(Parcelable category) {
        Intrinsics.checkNotNullParameter(category, "category");
        // Other Parcelable types are ignored without any call to the presenter.
        if (category instanceof CategoryFilter) {
            getPresenter().onCategorySelected((CategoryFilter) category);
        }
    }

    @Override
    public void onDatesSelected(DateRange dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        getPresenter().onDatesSelected(dates);
    }

    @Override
    public void initFilters(TransactionsFilter filter) {
        // Each filter container gets its own child transaction. Because replace swaps out any
        // fragment already there, calling this again does not stack filters.
        FragmentManager manager1 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager1, "getChildFragmentManager(...)");
        FragmentManagerExtensions.commitTransaction(manager1,
                new Function1<FragmentTransaction, FragmentTransaction>() {
                    public final FragmentTransaction invoke(FragmentTransaction $this$inTransaction) {
                        Intrinsics.checkNotNullParameter($this$inTransaction, "$this$inTransaction");
                        FragmentTransaction transaction = $this$inTransaction.replace(
                                ((FragmentCorporateCardTransactionsBinding) getBinding(CorporateCardTransactionsFragment.this)).filters.searchContainer.getId(),
                                SearchFragment.Companion.newInstance$default(SearchFragment.Companion, null, 1, null));
                        Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");
                        return transaction;
                    }
                });
        FragmentManager manager2 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager2, "getChildFragmentManager(...)");
        FragmentManagerExtensions.commitTransaction(manager2,
                new Function1<FragmentTransaction, FragmentTransaction>() {
                    public final FragmentTransaction invoke(FragmentTransaction $this$inTransaction) {
                        Intrinsics.checkNotNullParameter($this$inTransaction, "$this$inTransaction");
                        FragmentTransaction transaction = $this$inTransaction.replace(
                                ((FragmentCorporateCardTransactionsBinding) getBinding(CorporateCardTransactionsFragment.this)).filters.categoryContainer.getId(),
                                CategoryFragment.Companion.newInstance(filter.getCategory()));
                        Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");
                        return transaction;
                    }
                });
        FragmentManager manager3 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager3, "getChildFragmentManager(...)");
        FragmentManagerExtensions.commitTransaction(manager3,
                new Function1<FragmentTransaction, FragmentTransaction>() {
                    public final FragmentTransaction invoke(FragmentTransaction $this$inTransaction) {
                        Intrinsics.checkNotNullParameter($this$inTransaction, "$this$inTransaction");
                        FragmentTransaction transaction = $this$inTransaction.replace(
                                ((FragmentCorporateCardTransactionsBinding) getBinding(CorporateCardTransactionsFragment.this)).filters.periodContainer.getId(),
                                PeriodFilterFragment.Factory.newInstance(filter));
                        Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");
                        return transaction;
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, and runs after the superclass step.
        getPresenter().detachView();
    }

    @Override
    public void onQueryChanged(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        getPresenter().onQueryChanged(query);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Attached before the adapter is set. The getAdapter() call on the next line builds the
        // adapter on first use, which reads the presenter.
        getPresenter().attachView(this);
        ((FragmentCorporateCardTransactionsBinding) getBinding()).rvTransactions.setAdapter(getAdapter());
        RecyclerView recyclerView = ((FragmentCorporateCardTransactionsBinding) getBinding()).rvTransactions;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvTransactions");
        RecyclerViewUtils.setup(recyclerView);
        ((FragmentCorporateCardTransactionsBinding) getBinding()).swipeRefresh.setOnRefreshListener(() -> onRefresh(CorporateCardTransactionsFragment.this));
    }

    /**
     * Static accessor used by the anonymous transaction callbacks in initFilters.
     */
    public static final FragmentCorporateCardTransactionsBinding getBinding(CorporateCardTransactionsFragment fragment) {
        return (FragmentCorporateCardTransactionsBinding) fragment.getBinding();
    }

    /**
     * Clears the spinner right after asking for a refresh, without waiting for the reload to
     * finish.
     */
    private static final void onRefresh(CorporateCardTransactionsFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().onRefresh();
        ((FragmentCorporateCardTransactionsBinding) this$0.getBinding()).swipeRefresh.setRefreshing(false);
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; it only selects this constructor, which is called with
         * null for the shared instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Despite its name, this returns a new fragment with its arguments already set.
         * injectComponent reads the same five keys back.
         */
        public final CorporateCardTransactionsFragment createArguments(
                long cardId,
                String cardNumber,
                Date openingDate,
                String accountCurrency,
                Date expireDate
        ) {
            Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
            Intrinsics.checkNotNullParameter(accountCurrency, "accountCurrency");
            CorporateCardTransactionsFragment fragment = new CorporateCardTransactionsFragment();

            // Dates go in as Serializable values, so injectComponent reads them with
            // requireSerializable and casts them to Date.
            Bundle extras = BundleKt.bundleOf(
                    TuplesKt.to("EXTRA_PARAM_CARD_ID", cardId),
                    TuplesKt.to("EXTRA_PARAM_CARD_NUMBER", cardNumber),
                    TuplesKt.to("EXTRA_PARAM_CARD_OPEN_DATE", openingDate),
                    TuplesKt.to("EXTRA_KEY_ACCOUNT_CURRENCY", accountCurrency),
                    TuplesKt.to("EXTRA_PARAM_CARD_EXPIRE_DATE", expireDate)
            );

            // Stored as arguments rather than fields, so the values are restored when the system
            // recreates the fragment.
            fragment.setArguments(extras);
            return fragment;
        }
    }
}
