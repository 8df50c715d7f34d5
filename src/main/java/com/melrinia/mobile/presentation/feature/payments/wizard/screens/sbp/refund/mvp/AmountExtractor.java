/*
 * Stateless single-instance function that reads the amount limit from a max-amount response; the
 * presenter maps its limit request through it before the result is checked against zero and used
 * as a cap.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.screens.sbp.refund.mvp;

import app.account.TalleDorMaxAmount;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AmountExtractor extends Lambda<BigDecimal> implements Function1<TalleDorMaxAmount, BigDecimal> {
    public static final AmountExtractor INSTANCE = new AmountExtractor();

    private AmountExtractor() {
        super(1);
    }

    @Override
    public final BigDecimal invoke(TalleDorMaxAmount it) {
        return it.getAmountLimit();
    }
}
