/*
 * Shared function that maps an AccountStatus to its value as a CharSequence, for callers that take
 * a Function1 from status to text. The parameter check rejects a null status.
 */
package app.documents;

import app.account.types.AccountStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GetClientInvestmentListUseCase$AccountStatusLabel extends Lambda<CharSequence> implements Function1<AccountStatus, CharSequence> {
    public static final GetClientInvestmentListUseCase$AccountStatusLabel INSTANCE = new GetClientInvestmentListUseCase$AccountStatusLabel();

    GetClientInvestmentListUseCase$AccountStatusLabel() {
        super(1);
    }

    @Override
    public final CharSequence invoke(AccountStatus it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getValue();
    }
}
