/*
 * View binding for the content_main layout, exposing each required child view and a nested
 * AdLayoutBinding as public final fields. bind resolves every id in a fixed order inside a
 * labelled block. Each step records the id before looking it up, so a break reports the first
 * absent view by its resource name. ActivityMainBinding reaches this binding through its content
 * field. UiUpdateFactoryImpl uses it to write price, priceChange, cap, date, time, volume, assets
 * and balance on each dogecoin update.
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
import com.robinhood.spark.SparkView;
import com.robinhood.ticker.TickerView;
import com.stock.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ContentMainBinding implements ViewBinding {

  /**
   * bind casts the incoming view to ConstraintLayout, so the top element of content_main must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included ad layout; its root and its adView are the same AdView
   * instance.
   */
  @NonNull
  public final AdLayoutBinding adLayout;

  /**
   * UiUpdateFactoryImpl writes the stored asset amount here with grouping, such as 1500 as
   * "1,500", or a dash when no positive amount is stored.
   */
  @NonNull
  public final TextView assets;

  @NonNull
  public final TextView assetsLabel;

  /**
   * Receives the price times the stored amount with a " $" suffix, or a dash when no positive
   * amount is stored.
   */
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final FancyButton btnAmount;

  /**
   * Receives the asset's market cap text on each dogecoin update.
   */
  @NonNull
  public final TextView cap;

  @NonNull
  public final TextView capLabel;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView currency;

  /**
   * date and time are filled from AppUtil.getCurrentDate and getCurrentTime at update time, not
   * from any field of the asset.
   */
  @NonNull
  public final TextView date;

  /**
   * UiUpdateFactoryImpl does not write the detail label and text pairs, and neither does anything
   * else in this document.
   */
  @NonNull
  public final TextView detail1Label;

  @NonNull
  public final TextView detail1Text;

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

  /**
   * TickerView from the Robinhood ticker library animates between characters in its configured
   * lists, which is why the update code sets a digit list before the price text.
   */
  @NonNull
  public final TickerView price;

  /**
   * After each update this holds the direction prefix plus the change text, tinted with the
   * direction's color.
   */
  @NonNull
  public final TextView priceChange;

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

  /**
   * SparkView from the Robinhood spark library draws a sparkline from the points its adapter
   * supplies.
   */
  @NonNull
  public final SparkView sparkView;

  @NonNull
  public final ImageView stockTeaserImage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvCountDown;

  /**
   * Holds the stock_volume format string filled with the asset's volume.
   */
  @NonNull
  public final TextView volume;

  private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull AdLayoutBinding adLayout,
      @NonNull TextView assets, @NonNull TextView assetsLabel, @NonNull TextView balance,
      @NonNull TextView balanceLabel, @NonNull FancyButton btnAmount, @NonNull TextView cap,
      @NonNull TextView capLabel, @NonNull LinearLayout cardLayout, @NonNull TextView currency,
      @NonNull TextView date, @NonNull TextView detail1Label, @NonNull TextView detail1Text,
      @NonNull TextView detail4Label, @NonNull TextView detail4Text,
      @NonNull TextView detail5Label, @NonNull TextView detail5Text,
      @NonNull TextView detail6Label, @NonNull TextView detail6Text,
      @NonNull CheckBox fillCheckBox, @NonNull LinearLayout headlines,
      @NonNull RelativeLayout layoutChart, @NonNull TickerView price,
      @NonNull TextView priceChange, @NonNull CircularProgressBar priceCircularProgressBar,
      @NonNull RelativeLayout priceLayout, @NonNull RelativeLayout priceLayout1,
      @NonNull View priceLayoutBottomSeparator, @NonNull View priceLayoutTop,
      @NonNull SparkView sparkView, @NonNull ImageView stockTeaserImage, @NonNull TextView time,
      @NonNull TextView tvCountDown, @NonNull TextView volume) {
    // Only bind calls this private constructor, and only after every lookup has returned a view,
    // so no field is ever null.
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.assets = assets;
    this.assetsLabel = assetsLabel;
    this.balance = balance;
    this.balanceLabel = balanceLabel;
    this.btnAmount = btnAmount;
    this.cap = cap;
    this.capLabel = capLabel;
    this.cardLayout = cardLayout;
    this.currency = currency;
    this.date = date;
    this.detail1Label = detail1Label;
    this.detail1Text = detail1Text;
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
    this.priceChange = priceChange;
    this.priceCircularProgressBar = priceCircularProgressBar;
    this.priceLayout = priceLayout;
    this.priceLayout1 = priceLayout1;
    this.priceLayoutBottomSeparator = priceLayoutBottomSeparator;
    this.priceLayoutTop = priceLayoutTop;
    this.sparkView = sparkView;
    this.stockTeaserImage = stockTeaserImage;
    this.time = time;
    this.tvCountDown = tvCountDown;
    this.volume = volume;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so bind receives the content_main
    // root; addView then attaches it.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress; after the block it is read only when a
    // lookup failed.
    int id;
    missingId: {
      id = R.id.adLayout;
      View adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }
      // Builds the nested binding at once, so a wrong root type fails before any remaining lookup.
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.assets;
      // findViewById is generic, so assigning its result to TextView casts it. A view of another
      // type with this id throws ClassCastException instead of reaching the missing-id path.
      TextView assets = rootView.findViewById(id);
      if (assets == null) {
        break missingId;
      }

      id = R.id.assets_label;
      TextView assetsLabel = rootView.findViewById(id);
      if (assetsLabel == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance_label;
      TextView balanceLabel = rootView.findViewById(id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.btn_amount;
      FancyButton btnAmount = rootView.findViewById(id);
      if (btnAmount == null) {
        break missingId;
      }

      id = R.id.cap;
      TextView cap = rootView.findViewById(id);
      if (cap == null) {
        break missingId;
      }

      id = R.id.cap_label;
      TextView capLabel = rootView.findViewById(id);
      if (capLabel == null) {
        break missingId;
      }

      id = R.id.card_layout;
      LinearLayout cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = rootView.findViewById(id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.detail1_label;
      TextView detail1Label = rootView.findViewById(id);
      if (detail1Label == null) {
        break missingId;
      }

      id = R.id.detail1_text;
      TextView detail1Text = rootView.findViewById(id);
      if (detail1Text == null) {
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

      // When several views are absent, only the first one in this lookup order is named in the
      // error.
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
      TickerView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceChange;
      TextView priceChange = rootView.findViewById(id);
      if (priceChange == null) {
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

      // Fields typed as plain View, like this separator, accept any view with the id.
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
      SparkView sparkView = rootView.findViewById(id);
      if (sparkView == null) {
        break missingId;
      }

      id = R.id.stock_teaser_image;
      ImageView stockTeaserImage = rootView.findViewById(id);
      if (stockTeaserImage == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = rootView.findViewById(id);
      if (volume == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Many arguments share the TextView type, so
      // swapping two of them here would still compile but bind the wrong views.
      return new ContentMainBinding((ConstraintLayout) rootView, binding_adLayout, assets,
          assetsLabel, balance, balanceLabel, btnAmount, cap, capLabel, cardLayout, currency, date,
          detail1Label, detail1Text, detail4Label, detail4Text, detail5Label, detail5Text,
          detail6Label, detail6Text, fillCheckBox, headlines, layoutChart, price, priceChange,
          priceCircularProgressBar, priceLayout, priceLayout1, priceLayoutBottomSeparator,
          priceLayoutTop, sparkView, stockTeaserImage, time, tvCountDown, volume);
    }
    // Only a break lands here, with id still set to the view that was not found; getResourceName
    // gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
