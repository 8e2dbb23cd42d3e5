/*
 * Checks the shared ConvertUtil instance: parsing text into int and long with fallbacks, and
 * formatting numbers as rounded, padded, currency and time-unit text.
 */
package com.bellabex.aidianji.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConvertUtilTest {
    private final ConvertUtil convert = ConvertUtil.INSTANCE;

    @Test
    public void textToNumbersFallsBackOnBadInput() {
        assertEquals(12, convert.convertToInt("12"));
        // Text that is not a whole number, and null, give 0 instead of throwing.
        assertEquals(0, convert.convertToInt("1.5"));
        assertEquals(0, convert.convertToInt(null));
        // The two-argument form returns the given fallback, so 99999999999, which overflows int,
        // yields 7, while convertToLong below reads it whole.
        assertEquals(7, convert.convertToInt("99999999999", 7));
        assertEquals(7, convert.convertToInt("", 7));
        assertEquals(99999999999L, convert.convertToLong("99999999999"));
        assertEquals(0L, convert.convertToLong("x"));
    }

    @Test
    public void numbersToText() {
        // Halves round up: 2.675 gives 2.68 and 0.125 gives 0.13, compared with zero tolerance.
        assertEquals(2.68, convert.TwoDecimal(2.675), 0);
        assertEquals(0.13, convert.TwoDecimal(0.125), 0);
        assertEquals("3.50", convert.keepDecimals(3.5));
        assertEquals("07", convert.convertTwoDigits(7));
        assertEquals("12", convert.convertTwoDigits(12));
        // Negative values are not padded with a leading zero.
        assertEquals("-3", convert.convertTwoDigits(-3));
        assertEquals("¥12.50", convert.getMoneyType("12.5"));
        assertEquals("毫秒", convert.convertTimeUnit(0));
        assertEquals("秒", convert.convertTimeUnit(1));
        assertEquals("分", convert.convertTimeUnit(2));
        // Codes outside 0 to 2 give an empty unit.
        assertEquals("", convert.convertTimeUnit(3));
    }
}
