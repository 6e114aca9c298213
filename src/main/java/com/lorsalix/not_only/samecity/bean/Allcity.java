/*
 * Models one province of the province file with its list of city names, and supplies the picker
 * widget's row text through IPickerViewData.
 */
package com.lorsalix.not_only.samecity.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province of assets/province.json: {"name": ..., "citys": [{"name": ...}]}.
 */
public class Allcity implements IPickerViewData {

    private String name;
    private List<CitysBean> citys;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CitysBean> getCitys() {
        return citys;
    }

    public void setCitys(List<CitysBean> citys) {
        this.citys = citys;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CitysBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

}
