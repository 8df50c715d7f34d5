package app.documents;

import api.response.DateTimeResponse;

import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so the one shared INSTANCE can be reused by every subscription.
 */
final class DateExtractor extends Lambda<Date> implements Function1<DateTimeResponse, Date> {

    public static final DateExtractor INSTANCE = new DateExtractor();

    DateExtractor() {
        super(1);
    }

    public final Date invoke(DateTimeResponse v) {
        Intrinsics.checkNotNullParameter(v, "it");
        return v.getDateTime();
    }
}
