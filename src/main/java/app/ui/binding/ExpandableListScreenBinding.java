/*
 * Abstract data-binding base for an expandable list screen, holding included row bindings (one
 * header and four two-text sections), three ExpandableListFrameLayout lists, a scroll container, a
 * progress bar and two text views. A generated subclass supplies the setters for the presenter and
 * context variables. The static inflate methods inflate the layout with no parent through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.ui.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;

import app.resources.Layouts;
import credit.screen.model.CreditInfoScreenModel;

public abstract class ExpandableListScreenBinding extends ViewDataBinding {

    // views
    public final DocumentCheckRowBinding headerSection;
    public final DualTextBinding firstSection;
    public final DualTextBinding secondSection;
    public final DualTextBinding thirdSection;
    public final DualTextBinding footerSection;
    public final ExpandableListFrameLayout firstList;
    public final ExpandableListFrameLayout secondList;
    public final ExpandableListFrameLayout thirdList;
    public final LinearLayout listContainer;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final TextView subtitleView;

    // presenter & context
    protected CreditInfoScreenModel presenter;
    /**
     * Variables stored by the subclass setters below; this class only declares them.
     */
    protected Context context;

    /**
     * Parameters arrive in a different order from the field declarations, for example scrollView
     * before headerSection; callers must match this order, since several parameters share a type
     * and a swap would still compile.
     */
    protected ExpandableListScreenBinding(Object component, View root, int fieldCount,
                                          DualTextBinding firstSection,
                                          DualTextBinding secondSection,
                                          DualTextBinding thirdSection,
                                          NestedScrollView scrollView,
                                          DocumentCheckRowBinding headerSection,
                                          ExpandableListFrameLayout firstList,
                                          ExpandableListFrameLayout secondList,
                                          ExpandableListFrameLayout thirdList,
                                          LinearLayout listContainer,
                                          DualTextBinding footerSection,
                                          ProgressBar progressBar,
                                          TextView titleView,
                                          TextView subtitleView) {

        super(component, root, fieldCount);
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.scrollView = scrollView;
        this.headerSection = headerSection;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.listContainer = listContainer;
        this.footerSection = footerSection;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setContext(Context context);
    public abstract void setPresenter(CreditInfoScreenModel presenter);

    public static ExpandableListScreenBinding inflate(LayoutInflater inflater) {
        // Uses the process-wide default component held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExpandableListScreenBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached, with no parent, and casts; if the layout's generated binding is not
        // this type the cast throws ClassCastException.
        return (ExpandableListScreenBinding) ViewDataBinding.inflateInternal(inflater, Layouts.expandableListScreen, null, false, component);
    }
}
