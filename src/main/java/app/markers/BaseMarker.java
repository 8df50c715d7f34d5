/*
 * Marker interface with no members of its own that extends MarkerBase.
 */
package app.markers;

public interface BaseMarker extends MarkerBase {
}
