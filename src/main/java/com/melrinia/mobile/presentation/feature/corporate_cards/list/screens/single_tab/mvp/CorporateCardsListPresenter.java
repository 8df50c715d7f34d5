/*
 * Presenter for one tab of the corporate cards list. loadCards fetches the account's cards through
 * the interactor, maps them to list items, groups them under headers and hands the result to the
 * view. A loading indicator is shown from subscription until the request ends. The tab decides
 * whether hidden cards are requested and is passed back when the tab count is updated. Attaching a
 * view starts the first load, and each load's subscription is handed to addDisposable.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.list.screens.single_tab.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.data.api.OfferApi;

import app.model.identified.IdentifiedContent;

import app.bank.view.BankView;

import app.resources.ResourceIds2;

import app.rx.ext.SingleSchedulersKt;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import model.header.SimpleHeaderModel;


import io.reactivex.functions.Consumer;

import app.obdedex.status.CardStatus;
import obdedex.CorporateCardTab;

import cardstab.CorpCardsTabView;

import item.CorpCardItem;

import app.obdedex.mapping.CorporateCardMapper;

public final class CorporateCardsListPresenter extends BasePresenter<CorpCardsTabView, OfferApi> {

  /**
   * Fixed for the presenter's lifetime; it sets the hidden-cards flag and is the tab reported with
   * the count.
   */
  private final CorporateCardTab corporateCardTab;

  private final String accountId;

  public CorporateCardsListPresenter(final OfferApi interactor, final CorporateCardTab corporateCardTab,
      final String accountId) {
    super(interactor);
    Intrinsics.checkNotNullParameter(interactor, "interactor");
    Intrinsics.checkNotNullParameter(corporateCardTab, "corporateCardTab");
    Intrinsics.checkNotNullParameter(accountId, "accountId");

    this.corporateCardTab = corporateCardTab;
    this.accountId = accountId;
  }

  /**
   * Returns a flat list in which each group's header is followed by that group's cards. Sorting by
   * name first makes the LinkedHashMap keep groups in name order. Example: cards (B, x), (A, z),
   * (B, a) give header A, z, header B, a, x. Empty input gives an empty list.
   */
  private final List<IdentifiedContent> buildGroupedList(final List<CorpCardItem> list) {
    final List<IdentifiedContent> page = new ArrayList<IdentifiedContent>();

    final CardNameComparator<CorpCardItem> comparator = new CardNameComparator<CorpCardItem>();
    final List<CorpCardItem> sortedList = CollectionsKt.sortedWith(list, comparator);
    final Map<String, List<CorpCardItem>> groupingMap = new LinkedHashMap<String, List<CorpCardItem>>();

    // Cards fall back to the second name when the group name is empty
    for (CorpCardItem corporateCardItem : sortedList) {
      // The group name must be non-null here, since length() is called on it.
      final String key = corporateCardItem.getGroupName().length() == 0
          ? corporateCardItem.getFallbackName() : corporateCardItem.getGroupName();
      List<CorpCardItem> valuesList = groupingMap.get(key);
      if (valuesList == null) {
        valuesList = new ArrayList<CorpCardItem>();
        groupingMap.put(key, valuesList);
      }
      valuesList.add(corporateCardItem);
    }

    for (Map.Entry<String, List<CorpCardItem>> entry : groupingMap.entrySet()) {
      final String key = entry.getKey();
      final List<CorpCardItem> values = entry.getValue();
      // Each header goes before its cards, which are re-sorted by title because the name sort
      // leaves their order within a group undefined by title.
      page.add(new SimpleHeaderModel(key));

      CardTitleComparator<CorpCardItem> comparator2 = new CardTitleComparator<CorpCardItem>();
      final List<CorpCardItem> sortedValues = CollectionsKt.sortedWith(values, comparator2);
      page.addAll((Collection) sortedValues);
    }

    return page;
  }

  /**
   * changeTabLabel reaches the view inverted through updateTabCount; only forceReloadCards passes
   * true.
   */
  private final void loadCards(final boolean changeTabLabel) {
    // Will process the hidden cards if we are on closed cards tab
    final boolean processHiddenCards = corporateCardTab != CorporateCardTab.ACTIVE;

    // Every tab other than ACTIVE requests hidden cards, so a new tab constant would also get
    // them.
    final Single observable = ((OfferApi) getInteractor())
        .getOffers(processHiddenCards, accountId);

    final Function1 mapCardsFn = new MapCardsFunction(CorporateCardMapper.INSTANCE);
    final Single cardItems = observable.map(o -> (List) mapCardsFn.invoke(o));

    final Function1<List<CorpCardItem>, Pair<List<IdentifiedContent>, Integer>> pageFn =
        new Function1<List<CorpCardItem>, Pair<List<IdentifiedContent>, Integer>>() {
          @Override
          public Pair<List<IdentifiedContent>, Integer> invoke(final List<CorpCardItem> list) {
            final List<IdentifiedContent> page = groupAndSortCards(CorporateCardsListPresenter.this,
                list);
            // The count is taken from the cards before any headers are added, so headers never
            // inflate it. Example: 3 cards in 2 groups give a page of 5 entries and a count of 3.
            return TuplesKt.to(page, list.size());
          }
        };

    final Single cardsById = cardItems.map(o -> pageFn.invoke((List<CorpCardItem>) o));

    final Single adaptedCardsOfCardId = SingleSchedulersKt.ioToMain(cardsById);

    final Function1<Disposable, Unit> showLoadingFn = new Function1<Disposable, Unit>() {
      @Override
      public Unit invoke(final Disposable disposable) {
        final CorpCardsTabView view = viewOf(CorporateCardsListPresenter.this);
        if (view != null) {
          view.showLoading(true);
        }
        return Unit.INSTANCE;
      }
    };

    // doFinally hides the indicator after success, error or disposal alike, so it cannot stay
    // visible after the request ends.
    final Single loadingCards = adaptedCardsOfCardId.doOnSubscribe(o -> showLoadingFn.invoke((Disposable) o)).doFinally(() -> {
      final CorpCardsTabView view = getView();
      if (view != null) {
        view.showLoading(false);
      }
    });

    final Function1<Pair<List<IdentifiedContent>, Integer>, Unit> renderFn =
        new Function1<Pair<List<IdentifiedContent>, Integer>, Unit>() {
          @Override
          public Unit invoke(final Pair<List<IdentifiedContent>, Integer> pair) {
            final List<IdentifiedContent> list = pair.component1();
            final int totalCount = ((Number) pair.component2()).intValue();

            final CorpCardsTabView view = viewOf(CorporateCardsListPresenter.this);
            if (view != null) {
              // Headers exist only for cards, so the page is empty exactly when no cards came
              // back.
              view.showEmpty(list.isEmpty());
            }

            final CorpCardsTabView view2 = viewOf(CorporateCardsListPresenter.this);
            if (view2 != null) {
              view2.showItems(list);
            }

            final CorpCardsTabView view3 = viewOf(CorporateCardsListPresenter.this);
            if (view3 != null) {
              // The last argument is the inverse of changeTabLabel: plain loads pass true and
              // forceReloadCards passes false.
              view3.updateTabCount(getCorporateCardTab(), totalCount, !changeTabLabel);
            }
            return Unit.INSTANCE;
          }
        };

    final Consumer onSuccess = o -> renderFn.invoke((Pair<List<IdentifiedContent>, Integer>) o);

    final Function1<Throwable, Unit> showErrorFn = new Function1<Throwable, Unit>() {
      @Override
      public Unit invoke(final Throwable error) {
        final BankView view = viewOf(CorporateCardsListPresenter.this);
        if (view != null) {
          // Any failure in fetching, mapping or grouping shows the same generic message, and the
          // throwable itself is not shown.
          view.showErrorResource(ResourceIds2.errorMessage);
        }
        return Unit.INSTANCE;
      }
    };

    Disposable subscribe = loadingCards.subscribe(onSuccess, o -> showErrorFn.invoke((Throwable) o));
    Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
    addDisposable(subscribe);
  }

  /**
   * Lets the anonymous function above reach the private grouping method.
   */
  public static List groupAndSortCards(CorporateCardsListPresenter corporateCardsListPresenter,
      List list) {
    return corporateCardsListPresenter.buildGroupedList(list);
  }

  public static CorpCardsTabView viewOf(CorporateCardsListPresenter corporateCardsListPresenter) {
    return corporateCardsListPresenter.getView();
  }

  @Override
  public void attachView(final CorpCardsTabView view) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.attachView(view);
    // Every attach triggers a fresh load, so re-attaching a view fetches the cards again.
    loadCards(false);
  }

  public final CorporateCardTab getCorporateCardTab() {
    return corporateCardTab;
  }

  public final void onCardClick(final CorpCardItem item) {
    Intrinsics.checkNotNullParameter(item, "item");

    final CorpCardsTabView view = getView();
    if (view != null) {
      // The third argument tells the view whether the card's status is CLOSED.
      view.openCard(item.getId(), accountId, item.getStatus() == CardStatus.CLOSED);
    }
  }

  /**
   * reloadCards and refreshCards behave the same: a load that passes true as the last
   * updateTabCount argument.
   */
  public final void reloadCards() {
    loadCards(false);
  }

  public final void forceReloadCards() {
    loadCards(true);
  }

  public final void refreshCards() {
    loadCards(false);
  }

}
