/*
 * Converts between Date objects, millisecond timestamps and date strings in fixed patterns, and
 * builds relative labels such as minutes-ago or yesterday text from localized resource strings.
 * Every method is static, and each call builds its own SimpleDateFormat or Calendar, so no
 * formatter is shared between calls or threads. Most parsing helpers catch ParseException and fall
 * back to a default (empty string, null, 0 or a fixed date string) instead of throwing.
 * getTime(long) formats a timestamp and passes it to fomatDate, which relies on strtoDate and
 * convertStringToDate. getBetweenDayTime2 parses a compact string and delegates to
 * getBetweenDayTime and differentDays.
 */
package com.dornetec.dianxincalligraphy.utils;

import com.dornetec.dianxincalligraphy.R;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间控制
 *
 */
public class DateUtils {
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATE_PATTERN1 = "yyyy.MM.dd";
    public static final String TIME_PATTERN = "HH:mm:ss";
    public static final String TIME_PATTERN_HM = "HH:mm";
    public static final String DATE_TIME_PATTERN_HM = "yyyy-MM-dd HH:mm";
    /**
     * This pattern has no seconds field: minutes are followed by three millisecond digits, so
     * matching strings are 15 characters long.
     */
    public static final String DATE_YYYYMMDDHHMMSSS = "yyyyMMddHHmmSSS";
    public static final String DATE_YYYYMMDDHHMM = "yyyyMMddHHmm";
    public static final String DATE_YYYYMMDD = "yyyyMMdd";
    public static final String DATE_YYYY = "yyyy";
    /**
     * Evaluated once during class initialization, so the first use of DateUtils performs these two
     * resource lookups.
     */
    public static final String DATE_MMDD2 = "MM"+ ResourceUtil.getString(R.string.month)+"dd"+ResourceUtil.getString(R.string.day);
    public static final String DATE_MMDDHHMM111 = "MM.dd HH:mm";



    /**
     * 24 × 60 × 60 × 1000 = 86,400,000, which fits in an int before widening to long.
     */
    public static final long MILLISECOND_ONE_DAY = (1 * 24 * 60 * 60 * 1000);  // 1天的毫秒数

    /**
     * Returns an empty string for null instead of throwing.
     */
    public static String getCurrentTimeStr(Date time) {
        SimpleDateFormat sdf = new SimpleDateFormat(DateUtils.DATE_TIME_PATTERN);
        if (time != null) {
            return sdf.format(time);
        } else {
            return "";
        }
    }
    /**
     * 日期格式转成日期
     * @param date
     * @param formatStr
     * @return
     */
    public static Date getDateWithFormat(Date date, String formatStr) {
        // Round-trips through a string so that fields finer than the pattern are dropped. With
        // yyyy-MM-dd, a Date at 15:42 comes back as midnight of the same day. If formatting fails,
        // the empty string fails to parse and the result is null.
        String dateStr = formatDate(date, formatStr);
        return parseDate(dateStr, formatStr);
    }


    /**
     * Like the other Date-to-string helpers that follow, returns an empty string for a null Date.
     */
    public static String getDate(Date time) {
        String time_str = "";
        if (time != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(
                    DateUtils.DATE_PATTERN);
            time_str = sdf.format(time);
        }
        return time_str;
    }

    public static String getDateDATE_YYYYMMDDHHMMSSS(Date time) {
        String time_str = "";
        if (time != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(
                    DateUtils.DATE_YYYYMMDDHHMMSSS);
            time_str = sdf.format(time);
        }
        return time_str;
    }

    public static String getDateNianYueRi(Date time) {
        String time_str = "";
        if (time != null) {
            // The pattern is assembled at call time, with the localized year, month and day
            // strings placed after yyyy, MM and dd.
            SimpleDateFormat sdf = new SimpleDateFormat(
                    DateUtils.DATE_YYYY+ResourceUtil.getString(R.string.years)+"MM"+ResourceUtil.getString(R.string.month)+"dd"+ResourceUtil.getString(R.string.day));
            time_str = sdf.format(time);
        }
        return time_str;
    }
    public static String getDate1(Date time) {
        String time_str = "";
        if (time != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(
                    DateUtils.DATE_PATTERN1);
            time_str = sdf.format(time);
        }
        return time_str;
    }

    public static String getTime(Date time) {
        String time_str = "";
        if (time != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(
                    DateUtils.TIME_PATTERN_HM);
            time_str = sdf.format(time);
        }
        return time_str;
    }

    /**
     * 获取时间（HH:mm）
     */
    public static String formatTimeSimple(long timeStamp) {
        // The long is boxed and passed to DateFormat.format(Object), which treats a Number as
        // epoch milliseconds. The next four helpers work the same way with other patterns.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TIME_PATTERN_HM, Locale.CHINA);
        return simpleDateFormat.format(timeStamp);
    }

    /**
     * 获取时间（HH:mm:ss）
     */
    public static String formatTime(long timeStamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TIME_PATTERN, Locale.CHINA);
        return simpleDateFormat.format(timeStamp);
    }

    /**
     * 获取时间格式(yyyy-MM-dd HH:mm)
     */
    public static String formatDateAndTime(long timeStamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_TIME_PATTERN_HM, Locale.CHINA);
        return simpleDateFormat.format(timeStamp);
    }

    /**
     * 日期格式化（yyyy-MM-dd）
     */
    public static String formatDate(long timeStamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.CHINA);
        return simpleDateFormat.format(timeStamp);
    }
    /**
     * 日期格式化（yyyy.MM.dd）
     */
    public static String formatDate1(long timeStamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_PATTERN1, Locale.CHINA);
        return simpleDateFormat.format(timeStamp);
    }

    /**
     * 转为毫秒数
     *
     * @param dateString 日期字符串
     * @return 毫秒数
     */
    public static String getLongTime(String dateString) {
        // Yields the epoch milliseconds of midnight on the parsed day, as a decimal string.
        // Returns null when parsing fails (longStr is never assigned) or when any other Throwable
        // occurs.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            long time;
            String longStr = null;
            try {

                date = sdf.parse(dateString);
                time = date.getTime();
                longStr = String.valueOf(time);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            return longStr;
        } catch (Throwable e) {
        }
        return null;

    }

    /**
     * 转为毫秒数
     *
     * @param timeStr 时间字符串
     * @param format  指定格式
     * @return 毫秒数
     */
    public static long formatToLong(String timeStr, String format) {
        // Returns 0 when the string does not match the format. The Calendar step yields the same
        // milliseconds as date.getTime().
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        Date date;
        try {
            date = sdf.parse(timeStr);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            return cal.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取年份
     *
     * @param time 毫秒数
     * @return 年份
     */
    public static int formatYear(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_YYYY, Locale.CHINA);
        // A four-digit year string such as "2024" is parsed to the int 2024.
        return Integer.parseInt(simpleDateFormat.format(time));
    }

    /**
     * 获取年份
     *
     * @param time 时间
     * @return 年份
     */
    public static int formatYear(Date time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_YYYY, Locale.CHINA);
        return Integer.parseInt(simpleDateFormat.format(time));
    }

    /**
     * 获取月份
     *
     * @param time 毫秒数
     * @return 月份
     */
    public static int formatMonth(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM", Locale.CHINA);
        // MM yields two digits, so "05" is parsed to 5. Months are therefore 1-based here, unlike
        // Calendar.MONTH.
        return Integer.parseInt(simpleDateFormat.format(time));
    }

    /**
     * 获取月份
     *
     * @param time 时间
     * @return 月份
     */
    public static int formatMonth(Date time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM", Locale.CHINA);
        return Integer.parseInt(simpleDateFormat.format(time));
    }

    /**
     * 获取日期
     *
     * @param time 时间
     * @return 日期
     */
    public static int formatDay(Date time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd", Locale.CHINA);
        return Integer.parseInt(simpleDateFormat.format(time));
    }

    public static String getDateString(String tmp) {
        // Returned unchanged for null, empty or "null" input, and for input with no space after
        // trimming.
        String datetime = "1970-01-01";
        if (tmp != null && !tmp.isEmpty() && !tmp.equals("null") && tmp.trim().contains(" ")) {
            // Compares against today's yyyy-MM-dd string. For today's date followed by "
            // 09:30:00", the result is "09:30:00"; for any other day, it is the date part before
            // the first space.
            if (tmp.contains(formatDate(new Date().getTime()))) {
                datetime = tmp.trim().split(" ")[1];
            } else {
                datetime = tmp.trim().split(" ")[0];
            }
        }
        return datetime;
    }

    /**
     * 时间格式化为多少时间前
     */
    public static String getBetweenDayTime(Date dateBefore, Date dateAfter) {
        if (dateBefore != null && dateAfter != null) {
            long between;
            long day;
            long hour;
            long min;
            long sec;
            //得到两个日期相差的毫秒数
            between = (dateAfter.getTime() - dateBefore.getTime());
            //一天的毫秒数
            day = between / (24 * 60 * 60 * 1000);
            // Splits the difference into whole units, each remainder-based. For between =
            // 90,061,000 ms: day = 1, hour = 25 − 24 = 1, min = 1501 − 1440 − 60 = 1, sec = 90061
            // − 86400 − 3600 − 60 = 1.
            hour = (between / (60 * 60 * 1000) - day * 24);
            min = ((between / (60 * 1000)) - day * 24 * 60 - hour * 60);
            sec = (between / 1000) - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;

            StringBuilder sb = new StringBuilder();
            // Once at least 24 hours have passed, the label uses the calendar-day count from
            // differentDays rather than the 24-hour count in day.
            if (day != 0) {
                int differentDay = differentDays(dateBefore, dateAfter);
                return differentDay + ResourceUtil.getString(R.string.days_ago);
            } else if (hour != 0) {
                sb.append(hour).append(ResourceUtil.getString(R.string.hours_ago));
                return sb.toString();
            } else if (min != 0) {
                sb.append(min).append(ResourceUtil.getString(R.string.minutes_ago));
                return sb.toString();
            } else if (sec != 0) {
                sb.append(ResourceUtil.getString(R.string.just_now));
                return sb.toString();
            }
            return sb.toString();
        }
        // Reached only when either date is null.
        return "0" + ResourceUtil.getString(R.string.days);
    }

    /**
     * Counts calendar-day boundaries between the two dates by comparing day-of-year values,
     * ignoring the time of day.
     */
    public static int differentDays(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        if (year1 != year2) {
            int timeDistance = 0;
            // Adds the length of each whole year from year1 up to, but not including, year2, using
            // the Gregorian leap rule. Example: date1 on day 365 of a 365-day year and date2 on
            // day 1 of the next year gives 365 + (1 − 365) = 1.
            for (int i = year1; i < year2; i++) {
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    timeDistance += 366;
                } else {
                    timeDistance += 365;
                }
            }

            return timeDistance + (day2 - day1);
        } else {


            return day2 - day1;
        }
    }



    /**
     * 时间格式化为多少时间前
     */
    public static String getBetweenDayTime2(String dateStr) {
        // Expects the 15-character DATE_YYYYMMDDHHMMSSS form. Anything unparseable gives the same
        // "0"+days text as a null date in getBetweenDayTime.
        SimpleDateFormat format = new SimpleDateFormat(DATE_YYYYMMDDHHMMSSS);
        Date date;
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "0" + ResourceUtil.getString(R.string.days);
        }
        return getBetweenDayTime(date, new Date());
    }

    /**
     * 字符串转日期
     *
     * @param time
     * @return
     */
    public static Date strtoDate(String time) {

        // Tries the full date-time pattern first. Through convertStringToDate, a date-only string
        // still parses, to midnight.
        return convertStringToDate(DATE_TIME_PATTERN, time);


    }

    /**
     * 字符串转指定格式日期
     *
     * @param pattern
     * @return
     */
    public static Date convertStringToDate(String pattern, String time) {
        // On a ParseException, retries with yyyy-MM-dd. Returns null only when both patterns fail.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            return format.parse(time);
        } catch (ParseException e) {
            SimpleDateFormat format1 = new SimpleDateFormat(DATE_PATTERN);
            Date date = null;
            try {
                date = format1.parse(time);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
            return date;
        }

    }

    /**
     * 格式化成指定格式的日期
     *
     * @param time
     * @param pattern
     * @return
     */
    public static String formatDate(Date time, String pattern) {
        // Any exception thrown while formatting yields an empty string. The constructor sits
        // outside the try, so an invalid pattern still throws.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            return format.format(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";


    }

    /**
     * 根据指定格式和内容转换为date
     *
     * @param str
     * @param reg
     * @return
     */
    public static Date parseDate(String str, String reg) {
        // Returns null instead of throwing when the string cannot be parsed.
        SimpleDateFormat format = new SimpleDateFormat(reg);
        try {
            return format.parse(str);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;


    }


    public static String getWeekOfDateDesc(Date date) {
        // A null date leaves the Calendar at the current moment, so today's weekday is returned.
        String[] weekDays = ResourceUtil.getStringArray(R.array.week);
        Calendar cal = Calendar.getInstance();
        if(date!=null){
            cal.setTime(date);
        }

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the array is indexed from 0 for
        // Sunday to 6 for Saturday.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekDays[w];
    }

    public static String fomatDate(String timeStr) {
        String back = "";
        // Only strings containing a space, as in the yyyy-MM-dd HH:mm:ss form, are processed;
        // everything else returns "".
        if (timeStr == null || timeStr.isEmpty() || timeStr.equals("null") || !timeStr.trim().contains(" ")) {
            return back;
        }
        Date times = strtoDate(timeStr);
        // Parsing with yyyy-MM-dd reads only the leading date and ignores the trailing time,
        // giving midnight of that day.
        Date time = convertStringToDate(DATE_PATTERN, timeStr);
        long lTime = times.getTime();
        Date timenow = null;
        timenow = new Date();
        long currentTime = timenow.getTime();
        long ctime = currentTime - lTime;
        long day = 1000 * 60 * 60 * 24;
        long minute = 1000 * 60;
        SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat(DATE_PATTERN);
        try {
            // Truncates now to midnight, so the 365-day check below compares whole days.
            timenow = DATE_FORMAT_DATE.parse(DATE_FORMAT_DATE.format(timenow));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (ctime < (1000 * 60)) {//1分钟内显示刚刚
            return ResourceUtil.getString(R.string.just_now);
        } else if (ctime >= (1000 * 60) && ctime < (1000 * 60 * 60)) {//1分钟到一小时内显示X分钟前
            // Whole minutes elapsed, truncated. 150,000 ms gives 2.
            return ctime / minute + ResourceUtil.getString(R.string.minutes_ago);
        } else if (ctime >= (1000 * 60 * 60) && ctime < day) {//当天显示：今天 22:55
            // For a 19-character "yyyy-MM-dd HH:mm:ss" string, substring(11, 16) is the HH:mm
            // part.
            return ResourceUtil.getString(R.string.today)+" " + timeStr.substring(timeStr.length() - 8, timeStr.length() - 3);
            //今天 22:55
        } else if (ctime >= day && ctime < (day * 2)) {
            // This branch covers 24 to 48 hours elapsed, not the previous calendar day.
            return ResourceUtil.getString(R.string.yesterday)+" " + timeStr.substring(timeStr.length() - 8, timeStr.length() - 3);
            //昨天 22:55
        } else if (ctime >= (day * 2) && ctime < (1000L * 60 * 60 * 24 * 365)) {
            // When the two midnights are exactly 365 days apart, the full string is returned.
            if ((timenow.getTime() - time.getTime()) / day == 365) {
                return timeStr;
            }
            // substring(5, length − 3) turns "yyyy-MM-dd HH:mm:ss" into "MM-dd HH:mm".
            return timeStr.substring(5, timeStr.length() - 3);
        } else if (ctime >= (1000L * 60 * 60 * 24 * 365)) {
            //超过一年
            return timeStr;
        }
        return back;
    }

    /**
     * @param date 日期，格式 yyyyMMdd
     * @param num  增加的天数
     * @return
     */
    public static String getStringByDayNum(String date, int num){
        // Returned unchanged when the input is not a yyyyMMdd date.
        String nowTime = "19700101";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(date));
            // Calendar is lenient, so day-of-month overflow rolls into the next month. Day 30 plus
            // 5 in a 31-day month gives day 4 of the following month, and a negative num moves
            // backwards the same way.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + num);
            nowTime = sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return nowTime;
    }

    /**
     * Parses yyyyMMdd; returns null on failure.
     */
    public static Date getDate(String date){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        try {
            return sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Date getDateOfDayNum(int num){
        Calendar calendar = Calendar.getInstance();
        // Setting DAY_OF_YEAR past the year's end or below 1 rolls into the adjacent year. The
        // current time of day is kept.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + num);
        return calendar.getTime();
    }

    public static Date getDateOfDayNum(String start, int num){
        Calendar calendar = Calendar.getInstance();
        // The start string is read as yyyyMMdd through getDate, then shifted like the no-argument
        // overload, but from midnight.
        calendar.setTime(getDate(start));
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + num);
        return calendar.getTime();
    }

    /**
     * 格式为YYYYMMdd
     * @param date1
     * @param date2
     * @return
     */
    public static String get2Date(String date1, String date2){
        // An empty half is replaced with a fixed bound: the earliest default for the start, the
        // latest for the end.
        String date_1 = getNYR(date1);
        String date_2 = getNYR(date2);
        if(date_1.isEmpty()) date_1 = "1970"+ResourceUtil.getString(R.string.years)+"01"+ResourceUtil.getString(R.string.month)+"01"+ResourceUtil.getString(R.string.day);
        if(date_2.isEmpty()) date_2 = "2099"+ResourceUtil.getString(R.string.years)+"12"+ResourceUtil.getString(R.string.month)+"31"+ResourceUtil.getString(R.string.day);
        return date_1 + "——" + date_2;
    }

    public static String getNYR(String date){
        String date_2 = "";
        if(date!= null && date.length() >= 8){
            // Only the first 8 characters are kept, and the labels are inserted from right to
            // left. Each insert therefore leaves the lower indices unshifted, turning yyyyMMdd
            // into yyyy<year>MM<month>dd<day>. Shorter or null input returns "".
            StringBuilder sb = new StringBuilder(date.substring(0, 8));
            sb.insert(8, ResourceUtil.getString(R.string.day));
            sb.insert(6, ResourceUtil.getString(R.string.month));
            sb.insert(4, ResourceUtil.getString(R.string.years));
            date_2 = sb.toString();
        }
        return date_2;
    }

    public static Date stringToDate(String dateString) {
        // Using a ParsePosition makes parse return null on failure instead of throwing a
        // ParseException.
        ParsePosition position = new ParsePosition(0);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return simpleDateFormat.parse(dateString, position);
    }

    public static String getTime(long time){
        // Round-trips through a zero-padded seconds string, which drops the milliseconds.
        // 1,234,567 ms becomes "0000001234", then 1234, then 1,234,000 ms before fomatDate builds
        // the relative text.
        String date = String.format("%010d", time / 1000);
        long a = new Long(date);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String d = format.format(new Date(a * 1000)); //设置时间戳
        return fomatDate(d);
    }

    public static String getDate1(long time){
        String date = String.format("%010d", time / 1000);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Formats the full millisecond timestamp in the default time zone.
        String d = format.format(new Date(time)); //设置时间戳
        return d;
    }

    /**
     * This and the next helpers format a millisecond timestamp in the default time zone, each with
     * its own fixed pattern.
     */
    public static String getDate(long time){
        long seconds = time / 1000;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String d = format.format(new Date(time)); //设置时间戳
        return d;
    }

    public static String getDTime(long time){
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        String d = format.format(new Date(time)); //设置时间戳
        return d;
    }

    public static String getDaTime(long time){
        long seconds = time / 1000;
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        String d = format.format(new Date(time)); //设置时间戳
        return d;
    }

    public static String getDaTeTime(long time){
        long seconds = time / 1000;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String d = format.format(new Date(time)); //设置时间戳
        return d;
    }

    public static String getDaTeTime2(long time){
        long seconds = time / 1000;
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        String d = format.format(new Date(time)); //设置时间戳
        return d;
    }

    public static String getImageDate(long time){
        long seconds = time / 1000;
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        String d = format.format(new Date(time)); //设置时间戳
        return d;
    }

    /**
     * 格式化日期为星期
     * @param date
     * @return
     */
    public static String dateToWeek(String date) {
        // If parsing fails, the Calendar keeps the current moment, so today's weekday is returned.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");  //实例化一个SimpleDateFormat对象，设置日期格式。
        String[] weekDays={"周日", "周一", "周二", "周三", "周四","周五", "周六"};  //创建一个字符串数组来存放星期。
        Calendar cal = Calendar.getInstance();  //获得一个日历。
        try {
            cal.setTime(sdf.parse(date)); //Calendar的时间设置为指定的时间。
        } catch (ParseException e) { //捕捉异常。
            e.printStackTrace(); //直接输出异常。
        }
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; //指示一个星期中的某天。星期日为每一星期的第一天。获得一个星期的第几天。星期日的代码为0，星期一为1，以此类推。
        if (w < 0) //如果w小于0的话。
            w = 0; //让w=0。

        return weekDays[w]; //返回“星期几”
    }

    /**
     * Combines today's date with the given hour, minute and second. SimpleDateFormat is lenient by
     * default, so an hour of 25 rolls into the next day.
     */
    public static String getTimeStamp(String hour, String minutes, String second){
        SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd"); //对日期部分进行格式化，后面拼接传入的时分秒。
        SimpleDateFormat mTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d2 = null;
        try {
            d2 = mTimeFormat.parse(mDateFormat.format(new Date()) + " " + hour + ":" + minutes + ":" + second);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return String.valueOf(d2.getTime()); //拿到当天指定时刻的毫秒数
    }

    /**
     * Reads the weekday of the current moment in the default time zone.
     */
    public static String getWeek(){
        String stringWeek = "";
        Calendar calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        switch (week){
            case Calendar.SUNDAY:
                stringWeek = "周日";
                break;
            case Calendar.MONDAY:
                stringWeek = "周一";
                break;
            case Calendar.TUESDAY:
                stringWeek = "周二";
                break;
            case Calendar.WEDNESDAY:
                stringWeek = "周三";
                break;
            case Calendar.THURSDAY:
                stringWeek = "周四";
                break;
            case Calendar.FRIDAY:
                stringWeek = "周五";
                break;
            case Calendar.SATURDAY:
                stringWeek = "周六";
                break;
            default:
                break;
        }
        return stringWeek;
    }
}
