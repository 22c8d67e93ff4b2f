/*
 * Filled by AlmanacQuery: querySigleName sets only name, while querySigleNameWithSex sets name and
 * sex from each row.
 */
package cn.ty.upstorewannianli.bean;

/**
 * One row of a name table. sex is "男" or "女", and stays null for tables without that column.
 */
public class SigleNameBean {

    private String name;
    private String sex;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
