/*
 * Empty marker interface that extends BaseMarker and adds no members.
 */
package app.markers;

public interface DetailMarker extends BaseMarker {
}
