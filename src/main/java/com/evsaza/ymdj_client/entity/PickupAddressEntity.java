/*
 * Mutable, serializable pickup point with a name, address, addressType, its list of
 * ExpressInfoEntity codes and a select flag. Three constructors each seed one field or none, and
 * the rest is filled through setters.
 */
package com.evsaza.ymdj_client.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 代收点及其取件码
 */
public class PickupAddressEntity implements Serializable {

    private String name;
    private String address;
    private String addressType;
    /**
     * items is stored as passed and returned as is, so the caller and this object share one list;
     * it stays null until setItems is called.
     */
    private List<ExpressInfoEntity> items;
    private boolean select;

    public PickupAddressEntity() {
    }

    public PickupAddressEntity(boolean select) {
        this.select = select;
    }

    public PickupAddressEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public List<ExpressInfoEntity> getItems() {
        return items;
    }

    public void setItems(List<ExpressInfoEntity> items) {
        this.items = items;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
