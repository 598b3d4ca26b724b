/*
 * Static helpers for date and time: formatting the current moment, changing the system time zone
 * and clock, toggling the automatic time and zone settings and the 12/24-hour mode, and calendar
 * arithmetic. The zone and settings writers first check permissions through PermissionUtil and
 * return false when one is missing, without throwing. getDayOfMonthFormat builds a month grid from
 * getDaysOfMonth, getLastDaysOfMonth and isLeap, and getTimeFormat renders a duration in Chinese
 * or English chosen by the default locale's country.
 */
package com.dalsaria.ralrerix.util;

import android.app.AlarmManager;
import android.content.Context;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期工具类
 *
 */
public class DateUtil {
    /**
     * Permission names checked through PermissionUtil before each zone or settings write.
     */
    private static final String PERMISSION_WRITE_SETTINGS = "android.permission.WRITE_SETTINGS";
    private static final String PERMISSION_SET_TIMEZONE = "android.permission.SET_TIME_ZONE";
    private static final String PERMISSION_WRITE_SECURE_SETTINGS = "android.permission.WRITE_SECURE_SETTINGS";

    private DateUtil() {
    }


    /**
     * 根据时区获取时间
     */
    public static String getZoneTime(String zone) {
        // The pattern is 24-hour regardless of the user's setting; an unrecognised zone ID falls
        // back to GMT through TimeZone.getTimeZone.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone(zone));
        return sdf.format(new Date());
    }

    /**
     * 只获取年
     */
    public static String getFormatShowYear(Context context) {
        return DateUtils.formatDateTime(context,
                System.currentTimeMillis(), DateUtils.FORMAT_SHOW_YEAR);
    }

    /**
     * 只获取时间
     */
    public static String getFormatShowTime(Context context) {
        return DateUtils.formatDateTime(context,
                System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * 只获取日期
     */
    public static String getFormatShowDate(Context context) {
        return DateUtils.formatDateTime(context,
                System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE);
    }

    /**
     * 获取当前时区
     */
    public static String getDefaultTimeZone() {
        TimeZone timeZone = TimeZone.getDefault();
        // Returns the long display name in the default locale rather than the zone ID, so the
        // result is not a valid argument for setTimeZone.
        return timeZone.getDisplayName();
    }

    /**
     * 设置时区
     */
    public static boolean setTimeZone(String zone, Context context) {
        boolean flag = false;
        if (PermissionUtil.hasPermission(context, PERMISSION_SET_TIMEZONE)) {
            Calendar c = Calendar.getInstance();
            TimeZone tz = TimeZone.getTimeZone(zone);
            c.setTimeZone(tz);
            // Changing the JVM default makes later Calendar and SimpleDateFormat calls in this
            // process use the new zone at once, while AlarmManager.setTimeZone changes the
            // device-wide zone.
            TimeZone.setDefault(tz);
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            am.setTimeZone(zone);
            flag = true;
        }

        return flag;
    }

    public static void setSysTime(Context mContext, int hour, int minute) {
        // Starting from now keeps today's date, and seconds and milliseconds are zeroed so the
        // clock lands exactly on hour:minute.
        Calendar c = Calendar.getInstance();

        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);

        long when = c.getTimeInMillis();

        // Skips the call when the target, counted in seconds since the epoch, does not fit in a
        // signed 32-bit int.
        if (when / 1000 < Integer.MAX_VALUE) {
            ((AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE)).setTime(when);
        }
    }

    /**
     * month is the 0-based Calendar.MONTH value, unlike getDayOfMonthFormat which takes 1-12, and
     * the current time of day is kept.
     */
    public static void setSysDate(Context mContext, int year, int month, int day) {
        Calendar c = Calendar.getInstance();

        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);

        long when = c.getTimeInMillis();

        if (when / 1000 < Integer.MAX_VALUE) {
            ((AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE)).setTime(when);
        }
    }

    /**
     * 设置自动获取时间
     */
    public static boolean setAutoDateTime(Context context, boolean value) {
        boolean flag = false;
        if (PermissionUtil.hasPermission(context, PERMISSION_WRITE_SETTINGS)
                && PermissionUtil.hasPermission(context, PERMISSION_WRITE_SECURE_SETTINGS)) {
            // Writes 1 for true and 0 for false into the global AUTO_TIME setting; the result is
            // the provider's success flag.
            flag = Settings.Global.putInt(context.getContentResolver(), Settings.Global.AUTO_TIME, value ? 1 : 0);
        }
        return flag;
    }

    /**
     * 是否自动获取时间
     */
    public static boolean isDateTimeAuto(Context context) {
        boolean flag = false;
        try {
            // getInt without a default throws SettingNotFoundException when the setting is absent,
            // which is caught so the method reports false; any positive value counts as enabled.
            int value = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME);
            if (value > 0) {
                flag = true;
            }
        } catch (Settings.SettingNotFoundException e) {
        }
        return flag;
    }

    /**
     * 设置自动获取时区开关
     */
    public static boolean setAutoTimeZone(Context context, int value) {
        boolean flag = false;
        if (PermissionUtil.hasPermission(context, PERMISSION_WRITE_SETTINGS)
                && PermissionUtil.hasPermission(context, PERMISSION_WRITE_SECURE_SETTINGS)) {
            // value is stored unchanged, and isTimeZoneAuto treats any positive number as enabled.
            flag = Settings.Global.putInt(context.getContentResolver(), Settings.Global.AUTO_TIME_ZONE, value);
        }
        return flag;
    }

    /**
     * 时区是否是自动获取
     */
    public static boolean isTimeZoneAuto(Context context) {
        boolean flag = false;
        try {
            int value = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME_ZONE);
            if (value > 0) {
                flag = true;
            }
        } catch (Settings.SettingNotFoundException e) {
            // Unlike isDateTimeAuto, a missing setting is logged here before returning false.
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 设置12小时制
     */
    public static boolean setTime12(Context context) {
        boolean flag = false;
        if (PermissionUtil.hasPermission(context, PERMISSION_WRITE_SETTINGS)
                && PermissionUtil.hasPermission(context, PERMISSION_WRITE_SECURE_SETTINGS)) {
            // Stores the literal "12" in TIME_12_24; isTime24 reads the mode back through
            // DateFormat.is24HourFormat.
            flag = Settings.System.putString(context.getContentResolver(),
                    Settings.System.TIME_12_24, "12");
        }
        return flag;
    }

    /**
     * 设置24小时制
     */
    public static boolean setTime24(Context context) {
        boolean flag = false;
        if (PermissionUtil.hasPermission(context, PERMISSION_WRITE_SETTINGS)
                && PermissionUtil.hasPermission(context, PERMISSION_WRITE_SECURE_SETTINGS)) {
            flag = Settings.System.putString(context.getContentResolver(),
                    Settings.System.TIME_12_24, "24");
        }
        return flag;
    }

    /**
     * 是否是24小时制
     */
    public static boolean isTime24(Context context) {
        return DateFormat.is24HourFormat(context);
    }

    /**
     * 获取当前年份
     */
    public static int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 获取当前月份
     */
    public static int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so +1 turns January's 0 into 1.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 获取今天是本月的第几天
     */
    public static int getCurrentDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取今天是本星期的第几天
     */
    public static int getCurrentDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        // Calendar numbering runs from 1 for Sunday to 7 for Saturday.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }


    /**
     * 获取当前日期
     */
    public static int getCurrentDay() {
        // Returns the same value as getCurrentDayOfMonth.
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取当前小时
     */
    public static int getCurrentHour() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 获取当前分钟
     */
    public static int getCurrentMinute() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MINUTE);
    }

    /**
     * 获取秒
     */
    public static int getSecond() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.SECOND);
    }

    /**
     * 返回某月的日历表格（6行7列，以周日为一周的第一天），
     * 本月1号之前补上个月的日期，本月最后一天之后补下个月的日期
     *
     * @param year  日期：年
     * @param month 日期：月(1-12)
     */
    public static int[][] getDayOfMonthFormat(int year, int month) {
        // Cell (0,0) is a Sunday. Leading cells hold the previous month's last days, then
        // 1..maxDay, then the next month counting from 1, so only position tells the months apart.
        // Example: a 31-day month starting on Wednesday gives 3 leading cells, 31 current days and
        // 8 trailing cells numbered 1..8, filling all 42.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        int[][] dayCorrespondWeek = new int[6][7];//每个月最多会出现6个星期，每个星期7天
        // DAY_OF_WEEK is 1 for Sunday, so xweek - 1 is the number of leading cells before the 1st.
        int xweek = calendar.get(Calendar.DAY_OF_WEEK);

        int maxDay = getDaysOfMonth(year, month);
        int lastMonthMaxDay = getLastDaysOfMonth(year, month);

        int day = 1;
        int lastOrNextMonthday = 1;
        for (int i = 0; i < dayCorrespondWeek.length; i++) {
            for (int j = 0; j < dayCorrespondWeek[i].length; j++) {
                if (i == 0 && j < xweek - 1) {//第一行，并且当前天在本月1号之前
                    // Example: xweek 4 (Wednesday) and a 30-day previous month give 30 - 4 + 2 +
                    // j, which is 28, 29 and 30 for j = 0..2, so the previous month's last day
                    // sits right before the 1st.
                    dayCorrespondWeek[i][j] = lastMonthMaxDay - xweek + 2 + j;//+2：+1和增量式的最初追加。2即是数据矫正，以便使得1号的位置处于当前位置
                    continue;
                }

                if (day <= maxDay) {//直到本月最大天之前，均是本月多循环的日期
                    dayCorrespondWeek[i][j] = day;
                    day++;
                } else {//之后的日期是下个月的日期
                    dayCorrespondWeek[i][j] = lastOrNextMonthday;
                    lastOrNextMonthday++;
                }


            }
        }


        return dayCorrespondWeek;
    }

    /**
     * 获取某个月上个月的最后一天的号数
     *
     * @param month 如果month为1则返回上一年12月的天数
     */
    public static int getLastDaysOfMonth(int year, int month) {
        // January wraps to December of the previous year, keeping year - 1 for the leap check.
        if (month == 1) return getDaysOfMonth(year - 1, 12);
        return getDaysOfMonth(year, month - 1);
    }

    /**
     * 获取一个月的天数
     *
     * @param year  日期：年
     * @param month 日期：月(1-12)
     * @return 返回month所在月的总天数
     */
    public static int getDaysOfMonth(int year, int month) {
        // Stays -1 for a month outside 1-12; in getDayOfMonthFormat that leaves no current-month
        // cells.
        int days = -1;//返回的一个月的天数，-1表示错误日期
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;//非闰年中1,3,5,7,8,10,12月，闰年同样是31天
                break;

            case 2:
                days = isLeap(year) ? 29 : 28;//闰年是29天，非闰年是28天
                break;

            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;//平年中4,6,9,11月，闰年是30天
                break;

            default:
                break;
        }
        return days;
    }


    /**
     * 是否是闰年
     *
     * @param year 日期：年
     */
    public static boolean isLeap(int year) {
        // Gregorian rule: years divisible by 4 are leap, except century years, which are leap only
        // when divisible by 400.
        if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 转化时间时长
     *
     * @param time 毫秒
     */
    public static String getTimeFormat(long time) {
        // Seconds below a minute are dropped. Example: 3,723,000 ms gives 3723 s, so day 0, hour 1
        // and minute 62 % 60 = 2, rendered "1小时2分" in Chinese; anything under 60 s becomes the "<
        // 1" text, and whole hours omit the minute part.
        int totalSecond = (int) (time / 1000);
        int minute = totalSecond / 60 % 60;
        int hour = totalSecond / 3600 % 24;
        int day = totalSecond / 86400;
        StringBuilder builder = new StringBuilder();
        if (isChina()) {
            builder.append(day <= 0 ? "" : day + "天")
                    .append(hour <= 0 ? "" : hour + "小时")
                    .append(totalSecond < 60 ? "< 1 分钟" : minute <= 0 ? "" : minute + "分");
        } else {
            builder.append(day <= 0 ? "" : day + "days")
                    .append(hour <= 0 ? "" : hour + " hours ")
                    .append(totalSecond < 60 ? "< 1 minute" : minute <= 0 ? "" : minute + " minutes ");
        }
        return builder.toString();
    }

    private static boolean isChina() {
        // Chinese text is used only for CN and TW; every other country gets English.
        String country = Locale.getDefault().getCountry();
        return "CN".equals(country) || "TW".equals(country);
    }

}
