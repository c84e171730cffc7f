package com.evsaza.ymdj_client.entity;

/**
 * Read-only community settings: a business mobile number and business hours, two int flags
 * isElevator and isRain, and two extra charges kept as strings.
 */
public class CommunitySettingEntity {

    private String bussinessMobile;
    private String bussinessTime;
    private int isElevator;
    private int isRain;
    /**
     * The extra amounts are strings, so a caller must parse them before doing arithmetic, and
     * parsing throws an exception on non-numeric text.
     */
    private String extraWalkupMoney;
    private String extraRainMoney;

    public String getBussinessMobile() {
        return bussinessMobile;
    }

    public String getBussinessTime() {
        return bussinessTime;
    }

    public int getIsElevator() {
        return isElevator;
    }

    public int getIsRain() {
        return isRain;
    }

    public String getExtraWalkupMoney() {
        return extraWalkupMoney;
    }

    public String getExtraRainMoney() {
        return extraRainMoney;
    }
}
