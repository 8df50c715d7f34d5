/*
 * Merges the two zipped results of SbpQrAvailabilityUseCase into one answer. It returns true only
 * when the access flag is true and the thesaurus response content is a non-empty collection.
 */
package app.documents;

import api.response.ThesaurusResponse;

import java.util.Collection;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SbpQrAvailabilityUseCase$ResultMapper extends Lambda implements Function1 {
    public static final SbpQrAvailabilityUseCase$ResultMapper INSTANCE = new SbpQrAvailabilityUseCase$ResultMapper();

    SbpQrAvailabilityUseCase$ResultMapper() {
        super(1);
    }

    public final Boolean invoke(Pair<Boolean, ThesaurusResponse> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        boolean booleanValue = pair.component1().booleanValue();
        Collection collection = (Collection) pair.component2().getContent();
        // Null or empty content gives false whatever the flag. For example, (true, [x]) gives
        // true, while (true, []) and (false, [x]) both give false. Content of a type other than
        // Collection fails the cast with ClassCastException.
        return Boolean.valueOf(!(collection == null || collection.isEmpty()) && booleanValue);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }
}
