/*
 * Wraps a ScheduleMapper as a one-argument function that turns a list of PaymentItemModel into a
 * pair of schedule entries and payments, applied in CreditPaymentSchedulePresenter's map step.
 */
package com.melrinia.mobile.presentation.feature.products.credits.schedule.mvp;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

import java.util.List;

import app.account.PaymentItemModel;

import kotlin.Pair;

import schedulemodel.PaymentModel;
import schedulemodel.ScheduleModel;

import schedulemapper.ScheduleMapper;

// Bound reference to ScheduleMapper.map of the given mapper instance.
final class ScheduleMapFunction extends FunctionReferenceImpl implements Function1<List<PaymentItemModel>, Pair<List<ScheduleModel>, List<PaymentModel>>> {
    ScheduleMapFunction(Object receiver) {
        super(1, receiver, ScheduleMapper.class, "map", "map(Ljava/util/List;)Lkotlin/Pair;", 0);
    }

    @Override
    public final Pair<List<ScheduleModel>, List<PaymentModel>> invoke(List<PaymentItemModel> items) {
        // The receiver must be a ScheduleMapper, or this cast throws ClassCastException.
        return ((ScheduleMapper) this.receiver).map(items);
    }
}
