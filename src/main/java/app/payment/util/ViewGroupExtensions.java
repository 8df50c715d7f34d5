package app.payment.util;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** The child views of a ViewGroup, in order. */
public final class ViewGroupExtensions {
    private ViewGroupExtensions() {
    }

    public static final Iterable<View> getChildren(ViewGroup group) {
        List<View> children = new ArrayList<>(group.getChildCount());
        for (int i = 0; i < group.getChildCount(); i++) {
            children.add(group.getChildAt(i));
        }
        return children;
    }

    public static final Iterable<View> children(ViewGroup group) {
        return getChildren(group);
    }
}
