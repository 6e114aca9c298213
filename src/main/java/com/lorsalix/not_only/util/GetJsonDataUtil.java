/*
 * Reads a text asset into one String, line by line, and returns whatever was read even when
 * reading fails.
 */
package com.lorsalix.not_only.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    // readLine strips line terminators and none are added back, so an asset
                    // holding "{", "\"a\":1" and "}" on three lines yields "{\"a\":1}".
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            // A missing asset or a read error is only printed. The caller gets an empty or partial
            // string, never an exception.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
