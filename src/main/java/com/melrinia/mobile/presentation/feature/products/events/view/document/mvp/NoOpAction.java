/*
 * A zero-argument callback that does nothing and returns Unit. The presenter passes its single
 * INSTANCE to loadDocument when nothing should follow a load.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.mvp;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpAction extends Lambda implements Function0 {
	public static final NoOpAction INSTANCE;

	public final void run() {
	}

	public Object invoke() {
		run();
		return Unit.INSTANCE;
	}

	NoOpAction() {
		super(0);
	}

	static {
		NoOpAction instance = new NoOpAction();
		INSTANCE = instance;
	}
}
