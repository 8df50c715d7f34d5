/*
 * Gives a notifier a fixed mute answer and a message text taken from the use case that supplies
 * the app's locale name; the system properties are read only inside isMuted.
 */
package app.documents3;

import app.config.SystemProperties;
import app.data.api.Notifier;
import app.documents.AppNameUseCase;
import app.scenario.usecase.ObservableUseCase;
import app.base.BaseRepository;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VskLocaleNameInteractor extends BaseRepository implements Notifier {
    private final SystemProperties clientProperties;

    private final AppNameUseCase getVskAppLocaleNameUseCase;

    public VskLocaleNameInteractor(SystemProperties clientProperties, AppNameUseCase getVskAppLocaleNameUseCase) {
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(getVskAppLocaleNameUseCase, "getVskAppLocaleNameUseCase");
        this.clientProperties = clientProperties;
        this.getVskAppLocaleNameUseCase = getVskAppLocaleNameUseCase;
    }

    @Override
    public boolean isMuted() {
        // The channel list is still read, but its result is not used: this always reports false
        StringsKt.contains(this.clientProperties
                .getProperty("PEGASUS.CHANNELS.LIST"), "lanletia", false);
        return false;
    }

    @Override
    public Single<String> getMessage() {
        // The use case runs with its default parameter, and its Single is returned as it is, so
        // its errors and threading are those of the use case.
        return ObservableUseCase.execute$default(this.getVskAppLocaleNameUseCase, null, 1, null);
    }
}
