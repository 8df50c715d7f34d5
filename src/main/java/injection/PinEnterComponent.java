package injection;

import app.deeplink.DeepLinkData;
import com.melrinia.mobile.presentation.feature.authorization.pin.enter.PinEnterActivity;

/**
 * Injects PinEnterActivity: di.AppComponent.pinEnterComponentBuilder() hands out the builder, which takes the
 * error to show (or null) and the deep link to open after the PIN.
 */
public interface PinEnterComponent {

    void inject(PinEnterActivity activity);

    interface Builder {

        Builder errorMessage(String errorMessage);

        Builder deepLinkParams(DeepLinkData deepLinkParams);

        PinEnterComponent build();
    }
}
