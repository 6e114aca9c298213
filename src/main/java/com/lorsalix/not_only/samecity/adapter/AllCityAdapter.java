/*
 * RecyclerView adapter that holds a context, a city list and a hot-city list but never assigns any
 * of them. It reports zero items, so RecyclerView never asks it to create or bind a holder and it
 * shows nothing.
 */
package com.lorsalix.not_only.samecity.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.not_only.samecity.bean.Allcity;
import com.lorsalix.not_only.samecity.bean.HotCityEntity;

import java.util.List;

public class AllCityAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<Allcity> allcityList;
    private List<HotCityEntity> hotCityEntityList;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // With a count of zero, onCreateViewHolder returning null is never reached.
        return 0;
    }
}
