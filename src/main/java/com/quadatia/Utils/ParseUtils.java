package com.quadatia.Utils;

public class ParseUtils {

    /**
     * The integer in value (surrounding spaces ignored); 0 for null or anything not an integer.
     */
    public static int parInteger(String value) {
        if (value == null)
            return 0;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
