/*
 * Binds the activity_splash layout: its RelativeLayout root, a RelativeLayout with id
 * updateAppView, and a nested UpdateAppLayoutBinding built from the included view with id
 * updateAppViewLayout. inflate creates the view tree and calls bind. bind finds both views, binds
 * the nested layout, and throws NullPointerException naming the first id it cannot find.
 */
package com.dorverel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorverel.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout updateAppView;

  /**
   * A child binding rather than a view; its own fields reach the views inside the included layout.
   */
  @NonNull
  public final UpdateAppLayoutBinding updateAppViewLayout;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout updateAppView,
      @NonNull UpdateAppLayoutBinding updateAppViewLayout) {
    this.rootView = rootView;
    this.updateAppView = updateAppView;
    this.updateAppViewLayout = updateAppViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachment happens afterwards, only if asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id naming the missing view.
    int id;
    missingId: {
      id = R.id.updateAppView;
      RelativeLayout updateAppView = ViewBindings.findChildViewById(rootView, id);
      if (updateAppView == null) {
        break missingId;
      }

      id = R.id.updateAppViewLayout;
      View updateAppViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateAppViewLayout == null) {
        break missingId;
      }
      // The nested bind can throw on its own, for a view absent inside update_app_layout. Its
      // message then names that inner id rather than one from this layout.
      UpdateAppLayoutBinding binding_updateAppViewLayout = UpdateAppLayoutBinding.bind(updateAppViewLayout);

      return new ActivitySplashBinding((RelativeLayout) rootView, updateAppView,
          binding_updateAppViewLayout);
    }
    // getResourceName turns the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
