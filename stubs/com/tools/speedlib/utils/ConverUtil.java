// Stand-in for the unserved com.tools.speedlib library: formats a bytes-per-second value.
package com.tools.speedlib.utils;

import java.util.Locale;

public class ConverUtil {
    private static final String[] UNITS = {"B/s", "KB/s", "MB/s", "GB/s"};

    /** Returns {number with 2 decimals, unit}, e.g. {"12.34", "MB/s"}. */
    public static String[] fomartSpeed(double bytesPerSecond) {
        double v = Math.max(0, bytesPerSecond);
        int u = 0;
        while (v >= 1024 && u < UNITS.length - 1) { v /= 1024; u++; }
        return new String[]{String.format(Locale.US, "%.2f", v), UNITS[u]};
    }
}
