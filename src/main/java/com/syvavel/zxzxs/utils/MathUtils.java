/*
 * Static helpers for text-to-number filtering, random choices, float tolerance checks and 2D point
 * geometry; only the geometry methods share a type, the nested mutable Point, and the class keeps
 * no state.
 */
package com.syvavel.zxzxs.utils;

public class MathUtils {
    /**
     * Keeps digits, dots and minus signs in their order without checking that the result is a
     * valid number, so " a1-b.2 " yields "1-.2"; a blank string gives "0".
     */
    public static String convertToNum(String res) {
        res = res.trim();
        if (res == null || "".equals(res)) {
            return "0";
        }
        String cal = "";
        for (int i = 0; i < res.length(); i++) {
            if ((res.charAt(i) >= '0' && res.charAt(i) <= '9') || res.charAt(i) == '.' || (res.charAt(i) == '-')) {
                cal += res.charAt(i);
            }
        }
        return cal;
    }

    /**
     * Math.random() is below 1 and the cast truncates, so for non-negative bounds the result lies
     * from min up to max minus one; min 3, max 7 gives 3 to 6.
     */
    public static int randRange(int min, int max) {
        return (int) (min + (max - min) * Math.random());
    }

    /**
     * i is an integer from 0 to 99, so per 30 returns true for 30 of the 100 values; per 0 or less
     * never returns true, and per 100 or more always does.
     */
    public static boolean doProperty(int per) {
        int i = (int) (Math.random() * 100);
        if (i < per) {
            return true;
        }
        return false;
    }

    /**
     * An empty string returns true, and a sign or decimal point returns false.
     */
    public static boolean isNumeric(String S) {

        int i = S.length();

        while (--i >= 0) {
            if (!Character.isDigit(S.charAt(i))) {
                return false;
            }
        }
        return true;
    }


    public static boolean isFloatEquals(float f1, float f2) {
        if (isFloatZero(f1 - f2)) {
            return true;
        }
        return false;
    }

    public static boolean isFloatZero(float f) {
        float e = 0.00001f;
        float abs = Math.abs(f);
        if (abs < e) {
            return true;
        }
        return false;
    }

    /**
     * 求 p1、p2 连线的垂线上的两个解点，isS 为 true 时返回第一个，否则返回第二个
     */
    public static Point lineCrossoverPoint(Point p1, Point p2, float bl, float len, boolean isS) {

        Point point1 = new Point();
        Point point2 = new Point();

        float x1 = p1.x;
        float y1 = p1.y;
        float x2 = p2.x;
        float y2 = p2.y;

        float a1 = x2 - x1;
        float b1 = bl * a1;

        float a = y2 - y1;

        // k is the negative reciprocal of the p1-p2 slope, so y = k*x + c is perpendicular to
        // p1-p2; p1 and p2 must differ in both x and y, or k becomes infinite or zero.
        float k = -1 / (a / a1);

        // This c puts the line through (b1, b1): at x = b1, k*b1 + b1 - k*b1 = b1.
        float c = b1 - k * b1;

        double a2 = -2 * k * c;
        double dlta = k * 4 * k + len * 4 * (k * k + 1);
        double b2 = 2 * k * k + 1;


        // y3 is the larger root of the quadratic because b2 = 2k²+1 is positive, and each x is
        // recovered from the line equation.
        float y3 = (float) ((Math.sqrt(dlta) + a2) / b2);
        float x3 = (y3 - c) / k;

        float y4 = (float) ((a2 - Math.sqrt(dlta)) / b2);
        float x4 = (y4 - c) / k;

        if (y3 >= b1) {
            point1.x = x3;
            point1.y = y3;

            point2.x = x4;
            point2.y = y4;


        } else {
            point1.x = x4;
            point1.y = y4;

            point2.x = x3;
            point2.y = y3;
        }
        return isS ? point1 : point2;
    }

    /*
     * @param p1 目标点
     * @param c1 圆心
     * @param rotate 旋转角度
     */
    public static Point rotatePoint(Point p1, Point c1, float rotate) {
        // Rotates counterclockwise about c1 in a y-up frame: (1,0) about (0,0) by 90 degrees gives
        // about (0,1).
        float n_sin = (float) Math.sin(Math.toRadians(rotate));
        float n_cos = (float) Math.cos(Math.toRadians(rotate));

        float m_x = p1.x - c1.x;
        float m_y = p1.y - c1.y;
        float n_x = m_x * n_cos - m_y * n_sin + c1.x;
        float n_y = m_x * n_sin + m_y * n_cos + c1.y;
        return new Point(n_x, n_y);
    }

    public static class Point {
        float x = 0;
        float y = 0;

        public Point() {
        }

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public Point(float x, float y) {
            super();
            this.x = x;
            this.y = y;
        }

        @Override
        public String toString() {
            return "Point{" +
                    "x=" + x +
                    ", y=" + y +
                    '}';
        }
    }
}
