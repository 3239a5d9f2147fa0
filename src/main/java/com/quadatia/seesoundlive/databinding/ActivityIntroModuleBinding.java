/*
 * Binds the intro-module screen layout, a CoordinatorLayout root, to its app bar, collapsing
 * toolbar, module RecyclerView and toolbar. Both inflate overloads inflate the layout, attach the
 * root only when asked, and pass it to bind. bind looks the four views up in a fixed order and
 * builds the binding only if all are present. Otherwise it throws with the resource name of the
 * first missing id.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quadatia.seesoundlive.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls after all
 * four lookups succeed.
 */
public final class ActivityIntroModuleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView moduleRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityIntroModuleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerView moduleRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.moduleRecyclerView = moduleRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, because attachToRoot is false. Attaching happens
    // below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_intro_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroModuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and lands on the throw below, where id names the
    // view that was not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The RecyclerView is returned without an adapter or layout manager set here; the caller
      // must configure it before it shows items.
      id = R.id.moduleRecyclerView;
      RecyclerView moduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moduleRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four views are found. A root that is not a CoordinatorLayout fails
      // at this cast with ClassCastException.
      return new ActivityIntroModuleBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          moduleRecyclerView, toolbar);
    }
    // getResourceName gives the package:id/entry form for the failing id, for example one ending
    // in :id/moduleRecyclerView. It throws Resources.NotFoundException for an id these resources
    // do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
