/*
 * Mutable holder for one image-upload list entry. The two-argument constructor fills the image
 * path and the int tag. The server id can only be set afterwards, so it stays null until
 * setUpLoadId is called.
 */
package com.evsaza.ymdj_client.entity;

/**
 * 上传图片列表的一项：imageUrl 为 "" 时是添加按钮，imageId 1 为网络图片，upLoadId 为服务器返回的图片 id
 */
public class UploadImageBean {

    private String imageUrl;
    private int imageId;
    private String upLoadId;

    /**
     * Leaves both strings null and imageId at 0.
     */
    public UploadImageBean() {
    }

    public UploadImageBean(String imageUrl, int imageId) {
        this.imageUrl = imageUrl;
        this.imageId = imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageId() {
        return imageId;
    }

    public void setUpLoadId(String upLoadId) {
        this.upLoadId = upLoadId;
    }
}
