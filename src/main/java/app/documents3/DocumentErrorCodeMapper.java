/*
 * Maps a missing contractor filter category to the shared error message resource id; any non-null
 * category maps to null.
 */
package app.documents3;

import app.base.BaseRepository;
import app.contractors.filter.ContractorsFilterCategory;
import app.data.api.PaymentResolver;
import app.resources.ResourceIds2;

public final class DocumentErrorCodeMapper extends BaseRepository implements PaymentResolver {
    @Override
    public Integer resolvePayment(ContractorsFilterCategory type) {
        return type == null ? ResourceIds2.errorMessageRes : null;
    }
}
