package app.component;

import app.deeplink.DeepLinkData;
import app.otp.OtpScreenParam;
import com.melrinia.mobile.presentation.feature.authorization.otp.OtpActivity;

/**
 * Injects OtpActivity: di.AppComponent.otpComponentBuilder() hands out the builder, which takes the log-in that
 * the code confirms and the deep link to open afterwards.
 */
public interface OtpComponent {

    void inject(OtpActivity activity);

    interface Builder {

        Builder screenParams(OtpScreenParam screenParams);

        Builder deepLinkParams(DeepLinkData deepLinkParams);

        OtpComponent build();
    }
}
