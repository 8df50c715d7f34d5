package com.melrinia.mobile.presentation.feature.products.events.view.document;

import static org.junit.Assert.assertEquals;
import static java.math.BigDecimal.ZERO;

import app.account.types.AccountStatus;
import app.account.types.AccountType;
import app.account.types.DocumentFilter;
import app.feed.ProductEventItemModel;
import app.filter2.EventFilterType;
import app.product.SavingsProduct;
import bankstub.Bank;
import di.BankSession;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;

/** The main tab's feed lists the documents of the status chosen in its filter (to sign, rejected ...), through the app's wiring against the bank stand-in. */
public class DocumentListsByStatusTest extends SavedPayments {
    @Test
    public void theFeedListsTheDocumentsOfTheChosenStatus() {
        payment("Оплата на подписи");
        bank.server.bank().setStatus(bank.organization(), payment("Оплата отвергнута"), Bank.REJECTED);
        feed.ProductEventsFeedFragment screen = new feed.ProductEventsFeedFragment();
        Bank.Account account = bank.organization().accounts.get(0);
        bank.component.productEventsFeedComponentBuilder().product(new SavingsProduct(String.valueOf(account.id), account.number, "Main", "", ZERO,
                "RUB", false, AccountStatus.ACTIVE, ZERO, null, AccountType.SETTLEMENT, true, true, List.of(), "Bank", false, ZERO, false)).build().inject(screen);
        screen.presenter.attachView(view(com.melrinia.mobile.presentation.feature.products.events.mvp.ProductEventsView.class));
        assertEquals(List.of("Оплата на подписи"), titles(screen, DocumentFilter.ON_SIGN));
        assertEquals(List.of("Оплата отвергнута"), titles(screen, DocumentFilter.REJECTED));
    }

    private List<String> titles(feed.ProductEventsFeedFragment screen, DocumentFilter status) {
        shown.remove("showItems");
        screen.presenter.filterByCategory(new EventFilterType(status));
        BankSession.await(() -> shown.containsKey("showItems"));
        return ((List<?>) shown.get("showItems")[0]).stream().filter(item -> item instanceof ProductEventItemModel)
                .map(item -> (ProductEventItemModel) item).filter(item -> item.getDocType() != null) // documents, not operations
                .map(ProductEventItemModel::getDescription).collect(Collectors.toList());
    }
}
