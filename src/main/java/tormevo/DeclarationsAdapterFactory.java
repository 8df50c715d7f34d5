/*
 * Builds a fresh list adapter holding one CountryDelegate on each call; the fragment passes
 * INSTANCE to the lazy initializer of its country-of-origin list.
 */
package tormevo;

import app.list.delegates.CompositeListAdapter;

import currencydelegates.CountryDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeclarationsAdapterFactory extends Lambda<CompositeListAdapter> implements Function0<CompositeListAdapter> {
	public static final DeclarationsAdapterFactory INSTANCE = new DeclarationsAdapterFactory();

	DeclarationsAdapterFactory() {
		super(0);
	}

	@Override
	public final CompositeListAdapter invoke() {
		return new CompositeListAdapter.Builder().addDelegate(new CountryDelegate())
			.build();
	}
}
