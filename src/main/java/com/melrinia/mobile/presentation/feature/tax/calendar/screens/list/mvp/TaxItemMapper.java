/*
 * Turns the account profiles from a task-list query into list item models, through an
 * AccountMapper given three flags and the presenter's tab. The presenter passes, in order, the
 * payment save permission, the payment read permission and the enabled flag. So showAmounts holds
 * the save permission, showDates the read permission and showIcons the enabled flag.
 */
package com.melrinia.mobile.presentation.feature.tax.calendar.screens.list.mvp;

import app.account.AccountProfile;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import accounts.mapper.AccountMapper;

import jalnevel.model.TaxCalendarItemModel;

final class TaxItemMapper extends Lambda implements Function1 {
    final boolean showAmounts;
    final boolean showDates;
    final boolean showIcons;
    final TaxCalendarTasksListPresenter presenter;

    TaxItemMapper(boolean showAmounts, boolean showDates, boolean showIcons, TaxCalendarTasksListPresenter presenter) {
        super(1);
        this.showAmounts = showAmounts;
        this.showDates = showDates;
        this.showIcons = showIcons;
        this.presenter = presenter;
    }

    public final List<TaxCalendarItemModel> invoke(List<AccountProfile> item) {
        AccountMapper mapper = new AccountMapper(showAmounts, showDates, showIcons);
        return mapper.mapList(item, TaxCalendarTasksListPresenter.tabOf(presenter));
    }

    @Override
    public Object invoke(Object item) {
        return invoke((List<AccountProfile>) item);
    }
}
