/*
 * Generic wrapper for list responses. It holds the status flag, code, message and an extra string
 * result, plus the typed item list. The two paging cursors have different types, one int and one
 * String.
 */
package com.evsaza.ymdj_client.entity.base;

import java.util.List;

/**
 * 列表接口返回的通用包装，minId / tbP 为分页游标
 */
public class ResultListBean<T> {

    private boolean status;
    private String statusCode;
    private String statusMessage;
    private String resultValue;
    /**
     * Null when the body has no data field, so check it before iterating.
     */
    private List<T> data;
    private int minId;
    private String tbP;

    public boolean getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getResultValue() {
        return resultValue;
    }

    public List<T> getData() {
        return data;
    }

    public int getMinId() {
        return minId;
    }

    public String getTbP() {
        return tbP;
    }
}
