package com.melrinia.mobile.presentation.feature.corporate_cards.transactions.mvp;

import kotlin.jvm.functions.Function0;

import app.documents.access.DocumentAction;
import app.data.api.DepositProductApi;
import app.bank.view.BankView;
import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import app.obdedex.model.CorporateCardItemModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.Singles;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import app.obdedex.mapping.CorporateCardMapper;
import errormapping.ErrorMapping;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import app.resources.ResourceIds2;
import kotlin.collections.MapsKt;
import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;
import app.obdedex.status.CardStatus;
import app.util.ErrorMessageFormatter;
import views.CorpCardTransactionsView;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads card permissions and cards for the view and tracks which card is selected, by its card id.
 */
public final class CorporateCardTransactionsPresenter extends BasePresenter<CorpCardTransactionsView, DepositProductApi> {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Stays false until the permission check succeeds. It gates the block button together with the
     * card status.
     */
    private boolean blockAllowed;

    private boolean closeAllowed;

    /**
     * Starts as the id passed in, then follows the selected card, so every reload selects the same
     * card again.
     */
    private long cardId;

    private boolean showClosed;

    private String accountId;

    /**
     * Filled in place by each card load. Indexes from the view and from selectCardAt refer to this
     * list.
     */
    private final List<CorporateCardItemModel> cards;

    private CorporateCardItemModel selectedCard;

    public CorporateCardTransactionsPresenter(DepositProductApi depositProductApi,
            long cardId,
            boolean showClosed,
            String accountId) {
        super(depositProductApi);
        this.cardId = cardId;
        this.showClosed = showClosed;
        this.accountId = accountId;
        this.cards = new ArrayList();
    }

    // Lets helper classes of this package reach the presenter's view.
    public static final CorpCardTransactionsView getPresenterView(CorporateCardTransactionsPresenter presenter) {
        return presenter.getView();
    }

    @Override
    public void attachView(CorpCardTransactionsView view) {
        super.attachView(view);
        final class CardsLoader extends Lambda implements Function0 {
            CardsLoader() {
                super(0);
            }

            public final void load() {
                CorporateCardTransactionsPresenter.this.loadCards();
            }

            @Override
            public Object invoke() {
                load();
                return Unit.INSTANCE;
            }
        }
        // Cards load only after the permission check, so selectCardAt already has the block and
        // close flags when it enables the buttons.
        loadPermissions(new CardsLoader());
    }

    // Loads the block and close permissions; onLoaded runs whether the check succeeds or fails.
    private final void loadPermissions(final Function0<Unit> onLoaded) {
        Single<Boolean> blockPermission = getInteractor()
                .verifyAccess("corp_card_block", DocumentAction.SAVE)
                .subscribeOn(Schedulers.io());
        Single<Boolean> closePermission = getInteractor()
                .isAvailable()
                .subscribeOn(Schedulers.io());
        final class PermissionsLoaded extends Lambda implements Function1 {
            PermissionsLoaded() {
                super(1);
            }

            public final void accept(Pair<Boolean, Boolean> permissions) {
                boolean block = permissions.getFirst().booleanValue();
                boolean close = permissions.getSecond().booleanValue();
                // The flags change only on success. After a failure they keep their earlier
                // values, which are false on the first attach.
                CorporateCardTransactionsPresenter.this.blockAllowed = block;
                CorporateCardTransactionsPresenter.this.closeAllowed = close;
                onLoaded.invoke();
            }

            @Override
            public Object invoke(Object o) {
                accept((Pair) o);
                return Unit.INSTANCE;
            }
        }
        final class PermissionsFailed extends Lambda implements Function1 {
            PermissionsFailed() {
                super(1);
            }

            public final void accept(Throwable it) {
                // A failed check still loads the cards, with the actions left disabled.
                onLoaded.invoke();
            }

            @Override
            public Object invoke(Object o) {
                accept((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Disposable subscription = SingleSchedulersKt.ioToMain(Singles.INSTANCE.zip(blockPermission, closePermission))
                .subscribe(new PermissionsLoaded()::invoke, new PermissionsFailed()::invoke);
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    private final void loadCards() {
        Single source =
                SingleSchedulersKt.ioToMain(getInteractor().getDepositProducts(showClosed, accountId)
                        .map(CardListSorter.INSTANCE::invoke)
                        .map(new CardListMapper(CorporateCardMapper.INSTANCE)::invoke));
        final class LoadingStarted extends Lambda implements Function1 {
            LoadingStarted() {
                super(1);
            }

            public final void accept(Disposable disposable) {
                BankView bankView = CorporateCardTransactionsPresenter.this.getView();
                if (bankView != null) {
                    bankView.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object o) {
                accept((Disposable) o);
                return Unit.INSTANCE;
            }
        }
        final class CardsLoaded extends Lambda implements Function1 {
            CardsLoaded() {
                super(1);
            }

            public final void accept(List<CorporateCardItemModel> items) {
                // The list is replaced in place and then passed on itself, so the indexes sent to
                // showCards match those read by selectCardAt.
                CorporateCardTransactionsPresenter.this.cards.clear();
                List<CorporateCardItemModel> list = CorporateCardTransactionsPresenter.this.cards;
                Intrinsics.checkNotNull(items);
                list.addAll((List) items);
                CorporateCardTransactionsPresenter corporateCardTransactionsPresenter = CorporateCardTransactionsPresenter.this;
                CorporateCardTransactionsPresenter.this.updateCards(corporateCardTransactionsPresenter.cards);
            }

            @Override
            public Object invoke(Object o) {
                accept((List) o);
                return Unit.INSTANCE;
            }
        }
        final class CardsLoadFailed extends Lambda implements Function1 {
            CardsLoadFailed() {
                super(1);
            }

            public final void accept(Throwable throwable) {
                BankView bankView = CorporateCardTransactionsPresenter.this.getView();
                if (bankView != null) {
                    bankView.showDocument(ErrorMessageFormatter.format(throwable, ResourceIds2.corp_cards_loading_error));
                }
            }

            @Override
            public Object invoke(Object o) {
                accept((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Disposable subscription = source.doOnSubscribe(new LoadingStarted()::invoke).doFinally(() -> {
            BankView bankView = CorporateCardTransactionsPresenter.this.getView();
            if (bankView != null) {
                bankView.setLoading(false);
            }
        }).subscribe(new CardsLoaded()::invoke, new CardsLoadFailed()::invoke);
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    // Selects the card with cardId in the loaded list, or reports that it is missing.
    private final void updateCards(List<CorporateCardItemModel> items) {
        // Without a view nothing is selected and no error is shown.
        CorpCardTransactionsView view = getView();
        if (view == null){
            return;
        }

        // A value of -1 means no match. With duplicate ids the first card wins.
        int foundIndex = -1;
        for (int i = 0; i < items.size(); i++) {
            if (cardId == items.get(i).getCardId()) {
                foundIndex = i;
                break;
            }
        }

        // When the card id is not found, the previous selection is kept and only an error is
        // shown.
        if (foundIndex >= 0) {
            selectCardAt(foundIndex);
            CorpCardTransactionsView view2 = getView();
            if (view2 != null) {
                view2.showCards(items, foundIndex);
            }
        } else {
            view.showErrorResource(ResourceIds2.corp_card_not_found);
        }
    }

    /**
     * The index must be within the cards list, or get throws IndexOutOfBoundsException. The index
     * from selectCardDebounced is not checked.
     */
    private final void selectCardAt(int index) {
        CorporateCardItemModel card = cards.get(index);
        selectedCard = card;
        // The card id is saved so a later reload, such as the one after a rename, reselects this
        // card.
        cardId = card.getCardId();
        CorpCardTransactionsView view = getView();
        if (view != null) {
            view.showCard(card);
        }

        CorpCardTransactionsView view2 = getView();
        if (view2 != null) {
            // Blocking needs both the permission and an ACTIVE card. Closing needs only the
            // permission.
            view2.setBlockEnabled(blockAllowed && card.getStatus() == CardStatus.ACTIVE);
        }

        CorpCardTransactionsView view3 = getView();
        if (view3 != null) {
            view3.setCloseEnabled(closeAllowed);
        }
    }

    // Selects the card after a short delay and then shows its transactions.
    public final void selectCardDebounced(final int index) {
        // Each call schedules its own selection 300 ms later and keeps the subscription with the
        // presenter's disposables.
        Single delayed = Single.timer(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
        final class DelayElapsed extends Lambda implements Function1 {
            DelayElapsed() {
                super(1);
            }

            public final void accept(Long it) {
                CorporateCardTransactionsPresenter.this.selectCardAt(index);
                CorporateCardItemModel card = CorporateCardTransactionsPresenter.this.selectedCard;
                if (card == null) {
                    return;
                }
                CorpCardTransactionsView view = CorporateCardTransactionsPresenter.this.getView();
                if (view == null){
                    return;
                }

                view.showTransactions(card);
            }

            @Override
            public Object invoke(Object o) {
                accept((Long) o);
                return Unit.INSTANCE;
            }
        }
        final class DelayFailed extends Lambda implements Function1 {
            DelayFailed() {
                super(1);
            }

            public final void accept(Throwable throwable) {
                // A failure is only checked for null. Nothing is shown to the user.
                Intrinsics.checkNotNull(throwable);
            }

            @Override
            public Object invoke(Object o) {
                accept((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Disposable subscription = delayed.subscribe(new DelayElapsed()::invoke, new DelayFailed()::invoke);
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    public final void onCardClick(CorporateCardItemModel card) {
        Intrinsics.checkNotNullParameter(card, "card");
        CorpCardTransactionsView view = getView();
        if (view != null) {
            view.openCard(card);
        }
    }

    /**
     * Does nothing when no card is selected.
     */
    public final void showSelectedCardInfo() {
        CorporateCardItemModel card = selectedCard;
        if (card != null) {
            String expireDate = card.getExpireDate();
            // The view receives the card id as a string. The name is the card's client comments.
            HashMap arguments = MapsKt.hashMapOf(
                    TuplesKt.to("CARD_NAME", card.getClientComments()),
                    TuplesKt.to("CARD_ID", String.valueOf(card.getCardId())),
                    TuplesKt.to("CARD_NUMBER", card.getMaskCardNumber()),
                    TuplesKt.to("CARD_EXPIRE_DATE", expireDate)
            );
            CorpCardTransactionsView view = getView();
            if (view != null) {
                view.showCardDetails(arguments);
            }
        }
    }

    /**
     * Without a view no dialog opens.
     */
    public final void renameCard() {
        CorpCardTransactionsView view = getView();
        if (view == null) {
            return;
        }

        CorporateCardItemModel corporateCardItemModel = selectedCard;
        String clientComments = null;
        if (corporateCardItemModel != null) {
            clientComments = corporateCardItemModel.getClientComments();
        }
        // A missing alias opens the dialog with an empty string instead of null.
        String initialAlias = "";
        if (clientComments != null) {
            initialAlias = clientComments;
        }
        final class RenameCallback extends Lambda implements Function1 {
            RenameCallback() {
                super(1);
            }

            public final void refreshAfterRename() {
                // The alias field is reset only while a card is selected. The success message is
                // shown either way.
                if (CorporateCardTransactionsPresenter.this.selectedCard != null) {
                    CorpCardTransactionsView corporateCardTransactionsView = CorporateCardTransactionsPresenter.this.getView();
                    if (corporateCardTransactionsView != null) {
                        corporateCardTransactionsView.resetAlias();
                    }
                }
                CorpCardTransactionsView corporateCardTransactionsView2 = CorporateCardTransactionsPresenter.this.getView();
                if (corporateCardTransactionsView2 != null) {
                    corporateCardTransactionsView2.showMessageResource(ResourceIds2.corp_card_renamed);
                }
                // The reload reselects the renamed card, because cardId still holds its id.
                CorporateCardTransactionsPresenter.this.loadCards();
            }

            public final void rename(String alias) {
                Intrinsics.checkNotNullParameter(alias, "alias");
                // Errors go through ErrorUnwrapper before AliasErrorHandler receives them.
                Completable request = CompletableSchedulersKt.ioToMain(ErrorMapping.mapErrors(
                        getInteractor().renameDeposit(cardId, alias), ErrorUnwrapper.INSTANCE));
                Action onRenamed = () -> refreshAfterRename();
                Function1 errorHandler = new AliasErrorHandler(CorporateCardTransactionsPresenter.this);
                Disposable subscription = request.subscribe(onRenamed, errorHandler::invoke);
                Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
                addDisposable(subscription);
            }

            @Override
            public Object invoke(Object o) {
                rename((String) o);
                return Unit.INSTANCE;
            }
        }
        view.showRenameDialog(initialAlias, new RenameCallback());
    }

    /**
     * Does nothing when no card is selected.
     */
    public final void onStatementClick() {
        CorporateCardItemModel card = selectedCard;
        if (card != null) {
            CorpCardTransactionsView view = getView();
            if (view != null) {
                view.openStatement(card);
            }
        }
    }

}
