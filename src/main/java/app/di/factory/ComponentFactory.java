/*
 * Builder takes an EmailParam through the chainable withConfig, and create() returns a factory
 * whose accept takes an EmailDialogFragment.
 */
package app.di.factory;

import app.email.param.EmailParam;
import app.email.dialog.EmailDialogFragment;

public interface ComponentFactory {

    public interface Builder {
        ComponentFactory create();

        Builder withConfig(EmailParam componentConfig);
    }

    void accept(EmailDialogFragment emailDialogFragment);
}
