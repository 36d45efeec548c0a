/*
 * Formats epoch-millisecond timestamps into the date patterns used across the shop screens and
 * drives two kinds of countdown on TextViews. An instance wraps one CountDownTimer that disables a
 * button, shows remaining seconds each tick and restores the button text on finish, forwarding
 * ticks and completion to an optional OnFinishListener; nothing runs until start is called. The
 * static getCountDownTime keeps a single shared timer, so each call cancels the previous countdown
 * before starting a new hours/minutes/seconds display. Most formatting helpers build a fresh
 * SimpleDateFormat per call, while friendly_time reuses a per-thread one.
 */
package com.draralix.www.shop.utils;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    private OnFinishListener listener;
    private CountDownTimer countDownTimer;
    /**
     * Shared by every call of getCountDownTime; holding it statically is what lets a new call stop
     * the countdown started by the previous one.
     */
    private static CountDownTimer timer;

    public TimeUtils(final TextView button, final String defaultString, final int millisInFuture, final int countDownInterval) {
        this.button = button;
        // Both arguments are in seconds and are scaled to milliseconds, with the interval
        // shortened by 10 ms, e.g. 60 and 1 give a 60000 ms timer ticking every 990 ms.
        countDownTimer = new CountDownTimer(millisInFuture * 1000, countDownInterval * 1000 - 10) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 15 ms before integer division lifts a value just under a whole second to
                // that second, e.g. 58990 ms becomes 59005 / 1000 = 59 rather than 58.
                button.setText((millisUntilFinished + 15) / 1000 + "秒");
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // Re-enables the button that start disabled and puts back the caller's label.
                button.setEnabled(true);
                button.setText(defaultString);
                if (listener != null) {
                    listener.finish();
                }
            }
        };
    }

    /**
     * Set in the constructor and read by start; the timer callbacks capture the constructor
     * parameter rather than this field.
     */
    private TextView button;

    /**
     * Disables the button first so it cannot be pressed again while the countdown runs.
     */
    public void start() {
        button.setEnabled(false);
        countDownTimer.start();
    }

    public void cancel() {
        countDownTimer.cancel();
    }

    // 设置回调方法
    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

    /**
     * The string is read as epoch milliseconds; null or empty gives an empty result, while a
     * non-numeric value throws NumberFormatException from Long.parseLong. The other String-taking
     * formatters below follow the same rules.
     */
    public static String getFormatYearDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(Long.parseLong(time)));
    }

    /**
     * Time of day only, in 24-hour form.
     */
    public static String getFormatSDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        return sdf.format(new Date(Long.parseLong(time)));
    }

    /**
     * Formats in the device's default time zone, so the same millisecond value prints differently
     * on devices set to different zones.
     */
    public static String getDate(long date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date2 = new Date();
        date2.setTime(date);
        return sdf.format(date2);
    }

    public static String getDate() {
        SimpleDateFormat simple = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        long time = System.currentTimeMillis();
        Date s = new Date(time);
        return simple.format(s);
    }

    public static String getFormatDate(String millis) {
        if (TextUtils.isEmpty(millis)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        return sdf.format(new Date(Long.parseLong(millis)));
    }

    public static String getFormatMonthDate(String millis) {
        if (TextUtils.isEmpty(millis)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        return sdf.format(new Date(Long.parseLong(millis)));
    }

    public static String getFormatHourDate(String millis) {
        if (TextUtils.isEmpty(millis)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        return sdf.format(new Date(Long.parseLong(millis)));
    }

    public static String getFormatLineHourDate(String millis) {
        if (TextUtils.isEmpty(millis)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(new Date(Long.parseLong(millis)));
    }

    /**
     * Fourteen digits with no separators, year first, so string order matches time order.
     */
    public static String getTime() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        return sdf.format(date);
    }

    public static String getTimeHour(String millis) {
        if (TextUtils.isEmpty(millis)) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return sdf.format(new Date(Long.parseLong(millis)));
    }


    public static String getDateStr(Date date) {
        SimpleDateFormat simple = new SimpleDateFormat(
                "yyyy-MM-dd");
        return simple.format(date);
    }

    /**
     * Receives each tick of an instance countdown with the remaining milliseconds, and its
     * completion after the button has been restored.
     */
    public interface OnFinishListener {

        void onTick(long millisUntilFinished);

        void finish();

    }

    /**
     * Formats a duration rather than a date: pinning the zone to GMT keeps the local offset out,
     * so 3725000 ms gives 010205. Since HH runs 00 to 23, 25 hours shows as 01.
     */
    public static String msToss(long ms) {
        SimpleDateFormat formatter = new SimpleDateFormat("HHmmss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));// 标准时区
        return formatter.format(ms);
    }

    /**
     * 获取剩余时间
     */
    public static String getString2Date(String endString) {
        // The current time is formatted and parsed back with the same pattern as endString, so
        // both dates are read the same way before subtracting.
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:sss");
        Date endDate = null;
        String dates = formatter.format(new Date(System.currentTimeMillis()));
        // 将传进来的结束时间 endString 按照 dataformat的格式从新转为时间
        try {
            endDate = formatter.parse(endString);
            Date curDate = formatter.parse(dates);

            // Milliseconds remaining, positive while endString is ahead of now and negative once
            // it has passed; getCountDownTime takes this millisecond form.
            long l = endDate.getTime() - curDate.getTime();
            return String.valueOf(l);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached only when either string fails to parse.
        return null;
    }


    /**
     * 倒计时
     */
    public static void getCountDownTime(final String time, final TextView mTvCountH, final TextView mTvCountM, final TextView mTvCountS) {
        // Stops and drops the countdown from an earlier call so it no longer writes to its views.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // time is a millisecond count; Long.valueOf throws on null or a non-numeric string, after
        // the old timer has already been cancelled.
        timer = new CountDownTimer(Long.valueOf(time), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into fields, e.g. 3725000 ms gives sec 3725, second 5,
                // min 2, hour 1, shown padded as 01, 02, 05; hour is not capped at 24.
                int sec = (int) (millisUntilFinished / 1000);
                int second = sec % 60;
                int min = (sec / 60) % 60;
                int hour = sec / 3600;
                if (second < 10) {
                    mTvCountS.setText("0" + second);
                } else {
                    mTvCountS.setText("" + second);
                }
                if (min < 10) {
                    mTvCountM.setText("0" + min);
                } else {
                    mTvCountM.setText("" + min);
                }
                if (hour < 10) {
                    mTvCountH.setText("0" + hour);
                } else {
                    mTvCountH.setText("" + hour);
                }

            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();

    }


    // hh表示0---12,HH表示0---24
    private final static ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {
        // Each thread gets its own formatter because SimpleDateFormat holds mutable state and is
        // not thread-safe.
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * Returns relative text for a past epoch time: minutes (at least 1) or hours ago on the same
     * local calendar day, otherwise yesterday, the day before, or a count of days.
     */
    public static String friendly_time(long time) {
        Date ctime = new Date(time);
        Calendar cal = Calendar.getInstance();
        String curDate = dateFormater2.get().format(cal.getTime());
        String paramDate = dateFormater2.get().format(ctime);
        // 判断是否是同一天
        if (curDate.equals(paramDate)) {
            // Whole hours elapsed; under an hour switches to minutes, e.g. 30 seconds ago gives
            // max(0, 1) = 1 minute.
            int hour = (int) ((cal.getTimeInMillis() - ctime.getTime()) / 3600000);
            if (hour == 0)
                return Math.max(
                        (cal.getTimeInMillis() - ctime.getTime()) / 60000, 1)
                        + "分钟前";
            else
                return hour + "小时前";
        }
        // Day numbers divide UTC epoch milliseconds by 86400000, so days counts UTC day
        // boundaries, which need not match the local-date comparison above.
        long lt = ctime.getTime() / 86400000;
        long ct = cal.getTimeInMillis() / 86400000;
        int days = (int) (ct - lt);
        // Reached when the local dates differ yet both times fall in the same UTC day.
        if (days == 0) {
            // 为今天
            int hour = (int) ((cal.getTimeInMillis() - ctime.getTime()) / 3600000);
            if (hour == 0)
                return Math.max(
                        (cal.getTimeInMillis() - ctime.getTime()) / 60000, 1)
                        + "分钟前";
            else
                return hour + "小时前";

        } else if (days == 1) {
            // 为昨天
            return "昨天";
        } else if (days == 2) {
            return "前天";
        }
        return days + "天前";
    }

    /**
     * Returns the previous month as yyyyMM; Calendar handles the year rollover, so month 01 gives
     * month 12 of the year before.
     */
    public static String getMonthAgo() {

        SimpleDateFormat simple = new SimpleDateFormat("yyyyMM");
        Calendar cal = Calendar.getInstance();
        Date date = new Date();
        date.toLocaleString();
        cal.setTime(date);
        cal.add(Calendar.MONTH, -1); //得到前一个月
        return simple.format(cal.getTime());
    }

    //获取下一个月
    public static String getNextMonthAgo(String month_ago) {
        // Strings shorter than six characters are returned unchanged.
        if (month_ago.length() < 6) {
            return month_ago;
        } else {
            try {
                // The first four characters are the year and the next two the month, e.g. month 12
                // becomes month 01 of year + 1; a non-numeric prefix is caught and the input is
                // returned as is.
                int year = Integer.parseInt(month_ago.substring(0, 4));
                int month = Integer.parseInt(month_ago.substring(4, 6));
                if (month == 12) {
                    month = 1;
                    year++;
                } else {
                    month++;
                }
                // Zero-pads the month so the result keeps the six-character yyyyMM form.
                month_ago = year + "" + (month < 10 ? "0" + month : month + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return month_ago;
    }
}
