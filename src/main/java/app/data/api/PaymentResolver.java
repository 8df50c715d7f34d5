/*
 * Maps a ContractorsFilterCategory to an Integer synchronously; the boxed result permits null.
 */
package app.data.api;

import core.BaseApi;
import app.contractors.filter.ContractorsFilterCategory;

public interface PaymentResolver extends BaseApi {
    Integer resolvePayment(ContractorsFilterCategory contractorsFilterCategory);
}
