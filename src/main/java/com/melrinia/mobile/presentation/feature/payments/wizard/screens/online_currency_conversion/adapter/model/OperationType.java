package com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.adapter.model;

/**
 * The side of a currency conversion that the client takes.
 */
public enum OperationType {
    BUY,
    SELL
}
