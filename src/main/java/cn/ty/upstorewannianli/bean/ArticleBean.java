/*
 * Plain holder for one article, filled through setters; title, read count, date and picture are
 * read back through getters.
 */
package cn.ty.upstorewannianli.bean;

/**
 * One article row. pic is a drawable resource id; renshu is the read count as text.
 */
public class ArticleBean {

    private String title;
    private String content;
    /**
     * Kept as text, so a String such as RandomUtil.randomInt's result fits without conversion.
     */
    private String renshu;
    private String date;
    /**
     * Stays 0 until setPic is called.
     */
    private int pic;

    public String getTitle() {
        return title;
    }

    public String getRenshu() {
        return renshu;
    }

    public String getDate() {
        return date;
    }

    public int getPic() {
        return pic;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRenshu(String renshu) {
        this.renshu = renshu;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }
}
