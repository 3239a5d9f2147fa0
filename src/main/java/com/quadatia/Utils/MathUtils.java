package com.quadatia.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtils {

    /**
     * Rounds to 2 decimals, half up (e.g. 10.005 -> 10.01). NaN and infinities come back as they are.
     */
    public static double round(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value))
            return value;
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Parses value and rounds it to 2 decimals; 0 for null or a non-number.
     */
    public static double round(String value) {
        if (value == null)
            return 0;
        try {
            return round(Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * An amount in rupees (or dollars) as the gateway's smallest unit, e.g. 499.99 -> 49999.
     */
    public static long toPaisa(double amount) {
        return Math.round(amount * 100);
    }
}
