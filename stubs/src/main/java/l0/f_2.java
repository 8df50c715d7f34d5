// Stand-in: l0.f_2 is androidx.collection.LongSparseArray under a shortened name; its short members
// hand on to it: b clear, h get, k keyAt, l put, m remove, o size, q valueAt.
package l0;

import androidx.collection.LongSparseArray;

public class f_2<E> extends LongSparseArray<E> {

    /** clear */
    public void b() {
        clear();
    }

    /** get */
    public E h(long key) {
        return get(key);
    }

    /** keyAt */
    public long k(int index) {
        return keyAt(index);
    }

    /** put */
    public void l(long key, E value) {
        put(key, value);
    }

    /** remove */
    public void m(long key) {
        remove(key);
    }

    /** size */
    public int o() {
        return size();
    }

    /** valueAt */
    public E q(int index) {
        return valueAt(index);
    }
}
