/*
 * Routes to a CategoryFragment; the nested Builder takes a Parcelable extra before it builds the
 * router.
 */
package app.navigation.router;

import android.os.Parcelable;

import app.filter.category.CategoryFragment;

public interface ResultRouter {
    void routeTo(CategoryFragment fragment);

    interface Builder {
        Builder withExtra(Parcelable parcalable);

        ResultRouter build();
    }
}
