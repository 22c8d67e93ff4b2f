/*
 * Holds two public text fields, refresh and str, with no defaults, so both start null.
 */
package cn.ty.upstorewannianli.bean;

public class RefreshTianQiBean {

    public String refresh;
    public String str;

}
