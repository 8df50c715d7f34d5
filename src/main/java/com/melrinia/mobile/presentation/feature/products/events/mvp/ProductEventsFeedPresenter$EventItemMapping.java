/*
 * Wraps EventItemMapper.map as a Kotlin Function1 so loadPage can use it inside an RxJava map,
 * turning one page of AccountEvent records into ProductEventItemModel rows.
 */
package com.melrinia.mobile.presentation.feature.products.events.mvp;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.feed.ProductEventItemModel;

import app.account.AccountEvent;

import app.feed.EventItemMapper;

final class ProductEventsFeedPresenter$EventItemMapping extends FunctionReferenceImpl implements Function1<List<AccountEvent>, List<ProductEventItemModel>> {
    ProductEventsFeedPresenter$EventItemMapping(Object receiver) {
        // Arity 1, the receiver, owner class, method name and JVM signature describe the
        // referenced method; invoke itself uses only the receiver.
        super(1, receiver, EventItemMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public List<ProductEventItemModel> invoke(List<AccountEvent> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver must be an EventItemMapper; loadPage passes EventItemMapper.INSTANCE, and
        // any other receiver fails this cast with ClassCastException.
        return ((EventItemMapper)receiver).map(p0);
    }
}
