package app.about;

/**
 * Handed out by di.AppComponent.aboutComponentBuilder(); no screen reaches it yet.
 */
public interface AboutComponent {

    interface Builder {
    }
}
