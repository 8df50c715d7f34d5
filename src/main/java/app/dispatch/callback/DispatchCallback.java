package app.dispatch.callback;

import jalnevel.JalneVelFragment;

/**
 * Single-method callback that receives the JalneVelFragment.
 */
public interface DispatchCallback {
    void accept(JalneVelFragment jalneVelFragment);
}
