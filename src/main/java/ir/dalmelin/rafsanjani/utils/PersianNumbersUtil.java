/*
 * Static helper that rewrites digits for Persian display.
 */
package ir.dalmelin.rafsanjani.utils;

public class PersianNumbersUtil {

    /**
     * Replaces the digits 0-9 with Persian digits; null stays null.
     */
    public static String changeNumberToPersian(String text) {
        if (text == null)
            return null;
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= '0' && chars[i] <= '9')
                chars[i] = (char) ('۰' + chars[i] - '0');
        }
        return new String(chars);
    }
}
