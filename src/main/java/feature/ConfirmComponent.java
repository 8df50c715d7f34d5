package feature;

import welrera.CreateEsKeyDetailsStepFragment;

/**
 * The step manager's component for the key-details step of an e-signature request: injects its screen.
 * Instances come from ComponentProvider.getConfirmBuilder().
 */
public interface ConfirmComponent {

    void inject(CreateEsKeyDetailsStepFragment fragment);

    interface Builder {
        ConfirmComponent build();
    }
}
