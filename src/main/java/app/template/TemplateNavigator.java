package app.template;

/**
 * Handed out by di.AppComponent.templateNavigatorBuilder(); no screen reaches it yet.
 */
public interface TemplateNavigator {

    interface TemplateBuilder {
    }
}
