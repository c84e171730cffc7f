package com.evsaza.ymdj_client.entity;

import java.io.Serializable;

/**
 * Serializable receiving address. receiveId and receiveAddress are read-only, while the community,
 * province, city, district and address fields each have a getter and a setter. It repeats the nine
 * location fields of CommunityDetailEntity without sharing a type, so moving data between the two
 * means copying field by field.
 */
public class ReceiveAddressDetailEntity implements Serializable {

    /**
     * Has no setter, so it cannot be changed through this class and stays null unless it is filled
     * by other means.
     */
    private String receiveId;
    /**
     * receiveAddress is separate from address and from the structured fields; setting those does
     * not update it.
     */
    private String receiveAddress;
    private String communityId;
    private String communityName;
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String districtId;
    private String districtName;
    private String address;

    public String getReceiveId() {
        return receiveId;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
