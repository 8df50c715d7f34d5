package app.obdedex.mapping;

import app.account.CorporateCardModel;
import app.mapper3.ListMapper;
import app.obdedex.model.CorporateCardItemModel;
import app.obdedex.status.CardStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * Turns the domain's corporate cards into the items that the card screens show, one item a card, in order.
 */
public final class CorporateCardMapper extends ListMapper<CorporateCardModel, CorporateCardItemModel> {
    public static final CorporateCardMapper INSTANCE = new CorporateCardMapper();

    private CorporateCardMapper() {
    }

    @Override
    public CorporateCardItemModel map(CorporateCardModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Integer accountId = StringsKt.toIntOrNull(from.getAccountId() == null ? "" : from.getAccountId());
        return new CorporateCardItemModel(from.getId(), accountId == null ? 0 : accountId, orEmpty(from.getNumber()),
                CardStatus.fromValue(from.getStatus()), from.getBalance(), orEmpty(from.getAlias()), "",
                orEmpty(from.getExpireDate()), orEmpty(from.getCurrency()));
    }

    public final List<CorporateCardItemModel> map(List<? extends CorporateCardModel> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return mapList(from);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
