/*
 * Immutable message pairing an int sort type with a search string, both fixed at construction.
 */
package com.evsaza.ymdj_client.event;

/**
 * 抖音商品列表刷新：type 为排序方式，searchKey 为搜索词
 */
public class RefreshGoodsEvent {

    private int type;
    private String searchKey;

    public RefreshGoodsEvent(int type, String searchKey) {
        this.type = type;
        this.searchKey = searchKey;
    }

    public int getType() {
        return type;
    }

    public String getSearchKey() {
        return searchKey;
    }
}
