/*
 * Gives typed access to a LinearLayout screen holding a RecyclerView, a toolbar and a title text,
 * found by id in bind, with inflate helpers that pass the toolbar_recycler layout to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import app.resources.Layouts;
import app.resources.ResourceIds;

public final class ToolbarRecyclerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public final TextView titleText;

  private ToolbarRecyclerBinding(LinearLayout rootView, RecyclerView recyclerView,
      MaterialToolbar toolbar, TextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses the same labeled-block lookup as the other bindings: id tracks the current lookup, so the
   * exception names the first of recycler, toolbar and title that is missing.
   */
  public static ToolbarRecyclerBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three children are found; a different root
      // type throws ClassCastException.
      return new ToolbarRecyclerBinding((LinearLayout) rootView, recyclerView, toolbar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ToolbarRecyclerBinding inflate(LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  /**
   * attachToRoot stays false during inflation, so the returned view is the inflated root itself;
   * it is added to parent only when asked. A null parent requires attachToParent false, which is
   * what inflate passes.
   */
  public static ToolbarRecyclerBinding inflateAttached(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(Layouts.toolbar_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
