package com.evsaza.ymdj_client.entity;

/**
 * Read-only city entry; the fields city_id and q keep those names in their getters, getCity_id and
 * getQ.
 */
public class CityListEntity {

    private String city_id;
    private String name;
    private String q;

    public String getCity_id() {
        return city_id;
    }

    public String getName() {
        return name;
    }

    public String getQ() {
        return q;
    }
}
