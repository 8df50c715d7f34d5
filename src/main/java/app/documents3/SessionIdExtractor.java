package app.documents3;

import dl0.l_2;

import app.account.EnvironmentInfoModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless step that returns an EnvironmentInfoModel's id. Share INSTANCE rather than creating
 * new ones.
 */
final class SessionIdExtractor extends Lambda<Long> implements l_2<EnvironmentInfoModel, Long> {
    public static final SessionIdExtractor INSTANCE = new SessionIdExtractor();

    SessionIdExtractor() {
        super(1);
    }

    @Override
    public final Long i(EnvironmentInfoModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getId();
    }
}
