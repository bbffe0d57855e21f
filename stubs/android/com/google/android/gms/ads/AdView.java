/*
 * Stand-in for Google Mobile Ads' AdView (an ad service, served by no registry reached here):
 * loading fetches nothing and shows a plain placeholder banner.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Real AdView extends ViewGroup.
 */
public class AdView extends AppCompatTextView {

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void loadAd(AdRequest adRequest) {
    setText("Ad");
  }
}
