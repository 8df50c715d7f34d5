/*
 * Empty interface extending RootMarker; it declares no methods.
 */
package app.markers;

public interface ExtendedCallback extends RootMarker {
}
