package app.binding;

import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.adapters.ListenerUtil;

/**
 * Keeps the listener that a binding set on a view under a tag id, so that the next binding can take the old
 * one off (the data-binding library's ListenerUtil does the work).
 */
final class ViewTags {
    private ViewTags() {
    }

    /** Stores the new watcher and gives back the one stored before (null the first time). */
    static TextWatcher replaceTextWatcher(View view, TextWatcher watcher, int id) {
        return ListenerUtil.trackListener(view, watcher, id);
    }
}
