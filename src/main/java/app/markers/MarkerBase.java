package app.markers;

/**
 * The root of the marker types (BaseMarker and those under it); declares no members.
 */
public interface MarkerBase {
}
