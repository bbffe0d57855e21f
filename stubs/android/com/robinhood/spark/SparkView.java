/*
 * Stand-in for com.robinhood.spark.SparkView (Robinhood's spark library, served by no registry
 * reached here): only the members that this app calls, written from its callers.
 */
package com.robinhood.spark;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the adapter's points as a line scaled to the view, filled below it when the fill type is
 * not 0.
 */
public class SparkView extends View {

  private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path path = new Path();
  private SparkAdapter adapter;
  private int fillType;

  private final DataSetObserver observer = new DataSetObserver() {
    @Override
    public void onChanged() {
      invalidate();
    }
  };

  public SparkView(Context context, AttributeSet attrs) {
    super(context, attrs);
    linePaint.setStyle(Paint.Style.STROKE);
    // The line width and both colours are fixed here and nothing is read from attrs, unlike the
    // library, whose constructor reads its styled attributes.
    linePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    linePaint.setColor(Color.rgb(0x8C, 0x76, 0x22));
    fillPaint.setColor(Color.argb(0x60, 0xC2, 0xA6, 0x33));
  }

  public SparkAdapter getAdapter() {
    return adapter;
  }

  public void setAdapter(SparkAdapter adapter) {
    if (this.adapter != null) {
      this.adapter.unregisterDataSetObserver(observer);
    }
    this.adapter = adapter;
    if (adapter != null) {
      adapter.registerDataSetObserver(observer);
    }
    invalidate();
  }

  public int getFillType() {
    return fillType;
  }

  public void setFillType(int fillType) {
    this.fillType = fillType;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int count = adapter == null ? 0 : adapter.getCount();
    if (count < 2) {
      return;
    }
    float min = Float.MAX_VALUE;
    float max = -Float.MAX_VALUE;
    for (int i = 0; i < count; i++) {
      min = Math.min(min, adapter.getY(i));
      max = Math.max(max, adapter.getY(i));
    }
    float inset = linePaint.getStrokeWidth();
    float height = getHeight() - 2 * inset;
    float scale = max > min ? height / (max - min) : 0;
    path.reset();
    for (int i = 0; i < count; i++) {
      float x = i * getWidth() / (float) (count - 1);
      float y = inset + height - (adapter.getY(i) - min) * scale;
      if (i == 0) {
        path.moveTo(x, y);
      } else {
        path.lineTo(x, y);
      }
    }
    // Any non-zero fill type fills from the line down to the bottom edge, whereas the library
    // fills up, down or toward zero by fill type.
    if (fillType != 0) {
      Path fill = new Path(path);
      fill.lineTo(getWidth(), getHeight());
      fill.lineTo(0, getHeight());
      fill.close();
      canvas.drawPath(fill, fillPaint);
    }
    canvas.drawPath(path, linePaint);
  }
}
