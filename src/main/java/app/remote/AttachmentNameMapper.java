/*
 * Maps a Retrofit response to a pair of file name and body, taking the name from the
 * Content-Disposition header through AttachmentUtils.parseFileName; one shared INSTANCE serves
 * every call because it holds no state.
 */
package app.remote;

import app.ui.format.AttachmentUtils;
import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;
import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * @see AttachmentFetcher#fetch(app.request.ExportRequest)
 */
final class AttachmentNameMapper extends Lambda<Pair<? extends String, ? extends ResponseBody>> implements Function1<Response<ResponseBody>, Pair<? extends String, ? extends ResponseBody>> {
    public static final AttachmentNameMapper INSTANCE = new AttachmentNameMapper();

    AttachmentNameMapper() {
        // The 1 passed up is the arity of this one-argument function.
        super(1);
    }

    @Override
    public final Pair<String, ResponseBody> invoke(Response<ResponseBody> it) {
        // If the header is missing, get returns null and that null goes on to parseFileName; the
        // body is passed on as it is.
        return TuplesKt.to(AttachmentUtils.INSTANCE.parseFileName(it.headers().get("Content-Disposition")), it.body());
    }
}
