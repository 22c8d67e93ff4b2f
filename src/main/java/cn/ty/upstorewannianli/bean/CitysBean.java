/*
 * Nests three levels for region data: ProvinceList holds ShengBean entries, and each ShengBean
 * holds its ShiBean entries in entry. Every string getter and setter turns null into "". List
 * getters return a new empty list when nothing is stored, but list setters store whatever they are
 * given, including null.
 */
package cn.ty.upstorewannianli.bean;

import java.util.ArrayList;
import java.util.List;

public class CitysBean {

    public static class ProvinceList{
        private List<ShengBean> provinceList;

        /**
         * The empty list returned for a null field is not stored, so items added to it are lost.
         */
        public List<ShengBean> getShengBeanList() {
            return provinceList==null?new ArrayList<>():provinceList;
        }

        public void setShengBeanList(List<ShengBean> provinceList) {
            this.provinceList = provinceList;
        }

        public static class ShengBean {
            private String cityLevel;
            private List<ShiBean> entry;
            private String province;
            private String provinceId;

            /**
             * Callers can compare or concatenate the result without a null check.
             */
            public String getCityLevel() {
                return cityLevel==null?"":cityLevel;
            }

            public List<ShiBean> getEntry() {
                // A province with no stored entries gives a fresh empty list on each call, so
                // loops over it simply run zero times.
                return entry==null?new ArrayList<>():entry;
            }

            public String getProvince() {
                return province==null?"":province;
            }

            public String getProvinceId() {
                return provinceId==null?"":provinceId;
            }

            public void setCityLevel(String cityLevel) {
                this.cityLevel = cityLevel==null?"":cityLevel;
            }

            /**
             * Unlike the string setters, this keeps null; only the getter hides it.
             */
            public void setEntry(List<ShiBean> entry) {
                this.entry = entry;
            }

            public void setProvince(String province) {
                this.province = province==null?"":province;
            }

            public void setProvinceId(String provinceId) {
                this.provinceId = provinceId==null?"":provinceId;
            }

            /**
             * Holds three text fields, each guarded against null on both read and write.
             */
            public static class ShiBean {

                private String cityId;
                private String parentId;
                private String secondaryCity;

                public String getCityId() {
                    return cityId==null?"":cityId;
                }

                public String getParentId() {
                    return parentId==null?"":parentId;
                }

                public String getSecondaryCity() {
                    return secondaryCity==null?"":secondaryCity;
                }

                public void setCityId(String cityId) {
                    this.cityId = cityId==null?"":cityId;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId==null?"":parentId;
                }

                public void setSecondaryCity(String secondaryCity) {
                    this.secondaryCity = secondaryCity==null?"":secondaryCity;
                }

            }

        }
    }


}
