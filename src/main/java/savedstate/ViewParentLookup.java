/*
 * Step function for walking up a view hierarchy: it returns the view's parent when that parent is
 * itself a View, otherwise null. A null result ends the generateSequence walk in
 * findViewTreeOwner.
 */
package savedstate;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewParentLookup extends Lambda<View> implements Function1<View, View> {
    public static final ViewParentLookup INSTANCE = new ViewParentLookup();

    ViewParentLookup() {
        super(1);
    }

    @Override
    public final View invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    }
}
