package pinreset;

import com.melrinia.mobile.presentation.feature.authorization.pin.reset.PinResetActivity;

/**
 * Injects the PIN change screen: its presenter takes the current PIN, which the screen reads from its
 * extras and hands to the builder (di.AppComponent.provideServiceLp()).
 */
public interface PinResetComponent {

    void inject(PinResetActivity activity);

    interface Builder {
        /** The current PIN, as the PIN settings screen confirmed it. */
        Builder argument(String oldPin);

        PinResetComponent build();
    }
}
