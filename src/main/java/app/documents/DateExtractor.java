/*
 * Pulls the Date out of a date-time response for the employee keys use case; the Kotlin parameter
 * check rejects a null response before the getter runs.
 */
package app.documents;

import java.util.Date;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import api.response.DateTimeResponse;

final class DateExtractor extends Lambda<Date> implements Function1<DateTimeResponse, Date> {
    public static final DateExtractor INSTANCE = new DateExtractor();

    DateExtractor() {
        super(1);
    }

    @Override
    public Date invoke(DateTimeResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getDateTime();
    }
}
