package app.requisites;

/**
 * Handed out by di.AppComponent.requisitesComponentBuilder(); no screen reaches it yet.
 */
public interface RequisitesComponent {

    interface Builder {
    }
}
