/*
 * Turns the filtered account list into a Boolean that is true when at least one account remains,
 * so the investment replenishment check can tell whether any open account exists.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.screens.self_transfer.mvp;

import app.account.ClientInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Проверяет, что список счетов не пуст
 */
final class NotEmptyCheck extends Lambda implements Function1 {

    public static final NotEmptyCheck INSTANCE = new NotEmptyCheck();

    NotEmptyCheck() {
        super(1);
    }

    public final Boolean invoke(List<ClientInfo.Account.StatementAccount> list) {
        return Boolean.valueOf(!list.isEmpty());
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }
}
