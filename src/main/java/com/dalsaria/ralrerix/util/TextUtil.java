/*
 * Provides small static helpers for null-safe equality, empty and blank text checks, and
 * formatting large counts and price ratios as short Chinese display strings.
 */
package com.dalsaria.ralrerix.util;

import java.math.RoundingMode;
import java.text.NumberFormat;

public class TextUtil {

    public static boolean isEquals(Object a, Object b) {

        // Two nulls count as equal; otherwise the first argument's equals decides.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEmpty(CharSequence str) {

        if (str == null || str.length() == 0)
            return true;
        else
            return false;
    }

    public static boolean isBlank(CharSequence str) {
        // Unlike isEmpty, whitespace-only text counts as blank, e.g. "  " is blank but not empty.
        return str == null || str.toString().trim().length() == 0;
    }

    public static String convertCount(int count) {
        if (count < 10000) {
            // Values below 10000, negatives included, are returned as plain digits.
            return String.valueOf(count);
        }
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(0);
        format.setRoundingMode(RoundingMode.UP);
        // Integer division truncates before formatting: 25000 gives "2万+", 30000 gives "3万",
        // 250000000 gives "2亿"; grouping commas are removed, so 12345678 gives "1234万+".
        if (count < 100000000) {
            if (count % 10000 == 0) {
                return format.format(count / 10000).replace(",", "") + "万";
            }
            return format.format(count / 10000).replace(",", "") + "万+";

        } else {
            return format.format(count / 100000000).replace(",", "") + "亿";
        }
    }

    public static String convertDiscount(Float oriPrice,Float currentPrice) {
        // Returns "" for a null or zero price, or when oriPrice is at least currentPrice;
        // otherwise 10 × oriPrice / currentPrice, e.g. 8 and 10 give "8.00折".
        if (oriPrice == null || currentPrice == null || oriPrice == 0.0f||currentPrice == 0.0f) {
            return "";
        }
        if (oriPrice >= currentPrice){
            return "";
        }
        return String.format("%.2f折", (10 * oriPrice) / currentPrice);
    }
}
