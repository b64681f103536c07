/*
 * Stand-in for the Baidu location SDK's IndoorJni (com.baidu.location.indoor.mapversion), the
 * binding to its native indoor map-matching library, which no registry here serves. There is no
 * native library here: a is false, so callers skip matching, and the calls match nothing.
 */
package com.baidu.location.indoor.mapversion;

public class IndoorJni {

    /** Whether the native library is loaded. */
    public static boolean a = false;

    /** Matches a local position to the road network: {x, y}, or {0, 0} for no match. */
    public static double[] setPfWf(double x, double y) {
        return new double[]{0, 0};
    }

    /** Loads a floor's road network. */
    public static void setRdnt(String floor, short[][] rdnt, double baseX, double baseY, int width, int height) {
    }

    /** Corrects an indoor position: {y, x}, or {0, 0} for no match. */
    public static double[] getPfFr(double y, double x) {
        return new double[]{0, 0};
    }

    /** Clears the matching state. */
    public static void resetPf() {
    }
}
