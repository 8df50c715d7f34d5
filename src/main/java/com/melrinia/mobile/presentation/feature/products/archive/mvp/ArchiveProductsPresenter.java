/*
 * Loads and presents archived products, filtered by chips. On attach or reload, the read right for
 * "opers" is checked and turned into a ReadAccess. Four sources are then loaded in parallel and
 * zipped by ProductsZipper into one ProductGroups: statement accounts, investments, credits and
 * attached corporate cards. That result is kept in accountFilter. Its years become the chip list
 * in items, and the product list is built using the title of selectedItem. selectItem and
 * openProductDetails read this shared state later. The loading indicator turns on at subscription
 * and off when the chain ends.
 */
package com.melrinia.mobile.presentation.feature.products.archive.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.access.ReadAccess;

import app.account.ClientInfo;
import app.account.CorporateCardModel;
import app.account.types.AccountType;

import app.products.archive.ArchiveProductsView;

import app.bank.view.BankView;

import app.resources.ResourceManager;

import app.obdedex.mapping.CorporateCardMapper;
import app.obdedex.model.CorporateCardItemModel;
import app.obdedex.status.CardStatus;

import app.data.api.DocumentApi;

import app.documents.access.DocumentAction;

import app.documents3.CorporateCardListProvider;

import app.item.TitledItem;

import app.product.InvestmentItem;
import app.product.ProductGroups;
import app.product.ProductItem;
import app.product.ProductSummary;

import app.resources.ResourceIds;

import app.rx.ext.SingleSchedulersKt;

import app.util.StringUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.Singles;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class ArchiveProductsPresenter extends BasePresenter<ArchiveProductsView, DocumentApi> {

    /**
     * Supplies the label for the leading all-accounts chip, both in the constructor and on every
     * rebuild.
     */
    private final ResourceManager resourceManager;
    /**
     * The chip list. It stays empty until the first successful load, so selectItem finds nothing
     * before then.
     */
    private List<? extends TitledItem> items;
    /**
     * Starts as the all-accounts chip. It survives reloads because rebuildItems finds it again by
     * number rather than by reference.
     */
    private TitledItem selectedItem;
    /**
     * Null until the first successful load. While it is null, selectItem only updates the
     * selection and redraws nothing.
     */
    private ProductGroups accountFilter;
    private final CorporateCardListProvider commonCardsInteractor;

    public ArchiveProductsPresenter(DocumentApi interactor, ResourceManager resourceManager, CorporateCardListProvider commonCorporateCardsInteractor) {
        super(interactor);
        this.resourceManager = resourceManager;
        this.commonCardsInteractor = commonCorporateCardsInteractor;
        this.items = CollectionsKt.emptyList();
        // Arguments after the title are Kotlin default-argument mask and marker
        this.selectedItem = new TitledItem.NumberedItem(0, resourceManager.getString(ResourceIds.ALL_ACCOUNTS), 1, null);
    }

    /**
     * Builds the chips as the all-accounts item followed by one UnnumberedItem per year, numbered
     * from 0. For example, a years list with two entries gives three chips: the all-accounts item,
     * then UnnumberedItem(0, first year) and UnnumberedItem(1, second year). If accountFilter or
     * its years are null, only the all-accounts chip is shown.
     */
    private final void rebuildItems() {
        List<TitledItem> items = new ArrayList<>();
        List<String> list = accountFilter != null ? accountFilter.getYears() : null;
        items.add(new TitledItem.NumberedItem(0, resourceManager.getString(ResourceIds.ALL_ACCOUNTS), 1, null));
        if (list != null) {
            int index = 0;
            for (Object item : list) {
                int index2 = index + 1;
                // If the counter wraps past Int.MAX_VALUE and goes negative, throwIndexOverflow
                // throws instead of handing out negative numbers.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String year = (String) item;
                items.add(new TitledItem.UnnumberedItem(index, year));
                index = index2;
            }
        }
        this.items = items;
        int position = 0;
        boolean found = false;
        for (Object obj : items) {
            // The match is by getNumber, not identity, so the selection carries over to freshly
            // built item objects. If nothing matches, the view gets -1 as the selected index.
            if (((TitledItem) obj).getNumber() == selectedItem.getNumber()) {
                found = true;
                break;
            }
            position++;
        }
        int selectedIndex = found ? position : -1;
        ArchiveProductsView view = getView();
        if (view != null) {
            view.showFilterChips(items, selectedIndex);
        }
    }

    /**
     * Maps corp card models to card item models through CorporateCardMapper.map.
     */
    private final Single<List<CorporateCardItemModel>> loadAttachedCards() {
        Single<List<CorporateCardModel>> corporateCardModelList = commonCardsInteractor.getCorporateCardList();
        Function1 attachedCardsMapper = new AttachedCardsMapper(CorporateCardMapper.INSTANCE);
        Single observable2 = corporateCardModelList.map((value) -> { return mapAttachedCards(attachedCardsMapper, value); });
        return observable2;
    }

    private static final List mapAttachedCards(Function1 tmp0, Object p0) {
        return (List) tmp0.invoke(p0);
    }

    /**
     * Grouped documents are zipped with credit-type statement accounts through CreditGroupMapper.
     * A failure in either source becomes an empty list, so the outer zip in loadProducts still
     * completes.
     */
    private final Single<List<List<ProductItem>>> loadCredits() {
        Single documents = getInteractor().getGroupedDocuments();
        Single creditStatements = getInteractor().filterDocuments(AccountType.Companion.creditTypes(), false);
        Function2 mapper = CreditGroupMapper.INSTANCE;
        Single observable2 = documents.zipWith(creditStatements, (value1, value2) -> { return combineCredits(mapper, value1, value2); }).onErrorReturn((it) -> { return fallbackCredits((Throwable) it); });
        return observable2;
    }

    private static final List combineCredits(Function2 tmp0, Object p0, Object p1) {
        return (List) tmp0.invoke(p0, p1);
    }

    private static final List fallbackCredits(Throwable it) {
        return CollectionsKt.emptyList();
    }

    /**
     * Investments are zipped with INVESTMENT-type statement accounts. The given readAccess is
     * passed to InvestmentMapper, and failures again become an empty list.
     */
    private final Single<List<InvestmentItem>> loadInvestments(ReadAccess readAccess) {
        Single investments = getInteractor().getInvestments();
        Single statementsForInvestments = getInteractor().filterDocuments(CollectionsKt.listOf(AccountType.INVESTMENT), false);
        Function2 investmentMapper = new InvestmentMapper(readAccess);
        Single observable2 = investments.zipWith(statementsForInvestments, (value1, value2) -> { return combineInvestments(investmentMapper, value1, value2); }).onErrorReturn((it) -> { return fallbackInvestments((Throwable) it); });
        return observable2;
    }

    private static final List fallbackInvestments(Throwable it) {
        return CollectionsKt.emptyList();
    }

    private static final List combineInvestments(Function2 tmp0, Object p0, Object p1) {
        return (List) tmp0.invoke(p0, p1);
    }

    /**
     * An enabled selection yields StringUtils.getString(StringCompanionObject.INSTANCE); any other
     * selection yields its label. The same value feeds both the product list and the product
     * details screen.
     */
    private final String resolveSelectedTitle() {
        return selectedItem.isEnabled() ? StringUtils.getString(StringCompanionObject.INSTANCE) : selectedItem.getLabel();
    }

    private final void loadProducts() {
        // Arguments after the action are Kotlin default-argument mask and marker
        Single b11 = DocumentApi.checkDocumentRight$default(getInteractor(), "opers", DocumentAction.READ, null, 4, null);
        Function1 readAccessMapper = ReadAccessMapper.INSTANCE;
        Single b12 = b11.map((value) -> { return mapOperationAccess(readAccessMapper, value); });
        final class AccessFlatMapper extends Lambda<SingleSource<? extends ProductGroups>> implements Function1<ReadAccess, SingleSource<? extends ProductGroups>> {
            AccessFlatMapper() {
                super(1);
            }

            @Override
            public final SingleSource<? extends ProductGroups> invoke(ReadAccess rightParam) {
                Singles singles = Singles.INSTANCE;
                // The four sources are each subscribed on the io scheduler so they run
                // concurrently, and Single.zip waits for all of them. Only a failure in statement
                // accounts or attached cards reaches the error handler, because credits and
                // investments fall back to empty lists.
                Single<List<ClientInfo.Account.StatementAccount>> s12 = getInteractor().filterDocuments(AccountType.Companion.statementTypes(), true);
                Single s22 = loadInvestments(rightParam);
                Single s32 = loadCredits();
                Single s42 = loadAttachedCards();
                Single M2 = s12.subscribeOn(Schedulers.io());
                Single M22 = s22.subscribeOn(Schedulers.io());
                Single M32 = s32.subscribeOn(Schedulers.io());
                Single M42 = s42.subscribeOn(Schedulers.io());
                Single X2 = Single.zip(M2, M22, M32, M42, new ProductsZipper(rightParam));
                return X2;
            }
        }
        Function1 accessFlatMapper = new AccessFlatMapper();
        Single s1 = b12.flatMap((value) -> { return flatMapAccess(accessFlatMapper, value); });
        Single b16 = SingleSchedulersKt.ioToMain(s1);
        final class LoadingStartConsumer extends Lambda implements Function1 {
            LoadingStartConsumer() {
                super(1);
            }

            public final void onStart(Disposable disposable) {
                ArchiveProductsView view = getView();
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object obj) {
                onStart((Disposable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 loadingStartConsumer = new LoadingStartConsumer();
        ArchiveProductsPresenter presenter = this;
        Single notifyLoadingEnd;
        // doOnSubscribe shows the loading state. doFinally hides it after success, error or
        // disposal, so the indicator is cleared on every path.
        notifyLoadingEnd = b16.doOnSubscribe(value -> notifyLoadingStart(loadingStartConsumer, value)).doFinally(() -> { notifyLoadingEnd(presenter); });
        final class FilterSuccessConsumer extends Lambda implements Function1 {
            FilterSuccessConsumer() {
                super(1);
            }

            public final void onNext(ProductGroups productGroups) {
                ProductGroups productGroups2 = productGroups;
                // accountFilter must be set before rebuildItems, which reads its years. selectItem
                // also rebuilds the product list from it later.
                accountFilter = productGroups2;
                rebuildItems();
                ArchiveProductsView view = getView();
                if (view != null) {
                    BigDecimal ZERO = BigDecimal.ZERO;
                    view.showProducts(productGroups2.buildItems(ZERO, true, resolveSelectedTitle()));
                }
                ArchiveProductsView view2 = getView();
                if (view2 != null) {
                    view2.showContent();
                }
            }

            @Override
            public Object invoke(Object obj) {
                onNext((ProductGroups) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 filterSuccessConsumer = new FilterSuccessConsumer();
        Consumer onSuccess = value -> handleFilterSuccess(filterSuccessConsumer, value);
        final class FilterErrorConsumer extends Lambda implements Function1 {
            FilterErrorConsumer() {
                super(1);
            }

            /**
             * The previous accountFilter and chips are kept. The view switches back to content and
             * then shows the LOAD_ERROR resource.
             */
            public final void onError(Throwable error) {
                ArchiveProductsView view = getView();
                if (view != null) {
                    view.showContent();
                }
                BankView view2 = getView();
                if (view2 != null) {
                    view2.showErrorResource(ResourceIds.LOAD_ERROR);
                }
            }

            @Override
            public Object invoke(Object obj) {
                onError((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 filterErrorConsumer = new FilterErrorConsumer();
        Disposable disposable = notifyLoadingEnd.subscribe(onSuccess, value -> handleFilterError(filterErrorConsumer, value));
        addDisposable(disposable);
    }

    private static final ReadAccess mapOperationAccess(Function1 tmp0, Object p0) {
        return (ReadAccess) tmp0.invoke(p0);
    }

    private static final SingleSource flatMapAccess(Function1 tmp0, Object p0) {
        return (SingleSource) tmp0.invoke(p0);
    }

    private static final void notifyLoadingStart(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * Called from doFinally with the presenter passed explicitly, because this static helper has
     * no receiver of its own.
     */
    private static final void notifyLoadingEnd(ArchiveProductsPresenter this$0) {
        ArchiveProductsView view = this$0.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static final void handleFilterSuccess(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void handleFilterError(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * Each attach starts a fresh load after the base attach.
     */
    public void attachView(ArchiveProductsView view) {
        super.attachView(view);
        loadProducts();
    }

    /**
     * With more than one card, the corporate card list opens for the account. With exactly one,
     * its transactions open, flagged as closed when its status is CLOSED. With an empty list,
     * NO_ATTACHED_CARDS is shown.
     */
    public final void openAttachedCards(List<CorporateCardItemModel> attachedCards, String accountId) {
        if (attachedCards.size() > 1) {
            ArchiveProductsView view = getView();
            if (view != null) {
                view.openCorporateCardsList(accountId);
            }
        } else if (attachedCards.size() == 1) {
            CorporateCardItemModel card = CollectionsKt.first(attachedCards);
            ArchiveProductsView view2 = getView();
            if (view2 != null) {
                view2.openCorporateCardTransactions(card.getCardId(), accountId, card.getStatus() == CardStatus.CLOSED);
            }
        } else {
            BankView view3 = getView();
            if (view3 != null) {
                view3.showErrorResource(ResourceIds.NO_ATTACHED_CARDS);
            }
        }
    }

    public final void openProductDetails(ProductSummary product) {
        ArchiveProductsView view = getView();
        if (view != null) {
            view.openProductDetails(product, resolveSelectedTitle());
        }
    }

    /**
     * Starts another load and adds its subscription without cancelling a load already running.
     */
    public final void reload() {
        loadProducts();
    }

    /**
     * Looks for the chip whose number is one less than index; for example, index 1 finds number 0.
     * If no chip matches, the old selection stays. The product list is still redrawn whenever
     * accountFilter is set, but the chips are not refreshed.
     */
    public final void selectItem(int index) {
        Object selected = null;
        boolean found = false;
        for (Object obj : items) {
            if (((TitledItem) obj).getNumber() == index - 1) {
                found = true;
                selected = obj;
                break;
            }
        }
        TitledItem item = found ? (TitledItem) selected : null;
        if (item != null) {
            selectedItem = item;
        }
        ProductGroups filter = accountFilter;
        if (filter != null) {
            ArchiveProductsView view = getView();
            if (view != null) {
                BigDecimal ZERO = BigDecimal.ZERO;
                view.showProducts(filter.buildItems(ZERO, true, resolveSelectedTitle()));
            }
        }
    }
}
