package com.lorsalix.not_only.base.bean;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores a list of strings (tags, tag colours) in one TEXT column as a JSON array. null stays
 * null both ways.
 */
public class StringTypeConverter {

    private final Gson gson = new Gson();

    @TypeConverter
    public List<String> stringToSomeObjectList(String data) {
        if (data == null) {
            return null;
        }
        return gson.fromJson(data, new TypeToken<List<String>>() {
        }.getType());
    }

    @TypeConverter
    public String someObjectListToString(List<String> someObjects) {
        if (someObjects == null) {
            return null;
        }
        return gson.toJson(someObjects);
    }
}
