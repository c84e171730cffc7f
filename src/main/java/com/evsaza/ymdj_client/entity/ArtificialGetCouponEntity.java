/*
 * Serializable holder for a single count, num, which is 0 until setNum is called.
 */
package com.evsaza.ymdj_client.entity;

import java.io.Serializable;

public class ArtificialGetCouponEntity implements Serializable {

    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
