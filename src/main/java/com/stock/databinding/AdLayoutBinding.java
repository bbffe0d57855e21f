/*
 * View binding for ad_layout, whose root is itself the AdView, so the root and the adView field
 * hold the same view.
 */
package com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.stock.R;

public final class AdLayoutBinding implements ViewBinding {

  @NonNull
  private final AdView rootView;

  @NonNull
  public final AdView adView;

  private AdLayoutBinding(@NonNull AdView rootView, @NonNull AdView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @NonNull
  @Override
  public AdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens; the root is cast directly, so a root that is not an AdView throws
    // ClassCastException.
    AdView adView = (AdView) rootView;

    return new AdLayoutBinding((AdView) rootView, adView);
  }
}
