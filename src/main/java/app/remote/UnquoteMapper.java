/*
 * Function used by RemoteSubstringAdapter to turn a raw string into a CheckEmployeeLoginResponse
 * after removing its outer characters.
 */
package app.remote;

import api.response.CheckEmployeeLoginResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UnquoteMapper extends Lambda<CheckEmployeeLoginResponse> implements Function1<String, CheckEmployeeLoginResponse> {
    public static final UnquoteMapper INSTANCE = new UnquoteMapper();

    UnquoteMapper() {
        super(1);
    }

    @Override
    public final CheckEmployeeLoginResponse invoke(String it) {
        // Example: a five-character input keeps indexes 1 to 3, three characters; a two-character
        // input leaves an empty string, and inputs shorter than two make substring throw.
        Intrinsics.checkNotNullParameter(it, "it");
        // Drops the first and last character, the quotes around the value.
        String substring = it.substring(1, it.length() - 1);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return new CheckEmployeeLoginResponse(substring);
    }
}
