/*
 * Builds the server filter for the Russian SWIFT lookup, matching the typed text
 * case-insensitively against the bank name while excluding federal treasury entries.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_russian_swift;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BankRussianSwiftQueryBuilder extends Lambda<String> implements Function1<String, String> {
    public static final BankRussianSwiftQueryBuilder INSTANCE = new BankRussianSwiftQueryBuilder();

    BankRussianSwiftQueryBuilder() {
        // Arity 1 matches invoke's single argument.
        super(1);
    }

    @Override
    public final String invoke(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return "[bank_name] hasIgnoreCase '" + query + "' && [is_federal_treasury] == 0";
    }
}
