/*
 * Gives typed access to a list screen under a LinearLayout root. The screen has an icon, a
 * RelativeLayout container, a RecyclerView, a fragment container, a swipe-to-refresh layout and a
 * toolbar. Each inflate call creates the view and finishes in bind, which searches for the six
 * children in a fixed order and builds the binding once all are found. The first id that cannot be
 * found is turned into its resource name and thrown in a NullPointerException, and later ids are
 * not searched.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.resources.Layouts;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTemplateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentTemplateListBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView icon,
      @NonNull RelativeLayout container, @NonNull RecyclerView list,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.container = container;
    this.list = list;
    this.fragmentContainer = fragmentContainer;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less shortcut: the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params. With false as the last argument
    // the inflater returns the root itself, which is what bind needs.
    View root = inflater.inflate(Layouts.fragmentTemplateList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so after a break the variable tells which view was
    // missing. For example, if the list is absent, id holds ResourceIds.templateList, and the icon
    // and container were already found.
    missingId: {
      id = ResourceIds.templateIcon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.templateContainer;
      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.templateList;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ResourceIds.fragmentContainer;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, so a
      // view can sit inside nested layouts and still be found.
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ResourceIds.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; this cast is the only check on it.
      return new FragmentTemplateListBinding((LinearLayout) rootView, icon, container, list,
          fragmentContainer, swipeRefresh, toolbar);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
