/*
 * Function1 adapter that wraps a NewDocResponse's params in a ParamsResponse and passes it to
 * ParamsMapper.map, giving a string-to-string map.
 */
package app.docs.usecase;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import api.response.NewDocResponse;
import api.response.ParamsResponse;

import mapper2.ParamsMapper;

final class DocNewResponseMapper extends FunctionReferenceImpl implements Function1<NewDocResponse, Map<String, ? extends String>> {
    DocNewResponseMapper(Object receiver) {
        super(1, receiver, ParamsMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/DocNewResponse;)Ljava/util/Map;", 0);
    }

    @Override
    public final Map<String, String> invoke(NewDocResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Only the params of the response reach the mapper; every other part of the reply is
        // dropped here.
        return ((ParamsMapper) this.receiver).map(new ParamsResponse(p0.getParams()));
    }
}
