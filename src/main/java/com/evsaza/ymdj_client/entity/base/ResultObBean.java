/*
 * Generic wrapper for single-object responses, with the same status fields as the list wrapper
 * plus one typed payload.
 */
package com.evsaza.ymdj_client.entity.base;

/**
 * 接口返回的通用包装：{status, statusCode, statusMessage, resultValue, data}
 */
public class ResultObBean<T> {

    private boolean status;
    private String statusCode;
    private String statusMessage;
    private String resultValue;
    private T data;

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

    public T getData() {
        return data;
    }

    /**
     * The only setter here, so a caller can replace the payload after parsing.
     */
    public void setData(T data) {
        this.data = data;
    }
}
