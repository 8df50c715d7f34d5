/*
 * Empty marker interface that extends BaseMarker, like DetailMarker.
 */
package app.markers;

public interface FinalMarker extends BaseMarker {
}
