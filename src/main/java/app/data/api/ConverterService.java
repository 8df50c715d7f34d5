package app.data.api;

import core.BaseApi;
import app.result.ActionResult;
import app.result.ErrorResult;
import app.result.ResultState;

public interface ConverterService extends BaseApi {
    lj0.z_2<ResultState> convertForward(ErrorResult errorResult);

    /**
     * Accepts the ResultState that convertForward yields, so the two calls can be chained.
     */
    lj0.z_2<ActionResult> convertBack(ResultState resultState);
}
