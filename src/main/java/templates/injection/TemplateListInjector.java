/*
 * Assigns the presenter directly to the fragment's presenter field, replacing any presenter it
 * held before.
 */
package templates.injection;

import com.melrinia.mobile.presentation.feature.templates.list.TemplateListFragment;
import com.melrinia.mobile.presentation.feature.templates.list.mvp.TemplateListPresenter;

public final class TemplateListInjector {
    /**
     * A null fragment makes the assignment throw NullPointerException.
     */
    public static void injectPresenter(TemplateListFragment fragment, TemplateListPresenter presenter) {
        fragment.presenter = presenter;
    }
}
