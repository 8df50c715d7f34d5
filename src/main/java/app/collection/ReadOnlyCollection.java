package app.collection;

import java.util.Collection;

/**
 * Collection type that also implements kotlin.jvm.internal.markers.KMappedMarker. It declares no members itself.
 */
public interface ReadOnlyCollection<E> extends Collection<E>, kotlin.jvm.internal.markers.KMappedMarker {
}
