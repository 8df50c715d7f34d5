package com.melrinia.mobile.presentation.feature.corporate_cards.list.screens.single_tab.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.model.identified.IdentifiedContent;

import cardstab.CorpCardsTabView;

import com.melrinia.mobile.presentation.feature.corporate_cards.list.screens.single_tab.CorporateCardsTabFragment;

import di.BankSession;
import di.RxSchedulers;
import di.Views;

import item.CorpCardItem;

import java.util.ArrayList;
import java.util.List;

import obdedex.CorporateCardTab;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The corporate cards list against the bank stand-in: the active tab shows the organisation's open cards, and a card opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CorporateCardsListPresenterTest {
    private BankSession bank;
    private final List<String> calls = new ArrayList<>();
    private volatile List<IdentifiedContent> shown;

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void showsTheActiveCardsAndOpensOne() {
        CorpCardsTabView view = Views.of(CorpCardsTabView.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "showItems":
                    shown = (List<IdentifiedContent>) args[0];
                    return null;
                case "showErrorResource":
                case "showError":
                    shown = List.of();
                    // fall through
                default:
                    calls.add(method.getName() + (args == null ? "" : List.of(args)));
                    return method.getReturnType() == boolean.class ? false : null;
            }
        });
        CorporateCardsTabFragment screen = new CorporateCardsTabFragment();
        bank.component.corporateCardsComponent().tabBuilder().tab(CorporateCardTab.ACTIVE).accountId("").build().inject(screen);
        screen.presenter.attachView(view);
        BankSession.await(() -> shown != null);
        List<CorpCardItem> cards = new ArrayList<>();
        for (IdentifiedContent item : shown) {
            if (item instanceof CorpCardItem) {
                cards.add((CorpCardItem) item);
            }
        }
        assertEquals(calls.toString(), 1, cards.size());
        calls.clear();
        screen.presenter.onCardClick(cards.get(0));
        assertEquals(List.of("openCard[" + cards.get(0).getId() + ", , false]"), calls);
    }
}
