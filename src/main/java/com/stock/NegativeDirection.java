/*
 * Style for a falling price: it reports the NEGATIVE type, a red color resolved from the held
 * context on each call, and an empty prefix.
 */
package com.stock;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class NegativeDirection implements ChangeDirection {
    private final Context context;

    public NegativeDirection( Context context) {
        this.context = context;
    }

    @Override
    public ChangeType getType() {
        return ChangeType.NEGATIVE;
    }

    @Override
    public int getColor() {
        return ContextCompat.getColor(context, R.color.dogeRed);
    }

    @Override
    public String getPrefix() {
        return "";
    }

}
