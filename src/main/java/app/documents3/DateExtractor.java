/*
 * A Kotlin function object that takes a DateTimeResponse, rejects a null one, and returns its
 * date. OperationDocsGateway.getEvents maps the server-time response to a Date with its shared
 * instance.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

import api.response.DateTimeResponse;

final class DateExtractor extends Lambda<Date> implements Function1<DateTimeResponse, Date> {
    public static final DateExtractor instance = new DateExtractor();

    DateExtractor() {
        super(1);
    }

    @Override
    public final Date invoke(DateTimeResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getDateTime();
    }
}
