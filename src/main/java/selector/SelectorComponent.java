package selector;

import welrera.CreateEsAgreementStepFragment;

/**
 * The step manager's component for the agreement step of an e-signature request: injects its screen.
 * Instances come from ComponentProvider.getSelectorBuilder().
 */
public interface SelectorComponent {

    void inject(CreateEsAgreementStepFragment fragment);

    interface Builder {
        SelectorComponent build();
    }
}
