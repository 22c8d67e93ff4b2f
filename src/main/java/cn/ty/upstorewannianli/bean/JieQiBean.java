/*
 * Holds four text fields, stored and returned as given with no null replacement. JieQiAdapter
 * shows jieqi and start_time from it in its rows.
 */
package cn.ty.upstorewannianli.bean;

public class JieQiBean {

    private String content;
    private String duration;
    private String jieqi;
    private String start_time;

    /**
     * Can return null, because neither this getter nor its setter replaces null.
     */
    public String getContent() {
        return content;
    }

    public String getDuration() {
        return duration;
    }

    public String getJieqi() {
        return jieqi;
    }

    /**
     * Holds the text that JieQiAdapter shows as the row date.
     */
    public String getStart_time() {
        return start_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setJieqi(String jieqi) {
        this.jieqi = jieqi;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }





}
