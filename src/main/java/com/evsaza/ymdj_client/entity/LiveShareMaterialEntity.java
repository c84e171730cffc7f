package com.evsaza.ymdj_client.entity;

import java.util.List;

/**
 * Read-only live-share material: buyinId, a title, an image, the fan count as a string, an int
 * isLive flag and a list of tag strings.
 */
public class LiveShareMaterialEntity {

    private String buyinId;
    private String liveTitle;
    private String liveImage;
    private String fansNum;
    private int isLive;
    private List<String> tags;

    public String getBuyinId() {
        return buyinId;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public String getLiveImage() {
        return liveImage;
    }

    public String getFansNum() {
        return fansNum;
    }

    public int getIsLive() {
        return isLive;
    }

    /**
     * Returns the held list itself, not a copy; null when tags were never set.
     */
    public List<String> getTags() {
        return tags;
    }
}
