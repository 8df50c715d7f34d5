/*
 * Wraps a callback from the presenter as a one-argument function for the payment type chooser
 * dialog. invoke casts the chosen item to WizardType, forwards it to onPaymentChoose and returns
 * Unit.
 */
package com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import wizard.WizardType;

final class PaymentChooseCallback extends Lambda implements Function1 {
	final Function1 onPaymentChoose;
	
	PaymentChooseCallback(Function1 onPaymentChoose) {
		super(1);
		this.onPaymentChoose = onPaymentChoose;
	}
	
	public final void onPaymentSelected(WizardType it) {
		this.onPaymentChoose.invoke(it);
	}

	@Override
	public Object invoke(Object item) {
		onPaymentSelected((WizardType) item);
		return Unit.INSTANCE;
	}
}
