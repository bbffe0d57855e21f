/*
 * Supplies the display traits for an unchanged value: the STABLE type, an empty prefix so no sign
 * is shown, and a color from the dogeGreen resource.
 */
package com.stock;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class StableDirection implements ChangeDirection {
    private final Context context;

    public StableDirection(Context context) {
        this.context = context;
    }

    @Override
    public ChangeType getType() {
        return ChangeType.STABLE;
    }

    @Override
    public int getColor() {
        return ContextCompat.getColor(context, R.color.dogeGreen);
    }

    @Override
    public String getPrefix() {
        return "";
    }
}
