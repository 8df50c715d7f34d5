package com.melrinia.mobile.presentation.feature.corporate_cards.transactions.mvp;

import app.account.CorporateCardModel;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import app.util.StringUtils;

// Orders cards inside one group by their sort name and sort alias.
public final class CardOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // The sort name comes before the sort alias, the reverse of CardKeyComparator. Both
        // arguments must be CorporateCardModel.
        return ComparisonsKt.compareValues(StringUtils.firstNonBlank(((CorporateCardModel) a).getSortName(), ((CorporateCardModel) a).getSortAlias()), StringUtils.firstNonBlank(((CorporateCardModel) b).getSortName(), ((CorporateCardModel) b).getSortAlias()));
    }
}
