/*
 * Inflates the view binding of the event category filter screen from a LayoutInflater and exposes
 * that as a one-argument function. EventCategoryFilterActivity passes the shared instance to its
 * superclass constructor to create its binding.
 */
package com.melrinia.mobile.presentation.feature.filter.category.product_events;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityEventCategoryFilterBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityEventCategoryFilterBinding> {
  /**
   * Shared stateless instance; each invoke inflates a new binding.
   */
  public static final BindingInflater INSTANCE = new BindingInflater();

  BindingInflater() {
    // Arity 1 and the descriptor name the static inflate(LayoutInflater) method this object stands
    // for.
    super(1, ActivityEventCategoryFilterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityEventCategoryFilterBinding;", 0);
  }

  public final ActivityEventCategoryFilterBinding invoke(LayoutInflater inflater) {
    Intrinsics.checkNotNullParameter(inflater, "p0");
    // Delegates straight to the generated binding's inflate.
    return ActivityEventCategoryFilterBinding.inflate(inflater);
  }
}
