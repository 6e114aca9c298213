/*
 * Filters the full city list from CityUtils by a typed string and shows the matches as single-line
 * rows. doSearch rebuilds mSearchCities and refreshes the list, and each row's tap passes that
 * city's name to the SearchListener given to the constructor.
 */
package com.lorsalix.not_only.samecity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.samecity.bean.CityInfo;
import com.lorsalix.not_only.util.CityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市搜索List适配器
 */

public class SearchCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so nothing shows until doSearch is called.
     */
    private List<CityInfo> mSearchCities;
    private Context context;

    public interface SearchListener {
        void onSelCity(String city);
    }

    SearchListener mListener;

    /**
     * 构造器,初始化
     *
     * @param context
     * @param listener
     */
    public SearchCityAdapter(Context context, SearchListener listener) {
        this.context = context;
        this.mListener = listener;
        this.mSearchCities = new ArrayList<>();
    }

    /**
     * 搜索城市
     *
     * @param filter
     */
    public void doSearch(String filter) {
        List<CityInfo> searchCitys = CityUtils.getAllCitys();

        mSearchCities.clear(); //清空集合
        // Matching keeps the order of CityUtils.getAllCitys and is case-sensitive; an empty filter
        // matches every city, because contains returns true for an empty string.
        for (CityInfo city : searchCitys) {
            String name = city.getName();
            String pinyin = city.getPinyin();

            // 城市名中文判断
            if (name.contains(filter )) {
                mSearchCities.add(city);
            } else if (pinyin.contains(filter)) {   // 城市名拼音判断
                mSearchCities.add(city);
            }
        }

        // The whole list is refreshed, since its contents may change in any way.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_searchcity_list, parent, false);
        // The listener is handed to each holder, which calls it directly on a tap.
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view, mListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setData(mSearchCities.get(position));
    }

    @Override
    public int getItemCount() {
        return mSearchCities.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCityName;
        SearchListener mListener;

        public ViewHolder(View itemView, SearchListener listener) {
            super(itemView);

            tvCityName = itemView.findViewById(R.id.tv_city_name);
            mListener = listener;
        }

        public void setData(final CityInfo info) {
            if (info != null) {
                tvCityName.setText(info.getName());
            } else {
                tvCityName.setText("");
            }
            // The click handler is replaced on every bind, so a reused holder reports the city it
            // currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onSelCity(info.getName());
                    }
                }
            });
        }
    }
}
