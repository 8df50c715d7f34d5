/*
 * Exposes a validate entry point that accepts the running Application.
 */
package app.nativeload;

import android.app.Application;

public final class ApplicationValidator {

	public final void validate(Application application) {
	}

}
