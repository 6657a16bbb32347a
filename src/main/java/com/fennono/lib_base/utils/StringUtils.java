/*
 * Converts numeric strings into display text for prices, percentages, volumes and holdings, and
 * bundles small string, clipboard, URL and character-width helpers. Most formatters follow the
 * same path: return defaultText for empty or unparseable input, parse with Double.parseDouble,
 * pick a pattern by magnitude, and format through getDecimalFormat. Every pattern is applied to
 * one static DecimalFormat, so each call reconfigures the instance the previous caller received,
 * and a returned format should be used before the next getDecimalFormat call.
 * getFormatPortfolioNum and getHoldNum switch that instance to RoundingMode.DOWN and set HALF_UP
 * back afterwards so later callers keep half-up rounding.
 */
package com.fennono.lib_base.utils;

import app.text.StringHelper;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.fennono.lib_base.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 格式化常用类
 */

public class StringUtils {
    /**
     * Placeholder returned by most formatters when input is empty or cannot be parsed; some
     * methods return a literal "-", "$0", "0" or a local default instead.
     */
    public static final String defaultText = "-";
    /**
     * Single lazily created formatter shared by every method here; see getDecimalFormat for how
     * its pattern and rounding mode are set.
     */
    private static DecimalFormat decimalFormat = null;

    /**
     * 格式化保留 2 位小数
     * 例如：传入 1.123456 返回：+1.12%
     */
    public static String formatPercent(final String value) {
        // Delegates with defaultPositive true, so non-negative values gain a leading "+".
        return formatPercent(value, true);
    }

    /**
     * Delegates with defaultPositive true, so a scaled value of zero or more gains a leading "+".
     */
    public static String formatPercentMul00(final String value) {
        return formatPercentMul00(value, true);
    }

    /**
     * Delegates with isHaveSymbol false, so the prefix is "$" whatever the sign.
     */
    public static String getFormatNumMaxPrice(String num) {
        return getFormatNumMaxPrice(num, false);
    }

    /**
     * 格式化保留 2 位小数
     * 例如：传入 1.123456 返回：+1.12%
     */
    public static String formatPercent(final String value, final boolean defaultPositive) {
        if (TextUtils.isEmpty(value)) {
            return defaultText;
        }
        double v = 0.00;
        try {
            v = Double.parseDouble(value);
        } catch (Exception ex) {
            return defaultText;
        }
        NumberFormat format = StringUtils.getDecimalFormat("#0.00");
        return StringHelper.builderOf(defaultPositive && v >= 0 ? "+" : "").append(format.format(v)).append("%").toString();
    }

    /**
     * 格式化保留 2 位小数
     * 例如：传入 1.123456 返回：+112.35%
     */
    public static String formatPercentMul00(final String value, final boolean defaultPositive) {
        if (TextUtils.isEmpty(value)) {
            return defaultText;
        }
        double v = 0.00;
        try {
            v = Double.parseDouble(value);
        } catch (Exception ex) {
            return defaultText;
        }
        double mul100 = v * 100.00;
        NumberFormat format = StringUtils.getDecimalFormat("#0.00");
        return StringHelper.builderOf(defaultPositive && mul100 >= 0 ? "+" : "").append(format.format(mul100)).append("%").toString();
    }

    /**
     * @param NumStr 阿拉伯数字或科学计数法表示
     * @return 格式化为 K、M、B、T 等
     */
    public static String getFormatNumMaxPrice(String NumStr, boolean isHaveSymbol) {
        if (TextUtils.isEmpty(NumStr)) {
            return defaultText;
        } else {
            double num = 0.0;
            try {
                num = Double.parseDouble(NumStr);
            } catch (Exception ex) {
                return "$0";
            }
            // Zero falls on the "+$" side because only values below zero get "-$".
            String symbol = num < 0 ? "-$" : "+$";
            if (!isHaveSymbol) {
                symbol = "$";
            }

            double numAbs = Math.abs(num);
            // Thresholds are tested from largest down, so each value lands in the highest tier it
            // reaches.
            if (numAbs - 1000000000000.00 >= 0) { // 大于等于万亿
                DecimalFormat decimalFormat = StringUtils.getDecimalFormat("#,##0.00");
                String result = decimalFormat.format(numAbs / 1000000000000.00);
                return StringHelper.builderOf(symbol).append(result).append("T").toString();
            } else if (numAbs - 1000000000.00 >= 0) { // 大于等于十亿
                DecimalFormat decimalFormat = StringUtils.getDecimalFormat("#,##0.00");
                String result = decimalFormat.format(numAbs / 1000000000.00);
                return StringHelper.builderOf(symbol).append(result).append("B").toString();
            } else if (numAbs - 1000000.00 >= 0) { // 大于等于百万
                DecimalFormat decimalFormat = StringUtils.getDecimalFormat("#,##0.00");
                String result = decimalFormat.format(numAbs / 1000000.00);
                return StringHelper.builderOf(symbol).append(result).append("M").toString();
            } else if (numAbs - 100000.00 >= 0) { // 大于等于十万
                DecimalFormat decimalFormat = StringUtils.getDecimalFormat("#,##0.00");
                String result = decimalFormat.format(numAbs / 1000.00);
                return StringHelper.builderOf(symbol).append(result).append("K").toString();
            } else {
                DecimalFormat decimalFormat = StringUtils.getDecimalFormat("#,##0.00");
                String result = decimalFormat.format(numAbs);
                return StringHelper.builderOf(symbol).append(result).toString();
            }
        }
    }

    /**
     * Throws so the class cannot be instantiated, even through reflection.
     */
    private StringUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 统计字符在字符串出现的次数
     */
    public static int appearNumber(final String srcText, final String findText) {
        int count = 0;
        Pattern p = Pattern.compile(findText);
        Matcher m = p.matcher(srcText);
        while (m.find()) {
            count++;
        }
        return count;
    }

    /**
     * 在URL后面拼接参数
     */
    public static String appendUrlParams(String path, String urlParam) {
        if (TextUtils.isEmpty(urlParam)) return path;
        if (path.contains("?")) {
            path = StringHelper.concat(path, "&", urlParam);
        } else {
            path = StringHelper.concat(path, "?", urlParam);
        }
        return path;
    }

    /**
     * 拼接两个数组
     */
    public static String[] concat(String[] first, String[] second) {
        String[] result = new String[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    //复制字符串
    public static void copy(Context context, String content) {
        try {
            ClipboardManager cmb = (ClipboardManager) ContextHolder.appContext.getSystemService(Context
                    .CLIPBOARD_SERVICE);
            cmb.setText(content); // 设置剪贴板中的文本
            ToastUtils.showCenterToast(context.getResources().getString(R.string.copy_success));
        } catch (Exception e) {
        }
    }

    /**
     * 比较两个字符串是否相等
     */
    public static boolean equals(CharSequence s1, CharSequence s2) {
        if (s1 == s2) return true;
        int length;
        if (s1 != null && s2 != null && (length = s1.length()) == s2.length()) {
            if (s1 instanceof String && s2 instanceof String) {
                return s1.equals(s2);
            } else {
                for (int i = 0; i < length; i++) {
                    if (s1.charAt(i) != s2.charAt(i)) return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 不区分大小写比较字符串是否相等
     */
    public static boolean equalsIgnoreCase(String str, String anotherStr) {
        return str == anotherStr
                || anotherStr != null
                && str.length() == anotherStr.length()
                && str.regionMatches(true, 0, anotherStr, 0, anotherStr.length());
    }

    /**
     * 格式化保留 2 位小数
     * 例如：传入 3.14159 返回：3.14
     */
    public static String format2APoint(String value) {
        if (TextUtils.isEmpty(value)) {
            return defaultText;
        }
        double v = 0.00;
        try {
            v = Double.parseDouble(value);
        } catch (Exception ex) {
            return defaultText;
        }
        NumberFormat format = StringUtils.getDecimalFormat("#0.00");
        return format.format(v);
    }

    /**
     * 隐藏中间部分
     */
    public static String formatCenterSecret(String key) {
        if (TextUtils.isEmpty(key)) return "";
        if (key.length() <= 5) return key;
        if (key.length() >= 10) {
            return key.substring(0, 5) + "..." + key.substring(key.length() - 5);
        } {
            return key.substring(0, 5) + "..." + key.substring(5);
        }
    }

    /**
     * Returns s unchanged unless it is null or empty, in which case defaultText is returned.
     */
    public static String formatDefaultEmpty(String s) {
        if (TextUtils.isEmpty(s)) {
            return defaultText;
        }
        return s;
    }

    /**
     * endTime is epoch milliseconds as text, and Long.parseLong is not guarded, so non-numeric
     * input throws NumberFormatException to the caller. The remaining time is truncated to whole
     * minutes and split into hours and minutes: 125 minutes left gives "In 2h 5m", and 45 gives
     * "In 45m" because the hour part is dropped when it is not above zero.
     */
    public static String formatFindCountDown(String endTime) {
        long endTimeL = Long.parseLong(endTime);
        long nowTime = System.currentTimeMillis();
        long dTime = (endTimeL - nowTime) / 1000 / 60;
        long hour = dTime / 60;
        long min = dTime % 60;
        return StringHelper.concat("In ", (hour > 0 ? hour + "h " : ""), min + "m");
    }

    /**
     * 格式化保留 2 位小数
     * 例如：传入 1.123456 返回：1.12%
     */
    public static String formatPercent2APointWithoutPercent(final String value) {
        if (TextUtils.isEmpty(value)) {
            return defaultText;
        }
        double v = 0.00;
        try {
            v = Double.parseDouble(value);
        } catch (Exception ex) {
            return defaultText;
        }
        NumberFormat format = StringUtils.getDecimalFormat("#0.00");
        return format.format(v) + "%";
    }

    /**
     * 格式化保留 1 位小数
     * 例如：传入 1.123456 返回：+1.1%
     */
    public static String formatPercentAPoint(String value) {
        if (TextUtils.isEmpty(value)) {
            return defaultText;
        }
        double v = 0.00;
        try {
            v = Double.parseDouble(value);
        } catch (Exception ex) {
            return defaultText;
        }
        NumberFormat format = StringUtils.getDecimalFormat("#0.0");
        return StringHelper.builderOf(v >= 0 ? "+" : "").append(format.format(v)).append("%").toString();
    }

    /**
     * 格式化保留 1 位小数
     * 例如：传入 1.123456 返回：1.1%
     */
    public static String formatPercentAPointWithoutPercent(final String value) {
        if (TextUtils.isEmpty(value)) {
            return defaultText;
        }
        double v = 0.00;
        try {
            v = Double.parseDouble(value);
        } catch (Exception ex) {
            return defaultText;
        }
        NumberFormat format = StringUtils.getDecimalFormat("#0.0");
        return format.format(v) + "%";
    }

    /**
     * 格式化百分比：大于等于 1000 不保留小数，否则保留 2 位小数，非负数带 +
     * 例如：传入 5.23 返回：+5.23%
     */
    public static String formatPercentFromCoin(String value) {
        if (TextUtils.isEmpty(value)) {
            return defaultText;
        }
        double v = 0.00;
        try {
            v = Double.parseDouble(value);
        } catch (Exception ex) {
            return defaultText;
        }
        NumberFormat format = null;
        if (v >= 1000) {
            format = StringUtils.getDecimalFormat("#0");
        } else {
            format = StringUtils.getDecimalFormat("#0.00");
        }
        return StringHelper.builderOf(v >= 0 ? "+" : "").append(format.format(v)).append("%").toString();
    }

    /**
     * 根据币种 格式化具体数值
     * >= 10 --> 保留小数点后2位分割
     * >= 1 --> 保留小数点后4位分割
     * >= 0.001 --> 保留小数点后6位分割
     * >= 0.0000001 --> 保留小数点后8位分割
     * < 0.0000001 --> 保留小数点后12位分割
     * 例如：传入 80000 返回：$80,000.00
     * 例如：传入 6.99 返回：$6.9900
     * 例如：传入 "0.4845" 返回：$0.484500
     * 例如：传入 "0.00000435" 返回：$0.00000435
     * 例如：传入 0.000000000004359 返回：$0.000000000004
     */
    public static String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return defaultText;
        }
        double p = 0.00;
        try {
            p = Double.parseDouble(price);
        } catch (Exception ex) {
            return defaultText;
        }
        // The check is on the parsed double, so "0.0" and "-0" also return "-" rather than a
        // dollar amount.
        if (p == 0.00) {
            return "-";
        }
        NumberFormat format = null;
        if (Math.abs(p) >= 10) { // 大于 10
            format = StringUtils.getDecimalFormat("#,##0.00");
        } else if (Math.abs(p) >= 1) { // 大于 1
            format = StringUtils.getDecimalFormat("#,##0.0000");
        } else if (Math.abs(p) >= 0.001) { // 大于 0.001
            format = StringUtils.getDecimalFormat("#,##0.000000");
        } else if (Math.abs(p) >= 0.0000001) { // 大于 0.0000001
            format = StringUtils.getDecimalFormat("#,##0.00000000");
        } else { // 小于 0.0000001
            format = StringUtils.getDecimalFormat("#,##0.000000000000");
        }
        return StringHelper.builderOf("$").append(format.format(p)).toString();
    }

    /**
     * 格式化图表 Y 轴的币价
     * 例如：传入 80000 返回：$80,000
     * 例如：传入 6.99 返回：$6.99
     * 例如：传入 0.4845 返回：$0.4845
     */
    public static String formatPriceChartY(String price) {
        if (TextUtils.isEmpty(price)) {
            return defaultText;
        }
        double p = 0.00;
        try {
            p = Double.parseDouble(price);
        } catch (Exception ex) {
            return defaultText;
        }
        if (p == 0.00) {
            return "$0";
        }
        // An empty pattern returns the shared formatter without changing its pattern; every branch
        // below applies its own pattern before formatting.
        DecimalFormat format = StringUtils.getDecimalFormat("");
        if (Math.abs(p) >= 10) { // 大于 10
            format.applyPattern("#,##0");
        } else if (Math.abs(p) >= 1) { // 大于 1
            format.applyPattern("#,##0.00");
        } else if (Math.abs(p) >= 0.001) { // 大于 0.001
            format.applyPattern("#,##0.0000");
        } else if (Math.abs(p) >= 0.0000001) { // 大于 0.0000001
            format.applyPattern("#,##0.000000");
        } else { // 小于 0.0000001
            format.applyPattern("#,##0.00000000");
        }
        return StringHelper.builderOf("$").append(format.format(p)).toString();
    }

    /**
     * 格式化币价，不保留小数
     * 例如：传入 80000 返回：$80,000
     */
    public static String formatPriceNoPoint(String price) {
        if (TextUtils.isEmpty(price)) {
            return defaultText;
        }
        double p = 0.00;
        try {
            p = Double.parseDouble(price);
        } catch (Exception ex) {
            return defaultText;
        }
        if (p == 0.00) {
            return "-";
        }
        DecimalFormat format = StringUtils.getDecimalFormat("#,##0");
        return StringHelper.builderOf("$").append(format.format(p)).toString();
    }

    /**
     * 格式化成数字而非货币
     * 根据币种 格式化具体数值
     * >= 10 --> 保留小数点后2位
     * >= 1 --> 保留小数点后4位
     * >= 0.001 --> 保留小数点后6位
     * >= 0.0000001 --> 保留小数点后8位
     * < 0.0000001 --> 保留小数点后12位
     * 例如：传入 80000 返回：80000.00
     * 例如：传入 6.99 返回：6.9900
     */
    public static String formatPriceNum(String price) {
        if (TextUtils.isEmpty(price)) {
            return defaultText;
        }
        double p = 0.00;
        try {
            p = Double.parseDouble(price);
        } catch (Exception ex) {
            return defaultText;
        }
        if (p == 0.00) {
            return "0";
        }
        if (Math.abs(p) >= 10) { // 大于 10
            return StringUtils.getDecimalFormat("0.00").format(p);
        } else if (Math.abs(p) >= 1) { // 大于 1
            return StringUtils.getDecimalFormat("0.0000").format(p);
        } else if (Math.abs(p) >= 0.001) { // 大于 0.001
            return StringUtils.getDecimalFormat("0.000000").format(p);
        } else if (Math.abs(p) >= 0.0000001) { // 大于 0.0000001
            return StringUtils.getDecimalFormat("0.00000000").format(p);
        } else { // 小于 0.0000001
            return StringUtils.getDecimalFormat("0.000000000000").format(p);
        }
    }

    /**
     * 格式化币价带正负数
     * 例如：传入 80000 返回：+$80,000.00
     * 例如：传入 6.99 返回：+$6.9900
     * 例如：传入 "0.4845" 返回：+$0.484500
     * 例如：传入 "0.00000435" 返回：+$0.00000435
     */
    public static String formatPricePosAndNeg(String price) {
        if (TextUtils.isEmpty(price)) {
            return defaultText;
        }
        double p = 0.00;
        try {
            p = Double.parseDouble(price);
        } catch (Exception ex) {
            return defaultText;
        }
        if (p == 0.00) {
            return "-";
        }
        NumberFormat format = null;
        String symbol = p < 0 ? "-$" : "+$";
        if (Math.abs(p) >= 10) { // 大于 10
            format = StringUtils.getDecimalFormat("#,##0.00");
            return StringHelper.builderOf(symbol).append(format.format(Math.abs(p))).toString();
        } else if (Math.abs(p) >= 1) { // 大于 1
            format = StringUtils.getDecimalFormat("#,##0.0000");
            return StringHelper.builderOf(symbol).append(format.format(Math.abs(p))).toString();
        } else if (Math.abs(p) >= 0.001) { // 大于 0.001
            format = StringUtils.getDecimalFormat("#,##0.000000");
            return StringHelper.builderOf(symbol).append(format.format(Math.abs(p))).toString();
        } else if (Math.abs(p) >= 0.0000001) { // 大于 0.0000001
            format = StringUtils.getDecimalFormat("#,##0.00000000");
            return StringHelper.builderOf(symbol).append(format.format(Math.abs(p))).toString();
        } else { // 小于 0.0000001
            format = StringUtils.getDecimalFormat("#,##0.000000000000");
            return StringHelper.builderOf(symbol).append(format.format(Math.abs(p))).toString();
        }
    }

    /**
     * 如果字符串为空，返回默认字符
     * 适用于TextView、EditText等
     */
    public static String formatString(String key) {
        if (TextUtils.isEmpty(key)) return defaultText;
        return key;
    }

    /**
     * 根据币种 格式化具体数值
     * 绝对值小于 0.00000001 --> ＜$0.00000001
     * >= 10 --> 保留小数点后2位分割
     * >= 1 --> 保留小数点后4位分割
     * >= 0.001 --> 保留小数点后6位分割
     * >= 0.0000001 --> 保留小数点后8位分割
     * < 0.0000001 --> 保留小数点后12位分割
     * 例如：传入 80000 返回：$80,000.00
     * 例如：传入 6.99 返回：$6.9900
     * 例如：传入 "0.4845" 返回：$0.484500
     * 例如：传入 "0.00000435" 返回：$0.00000435
     * 例如：传入 0.000000000004359 返回：＜$0.00000001
     */
    public static String formatWidgetPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return defaultText;
        }
        double p = 0.00;
        try {
            p = Double.parseDouble(price);
        } catch (Exception ex) {
            return defaultText;
        }

        if (p == 0.00) {
            return "-";
        }
        if (Math.abs(p) < 0.00000001) {
            return "＜$0.00000001";
        }
        NumberFormat format = null;
        if (Math.abs(p) >= 10) { // 大于 10
            format = StringUtils.getDecimalFormat("#,##0.00");
        } else if (Math.abs(p) >= 1) { // 大于 1
            format = StringUtils.getDecimalFormat("#,##0.0000");
        } else if (Math.abs(p) >= 0.001) { // 大于 0.001
            format = StringUtils.getDecimalFormat("#,##0.000000");
        } else if (Math.abs(p) >= 0.0000001) { // 大于 0.0000001
            format = StringUtils.getDecimalFormat("#,##0.00000000");
        } else { // 小于 0.0000001
            format = StringUtils.getDecimalFormat("#,##0.000000000000");
        }
        return StringHelper.builderOf("$").append(format.format(p)).toString();
    }

    /**
     * id 为空时返回 coupon，否则返回 id
     */
    public static String getCoinId(String coupon, String id) {
        if (TextUtils.isEmpty(id)) {
            return StringHelper.concat(coupon, "");
        }
        return id;
    }

    /**
     * @param formatStr 四舍五入 规则  #0.00001
     * @return 获取 DecimalFormat
     */
    public static DecimalFormat getDecimalFormat(String formatStr) {
        if (decimalFormat == null) {
            decimalFormat = new DecimalFormat();
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        }
        if (!TextUtils.isEmpty(formatStr)) { // 设置新的规则
            decimalFormat.applyPattern(formatStr);
        }
        return decimalFormat;
    }

    /**
     * Null or unparseable input returns 0 instead of throwing, so 0 cannot be told apart from a
     * failed parse.
     */
    public static double getDouble(String str) {
        double value = 0;
        try {
            value = Double.parseDouble(str);
        } catch (Exception ex) {
        }
        return value;
    }

    /**
     * 格式化为不带小数的千分位数字
     *
     * @param NumStr 阿拉伯数字或科学计数法表示
     * @return 不带小数的千分位数字
     */
    public static String getFormatNumMax(String NumStr) {
        if (TextUtils.isEmpty(NumStr)) {
            return defaultText;
        }
        double num = 0.0;
        try {
            num = Double.parseDouble(NumStr);
        } catch (Exception ex) {
            return defaultText;
        }
        DecimalFormat decimalFormat = StringUtils.getDecimalFormat("#,##0");
        String result = decimalFormat.format(num);
        return result;
    }

    /**
     * @param NumStr    阿拉伯数字或科学计数法表示
     * @param hasSymbol 是否需要带符号。如果为true,大于等于0带+。 如果为false,不带+
     * @return 格式化为 M、B、T 等, 并在末尾加%
     */
    public static String getFormatNumMaxPercent(String NumStr, boolean hasSymbol) {
        if (TextUtils.isEmpty(NumStr)) {
            return defaultText;
        } else {
            double num = 0.0;
            try {
                num = Double.parseDouble(NumStr);
            } catch (Exception ex) {
                return defaultText;
            }
            String symbol = "";
            if (hasSymbol && num >= 0) {
                symbol = "+";
            }

            if (num - 1000000000000.00 >= 0) { // 大于等于万亿
                DecimalFormat decimalFormat = StringUtils.getDecimalFormat("#,##0.00");
                String result = decimalFormat.format(num / 1000000000000.00);
                return StringHelper.builderOf(symbol).append(result).append("T %").toString();
            } else if (num - 1000000000.00 >= 0) { // 大于等于十亿
                DecimalFormat decimalFormat = StringUtils.getDecimalFormat("#,##0.00");
                String result = decimalFormat.format(num / 1000000000.00);
                return StringHelper.builderOf(symbol).append(result).append("B %").toString();
            } else if (num - 1000000.00 >= 0) { // 大于等于百万
                DecimalFormat decimalFormat = StringUtils.getDecimalFormat("#,##0.00");
                String result = decimalFormat.format(num / 1000000.00);
                return StringHelper.builderOf(symbol).append(result).append("M %").toString();
            } else {
                DecimalFormat decimalFormat = StringUtils.getDecimalFormat("#,##0.00");
                String result = decimalFormat.format(num);
                return StringHelper.builderOf(symbol).append(result).append("%").toString();
            }
        }
    }

    /**
     * The zero check compares the raw text, so only the exact string "0" returns "-", while "0.0"
     * is formatted as "0". Billions round half up to whole numbers with " B", so "2500000000"
     * gives "3 B"; values under a billion are shown in full with grouping.
     */
    public static String getFormatNumMaxTrad(String NumStr) {
        if (TextUtils.isEmpty(NumStr)) {
            return defaultText;
        }
        double num = 0.0;
        try {
            num = Double.parseDouble(NumStr);
        } catch (Exception ex) {
            return defaultText;
        }
        if (TextUtils.equals(NumStr, "0")) {
            return "-";
        } else if (num - 1000000000000.00 >= 0) { // 大于等于万亿
            DecimalFormat decimalFormat = StringUtils.getDecimalFormat("");
            String result = decimalFormat.format(num / 1000000000000.00);
            return result + " T";
        } else if (num - 1000000000.00 >= 0) { // 大于等于十亿
            DecimalFormat decimalFormat = StringUtils.getDecimalFormat("#,##0");
            String result = decimalFormat.format(num / 1000000000.00);
            return result + " B";
        } else {
            DecimalFormat decimalFormat = StringUtils.getDecimalFormat("#,##0");
            String result = decimalFormat.format(num);
            return result;
        }
    }

    /**
     * 根据币种 格式化具体数值
     * 持仓数量：小于1，最多保留8位小数。大于等于1，最多保留4位小数，并去掉末尾的0
     */
    public static String getFormatPortfolioNum(String priceStr) {
        if (TextUtils.isEmpty(priceStr)) {
            return defaultText;
        }
        double price = 0.00;
        String formatPattern = "";
        try {
            price = Double.parseDouble(priceStr);
            if (price >= 1) {
                formatPattern = "#,##0.0000";
            } else {
                formatPattern = "#,##0.00000000";
            }
        } catch (Exception ex) {
            return defaultText;
        }
        DecimalFormat format = StringUtils.getDecimalFormat(formatPattern);
        // DOWN is set on the shared formatter, which is why HALF_UP is restored before returning.
        format.setRoundingMode(RoundingMode.DOWN);
        String stringFormat = format.format(price);

        String[] splitSrt = stringFormat.split("\\.");
        // Removes one character per pass and re-splits, stopping once the fractional part is empty
        // or no longer ends in "0".
        while (splitSrt.length > 1 && splitSrt[1] != null && splitSrt[1].length() > 0 && splitSrt[1].endsWith("0")) {
            stringFormat = stringFormat.substring(0, stringFormat.length() - 1);
            splitSrt = stringFormat.split("\\.");
        }

        // Covers a fractional part that was stripped entirely and left a trailing ".".
        if (stringFormat.endsWith(".")) {
            stringFormat = stringFormat.substring(0, stringFormat.length() - 1);
        }
        format.setRoundingMode(RoundingMode.HALF_UP);
        return stringFormat;
    }

    /**
     * Truncates to number decimal places, so "1.239" with 2 gives "1.23". Parse failures and
     * formatting exceptions return the local "0", not the class defaultText.
     */
    public static String getHoldNum(String holdNumStr, int number) {
        String defaultText = "0";
        double holdNum = 0.00;
        String pattern = "";
        try {
            holdNum = Double.parseDouble(holdNumStr);
            for (int i = 0; i < number; i++) {
                pattern += "0";
            }
        } catch (Exception ex1) {
            return defaultText;
        }
        try {
            DecimalFormat format = StringUtils.getDecimalFormat("0." + pattern);
            // The shared formatter is switched to DOWN only for this format call and set back to
            // HALF_UP right after it.
            format.setRoundingMode(RoundingMode.DOWN);
            String stringFormat = format.format(holdNum);
            format.setRoundingMode(RoundingMode.HALF_UP);
            return stringFormat;
        } catch (Exception ex) {
        }
        return defaultText;
    }

    /**
     * cdn 拼接参数
     */
    public static String getImgAwsUrl(String imagePath, int width, int height) {
        if (width != 0 && !imagePath.contains("cdn-cgi/image/width")) {
            imagePath = StringHelper.builderOf("https://images.example/cdn-cgi/image/width=").append(width).append(",height=")
                    .append(height == 0 ? "" : height).append(",fit=cover/")
                    .append(imagePath).toString();
        }
        return imagePath;
    }

    /**
     * 将String型转为int型
     */
    public static int getIntegerByString(String str) {
        int value = 0;
        try {
            value = Integer.parseInt(str);
        } catch (Exception ex) {
        }
        return value;
    }

    /**
     * 格式化为不带小数的千分位数字
     */
    public static String getNoPointNum(String realInput) {
        if (TextUtils.isEmpty(realInput)) {
            return defaultText;
        } else {
            double receive = 0.0;
            try {
                receive = Double.parseDouble(realInput);
            } catch (Exception ex) {
                return defaultText;
            }
            DecimalFormat decimalFormat = StringUtils.getDecimalFormat("#,##0");
            String result = decimalFormat.format(receive);
            return result;
        }
    }

    /**
     * 获取随机数
     */
    public static String getNonce() {
        StringBuffer nounce = new StringBuffer();
        nounce.append(DateUtils.timeStampMS());
        String string = "0123456789QWERTYUIOPASDFGHJKLZXCVBNMabcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < 10; i++) {
            int number = (int) (Math.random() * string.length());
            nounce.append(string.charAt(number));
        }
        return nounce.toString();
    }


    /**
     * 获取文件结尾格式
     */
    public static String getPathSuffix(String path) {
        if (path.lastIndexOf(".") > 0) {
            return path.substring(path.lastIndexOf("."));
        } else {
            return "";
        }
    }

    /**
     * 隐藏手机号中间部分
     */
    public static String getPhoneSecret(String phone) {
        if (phone.length() == 11) return StringHelper.concat(phone.substring(0, 3), "****", phone.substring(7, 11));
        return "";
    }

    /**
     * 获取两数相减百分比
     */
    public static String getSubtractRate(String buyPrice, String nowPrice) {
        if (TextUtils.isEmpty(buyPrice) && TextUtils.isEmpty(nowPrice)) {
            return defaultText;
        }
        String sub = BigDecimalUtil.sub(buyPrice, nowPrice).toString();
        String div = BigDecimalUtil.div(sub, nowPrice).toString();
        String mul = BigDecimalUtil.mul(div, "100").toString();
        String formatPercent = StringUtils.formatPercent(mul);
        return formatPercent;
    }

    /**
     * 格式化交易量
     * 例如：1773389 --> "$1.77M"
     * 例如：1773 --> "$1,773"
     * 例如：177373 --> "$177.37K"
     */
    public static String getVolume(String volumeStr) {
        if (TextUtils.isEmpty(volumeStr)) {
            return defaultText;
        }
        double volume = 0.00;
        try {
            volume = Double.parseDouble(volumeStr);
        } catch (Exception ex) {
        }
        if (volume == 0.00) {
            return defaultText;
        }
        DecimalFormat decimalFormat;
        double numAbs = Math.abs(volume);
        if (numAbs - 1000000000000.00 >= 0) { // 大于等于万亿
            decimalFormat = StringUtils.getDecimalFormat("#,##0.00");
            String result = decimalFormat.format(numAbs / 1000000000000.00);
            return StringHelper.builderOf("$").append(result).append("T").toString();
        } else if (numAbs - 1000000000.00 >= 0) { // 大于等于十亿
            decimalFormat = StringUtils.getDecimalFormat("#,##0.00");
            String result = decimalFormat.format(numAbs / 1000000000.00);
            return StringHelper.builderOf("$").append(result).append("B").toString();
        } else if (numAbs - 1000000.00 >= 0) { // 大于等于百万
            decimalFormat = StringUtils.getDecimalFormat("#,##0.00");
            String result = decimalFormat.format(numAbs / 1000000.00);
            return StringHelper.builderOf("$").append(result).append("M").toString();
        } else if (numAbs - 100000.00 >= 0) { // 大于等于十万
            DecimalFormat decimalFormat1 = StringUtils.getDecimalFormat("#,##0.00");
            String result = decimalFormat1.format(numAbs / 1000.00);
            return StringHelper.builderOf("$").append(result).append("K").toString();
        } else { // 小于十万
            DecimalFormat decimalFormat1 = StringUtils.getDecimalFormat("#,##0");
            String result = decimalFormat1.format(numAbs);
            return StringHelper.builderOf("$").append(result).toString();
        }
    }

    /**
     * 判断字符串中是否有表情
     */
    public static boolean hasEmoji(String content) {
        boolean flag = false;
        if (TextUtils.isEmpty(content)) {
            return flag;
        }
        Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern
                .CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(content);
        if (matcher.find()) {
            flag = true;
        }
        return flag;
    }

    /**
     * True only when the text parses to a value above zero; "0", negatives, "NaN" and unparseable
     * text give false.
     */
    public static boolean isDoublePositiveNumberFormat(String input) {
        boolean isNumberFormat = false;
        try {
            double value = Double.parseDouble(input);
            if (value > 0) {
                isNumberFormat = true;
            }
        } catch (Exception ex) {
        }
        return isNumberFormat;
    }

    public static boolean isEmpty(final CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmptyList(List list) {
        return null == list || list.size() == 0;
    }

    /**
     * Returns whether the string is null or contains only whitespace.
     *
     * @param s The string.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isSpace(final String s) {
        return (s == null || s.trim().length() == 0);
    }

    /**
     * 判断字符串是否为 0
     */
    public static boolean isZero(String num) {
        boolean isZero = false;
        try {
            double value = Double.parseDouble(num);
            if (value == 0) {
                isZero = true;
            }
        } catch (Exception ex) {
        }
        return isZero;
    }

    /**
     * 拼接字符串
     */
    public static String join(final String seperator, final Iterable<? extends CharSequence> objects) {
        StringBuffer sb = new StringBuffer();
        Iterator<? extends CharSequence> it = objects.iterator();
        while (it.hasNext()) {
            sb.append(it.next() + seperator);
        }
        // Without this check, an empty buffer would be shortened to a negative length and throw.
        if (!TextUtils.isEmpty(sb)) {
            // 去掉末尾多余的分隔符
            sb.setLength(sb.length() - seperator.length());
        }
        return sb.toString();
    }

    /**
     * Returns the length of the specified CharSequence.
     *
     * @param cs The CharSequence to check.
     * @return Length of the CharSequence or 0 if it's null.
     */
    public static int length(final CharSequence cs) {
        return cs == null ? 0 : cs.length();
    }

    /**
     * Adding 32 is the ASCII distance between upper and lower case, so "Abc" becomes "abc"; null
     * or empty input is returned as given.
     */
    public static String lowerFirstLetter(String srcStr) {
        return isEmpty(srcStr) ? srcStr :
                (Character.isUpperCase(srcStr.charAt(0)) ? String.valueOf((char) (srcStr.charAt(0) + 32)) + srcStr.substring(1) : srcStr);
    }

    /**
     * 将 null 转化为空字符串
     */
    public static String null2Length0(String s) {
        return s == null ? "" : s;
    }

    /**
     * 转成double
     */
    public static double parseDouble(String doubleString) {
        double result = 0.00;
        try {
            result = Double.parseDouble(doubleString);
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * 去除字符中所有空白(空格、\t、\n、\r)
     */
    public static String replaceBlank(final String str) {
        String dest = "";
        if (str != null) {
            Pattern p = Pattern.compile("\t|\r|\n|\\s*");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    /**
     * 字符串反转
     */
    public static String reverse(final String s) {
        int len = length(s);
        if (len <= 1) return s;
        int mid = len >> 1;
        char[] chars = s.toCharArray();
        char c;
        for (int i = 0; i < mid; ++i) {
            c = chars[i];
            chars[i] = chars[len - i - 1];
            chars[len - i - 1] = c;
        }
        return new String(chars);
    }

    /**
     * 全角字符转半角字符
     *
     * <p>全角空格为12288，半角空格为32</p>
     * <p>其他字符全角(65281-65374)与半角(33-126)的间隔为65248</p>
     */
    public static String toDBC(final String s) {
        if (isEmpty(s)) return s;
        char[] chars = s.toCharArray();
        int len = chars.length;
        for (int i = 0; i < len; ++i) {
            if (chars[i] == 12288) {
                chars[i] = ' ';
            } else if (65281 <= chars[i] && chars[i] <= 65374) {
                chars[i] = (char) (chars[i] - 65248);
            } else {
                chars[i] = chars[i];
            }
        }
        return new String(chars);
    }

    /**
     * 半角字符转全角字符
     *
     * <p>全角空格为12288，半角空格为32</p>
     * <p>其他字符全角(65281-65374)与半角(33-126)的间隔为65248</p>
     */
    public static String toSBC(final String s) {
        if (isEmpty(s)) return s;
        char[] chars = s.toCharArray();
        int len = chars.length;
        for (int i = 0; i < len; ++i) {
            if (chars[i] == ' ') {
                chars[i] = (char) 12288;
            } else if (33 <= chars[i] && chars[i] <= 126) {
                chars[i] = (char) (chars[i] + 65248);
            } else {
                chars[i] = chars[i];
            }
        }
        return new String(chars);
    }


    /**
     * Subtracting 32 maps an ASCII lower-case first letter to upper case, so "abc" becomes "Abc";
     * null or empty input is returned as given.
     */
    public static String upperFirstLetter(String srcStr) {
        return isEmpty(srcStr) ? srcStr :
                (Character.isLowerCase(srcStr.charAt(0)) ? String.valueOf((char) (srcStr.charAt(0) - 32)) + srcStr.substring(1) : srcStr);
    }
}
