/*
 * Holds nine boolean flags plus a name and a version string. The strings are guarded so that null
 * reads as "". The flags are primitives, so each one reads false until it is set to true.
 */
package cn.ty.upstorewannianli.bean;

public class GetWellComeBean {

    /**
     * Primitive booleans cannot be null, so a flag that was never set is simply false.
     */
    private boolean baidu;
    private boolean huawei;
    private boolean meizu;
    private String name;
    private boolean oppo;
    private boolean q360;
    private boolean qq;
    private String version;
    private boolean vivo;
    private boolean wandoujia;
    private boolean xiaomi;

    /**
     * Returns "" instead of null, so the result can be compared or shown without a check.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * The version is kept as text and is neither parsed nor compared here.
     */
    public String getVersion() {
        return version == null ? "" : version;
    }

    public boolean isBaidu() {

        return baidu;
    }

    public boolean isHuawei() {
        return huawei;
    }

    public boolean isMeizu() {
        return meizu;
    }

    public boolean isOppo() {
        return oppo;
    }

    public boolean isQ360() {
        return q360;
    }

    public boolean isQq() {
        return qq;
    }

    public boolean isVivo() {
        return vivo;
    }

    public boolean isWandoujia() {
        return wandoujia;
    }

    public boolean isXiaomi() {
        return xiaomi;
    }

    public void setBaidu(boolean baidu) {
        this.baidu = baidu;
    }

    public void setHuawei(boolean huawei) {
        this.huawei = huawei;
    }

    public void setMeizu(boolean meizu) {
        this.meizu = meizu;
    }

    /**
     * Both string setters store "" for null, so a stored null and a missing value read the same.
     */
    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setOppo(boolean oppo) {
        this.oppo = oppo;
    }

    public void setQ360(boolean q360) {
        this.q360 = q360;
    }

    public void setQq(boolean qq) {
        this.qq = qq;
    }

    public void setVersion(String version) {
        this.version = version == null ? "" : version;
    }

    public void setVivo(boolean vivo) {
        this.vivo = vivo;
    }

    public void setWandoujia(boolean wandoujia) {
        this.wandoujia = wandoujia;
    }

    public void setXiaomi(boolean xiaomi) {
        this.xiaomi = xiaomi;
    }
}
