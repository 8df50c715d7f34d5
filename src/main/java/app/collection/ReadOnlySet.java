/*
 * Joins Set with ReadOnlyCollection and the Kotlin marker interface, declaring no members.
 */
package app.collection;

import java.util.Set;

public interface ReadOnlySet<E> extends Set<E>, ReadOnlyCollection<E>, kotlin.jvm.internal.markers.KMappedMarker {
}
