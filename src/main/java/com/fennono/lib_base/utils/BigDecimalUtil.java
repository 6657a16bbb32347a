/*
 * Decimal arithmetic helpers that parse operands into BigDecimal, apply one operation and return
 * the result as a BigDecimal, a double or a String. String overloads mostly treat null or empty
 * input as "0". Most methods catch any exception and fall back to zero ("0" for String results,
 * false for comparisons) instead of throwing. The double overloads go through Double.toString, so
 * that 0.1 enters as exactly 0.1 and not as its binary expansion. Rounding, where applied, is
 * ROUND_HALF_UP at a caller-given scale, and the two-argument div overloads use a scale of 10.
 */
package com.fennono.lib_base.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 由于Java的简单类型不能够精确的对浮点数进行运算，这个工具类提供精
 * 确的浮点数运算，包括加减乘除和四舍五入
 */

public class BigDecimalUtil {
    /**
     * Number of digits kept after the decimal point by the div overloads that take no scale
     * argument.
     */
    private static final int DEF_DIV_SCALE = 10;

    /**
     * Sums exactly with no rounding, and the result takes the larger input scale, so "1.5" +
     * "2.25" gives 3.75. Unparseable text such as "abc" yields 0 instead of an exception.
     */
    public static BigDecimal add(String volume, String add2){
        if (TextUtils.isEmpty(volume))
            volume = "0";
        if (TextUtils.isEmpty(add2))
            add2 = "0";
        try {
            BigDecimal b1 = new BigDecimal(volume);
            BigDecimal b2 = new BigDecimal(add2);
            return b1.add(b2);
        } catch (Exception e) {
            return new BigDecimal(0);
        }
    }

    /**
     * Exact product with no rounding, whose scale is the sum of the input scales: "1.5" × "2.25"
     * gives 3.375. An empty operand counts as 0, which makes the product 0.
     */
    public static BigDecimal mul(String volume, String mul2){
        if (TextUtils.isEmpty(volume))
            volume = "0";
        if (TextUtils.isEmpty(mul2))
            mul2 = "0";
        try {
            BigDecimal b1 = new BigDecimal(volume);
            BigDecimal b2 = new BigDecimal(mul2);
            return b1.multiply(b2);
        } catch (Exception e) {
            return new BigDecimal(0);
        }
    }

    /**
     * Exact difference volume − sub2. An empty second operand leaves the first unchanged, and a
     * parse failure gives 0.
     */
    public static BigDecimal sub(String volume, String sub2){
        if (TextUtils.isEmpty(volume))
            volume = "0";
        if (TextUtils.isEmpty(sub2))
            sub2 = "0";
        try {
            BigDecimal b1 = new BigDecimal(volume);
            BigDecimal b2 = new BigDecimal(sub2);
            return b1.subtract(b2);
        } catch (Exception e) {
            return new BigDecimal(0);
        }
    }
    /**
     * 提供（相对）精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */

    public static double add(double v1, double v2){
        try {
            // Double.toString gives the shortest decimal that round-trips, so 0.1 + 0.2 returns
            // 0.3 instead of 0.30000000000000004. NaN or infinite inputs make the constructor
            // throw, and the method then returns 0.
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            return b1.add(b2).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Rounds half up, away from zero on ties: "2.345" at scale 2 gives 2.35, and "-2.345" gives
     * -2.35. A negative scale throws before parsing. Any parse failure, null included, returns 0.
     */
    public static BigDecimal round(String value, int scale) {
        if (scale < 0)
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        try {
            return new BigDecimal(value).setScale(scale, BigDecimal.ROUND_HALF_UP);
        } catch (Exception e) {
            return new BigDecimal(0);
        }
    }

    /**
     * 相对精确的减法运算
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double sub(double v1, double v2){
        try {
            // Follows the same Double.toString route as add(double, double), so 1.0 − 0.9 returns
            // exactly 0.1.
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            return b1.subtract(b2).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * * 相对精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double mul(double v1, double v2) {
        try {
            // The exact product can hold more digits than a double keeps, so the final doubleValue
            // may round it again.
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            //返回的是double类型
            return b1.multiply(b2).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 相对精确的除法运算，默认精度为10
     *
     * @param dividend Double被除数
     * @param divisor  Double除数
     * @return 两个参数的商
     */

    public static double div(double dividend, double divisor) {
        // Delegates with scale 10, so 1 ÷ 3 gives 0.3333333333.
        return div(dividend, divisor, DEF_DIV_SCALE);

    }

    /**
     * @param dividend  被除数
     * @param divisor   除数
     * @param SCALE 这个参数指它精确到小数点后几位。
     * @return 两个参数的商
     */
    public static double div(double dividend, double divisor, int SCALE) {
        try {
            BigDecimal b1 = new BigDecimal(Double.toString(dividend));
            BigDecimal b2 = new BigDecimal(Double.toString(divisor));
            // Division by zero throws ArithmeticException inside the try, so a zero divisor
            // returns 0. 2 ÷ 3 at SCALE 2 gives 0.67.
            return b1.divide(b2, SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            return 0;
        }

    }

    /**
     * @return 两个参数的商
     */
    public static BigDecimal div(String dividend, String divisor) {
        // Uses DEF_DIV_SCALE as the scale.
        return div(dividend, divisor, DEF_DIV_SCALE);
    }

    /*
     * 数值的除法
     */
    public static BigDecimal div(String dividend, String divisor, int SCALE) {
        if (TextUtils.isEmpty(dividend))
            dividend = "0";
        // A zero divisor, whether written "0", "0.00" or left empty, returns 0 before any
        // division. This parse is outside the try, so a non-numeric divisor throws
        // NumberFormatException to the caller.
        if (TextUtils.isEmpty(divisor) || "0".equals(divisor) || new BigDecimal(divisor).compareTo(new BigDecimal(0)) == 0
                ) {
            return new BigDecimal(0);
        }
        try {
            // Quotient at SCALE digits, rounded half up: "10" ÷ "4" at scale 3 gives 2.500. A
            // dividend that cannot be parsed returns 0.
            return new BigDecimal(dividend).divide(new BigDecimal(divisor), SCALE, BigDecimal.ROUND_HALF_UP);
        } catch (Exception e) {
            return new BigDecimal(0);
        }

    }

    /*
     * 数值的除法
     */
    public static BigDecimal bigDiv(String dividend, String divisor, int SCALE) {
        // Unlike div(String, String, int), this turns an empty divisor into "0" and lets the
        // caught ArithmeticException produce the 0 result, with no check beforehand.
        if (TextUtils.isEmpty(dividend))
            dividend = "0";
        if (TextUtils.isEmpty(divisor))
            divisor = "0";
        try {
            return new BigDecimal(dividend).divide(new BigDecimal(divisor), SCALE, BigDecimal.ROUND_HALF_UP);
        } catch (Exception e) {
            return new BigDecimal(0);
        }

    }

    /*
     * 取余数
     */
    public static BigDecimal bigRemainder(BigDecimal r1, BigDecimal r2, int SCALE) {
        try {
            // remainder keeps the sign of r1, so -7 rem 3 is -1 before scaling. A zero or null r2
            // throws inside the try and gives 0.
            return r1.remainder(r2).setScale(SCALE, BigDecimal.ROUND_HALF_UP);
        } catch (Exception e) {
            return new BigDecimal(0);
        }

    }

    /**
     * 提供精确的小数位四舍五入处理
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */

    public static double round(double v, int scale) {
        try {
            BigDecimal b = new BigDecimal(Double.toString(v));

            BigDecimal one = new BigDecimal("1");
            // Dividing by one at the requested scale does the rounding. 2.675 becomes 2.68 because
            // Double.toString yields "2.675" and not the binary value just below it.
            return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue(); //ROUND_HALF_UP是四舍五入
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 相对精确的乘法运算
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double mul2(double v1, double v2, int SCALE) {
        // The product is turned into a double first and then rounded by round(double, int), so the
        // result passes through two conversions before it is returned.
        try {
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            //返回的是double类型
            return round(b1.multiply(b2).doubleValue(), SCALE);//四舍五入取几位小数
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 提供精确的加法运算。
     *
     * @param add1 被加数
     * @param add2 加数
     * @return 两个参数的和
     */
    public static String strAdd(String add1, String add2, int SCALE) {
        if (TextUtils.isEmpty(add1))
            add1 = "0";
        if (TextUtils.isEmpty(add2))
            add2 = "0";
        try {

            BigDecimal b1 = new BigDecimal(add1);
            BigDecimal b2 = new BigDecimal(add2);
            // setScale pads as well as rounds, so ("1", "2", 2) returns "3.00". toString can
            // switch to exponent form, such as 1E-7, for tiny values at a large scale.
            return b1.add(b2).setScale(SCALE, BigDecimal.ROUND_HALF_UP).toString();
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Difference padded or rounded to SCALE: ("5", "1.234", 2) gives 3.766, which rounds to
     * "3.77".
     */
    public static String strSub(String sub1, String sub2, int SCALE) {
        if (TextUtils.isEmpty(sub1))
            sub1 = "0";
        if (TextUtils.isEmpty(sub2))
            sub2 = "0";
        try {
            BigDecimal b1 = new BigDecimal(sub1);
            BigDecimal b2 = new BigDecimal(sub2);
            return b1.subtract(b2).setScale(SCALE, BigDecimal.ROUND_HALF_UP).toString();
        } catch (Exception e) {
            return "0";

        }
    }

    /*
     * 数值的除法
     */
    public static String strDiv(String dividend, String divisor, int SCALE) {
        if (TextUtils.isEmpty(dividend))
            dividend = "0";
        if (TextUtils.isEmpty(divisor))
            divisor = "0";
        try {
            // Any failure, including a zero or empty divisor, returns the bare string "0" and not
            // a zero padded to SCALE.
            return new BigDecimal(dividend).divide(new BigDecimal(divisor), SCALE, BigDecimal.ROUND_HALF_UP).toString();
        } catch (Exception e) {
            return "0";
        }

    }




    /*
     * 字符串取余数
     */
    public static BigDecimal strRemainder(String r1, String r2, int SCALE) {
        if (TextUtils.isEmpty(r1))
            r1 = "0";
        if (TextUtils.isEmpty(r2))
            r2 = "0";
        try {
            // The remainder is exact and only then set to SCALE, so ("7.5", "2", 2) gives 1.50.
            return new BigDecimal(r1).remainder(new BigDecimal(r2)).setScale(SCALE, BigDecimal.ROUND_HALF_UP);
        } catch (Exception e) {
            return new BigDecimal(0);
        }

    }

    /*
     * 字符串取余数
     */
    public static String strRemainder2Str(String r1, String r2, int SCALE) {
        if (TextUtils.isEmpty(r1))
            r1 = "0";
        if (TextUtils.isEmpty(r2))
            r2 = "0";
        try {
            // Same as strRemainder, but returns toString of the result, and failures give "0".
            return new BigDecimal(r1).remainder(new BigDecimal(r2)).setScale(SCALE, BigDecimal.ROUND_HALF_UP).toString();
        } catch (Exception e) {
            return "0";
        }

    }

    /**
     * 同样是四舍五入
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */

    public static String strRound(String v, int scale) {
        try {
            // Empty input is not replaced by "0" here: null or "" makes the constructor throw, and
            // the method returns "0".
            BigDecimal b = new BigDecimal(v);
            return b.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();  //第一个是指精确到小数点后第几位，第二个表示舍入的方法
        } catch (Exception e) {
            return "0";
        }
    }


    /**
     * 提供和mul相同的乘法运算，按精度四舍五入后返回string
     *
     * @param v1 被乘数 乘数字符串表示
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static String strMul2(String v1, String v2, int SCALE) {
        // Empty operands become 0, so the result is 0 padded to SCALE, for example "0.00" for
        // SCALE 2.
        if (TextUtils.isEmpty(v1))
            v1 = "0";
        if (TextUtils.isEmpty(v2))
            v2 = "0";
        try {
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);
            return b1.multiply(b2).setScale(SCALE, BigDecimal.ROUND_HALF_UP).toString();//四舍五入取几位小数
        } catch (Exception e) {
            return "0";
        }
    }




    /*
     * 字符串是否大于
     */
    public static boolean strcompareTo(String comp1, String comp2) {
        // True only when comp1 is strictly greater. Parse failures leave res false, so ("abc",
        // "-1") is false, while ("", "-1") is true because "" becomes 0.
        boolean res = false;
        if (TextUtils.isEmpty(comp1))
            comp1 = "0";
        if (TextUtils.isEmpty(comp2))
            comp2 = "0";
        try {
            if (new BigDecimal(comp1).compareTo(new BigDecimal(comp2)) > 0)
                res = true;
        } catch (Exception e) {
        }
        return res;
    }

    public static boolean strcompareTo2(String comp1, String comp2) {
        boolean res = false;
        if (TextUtils.isEmpty(comp1))
            comp1 = "0";
        if (TextUtils.isEmpty(comp2))
            comp2 = "0";
        try {
            // Greater-or-equal test, so ("", "0") is true because both sides become 0.
            if (new BigDecimal(comp1).compareTo(new BigDecimal(comp2)) >= 0)
                res = true;
        } catch (Exception e) {
        }
        return res;
    }

    public static boolean strcompareTo3(String comp1, String comp2) {
        boolean res = false;
        if (TextUtils.isEmpty(comp1))
            comp1 = "0";
        if (TextUtils.isEmpty(comp2))
            comp2 = "0";
        try {
            // compareTo ignores scale, so "2.0" and "2.00" count as equal here.
            if (new BigDecimal(comp1).compareTo(new BigDecimal(comp2)) == 0)
                res = true;
        } catch (Exception e) {
        }
        return res;
    }


}
