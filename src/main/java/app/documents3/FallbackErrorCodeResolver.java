/*
 * Returns the shared error message resource id when the filter is null, and null for any filter
 * given.
 */
package app.documents3;

import app.data.api.ErrorMapper;
import app.filter.QrCodeFilter;
import app.resources.ResourceIds2;

public final class FallbackErrorCodeResolver implements ErrorMapper {
    @Override
    public Integer mapError(QrCodeFilter throwable) {
        return throwable == null
                ? Integer.valueOf(ResourceIds2.errorMessageRes)
                : null;
    }
}
