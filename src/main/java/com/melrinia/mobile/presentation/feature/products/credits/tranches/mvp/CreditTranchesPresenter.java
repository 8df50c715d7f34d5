/*
 * Loads a credit's tranches for one product id and shows them in the view. Attaching a view starts
 * the load, where three checks run on the io scheduler and are zipped. Their results drive a
 * combined groups-and-accounts load, which AccountsZipper maps to product items. These are cut
 * down to card products whose number equals productId and sorted latest payment first. The view
 * shows loading for the life of the subscription, then gets either the list with an empty flag or
 * the empty state on failure.
 */
package com.melrinia.mobile.presentation.feature.products.credits.tranches.mvp;

import android.content.Context;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.data.api.GroupReader;

import app.documents.access.DocumentAction;

import app.product.CardProduct;

import app.product.ProductItem;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.rxkotlin.Singles;
import product.TrancheItemsMapper;

import app.rx.ext.SingleSchedulersKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import credittranches.CreditTranchesView;



import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import kotlin.Triple;
import kotlin.Unit;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CreditTranchesPresenter extends BasePresenter<CreditTranchesView, GroupReader> {

    private final Context context;
    private final String productId;


    /**
     * productId is not null-checked. A null id only matches cards whose number is also null,
     * because Intrinsics.areEqual compares null-safely.
     */
    public CreditTranchesPresenter(GroupReader interactor, Context context, String productId) {
        super((GroupReader) interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.productId = productId;
    }

    public void attachView(CreditTranchesView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView((CreditTranchesView) (view));
        // Every attach starts a fresh load, so attaching twice issues two sets of requests.
        this.loadTranches();
    }

    // Checks the permissions and the online state, zips groups with statement accounts
    // and shows the card products that match the product id.
    private final void loadTranches() {
        // No request is made here. The settings request runs when the zip in CreditProductsLoader
        // subscribes to statementAccounts.
        Single clientInfo = this.getInteractor().getSettings();
        final Function1 filter = CreditAccountsMapper.INSTANCE;
        final Single statementAccounts = clientInfo.map(o -> (List) filter.invoke(o));
        Intrinsics.checkNotNullExpressionValue(statementAccounts, "map(...)");
        Singles tripleZipper = Singles.INSTANCE;
        Single advancedRepayment = this.getInteractor().checkPermission("credit_advanced_repayment", DocumentAction.SAVE);
        Single creditTranche = this.getInteractor().checkPermission("credit_tranche", DocumentAction.SAVE);
        Single online = this.getInteractor().isOnline();
        // Each check is subscribed on the io scheduler, so the three can run concurrently inside
        // the zip.
        advancedRepayment = advancedRepayment.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(advancedRepayment, "subscribeOn(...)");
        creditTranche = creditTranche.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(creditTranche, "subscribeOn(...)");
        online = online.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(online, "subscribeOn(...)");
        // Emits a Triple of (advancedRepayment, creditTranche, online) once all three succeed. Any
        // single failure fails the whole load.
        Single permissions = tripleZipper.zip(advancedRepayment, creditTranche, online);

        final class CreditProductsLoader extends Lambda implements Function1 {
            CreditProductsLoader() {
                super(1);
            }

            /**
             * Unpacks the flags in the order the zip above set them, then returns the second
             * stage, which needs both groups and statement accounts.
             */
            public final SingleSource invoke(Triple flags) {
                Intrinsics.checkNotNullParameter(flags, "<name for destructuring parameter 0>");
                boolean advancedRepayment = (Boolean) flags.component1();
                boolean creditTranche = (Boolean) flags.component2();
                boolean online = (Boolean) flags.component3();
                Single groups = CreditTranchesPresenter.this.getInteractor().getGroups();
                final AccountsZipper accountsZipper = new AccountsZipper(advancedRepayment, creditTranche, online, CreditTranchesPresenter.this);
                // Fails if either the groups or the settings request fails. AccountsZipper
                // receives groups first and statement accounts second.
                Single zipped = groups.zipWith(statementAccounts, accountsZipper);
                Intrinsics.checkExpressionValueIsNotNull(zipped, "zipWith(other, BiFunctio…-> zipper.invoke(t, u) })");
                return zipped;
            }

            @Override
            public Object invoke(Object o) {
                return invoke((Triple) o);
            }
        }

        final Function1 loader = new CreditProductsLoader();
        // flatMap starts the second stage only after the permission triple is known, so the zipper
        // is built with the final flag values.
        Single creditProducts = permissions.flatMap(o -> (SingleSource) loader.invoke(o));

        final class ProductsFilter extends Lambda<List<? extends CardProduct>> implements Function1<List<? extends ProductItem>, List<? extends CardProduct>> {
            ProductsFilter() {
                super(1);
            }

            /**
             * Filters in two passes: first it keeps items that are CardProduct, then those whose
             * number equals productId. For example, [card A, other item, card B] where only B's
             * number matches gives [B]. The result is then sorted with ReverseOrderComparator.
             */
            @Override
            public final List<CardProduct> invoke(List<? extends ProductItem> creditProducts) {
                Intrinsics.checkNotNullParameter(creditProducts, "creditProducts");
                final Iterable products = (Iterable) creditProducts;
                List cards = new ArrayList();

                Object element;
                for (final Iterator iterator = products.iterator(); iterator.hasNext(); ) {
                    element = iterator.next();
                    if (element instanceof CardProduct) {
                        cards.add(element);
                    }
                }

                final Iterable cardItems = (Iterable) cards;
                CreditTranchesPresenter presenter = CreditTranchesPresenter.this;
                final Collection destination = new ArrayList();
                Iterator cardIterator = cardItems.iterator();

                while (cardIterator.hasNext()) {
                    element = cardIterator.next();
                    final CardProduct card = (CardProduct) element;
                    // The comparison is null-safe, so a null card number or product id does not
                    // throw.
                    if (Intrinsics.areEqual(card.getNumber(), getProductId(presenter))) {
                        destination.add(element);
                    }
                }

                return (List) CollectionsKt.sortedWith((Iterable) ((List) destination), new ReverseOrderComparator());
            }


        }

        final Function1 productsFilter = new ProductsFilter();
        creditProducts = creditProducts.map(o -> (List) productsFilter.invoke(o));
        Intrinsics.checkNotNullExpressionValue(creditProducts, "map(...)");
        // Scheduling is applied to the assembled chain before the loading hooks and the
        // subscribers are attached.
        Single scheduled = SingleSchedulersKt.ioToMain(creditProducts);
        final class LoadingStart extends Lambda implements Function1 {
            LoadingStart() {
                super(1);
            }

            /**
             * Runs at subscription, before any result arrives, and turns the loading indicator on.
             */
            public final void start(Disposable disposable) {
                CreditTranchesView view = CreditTranchesPresenter.this.getView();
                if (view != null) {
                    view.showLoading(true);
                }

            }

            @Override
            public Object invoke(Object o) {
                start((Disposable) o);
                return Unit.INSTANCE;
            }
        }

        final Function1 loadingStart = new LoadingStart();
        final CreditTranchesPresenter presenter = this;
        // doFinally calls hideProgress after success, error or disposal, which clears the
        // indicator that doOnSubscribe turned on.
        Single withLoading = scheduled.doOnSubscribe(o -> loadingStart.invoke(o)).doFinally(() -> presenter.hideProgress());
        final class ListConsumer extends Lambda implements Function1 {
            ListConsumer() {
                super(1);
            }

            /**
             * Sets the empty flag first, then calls showTranches on every success, even when the
             * list is empty.
             */
            public final void show(List tranches) {
                CreditTranchesView view = CreditTranchesPresenter.this.getView();
                if (view != null) {
                    view.showEmpty(tranches.isEmpty());
                }

                // The view is fetched and null-checked again, separately from the first call.
                CreditTranchesView trancheView = CreditTranchesPresenter.this.getView();
                if (trancheView != null) {
                    Intrinsics.checkNotNull(tranches);
                    trancheView.showTranches(TrancheItemsMapper.map(tranches, getContext(CreditTranchesPresenter.this)));
                }

            }

            @Override
            public Object invoke(Object o) {
                show((List) o);
                return Unit.INSTANCE;
            }
        }

        final Function1 listConsumer = new ListConsumer();
        Consumer onSuccess = o -> listConsumer.invoke(o);

        final class ErrorConsumer extends Lambda implements Function1 {
            ErrorConsumer() {
                super(1);
            }

            /**
             * Any failure along the chain ends up here. The view is not given the error itself,
             * only the empty state.
             */
            public final void showError(Throwable error) {
                CreditTranchesView view = CreditTranchesPresenter.this.getView();
                if (view != null) {
                    view.showEmpty(true);
                }

            }

            @Override
            public Object invoke(Object o) {
                showError((Throwable) o);
                return Unit.INSTANCE;
            }
        }

        final Function1 errorConsumer = new ErrorConsumer();
        Disposable disposable = withLoading.subscribe(onSuccess, o -> errorConsumer.invoke(o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // The subscription is handed to the base presenter through addDisposable instead of being
        // kept in this method.
        this.addDisposable(disposable);
    }

    /**
     * Does nothing when no view is attached.
     */
    private final void hideProgress()
    {
        CreditTranchesView view = getView();
        if (view != null) {
            view.showLoading(false);
        }
    }

    /**
     * Forwards the clicked card to the view, and drops the click when no view is attached.
     */
    public final void onTrancheClick(CardProduct item) {
        Intrinsics.checkNotNullParameter(item, "item");
        CreditTranchesView view = getView();
        if (view != null) {
            view.openTranche(item);
        }
    }

    // Accessors used by the lambda and zipper classes.
    public static final Context getContext(CreditTranchesPresenter presenter) {
        return presenter.context;
    }

    public static final String getProductId(CreditTranchesPresenter presenter) {
        return presenter.productId;
    }

    /**
     * AccountsZipper calls this on every apply to read the pending and update flags.
     */
    public static final GroupReader getInteractor(CreditTranchesPresenter presenter) {
        return presenter.getInteractor();
    }

    public static final CreditTranchesView getView(CreditTranchesPresenter presenter) {
        return presenter.getView();
    }

}
