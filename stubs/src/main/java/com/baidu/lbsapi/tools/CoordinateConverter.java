/*
 * Stand-in for the Baidu panorama SDK's CoordinateConverter:
 * - MCConverter2LL: Mercator metres (ellipsoidal Mercator on the WGS-84 ellipsoid, the projection the
 *   panorama stand-in reports positions in) to BD-09 longitude/latitude;
 * - converter(COOR_TYPE_GCJ02, p): GCJ-02 longitude/latitude to BD-09.
 */
package com.baidu.lbsapi.tools;

public class CoordinateConverter {
    private static final double A = 6378137.0;
    private static final double E = 0.0818191908426215;
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public enum COOR_TYPE {
        COOR_TYPE_GCJ02
    }

    public static Point MCConverter2LL(double x, double y) {
        double t = Math.exp(-y / A);
        double phi = Math.PI / 2 - 2 * Math.atan(t);
        for (int i = 0; i < 15; i++) {
            double es = E * Math.sin(phi);
            double next = Math.PI / 2 - 2 * Math.atan(t * Math.pow((1 - es) / (1 + es), E / 2));
            if (Math.abs(next - phi) < 1e-12) {
                phi = next;
                break;
            }
            phi = next;
        }
        return new Point(Math.toDegrees(x / A), Math.toDegrees(phi));
    }

    public static Point converter(COOR_TYPE type, Point point) {
        double x = point.x;
        double y = point.y;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        return new Point(z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006);
    }
}
