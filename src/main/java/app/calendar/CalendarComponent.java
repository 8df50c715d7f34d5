package app.calendar;

/**
 * Handed out by di.AppComponent.calendarComponentBuilder(); no screen reaches it yet.
 */
public interface CalendarComponent {

    interface Builder {
    }
}
