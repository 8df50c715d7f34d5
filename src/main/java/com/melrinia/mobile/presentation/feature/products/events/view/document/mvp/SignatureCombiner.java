/*
 * Packs five zipped values, in argument order, into a Quintuple cast to R. loadActionFlags
 * combines its five checks with it.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.mvp;

import io.reactivex.functions.Function5;

import app.tuple.Quintuple;

final class SignatureCombiner<T1, T2, T3, T4, T5, R> implements Function5<T1, T2, T3, T4, T5, R> {
	@Override
	public final R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5) {
		return (R)(new Quintuple(t1, t2, t3, t4, t5));
	}
}
