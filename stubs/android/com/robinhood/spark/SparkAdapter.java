/*
 * Stand-in for com.robinhood.spark.SparkAdapter (Robinhood's spark library, served by no registry
 * reached here): only the members that this app calls, written from its callers.
 */
package com.robinhood.spark;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * The points of a SparkView: getCount() points, each with its y value.
 */
public abstract class SparkAdapter {

  private final DataSetObservable observable = new DataSetObservable();

  public abstract int getCount();

  public abstract Object getItem(int index);

  public abstract float getY(int index);

  public void notifyDataSetChanged() {
    observable.notifyChanged();
  }

  public void registerDataSetObserver(DataSetObserver observer) {
    observable.registerObserver(observer);
  }

  public void unregisterDataSetObserver(DataSetObserver observer) {
    observable.unregisterObserver(observer);
  }
}
