package jalnevel.di;

import jalnevel.TaxCalendarFragment;

/**
 * Injects the tax calendar screen with its presenter (the task counts of its tabs).
 */
public interface TaxCalendarComponent {
    void inject(TaxCalendarFragment fragment);
}
