/*
 * Holds one mutable static view id for lookup elsewhere.
 */
package app.res;

public final class ViewIds {

    public static int viewId = 2131363322;
}
