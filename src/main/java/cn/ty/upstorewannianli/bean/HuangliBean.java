/*
 * Plain value holder for day-information text fields, with one getter and one setter per field and
 * no other logic. Values come back exactly as stored, so a field that was never set reads null.
 */
package cn.ty.upstorewannianli.bean;

/**
 * Holds seventeen String fields. Unlike most beans here, neither the getters nor the setters replace
 * null. Any field may read null, so callers must check before calling String methods on it.
 */
public class HuangliBean  {

    private String bazi;
    private String caixi;
    private String chongsha;
    /**
     * Kept as text with no parsing or format check, so any date layout is stored unchanged.
     */
    private String date_time;
    private String ganzhi;
    private String jisheng;
    private String jixiong;
    private String shengxiao;
    private String shicheng;
    private String shiji;
    private String shike;
    private String shiyi;
    private String wuxing;
    private String xinsheng;
    private String xiongsha;
    private String zhengchong;
    private String pengzu;

    /**
     * Returns the stored reference itself, which is null for a field never set.
     */
    public String getBazi() {
        return bazi;
    }

    public String getCaixi() {
        return caixi;
    }

    public String getChongsha() {
        return chongsha;
    }

    public String getDate_time() {
        return date_time;
    }

    public String getGanzhi() {
        return ganzhi;
    }

    public String getJisheng() {
        return jisheng;
    }

    public String getJixiong() {
        return jixiong;
    }

    public String getShengxiao() {
        return shengxiao;
    }

    public String getShicheng() {
        return shicheng;
    }

    public String getShiji() {
        return shiji;
    }

    public String getShike() {
        return shike;
    }

    public String getShiyi() {
        return shiyi;
    }

    public String getWuxing() {
        return wuxing;
    }

    public String getXinsheng() {
        return xinsheng;
    }

    public String getXiongsha() {
        return xiongsha;
    }

    public String getZhengchong() {
        return zhengchong;
    }

    public String getPengzu() {
        return pengzu;
    }

    /**
     * Stores the argument as given, so passing null clears the field.
     */
    public void setBazi(String bazi) {
        this.bazi = bazi;
    }

    public void setCaixi(String caixi) {
        this.caixi = caixi;
    }

    public void setChongsha(String chongsha) {
        this.chongsha = chongsha;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public void setGanzhi(String ganzhi) {
        this.ganzhi = ganzhi;
    }

    public void setJisheng(String jisheng) {
        this.jisheng = jisheng;
    }

    public void setJixiong(String jixiong) {
        this.jixiong = jixiong;
    }

    public void setShengxiao(String shengxiao) {
        this.shengxiao = shengxiao;
    }

    public void setShicheng(String shicheng) {
        this.shicheng = shicheng;
    }

    public void setShiji(String shiji) {
        this.shiji = shiji;
    }

    public void setShike(String shike) {
        this.shike = shike;
    }

    public void setShiyi(String shiyi) {
        this.shiyi = shiyi;
    }

    public void setWuxing(String wuxing) {
        this.wuxing = wuxing;
    }

    public void setXinsheng(String xinsheng) {
        this.xinsheng = xinsheng;
    }

    public void setXiongsha(String xiongsha) {
        this.xiongsha = xiongsha;
    }

    public void setZhengchong(String zhengchong) {
        this.zhengchong = zhengchong;
    }

    /**
     * Like every setter here, this accepts null and does not trim or otherwise check the text.
     */
    public void setPengzu(String pengzu) {
        this.pengzu = pengzu;
    }


}
