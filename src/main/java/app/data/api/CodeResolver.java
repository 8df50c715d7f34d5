/*
 * Declares one mapping from an EventFilterType to a boxed Integer, a return type that admits null.
 */
package app.data.api;

import core.BaseApi;
import app.filter2.EventFilterType;

public interface CodeResolver extends BaseApi {

    Integer mapErrorCode(EventFilterType eventFilterType);
}
