// Stand-in: kj0.d_2 is Dagger's dagger.internal.Factory under a shortened name; it is also a
// pk0.a_2 (javax.inject.Provider) as the real Factory is a Provider.
package kj0;

public interface d_2<T> extends dagger.internal.Factory<T>, pk0.a_2<T> {
}
