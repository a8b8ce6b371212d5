/*
 * Gets, sets and removes single values in the private "share_data" preferences file, which is
 * separate from the files PreferenceUtils is given here. Each method picks the typed
 * SharedPreferences call from the simple class name of the passed object, so the object's runtime
 * type decides the storage type, and in getParam it is also the default. A null object maps to no
 * type: nothing is written or removed, and getParam returns null.
 */
package com.dornetec.dianxincalligraphy.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
* SharedPreferences 存储
*/
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "share_data";

    /**
     * 保存数据
     * @param context 上下文对象
     * @param key 需要存储的key
     * @param object 需要存储的数据
     */
    public static void setParam(Context context,String key,Object object){

        // Types other than the five boxed ones below, such as Double, match no branch and nothing
        // is stored, though commit still runs.
        String type = object==null?"":object.getClass().getSimpleName();

        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);



        SharedPreferences.Editor editor = sharedPreferences.edit();

        if("String".equals(type)){
            editor.putString(key,(String)object);
        }else if("Integer".equals(type)){
            editor.putInt(key,(Integer)object);
        }else if("Boolean".equals(type)){
            editor.putBoolean(key,(Boolean)object);
        }else if("Float".equals(type)){
            editor.putFloat(key,(Float)object);
        }else if("Long".equals(type)){
            editor.putLong(key,(Long)object);
        }

        editor.commit();




    }


    /**
     * 删除数据
     * @param context 上下文对象
     * @param key 需要删除的key
     * @param object 用于判断数据类型的值
     */
    public static void clearData(Context context, String key, Object object){

        // Here the object only decides whether to remove: any of the five supported types removes
        // the key, whatever type is stored under it.
        String type = object==null?"":object.getClass().getSimpleName();

        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);



        SharedPreferences.Editor editor = sharedPreferences.edit();

        if("String".equals(type)){
          editor.remove(key);
        }
        if("Integer".equals(type)){
            editor.remove(key);
        }
        if("Boolean".equals(type)){
           editor.remove(key);
        }
        if("Float".equals(type)){
           editor.remove(key);
        }
        if("Long".equals(type)){
            editor.remove(key);
        }

        editor.commit();




    }


    /**
     * 读取数据
     * @param context 上下文对象
     * @param key 需要读取的key
     * @param object 默认值
     */

    public static Object getParam(Context context,String key,Object object){

        String type = object==null?"":object.getClass().getSimpleName();

        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);


        if("String".equals(type)){
            // The default's type must match what was stored; reading an Integer-stored key with a
            // String default makes SharedPreferences throw ClassCastException.
            return sharedPreferences.getString(key,(String)object);
        }else if("Integer".equals(type)){
            return  sharedPreferences.getInt(key,(Integer)object);
        }else if("Boolean".equals(type)){
            return sharedPreferences.getBoolean(key,(Boolean)object);
        }else if("Float".equals(type)){
            return sharedPreferences.getFloat(key,(Float)object);
        }else if("Long".equals(type)){
            return sharedPreferences.getLong(key,(Long)object);
        }else {
            // A null or unsupported default returns null without reading any key.
            return null;
        }
    }
}
