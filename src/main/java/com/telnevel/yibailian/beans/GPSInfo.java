/*
 * Lazily created, process-wide holder of the last province, city and address. BDLocation.report
 * writes it and other code reads it through the getters. All three values start as "", and set
 * replaces all three together.
 */
package com.telnevel.yibailian.beans;

/**
 * 最近一次定位结果
 */
public class GPSInfo {
    private static GPSInfo instance;
    private String province = "";
    private String city = "";
    private String addrDetail = "";

    public static synchronized GPSInfo getInstance() {
        if (instance == null) {
            instance = new GPSInfo();
        }
        return instance;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    /**
     * Callers pass non-null strings, so the getters never return null.
     */
    public void set(String province, String city, String addrDetail) {
        this.province = province;
        this.city = city;
        this.addrDetail = addrDetail;
    }
}
