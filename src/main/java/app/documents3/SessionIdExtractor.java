/*
 * Singleton Function1 that returns the id of an EnvironmentInfoModel;
 * ConfirmationInteractor.getCount applies it after mapping the environment-info response. The
 * argument given to Lambda is its arity, one.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import app.account.EnvironmentInfoModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SessionIdExtractor extends Lambda<Long> implements Function1<EnvironmentInfoModel, Long> {
    public static final SessionIdExtractor INSTANCE = new SessionIdExtractor();

    SessionIdExtractor() {
        super(1);
    }

    @Override
    public final Long invoke(EnvironmentInfoModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getId();
    }
}
