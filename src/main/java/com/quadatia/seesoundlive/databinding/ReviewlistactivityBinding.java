/*
 * Wraps the reviewlistactivity layout, a CoordinatorLayout root, in a ReviewlistactivityBinding.
 * It exposes the app bar, the toolbar, the gridFilesList ListView, the noFilesFoundTxt text view
 * and two LinearLayouts. inflate creates the tree and passes the root to bind, which resolves all
 * six children by id in order and builds no binding when any is missing. Unlike the header-row
 * binding, reviewListLayout here is a child found by id, not the root.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quadatia.seesoundlive.R;

public final class ReviewlistactivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ListView gridFilesList;

  @NonNull
  public final LinearLayout nestedScrollBar;

  @NonNull
  public final TextView noFilesFoundTxt;

  @NonNull
  public final LinearLayout reviewListLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, which fills every argument with
   * a non-null view.
   */
  private ReviewlistactivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ListView gridFilesList,
      @NonNull LinearLayout nestedScrollBar, @NonNull TextView noFilesFoundTxt,
      @NonNull LinearLayout reviewListLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.gridFilesList = gridFilesList;
    this.nestedScrollBar = nestedScrollBar;
    this.noFilesFoundTxt = noFilesFoundTxt;
    this.reviewListLayout = reviewListLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewlistactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewlistactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the CoordinatorLayout itself, which bind casts. When
    // attachToParent is true, that root is then added to parent, which must not be null in that
    // case.
    View root = inflater.inflate(R.layout.reviewlistactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewlistactivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run appbar, gridFilesList, nestedScrollBar, noFilesFoundTxt, reviewListLayout,
    // toolbar. A break leaves id on the first view not found; for example, id is R.id.toolbar when
    // only the toolbar is absent.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.gridFilesList;
      ListView gridFilesList = ViewBindings.findChildViewById(rootView, id);
      if (gridFilesList == null) {
        break missingId;
      }

      id = R.id.nestedScrollBar;
      LinearLayout nestedScrollBar = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollBar == null) {
        break missingId;
      }

      id = R.id.noFilesFoundTxt;
      TextView noFilesFoundTxt = ViewBindings.findChildViewById(rootView, id);
      if (noFilesFoundTxt == null) {
        break missingId;
      }

      id = R.id.reviewListLayout;
      LinearLayout reviewListLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewListLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout at the top of the layout; any other root type throws
      // ClassCastException.
      return new ReviewlistactivityBinding((CoordinatorLayout) rootView, appbar, gridFilesList,
          nestedScrollBar, noFilesFoundTxt, reviewListLayout, toolbar);
    }
    // This converts the failing id to its resource name for the message. If the id were unknown to
    // rootView's resources, a Resources.NotFoundException would surface instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
