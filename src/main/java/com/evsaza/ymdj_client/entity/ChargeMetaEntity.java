package com.evsaza.ymdj_client.entity;

import java.util.List;

/**
 * Groups a usage string with its list of ChargeMetaDetailEntity products; getProducts returns the
 * held list, which is null if never set.
 */
public class ChargeMetaEntity {

    private String usage;
    private List<ChargeMetaDetailEntity> products;

    public String getUsage() {
        return usage;
    }

    public List<ChargeMetaDetailEntity> getProducts() {
        return products;
    }
}
