/*
 * Turns a mapped indicator check model into a result wrapper: success when the model carries no
 * error text, otherwise an error built from that text.
 */
package app.payment2;

import app.account.IndicatorCheckModel;
import app.result.ResultWrapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndicatorCheckResultMapper extends Lambda<ResultWrapper<IndicatorCheckModel>> implements Function1<IndicatorCheckModel, ResultWrapper<IndicatorCheckModel>> {
    public static final IndicatorCheckResultMapper INSTANCE = new IndicatorCheckResultMapper();

    IndicatorCheckResultMapper() {
        super(1);
    }

    @Override
    public final ResultWrapper<IndicatorCheckModel> invoke(IndicatorCheckModel response) {
        CharSequence error = response.getError();
        // Null and empty error text both count as success; for example an error of "" still yields
        // success with the model, while "X" yields an error with message "X".
        return (error == null || error.length() == 0)
                ? ResultWrapper.Companion.success(response)
                : ResultWrapper.Companion.error$default(ResultWrapper.Companion, response.getError(), null, 2, null);
    }
}
