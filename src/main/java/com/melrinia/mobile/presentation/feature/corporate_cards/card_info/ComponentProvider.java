package com.melrinia.mobile.presentation.feature.corporate_cards.card_info;

import app.list.delegates.CompositeListAdapter;

import dl0.a_2;

import kotlin.jvm.internal.Lambda;

import delegates.HeaderDelegate;
import delegates.LimitDelegate;

/**
 * Supplies the fragment's list adapter with one delegate for HeaderItem rows and one for LimitItem
 * rows.
 */
final class ComponentProvider extends Lambda<CompositeListAdapter> implements a_2<CompositeListAdapter> {
   public static final ComponentProvider INSTANCE = new ComponentProvider();

   ComponentProvider() {
      super(0);
   }

   @Override
   public final CompositeListAdapter b() {
      return (new CompositeListAdapter.Builder()).addDelegate(new HeaderDelegate()).addDelegate(new LimitDelegate()).build();
   }
}
