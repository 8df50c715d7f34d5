package feature;

import welrera.CreateEsOwnerDetailsStepFragment;

/**
 * The step manager's component for the owner-details step of an e-signature request: injects its screen.
 * Instances come from ComponentProvider.getPaymentBuilder().
 */
public interface PaymentComponent {

    void inject(CreateEsOwnerDetailsStepFragment fragment);

    interface Builder {
        PaymentComponent build();
    }
}
