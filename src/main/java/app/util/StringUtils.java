/*
 * Offers a null-safe test that a string holds at least one character.
 */
package app.util;

import android.text.TextUtils;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * 判断字符串是否非空
     */
    public static boolean isNotEmpty(String value){
        if(value==null)
            return false;
        return !TextUtils.isEmpty(value);
    }
}
