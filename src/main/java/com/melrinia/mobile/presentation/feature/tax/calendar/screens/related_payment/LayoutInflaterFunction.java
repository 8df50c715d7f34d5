/*
 * Turns the generated binding's static inflate method into a one-argument Kotlin function. The
 * related payments activity passes the single shared instance to its base class as the binding
 * inflater. invoke inflates the binding from whatever LayoutInflater it is given.
 */
package com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityTaxCalendarRelatedPaymentsBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

final class LayoutInflaterFunction extends FunctionReferenceImpl
		implements Function1<LayoutInflater, ActivityTaxCalendarRelatedPaymentsBinding> {
	
	public static final LayoutInflaterFunction inflater = new LayoutInflaterFunction();
	
	LayoutInflaterFunction() {
		super(1, ActivityTaxCalendarRelatedPaymentsBinding.class, "inflate",
				"inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityTaxCalendarRelatedPaymentsBinding;",
				0);
	}
	
	@Override
	public final ActivityTaxCalendarRelatedPaymentsBinding invoke(LayoutInflater layoutInflater) {
		return ActivityTaxCalendarRelatedPaymentsBinding.inflate(layoutInflater);
	}
}
