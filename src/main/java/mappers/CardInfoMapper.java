package mappers;

import app.account.CorporateCardModel;
import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import models.CardInfoModel;

/**
 * The card part of the corporate card info screen: the client's name for the card, else its number, as title.
 */
public final class CardInfoMapper {
    public static final CardInfoMapper INSTANCE = new CardInfoMapper();

    private CardInfoMapper() {
    }

    public final CardInfoModel map(CorporateCardModel card) {
        Intrinsics.checkNotNullParameter(card, "card");
        return new CardInfoModel(StringUtils.ifEmpty(card.getAlias(), card.getNumber()), card.getNumber(), card.getName(),
                card.getExpireDate(), card.getAccountNumber(), card.getBalance(), card.getCurrency());
    }
}
