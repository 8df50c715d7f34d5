/*
 * Runs after a successful migrated-session login and moves that session into normal PIN storage.
 * It copies the migrated fingerprint flag into the settings, saves the device credentials under
 * the PIN, clears the migrated and previous-id storage, and records the internal id.
 */
package app.documents3;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.DeviceCredentials;
import app.credentials.store.PinCredentialStore;

import auth.token.model.AccountTokenResponse;

final class SaveCredentialsAction extends Lambda implements Function1 {
	final PinLoginPresenter presenter;
	final String pin;
	final DeviceCredentials deviceCredentials;

	SaveCredentialsAction(PinLoginPresenter presenter, String pin, DeviceCredentials deviceCredentials) {
		super(1);
		this.presenter = presenter;
		this.pin = pin;
		this.deviceCredentials = deviceCredentials;
	}

	public final void saveCredentials(AccountTokenResponse accountToken) {
		// This must come before the migrated storage is cleared, because hasActiveSession reads
		// that storage.
		PinLoginPresenter.getSettings(presenter).setUseFingerprint(PinLoginPresenter.hasActiveSession(presenter));
		PinCredentialStore store = PinLoginPresenter.getDeviceCredentialsStorage(presenter);
		String pinCode = pin;
		DeviceCredentials credentials = deviceCredentials;
		Intrinsics.checkNotNullExpressionValue(credentials, "$deviceCredentials");
		store.save(pinCode, credentials);
		PinLoginPresenter.getMigratedSessionStorage(presenter).clear();
		PinLoginPresenter.getPreviousInternalIdStorage(presenter).clear();
		PinLoginPresenter.getInternalIdStorage(presenter).saveInternalId(deviceCredentials.getInternalId());
	}

	public Object invoke(Object p1) {
		saveCredentials((AccountTokenResponse)p1);
		// Returning Unit lets doOnSuccess call the action as a plain Function1.
		return Unit.INSTANCE;
	}
}
