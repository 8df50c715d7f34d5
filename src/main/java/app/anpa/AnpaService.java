package app.anpa;

/**
 * Handed out by di.AppComponent.anpaServiceBuilder(); no screen reaches it yet.
 */
public interface AnpaService {

    interface Builder {
    }
}
