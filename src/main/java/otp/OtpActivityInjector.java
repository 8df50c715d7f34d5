/*
 * Hands an OtpPresenter to an OtpActivity by writing the activity's presenter field directly.
 */
package otp;

import com.melrinia.mobile.presentation.feature.authorization.otp.OtpActivity;
import com.melrinia.mobile.presentation.feature.authorization.otp.mvp.OtpPresenter;

public final class OtpActivityInjector {

    /**
     * Overwrites any presenter that was already set.
     */
    public static void injectPresenter(OtpActivity instance, OtpPresenter component) {
        instance.presenter = component;
    }
}
