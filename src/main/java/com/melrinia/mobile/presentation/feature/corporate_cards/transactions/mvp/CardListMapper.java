package com.melrinia.mobile.presentation.feature.corporate_cards.transactions.mvp;

import app.account.CorporateCardModel;
import app.obdedex.model.CorporateCardItemModel;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.obdedex.mapping.CorporateCardMapper;

/**
 * Calls the CorporateCardMapper given to the constructor on a list of cards.
 */
final class CardListMapper extends FunctionReferenceImpl implements Function1 {
    CardListMapper(Object obj) {
        // The target is recorded by name and signature as map(List) returning List.
        super(1, obj, CorporateCardMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }

    public final List<CorporateCardItemModel> invoke(List<CorporateCardModel> source) {
        Intrinsics.checkNotNullParameter(source, "p0");
        // The receiver field holds the mapper object passed to the constructor.
        return ((CorporateCardMapper)this.receiver).map(source);
    }
}
