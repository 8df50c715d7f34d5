/*
 * Holds typed references to the views of the document_list layout so that callers can use them
 * without their own lookups. The inflate overloads inflate the layout and pass its root to bind.
 * bind finds each of twenty-six required children by id, in a fixed order, and builds the binding
 * only if all of them are present. Otherwise it throws, naming the first missing id. Every field
 * is final and set once in the private constructor, so a binding always refers to the one view
 * tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.resources.Layouts;
import app.resources.ResourceIds;

/** @noinspection unused*/
public final class DocumentListBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. It is the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are non-null for any binding that exists, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton filterButton;

  @NonNull
  public final ImageButton sortButton;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final RecyclerView documentRecycler;

  @NonNull
  public final View listDivider;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  /**
   * Only bind calls this constructor, after every lookup has succeeded; it only stores each
   * reference.
   */
  private DocumentListBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull View topDivider, @NonNull LinearLayout contentLayout, @NonNull View separator,
      @NonNull ConstraintLayout constraintTop, @NonNull ConstraintLayout constraintBottom,
      @NonNull View bottomDivider, @NonNull EditText searchInput, @NonNull ImageButton backButton,
      @NonNull ImageButton filterButton, @NonNull ImageButton sortButton,
      @NonNull ImageView iconFirst, @NonNull ImageView iconSecond, @NonNull ImageView iconThird,
      @NonNull FrameLayout emptyContainer, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout loadingContainer, @NonNull RecyclerView documentRecycler,
      @NonNull View listDivider, @NonNull MaterialToolbar toolbar, @NonNull View toolbarDivider,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView countText,
      @NonNull TextView dateText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.topDivider = topDivider;
    this.contentLayout = contentLayout;
    this.separator = separator;
    this.constraintTop = constraintTop;
    this.constraintBottom = constraintBottom;
    this.bottomDivider = bottomDivider;
    this.searchInput = searchInput;
    this.backButton = backButton;
    this.filterButton = filterButton;
    this.sortButton = sortButton;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.emptyContainer = emptyContainer;
    this.progressBar = progressBar;
    this.loadingContainer = loadingContainer;
    this.documentRecycler = documentRecycler;
    this.listDivider = listDivider;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  /**
   * Returns the same root for the whole life of the binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and takes no layout params from a
   * container.
   */
  @NonNull
  public static DocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is then used to add the root.
   */
  @NonNull
  public static DocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself and
    // not the parent. A given parent still supplies layout params. Attaching is done by hand just
    // below.
    View root = inflater.inflate(Layouts.document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes through bind, so a layout lacking any required id fails here.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. rootView must be a RelativeLayout, or the
   * cast throws ClassCastException once all lookups have succeeded.
   */
  @NonNull
  public static DocumentListBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. The block ends in a
    // return, so a break is the only way to reach the code after it.
    missingId: {
      id = ResourceIds.app_bar_layout;
      // findChildViewById searches the descendants of rootView and returns null when none of them
      // has the id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ResourceIds.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = ResourceIds.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ResourceIds.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = ResourceIds.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = ResourceIds.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Example: if search_input is absent, id holds ResourceIds.search_input at the break, and
      // the message names that resource.
      id = ResourceIds.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ResourceIds.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ResourceIds.filter_button;
      ImageButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = ResourceIds.sort_button;
      ImageButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = ResourceIds.icon_first;
      ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = ResourceIds.icon_second;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = ResourceIds.icon_third;
      ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = ResourceIds.empty_container;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = ResourceIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.loading_container;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = ResourceIds.document_recycler;
      RecyclerView documentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (documentRecycler == null) {
        break missingId;
      }

      id = ResourceIds.list_divider;
      View listDivider = ViewBindings.findChildViewById(rootView, id);
      if (listDivider == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = ResourceIds.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ResourceIds.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ResourceIds.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all twenty-six views were found.
      return new DocumentListBinding((RelativeLayout) rootView, appBarLayout, topDivider,
          contentLayout, separator, constraintTop, constraintBottom, bottomDivider, searchInput,
          backButton, filterButton, sortButton, iconFirst, iconSecond, iconThird, emptyContainer,
          progressBar, loadingContainer, documentRecycler, listDivider, toolbar, toolbarDivider,
          titleText, subtitleText, countText, dateText, statusText);
    }
    // Converts the id into its resource name for the message; no binding is returned on this path.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding; the message ends with the resource name of
    // the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
