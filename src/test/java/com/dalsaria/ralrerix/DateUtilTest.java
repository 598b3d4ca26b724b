/*
 * Checks DateUtil's month grid, its leap-year and month-length rules, locale-worded durations and
 * the system time settings. Tests that change the default Locale or TimeZone restore it in
 * finally, so later tests in the same JVM see the original.
 */
package com.dalsaria.ralrerix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalsaria.ralrerix.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;
import java.util.TimeZone;

/** X2: the calendar grid, leap years, formats and the time/zone/auto settings. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    @Test
    public void monthGridFillsFromTheMonthsAround() {
        // Months are 1-based. The grid starts on the Sunday row holding the 1st, filled from the
        // end of January, and runs on into March. Row 4 ends with 1 and 2 March, so row 5 runs
        // from 3 to 9 March, making grid[5][6] equal to 9.
        int[][] grid = DateUtil.getDayOfMonthFormat(2024, 2);
        assertArrayEquals(new int[]{28, 29, 30, 31, 1, 2, 3}, grid[0]);
        assertArrayEquals(new int[]{25, 26, 27, 28, 29, 1, 2}, grid[4]);
        assertEquals(9, grid[5][6]);
        // January: December of the year before leads
        assertArrayEquals(new int[]{26, 27, 28, 29, 30, 31, 1}, DateUtil.getDayOfMonthFormat(2022, 1)[0]);
    }

    @Test
    public void leapYearsAndMonthLengths() {
        // A year divisible by 400 is a leap year, while a century year not divisible by 400 is
        // not.
        assertTrue(DateUtil.isLeap(2000));
        assertFalse(DateUtil.isLeap(1900));
        assertEquals(29, DateUtil.getDaysOfMonth(2024, 2));
        assertEquals(28, DateUtil.getDaysOfMonth(2023, 2));
        assertEquals(30, DateUtil.getLastDaysOfMonth(2023, 5));
        // An out-of-range month such as 13 gives -1 rather than throwing.
        assertEquals(-1, DateUtil.getDaysOfMonth(2023, 13));
    }

    @Test
    public void durationsAreWrittenInTheLocalesWords() {
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.CHINA);
            // 90061000 ms is 1 day, 1 hour, 1 minute and 1 second; the seconds are left out of the
            // text.
            assertEquals("1天1小时1分", DateUtil.getTimeFormat(90061000L));
            // Anything under a minute gets the less-than-one-minute text.
            assertEquals("< 1 分钟", DateUtil.getTimeFormat(59000L));
            Locale.setDefault(Locale.US);
            // In the US locale the unit stays plural even for 1, and the text ends with a space.
            assertEquals("1 hours ", DateUtil.getTimeFormat(3600000L));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void timeSettingsAreWrittenWithTheDeclaredPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        TimeZone before = TimeZone.getDefault();
        try {
            assertTrue(DateUtil.setAutoDateTime(app, true));
            assertTrue(DateUtil.isDateTimeAuto(app));
            // 0 turns automatic time zone off, as isTimeZoneAuto then reports.
            assertTrue(DateUtil.setAutoTimeZone(app, 0));
            assertFalse(DateUtil.isTimeZoneAuto(app));
            assertTrue(DateUtil.setTime24(app));
            assertTrue(DateUtil.isTime24(app));
            // Besides the setting, this changes the JVM's default zone, which is why finally puts
            // it back.
            assertTrue(DateUtil.setTimeZone("Asia/Tokyo", app));
            assertEquals("Asia/Tokyo", TimeZone.getDefault().getID());
        } finally {
            TimeZone.setDefault(before);
        }
    }
}
