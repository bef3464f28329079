/*
 * Inflates the activity_contact_us layout and exposes nine of its child views as typed final
 * fields beside the RelativeLayout root. Both inflate overloads end in bind, which looks up each
 * view by id. bind builds the object only if every view is present; otherwise it throws
 * NullPointerException naming the first absent id. The fields are set once in the private
 * constructor, so a binding keeps pointing at the view tree it was bound to.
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

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to RelativeLayout, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView callImagesView;

  @NonNull
  public final TextView contactUsTitleTextView;

  @NonNull
  public final ImageView emailImageView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView telephoneTextView;

  @NonNull
  public final View topBarLine;

  @NonNull
  public final ImageView whatAppImageVie;

  private ActivityContactUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImageView,
      @NonNull ImageView callImagesView, @NonNull TextView contactUsTitleTextView,
      @NonNull ImageView emailImageView, @NonNull TextView emailTextView,
      @NonNull ImageView logoImageView, @NonNull TextView telephoneTextView,
      @NonNull View topBarLine, @NonNull ImageView whatAppImageVie) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.callImagesView = callImagesView;
    this.contactUsTitleTextView = contactUsTitleTextView;
    this.emailImageView = emailImageView;
    this.emailTextView = emailTextView;
    this.logoImageView = logoImageView;
    this.telephoneTextView = telephoneTextView;
    this.topBarLine = topBarLine;
    this.whatAppImageVie = whatAppImageVie;
  }

  /**
   * Returns the layout root held since construction; the public fields reach views inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but passing parent still lets it build layout
    // params suited to that parent. Attaching is done by hand below, so bind runs on the same root
    // either way.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id naming the missing view.
    int id;
    // Lookups run in field order, so the first missing view in this sequence is the one reported
    // even if several are absent.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.callImagesView;
      ImageView callImagesView = ViewBindings.findChildViewById(rootView, id);
      if (callImagesView == null) {
        break missingId;
      }

      id = R.id.contactUsTitleTextView;
      TextView contactUsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTitleTextView == null) {
        break missingId;
      }

      id = R.id.emailImageView;
      ImageView emailImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailImageView == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.telephoneTextView;
      TextView telephoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (telephoneTextView == null) {
        break missingId;
      }

      id = R.id.topBarLine;
      View topBarLine = ViewBindings.findChildViewById(rootView, id);
      if (topBarLine == null) {
        break missingId;
      }

      id = R.id.whatAppImageVie;
      ImageView whatAppImageVie = ViewBindings.findChildViewById(rootView, id);
      if (whatAppImageVie == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast assumes the layout's root is a
      // RelativeLayout.
      return new ActivityContactUsBinding((RelativeLayout) rootView, backImageView, callImagesView,
          contactUsTitleTextView, emailImageView, emailTextView, logoImageView, telephoneTextView,
          topBarLine, whatAppImageVie);
    }
    // The full resource name, such as com.dorverel:id/topBarLine, tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never receive a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
