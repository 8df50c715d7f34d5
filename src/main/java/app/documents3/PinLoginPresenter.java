/*
 * Logs a user in with a PIN and manages fingerprint protection of that PIN. getKeyEntry picks a
 * path at each subscription. If a migrated session is stored, CredentialsMigrator turns it into
 * device credentials using the PIN, a password login runs, and on success SaveCredentialsAction
 * stores the credentials under the PIN and clears the migrated data. Otherwise the PIN is
 * validated, the stored device credentials are loaded with it, and the same login runs without
 * saving. Both paths yield a DeviceCredentialsAndToken, and wrong PINs report the attempts left.
 */
package app.documents3;

import com.melrinia.mobile.App;

import app.account.DeviceCredentials;
import app.account.DeviceCredentialsAndToken;
import app.account.MigratedDeviceCredentials;
import app.credentials.migration.CredentialsMigrator;
import app.credentials.store.PinCredentialStore;
import app.crypto.DecryptionException;
import app.data.api.KeyStoreApi;
import app.security.ApplicationState;
import app.documents.ClearSecureDataUseCase;
import app.documents.PinValidation;
import app.documents.ValidatePinUseCase;
import app.fingerprint.FingerprintAuthCallback;
import app.fingerprint.FingerprintProcessor;
import app.fingerprint.CryptoKeyType;
import app.util.ActivityResultHelper;
import app.model.Counter;
import app.scenario.usecase.CompletableUseCase;
import app.secrets.PreviousInternalIdStorage;
import app.security.FingerprintSettings;
import app.storage.InternalIdStorage;
import app.storage.PinStorage;
import app.storage.PreviousCredentialsStorage;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import java.security.GeneralSecurityException;

public final class PinLoginPresenter implements KeyStoreApi {

	/**
	 * Source of the stored PIN: isKeyStoreOpen requires hasPin, and setKeyProtection passes the
	 * result of getPin to the fingerprint processor.
	 */
	private final PinStorage encryptedPinStorage;
	private final ClearSecureDataUseCase disableFingerprintUseCase;
	private final FingerprintProcessor fingerprintProcessor;
	/**
	 * Fingerprint flag read by isKeyStoreOpen and AccountCredentialsMapper and written by
	 * SaveCredentialsAction.
	 */
	private final FingerprintSettings settings;
	private final ValidatePinUseCase validatePinUseCase;
	private final SessionAuthenticator authInteractor;
	private final PinCredentialStore deviceCredentialsStorage;
	private final InternalIdStorage internalIdStorage;
	/**
	 * Migrated session data. Whether it holds credentials decides which login path getKeyEntry
	 * takes, and SaveCredentialsAction clears it after a successful migrated login.
	 */
	private final PreviousCredentialsStorage migratedSessionStorage;
	private final CredentialsMigrator previousSessionDataEncryptUseCase;
	/**
	 * Wrong-PIN counter: getCount feeds the attempts left in countWrongPin, getTotal backs
	 * getKeyCount, and closeKeyStore resets it.
	 */
	private final Counter pinErrorCountRepository;
	private final PreviousInternalIdStorage previousInternalIdStorage;

	public PinLoginPresenter(PinStorage encryptedByFingerPinStorage,
						  ClearSecureDataUseCase disableFingerprintUseCase,
						  FingerprintProcessor fingerprintProcessor,
						  FingerprintSettings settings,
						  ValidatePinUseCase validatePinUseCase,
						  SessionAuthenticator authInteractor,
						  PinCredentialStore deviceCredentialsStorage,
						  InternalIdStorage internalIdStorage,
						  PreviousCredentialsStorage migratedSessionStorage,
						  CredentialsMigrator previousSessionDataEncryptUseCase,
						  Counter pinErrorCountRepository,
						  PreviousInternalIdStorage previousInternalIdStorage
	) {
		Intrinsics.checkNotNullParameter(encryptedByFingerPinStorage, "encryptedByFingerPinStorage");
		Intrinsics.checkNotNullParameter(disableFingerprintUseCase, "disableFingerprintUseCase");
		Intrinsics.checkNotNullParameter(fingerprintProcessor, "fingerprintProcessor");
		Intrinsics.checkNotNullParameter(settings, "settings");
		Intrinsics.checkNotNullParameter(validatePinUseCase, "validatePinUseCase");
		Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
		Intrinsics.checkNotNullParameter(deviceCredentialsStorage, "deviceCredentialsStorage");
		Intrinsics.checkNotNullParameter(internalIdStorage, "internalIdStorage");
		Intrinsics.checkNotNullParameter(migratedSessionStorage, "migratedSessionStorage");
		Intrinsics.checkNotNullParameter(previousSessionDataEncryptUseCase, "previousSessionDataEncryptUseCase");
		Intrinsics.checkNotNullParameter(pinErrorCountRepository, "pinErrorCountRepository");
		Intrinsics.checkNotNullParameter(previousInternalIdStorage, "previousInternalIdStorage");

		this.encryptedPinStorage = encryptedByFingerPinStorage;
		this.disableFingerprintUseCase = disableFingerprintUseCase;
		this.fingerprintProcessor = fingerprintProcessor;
		this.settings = settings;
		this.validatePinUseCase = validatePinUseCase;
		this.authInteractor = authInteractor;
		this.deviceCredentialsStorage = deviceCredentialsStorage;
		this.internalIdStorage = internalIdStorage;
		this.migratedSessionStorage = migratedSessionStorage;
		this.previousSessionDataEncryptUseCase = previousSessionDataEncryptUseCase;
		this.pinErrorCountRepository = pinErrorCountRepository;
		this.previousInternalIdStorage = previousInternalIdStorage;
	}

	// True when a migrated session exists and it had fingerprint login turned on.
	private final boolean hasEncryptedSession() {
		MigratedDeviceCredentials credentials;
		boolean hasCredentials = migratedSessionStorage.hasCredentials();
		boolean result = false;
		if (hasCredentials) {
			credentials = migratedSessionStorage.getCredentials();
			// Stored credentials that come back null count as no fingerprint.
			if ((credentials != null ? credentials.getUseFingerprint() : false))
				result = true;
		}
		return result;
	}

	/**
	 * Migrated path: the PIN turns the migrated session into device credentials, those log in by
	 * password, and only a successful login saves them under the PIN.
	 */
	private final Single<DeviceCredentialsAndToken> loginMigratedSession(final String pin) {
		Single migrated = previousSessionDataEncryptUseCase.migrate(
				CredentialsMigrator.Pin.of(CredentialsMigrator.Pin.validate(pin))
		);
		final class CredentialsLogin extends Lambda<SingleSource<? extends DeviceCredentialsAndToken>> implements Function1<DeviceCredentials, SingleSource<? extends DeviceCredentialsAndToken>> {
			CredentialsLogin() {
				super(1);
			}

			private static final void callVoid(Function1 function, Object value) { Intrinsics.checkNotNullParameter(function, "$tmp0"); function.invoke(value); }
			private static final DeviceCredentialsAndToken callForResult(Function1 function, Object value) { Intrinsics.checkNotNullParameter(function, "$tmp0"); Intrinsics.checkNotNullParameter(value, "p0"); return (DeviceCredentialsAndToken)function.invoke(value); }

			@Override
			public final SingleSource<? extends DeviceCredentialsAndToken> invoke(DeviceCredentials deviceCredentials) {
				Intrinsics.checkNotNullParameter(deviceCredentials, "deviceCredentials");
				// Login errors are translated by AuthErrorMapper and never pass through
				// countWrongPin, so they carry no attempts-left count.
				Single accountToken = errormapping.ErrorMappingKt.mapErrors(
						authInteractor.loginWithPassword(
								deviceCredentials.getInternalId(),
								deviceCredentials.getPassword()
						),
						AuthErrorMapper.INSTANCE);
				Function1 saveAction = new SaveCredentialsAction(PinLoginPresenter.this, pin, deviceCredentials);
				// doOnSuccess runs before map, so the credentials are saved and the migrated data
				// cleared before the result is built. If the login fails, nothing is saved and the
				// migrated session stays for the next try. An exception thrown while saving fails
				// the Single.
				Single saved = accountToken.doOnSuccess((value) -> callVoid(saveAction, value));
				Function1 mapper = new AccountCredentialsMapper(deviceCredentials, PinLoginPresenter.this);
				// Built after the save, so the credential source reads the fingerprint flag that
				// SaveCredentialsAction just copied from the migrated session.
				return saved.map((value) -> callForResult(mapper, value));
			}
		}
		Function1 login = new CredentialsLogin();
		// Each device credentials value from migrate is turned into its own login Single through
		// CredentialsLogin.
		Single flatMapped = migrated.flatMap((value) -> flatMapResult(login, value));
		Intrinsics.checkNotNullExpressionValue(flatMapped, "flatMap(...)");
		return flatMapped;
	}

	private static final SingleSource flatMapResult(Function1 function, Object value) { Intrinsics.checkNotNullParameter(function, "$tmp0"); Intrinsics.checkNotNullParameter(value, "p0"); return (SingleSource)function.invoke(value); }
	/**
	 * Runs inside Single.defer, so hasCredentials is read when the Single is subscribed. A
	 * migrated session takes priority over stored credentials, and ActivityResultHelper.prepare is
	 * called only on that path, before its Single is built.
	 */
	private static final SingleSource deferredPinLogin(PinLoginPresenter presenter, String pin) { Intrinsics.checkNotNullParameter(presenter, "this$0"); Intrinsics.checkNotNullParameter(pin, "$pin"); Single<DeviceCredentialsAndToken> observable; if (presenter.migratedSessionStorage.hasCredentials()) { ActivityResultHelper.prepare(presenter); observable = presenter.loginMigratedSession(pin); } 	else 	{ observable = presenter.loginWithStoredCredentials(pin); } return observable; }

	/**
	 * Stored-credentials path: check the PIN, load the device credentials kept under it, then log
	 * in by password; nothing is saved afterwards.
	 */
	private final Single<DeviceCredentialsAndToken> loginWithStoredCredentials(final String pin) {
		PinLoginPresenter presenter = this;
		// onErrorResumeNext sits before flatMap, so only validation and loading failures reach
		// countWrongPin; a failing load surfaces as the error of toSingle.
		Single validated = validatePinUseCase.execute(new PinValidation.PinParams(pin))
				.toSingle(() -> getDeviceCredentials(presenter, pin))
				.onErrorResumeNext(error -> Single.error(countWrongPin(presenter, (Throwable) error)));
		final class DeviceCredentialsLogin extends Lambda<SingleSource<? extends DeviceCredentialsAndToken>> implements Function1<DeviceCredentials, SingleSource<? extends DeviceCredentialsAndToken>> {
			DeviceCredentialsLogin() {
				super(1);
			}

			private static final DeviceCredentialsAndToken callForResult(Function1 function, Object value) { Intrinsics.checkNotNullParameter(function, "$tmp0"); Intrinsics.checkNotNullParameter(value, "p0"); return (DeviceCredentialsAndToken)function.invoke(value); }

			@Override
			public final SingleSource<? extends DeviceCredentialsAndToken> invoke(DeviceCredentials deviceCredentials) {
				Intrinsics.checkNotNullParameter(deviceCredentials, "deviceCredentials");
				Single accountToken = errormapping.ErrorMappingKt.mapErrors(
						authInteractor.loginWithPassword(
								deviceCredentials.getInternalId(),
								deviceCredentials.getPassword()
						),
						PinErrorMapper.INSTANCE);
				// SessionCredentialsMapper leaves the credential source at its default, unlike the
				// migrated path.
				Function1 mapper = new SessionCredentialsMapper(deviceCredentials);
				return accountToken.map((value) -> callForResult(mapper, value));
			}
		}

		Function1 login = new DeviceCredentialsLogin();
		Single flatMapped = validated.flatMap((value) -> flatMapSession(login, value));
		Intrinsics.checkNotNullExpressionValue(flatMapped, "flatMap(...)");
		return flatMapped;
	}

	/**
	 * A wrong PIN (the credentials kept under it do not open) is counted, and its error then carries the attempts
	 * left (CodedException); other errors pass unchanged.
	 */
	private static Throwable countWrongPin(PinLoginPresenter presenter, Throwable error) {
		// Example: getKeyVersion returns 5, so with a count of 2 the CodedException carries 3.
		return error instanceof DecryptionException
				? new app.session.CodedException(presenter.getKeyVersion() - presenter.pinErrorCountRepository.getCount(), error)
				: error;
	}

	/**
	 * Loads the device credentials saved under this PIN; the declared DecryptionException is what
	 * countWrongPin turns into a CodedException.
	 */
	private static final DeviceCredentials getDeviceCredentials(PinLoginPresenter presenter, String pin) throws DecryptionException { Intrinsics.checkNotNullParameter(presenter, "this$0"); Intrinsics.checkNotNullParameter(pin, "$pin"); return presenter.deviceCredentialsStorage.load(pin); }

	private static final SingleSource flatMapSession(Function1 function, Object value) { Intrinsics.checkNotNullParameter(function, "$tmp0"); Intrinsics.checkNotNullParameter(value, "p0"); return (SingleSource)function.invoke(value); }
	/**
	 * These static accessors let SaveCredentialsAction and AccountCredentialsMapper reach the
	 * presenter's private fields and hasEncryptedSession.
	 */
	public static final SessionAuthenticator getAuthInteractor(PinLoginPresenter $this) { return $this.authInteractor; }
	public static final PinCredentialStore getDeviceCredentialsStorage(PinLoginPresenter $this) { return $this.deviceCredentialsStorage; }
	public static final InternalIdStorage getInternalIdStorage(PinLoginPresenter $this) { return $this.internalIdStorage; }
	public static final PreviousCredentialsStorage getMigratedSessionStorage(PinLoginPresenter $this) { return $this.migratedSessionStorage; }
	public static final PreviousInternalIdStorage getPreviousInternalIdStorage(PinLoginPresenter $this) { return $this.previousInternalIdStorage; }
	public static final FingerprintSettings getSettings(PinLoginPresenter $this) { return $this.settings; }
	public static final boolean hasActiveSession(PinLoginPresenter $this) { return $this.hasEncryptedSession(); }

	@Override
	public void closeKeyStore() {
		// Resets the wrong-PIN counter that countWrongPin reads.
		pinErrorCountRepository.reset();
	}

	@Override
	public void openKeyStore() {
		// Only logs out through the authenticator; no stored data is touched here.
		authInteractor.logout();
	}

	@Override
	public boolean isKeyStoreOpen() {
		// All three must hold: the app is authorized, fingerprint is in use either in the settings
		// or in a migrated session, and a PIN is stored.
		return ApplicationState.INSTANCE.isAuthorized(App.Companion.getInstance()) && (settings.isUseFingerprint() || hasEncryptedSession()) && encryptedPinStorage.hasPin();
	}

	@Override
	public Single<DeviceCredentialsAndToken> getKeyEntry(final String pin) {
		Intrinsics.checkNotNullParameter(pin, "pin");
		PinLoginPresenter presenter = this;
		// Deferring means the path is chosen anew on each subscription, from the storage state at
		// that moment rather than when getKeyEntry was called.
		Single observable = Single.defer(() -> deferredPinLogin(presenter, pin));
		Intrinsics.checkNotNullExpressionValue(observable, "defer(...)");
		return observable;
	}

	@Override
	public int getKeyCount() {
		// Returns the counter's total, which differs from the count that countWrongPin subtracts.
		return pinErrorCountRepository.getTotal();
	}

	@Override
	public int getKeyVersion() {
		// Fixed value that countWrongPin uses as the ceiling when it computes attempts left.
		return 5;
	}

	@Override
	public boolean isKeyValid() {
		return ApplicationState.INSTANCE.isAuthorized(App.Companion.getInstance());
	}

	@Override
	public void clearKeyStore() {
		// Stops the fingerprint processor without changing settings or stored PINs.
		fingerprintProcessor.cancel();
	}

	@Override
	public void setKeyProtection(FingerprintAuthCallback callback) throws GeneralSecurityException {
        Intrinsics.checkNotNullParameter(callback, "callback");
		try {
			fingerprintProcessor.protect(CryptoKeyType.DEFAULT, encryptedPinStorage.getPin(), callback);
		} catch (GeneralSecurityException e) {
			// the stored key can't be used any more, so fingerprint login is switched off
			fingerprintProcessor.cancel();
			// Runs the disable use case with its default arguments; the original exception is then
			// rethrown, so the caller still sees why setup failed.
			CompletableUseCase.execute$default(disableFingerprintUseCase, null, null, null, 7, null);
			throw e;
		}
    }
}
