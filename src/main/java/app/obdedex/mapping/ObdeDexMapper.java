package app.obdedex.mapping;

import app.account.ObdeDexModel;
import app.mapper3.ListMapper;
import app.obdedex.model.ObdeDexItemModel;
import app.obdedex.status.CardStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * Turns the domain's corporate cards into the items that the card screens show, one item a card, in order.
 */
public final class ObdeDexMapper extends ListMapper<ObdeDexModel, ObdeDexItemModel> {
    public static final ObdeDexMapper INSTANCE = new ObdeDexMapper();

    private ObdeDexMapper() {
    }

    @Override
    public ObdeDexItemModel map(ObdeDexModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Integer accountId = StringsKt.toIntOrNull(from.getAccountId() == null ? "" : from.getAccountId());
        return new ObdeDexItemModel(from.getId(), accountId == null ? 0 : accountId, orEmpty(from.getNumber()),
                CardStatus.fromValue(from.getStatus()), from.getBalance(), orEmpty(from.getAlias()), "",
                orEmpty(from.getExpireDate()), orEmpty(from.getCurrency()));
    }

    public final List<ObdeDexItemModel> map(List<? extends ObdeDexModel> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return mapList(from);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
