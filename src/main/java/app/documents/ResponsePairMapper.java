package app.documents;

import kotlin.jvm.functions.Function1;

import dm0.e0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Pairs every response with the fixed title, so exports are always saved under that name. A null
 * response is rejected.
 */
final class ResponsePairMapper extends Lambda implements Function1<e0_2, Pair<String, e0_2>> {

    final String title;

    ResponsePairMapper(String title) {
        super(1);
        this.title = title;
    }

    @Override
    public final Pair<String, e0_2> invoke(
        final e0_2 response
    ) {
        Intrinsics.checkNotNullParameter(response, "response");

        return TuplesKt.to(
                title,
                response
        );
    }
}
