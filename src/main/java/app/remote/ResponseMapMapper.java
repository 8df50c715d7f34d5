/*
 * Function applied by RemoteMappedAdapter that wraps a string-keyed response map in an
 * OperationDocContentResponse without reading its entries here.
 */
package app.remote;

import api.response.OperationDocContentResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Map;

final class ResponseMapMapper extends Lambda<OperationDocContentResponse> implements Function1<Map<String, ? extends Object>, OperationDocContentResponse> {
    public static final ResponseMapMapper INSTANCE = new ResponseMapMapper();

    ResponseMapMapper() {
        // Arity 1 tells the Kotlin Lambda base how many arguments invoke takes.
        super(1);
    }

    @Override
    public final OperationDocContentResponse invoke(Map<String, ? extends Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new OperationDocContentResponse(it);
    }
}
