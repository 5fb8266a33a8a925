/*
 * Formats durations and timestamps given in seconds as text with Chinese unit labels, and converts
 * a yyyy-MM-dd date to a timestamp in seconds. Each call builds its own SimpleDateFormat, which
 * uses the default locale and time zone.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils
{
    public static String formatDuration(long time, long time2) {
        // Both arguments are in seconds. Example: a difference of 90061 gives 1 day, 1 hour, 1
        // minute and 1 second, shown with the day part. A difference under 86400 drops the day
        // part.
        long diff = time - time2;
        long days = diff / 86400;
        long secondsPerMinute = 60;
        long hours = diff / 3600 - days * 24;
        long minutes = diff / secondsPerMinute - days * 1440 - hours * 60;
        long seconds = diff - days * 86400 - hours * 3600 - minutes * 60;
        if(days>=1) {
            return days + "天" + hours + "小时" + minutes + "分" + seconds + "秒";
        }else{
            return  hours + "小时" + minutes + "分" + seconds + "秒";
        }
    }

    public static String formatDuration(String time, long time2) {
        return TimeUtils.formatDuration(Long.parseLong(time), time2);
    }

    public static String formatDuration(String time, String time2) {
        return TimeUtils.formatDuration(time, Long.parseLong(time2));
    }
    public static String formatDate(Date date){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return dateFormat.format(date);
    }

    /**
     * date转10位时间戳
     */
    public static String dateToTimestamp(String date){
        // This stays null when the text does not parse as yyyy-MM-dd. Otherwise the result is the
        // seconds at midnight of that day.
        String timestamp = null;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d = simpleDateFormat.parse(date);
            long milliseconds = d.getTime();
            timestamp =String.valueOf(milliseconds/1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public static String formatTimestampWithTime(String timestamp){
        long seconds = Long.parseLong(timestamp);
        // The value is in seconds, so it is multiplied by 1000 for Date.
        Date date = new Date(seconds*1000);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH时mm分");
        return simpleDateFormat.format(date);
    }

    public static String formatTimestampDate(String timestamp){
        long seconds = Long.parseLong(timestamp);
        Date date = new Date(seconds*1000);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        return simpleDateFormat.format(date);
    }
}
