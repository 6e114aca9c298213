/*
 * Builds two in-memory city lists: every city name from a JSON file named province.json, read
 * through GetJsonDataUtil, and a hot-city list fetched from the server. prepareCityData starts the
 * JSON parsing on a background executor and then, without waiting, fires the network request, so
 * either may finish first. Results land in static fields that getAllCitys and getHotCitys hand out
 * directly, so callers see null or an empty list until the matching work is done.
 */
package com.lorsalix.not_only.util;

import android.content.Context;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSONObject;
import com.lorsalix.not_only.config.NotOnlyApi;
import com.lorsalix.not_only.samecity.bean.Allcity;
import com.lorsalix.not_only.samecity.bean.CityInfo;
import com.lorsalix.not_only.samecity.bean.HotCityEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 城市数据
 */
public class CityUtils {
    /**
     * The same list object is kept for the whole process and is cleared and refilled in place, so
     * a reference obtained earlier also sees the new contents.
     */
    private static List<CityInfo> hotCitys = new ArrayList<>();
    /**
     * null until the background parse in prepareCityData finishes; volatile so the list written by
     * the worker thread is visible to other threads.
     */
    private static volatile List<CityInfo> allCitys;

    //获取热门城市
    public static List<CityInfo> getHotCitys() {
        return hotCitys;
    }

    //获取全部城市
    public static List<CityInfo> getAllCitys() {
        return allCitys;
    }

    //初始化全部城市的数据,热门城市的数据
    public static void prepareCityData(Context context) {
        // AsyncTask.execute runs the Runnable on AsyncTask's serial background executor, keeping
        // file reading and parsing off the caller's thread.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                String citydata = new GetJsonDataUtil().getJson(context, "province.json");
                ArrayList<Allcity> list = (ArrayList<Allcity>) JSONObject.parseArray(citydata, Allcity.class);
                //去除重复数据,处理成固定的数据格式
                Set<CityInfo> allCityData = new HashSet<>();
                // Collecting into a HashSet drops repeated names, which relies on CityInfo's
                // equals and hashCode.
                for (Allcity item : list) {
                    String provinceName = item.getName();
                    List<Allcity.CitysBean> citys = item.getCitys();
                    // A province with no cities is added under its own name so it still appears
                    // once; otherwise only its cities are added, never the province itself.
                    if (citys.size() > 0) {
                        for (Allcity.CitysBean city : citys) {
                            String cityName = city.getName();
                            allCityData.add(new CityInfo(cityName));
                        }
                    } else {
                        allCityData.add(new CityInfo(provinceName));
                    }
                }
                List<CityInfo> sortedCitys = new ArrayList<>(allCityData);
                //对全部城市数据进行排序
                Collections.sort(sortedCitys, new Comparator<CityInfo>() {
                    @Override
                    public int compare(CityInfo o1, CityInfo o2) {
                        // Orders entries by their getPinyin strings using String.compareTo.
                        return o1.getPinyin().compareTo(o2.getPinyin());
                    }
                });
                // The list is assigned only after sorting, so readers never see a half-built or
                // unsorted list.
                allCitys = sortedCitys;
            }
        });
        // Starts immediately, in parallel with the parse above.
        getHostCityList();
    }

    //获取热门城市数据的
    public static void getHostCityList() {
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where hotCitys is changed.
        RetrofitUtils.getInstance(NotOnlyApi.getBasicUrl(), false)
                .getRetrofitApiService()
                .getHotCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HotCityEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HotCityEntity entity) {
                        // Only err == 0 replaces the list; any other code, and failures reaching
                        // onError, leave the previous hot cities as they were.
                        if (entity.getErr() == 0) {
                            List<String> cityList = entity.getData().getName_list();
                            hotCitys.clear();
                            for (String cityName : cityList) {
                                hotCitys.add(new CityInfo(cityName));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
