/*
 * Runs each time the receive date picker changes and moves the return date picker's minimum to the
 * day after the chosen date. It uses the binding captured when applyDateLimits created it.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche;

import app.ui.binding.ActivityCreditTrancheBinding;

import app.ui.inputaction.DatePickerAction;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.util.DateUtils;

final class ReceiveDateChangeHandler extends Lambda<Unit> implements Function1<Date, Unit> {
    final ActivityCreditTrancheBinding binding;

    ReceiveDateChangeHandler(ActivityCreditTrancheBinding binding) {
        super(1);
        this.binding = binding;
    }

    // Keeps the return date at least one day after the chosen receive date
    @Override
    public final Unit invoke(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        DatePickerAction datePickerAction = (DatePickerAction)(this.binding.efReturnDate.findAction(Reflection.getOrCreateKotlinClass(DatePickerAction.class)));
        // If the return field has no DatePickerAction, the change is ignored. The return picker's
        // maximum is not touched here.
        if (datePickerAction!= null) {
            // Example: picking day D as the receive date makes D + 1, computed by
            // DateUtils.addDays, the earliest selectable return day.
            datePickerAction.setMinDate(DateUtils.addDays(date, 1));
        }
        return Unit.INSTANCE;
    }

}
