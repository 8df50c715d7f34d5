/*
 * Builds a fresh list adapter holding one DeclarationDelegate on each call; the fragment passes
 * INSTANCE to the lazy initializer of its declarations list, so each fragment instance gets its
 * own adapter.
 */
package tormevo;

import app.list.delegates.CompositeListAdapter;

import currencydelegates.DeclarationDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ContractsAdapterFactory extends Lambda<CompositeListAdapter> implements Function0<CompositeListAdapter> {
	public static final ContractsAdapterFactory INSTANCE = new ContractsAdapterFactory();

	ContractsAdapterFactory() {
		super(0);
	}

	@Override
	public final CompositeListAdapter invoke() {
		return new CompositeListAdapter.Builder()
			.addDelegate(new DeclarationDelegate()).build();
	}
}
