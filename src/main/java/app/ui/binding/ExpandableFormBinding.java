/*
 * Abstract binding for the expandable form layout. It exposes every view and included binding of
 * that layout as public final fields, and it declares two variables, a ClientInfo item and an
 * expanded flag, that a concrete subclass binds. Instances come from the static inflate methods,
 * which inflate expandable_form without a parent through the data binding library's
 * inflateInternal. The long constructor only stores what it is given. Several fields are bindings
 * of included layouts rather than plain views, so their content is set through their own setters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.document.status.ClientInfo;
import app.resources.Layouts;

public abstract class ExpandableFormBinding extends ViewDataBinding {
  /**
   * Nothing in this class reads or sets the checkboxes' checked state; callers work with them only
   * through these fields.
   */
  @NonNull
  public final MaterialCheckBox checkAll;

  @NonNull
  public final MaterialCheckBox checkSelected;

  @NonNull
  public final FrameLayout container;

  /**
   * headerBlock is a binding of an included layout rather than a view, so its content goes through
   * its own setters and its view through getRoot().
   */
  @NonNull
  public final PaymentSumBinding headerBlock;

  /**
   * DocumentCheckRowBinding rows take two titles and two values, through the same setters that
   * DocumentFormBinding calls on its doubleValueRow.
   */
  @NonNull
  public final DocumentCheckRowBinding rowDoubleFirst;

  /**
   * CaptionBase rows take a title and a value, as DocumentFormBinding's valueRow shows, and each
   * row keeps its own pending-binding state.
   */
  @NonNull
  public final CaptionBase rowValueFirst;

  /**
   * The three ExpandableListFrameLayout containers and the three RecyclerViews are only held here;
   * this class attaches no adapter and sets no expanded state on them.
   */
  @NonNull
  public final ExpandableListFrameLayout expandableFirst;

  @NonNull
  public final CaptionBase rowValueSecond;

  @NonNull
  public final ExpandableListFrameLayout expandableSecond;

  @NonNull
  public final ExpandableListFrameLayout expandableThird;

  @NonNull
  public final CaptionBase rowValueThird;

  /**
   * The divider fields are typed only as View, so only the View API (visibility, layout) can be
   * used through them without a cast.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final CaptionBase rowValueFourth;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final CaptionBase rowValueFifth;

  @NonNull
  public final CaptionBase rowValueSixth;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final CaptionBase rowValueSeventh;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references at once, so
   * changing groupOptional shows or hides its whole set together.
   */
  @NonNull
  public final Group groupOptional;

  /**
   * summaryView is another included-layout binding, so its pending bindings and root view belong
   * to that DocumentButtonsBinding.
   */
  @NonNull
  public final DocumentButtonsBinding summaryView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final CaptionBase rowValueEighth;

  @NonNull
  public final CaptionBase rowValueNinth;

  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  @NonNull
  public final RecyclerView recyclerThird;

  @NonNull
  public final View dividerFourth;

  @NonNull
  public final CaptionBase rowValueTenth;

  @NonNull
  public final CaptionBase rowValueEleventh;

  @NonNull
  public final DocumentCheckRowBinding rowDoubleSecond;

  @NonNull
  public final CaptionBase rowValueTwelfth;

  @NonNull
  public final CaptionBase rowValueThirteenth;

  @NonNull
  public final CaptionBase rowValueFourteenth;

  @NonNull
  public final View dividerFifth;

  @NonNull
  public final DocumentCheckRowBinding rowDoubleThird;

  @NonNull
  public final DocumentCheckRowBinding rowDoubleFourth;

  @NonNull
  public final CaptionBase rowValueFifteenth;

  @NonNull
  public final CaptionBase rowValueSixteenth;

  @NonNull
  public final CaptionBase rowValueSeventeenth;

  @NonNull
  public final CaptionBase rowValueEighteenth;

  @NonNull
  public final CaptionBase rowValueNineteenth;

  @NonNull
  public final CaptionBase rowValueTwentieth;

  @NonNull
  public final CaptionBase rowValueTwentyFirst;

  @NonNull
  public final DocumentCheckRowBinding rowDoubleFifth;

  @NonNull
  public final CaptionBase rowValueTwentySecond;

  /**
   * titleText and subtitleText are plain TextViews; this class gives them no text.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CaptionBase rowValueTwentyThird;

  @NonNull
  public final CaptionBase rowValueTwentyFourth;

  @NonNull
  public final CaptionBase rowValueTwentyFifth;

  @NonNull
  public final CaptionBase rowValueTwentySixth;

  @NonNull
  public final CaptionBase rowValueTwentySeventh;

  @NonNull
  public final DocumentCheckRowBinding rowDoubleSixth;

  @NonNull
  public final CaptionBase rowValueTwentyEighth;

  @NonNull
  public final CaptionBase rowValueTwentyNinth;

  @NonNull
  public final DocumentCheckRowBinding rowDoubleSeventh;

  @NonNull
  public final CaptionBase rowValueThirtieth;

  @NonNull
  public final CaptionBase rowValueThirtyFirst;

  @NonNull
  public final CaptionBase rowValueThirtySecond;

  @NonNull
  public final DocumentCheckRowBinding rowDoubleEighth;

  @NonNull
  public final CaptionBase rowValueThirtyThird;

  @NonNull
  public final View dividerSixth;

  @NonNull
  public final CaptionBase rowValueThirtyFourth;

  /**
   * Backing fields for the two bound variables; both are null until they are assigned. mExpanded
   * is a boxed Boolean, so code reading it must allow for null instead of unboxing it directly.
   */
  protected ClientInfo mItem;

  protected Boolean mExpanded;

  /**
   * Views are matched to fields only by parameter position, and many parameters share a type, so
   * passing two CaptionBase rows in swapped positions still compiles but binds the wrong views.
   */
  protected ExpandableFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkAll, MaterialCheckBox checkSelected, FrameLayout container,
      PaymentSumBinding headerBlock, DocumentCheckRowBinding rowDoubleFirst,
      CaptionBase rowValueFirst, ExpandableListFrameLayout expandableFirst,
      CaptionBase rowValueSecond, ExpandableListFrameLayout expandableSecond,
      ExpandableListFrameLayout expandableThird, CaptionBase rowValueThird, View dividerFirst,
      CaptionBase rowValueFourth, View dividerSecond, CaptionBase rowValueFifth,
      CaptionBase rowValueSixth, View dividerThird, CaptionBase rowValueSeventh,
      Group groupOptional, DocumentButtonsBinding summaryView, LinearLayout listContainer,
      CaptionBase rowValueEighth, CaptionBase rowValueNinth, RecyclerView recyclerFirst,
      RecyclerView recyclerSecond, RecyclerView recyclerThird, View dividerFourth,
      CaptionBase rowValueTenth, CaptionBase rowValueEleventh,
      DocumentCheckRowBinding rowDoubleSecond, CaptionBase rowValueTwelfth,
      CaptionBase rowValueThirteenth, CaptionBase rowValueFourteenth, View dividerFifth,
      DocumentCheckRowBinding rowDoubleThird, DocumentCheckRowBinding rowDoubleFourth,
      CaptionBase rowValueFifteenth, CaptionBase rowValueSixteenth,
      CaptionBase rowValueSeventeenth, CaptionBase rowValueEighteenth,
      CaptionBase rowValueNineteenth, CaptionBase rowValueTwentieth, CaptionBase rowValueTwentyFirst,
      DocumentCheckRowBinding rowDoubleFifth, CaptionBase rowValueTwentySecond, TextView titleText,
      TextView subtitleText, CaptionBase rowValueTwentyThird, CaptionBase rowValueTwentyFourth,
      CaptionBase rowValueTwentyFifth, CaptionBase rowValueTwentySixth,
      CaptionBase rowValueTwentySeventh, DocumentCheckRowBinding rowDoubleSixth,
      CaptionBase rowValueTwentyEighth, CaptionBase rowValueTwentyNinth,
      DocumentCheckRowBinding rowDoubleSeventh, CaptionBase rowValueThirtieth,
      CaptionBase rowValueThirtyFirst, CaptionBase rowValueThirtySecond,
      DocumentCheckRowBinding rowDoubleEighth, CaptionBase rowValueThirtyThird, View dividerSixth,
      CaptionBase rowValueThirtyFourth) {
    // The local field count tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.checkSelected = checkSelected;
    this.container = container;
    this.headerBlock = headerBlock;
    this.rowDoubleFirst = rowDoubleFirst;
    this.rowValueFirst = rowValueFirst;
    this.expandableFirst = expandableFirst;
    this.rowValueSecond = rowValueSecond;
    this.expandableSecond = expandableSecond;
    this.expandableThird = expandableThird;
    this.rowValueThird = rowValueThird;
    this.dividerFirst = dividerFirst;
    this.rowValueFourth = rowValueFourth;
    this.dividerSecond = dividerSecond;
    this.rowValueFifth = rowValueFifth;
    this.rowValueSixth = rowValueSixth;
    this.dividerThird = dividerThird;
    this.rowValueSeventh = rowValueSeventh;
    this.groupOptional = groupOptional;
    this.summaryView = summaryView;
    this.listContainer = listContainer;
    this.rowValueEighth = rowValueEighth;
    this.rowValueNinth = rowValueNinth;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.recyclerThird = recyclerThird;
    this.dividerFourth = dividerFourth;
    this.rowValueTenth = rowValueTenth;
    this.rowValueEleventh = rowValueEleventh;
    this.rowDoubleSecond = rowDoubleSecond;
    this.rowValueTwelfth = rowValueTwelfth;
    this.rowValueThirteenth = rowValueThirteenth;
    this.rowValueFourteenth = rowValueFourteenth;
    this.dividerFifth = dividerFifth;
    this.rowDoubleThird = rowDoubleThird;
    this.rowDoubleFourth = rowDoubleFourth;
    this.rowValueFifteenth = rowValueFifteenth;
    this.rowValueSixteenth = rowValueSixteenth;
    this.rowValueSeventeenth = rowValueSeventeenth;
    this.rowValueEighteenth = rowValueEighteenth;
    this.rowValueNineteenth = rowValueNineteenth;
    this.rowValueTwentieth = rowValueTwentieth;
    this.rowValueTwentyFirst = rowValueTwentyFirst;
    this.rowDoubleFifth = rowDoubleFifth;
    this.rowValueTwentySecond = rowValueTwentySecond;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rowValueTwentyThird = rowValueTwentyThird;
    this.rowValueTwentyFourth = rowValueTwentyFourth;
    this.rowValueTwentyFifth = rowValueTwentyFifth;
    this.rowValueTwentySixth = rowValueTwentySixth;
    this.rowValueTwentySeventh = rowValueTwentySeventh;
    this.rowDoubleSixth = rowDoubleSixth;
    this.rowValueTwentyEighth = rowValueTwentyEighth;
    this.rowValueTwentyNinth = rowValueTwentyNinth;
    this.rowDoubleSeventh = rowDoubleSeventh;
    this.rowValueThirtieth = rowValueThirtieth;
    this.rowValueThirtyFirst = rowValueThirtyFirst;
    this.rowValueThirtySecond = rowValueThirtySecond;
    this.rowDoubleEighth = rowDoubleEighth;
    this.rowValueThirtyThird = rowValueThirtyThird;
    this.dividerSixth = dividerSixth;
    this.rowValueThirtyFourth = rowValueThirtyFourth;
  }

  /**
   * Both setters accept null; how the value is stored and when a rebind is scheduled is left to
   * the concrete subclass.
   */
  public abstract void setItem(@Nullable ClientInfo item);

  public abstract void setExpanded(@Nullable Boolean expanded);

  @NonNull
  public static ExpandableFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the root gets no layout params from
    // a parent and must be added to a container by the caller.
    return ViewDataBinding.<ExpandableFormBinding>inflateInternal(inflater, Layouts.expandable_form, null, false, component);
  }
}
