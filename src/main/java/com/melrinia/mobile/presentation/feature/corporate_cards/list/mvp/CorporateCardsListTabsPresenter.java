/*
 * Keeps the card list tabs in step with the chosen tab. Each selection updates that tab's title
 * and, when asked, moves the view's selection to the index that matches the tab. Calls on the view
 * are skipped while no view is attached.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.list.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.data.api.PlaceholderApi;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import obdedex.CorporateCardTab;

import cardslist.CorpCardsListView;

public final class CorporateCardsListTabsPresenter extends
    BasePresenter<CorpCardsListView, PlaceholderApi> {

  public CorporateCardsListTabsPresenter(final PlaceholderApi interactor) {
    super(interactor);
    Intrinsics.checkNotNullParameter(interactor, "interactor");
  }

  public final void onTabSelected(final CorporateCardTab tab, final int position,
      final boolean shouldSelect) {
    Intrinsics.checkNotNullParameter(tab, "tab");

    final CorpCardsListView view = getView();
    if (view != null) {
      // The title is updated on every call, even when shouldSelect is false and the selection
      // stays where it is.
      view.updateTabTitle(tab, position);
    }

    if (shouldSelect) {
      final int tabIndex;
      // CLOSED maps to position 0 and ACTIVE to 1. A new CorporateCardTab constant needs a branch here,
      // or it throws.
      switch (tab) {
        case ACTIVE: {
          tabIndex = 1;
          break;
        }
        case CLOSED: {
          tabIndex = 0;
          break;
        }
        default: {
          throw new NoWhenBranchMatchedException();
        }
      }

      final CorpCardsListView view1 = getView();
      if (view1 != null) {
        view1.selectTab(tabIndex);
      }
    }
  }

}
