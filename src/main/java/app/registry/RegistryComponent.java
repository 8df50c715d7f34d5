package app.registry;

/**
 * Handed out by di.AppComponent.registryComponentBuilder(); no screen reaches it yet.
 */
public interface RegistryComponent {

    interface Builder {
    }
}
