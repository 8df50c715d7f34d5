/*
 * Binds the activity_document_list layout. Its root is a SwipeRefreshLayout around a header with
 * back and close images, two fragment containers, a list with an empty-state text and a scroll
 * view. The one-argument inflate delegates to the three-argument form with no parent. That form
 * inflates unattached, attaches the root only when asked, and passes it to bind. bind checks nine
 * children by id in a fixed order and throws with the name of the first one missing. The root
 * itself fills both rootView and refreshLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.Layouts;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DocumentListBinding2 implements ViewBinding {
  /**
   * Also exposed publicly as refreshLayout; both fields hold the same instance.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final FragmentContainerView firstFragment;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final FragmentContainerView secondFragment;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  private DocumentListBinding2(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView closeImage,
      @NonNull FragmentContainerView firstFragment, @NonNull RelativeLayout headerLayout,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView listView,
      @NonNull FragmentContainerView secondFragment, @NonNull ScrollView scrollView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.firstFragment = firstFragment;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.secondFragment = secondFragment;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without parent layout params and is never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater; when the flag is true the root is
    // added below, which requires a non-null parent.
    View root = inflater.inflate(Layouts.activity_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentListBinding2 bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break out of this block leaves id naming the first
    // absent view.
    missingId: {
      id = ResourceIds.btn_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // closeImage is looked up under i_close and scrollView under vs_support. Renaming those ids
      // in the layout makes bind fail.
      id = ResourceIds.i_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = ResourceIds.first_fragment;
      FragmentContainerView firstFragment = ViewBindings.findChildViewById(rootView, id);
      if (firstFragment == null) {
        break missingId;
      }

      id = ResourceIds.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.lay_list;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = ResourceIds.second_fragment;
      FragmentContainerView secondFragment = ViewBindings.findChildViewById(rootView, id);
      if (secondFragment == null) {
        break missingId;
      }

      id = ResourceIds.vs_support;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Needs no search because the root itself is the refresh layout. This cast throws
      // ClassCastException rather than the missing-id exception if the root has another type.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // The empty-state text is checked last, so a layout missing both it and an earlier view
      // reports the earlier one.
      id = ResourceIds.empty_list_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as refreshLayout.
      return new DocumentListBinding2((SwipeRefreshLayout) rootView, backImage, closeImage,
          firstFragment, headerLayout, contentLayout, listView, secondFragment, scrollView,
          refreshLayout, emptyText);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
