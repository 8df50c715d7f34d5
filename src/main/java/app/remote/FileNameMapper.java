/*
 * Stateless function object that turns a Retrofit response into a pair of parsed file name and
 * response body; FileDownloader applies its shared instance in a map step.
 */
package app.remote;

import app.ui.format.AttachmentUtils;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;

/**
 * Pairs the file name from the Content-Disposition header with the response body.
 *
 * @see LinkFetcher#fetch(app.request.DocAttachAsFileRequest)
 */
final class FileNameMapper extends Lambda<Pair<? extends String, ? extends okhttp3.ResponseBody>>
    implements Function1<retrofit2.Response<okhttp3.ResponseBody>, Pair<? extends String, ? extends okhttp3.ResponseBody>> {

    /**
     * One shared instance is enough because the mapper holds no state.
     */
    public static final FileNameMapper INSTANCE = new FileNameMapper();

    FileNameMapper() {
        super(1);
    }

    @Override
    public final Pair<String, okhttp3.ResponseBody> invoke(retrofit2.Response<okhttp3.ResponseBody> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The header lookup gives null when the header is absent; whatever parseFileName returns
        // is paired as-is, and body() is passed on without a null check.
        return TuplesKt.to(AttachmentUtils.INSTANCE.parseFileName(it.headers().get("Content-Disposition")), it.body());
    }
}
