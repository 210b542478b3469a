/*
 * Stores lists of minxueximodel as Gson JSON strings in the private "minPrefs" SharedPreferences
 * file. getInstance creates one shared instance from the application context, so the activity
 * passed in is not held. Callers use getjson and savejson as a read-modify-write pair on the whole
 * list.
 */
package com.britedex.minnanqi.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class minpreferencemamager {
    public static minpreferencemamager instance;
    public SharedPreferences sharedPreferences;
    public minpreferencemamager(Context context) {
        sharedPreferences=context.getSharedPreferences("minPrefs", Context.MODE_PRIVATE);
    }
    public static synchronized minpreferencemamager getInstance(Context context){
        if (instance==null){
            instance=new minpreferencemamager(context.getApplicationContext());
        }
        return instance;
    }

    // 读取 key 对应的 JSON 并解析为 List<minxueximodel>，没有数据时返回空列表
    public  List<minxueximodel> getjson(String key) {
        Gson gson = new Gson();
        String json = sharedPreferences.getString(key, null);
        Type type = new TypeToken<List<minxueximodel>>() {}.getType();
        // Gson returns null for a missing key's null string. The check below turns that into a new
        // empty list, so callers can add to it directly.
        List<minxueximodel> tixinglist = gson.fromJson(json, type);
        if (tixinglist==null){
            tixinglist = new ArrayList<>();
        }
        return tixinglist;
    }

    // 将 List<minxueximodel> 转为 JSON 保存到 key
    public void savejson(String key, List<minxueximodel> listtixing) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(listtixing);
        editor.putString(key, json);
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // getjson right after this sees the new list.
        editor.apply();
    }
}
