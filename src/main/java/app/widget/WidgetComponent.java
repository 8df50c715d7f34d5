package app.widget;

/**
 * Handed out by di.AppComponent.widgetComponent(); no screen reaches it yet.
 */
public interface WidgetComponent {
}
