package feature.component;

import ui.changepassword.ChangePasswordStepFragment;

/**
 * The step manager's component for the change-password step of a signing key: injects its screen.
 * Instances come from ComponentProvider.getAmountBuilder().
 */
public interface ItemComponent {

    void inject(ChangePasswordStepFragment fragment);

    interface Builder {
        ItemComponent build();
    }
}
