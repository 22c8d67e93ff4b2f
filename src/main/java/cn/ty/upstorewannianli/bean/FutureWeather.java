/*
 * Public-field holder for a list of result entries with five strings each. It sets no defaults, so
 * any field left unset stays null.
 */
package cn.ty.upstorewannianli.bean;

import java.util.List;

public class FutureWeather  {


    public List<ResultBean> result;

    public static class ResultBean {

        public String temperature;
        public String weather;
        public String week;
        public String wind;
        public String winp;

    }


}
