/*
 * Turns the account token from a successful migrated-session login into a
 * DeviceCredentialsAndToken. It pairs the captured device credentials with the access token and
 * with a credential source built from the presenter's current fingerprint setting.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.DeviceCredentials;
import app.account.DeviceCredentialsAndToken;

import auth.token.model.AccountTokenResponse;

final class AccountCredentialsMapper extends Lambda<DeviceCredentialsAndToken> implements Function1<AccountTokenResponse, DeviceCredentialsAndToken> {
	final DeviceCredentials deviceCredentials;
	final PinLoginPresenter presenter;

	AccountCredentialsMapper(DeviceCredentials deviceCredentials, PinLoginPresenter presenter) {
		super(1);
		this.deviceCredentials = deviceCredentials;
		this.presenter = presenter;
	}

	public final DeviceCredentialsAndToken invoke(AccountTokenResponse accountToken) {
		Intrinsics.checkNotNullParameter(accountToken, "accountToken");
		// The fingerprint flag is read when invoke runs, not when the mapper is built, so it sees
		// the value SaveCredentialsAction wrote earlier in the same chain.
		return new DeviceCredentialsAndToken(deviceCredentials.getInternalId(), deviceCredentials.getPassword(), accountToken.getAccessToken(), new DeviceCredentialsAndToken.CredentialSource.ToggleCredentialSource(PinLoginPresenter.getSettings(presenter).isUseFingerprint()));
	}
}
