/*
 * Turns the server's datetime string into a DateTimeResponse. The first and last characters are
 * dropped, and the rest is parsed with the pattern "dd.MM.yyyy HH:mm 'GMT'". If DateFormatter
 * returns null, an IllegalStateException is thrown.
 */
package app.remote;

import api.response.DateTimeResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Date;
import app.util.DateFormatter;

final class DateStringParser extends Lambda<DateTimeResponse> implements Function1<String, DateTimeResponse> {
    public static final DateStringParser INSTANCE = new DateStringParser();

    DateStringParser() {
        super(1);
    }

    @Override // Function1
    public final DateTimeResponse invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The server wraps the date in one leading and one trailing character
        String strSubstring = it.substring(1, it.length() - 1);
        Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
        Date dateParse = DateFormatter.INSTANCE.parse(strSubstring, "dd.MM.yyyy HH:mm 'GMT'");
        if (dateParse != null) {
            return new DateTimeResponse(dateParse);
        }
        String message = "Ошибка конвертации времени сервера".toString();
        throw new IllegalStateException(message);
    }
}
