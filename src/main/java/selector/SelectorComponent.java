package selector;

import welrera.CreateBradaBexStepFragment;

/**
 * The step manager's component for the agreement step of an e-signature request: injects its screen.
 * Instances come from ComponentProvider.getSelectorBuilder().
 */
public interface SelectorComponent {

    void inject(CreateBradaBexStepFragment fragment);

    interface Builder {
        SelectorComponent build();
    }
}
