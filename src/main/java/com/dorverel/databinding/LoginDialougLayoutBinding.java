/*
 * Inflates login_dialoug_layout and exposes its RelativeLayout root plus three child views: a
 * Button, an ImageView and a TextView. Each inflate variant leads into bind, which looks up the
 * three by id in a fixed order. bind builds the binding only when all three are found; otherwise
 * it throws NullPointerException with the resource name of the first one missing.
 */
package com.dorverel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverel.R;

public final class LoginDialougLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button LoginButton;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView newVersionTextView;

  private LoginDialougLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button LoginButton,
      @NonNull ImageView closeImageView, @NonNull TextView newVersionTextView) {
    this.rootView = rootView;
    this.LoginButton = LoginButton;
    this.closeImageView = closeImageView;
    this.newVersionTextView = newVersionTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialougLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialougLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the flag below decides whether to add the root to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.login_dialoug_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialougLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id naming the missing view.
    int id;
    // LoginButton is checked first, then closeImageView, then newVersionTextView; if the last two
    // are both absent, the message names closeImageView.
    missingId: {
      id = R.id.LoginButton;
      Button LoginButton = ViewBindings.findChildViewById(rootView, id);
      if (LoginButton == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.newVersionTextView;
      TextView newVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (newVersionTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or a ClassCastException is
      // thrown here.
      return new LoginDialougLayoutBinding((RelativeLayout) rootView, LoginButton, closeImageView,
          newVersionTextView);
    }
    // The message carries the full resource name of the absent view, such as
    // com.dorverel:id/closeImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
