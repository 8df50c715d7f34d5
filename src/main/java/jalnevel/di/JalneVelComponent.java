package jalnevel.di;

import jalnevel.JalneVelFragment;

/**
 * Injects the tax calendar screen with its presenter (the task counts of its tabs).
 */
public interface JalneVelComponent {
    void inject(JalneVelFragment fragment);
}
