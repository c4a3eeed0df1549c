/*
 * Date helpers built on SimpleDateFormat in the default time zone: the calendar-day difference
 * between two millisecond times, and formatting of a seconds timestamp string.
 */
package com.evmeto.tv.tvideo.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {


	/**
	 * 算出时间差
	 * @param from 时间1
	 * @param to 时间2
	 * @return
	 */
    public static long daysBetween(long from,long to) {

    	long betweenDays = 0;
    	String format = "yyyy-MM-dd";
    	SimpleDateFormat sdf = new SimpleDateFormat(format);

    	// The round trip through a day-only string drops the time of day, so 23:00 on one day to
    	// 01:00 the next gives 1, not 0. A to earlier than from gives a negative count.
    	String fromTime = sdf.format(new Date(from));
    	String toTime = sdf.format(new Date(to));

        try {
			Date fromDate = sdf.parse(fromTime);
	    	Date toDate = sdf.parse(toTime);

	    	betweenDays=(toDate.getTime()-fromDate.getTime())/(1000*3600*24);

		} catch (ParseException e) {

			e.printStackTrace();
		}

         return betweenDays;
     }

	/**
	 * 秒转日期
	 * @param timestamp
	 * @param format
	 * @return
	 */
	public static String formatTimestamp(String timestamp, String format) {
		if (TextUtils.isEmpty(timestamp) || TextUtils.isEmpty(format)) {
			return "";
		}
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		// Fractional seconds round up, so "1.5" gives 2000 ms, and unparseable text gives 0, the
		// epoch.
		long second = NumberUtils.parseCeilLong(timestamp);
		String time = sdf.format(new Date(second * 1000));
		return time;
	}


}
