/*
 * Converts between result types in two steps. convertForward maps an ErrorResult to a ResultState,
 * and convertBack maps a ResultState to an ActionResult, so the output of the first can feed the
 * second.
 */
package app.data.api;

import core.BaseApi;
import app.result.ActionResult;
import app.result.ErrorResult;
import app.result.ResultState;
import io.reactivex.Single;

public interface ConverterService extends BaseApi {
    Single<ResultState> convertForward(ErrorResult errorResult);

    Single<ActionResult> convertBack(ResultState resultState);
}
