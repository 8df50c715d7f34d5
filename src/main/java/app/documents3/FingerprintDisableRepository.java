/*
 * Implements LoginApi with a login check and a PIN change that moves the stored device credentials
 * from the old PIN to the new one and then runs the secure-data clearing use case. loginWithPin
 * builds a lazy chain of three steps: load with the old PIN, save with the new PIN, then clear.
 * Nothing runs until the returned Completable is subscribed, and a failed load stops the chain
 * before anything is saved or cleared.
 */
package app.documents3;

import app.credentials.store.PinCredentialStore;
import app.crypto.DecryptionException;
import app.data.api.LoginApi;
import app.documents.ClearSecureDataUseCase;
import app.base.BaseRepository;
import app.security.ApplicationState;
import app.scenario.usecase.CompletableUseCase;
import com.melrinia.mobile.App;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FingerprintDisableRepository extends BaseRepository implements LoginApi {

    private final ClearSecureDataUseCase disableFingerprintUseCase;
    private final PinCredentialStore deviceCredentialsStorage;

    public FingerprintDisableRepository(ClearSecureDataUseCase disableFingerprintUseCase, PinCredentialStore deviceCredentialsStorage) {
        super();
        Intrinsics.checkNotNullParameter(disableFingerprintUseCase, "disableFingerprintUseCase");
        Intrinsics.checkNotNullParameter(deviceCredentialsStorage, "deviceCredentialsStorage");
        this.disableFingerprintUseCase = disableFingerprintUseCase;
        this.deviceCredentialsStorage = deviceCredentialsStorage;
    }

    /**
     * Adapts a Kotlin function to the RxJava map callback and casts the result to Unit.
     */
    private static final kotlin.Unit mapToUnit(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (kotlin.Unit) function.invoke(value);
    }

    /**
     * Adapts a Kotlin function to the RxJava success callback and discards its result.
     */
    private static final void consumeVoid(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    @Override
    public boolean isLoggedIn() {
        // Reads the shared application state with the application context; no repository state is
        // involved.
        return ApplicationState.INSTANCE.isAuthorized(App.Companion.getContext());
    }

    // Re-saves the device credentials under the new PIN, then disables fingerprint sign-in.
    @Override
    public Completable loginWithPin(String oldPin, String newPin) {
        Intrinsics.checkNotNullParameter(oldPin, "oldPin");
        Intrinsics.checkNotNullParameter(newPin, "newPin");
        final class SaveCredentials extends Lambda<kotlin.Unit> implements Function1<DeviceCredentialsHolder, kotlin.Unit> {

            SaveCredentials() {
                super(1);
            }

            @Override
            public final kotlin.Unit invoke(DeviceCredentialsHolder info) {
                Intrinsics.checkNotNullParameter(info, "info");
                // The credentials are saved under newPin exactly as they were loaded, and because
                // this runs inside the map step, an exception from save ends the chain in error
                // and skips the clearing step.
                deviceCredentialsStorage.save(newPin, info.getDeviceCredentials());
                return kotlin.Unit.INSTANCE;
            }
        }

        final class ClearSecureData extends Lambda<kotlin.Unit> implements Function1<kotlin.Unit, kotlin.Unit> {

            ClearSecureData() {
                super(1);
            }

            @Override
            public final kotlin.Unit invoke(kotlin.Unit unit) {
                // The use case starts with its default arguments, and its outcome is not part of
                // the returned Completable.
                CompletableUseCase.execute$default(disableFingerprintUseCase, null, null, null, 7, null);
                return kotlin.Unit.INSTANCE;
            }
        }

        FingerprintDisableRepository repository = this;

        // fromCallable defers the load until subscription, and a DecryptionException thrown by the
        // load becomes the Single's error.
        Single credentialsInfo = Single.fromCallable(() -> createDeviceCredentialsInfo(repository, oldPin));
        Function1<DeviceCredentialsHolder, kotlin.Unit> saveCredentials = new SaveCredentials();
        Function1<kotlin.Unit, kotlin.Unit> clearSecureData = new ClearSecureData();
        // Order matters: the save must succeed before doOnSuccess runs the clearing, and
        // ignoreElement keeps only completion or error.
        Completable loginWithPin = credentialsInfo.map(o -> mapToUnit(saveCredentials, o))
            .doOnSuccess(o -> consumeVoid(clearSecureData, o))
            .ignoreElement();
        Intrinsics.checkNotNullExpressionValue(loginWithPin, "ignoreElement(...)");
        return loginWithPin;
    }

    /**
     * Loads the credentials stored under oldPin and wraps them for the chain above.
     */
    private static DeviceCredentialsHolder createDeviceCredentialsInfo(FingerprintDisableRepository this$0, String oldPin) throws DecryptionException {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(oldPin, "$oldPin");
        return new DeviceCredentialsHolder(this$0.deviceCredentialsStorage.load(oldPin));
    }
}
