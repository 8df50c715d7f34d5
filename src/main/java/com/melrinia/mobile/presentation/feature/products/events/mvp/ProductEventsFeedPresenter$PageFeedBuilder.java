/*
 * Final step in building one feed page: it combines the day totals chosen by loadPage with that
 * page's event rows through FeedBuilder.buildFeed. It also passes the last entry of the
 * presenter's page cache as the existing content, so the result depends on what was loaded before.
 * One instance is created per page, holding that page's rows.
 */
package com.melrinia.mobile.presentation.feature.products.events.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.identified.IdentifiedContent;

import java.util.List;

import app.feed.FeedBuilder;
import app.feed.ProductEventItemModel;

import app.account.DayTotal;

import kotlin.collections.CollectionsKt;

final class ProductEventsFeedPresenter$PageFeedBuilder extends Lambda<List<IdentifiedContent>> implements Function1<List<DayTotal>, List<IdentifiedContent>> {
    final ProductEventsFeedPresenter val$presenter;
    /**
     * These are the page's rows after Hidden rows were removed, captured when loadPage builds the
     * page.
     */
    final List<ProductEventItemModel> val$productEvents;

    ProductEventsFeedPresenter$PageFeedBuilder(ProductEventsFeedPresenter $receiver, List<ProductEventItemModel> $productEvents) {
        super(1);
        this.val$presenter = $receiver;
        this.val$productEvents = $productEvents;
    }

    @Override
    public final List<IdentifiedContent> invoke(List<DayTotal> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The cache is read when the totals arrive, not when this object is built. lastOrNull
        // gives null while the cache holds no pages.
        IdentifiedContent existingContent = (IdentifiedContent)CollectionsKt.lastOrNull(ProductEventsFeedPresenter.access$getPagedFeed(val$presenter).getPageCache().getPages());
        List productEvents = val$productEvents;
        Intrinsics.checkNotNullExpressionValue(productEvents, "$productEvents");
        // it is the list of day totals: the stored categories, totals built from the page's dates,
        // or an empty list.
        return FeedBuilder.buildFeed(existingContent, productEvents, it);
    }
}
