package com.melrinia.mobile.presentation.feature.corporate_cards.transactions.mvp;

import app.account.CorporateCardModel;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import app.util.StringUtils;

// Orders cards by the key built from their alias and name.
public final class CardKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Both arguments are cast to CorporateCardModel, so comparing any other type throws
        // ClassCastException.
        return ComparisonsKt.compareValues(StringUtils.firstNonBlank(((CorporateCardModel) a).getAlias(), ((CorporateCardModel) a).getName()), StringUtils.firstNonBlank(((CorporateCardModel) b).getAlias(), ((CorporateCardModel) b).getName()));

    }
}
