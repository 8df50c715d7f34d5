package app.di.factory;

import app.di.config.ComponentConfig;
import app.email.dialog.EmailDialogFragment;

public interface ComponentFactory {

    /**
     * withConfig returns the builder itself, so it chains before create().
     */
    public interface Builder {
        ComponentFactory create();

        Builder withConfig(ComponentConfig componentConfig);
    }

    void accept(EmailDialogFragment emailDialogFragment);
}
