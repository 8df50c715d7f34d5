/*
 * Maps a corporate card response into CorporateCardModel. Null strings become "", a null enabled
 * flag becomes false and a null limit becomes zero, while balance and getAccount() pass through as
 * they are. Nested item DTOs become CorporateCardModel.Item values through mapItems, and a null
 * item list becomes an empty list.
 */
package mapper2;

import api.response.CorporateCardResponse;
import app.account.CorporateCardModel;
import app.mapper3.ListMapper;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileMapper2 extends ListMapper<CorporateCardResponse, CorporateCardModel> {
    public static final ProfileMapper2 INSTANCE = new ProfileMapper2();

    private ProfileMapper2() {
    }

    /**
     * Keeps the input order and passes each item's a() and b() straight to the Item constructor
     * without defaulting them.
     */
    private final List<CorporateCardModel.Item> mapItems(List<CorporateCardResponse.ItemDto> from) {
        List list;
        if (from != null) {
            List<CorporateCardResponse.ItemDto> items = from;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator<CorporateCardResponse.ItemDto> it = items.iterator();
            while (it.hasNext()) {
                CorporateCardResponse.ItemDto itemDto = (CorporateCardResponse.ItemDto) it.next();
                arrayList.add(new CorporateCardModel.Item(itemDto.a(), itemDto.b()));
            }
            list = arrayList;
        } else {
            list = CollectionsKt.emptyList();
        }
        return list;
    }

    @Override
    public CorporateCardModel map(CorporateCardResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        long id = from.d();
        String number = from.n();
        // fallback serves as the "" default for the first eight strings and then holds the
        // currency, so its reuse depends on statement order.
        String fallback = "";
        if (number == null) {
            number = fallback;
        }
        String account = from.a();
        if (account == null) {
            account = fallback;
        }
        String holder = from.m();
        if (holder == null) {
            holder = fallback;
        }
        String type = from.p();
        if (type == null) {
            type = fallback;
        }
        String expiry = from.g();
        if (expiry == null) {
            expiry = fallback;
        }
        String paymentSystem = from.j();
        if (paymentSystem == null) {
            paymentSystem = fallback;
        }
        String product = from.i();
        if (product == null) {
            product = fallback;
        }
        String status = from.k();
        if (status == null) {
            status = fallback;
        }
        Boolean enabledFlag = from.b();
        boolean enabledValue = enabledFlag != null ? enabledFlag.booleanValue() : false;
        String currency = from.o();
        // fallback is overwritten only here, after its last use as a default. Moving these lines
        // earlier would give the currency text to later null fields. A null currency leaves
        // fallback as "".
        if (currency != null) {
            fallback = currency;
        }
        BigDecimal balance = from.c();
        BigDecimal limit = from.h();
        if (limit == null) {
            limit = BigDecimal.ZERO;
        }
        // limit was just defaulted to BigDecimal.ZERO, so this check cannot fail. balance gets no
        // such default and may reach the model as null.
        Intrinsics.checkNotNull(limit);
        String description = from.f();
        if (description == null) {
            description = "";
        }
        String design = from.e();
        if (design == null) {
            design = "";
        }
        List<CorporateCardModel.Item> mapItems = mapItems(from.l());
        boolean enabled = enabledValue;
        return new CorporateCardModel(id, number, account, holder, type, expiry, paymentSystem, product, status, enabled, fallback, balance, limit, description, design, mapItems, from.getAccount(), null, null, null, 917504, null);
    }
}
