/*
 * Backs a city-picker ListView with three kinds of rows: a location row at position 0, a hot-city
 * grid at position 1, and one row per city after that. setData copies the cities, puts two
 * placeholder rows in front of them and builds a letter-to-position index. getLetterPosition reads
 * that index so a caller can jump to a letter. updateLocateState and the relocate button both
 * change the shared locate fields that the location row shows. Taps on any kind of row reach the
 * caller through OnCityClickListener.
 */
package com.lorsalix.not_only.samecity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.samecity.bean.CityInfo;
import com.lorsalix.not_only.samecity.view.CityChooseActivity;
import com.lorsalix.not_only.samecity.widget.WrapHeightGridView;
import com.lorsalix.not_only.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityListAdapter extends BaseAdapter {
    private List<CityInfo> mHotData = new ArrayList<>();
    private Context mContext;
    private List<CityInfo> mCities;
    private LayoutInflater inflater;
    /**
     * 0 is the location row, 1 is the hot grid, and 2 is every ordinary city row.
     */
    private static final int VIEW_TYPE_COUNT = 3;

    private OnCityClickListener onCityClickListener;
    private String[] sections;
    private HashMap<String, Integer> letterIndexes;

    private String locateState;
    private String locatedCity;
    private int locationStatus;

    public CityListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Must run before getLetterPosition, because the index and the inflater are created only here;
     * until then getCount returns 0, so no row is drawn. The city list is copied, but the hot list
     * is kept as the caller's own reference.
     */
    public void setData(List<CityInfo> cities, List<CityInfo> hotData) {
        if (mCities == null) {
            mCities = new ArrayList<>();
        }

        mCities.clear();
        mCities.addAll(cities);
        mHotData = hotData;

        inflater = LayoutInflater.from(mContext);

        // 定位与热门
        mCities.add(0, new CityInfo("定位", "0", "热"));
        mCities.add(1, new CityInfo("热门", "0", "热"));

        int cityLength = mCities.size();

        // 索引
        letterIndexes = new HashMap<String, Integer>();
        sections = new String[cityLength];
        // A section starts wherever the letter differs from the row above. For letters 热,热,A,A,B
        // the index is {热:0, A:2, B:4}, sections holds letters at 0, 2 and 4, and the other slots
        // stay null.
        for (int i = 0; i < cityLength; i++) {
            String pinyinletter = mCities.get(i).getFirstLetter();
            String preLetter = "";
            if (i >= 1) {
                preLetter = mCities.get(i - 1).getFirstLetter();
            }
            if (!TextUtils.equals(pinyinletter, preLetter)) {
                letterIndexes.put(pinyinletter, i);
                sections[i] = pinyinletter;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first row for the letter, or -1 if no row has it; with the example above, "B"
     * gives 4.
     */
    public int getLetterPosition(String letter) {
        Integer integer = letterIndexes.get(letter);
        return integer == null ? -1 : integer;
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
    public int getItemViewType(int position) {
        // Maps position 0 to 0, 1 to 1, and every later position to 2.
        return position >= 2 ? 2 : position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        switch (type) {
            // The location and hot rows are inflated fresh each time and ignore convertView, so
            // they always show the current locate fields and hot list.
            case 0: {
                convertView = createLocationUI(parent);
                break;
            }
            case 1: {
                convertView = createHotUI(parent);
                break;
            }
            case 2: {
                convertView = createAllCityUI(position, convertView, parent);
                break;
            }
        }
        return convertView;
    }

    /**
     * Reusing convertView is safe here because ListView only passes a recycled view of the same
     * type, which is type 2.
     */
    public View createAllCityUI(int position, View convertView, ViewGroup parent) {
        CityViewHolder cityViewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_city_listview, parent, false);
            cityViewHolder = new CityViewHolder();
            cityViewHolder.letter = convertView.findViewById(R.id.tv_item_city_listview_letter);
            cityViewHolder.name = convertView.findViewById(R.id.tv_item_city_listview_name);
            convertView.setTag(cityViewHolder);
        } else {
            cityViewHolder = (CityViewHolder) convertView.getTag();
        }
        // Called from getView only for positions from 2 on, so a row above always exists. Row 2 is
        // compared with the "热" placeholder, so the first real city always shows its letter
        // header.
        if (position >= 1) {
            String city = mCities.get(position).getName();
            cityViewHolder.name.setText(city);
            String pinyinletter = mCities.get(position).getFirstLetter();
            String preLetter = "";
            if (position >= 1) {
                preLetter = mCities.get(position - 1).getFirstLetter();
            }
            if (!TextUtils.equals(pinyinletter, preLetter)) {
                cityViewHolder.letter.setVisibility(View.VISIBLE);
                cityViewHolder.letter.setText(pinyinletter);
            } else {
                cityViewHolder.letter.setVisibility(View.GONE);
            }
            // A new listener is set on every bind because recycled holders would otherwise keep
            // the previous city's name.
            cityViewHolder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCityClickListener != null) {
                        onCityClickListener.onCityClick(city);
                    }
                }
            });
        }
        return convertView;

    }

    /**
     * A new grid adapter is made on each call; a tap passes on the tapped hot city's name.
     */
    public View createHotUI(ViewGroup parent) {
        View hotView = inflater.inflate(R.layout.view_hot_city, parent, false);
        WrapHeightGridView gridViewHot = hotView.findViewById(R.id.gridview_hot_city);
        final HotCityGridAdapter hotCityGridAdapter = new HotCityGridAdapter(mContext);
        gridViewHot.setAdapter(hotCityGridAdapter);

        hotCityGridAdapter.setData(mHotData);
        gridViewHot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onCityClickListener != null) {
                    onCityClickListener.onCityClick(hotCityGridAdapter.getItem(position).getName());
                }
            }
        });
        return hotView;
    }

    public View createLocationUI(ViewGroup parent) {
        View locationView = inflater.inflate(R.layout.view_locate_city, parent, false);
        final TextView tvCity = locationView.findViewById(R.id.current_city);
        final TextView tvState = locationView.findViewById(R.id.relocation);

        tvState.setText(locateState);
        tvCity.setText(locatedCity);

        // The relocate view is disabled while a location is in progress, which prevents repeat
        // requests.
        if (locationStatus == CityChooseActivity.STATUS_LOCATIONING) {
            tvState.setEnabled(false);
        } else {
            tvState.setEnabled(true);
        }

        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the city are ignored while there is no located city name.
                if (onCityClickListener != null && StringUtil.isNotEmpty(locatedCity)) {
                    onCityClickListener.onCityClick(locatedCity);
                }
            }
        });

        tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are updated before the callback, so if the row is rebuilt it still
                // shows the locating state. Nothing happens when no listener is set.
                if (onCityClickListener != null) {
                    locateState = "正在定位";
                    locationStatus = CityChooseActivity.STATUS_LOCATIONING;
                    tvState.setText(locateState);
                    tvState.setEnabled(false);
                    onCityClickListener.onLocateClick();
                }
            }
        });
        return locationView;
    }


    public static class CityViewHolder {
        TextView letter;
        TextView name;
    }

    public void setOnCityClickListener(OnCityClickListener cityClickListener) {
        this.onCityClickListener = cityClickListener;
    }

    /**
     * onCityClick gets a city name from any of the three kinds of rows; onLocateClick comes only
     * from the relocate view.
     */
    public interface OnCityClickListener {
        void onCityClick(String city);

        void onLocateClick();
    }

    /**
     * notifyDataSetChanged makes getView rebuild row 0 from these new values, including whether
     * relocate is enabled.
     */
    public void updateLocateState(String state, String city, int locationStatus) {
        this.locateState = state;
        this.locatedCity = city;
        this.locationStatus = locationStatus;
        notifyDataSetChanged();
    }

}
