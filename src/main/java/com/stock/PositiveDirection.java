/*
 * Supplies the display traits for an upward change: the POSITIVE type, a plus-sign prefix, and a
 * color resolved through the held context from the dogeGreen resource.
 */
package com.stock;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class PositiveDirection implements ChangeDirection {

    private final Context context;

    public PositiveDirection(Context context) {
        this.context = context;
    }

    @Override
    public ChangeType getType() {
        return ChangeType.POSITIVE;
    }

    @Override
    public int getColor() {
        return ContextCompat.getColor(context, R.color.dogeGreen);
    }

    @Override
    public String getPrefix() {
        return "+";
    }
}
