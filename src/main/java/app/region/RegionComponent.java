package app.region;

/**
 * Handed out by di.AppComponent.regionComponent(); no screen reaches it yet.
 */
public interface RegionComponent {
}
