package callbacks;

import io.reactivex.functions.Action;

/**
 * What a use case does on success when its caller gives nothing: nothing.
 */
public final class DefaultSuccessAction implements Action {

    @Override
    public void run() {
    }
}
