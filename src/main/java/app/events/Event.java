package app.events;

/**
 * Something that happened in the app and is handed to the listeners and handlers of events
 * (app.events3.EventHandler, app.events4.EventListener).
 */
public interface Event {
}
