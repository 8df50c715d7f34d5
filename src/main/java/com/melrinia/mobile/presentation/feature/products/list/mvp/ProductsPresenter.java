package com.melrinia.mobile.presentation.feature.products.list.mvp;

import app.access.ReadAccess;
import app.account.ClientInfo;
import app.account.Investment;
import app.account.PaymentItemModel;
import app.account.ProductData;
import app.account.mapping.ProductMapper;
import app.account.mapping.TransferMapper;
import app.account.types.AccountStatus;
import app.account.types.AccountType;
import app.data.api.LimitApi;
import app.documents.access.DocumentAction;
import app.documents3.CorporateCardListProvider;
import app.model.identified.IdentifiedContent;
import app.obdedex.mapping.CorporateCardMapper;
import app.obdedex.model.CorporateCardItemModel;
import app.obdedex.status.CardStatus;
import app.product.AccountProduct;
import app.product.InvestmentItem;
import app.product.ProductGroups;
import app.product.ProductItem;
import app.product.ProductSummary;
import app.resources.ResourceIds;
import app.rx.ext.SingleSchedulersKt;
import app.ui.format.CurrencyUtils;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import com.melrinia.mobile.presentation.feature.products.archive.mvp.ProductsZipper;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.TuplesKt;

/**
 * The products feed: loads the client's open accounts, investments, credits and the cards issued
 * to the accounts, groups them (ProductGroups) under the total ruble balance, and routes taps on
 * a product, its cards and the archive entry.
 */
public final class ProductsPresenter extends BasePresenter<ProductsView, LimitApi> {
    private final CorporateCardListProvider commonCardsInteractor;
    private ProductGroups productGroups;
    private Disposable loading;
    private BigDecimal balance = BigDecimal.ZERO;

    public ProductsPresenter(LimitApi interactor, CorporateCardListProvider commonCardsInteractor) {
        super(interactor);
        this.commonCardsInteractor = commonCardsInteractor;
    }

    @Override
    public void attachView(ProductsView view) {
        super.attachView(view);
        if (this.productGroups != null) {
            showGroups(this.productGroups);
        } else {
            // attachView clears the presenter's subscriptions, the load that onCreate started among them.
            loadProducts();
        }
    }

    /** Loads every product again, with the read right on operations checked first. */
    public final void reloadAll() {
        loadProducts();
    }

    /** Pull to refresh. */
    public final void refreshProducts() {
        loadProducts();
    }

    public final void onDestroy() {
        detachView();
    }

    public final void onProductClick(ProductSummary product) {
        ProductsView view = getView();
        if (view != null) {
            view.showDetails(product);
        }
    }

    public final void onArchiveItemClick() {
        ProductsView view = getView();
        if (view != null) {
            view.clearErrors();
        }
    }

    /**
     * More than one card opens the account's card list, exactly one opens that card's
     * transactions, and none shows an error.
     */
    public final void onCorporateCardClick(List<CorporateCardItemModel> cards, String accountId) {
        ProductsView view = getView();
        if (view == null) {
            return;
        }
        if (cards.size() > 1) {
            view.openCorporateCardsList(accountId);
        } else if (cards.size() == 1) {
            CorporateCardItemModel card = cards.get(0);
            view.showRestrictionInfo(card.getCardId(), accountId, card.getStatus() == CardStatus.CLOSED);
        } else {
            view.showErrorResource(ResourceIds.NO_ATTACHED_CARDS);
        }
    }

    /** A product renamed elsewhere replaces its row, matched by its timestamp. */
    public final void onProductSummaryChanged(AccountProduct product) {
        if (this.productGroups != null) {
            showGroups(this.productGroups.replaceItem(product));
        }
    }

    private void loadProducts() {
        if (this.loading != null) {
            this.loading.dispose();
        }
        LimitApi interactor = getInteractor();
        Single<ProductGroups> groups = interactor.verifyAccess("opers", DocumentAction.READ)
                .map(canRead -> new ReadAccess(canRead, false, false))
                .flatMap(readAccess -> {
                    Single<List<ClientInfo.Account.StatementAccount>> statements = interactor.getClientAccounts(false, AccountType.Companion.statementTypes(), true, false, false)
                            .doOnSuccess(accounts -> this.balance = rubleBalance(accounts));
                    Single<List<InvestmentItem>> investments = interactor.getLimits(false)
                            .zipWith(interactor.getClientAccounts(false, Collections.singletonList(AccountType.INVESTMENT), false, false, false), (List<Investment> list, List<ClientInfo.Account.StatementAccount> accounts) -> toInvestmentItems(list, accounts, readAccess))
                            .onErrorReturn(error -> Collections.emptyList());
                    Single<List<List<ProductItem>>> credits = interactor.getAccountGroups(false)
                            .zipWith(interactor.getClientAccounts(false, AccountType.Companion.creditTypes(), false, false, false), ProductsPresenter::toCreditGroups)
                            .onErrorReturn(error -> Collections.emptyList());
                    Single<List<CorporateCardItemModel>> cards = this.commonCardsInteractor.getCorporateCardList().map(CorporateCardMapper.INSTANCE::map);
                    return Single.zip(statements.subscribeOn(Schedulers.io()), investments.subscribeOn(Schedulers.io()), credits.subscribeOn(Schedulers.io()), cards.subscribeOn(Schedulers.io()), new ProductsZipper<List<ClientInfo.Account.StatementAccount>, List<InvestmentItem>, List<List<ProductItem>>, List<CorporateCardItemModel>, ProductGroups>(readAccess));
                });
        this.loading = SingleSchedulersKt.ioToMain(groups)
                .doOnSubscribe(disposable -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(this::onProductsLoaded, error -> {
                    ProductsView view = getView();
                    if (view != null) {
                        view.showErrorResource(ResourceIds.LOAD_ERROR);
                    }
                });
        addDisposable(this.loading);
    }

    private void setLoading(boolean isLoading) {
        ProductsView view = getView();
        if (view != null) {
            view.setLoading(isLoading);
        }
    }

    private void onProductsLoaded(ProductGroups groups) {
        this.productGroups = groups;
        showGroups(groups);
    }

    /** The open products under the balance of the open ruble accounts, or the empty state. */
    private void showGroups(ProductGroups groups) {
        ProductsView view = getView();
        if (view == null) {
            return;
        }
        List<IdentifiedContent> items = groups.buildItems(this.balance, false, "");
        if (items.isEmpty()) {
            view.showEmpty();
        }
        view.showItems(items);
    }

    /** The sum of the balances of the open accounts in roubles. */
    static BigDecimal rubleBalance(List<ClientInfo.Account.StatementAccount> accounts) {
        BigDecimal sum = BigDecimal.ZERO;
        for (ClientInfo.Account.StatementAccount account : accounts) {
            if (account.getStatus() != AccountStatus.CLOSED && account.getBalance() != null && CurrencyUtils.INSTANCE.getRubleCodes().contains(account.getCurrency())) {
                sum = sum.add(account.getBalance());
            }
        }
        return sum;
    }

    /** Each investment whose account is among the client's investment accounts becomes a row. */
    private static List<InvestmentItem> toInvestmentItems(List<Investment> investments, List<ClientInfo.Account.StatementAccount> accounts, ReadAccess readAccess) {
        List<InvestmentItem> items = new ArrayList<>();
        TransferMapper mapper = new TransferMapper(true, true, readAccess.canRead(), true, false);
        for (Investment investment : investments) {
            for (ClientInfo.Account.StatementAccount account : accounts) {
                if (Objects.equals(investment.getAccountId(), account.getAccountId())) {
                    items.add(mapper.buildTransfer(investment, account));
                    break;
                }
            }
        }
        return items;
    }

    private static List<List<ProductItem>> toCreditGroups(List<kotlin.Pair<ProductData, List<PaymentItemModel>>> credits, List<ClientInfo.Account.StatementAccount> accounts) {
        return new ProductMapper(true, true, true, true).mapProducts(TuplesKt.to(credits, accounts));
    }
}
