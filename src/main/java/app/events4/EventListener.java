/*
 * Callback contract for receiving Event objects, plus a factory that produces new listeners.
 */
package app.events4;

import app.events.Event;

public interface EventListener {

    void onEvent(Event event);

    interface ListenerFactory {
        EventListener create();
    }
}
