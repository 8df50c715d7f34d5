package app.markers;

/**
 * The marker type that ExtendedCallback extends; declares no members.
 */
public interface RootMarker {
}
