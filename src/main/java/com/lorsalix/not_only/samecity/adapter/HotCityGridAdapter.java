/*
 * Grid adapter that shows one name per city in a list held by reference. setData swaps the list
 * and redraws the grid, getCount and getItem treat a missing list as empty, and getView reuses
 * cell views through a tag holder.
 */
package com.lorsalix.not_only.samecity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.samecity.bean.CityInfo;

import java.util.List;

public class HotCityGridAdapter extends BaseAdapter {

    private Context mContext;
    private List<CityInfo> mCities;

    public HotCityGridAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up at the
     * next redraw.
     */
    public void setData(List<CityInfo> data) {
        this.mCities = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public CityInfo getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotCityViewHolder hotCityViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hot_city_gridview, parent, false);
            hotCityViewHolder = new HotCityViewHolder();
            hotCityViewHolder.name = convertView.findViewById(R.id.tv_hot_city_name);
            convertView.setTag(hotCityViewHolder);
        } else {
            hotCityViewHolder = (HotCityViewHolder) convertView.getTag();
        }
        // mCities is non-null here because getCount returns 0 until a list is set, so no cell is
        // requested before then.
        hotCityViewHolder.name.setText(mCities.get(position).getName());
        return convertView;
    }


    public static class HotCityViewHolder {
        TextView name;
    }
}
