/*
 * Binds update_app_layout, keeping its RelativeLayout root, two TextViews and an ImageView as
 * final fields. inflate creates the view tree and hands it to bind. bind is also called directly
 * on an already inflated view, as ActivitySplashBinding.bind does for its included layout. It
 * throws NullPointerException naming the first missing id if any lookup fails.
 */
package com.dorverel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverel.R;

public final class UpdateAppLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView enjoyTextView;

  @NonNull
  public final TextView newVersionTextView;

  /**
   * bind throws ClassCastException if the view with this id is not an ImageView.
   */
  @NonNull
  public final ImageView updateNowButton;

  private UpdateAppLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView enjoyTextView,
      @NonNull TextView newVersionTextView, @NonNull ImageView updateNowButton) {
    this.rootView = rootView;
    this.enjoyTextView = enjoyTextView;
    this.newVersionTextView = newVersionTextView;
    this.updateNowButton = updateNowButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params during inflation; the adding happens
    // below, and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.update_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id naming the missing view.
    int id;
    // Lookups go enjoyTextView, newVersionTextView, then updateNowButton, and bind stops at the
    // first that is null.
    missingId: {
      id = R.id.enjoyTextView;
      TextView enjoyTextView = ViewBindings.findChildViewById(rootView, id);
      if (enjoyTextView == null) {
        break missingId;
      }

      id = R.id.newVersionTextView;
      TextView newVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (newVersionTextView == null) {
        break missingId;
      }

      id = R.id.updateNowButton;
      ImageView updateNowButton = ViewBindings.findChildViewById(rootView, id);
      if (updateNowButton == null) {
        break missingId;
      }

      // When called from ActivitySplashBinding.bind, rootView is the included view, and this cast
      // needs it to be a RelativeLayout.
      return new UpdateAppLayoutBinding((RelativeLayout) rootView, enjoyTextView, newVersionTextView,
          updateNowButton);
    }
    // The message names the absent view by full resource name, such as com.dorverel:id/enjoyTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
