package app.data.api;

import lj0.z_2;

/**
 * Unlike the other interfaces in this package, this one does not extend BaseApi.
 */
public interface CountProvider {
    z_2<Integer> getCount();
}
