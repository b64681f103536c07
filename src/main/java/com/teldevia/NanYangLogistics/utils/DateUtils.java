package com.teldevia.NanYangLogistics.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类。服务器的日期字段是字符串：毫秒（或秒）时间戳，或 "yyyy-MM-dd HH:mm:ss" / "yyyy-MM-dd"。
 */
public class DateUtils {

    /**
     * 服务器日期显示为 "yyyy-MM-dd"：时间戳按本地时区换算，"yyyy-MM-dd HH:mm:ss" 取日期部分，
     * "yyyyMMdd" 加上分隔符；空值返回 ""，其他内容（如 "长期"）原样返回。
     */
    public static String getTime(String time) {
        if (time == null || time.trim().isEmpty()) {
            return "";
        }
        String s = time.trim();
        if (s.matches("\\d{10}|\\d{13}")) {
            long millis = Long.parseLong(s) * (s.length() == 10 ? 1000 : 1);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
        }
        if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            return s.substring(0, 10);
        }
        return toDateStr(s);
    }

    /** 识别结果中的 "yyyyMMdd" 日期转为 "yyyy-MM-dd"，其他内容原样返回 */
    public static String toDateStr(String date) {
        if (date == null) {
            return "";
        }
        String s = date.trim();
        if (s.matches("\\d{8}")) {
            return s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6);
        }
        return s;
    }

    /** 当前时间的毫秒时间戳 */
    public static String timeStamp() {
        return String.valueOf(System.currentTimeMillis());
    }
}
