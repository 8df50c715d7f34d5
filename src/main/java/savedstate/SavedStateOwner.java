package savedstate;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * A lifecycle owner that also provides a registry of saved states.
 */
public interface SavedStateOwner extends LifecycleOwner {

    /**
     * Give access to registry of states
     */
    SavedStateRegistry getSavedStateRegistry();
}
