/*
 * Holds a weather response made of an integer code and a DataBean, whose forecast list holds one
 * ForecastBean per day. Day15Adapter binds each ForecastBean to a row. A missing forecast list
 * reads as a new empty list, but the top-level data is returned as stored and can be null.
 */
package cn.ty.upstorewannianli.bean;

import java.util.ArrayList;
import java.util.List;

public class Days15Tianqi {

    /**
     * getData does not replace null, so callers must check it before calling getForecast.
     */
    private DataBean data;
    /**
     * Reads 0 when never set, since it is a primitive int.
     */
    private int code;


    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DataBean {
        private List<ForecastBean> forecast;

        public List<ForecastBean> getForecast() {
            // The empty list returned for null is new on each call and is not stored.
            return forecast == null ? new ArrayList<>() : forecast;
        }

        public void setForecast(List<ForecastBean> forecast) {
            this.forecast = forecast;
        }

        /**
         * One day. Every getter and setter turns null into "", so Day15Adapter compares and joins
         * fields without null checks.
         */
        public static class ForecastBean {

            private String conditionDay;
            private String conditionNight;
            /**
             * Kept as plain text. Day15Adapter shows a date from it only when it has ten or more
             * characters.
             */
            private String moonrise;
            /**
             * The temperature values stay text and are joined into a string, never parsed, so
             * non-numeric values pass through unchanged.
             */
            private String tempDay;
            private String tempNight;
            private String windDirDay;
            private String windDirNight;
            /**
             * Only the day wind level exists. Day15Adapter shows it for the whole day and adds the
             * suffix "级".
             */
            private String windLevelDay;

            public String getConditionDay() {
                return conditionDay == null ? "" : conditionDay;
            }

            public String getConditionNight() {
                return conditionNight == null ? "" : conditionNight;
            }

            public String getMoonrise() {
                return moonrise == null ? "" : moonrise;
            }

            public String getTempDay() {
                return tempDay == null ? "" : tempDay;
            }

            public String getTempNight() {
                return tempNight == null ? "" : tempNight;
            }

            public String getWindDirDay() {
                return windDirDay == null ? "" : windDirDay;
            }

            public String getWindDirNight() {
                return windDirNight == null ? "" : windDirNight;
            }

            public String getWindLevelDay() {
                return windLevelDay == null ? "" : windLevelDay;
            }

            public void setConditionDay(String conditionDay) {
                this.conditionDay = conditionDay == null ? "" : conditionDay;
            }

            public void setConditionNight(String conditionNight) {
                this.conditionNight = conditionNight == null ? "" : conditionNight;
            }

            public void setMoonrise(String moonrise) {
                this.moonrise = moonrise == null ? "" : moonrise;
            }

            public void setTempDay(String tempDay) {
                this.tempDay = tempDay == null ? "" : tempDay;
            }

            public void setTempNight(String tempNight) {
                this.tempNight = tempNight == null ? "" : tempNight;
            }

            public void setWindDirDay(String windDirDay) {
                this.windDirDay = windDirDay == null ? "" : windDirDay;
            }

            public void setWindDirNight(String windDirNight) {
                this.windDirNight = windDirNight == null ? "" : windDirNight;
            }

            public void setWindLevelDay(String windLevelDay) {
                this.windLevelDay = windLevelDay == null ? "" : windLevelDay;
            }
        }
    }
}
