package com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.adapter.model;

/**
 * Which way a rate moved since the last quote.
 */
public enum TrendDirection {
    UP,
    DOWN,
    NONE
}
