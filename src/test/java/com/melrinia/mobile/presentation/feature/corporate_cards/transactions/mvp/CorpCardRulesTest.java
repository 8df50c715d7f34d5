package com.melrinia.mobile.presentation.feature.corporate_cards.transactions.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.account.CorporateCardModel;
import app.data.api.BatchRepository;
import app.model.identified.IdentifiedContent;
import app.obdedex.mapping.CorporateCardMapper;
import app.obdedex.model.CorporateCardItemModel;
import app.obdedex.status.CardStatus;

import com.melrinia.mobile.presentation.feature.corporate_cards.card_info.mvp.CorporateCardInfoPresenter;

import io.reactivex.Single;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import limititems.HeaderItem;
import limititems.LimitItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules the corporate card screens rest on: a card's limits come grouped under their period, in the
 * reference's order, without the limits that have no amount; the card pager keeps cards of one alias (or,
 * without one, of one holder) together; and a card's status decides its tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CorpCardRulesTest {

    private static CorporateCardModel card(long id, String name, String alias, String status) {
        return new CorporateCardModel(id, "4276****" + id, "40702", name, "debit", "12/29", "MIR", "Business", status, true, "RUB",
                new BigDecimal("100"), BigDecimal.ZERO, alias, "", Collections.<CorporateCardModel.Limit>emptyList(), "", "", "", "");
    }

    @Test
    public void limitsAreGroupedUnderTheirPeriodInReferenceOrder() {
        BatchRepository repository = new BatchRepository() {
            @Override
            public Single<List<app.account.CorporateCardLimitModel>> getBatch(List<String> ids) {
                return null;
            }

            @Override
            public Single<CorporateCardModel> getBatchStatus(String id) {
                return null;
            }
        };
        CorporateCardInfoPresenter presenter = new CorporateCardInfoPresenter(repository, "7");
        LimitItem dayCash = new LimitItem(2, new BigDecimal("1000"), "Day", "Cash", new BigDecimal("300"));
        LimitItem monthAll = new LimitItem(1, new BigDecimal("5000"), "Month", "All", null);
        LimitItem dayShops = new LimitItem(3, null, "Day", "Shops", null);
        LimitItem dayOnline = new LimitItem(0, null, "Day", "Online", new BigDecimal("20"));

        List<IdentifiedContent> items = CorporateCardInfoPresenter.mapLimits(presenter, Arrays.asList(dayCash, monthAll, dayShops, dayOnline));

        assertEquals(Arrays.asList(new HeaderItem("Day"), dayOnline, dayCash, new HeaderItem("Month"), monthAll), items);
        assertEquals(new BigDecimal("700"), dayCash.getAvailableAmount());
        assertNull(dayOnline.getAvailableAmount());
    }

    @Test
    public void pagerKeepsCardsOfOneAliasOrHolderTogether() {
        CorporateCardModel ivanPlain = card(1, "Ivanov", "", "ACTIVE");
        CorporateCardModel fuel = card(2, "Petrov", "Fuel", "ACTIVE");
        CorporateCardModel ivanOther = card(3, "Ivanov", "", "ACTIVE");
        CorporateCardModel fuelOther = card(4, "Sidorov", "Fuel", "ACTIVE");

        List<CorporateCardModel> sorted = CardListSorter.INSTANCE.invoke(Arrays.asList(ivanPlain, fuel, ivanOther, fuelOther));

        assertEquals(Arrays.asList(fuel, fuelOther, ivanPlain, ivanOther), sorted);
    }

    @Test
    public void statusDecidesTheCardsTabAndAliasItsTitle() {
        List<CorporateCardItemModel> items = CorporateCardMapper.INSTANCE.map(Arrays.asList(card(5, "Ivanov", "Travel", "CLOSED"),
                card(6, "Ivanov", "", "BLOCKED")));

        assertEquals(CardStatus.CLOSED, items.get(0).getStatus());
        assertEquals("Travel", items.get(0).getTitle());
        assertEquals(CardStatus.ACTIVE, items.get(1).getStatus());
        assertEquals("4276****6", items.get(1).getTitle());
    }
}
