/*
 * Turns an online currency-conversion response, whose fields may all be null, into a model with
 * non-null fields. Absent strings become empty strings, an absent time-to-live becomes 0 and an
 * absent failure flag becomes false. The class keeps no state besides the shared INSTANCE, so one
 * instance serves all callers.
 */
package mapper2;

import api.response.CurrencyRateOnlineResponse;
import app.account.CurrencyRateOnlineModel;
import app.mapper3.Mapper;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyRateOnlineMapper implements Mapper<CurrencyRateOnlineResponse, CurrencyRateOnlineModel> {
    public static final CurrencyRateOnlineMapper INSTANCE = new CurrencyRateOnlineMapper();

    private CurrencyRateOnlineMapper() {}

    @Override
    public CurrencyRateOnlineModel map(CurrencyRateOnlineResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Обработка входных данных
        String value = from.getRequestId();
        if (value == null) {
            value = "";
        }
        String requestId = value;

        value = from.getConvertRate();
        if (value == null) {
            value = "";
        }
        String convertRate = value;

        value = from.getConvertedAmount();
        if (value == null) {
            value = "";
        }
        String convertedAmount = value;

        Long timeToLive = from.getTimeToLive();
        // A missing time-to-live and an explicit 0 both end up as 0L, so the model cannot tell
        // them apart.
        long timeToLiveValue = timeToLive != null ? timeToLive.longValue() : 0L;

        value = from.getExecuteDate();
        if (value == null) {
            value = "";
        }
        String executeDate = value;

        Boolean failed = from.getOnlineRequestFailed();
        // A missing flag is read as a request that did not fail.
        boolean onlineRequestFailedValue = failed != null ? failed.booleanValue() : false;

        String errorMessage = from.getErrorMessage();
        if (errorMessage == null) {
            errorMessage = "";
        }

        return new CurrencyRateOnlineModel(requestId, convertRate, convertedAmount, timeToLiveValue,
                executeDate, onlineRequestFailedValue, errorMessage);
    }
}
