/*
 * Binds a card-shaped list row holding a phoneme label and a practice date to typed fields, either
 * by inflating the row layout or by looking up children in an existing view. bind checks that both
 * text views exist and otherwise fails with the resource name of the missing one.
 */
package com.quadatia.seesoundlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadatia.seesoundlive.R;

public final class TestSubmissionListViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView phoneme;

  @NonNull
  public final TextView practiceDate;

  private TestSubmissionListViewBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView phoneme, @NonNull TextView practiceDate) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.phoneme = phoneme;
    this.practiceDate = practiceDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSubmissionListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestSubmissionListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attaching inside inflate would return the parent
    // instead of the row root that bind needs. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.test_submission_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestSubmissionListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The layout root is itself the card, so cardView and getRoot return the same object.
      CardView cardView = (CardView) rootView;

      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.phoneme;
      TextView phoneme = ViewBindings.findChildViewById(rootView, id);
      if (phoneme == null) {
        break missingId;
      }

      id = R.id.practice_date;
      TextView practiceDate = ViewBindings.findChildViewById(rootView, id);
      if (practiceDate == null) {
        break missingId;
      }

      return new TestSubmissionListViewBinding((CardView) rootView, cardView, phoneme,
          practiceDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
