/*
 * Builds the list adapter for the card info screen, registering a header delegate and a limit
 * delegate.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.card_info;

import app.list.delegates.CompositeListAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import delegates.HeaderDelegate;
import delegates.LimitDelegate;

final class ComponentProvider extends Lambda<CompositeListAdapter> implements Function0<CompositeListAdapter> {
   public static final ComponentProvider INSTANCE = new ComponentProvider();

   ComponentProvider() {
      super(0);
   }

   @Override
   public final CompositeListAdapter invoke() {
      // Each call builds a fresh adapter, so callers sharing the single INSTANCE still get
      // separate adapters.
      return (new CompositeListAdapter.Builder()).addDelegate(new HeaderDelegate()).addDelegate(new LimitDelegate()).build();
   }
}
