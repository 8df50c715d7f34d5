/*
 * Singleton Kotlin function that wraps a String in a ContractorAccountResponse. StringFetcher uses
 * it to turn the string emitted by createContractorAccount into that response type.
 */
package app.remote;

import api.response.ContractorAccountResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StringResultMapper extends Lambda<ContractorAccountResponse> implements Function1<String, ContractorAccountResponse> {
    public static final StringResultMapper INSTANCE = new StringResultMapper();

    StringResultMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final ContractorAccountResponse invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new ContractorAccountResponse(it);
    }
}
