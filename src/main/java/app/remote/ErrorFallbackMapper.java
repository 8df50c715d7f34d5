package app.remote;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Map;
import app.error.ErrorMapper;
import app.error.ErrorInfo;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

final class ErrorFallbackMapper extends Lambda<SingleSource<? extends Map<String, ? extends String>>> implements Function1<Throwable, SingleSource<? extends Map<String, ? extends String>>> {
    public static final ErrorFallbackMapper INSTANCE = new ErrorFallbackMapper();

    ErrorFallbackMapper() {
        super(1);
    }

    /**
     * Errors that ErrorMapper recognises become a one-entry map under the key "ERROR", holding the
     * mapped message. Unrecognised ones go to Single.error with the original throwable.
     */
    @Override // Function1
    public final SingleSource<? extends Map<String, String>> invoke(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        ErrorInfo mappedErrorMap = ErrorMapper.INSTANCE.map(t);
        if (mappedErrorMap != null) {
            return Single.just(MapsKt.mapOf(TuplesKt.to("ERROR", mappedErrorMap.getMessage())));
        }
        return Single.error(t);
    }
}
