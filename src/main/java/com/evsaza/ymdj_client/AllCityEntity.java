/*
 * Each CityBean pairs one initial with its CityDetailEntity entries. Getters hand back the stored
 * lists themselves, so they are null when absent, and edits by callers change this object.
 */
package com.evsaza.ymdj_client;

import com.evsaza.ymdj_client.entity.CityDetailEntity;

import java.util.List;

/**
 * assets/city.json：按首字母分组的城市列表
 */
public class AllCityEntity {

    private List<CityBean> city;

    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean {

        private String initial;
        private List<CityDetailEntity> list;

        public String getInitial() {
            return initial;
        }

        public List<CityDetailEntity> getList() {
            return list;
        }
    }
}
