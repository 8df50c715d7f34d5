/*
 * Maps a validation response through RangeMapper and pairs that outcome with the captured Param's
 * document content, so the caller gets the result and the exact content it submitted.
 */
package app.docs.recall;

import api.response.DocValidateResponse;
import app.document.status.ValidationResult;
import mapper2.RangeMapper;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

// Pairs the mapped response with the content of the requested document
final class DocumentMapper extends Lambda<Pair<? extends ValidationResult, ? extends Map<String, ? extends Object>>>
        implements Function1<DocValidateResponse, Pair<? extends ValidationResult, ? extends Map<String, ? extends Object>>> {
    final DocumentFetchUseCase.Param param;

    DocumentMapper(DocumentFetchUseCase.Param param) {
        super(1);
        this.param = param;
    }

    @Override
    public final Pair<ValidationResult, Map<String, Object>> invoke(DocValidateResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The second element comes from the Param, not from the response, so it is the same map
        // the request was built from.
        return TuplesKt.to(RangeMapper.INSTANCE.map(it), param.getDocContent());
    }
}
