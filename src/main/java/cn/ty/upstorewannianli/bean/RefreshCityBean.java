/*
 * Carries a city name and city id. The getters and single-field setters replace null with "". The
 * two-argument constructor stores its arguments unchanged, but reads still go through the getters,
 * so a null passed there reads as "".
 */
package cn.ty.upstorewannianli.bean;

public class RefreshCityBean {
    private String cityName;
    private String cityId;

    /**
     * The no-argument constructor leaves both fields null until set, and the getters report them
     * as "".
     */
    public RefreshCityBean() {

    }
    public String getCityId() {
        return cityId == null ? "" : cityId;
    }

    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId == null ? "" : cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName == null ? "" : cityName;
    }

    /**
     * Stores the arguments without the null check the setters apply. Only the getters hide a null
     * here.
     */
    public RefreshCityBean(String cityName, String cityId) {
        this.cityName = cityName;
        this.cityId = cityId;
    }
}
