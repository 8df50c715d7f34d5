package com.melrinia.mobile.presentation.feature.payments.result;

import dl0.a_2;

import el0.m_2;

import qk0.w_2;

/**
 * Click callback bound to closeScreen on the PaymentTotalActivity passed in.
 */
final class CloseScreenHandler extends m_2 implements a_2 {
    CloseScreenHandler(Object obj) {
        super(0, obj, PaymentTotalActivity.class, "closeScreen", "closeScreen()V", 0);
    }

    @Override
    public Object b() {
        runAction();
        return w_2.a;
    }

    public final void runAction() {
        ((PaymentTotalActivity) this.b).closeScreen();
    }
}
