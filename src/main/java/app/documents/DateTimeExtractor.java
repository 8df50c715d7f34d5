/*
 * Stateless Function1 that reads the Date out of a DateTimeResponse; DateTimeUseCase uses the
 * shared INSTANCE.
 */
package app.documents;

import api.response.DateTimeResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

final class DateTimeExtractor extends Lambda<Date> implements Function1<DateTimeResponse, Date> {
    public static final DateTimeExtractor INSTANCE = new DateTimeExtractor();

    DateTimeExtractor() {
        super(1);
    }

    @Override // Function1
    public final Date invoke(DateTimeResponse dateTimeResponse) {
        // A null response throws here, which fails the DateTimeUseCase stream.
        Intrinsics.checkNotNullParameter(dateTimeResponse, "dateTimeResponse");
        return dateTimeResponse.getDateTime();
    }
}
