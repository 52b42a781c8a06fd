/*
 * Static helpers that convert between Date objects, millisecond timestamps and strings using
 * SimpleDateFormat patterns. Each call builds its own SimpleDateFormat, so no formatter instance
 * is shared between calls or threads. Every method uses the default time zone except
 * formatUtcTimestamp.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class DateUtils {

    public static String defaultDateFormat = "yyyy-MM-dd";

    public static String dotDateFormat = "yyyy.MM.dd";

    /**
     * Holds the same pattern as dotDateFormat.
     */
    public static String FULL_DOT = "yyyy.MM.dd";

    public static String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";

    /**
     * 得到当前时间和指定format的时间
     */
    public static String formatNow(String format) {
        return formatDateOrEmpty(new Date(), format);
    }

    /**
     * 获取字符串格式的日期, 如果为null, 返回为""字符串
     */
    public static String formatDateOrEmpty(Date date, String format) {
        // A null date yields an empty string instead of an exception.
        String stringDate = "";
        if (date != null) {
            stringDate = new SimpleDateFormat(format).format(date);
        }
        return stringDate;
    }

    /**
     * 指定时间戳，返回转换格式的时间字符串
     */
    public static String reformatTimestamp(long time, String format) {
        // Formats, parses and formats again with the same pattern, so any part of the time that
        // the pattern lacks is dropped before the final string is built.
        Date date = timestampToDate(time, format);
        return formatDate(date, format);
    }

    /**
     * 时间戳格式化为 UTC 指定格式字符串
     */
    public static String formatUtcTimestamp(long time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The long can be passed directly because format(Object) accepts a Number as milliseconds.
        return sdf.format(time);
    }

    /**
     * 时间戳格式化为指定格式字符串
     */
    public static String formatTimestamp(long time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(time);
    }

    /**
     * 指定时间戳，返回转换日期
     */
    public static Date timestampToDate(long time, String format) {
        // Round-trips through a string, so fields not in the pattern are lost; with yyyy-MM-dd the
        // result is midnight of that day in the default zone.
        return parseDate(formatDate(new Date(time), format), format);
    }

    /**
     * 时间转字符串
     */
    public static String formatDate(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    public static String formatDate(long time, String format) {
        return formatDate(new Date(time), format);
    }

    /**
     * 字符串转时间
     */
    public static Date parseDate(String stringDate, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = null;
        try {
            // A ParseException is printed and null is returned, so callers get null for text that
            // does not match the pattern.
            date = sdf.parse(stringDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
