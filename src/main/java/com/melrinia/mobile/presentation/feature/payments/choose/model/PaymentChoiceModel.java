package com.melrinia.mobile.presentation.feature.payments.choose.model;

/**
 * What wizard2.WizardView.showPaymentChoice shows: the choice of how a payment goes. No caller reads a member of
 * it, so it carries none.
 */
public final class PaymentChoiceModel {
}
