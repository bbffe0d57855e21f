package com.stock;

public interface ChangeDirection {

    /**
     * STABLE covers an unchanged value, besides the two signed directions.
     */
    enum ChangeType {POSITIVE, NEGATIVE, STABLE}

    ChangeType getType();

    /**
     * Returns a resolved color value, not a resource id.
     */
    int getColor();

    String getPrefix();

}
