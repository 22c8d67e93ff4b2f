/*
 * Models a province name with its cities, each city holding a list of area names. It implements
 * IPickerViewData, so a picker from the contrarywind library shows getPickerViewText, which is the
 * province name. No getter replaces null.
 */
package cn.ty.upstorewannianli.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {

    /**
     * 省
     */
    private String name;
    /**
     * 市列表
     */
    private List<CityBean> city;

    /**
     * Returns the city field itself. This is null when no city list was set.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return name;
    }

    public void setCityList(List<CityBean> cityList) {
        this.city = cityList;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return this.name;
    }


    /**
     * Holds one city's name and its list of area names. Both are returned as stored and may be
     * null.
     */
    public static class CityBean {
        private String name;
        /**
         * 城市区
         */
        private List<String> area;

        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }


    }


}
