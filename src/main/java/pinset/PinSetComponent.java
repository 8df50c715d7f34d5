package pinset;

import app.deeplink.DeepLinkData;
import com.melrinia.mobile.presentation.feature.authorization.pin.set.PinSetActivity;

/**
 * Injects PinSetActivity: di.AppComponent.pinSetComponentBuilder() hands out the builder, which takes the bound
 * device's credentials and the deep link to open after log-in.
 */
public interface PinSetComponent {

    void inject(PinSetActivity activity);

    interface Builder {

        Builder screenParam(PinSetParams screenParam);

        Builder deepLinkParams(DeepLinkData deepLinkParams);

        PinSetComponent build();
    }
}
