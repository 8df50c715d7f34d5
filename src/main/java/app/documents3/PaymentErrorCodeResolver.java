/*
 * Returns the resource id ResourceIds2.bb when no event filter type is given, and null for every
 * non-null type.
 */
package app.documents3;

import app.data.api.CodeResolver;

import app.filter2.EventFilterType;

import app.resources.ResourceIds2;

public final class PaymentErrorCodeResolver implements CodeResolver {
    @Override
    public Integer mapErrorCode(EventFilterType eventFilterType) {
        if (eventFilterType == null) {
            return ResourceIds2.bb;
        }
        return null;
    }
}
