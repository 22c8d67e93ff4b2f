/*
 * Models an hourly weather response with a public code and a public resultBean named data. The
 * resultBean holds a CityInfo and a list of hourlyBean entries. All string getters and setters
 * turn null into "", and a missing hourly list reads as a new empty list. The data and city
 * references are returned as stored and may be null.
 */
package cn.ty.upstorewannianli.bean;

import java.util.ArrayList;
import java.util.List;

public class Weather {

    /**
     * A public primitive int, so it reads 0 when it is never set.
     */
    public int code;
    /**
     * Public and unguarded, so it must be checked for null before getCity or getHourly is called.
     */
    public resultBean data;

    public static class resultBean {

        private CityInfo city;
        private List<hourlyBean> hourly;

        /**
         * Not replaced when null, unlike getHourly, so callers must check the result before
         * calling getName.
         */
        public CityInfo getCity() {
            return city;
        }

        public List<hourlyBean> getHourly() {
            // The empty list is created on each call and is not stored, so items added to it are
            // lost.
            return hourly == null ? new ArrayList<>() : hourly;
        }

        public void setCity(CityInfo city) {
            this.city = city;
        }

        public void setHourly(List<hourlyBean> hourly) {
            this.hourly = hourly;
        }
    }

    public static class CityInfo {
        private String name;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name == null ? "" : name;
        }
    }


    /**
     * Each text field reads "" rather than null, and values are kept as text without parsing.
     */
    public static class hourlyBean {

        private String condition;
        private String date;
        private String realFeel;

        public String getCondition() {
            return condition == null ? "" : condition;
        }

        public String getDate() {
            return date == null ? "" : date;
        }

        public String getRealFeel() {
            return realFeel == null ? "" : realFeel;
        }

        public void setCondition(String condition) {
            this.condition = condition == null ? "" : condition;
        }

        public void setDate(String date) {
            this.date = date == null ? "" : date;
        }

        public void setRealFeel(String realFeel) {
            this.realFeel = realFeel == null ? "" : realFeel;
        }
    }
}
