/*
 * Server filter for the SWIFT lookup that matches the typed text case-insensitively against BIC,
 * name or address, so a match on any one field selects the row. Example: ab yields three
 * hasIgnoreCase 'ab' terms joined by ||.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_swift;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BankSwiftQueryBuilder extends Lambda<String> implements Function1<String, String> {
    public static final BankSwiftQueryBuilder INSTANCE = new BankSwiftQueryBuilder();

    BankSwiftQueryBuilder() {
        super(1);
    }

    @Override
    public final String invoke(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return "[bic] hasIgnoreCase '" + query + "' || [name] hasIgnoreCase '" + query + "' || [address] hasIgnoreCase '" + query + "'";
    }
}
