package com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.adapter.model;

/**
 * How rate trends are coloured: RED_GREEN shows a rise in the rise colour; GREEN_RED shows it in
 * the fall colour.
 */
public enum TrendColorScheme {
    RED_GREEN,
    GREEN_RED
}
