package com.melrinia.mobile.presentation.feature.corporate_cards.transactions.mvp;

import app.account.CorporateCardModel;
import app.util.StringUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

// Sorts cards, groups them by alias (or name when the alias is blank) and sorts each group.
final class CardListSorter extends Lambda implements Function1 {
    public static final CardListSorter INSTANCE = new CardListSorter();

    CardListSorter() {
        super(1);
    }

    public final List<CorporateCardModel> invoke(List<CorporateCardModel> unsorted) {
        // An empty list gives an empty result.
        Intrinsics.checkNotNullParameter(unsorted, "unsorted");
        List<CorporateCardModel> sortedCards = new ArrayList<>();
        // This first sort fixes the order of the groups, because the LinkedHashMap keeps keys in
        // insertion order.
        Iterable sorted = (Iterable) CollectionsKt.sortedWith((Iterable) unsorted, new CardKeyComparator<>());
        Map groups = new LinkedHashMap();
        for (Object element : sorted) {
            CorporateCardModel it = (CorporateCardModel) element;
            // Only an empty or blank alias falls back to the name, as in CardKeyComparator. A card
            // whose name equals another card's alias joins that card's group.
            CharSequence key = StringUtils.firstNonBlank(it.getAlias(), it.getName());
            Object value = groups.get(key);
            if (value == null) {
                value = new ArrayList();
                groups.put(key, value);
            }

            ((List)value).add(element);
        }

        Set<Map.Entry> entries = (Set<Map.Entry>) groups.entrySet();
        for (Map.Entry entry : entries) {
            // Each group is re-sorted by sort name while the groups keep their first-seen order.
            // For example, keys A, B, A give group A with two cards, then B.
            sortedCards.addAll((Collection) CollectionsKt.sortedWith((Iterable) (List) entry.getValue(), new CardOrderComparator<>()));
        }


        return sortedCards;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
