/*
 * Listener contract that receives a CreateQrStepFragment through onChanged, with a nested Factory
 * that creates listeners.
 */
package listener.api;

import app.dortania.CreateQrStepFragment;

public interface ModelListener {

    interface Factory {
        ModelListener create();
    }

    void onChanged(CreateQrStepFragment step);
}
