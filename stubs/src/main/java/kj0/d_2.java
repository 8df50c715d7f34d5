// Stand-in: kj0.d_2 is Dagger's dagger.internal.Factory under a shortened name; it is also a
// Provider (javax.inject.Provider) as the real Factory is a Provider.
package kj0;

import javax.inject.Provider;

public interface d_2<T> extends dagger.internal.Factory<T>, Provider<T> {
}
