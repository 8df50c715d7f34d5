/*
 * Callback interface with one method, handle, which receives a single Event.
 */
package app.events3;

import app.events.Event;

public interface EventHandler {
    void handle(Event event);
}
