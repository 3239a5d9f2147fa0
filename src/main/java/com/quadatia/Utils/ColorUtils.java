/*
 * Color lookups: colorFor maps small integers to fixed opaque ARGB colors, and colorMap is a table
 * of RGB triples indexed by intensity.
 */
package com.quadatia.Utils;

public class ColorUtils {

    public static int colorFor(int number) {

        // Cases 1 to 7 each have their own color; 0, negatives and anything above 7 fall to the
        // default.
        switch (number) {
            case 1:
                // The leading ff is the alpha byte, so each color here and the default are fully
                // opaque.
                return 0xff1ff4ac;
            case 2:
                return 0xff123456;
            case 3:
                return 0xff343456;
            case 4:
                return 0xff563456;
            case 5:
                return 0xff873f56;
            case 6:
                return 0xff56b7f1;
            case 7:
                return 0xfff57f17;
            default:
                return 0xff00c853;
        }
    }

    /**
     * 65 rows of red, green and blue values, with valid indices 0 to 64. Rows 0 to 63 run from
     * dark blue through cyan, green and yellow to dark red, and row 64 is white. final fixes only
     * the array reference, so rows can still be overwritten.
     */
    public static final int[][] colorMap = new int[][]{
            {0, 0, 128},
            {0, 0, 144},
            {0, 0, 160},
            {0, 0, 176},
            {0, 0, 192},
            {0, 0, 208},
            {0, 0, 225},
            {0, 0, 241},
            {0, 2, 255},
            {0, 18, 255},
            {0, 34, 255},
            {0, 51, 255},
            {0, 67, 255},
            {0, 83, 255},
            {0, 99, 255},
            {0, 115, 255},
            {0, 132, 255},
            {0, 148, 255},
            {0, 164, 255},
            {0, 180, 255},
            {0, 196, 255},
            {0, 212, 255},
            {0, 229, 255},
            {0, 245, 255},
            {6, 255, 249},
            {22, 255, 233},
            {38, 255, 217},
            {55, 255, 200},
            {71, 255, 184},
            {87, 255, 168},
            {103, 255, 152},
            {119, 255, 136},
            {136, 255, 119},
            {152, 255, 103},
            {168, 255, 87},
            {184, 255, 71},
            {200, 255, 55},
            {217, 255, 38},
            {233, 255, 22},
            {249, 255, 6},
            {255, 245, 0},
            {255, 229, 0},
            {255, 212, 0},
            {255, 196, 0},
            {255, 180, 0},
            {255, 164, 0},
            {255, 148, 0},
            {255, 132, 0},
            {255, 115, 0},
            {255, 99, 0},
            {255, 83, 0},
            {255, 67, 0},
            {255, 51, 0},
            {255, 34, 0},
            {255, 18, 0},
            {255, 2, 0},
            {241, 0, 0},
            {225, 0, 0},
            {208, 0, 0},
            {192, 0, 0},
            {176, 0, 0},
            {160, 0, 0},
            {144, 0, 0},
            {128, 0, 0},
            {255, 255, 255}
    };
}
