/*
 * Function object that inflates ActivityProductFeedViewBinding from a LayoutInflater; its single
 * INSTANCE is passed to BaseActivity by CreditFeedViewActivity.
 */
package com.melrinia.mobile.presentation.feature.products.credits.feed;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityProductFeedViewBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class FeedBindingInflater
extends FunctionReferenceImpl
implements Function1<LayoutInflater, ActivityProductFeedViewBinding> {
    public static final FeedBindingInflater INSTANCE = new FeedBindingInflater();

    FeedBindingInflater() {
        // Records arity 1, the owner class, the name and the JVM signature of inflate, so the
        // reference describes that static method.
        super(1, ActivityProductFeedViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityProductFeedViewBinding;", 0);
    }

    @Override
    public final ActivityProductFeedViewBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Only delegates; the parameter must be non-null.
        return ActivityProductFeedViewBinding.inflate(p0);
    }
}
