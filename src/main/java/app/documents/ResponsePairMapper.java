package app.documents;

import dl0.Function1;

import dm0.e0_2;

import el0.Intrinsics;
import el0.Lambda;

import qk0.Pair;
import qk0.TuplesKt;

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
