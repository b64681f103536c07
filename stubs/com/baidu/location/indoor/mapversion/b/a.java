/*
 * Stand-in for the Baidu location SDK's indoor floor-data store, as the app's files name it, which
 * no registry here serves: floors by name, each with its local grid and road network. Without the
 * native library (IndoorJni.a is false) no floor data is ever loaded, so b() finds none.
 */
package com.baidu.location.indoor.mapversion.b;

import java.util.HashMap;
import java.util.Map;

public class a {

    private static final a instance = new a();
    private final Map<String, d> floors = new HashMap<>();

    public static a a() {
        return instance;
    }

    /** The data of a floor, or null when none is loaded. */
    public synchronized d b(String floor) {
        return floors.get(floor);
    }

    /** A point of the local grid: x (a) and y (b). */
    public static class c {
        public double a;
        public double b;
    }

    /** The size of the road-network grid: width (g) and height (h). */
    public static class e {
        public double g;
        public double h;
    }

    /**
     * A floor: a local grid whose origin (a()) is at lon0/lat0, scale metres per degree, and its road
     * network g. a()/b() turn longitude/latitude into grid x/y, c()/d() turn them back.
     */
    public static class d {
        public short[][] g = new short[0][];
        public e f = new e();
        private final c origin = new c();
        private double lon0, lat0, scaleX = 1, scaleY = 1;
        private String coordType = "gcj02";

        public c a() {
            return origin;
        }

        public void a(String coordType) {
            this.coordType = coordType;
        }

        public double a(double lon) {
            return (lon - lon0) * scaleX;
        }

        public double b(double lat) {
            return (lat - lat0) * scaleY;
        }

        public double c(double x) {
            return x / scaleX + lon0;
        }

        public double d(double y) {
            return y / scaleY + lat0;
        }
    }
}
