/*
 * Wraps the reviewlist_headerrow layout in a ReviewlistHeaderrowBinding. Its LinearLayout root
 * holds dateLayout, phonLayout and userLayout, the sortDate, sortPhon and sortUser ImageViews, the
 * views line1 and line2, and the filename, phoneme and username text views. inflate builds the
 * tree and passes the root to bind, which looks up these eleven children by id in a fixed order
 * and throws on the first one missing. reviewListLayout is not looked up; it is the root itself,
 * so getRoot() and reviewListLayout return the same object.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadatia.seesoundlive.R;

public final class ReviewlistHeaderrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView filename;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout phonLayout;

  @NonNull
  public final TextView phoneme;

  /**
   * Same object as rootView, typed as LinearLayout; it is not a separate child.
   */
  @NonNull
  public final LinearLayout reviewListLayout;

  @NonNull
  public final ImageView sortDate;

  @NonNull
  public final ImageView sortPhon;

  @NonNull
  public final ImageView sortUser;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView username;

  /**
   * Parameter order matches field order, and bind passes the root twice, as rootView and as
   * reviewListLayout.
   */
  private ReviewlistHeaderrowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateLayout, @NonNull TextView filename, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout phonLayout, @NonNull TextView phoneme,
      @NonNull LinearLayout reviewListLayout, @NonNull ImageView sortDate,
      @NonNull ImageView sortPhon, @NonNull ImageView sortUser, @NonNull LinearLayout userLayout,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.filename = filename;
    this.line1 = line1;
    this.line2 = line2;
    this.phonLayout = phonLayout;
    this.phoneme = phoneme;
    this.reviewListLayout = reviewListLayout;
    this.sortDate = sortDate;
    this.sortPhon = sortPhon;
    this.sortUser = sortUser;
    this.userLayout = userLayout;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewlistHeaderrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewlistHeaderrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater return the header row itself, with layout
    // params suited to parent. The optional addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.reviewlist_headerrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewlistHeaderrowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups go dateLayout, filename, line1, line2, phonLayout, phoneme, sortDate, sortPhon,
    // sortUser, userLayout, username. Worked case: if only sortPhon is missing, every lookup
    // through sortDate succeeds, the break leaves id at R.id.sortPhon, and sortUser, userLayout
    // and username are never checked.
    missingId: {
      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.phonLayout;
      LinearLayout phonLayout = ViewBindings.findChildViewById(rootView, id);
      if (phonLayout == null) {
        break missingId;
      }

      id = R.id.phoneme;
      TextView phoneme = ViewBindings.findChildViewById(rootView, id);
      if (phoneme == null) {
        break missingId;
      }

      // There is no lookup or id update here because the root is reused directly. This step can
      // never break out, and id keeps R.id.phoneme until sortDate overwrites it.
      LinearLayout reviewListLayout = (LinearLayout) rootView;

      id = R.id.sortDate;
      ImageView sortDate = ViewBindings.findChildViewById(rootView, id);
      if (sortDate == null) {
        break missingId;
      }

      id = R.id.sortPhon;
      ImageView sortPhon = ViewBindings.findChildViewById(rootView, id);
      if (sortPhon == null) {
        break missingId;
      }

      id = R.id.sortUser;
      ImageView sortUser = ViewBindings.findChildViewById(rootView, id);
      if (sortUser == null) {
        break missingId;
      }

      id = R.id.userLayout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeeded.
      return new ReviewlistHeaderrowBinding((LinearLayout) rootView, dateLayout, filename, line1,
          line2, phonLayout, phoneme, reviewListLayout, sortDate, sortPhon, sortUser, userLayout,
          username);
    }
    // getResourceName gives package:type/entry form, so a missing username yields Missing required
    // view with ID: com.quadatia.seesoundlive:id/username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
