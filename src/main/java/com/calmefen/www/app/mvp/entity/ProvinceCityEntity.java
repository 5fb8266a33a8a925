/*
 * Models a province with an id, a name and a citys list of CityBean entries, each city having only
 * an id and name. Both levels implement Serializable, so a province can be serialized with its
 * cities as long as the list instance is serializable too.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class ProvinceCityEntity implements Serializable {

    private String id;
    private String name;
    private List<CityBean> citys;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCitys() {
        return citys;
    }

    public static class CityBean implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
