/*
 * Stateless Function1 used by the country picker's server query to turn search text into a filter
 * expression. The single INSTANCE serves every call.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.country_code;

import kotlin.jvm.functions.Function1;

final class QueryFilter implements Function1<String, String> {
    public static final QueryFilter INSTANCE = new QueryFilter();

    QueryFilter() {
    }

    // Builds a search expression over the first two columns
    @Override
    public final String invoke(String queryText) {
        // For the input ab this returns [0] hasIgnoreCase 'ab' || [1] hasIgnoreCase 'ab'.
        return "[0] hasIgnoreCase '" + queryText + "' || [1] hasIgnoreCase '" + queryText + "'";
    }
}
