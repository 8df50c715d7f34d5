/*
 * Turns the account token from a stored-credentials login into a DeviceCredentialsAndToken that
 * holds the captured internal id and password plus the access token.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.DeviceCredentials;
import app.account.DeviceCredentialsAndToken;

import auth.token.model.AccountTokenResponse;

final class SessionCredentialsMapper extends Lambda<DeviceCredentialsAndToken> implements Function1<AccountTokenResponse, DeviceCredentialsAndToken> {
	final DeviceCredentials deviceCredentials;

	SessionCredentialsMapper(DeviceCredentials deviceCredentials) {
		super(1);
		this.deviceCredentials = deviceCredentials;
	}

	/**
	 * Unlike AccountCredentialsMapper, this consults no fingerprint setting, so the result does
	 * not depend on FingerprintSettings.
	 */
	public final DeviceCredentialsAndToken invoke(AccountTokenResponse accountToken) {
		Intrinsics.checkNotNullParameter(accountToken, "accountToken");
		// the credential source is left to its default value
		return new DeviceCredentialsAndToken(
                deviceCredentials.getInternalId(),
                deviceCredentials.getPassword(),
                accountToken.getAccessToken(),
                null,
                8,
                null
        );
	}
}
