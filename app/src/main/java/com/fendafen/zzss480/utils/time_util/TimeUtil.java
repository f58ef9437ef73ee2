/*
 * Turns epoch-millisecond timestamps and durations into display strings and answers calendar
 * questions such as today, yesterday, tomorrow or inside a range. Each formatter builds a fresh
 * SimpleDateFormat with the default locale and time zone on every call. Many then swap separators
 * for dots, slashes or Chinese date characters. Day checks compare local yyyy-MM-dd strings, so
 * they follow the device's calendar. Several checks take the current time from S.Time.getTime(),
 * while isScopeData, makeShortDate and fliterDateStr read the system clock directly.
 */
package com.fendafen.zzss480.utils.time_util;

import com.fendafen.zzss480.global.S;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    //毫秒数转换成小时、分、秒
    public static String getTimeDiff(long diff) {
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        try {
            // Each unit is the whole count at its scale minus what the larger units took. For
            // 90061000 ms: day 1, hour 25-24=1, min 1501-1440-60=1, sec 90061-86400-3600-60=1.
            day = diff / (24 * 60 * 60 * 1000);
            hour = diff / (60 * 60 * 1000) - day * 24;
            min = diff / (60 * 1000) - day * 24 * 60 - hour * 60;
            sec = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
        } catch (Exception ignore) {
        }
        String hourStr;
        String minStr;
        String secStr;
        String dayStr;

        hourStr = hour + "";
        minStr = min + "";
        secStr = sec + "";

        // Hour, minute and second are zero-padded to two digits; the day count is not padded.
        if (hour < 10)
            hourStr = "0" + hourStr;
        if (min < 10)
            minStr = "0" + min;
        if (sec < 10)
            secStr = "0" + sec;
        dayStr = String.valueOf(day);
        // Leading zero units are dropped: with no days the result is HH:mm:ss, and under an hour
        // only mm:ss, so 65000 ms shows 01:05 and 90061000 ms shows 1天  01:01:01.
        if (day > 0) return dayStr + "天  " + hourStr + ":" + minStr + ":" + secStr;
        else {
            if (hour > 0) {
                return hourStr + ":" + minStr + ":" + secStr;
            } else {
                return minStr + ":" + secStr;
            }
        }
    }

    public static long getHoursWithTimes(long start, long end) {
        long diff;
        long hours = 0;
        // The result is whole hours, truncated, so times 5400000 ms apart give 1; a start at or
        // after end gives 0.
        if (start < end) {
            diff = end - start;
            hours = diff / 1000 / 3600 - 0;
        }
        return hours;
    }

    /**
     * Receives the value computed by getDaysWithTimes.
     */
    public interface GetTimeDiffCallback {
        void getDiff(long diff);
    }

    public static void getDaysWithTimes(long end, GetTimeDiffCallback callback) {
        long diff;
        long days = 0;
        // Computes whole hours until end, truncated, or 0 once end is no longer in the future, and
        // hands the result to the callback synchronously, exactly once.
        if (S.Time.getTime() < end) {
            diff = end - S.Time.getTime();
            days = diff / 1000 / 3600;
        }
        callback.getDiff(days);
    }

    public static long HourToMillise(int hour) {
        return hour * 60 * 60 * 1000;
    }

    public static long MinuteToMillise(int minute) {
        return minute * 60 * 1000;
    }

    public static int DifferenceOfDate(long end) {
        // Gives whole days from now until end, truncated toward zero: 36 hours ahead gives 1, and
        // an end in the past gives zero or a negative count.
        return (int) ((end - S.Time.getTime()) / (24 * 60 * 60 * 1000));
    }

    public static boolean isScopeData(long start, long end) {
        // A non-positive start means no range; otherwise now must lie strictly between start and
        // end, so a now equal to either bound counts as outside.
        if (start <= 0) return false;
        long now = System.currentTimeMillis();
        if (now < start) return false;
        return (now > start && now < end);
    }

    private static boolean isSameDay(long time1, long time2) {
        // Both times are rendered as local yyyy-MM-dd, so any two moments on the same local
        // calendar day match.
        String date1 = makeDate(time1);
        String date2 = makeDate(time2);
        return date1.equals(date2);
    }

    public static boolean isToday(long time) {
        return isSameDay(time, S.Time.getTime());
    }

    public static boolean isToday(String time) {
        // The string must be decimal epoch milliseconds, as recordShowedDialogs stores it; any
        // other text makes parseLong throw NumberFormatException.
        return isSameDay(Long.parseLong(time), S.Time.getTime());
    }

    public static boolean isTomorrow(long time) {
        // Shifts now forward by exactly 24 hours, using long arithmetic, and checks whether time
        // falls on that calendar day.
        return isSameDay(time, S.Time.getTime() + 24 * 60 * 60 * 1000L);
    }

    // 格式化
    public static String makeDateTime(String time) {
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        // The string is parsed by the Date(String) constructor, which throws
        // IllegalArgumentException for text it cannot read, before being formatted as yyyy-MM-dd
        // HH:mm.
        return dateformat.format(new Date(time));
    }

    public static String makeDateTime(long time) {
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return dateformat.format(new Date(time));
    }

    // 格式化
    public static String makeDate(long time) {
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return dateformat.format(new Date(time));
    }

    //格式化
    public static String makeDateAndTime(long time) {
        SimpleDateFormat dateformat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        // The single dash becomes 月 and the space becomes 日 with no gap, giving MM月dd日HH:mm.
        return dateformat.format(new Date(time)).replace("-", "月").replace(" ", "日");
    }

    // 格式化
    public static String makeTimeDate(long time) {
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return dateformat.format(new Date(time));
    }

    // 格式化
    public static String makeDateRange(long start, long end) {
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Each end is rendered as yyyy.MM.dd, and the two are joined by " - ".
        return dateformat.format(new Date(start)).replace("-", ".") + " - " + dateformat.format(new Date(end)).replace("-", ".");
    }

    // 格式化
    public static String makeDateToSecond(long time) {
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return dateformat.format(new Date(time));
    }

    // 格式化
    public static String makeDateWithLine(long time) {
        SimpleDateFormat dateformat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        // The dash becomes a slash, giving MM/dd HH:mm.
        return dateformat.format(new Date(time)).replace("-", "/");
    }

    // 格式化
    public static String makeShortDate(long time) {
        SimpleDateFormat dateformat = new SimpleDateFormat("MM-dd", Locale.getDefault());
        // Only month and day are compared, against the system clock rather than S.Time.getTime();
        // a match returns 今日, otherwise the MM-dd text is returned.
        String format = dateformat.format(new Date());
        String format1 = dateformat.format(new Date(time));
        if (format.equals(format1)) {
            return "今日";
        } else {
            return format1;
        }
    }

    // 格式化
    public static String makeShortDateNormal(long time) {
        SimpleDateFormat dateformat = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        return dateformat.format(new Date(time));
    }

    // 格式化
    public static String makeTime(long time) {
        SimpleDateFormat dateformat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return dateformat.format(new Date(time));
    }

    // 格式化
    public static String makeTimeHourMin(long time) {
        SimpleDateFormat dateformat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return dateformat.format(new Date(time));
    }

    // 格式化
    public static String makeTicketTimeString(long time) {
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // replaceFirst turns the first dash into 年 and the next into 月, then the space becomes 日
        // plus a space, giving yyyy年MM月dd日 HH:mm:ss.
        return dateformat.format(new Date(time)).replaceFirst("-", "年").replaceFirst("-", "月").replace(" ", "日 ");
    }

    public static String fliterDateStr(final String dateStr) {
        try {
            // 获取当前时间
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String currentDate = simpleDateFormat.format(new Date());

            // dateStr is expected as yyyy-MM-dd. Only an exact match with today's local date
            // becomes 今天; anything else is returned unchanged, including other formats and null.
            if (currentDate.equals(dateStr)) return "今天";
            else return dateStr;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getTimeToMinDiff(long diff) {
        long day = 0;
        long hour = 0;
        long min = 0;
        try {
            // Uses the same unit split as getTimeDiff but stops at minutes, so leftover seconds
            // are dropped.
            day = diff / (24 * 60 * 60 * 1000);
            hour = diff / (60 * 60 * 1000) - day * 24;
            min = diff / (60 * 1000) - day * 24 * 60 - hour * 60;
        } catch (Exception ignore) {
        }
        String hourStr;
        String minStr;
        String dayStr;

        hourStr = hour + "";
        minStr = min + "";

        if (hour < 10)
            hourStr = "0" + hourStr;
        if (min < 10)
            minStr = "0" + min;
        dayStr = String.valueOf(day);
        // Unlike getTimeDiff, hours are always shown: 3660000 ms gives 01:01, and 90060000 ms
        // gives 1天 01:01.
        if (day > 0) return dayStr + "天 " + hourStr + ":" + minStr;
        else
            return hourStr + ":" + minStr;
    }

    public static String getTimeStr(long time) {
        // isToday is checked first, so any time on today's local date shows HH:mm. The previous
        // day shows 昨天, and any other day shows yyyy-MM-dd.
        return isToday(time) ? makeTimeHourMin(time) : isYesterday(time) ? "昨天" : makeDate(time);
    }

    private static boolean isYesterday(long time) {
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String today = dateformat.format(new Date(S.Time.getTime()));
        try {
            // Parsing today's date string back gives the local midnight at the start of today, in
            // milliseconds.
            long stz = dateformat.parse(today).getTime();
            long diff = stz - time;
            // Yesterday means strictly within the 24 hours before that midnight, so a time exactly
            // 24 hours earlier falls outside.
            return diff > 0 && diff < 24 * 1000 * 3600;
        } catch (ParseException ignored) {
        }
        return false;
    }

    public static String makeTimeNormal(long time) {
        SimpleDateFormat dateformat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        return dateformat.format(new Date(time)).replace("-", "月").replace(" ", "日");
    }

    public static String makeTimeSecond(long time) {
        SimpleDateFormat dateformat = new SimpleDateFormat("mm:ss", Locale.getDefault());
        // Only the minute and second fields of the timestamp are formatted; hours are not shown.
        return dateformat.format(new Date(time));
    }

    public static String showTimeWithPoint(long time) {
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Dashes become dots, giving yyyy.MM.dd.
        return dateformat.format(new Date(time)).replace("-", ".").replace("-", ".");
    }

    public static String showTimeAll(long time) {
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Dashes become dots while the time keeps its colons, giving yyyy.MM.dd HH:mm:ss.
        return dateformat.format(new Date(time)).replace("-", ".").replace("-", ".");
    }
}
