// Stand-in: pk0.a_2 is javax.inject.Provider under a shortened name.
package pk0;

public interface a_2<T> extends javax.inject.Provider<T> {

    /** The given provider as an a_2: itself when it already is one, else one that hands on to it. */
    @SuppressWarnings("unchecked")
    static <T> a_2<T> of(javax.inject.Provider<T> provider) {
        if (provider instanceof a_2) {
            return (a_2<T>) provider;
        }
        return provider::get;
    }
}
