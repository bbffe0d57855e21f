/*
 * Gives typed access to the views of the content_main_loader layout, so callers use fields instead
 * of repeated id lookups. Both inflate methods create the layout and hand its root to bind. bind
 * finds every required view by id in a fixed order, and only then builds the object through the
 * private constructor, so a binding that is returned has every field set. bind can also wrap a
 * hierarchy inflated elsewhere. The ad area is exposed as its own AdLayoutBinding, and getRoot
 * returns the top ConstraintLayout.
 */
package com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.stock.R;

public final class ContentMainLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView detail4Label;

  @NonNull
  public final TextView detail4Text;

  @NonNull
  public final TextView detail5Label;

  @NonNull
  public final TextView detail5Text;

  @NonNull
  public final TextView detail6Label;

  @NonNull
  public final TextView detail6Text;

  @NonNull
  public final CheckBox fillCheckBox;

  @NonNull
  public final LinearLayout headlines;

  @NonNull
  public final RelativeLayout layoutChart;

  @NonNull
  public final View price;

  @NonNull
  public final CircularProgressBar priceCircularProgressBar;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final RelativeLayout priceLayout1;

  @NonNull
  public final View priceLayoutBottomSeparator;

  @NonNull
  public final View priceLayoutTop;

  @NonNull
  public final View sparkView;

  @NonNull
  public final ImageView stockTeaserImage;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private ContentMainLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdLayoutBinding adLayout, @NonNull LinearLayout cardLayout,
      @NonNull TextView detail4Label, @NonNull TextView detail4Text,
      @NonNull TextView detail5Label, @NonNull TextView detail5Text,
      @NonNull TextView detail6Label, @NonNull TextView detail6Text,
      @NonNull CheckBox fillCheckBox, @NonNull LinearLayout headlines,
      @NonNull RelativeLayout layoutChart, @NonNull View price,
      @NonNull CircularProgressBar priceCircularProgressBar, @NonNull RelativeLayout priceLayout,
      @NonNull RelativeLayout priceLayout1, @NonNull View priceLayoutBottomSeparator,
      @NonNull View priceLayoutTop, @NonNull View sparkView, @NonNull ImageView stockTeaserImage) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.cardLayout = cardLayout;
    this.detail4Label = detail4Label;
    this.detail4Text = detail4Text;
    this.detail5Label = detail5Label;
    this.detail5Text = detail5Text;
    this.detail6Label = detail6Label;
    this.detail6Text = detail6Text;
    this.fillCheckBox = fillCheckBox;
    this.headlines = headlines;
    this.layoutChart = layoutChart;
    this.price = price;
    this.priceCircularProgressBar = priceCircularProgressBar;
    this.priceLayout = priceLayout;
    this.priceLayout1 = priceLayout1;
    this.priceLayoutBottomSeparator = priceLayoutBottomSeparator;
    this.priceLayoutTop = priceLayoutTop;
    this.sparkView = sparkView;
    this.stockTeaserImage = stockTeaserImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can be resolved against it.
    // Attaching is done separately so that this call returns the layout's own root, which bind
    // needs, rather than the parent. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.content_main_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in declaration order and stops at the first one that is absent. Assigning
   * id before each lookup is what the error path reads.
   */
  @NonNull
  public static ContentMainLoaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A break out of this labeled block skips the return below and lands on the error code, so
    // that code runs only when some lookup returned null.
    missingId: {
      id = R.id.adLayout;
      View adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }
      // Delegates to the nested binding, which checks the ad area's own children and may throw the
      // same kind of error for one of them.
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.card_layout;
      LinearLayout cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.detail4_label;
      TextView detail4Label = rootView.findViewById(id);
      if (detail4Label == null) {
        break missingId;
      }

      id = R.id.detail4_text;
      TextView detail4Text = rootView.findViewById(id);
      if (detail4Text == null) {
        break missingId;
      }

      id = R.id.detail5_label;
      TextView detail5Label = rootView.findViewById(id);
      if (detail5Label == null) {
        break missingId;
      }

      id = R.id.detail5_text;
      TextView detail5Text = rootView.findViewById(id);
      if (detail5Text == null) {
        break missingId;
      }

      id = R.id.detail6_label;
      TextView detail6Label = rootView.findViewById(id);
      if (detail6Label == null) {
        break missingId;
      }

      id = R.id.detail6_text;
      TextView detail6Text = rootView.findViewById(id);
      if (detail6Text == null) {
        break missingId;
      }

      id = R.id.fillCheckBox;
      CheckBox fillCheckBox = rootView.findViewById(id);
      if (fillCheckBox == null) {
        break missingId;
      }

      id = R.id.headlines;
      LinearLayout headlines = rootView.findViewById(id);
      if (headlines == null) {
        break missingId;
      }

      id = R.id.layout_chart;
      RelativeLayout layoutChart = rootView.findViewById(id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.price;
      View price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceCircularProgressBar;
      CircularProgressBar priceCircularProgressBar = rootView.findViewById(id);
      if (priceCircularProgressBar == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      RelativeLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceLayout1;
      RelativeLayout priceLayout1 = rootView.findViewById(id);
      if (priceLayout1 == null) {
        break missingId;
      }

      id = R.id.price_layout_bottom_separator;
      View priceLayoutBottomSeparator = rootView.findViewById(id);
      if (priceLayoutBottomSeparator == null) {
        break missingId;
      }

      id = R.id.priceLayoutTop;
      View priceLayoutTop = rootView.findViewById(id);
      if (priceLayoutTop == null) {
        break missingId;
      }

      id = R.id.spark_view;
      View sparkView = rootView.findViewById(id);
      if (sparkView == null) {
        break missingId;
      }

      id = R.id.stock_teaser_image;
      ImageView stockTeaserImage = rootView.findViewById(id);
      if (stockTeaserImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when all the children were found.
      return new ContentMainLoaderBinding((ConstraintLayout) rootView, binding_adLayout, cardLayout,
          detail4Label, detail4Text, detail5Label, detail5Text, detail6Label, detail6Text,
          fillCheckBox, headlines, layoutChart, price, priceCircularProgressBar, priceLayout,
          priceLayout1, priceLayoutBottomSeparator, priceLayoutTop, sparkView, stockTeaserImage);
    }
    // Turns the numeric id into its full resource name, for example one ending in id/card_layout,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
