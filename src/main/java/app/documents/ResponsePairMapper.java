/*
 * Pairs each received ResponseBody with a fixed title as (title, response); LocaleDocumentFetch
 * uses it to name export responses.
 */
package app.documents;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.TuplesKt;

final class ResponsePairMapper extends Lambda<Pair<String, ResponseBody>> implements Function1<ResponseBody, Pair<String, ResponseBody>> {

    final String title;

    ResponsePairMapper(String title) {
        super(1);
        this.title = title;
    }

    @Override
    public final Pair<String, ResponseBody> invoke(
        final ResponseBody response
    ) {
        // A null response is rejected, but title is not checked and may be null.
        Intrinsics.checkNotNullParameter(response, "response");

        return TuplesKt.to(
                title,
                response
        );
    }
}
