/*
 * Serializable pair of an address and codes for one pickup, read and written through getPaddress
 * and getPcodes and their matching setters.
 */
package com.evsaza.ymdj_client.entity;

import java.io.Serializable;

public class PickupOrderEntity implements Serializable {

    private String paddress;
    /**
     * pcodes is a single string, not a list, so a caller must split it to get individual codes.
     */
    private String pcodes;

    public String getPaddress() {
        return paddress;
    }

    public void setPaddress(String paddress) {
        this.paddress = paddress;
    }

    public String getPcodes() {
        return pcodes;
    }

    public void setPcodes(String pcodes) {
        this.pcodes = pcodes;
    }
}
