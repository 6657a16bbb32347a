/*
 * Turns millisecond timestamps held in strings into display text: relative "ago" labels, English
 * month-and-day forms, pattern-formatted dates and durations. It also parses date strings back
 * into timestamps. Formatting reads Date and Calendar fields in the device's default time zone.
 * Bad input is handled method by method: some return "" or "-", while others call Long.parseLong
 * unguarded and throw NumberFormatException.
 */
package com.fennono.lib_base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.fennono.lib_base.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * Units in milliseconds; ONEDATE, one day, is 86,400,000.
     */
    private static final long ONESECOND = 1000;

    private static final long ONEMINUTE = ONESECOND * 60;

    private static final long ONEHOUR = ONEMINUTE * 60;

    private static final long ONEDATE = ONEHOUR * 24;

    /**
     * Indexed by the zero-based month from Date.getMonth or Calendar.MONTH, so index 0 is January.
     * The three arrays give three spellings for different display styles.
     */
    private static final String[] monthStr = new String[]{"Jan.", "Feb.", "Mar.", "Apr.", "May",
            "Jun.", "Jul.", "Aug.", "Sep.", "Oct.", "Nov.", "Dec."};
    private static final String[] monthStrNoPoint = new String[]{"Jan", "Feb", "Mar", "Apr", "May",
            "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    private static final String[] monthString = new String[]{"January", "February", "March", "April", "May",
            "June", "July", "August", "September", "October", "November", "December"};

    /**
     * Uses maxMgc 1, the abbreviated month with a two-digit day, for gaps of three days or more.
     */
    public static String formatDate(Context context, String data) {
        return formatDate(context, data, 1);
    }

    /**
     * Picks the largest unit that fits the absolute gap between the timestamp and now, so future
     * times read the same as past ones. At three days or more it shows a date: maxMgc 0 gives full
     * month, day and year, and any other value gives abbreviated month and two-digit day. Null,
     * empty or non-numeric input returns "".
     */
    public static String formatDate(Context context, String data, int maxMgc) {

        if (TextUtils.isEmpty(data)) {
            return "";
        }
        Long timestamp;
        try {
            timestamp = Long.parseLong(data);
        } catch (Exception ignored) {
            return "";
        }
        Date curDate = new Date(timestamp);    // 创建指定时间的 Date 实例
        Long curLong = new Date().getTime();   // 创建当前时间的 Date 实例

        // Trace: a gap of 90 minutes is 5,400,000 ms. It fails the day checks, matches ONEHOUR,
        // and yields 1 with the singular hour string.
        long mgc = Math.abs(timestamp - curLong);   // 获取时间差

        // 两者相差 3 天以上要显示年月日
        if (mgc >= 3 * 24 * 3600 * 1000L) {
            if (maxMgc == 0) {
                String month = monthString[curDate.getMonth()];
                DateFormat dateFormat = new SimpleDateFormat("dd, yyyy");
                String date = dateFormat.format(curDate);
                return month + " " + date;
            }
            String month = monthStr[curDate.getMonth()];
            String day = formatNum(String.valueOf(curDate.getDate()));
            return month + " " + day;
        }

        // 相差 1 天以上显示 已 N Day Ago
        long days = mgc / (24 * 3600 * 1000);
        if (mgc >= ONEDATE) {
            String tipDay = context.getResources().getString(days > 1 ? R.string.days_ago : R.string.day_ago);
            return days + " " + tipDay;
        }

        // 相差 1 小时以上显示 已 N Hour Ago
        long hours = mgc / (3600 * 1000);
        if (mgc >= ONEHOUR) {
            String tipHour = context.getResources().getString(hours > 1 ? R.string.hours_ago : R.string.hour_ago);
            return hours + " " + tipHour;
        }

        // 相差 1 分钟以上显示 已 N Minute Ago
        long minutes = mgc / (60 * 1000);
        if (mgc >= ONEMINUTE) {
            String tipMinute = context.getResources().getString(minutes > 1 ? R.string.minutes_ago : R.string.minute_ago);
            return minutes + " " + tipMinute;
        }

        // 其余显示 已 N Second Ago
        long seconds = mgc / 1000;
        // Gaps under one minute. Both 0 and 1 second use the singular string.
        String tipSec = context.getResources().getString(seconds > 1 ? R.string.seconds_ago : R.string.second_ago);
        return seconds + " " + tipSec;
    }

    /**
     * 根据日期字符串和格式 获取 时间 多语言
     *
     * @param timename
     * @param dateFormat
     * @return {月份, 第几天}
     */
    public static String[] getMonthByDate(String timename, String dateFormat) {
        // Parses timename with the pattern, yyyy-MM-dd HH:mm:ss by default. A parse failure
        // becomes timestamp 0, which gives the epoch's month and day in the local zone.
        if (TextUtils.isEmpty(dateFormat)) {
            dateFormat = "yyyy-MM-dd HH:mm:ss";
        }
        Long timet = date2TimeStampLong(timename, dateFormat);
        return getMonthByDate("" + timet);
    }

    /**
     * 根据 毫秒时间戳 获取 时间 多语言
     *
     * @param mms
     * @return {月份, 第几天}
     */

    public static String[] getMonthByDate(String mms) {
        // Throws NumberFormatException for non-numeric input. The day is zero-padded to two
        // digits.
        Long ms = Long.parseLong(mms);
        Date date = new Date(ms);
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        int moth = ca.get(Calendar.MONTH);
        String month = monthStr[moth];
        String day = formatNum("" + ca.get(Calendar.DATE));
        return new String[]{month, day};
    }

    /**
     * 毫秒时间戳转成字符串
     */
    public static String timeStamp2Date(String seconds, String format) {
        // The literal text "null" counts as missing input and gives "-".
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "-";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        Long ms;
        try {
            ms = Long.valueOf(seconds);
        } catch (Exception e) {
            return "-";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(ms));
    }

    /**
     * 毫秒时间戳转成 12:21 格式
     */
    public static String timeStamp2HourMinute(String seconds, String format) {
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "-";
        }
        if (format == null || format.isEmpty()) {
            format = "HH:mm";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Unlike timeStamp2Date, a non-numeric value here throws NumberFormatException.
        Long ms = Long.valueOf(seconds);
        return sdf.format(new Date(ms));
    }

    /**
     * 判断时间戳是否在当前时间之后 24 小时以内
     */
    public static boolean isInToday(String data) {
        long timestampCurrent = System.currentTimeMillis();  //获取当前毫秒数
        Long applicationName = Long.parseLong(data);
        // Only the upper bound is checked, so any past timestamp also returns true, while one 25
        // hours ahead returns false. Non-numeric data throws.
        long mgc = applicationName - timestampCurrent;//获取时间差
        if (mgc <= 24 * 60 * 60 * 1000) {
            return true;
        }
        return false;
    }

    public static String date2TimeStamp(String date_str, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Divides by 1000, so the result is in seconds. A parse failure prints the stack trace
            // and returns "-".
            return String.valueOf(sdf.parse(date_str).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "-";

    }

    /* 将字符串转为毫秒时间戳 */
    public static Long date2TimeStampLong(String date_str, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Returns milliseconds, or 0 on any failure.
            return sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * 毫秒时间戳转成 {MM-dd, HH:mm}
     *
     * @param time
     * @return
     */
    public static String[] formatSeconds(String time) {
        String[] ret = new String[2];
        // With missing input both slots stay null. A non-numeric value throws.
        if (time != null && !time.isEmpty() && !time.equals("null")) {
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            ret[0] = sdf.format(new Date(Long.valueOf(time)));

            sdf = new SimpleDateFormat("HH:mm");
            ret[1] = sdf.format(new Date(Long.valueOf(time)));
        }
        return ret;
    }

    /**
     * 秒单位时间转换
     * 65 --> 1分钟5秒
     *
     * @param seconds
     * @return
     */
    public static String formatSecond(int seconds) {
        int second = 0;    //秒
        // Zero or negative input gives 0秒. 120 gives 2分钟 with no seconds part, and 130 gives
        // 2分钟10秒.
        if (seconds <= 0) {
            return "0秒";
        } else if (seconds < 60) {
            return seconds + "秒";
        } else {
            second = seconds % 60;
            seconds /= 60;
            if (second == 0) {
                return seconds + "分钟";
            } else {
                return seconds + "分钟" + second + "秒";
            }
        }
    }

    public static String getPortfolioDate(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }
        // Unlike getTokenomicsTime, the day is not zero-padded. Output is the day, the month
        // without a period, then the year and the 24-hour time. Non-numeric input throws.
        Long time = Long.parseLong(timestamp);

        Date date = new Date(time);

        String month = monthStrNoPoint[date.getMonth()];
        DateFormat dateFormat = new SimpleDateFormat("yyyy, HH:mm");
        String dateStr = dateFormat.format(date);
        String day = date.getDate() + "";
        return day + " " + month + " " + dateStr;
    }

    public static String getTokenomicsTime(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }
        Long time = Long.parseLong(timestamp);

        Date date = new Date(time);

        String month = monthStrNoPoint[date.getMonth()];
        String day = formatNum(String.valueOf(date.getDate()));
        String year = new SimpleDateFormat("yyyy").format(date);

        return day + " " + month + " " + year;
    }

    public static String getPosterDate(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }
        Long time = Long.parseLong(timestamp);

        Date date = new Date(time);

        String month = monthStr[date.getMonth()];
        DateFormat dateFormat = new SimpleDateFormat("dd, yyyy, HH:mm");
        String date2 = dateFormat.format(date);

        return month + " " + date2;
    }

    /**
     * Prefixes "0" only when the text is one character or shorter, so "5" becomes "05", while "12"
     * is unchanged.
     */
    public static String formatNum(String day) {
        String days;
        if (day.length() <= 1) {
            days = "0" + day;
        } else {
            days = day + "";
        }
        return days;
    }

    /**
     * 获取指定年月的天数
     *
     * @param p_year
     * @param p_month
     * @return
     */
    public static int getDays(int p_year, int p_month) {
        // p_month is 1-based, hence the − 1. Setting day 1 and rolling DATE back by one wraps
        // within the same month to its last day, so February of a leap year gives 29.
        Calendar cal = Calendar.getInstance();

        cal.set(Calendar.YEAR, p_year);

        cal.set(Calendar.MONTH, p_month - 1);

        cal.set(Calendar.DAY_OF_MONTH, 1);

        cal.roll(Calendar.DATE, -1);

        return cal.get(Calendar.DATE);

    }


    /**
     * 毫秒时间戳和当前时间 的时间差格式化返回
     *
     * @param date
     * @return
     */
    public static String getLeftFormatDataToToday(String date) {
        long mgc = getLeftSecondsToToday(date);
        // Gaps of one hour or less, and future timestamps whose gap is negative, fall through to
        // "-". 36 hours gives "About 1 Day Ago". Months are counted as 30-day blocks and years as
        // 365-day blocks.
        if (mgc > 3600000 && mgc <= 86400000) {
            return "About " + mgc / 3600000 + " Hours Ago";
        }
        if (mgc > 86400000 && mgc <= 2592000000l) { //86400000 * 30
            long day = mgc / 86400000;
            return "About " + day + (day > 1 ? " Days" : " Day") + " Ago";
        }
        if (mgc > 2592000000l && mgc <= 31536000000l) {
            long day = mgc / 86400000;
            long month = day / 30;
            return "About " + month + (month > 1 ? " Months" : " Month") + " Ago";
        }

        if (mgc > 31536000000l) {
            long day = mgc / 86400000;
            long year = day / 365;
            return "About " + year + (year > 1 ? " Years" : " Year") + " Ago";
        }
        return "-";
    }

    /**
     * 毫秒时间戳和当前时间 的时间差
     *
     * @param date 毫秒时间戳
     * @return （毫秒）
     */
    public static long getLeftSecondsToToday(String date) {
        // A non-numeric date leaves seconds at 0, so the result is the whole current epoch time in
        // milliseconds.
        long seconds = 0;
        try {
            seconds = Long.parseLong(date);
        } catch (Exception e) {
        }
        Long mgc = System.currentTimeMillis() - seconds;
        return mgc;
    }

    /**
     * 日期字符串 按天数 加减时间
     *
     * @param time      日期字符串
     * @param day       加减天数
     * @param outformat 输入和返回的格式
     * @return
     */
    public static String getNewAddDate(String time, int day, String outformat) {
        try {
            // If time cannot be parsed, date2TimeStamp returns "-", parseLong fails, and the catch
            // returns "-". A negative day moves the date back.
            Long d = Long.parseLong(date2TimeStamp(time, outformat));
            // date2TimeStamp 返回秒，timeStamp2Date 需要毫秒
            return timeStamp2Date("" + (d + day * 24 * 3600L) * 1000, outformat);
        } catch (Exception ignored) {
        }
        return "-";
    }

    public static String millsecondsToMinuteSecondStr(long millseconds) {
        // Minutes are not capped at 59, so 3,725,000 ms gives "62:05".
        int second = (int) (millseconds / 1000);
        int min = second / 60;
        int sec = second - min * 60;
        String secStr;
        String minStr;
        if (min < 10) {
            minStr = "0" + min + ":";
        } else {
            minStr = "" + min + ":";
        }
        if (sec < 10) {
            secStr = "0" + sec;
        } else {
            secStr = "" + sec;
        }
        return minStr + secStr;
    }

    /**
     * 时间戳 （单位秒）
     *
     * @return
     */
    public static String timeStamp() {
        long ms = System.currentTimeMillis();
        return String.valueOf(ms / 1000);
    }

    /**
     * 时间戳 （单位毫秒）
     *
     * @return
     */
    public static String timeStampMS() {
        return "" + System.currentTimeMillis();
    }
}
