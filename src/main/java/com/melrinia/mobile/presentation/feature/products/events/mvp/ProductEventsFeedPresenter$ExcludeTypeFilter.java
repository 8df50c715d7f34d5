/*
 * Filters each mapped page in loadPage before the feed is built. It returns a new list without the
 * rows whose type equals EventType.Hidden and keeps the other rows in their original order. For
 * example, types [Payment, Hidden, Template] come out as [Payment, Template]. The input list is
 * left as it is, and an empty page gives an empty new list.
 */
package com.melrinia.mobile.presentation.feature.products.events.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.feed.ProductEventItemModel;

import app.account.types.EventType;

final class ProductEventsFeedPresenter$ExcludeTypeFilter extends Lambda<List<ProductEventItemModel>> implements Function1<List<ProductEventItemModel>, List<ProductEventItemModel>> {
    public static final ProductEventsFeedPresenter$ExcludeTypeFilter INSTANCE;

    static {
        INSTANCE = new ProductEventsFeedPresenter$ExcludeTypeFilter();
    }

     ProductEventsFeedPresenter$ExcludeTypeFilter() {
        super(1);
    }

    @Override
    public List<ProductEventItemModel> invoke(List<ProductEventItemModel> productEvents) {
        Intrinsics.checkNotNullParameter(productEvents, "productEvents");
        Iterable $this$filterTo$iv = productEvents;
        // A fresh ArrayList is filled and returned, so the caller gets its own list and not a view
        // of the page.
        Collection destination$iv = new ArrayList();

        for (Object element$iv : $this$filterTo$iv) {
            ProductEventItemModel eventItem = (ProductEventItemModel) element$iv;
            // The test uses areEqual, so a row whose type is null is kept rather than dropped.
            if (!Intrinsics.areEqual(eventItem.getType(), EventType.Hidden.INSTANCE)) {
                destination$iv.add(element$iv);
            }
        }

        return (List) destination$iv;
    }

}
