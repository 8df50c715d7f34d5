package app.collection;

import java.util.Collection;

/**
 * Collection type that also implements fl0.a_2. It declares no members itself.
 */
public interface ReadOnlyCollection<E> extends Collection<E>, fl0.a_2 {
}
