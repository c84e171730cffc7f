package com.evsaza.ymdj_client.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable group of ItemDetailEntity items under one dateTime, with a select flag that starts
 * false.
 */
public class FastBuyListEntity implements Serializable {

    /**
     * dateTime is public and has no accessor, so code reads and writes the field directly.
     */
    public String dateTime;
    private List<ItemDetailEntity> itemList;
    private boolean select;

    public List<ItemDetailEntity> getItemList() {
        return itemList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
