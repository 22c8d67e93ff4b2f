/*
 * Plain data holder for one record of four int levels (aq, cf, sy, zh) and four strings (content,
 * duration, stage, xinzuo), read and written only through the matching getters and setters.
 */
package cn.ty.upstorewannianli.bean;

public class XingzuoBean {

    /**
     * Until a setter runs, the int fields read as 0 and the String fields as null, so a caller
     * cannot tell an unset level from a real 0.
     */
    private int aq_level;
    private int cf_level;
    private String content;
    private String duration;
    private String stage;
    private int sy_level;
    private String xinzuo;
    private int zh_level;

    public int getAq_level() {
        return aq_level;
    }

    public int getCf_level() {
        return cf_level;
    }

    public String getContent() {
        return content;
    }

    public String getDuration() {
        return duration;
    }

    public String getStage() {
        return stage;
    }

    public int getSy_level() {
        return sy_level;
    }

    public String getXinzuo() {
        return xinzuo;
    }

    public int getZh_level() {
        return zh_level;
    }

    /**
     * Each setter stores its argument as given, with no range check on levels and no null check on
     * strings.
     */
    public void setAq_level(int aq_level) {
        this.aq_level = aq_level;
    }

    public void setCf_level(int cf_level) {
        this.cf_level = cf_level;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setSy_level(int sy_level) {
        this.sy_level = sy_level;
    }

    public void setXinzuo(String xinzuo) {
        this.xinzuo = xinzuo;
    }

    public void setZh_level(int zh_level) {
        this.zh_level = zh_level;
    }
}
