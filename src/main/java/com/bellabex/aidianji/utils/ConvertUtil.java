package com.bellabex.aidianji.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 类型转换类工具类
 *
 */
public final class ConvertUtil {
    public static final ConvertUtil INSTANCE = new ConvertUtil();
    private ConvertUtil() {
    }
    /**
     * 保留两位小数四舍五入
     */
    public final double TwoDecimal(double value){
        // BigDecimal.valueOf takes the double's shortest decimal form, so 2.675 rounds to 2.68.
        BigDecimal bigDecimal = BigDecimal.valueOf(value);
        return bigDecimal.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 时间单位转换
     * @param number 标识
     */
    public final String convertTimeUnit(int number) {
        // Unit codes are 0 for ms, 1 for s and 2 for min. Any other code gives an empty string.
        switch (number) {
            case 1: return "秒";
            case 2: return "分";
            case 0: return "毫秒";
        }
        return "";
    }

    /**
     * 保留两位小数
     */
    public final String keepDecimals(double value){
        // Always two decimals, e.g. 3.5 gives "3.50". The separator follows the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(value);
    }
    /**
     * 类型转换
     */
    public final int convertToInt(String number) {
        // Null, empty, non-numeric or out-of-int-range input all give 0.
        int result = 0;
        if (!TextUtils.isEmpty(number)) {
            try {
                result = Integer.parseInt(number);
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * 类型转换
     */
    public final int convertToInt(String number, int defaultValue) {
        // On the same failures the caller's default is returned unchanged.
        if (!TextUtils.isEmpty(number)) {
            try {
                defaultValue = Integer.parseInt(number);
            } catch (Exception e) {
            }
        }
        return defaultValue;
    }

    /**
     * 类型转换
     */
    public final long convertToLong(String number) {
        // Null, empty, non-numeric or out-of-long-range input all give 0.
        long l = 0;
        if (!TextUtils.isEmpty(number)) {
            try {
                l = Long.parseLong(number);
            } catch (Exception e) {
            }
        }
        return l;
    }

    /**
     * 0 到 9 的数字补足为两位
     */
    public final String convertTwoDigits(int number) {
        // Only 0 to 9 get a leading zero: 7 gives "07", while 12 and -3 stay as they are.
        if (number < 10 && number >= 0) {
            return new DecimalFormat("00").format(number);
        }
        return String.valueOf(number);
    }
    /**
     * 将字符串变为金额类型
     */
    public final String getMoneyType(String string){
        // Null or non-numeric input throws here. Output uses the Chinese currency format, e.g.
        // "12.5" gives "¥12.50".
        double moneyDouble = Double.parseDouble(string);
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.CHINA);
        return numberFormat.format(moneyDouble);
    }
}
