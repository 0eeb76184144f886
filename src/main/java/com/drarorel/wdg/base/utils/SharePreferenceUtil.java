/*
 * Stores and reads simple values in the application's private SharedPreferences files, opening the
 * file through App.getInstance() on every call. Each file is named by an SPFILENAME constant. put
 * picks the editor method from the value's runtime type, and get picks the getter from the
 * default's type. Callers must therefore read a key with a default of the same type it was written
 * with. Writes go through EditorCompat, which applies asynchronously when apply is found and
 * otherwise commits.
 */
package com.drarorel.wdg.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.drarorel.wdg.base.App;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * 通用SharedPreferences工具类
 */
public class SharePreferenceUtil {




    /**
     * 不允许实例化
     */
    public SharePreferenceUtil() {
        // Throws so the class is used only through its static methods.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 通用保存数据到数据到文件
     *
     * @param fileName 携带要保存的文件
     * @param object   value 携带要保存的值
     */
    public static void put(SPFILENAME fileName, String key, Object object) {
        SharedPreferences sp = App.getInstance().getSharedPreferences(fileName.toString(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Types are checked in the order String, Integer, Boolean, Float, Long. Anything else,
        // such as a Double, is saved as its toString text, and a null value throws
        // NullPointerException at that call.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        EditorCompat.apply(editor);
    }

    /**
     * 从文件中拿出须要的值
     *
     * @param fileName 传入文件
     * @param key      传入须要key
     * @param defaultValue 默认 value
     * @return 返回 Value
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object get(SPFILENAME fileName, String key, Object defaultValue) {
        SharedPreferences sp = App.getInstance().getSharedPreferences(fileName.toString(), Context.MODE_PRIVATE);
        // The default's type picks the getter; for example, an Integer 0 default calls getInt and
        // returns an Integer. If the key holds a value of another type, SharedPreferences throws
        // ClassCastException.
        if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // A null default, or a default of any other type, returns null without reading the file.
        return null;
    }

    /**
     * 从文件中获取键值对
     *
     * @param fileName 传入文件
     * @return 返回所有键值对
     */
    public static Map<String, ?> getAll(SPFILENAME fileName) {
        SharedPreferences sp = App.getInstance().getSharedPreferences(fileName.toString(), Context.MODE_PRIVATE);
        // Returns every entry in the file by key, each value in the type it was written with.
        return sp.getAll();
    }

    /**
     * 移除某个key值已经相应的值
     *
     * @param fileName 传入文件
     * @param key      传入须要key
     */
    public static void remove(SPFILENAME fileName, String key) {
        SharedPreferences sp = App.getInstance().getSharedPreferences(fileName.toString(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The removal is only queued on the editor and is persisted by EditorCompat.apply, as in
        // put.
        editor.remove(key);
        EditorCompat.apply(editor);
    }

    /**
     * 清除全部数据
     *
     * @param fileName 传入文件
     */
    public static void clear(SPFILENAME fileName) {
        SharedPreferences sp = App.getInstance().getSharedPreferences(fileName.toString(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        EditorCompat.apply(editor);
    }

    /**
     * 查询某个key是否存在
     *
     * @param fileName 传入文件
     * @param key      传入须要key
     * @return 返回存在与否
     */
    public static boolean contains(SPFILENAME fileName, String key) {
        SharedPreferences sp = App.getInstance().getSharedPreferences(fileName.toString(), Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    private static class EditorCompat {
        /**
         * Looked up once when EditorCompat is first used. A null result makes every apply call
         * fall back to commit.
         */
        private static final Method applyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }

        /**
         * 如果找到则使用apply执行,否则使用commit
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    // apply updates memory at once and writes to disk in the background. Returning
                    // here keeps commit from also running.
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            // Reached when apply was not found or its reflective call threw. commit writes
            // synchronously, and its boolean result is ignored.
            editor.commit();
        }
    }

    /**
     * 对外公布文件名
     */
    public enum SPFILENAME {
        /**
         * toString returns "user_sp", which is the name passed to getSharedPreferences.
         */
        USER_FILE("user_sp");

        private String fileName;

        SPFILENAME(String fileName) {
            this.fileName = fileName;
        }

        @Override
        public String toString() {
            return fileName;
        }
    }

}
