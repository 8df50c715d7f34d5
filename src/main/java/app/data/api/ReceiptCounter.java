/*
 * Counts records for a DateSelection synchronously, returning a boxed Integer.
 */
package app.data.api;

import core.BaseApi;
import eventfilter.DateSelection;

public interface ReceiptCounter extends BaseApi {
    Integer countRecords(DateSelection dateSelection);
}
