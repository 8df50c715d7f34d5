// Stand-in: fl0.a_2 is kotlin.jvm.internal.markers.KMappedMarker under a shortened name: the marker of
// read-only collection types; it is one.
package fl0;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface a_2 extends KMappedMarker {
}
