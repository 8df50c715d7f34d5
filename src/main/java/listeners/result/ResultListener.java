/*
 * Declares a single callback that receives a result data object.
 */
package listeners.result;

import result.ResultData;

public interface ResultListener {
    void onResult(final ResultData result);
}
