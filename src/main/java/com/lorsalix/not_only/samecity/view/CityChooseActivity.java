/*
 * Lets the user pick a city from a list (a locate row, a hot-city grid and every city) or from
 * search results, and returns the pick to the caller. onCreate wires the views, builds the
 * presenter, seeds the hot list from CityUtils, then asks the presenter for the server's hot
 * cities and starts a one-shot location. City taps and search picks both end in backWithCity. The
 * location client is built once, reused for each re-locate, and released in onDestroy.
 */
package com.lorsalix.not_only.samecity.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseActivity;
import com.lorsalix.not_only.samecity.adapter.CityListAdapter;
import com.lorsalix.not_only.samecity.adapter.SearchCityAdapter;
import com.lorsalix.not_only.samecity.bean.CityInfo;
import com.lorsalix.not_only.samecity.bean.HotCityEntity;
import com.lorsalix.not_only.samecity.contract.CityChooseContract;
import com.lorsalix.not_only.samecity.presenter.CityChoosePresenter;
import com.lorsalix.not_only.util.CityUtils;
import com.lorsalix.not_only.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市: the located city, the hot cities and all cities under their letters, with a search over
 * the city names. The chosen city goes back to the caller as the extra "city" (RESULT_OK).
 */
public class CityChooseActivity extends BaseActivity implements CityChooseContract.View {

    /** Locate states of the first row (CityListAdapter.updateLocateState). */
    public static final int STATUS_LOCATIONING = 111;
    public static final int STATUS_SUCCESS = 222;
    public static final int STATUS_FAILED = 333;

    private ListView lvAllCity;
    private RecyclerView rvSearchResult;
    private EditText etSearch;

    private CityListAdapter cityListAdapter;
    private SearchCityAdapter searchCityAdapter;
    /** Handed to the adapter once; refilled when the hot-city list arrives. */
    private final List<CityInfo> hotCities = new ArrayList<>();

    private CityChooseContract.Presenter presenter;
    private AMapLocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_choose);
        lvAllCity = findViewById(R.id.city_choose_all);
        rvSearchResult = findViewById(R.id.city_choose_result);
        etSearch = findViewById(R.id.city_choose_search);
        findViewById(R.id.city_choose_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The presenter field is set only through setPresenter, so this constructor must call it
        // back. Otherwise presenter.getHostCityList at the end of onCreate throws a
        // NullPointerException.
        new CityChoosePresenter(this, this);

        // All cities come from province.json, parsed by CityUtils.prepareCityData (MainActivity);
        // the hot cities known so far come from there too, until this screen's own request answers.
        List<CityInfo> allCities = CityUtils.getAllCitys();
        // The names are copied into this activity's own list, so the later clear() on the server
        // reply does not touch the list that CityUtils returned.
        hotCities.addAll(CityUtils.getHotCitys());
        cityListAdapter = new CityListAdapter(this);
        // A null all-city list is replaced by an empty one, so the adapter never receives null.
        cityListAdapter.setData(allCities == null ? new ArrayList<CityInfo>() : allCities, hotCities);
        cityListAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String city) {
                backWithCity(city);
            }

            @Override
            public void onLocateClick() {
                // A tap on the locate row runs the same request again, reusing the client built on
                // the first call.
                startLocation();
            }
        });
        lvAllCity.setAdapter(cityListAdapter);

        searchCityAdapter = new SearchCityAdapter(this, new SearchCityAdapter.SearchListener() {
            @Override
            public void onSelCity(String city) {
                backWithCity(city);
            }
        });
        rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        rvSearchResult.setAdapter(searchCityAdapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a query of only spaces counts as empty and brings the
                // full list back.
                String filter = s.toString().trim();
                // Search is skipped while CityUtils has no cities, so the full list stays on
                // screen instead of a result view.
                if (filter.isEmpty() || CityUtils.getAllCitys() == null) {
                    rvSearchResult.setVisibility(View.GONE);
                    lvAllCity.setVisibility(View.VISIBLE);
                } else {
                    searchCityAdapter.doSearch(filter);
                    lvAllCity.setVisibility(View.GONE);
                    rvSearchResult.setVisibility(View.VISIBLE);
                }
            }
        });

        // Both start only after cityListAdapter exists, because the hot-city reply and the
        // location callback update it.
        presenter.getHostCityList();
        startLocation();
    }

    /**
     * The caller reads the pick from the "city" extra. The back button finishes without setResult,
     * so the caller then gets RESULT_CANCELED and no extra.
     */
    private void backWithCity(String city) {
        Intent data = new Intent();
        data.putExtra("city", city);
        setResult(RESULT_OK, data);
        finish();
    }

    /** One-shot location; the city shows in the first row, its last character dropped as SameCityFrag does. */
    private void startLocation() {
        // The row shows the locating state before each request, including a re-locate.
        cityListAdapter.updateLocateState("正在定位", "", STATUS_LOCATIONING);
        // The client and its listener are made only once; later calls just start another fix.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setNeedAddress(true);
            // Each startLocation call gets one fix, so no further updates arrive after the result.
            option.setOnceLocation(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    // Only a fix with error code 0 and a non-blank city fills the row; anything
                    // else shows the failure text.
                    if (location != null && location.getErrorCode() == 0 && !CommonUtils.isBlank(location.getCity())) {
                        // Drops the last character, so a name like "杭州市" shows as "杭州"; a city
                        // name of one character becomes empty.
                        String city = location.getCity().substring(0, location.getCity().length() - 1);
                        cityListAdapter.updateLocateState("重新定位", city, STATUS_SUCCESS);
                    } else {
                        cityListAdapter.updateLocateState("重新定位", "定位失败", STATUS_FAILED);
                    }
                }
            });
        }
        locationClient.startLocation();
    }

    @Override
    public void getHostCityListSuccess(HotCityEntity.DataBean hotcityBean) {
        // The list is cleared first, so the server list replaces the seeded CityUtils cities
        // instead of adding to them. A null reply or a null name list leaves the hot grid empty.
        hotCities.clear();
        if (hotcityBean != null && hotcityBean.getName_list() != null) {
            for (String name : hotcityBean.getName_list()) {
                hotCities.add(new CityInfo(name));
            }
        }
        // The notify runs even when no names came back, so an emptied list is redrawn too.
        cityListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getHostCityListFail(String msg) {
        // A failed request leaves the hot cities seeded from CityUtils in place, because the list
        // is cleared only on success.
        CommonUtils.showToast(this, msg);
    }

    @Override
    public void setPresenter(CityChooseContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is stopped before it is destroyed, which ends any fix still pending; the
        // reference is then dropped.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }
}
