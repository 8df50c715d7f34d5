package app.account.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import app.account.ClientInfo;
import app.account.PaymentItemModel;
import app.account.ProductData;
import app.account.types.AccountStatus;
import app.account.types.AccountType;
import app.account.types.ContractStatus;
import app.account.types.EventType;
import app.account.types.OperationDirection;
import app.account.types.PeriodUnit;
import app.document.status.AccessMode;
import app.product.CardProduct;
import app.product.LoanProduct;
import app.product.ProductCreditItemModel;
import app.product.ProductItem;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules the products feed rests on: credits are sorted by their product type, a closed
 * contract loses its rights, an overdraft is linked to the account it belongs to, and products
 * and event kinds survive the trip through an intent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductRulesTest {

    private static ProductData credit(long id, String type, ContractStatus status, String account) {
        return new ProductData(id, 7L, new BigDecimal("1000"), new BigDecimal("900"), BigDecimal.TEN, BigDecimal.ONE, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, null, status, "15.12.2026", new BigDecimal("50"), null, null, null, new Date(), account, "C-" + id, new Date(), null, new Date(), "9.5%", type, "", new BigDecimal("1000"), "RUB", BigDecimal.ONE, BigDecimal.ZERO, 12, PeriodUnit.values()[0], null, "ref", null, null, null, null, Collections.emptyList(), "alias", null, false, "", "", "", "");
    }

    private static ClientInfo.Account.StatementAccount account(String number) {
        return new ClientInfo.Account.StatementAccount("1", number, "Main", "", new BigDecimal("10"), "RUB", AccountStatus.ACTIVE, AccountType.SETTLEMENT, "044525000", "Bank", null, "", "", "", null, "0", "2020-01-01", "1", false, false, false, false, AccessMode.WITH_ACCESS, null);
    }

    private static List<List<ProductItem>> map(ProductMapper mapper, List<ProductData> credits, List<ClientInfo.Account.StatementAccount> accounts) {
        List<Pair<ProductData, List<PaymentItemModel>>> groups = new java.util.ArrayList<>();
        for (ProductData credit : credits) {
            groups.add(new Pair<>(credit, Collections.emptyList()));
        }
        return mapper.mapProducts(new Pair<>(groups, accounts));
    }

    @Test
    public void creditsAreSortedByTypeAndClosedContractsLoseTheirRights() {
        List<List<ProductItem>> lists = map(new ProductMapper(true, true, true, true),
                Arrays.asList(credit(1, "CREDIT", ContractStatus.ACTIVE, "40702"), credit(2, "TRANCHE", ContractStatus.ACTIVE, "40702"),
                        credit(3, "OVERDRAFT", ContractStatus.ACTIVE, "40702"), credit(4, "CREDIT", ContractStatus.CLOSED, "40702")),
                Collections.singletonList(account("40702")));
        assertEquals(4, lists.size());
        assertEquals(2, lists.get(0).size());
        assertEquals(0, lists.get(1).size());
        assertTrue(lists.get(2).get(0) instanceof CardProduct);
        assertTrue(lists.get(3).get(0) instanceof LoanProduct);

        ProductCreditItemModel open = (ProductCreditItemModel) lists.get(0).get(0);
        ProductCreditItemModel closed = (ProductCreditItemModel) lists.get(0).get(1);
        assertTrue(open.getHasCreateCreditAdvancedRepaymentRight());
        assertTrue(open.hasAnalyticsRight());
        assertFalse(closed.getHasCreateCreditAdvancedRepaymentRight());
        assertFalse(closed.hasAnalyticsRight());
        assertTrue(closed.isClosed());
    }

    @Test
    public void anOverdraftIsLinkedOnlyToItsOwnAccount() {
        ProductData overdraft = credit(5, "OVERDRAFT", ContractStatus.ACTIVE, "40702");
        LoanProduct linked = (LoanProduct) map(new ProductMapper(false, false, false, true), Collections.singletonList(overdraft), Collections.singletonList(account("40702"))).get(3).get(0);
        LoanProduct other = (LoanProduct) map(new ProductMapper(false, false, false, true), Collections.singletonList(overdraft), Collections.singletonList(account("40817"))).get(3).get(0);
        assertTrue(linked.hasAnalyticsRight());
        assertFalse(other.hasAnalyticsRight());
        assertEquals("40702", linked.getAccountNumber());
    }

    @Test
    public void productsAndEventKindsSurviveAnIntent() {
        CardProduct tranche = (CardProduct) map(new ProductMapper(true, false, true, false), Collections.singletonList(credit(6, "TRANCHE", ContractStatus.ACTIVE, "40702")), Collections.emptyList()).get(2).get(0);
        Parcel parcel = Parcel.obtain();
        tranche.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CardProduct read = CardProduct.CREATOR.createFromParcel(parcel);
        assertEquals(tranche.getTimestamp(), read.getTimestamp());
        assertEquals(tranche.getNumber(), read.getNumber());
        assertEquals(tranche.isReplenishable(), read.isReplenishable());

        parcel = Parcel.obtain();
        parcel.writeParcelable(EventType.CreditTranche.INSTANCE, 0);
        parcel.writeParcelable(new EventType.CashRequest(OperationDirection.DEPOSIT), 0);
        parcel.setDataPosition(0);
        assertSame(EventType.CreditTranche.INSTANCE, parcel.readParcelable(EventType.class.getClassLoader()));
        assertEquals(new EventType.CashRequest(OperationDirection.DEPOSIT), parcel.readParcelable(EventType.class.getClassLoader()));
    }
}
