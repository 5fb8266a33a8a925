/*
 * Reads and writes values in the default shared preferences of the given context. Primitive and
 * string values go straight through SharedPreferences. Objects are turned into bytes with Java
 * serialization, stored as a Base64 string under the key and turned back the same way on read, so
 * putObject and getObject must be used as a pair for a key. I/O and class lookup failures while
 * reading an object are printed and answered with the caller's default.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class PreferenceUtils {

    /*
     * 得到保存对象
     */
    public static Object getObject(Context context, String key,
                                   Object defaultObject) {
        SharedPreferences perferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        // An absent key and a key cleared by putObject(null) both read as the empty string here.
        String stringBase64 = perferences.getString(key, "");

        // This case returns null, not defaultObject; the default is only returned when
        // deserialization fails.
        if (TextUtils.isEmpty(stringBase64)) {
            return null;
        }

        // Base64.DEFAULT matches the flags used to encode in putObject, including its line breaks.
        byte[] base64Bytes = Base64.decode(stringBase64.getBytes(),
                Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);

        try {
            if (bais.equals(null)) {
                return null;
            } else {
                ObjectInputStream ois = new ObjectInputStream(bais);
                // readObject needs the stored class to still be present; if it is not,
                // ClassNotFoundException makes the method return defaultObject.
                Object obj = ois.readObject();
                bais.close();
                ois.close();
                return obj;
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
            return defaultObject;
        } catch (IOException e) {
            e.printStackTrace();
            return defaultObject;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return defaultObject;
        }
    }

    /*
     * 簡易提取boolean
     */
    public static boolean getBoolean(Context context, String key,
                                      boolean defaultObject) {
        SharedPreferences perferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return perferences.getBoolean(key, defaultObject);
    }

    /*
     * 簡易提取int
     */
    public static int getInt(Context context, String key, int defaultObject) {
        SharedPreferences perferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return perferences.getInt(key, defaultObject);
    }

    /*
     * 簡易提取String
     */
    public static String getString(Context context, String key,
                                    String defaultObject) {
        SharedPreferences perferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return perferences.getString(key, defaultObject);
    }

    /*
     * 存儲對象
     */
    public static void putObject(Context context, String key, Object object) {
        SharedPreferences perferences = PreferenceManager
                .getDefaultSharedPreferences(context);

        // 先判斷是否為空，清空就有的數據，重新存入
        if (object == null) {
            // An empty string is stored instead of removing the key, and getObject treats it as no
            // object.
            SharedPreferences.Editor sharedata = perferences.edit();
            sharedata.putString(key, "");
            // 使用commit会导致同步操作可能会引起ANR
            sharedata.apply();
        } else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos;
            try {
                // The object and everything it references must be Serializable for writeObject to
                // succeed; otherwise the IOException is only printed.
                oos = new ObjectOutputStream(baos);
                oos.writeObject(object);
                oos.writeObject(null);

                baos.flush();
                baos.close();
                oos.flush();
                oos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Base64 turns the binary stream into text that SharedPreferences can hold as a
            // string.
            byte[] bytes = baos.toByteArray();
            String stringBase64 = new String(Base64.encode(bytes,
                    Base64.DEFAULT));
            SharedPreferences.Editor sharedata = perferences.edit();
            sharedata.putString(key, stringBase64);
            // apply writes to disk asynchronously. The remove and other put* helpers use commit, which
            // blocks until the write ends.
            sharedata.apply();
        }
    }

    /*
     * 刪除特定的key
     */
    public static void remove(String key, Context ctx) {
        // Removal is written with commit, so the call blocks until the preferences file is
        // updated.
        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }

    /*
     * 簡易保存boolean
     */
    public static void putBoolean(Context context, String key,
                                   boolean object) {
        SharedPreferences perferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        // The getters share this key space, so reading a key with a different type than it was
        // written with throws ClassCastException.
        perferences.edit().putBoolean(key, object).commit();
    }

    /*
     * 簡易保存int
     */
    public static void putInt(Context context, String key, int object) {
        SharedPreferences perferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        perferences.edit().putInt(key, object).commit();
    }

    /*
     * 簡易保存String
     */
    public static void putString(Context context, String key,
                                  String object) {
        SharedPreferences perferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        perferences.edit().putString(key, object).commit();
    }

}
