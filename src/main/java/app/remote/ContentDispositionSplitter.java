/*
 * Maps a raw download response to a pair of file name and body by splitting the
 * Content-Disposition header at double quotes.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Response;

import kotlin.text.StringsKt;

import kotlin.Pair;

import kotlin.TuplesKt;

final class ContentDispositionSplitter extends Lambda<Pair<? extends String, ? extends ResponseBody>> implements Function1<Response<ResponseBody>, Pair<? extends String, ? extends ResponseBody>> {
    public static final ContentDispositionSplitter INSTANCE = new ContentDispositionSplitter();

    ContentDispositionSplitter() {
        super(1);
    }

    // Takes the file name as the first quoted part of the Content-Disposition header
    @Override
    public final Pair<String, ResponseBody> invoke(Response<ResponseBody> response) {
        Intrinsics.checkNotNullParameter(response, "it");
        // OkHttp returns null here when the response has no such header.
        String header = response.headers().get("Content-Disposition");
        List parts;
        String fileName;
        // Example: attachment; filename="report.pdf" splits into three parts and part 1 is
        // report.pdf; a header with no quote gives a single part, so the name becomes null.
        if (header != null && (parts = StringsKt.split(header, new String[]{"\""}, false, 0)) != null && parts.size() > 1) {
            fileName = (String) parts.get(1);
        } else {
            fileName = null;
        }
        // The body is passed on as it is, even when no name was found.
        return TuplesKt.to(fileName, response.body());
    }
}
