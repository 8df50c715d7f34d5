/*
 * Implements ShareRights by delegating to two injected collaborators. The two password methods
 * forward to the validator. The two key methods each wrap their arguments in a request object and
 * run it through an executor obtained from the device source. Results are returned unchanged,
 * either as the validator's values or as the RxJava Completable and Single from the executors. The
 * class holds no state beyond the collaborators, so its methods can be called in any order.
 */
package app.documents3;

import app.auth.password.PasswordRequirements;
import app.auth.password.PasswordValidateResult;
import app.auth.password.PasswordValidator;

import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import app.data.api.ShareRights;

import app.base.BaseRepository;


import app.request.KeyCreateRequest;
import app.request.SigningKeyRequest;

import api.response.KeyStatusHolder;

import app.model.DeviceSource;

public final class CloudKeysInteractor extends BaseRepository implements ShareRights {

    /**
     * Supplies the key request executors: getDisplay runs the signing-key request and getDevice
     * runs the key-creation request.
     */
    private final DeviceSource cloudKeysRepository;
    private final PasswordValidator passwordValidator;

    public CloudKeysInteractor(DeviceSource cloudKeysRepository, PasswordValidator passwordValidator) {
        Intrinsics.checkNotNullParameter(cloudKeysRepository, "cloudKeysRepository");
        Intrinsics.checkNotNullParameter(passwordValidator, "passwordValidator");
        this.cloudKeysRepository = cloudKeysRepository;
        this.passwordValidator = passwordValidator;
    }

    @Override // app.data.api.ShareRights
    public PasswordRequirements getShareInfo() {
        // Returns the validator's required-password configuration as is; nothing is cached here,
        // so each call asks the validator again.
        return this.passwordValidator.loadRequiredConfig();
    }

    @Override // app.data.api.ShareRights
    public PasswordValidateResult getShareLink(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        // The password is passed through unchanged, and the whole result comes from the validator.
        return this.passwordValidator.validate(password);
    }

    @Override // app.data.api.ShareRights
    public Completable revokeShare(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // Only the key id goes into the SigningKeyRequest, and the executor's Completable is
        // returned directly.
        return this.cloudKeysRepository.getDisplay().execute(new SigningKeyRequest(keyId));
    }

    @Override // app.data.api.ShareRights
    public Single<KeyStatusHolder> listRights(String keyId, String keyName, String keyPassword) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(keyName, "keyName");
        Intrinsics.checkNotNullParameter(keyPassword, "keyPassword");
        KeyCreateRequest keyCreateRequest = new KeyCreateRequest(keyId, keyName, keyPassword);
        // The executor's result is cast to a raw Single, so a different type fails here with
        // ClassCastException, while a wrong element type only fails where KeyStatusHolder is read.
        return (Single) this.cloudKeysRepository.getDevice().execute(keyCreateRequest);
    }
}
