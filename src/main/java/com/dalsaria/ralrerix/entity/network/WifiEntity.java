/*
 * Wraps one Wi-Fi scan result for display. The constructor decides once whether the network is the
 * current one, a saved one or neither, and reads its encryption kind from the capabilities text.
 * It finds a saved configuration by matching the quoted SSID against the configured list.
 * connectType drives both the status text from getConnectDes and the isSaved/isConnected checks.
 * Setters let callers move it into later states such as connected or disconnected.
 */
package com.dalsaria.ralrerix.entity.network;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.text.TextUtils;

import java.util.List;

/**
 * Wifi类型连接
 */
public class WifiEntity extends NetEntity {

    /**
     * 正在连接
     */
    private static final int CONNECT_TYPE_CONNECTING = 2;
    /**
     * 已经连接
     */
    private static final int CONNECT_TYPE_CONNECTED = 3;
    /**
     * 密码正确
     */
    private static final int CONNECT_TYPE_PASSWORD_RIGHT = 4;

    /**
     * 识别IP
     */
    private static final int CONNECT_TYPE_DHCH = 5;

    /**
     * 扫描结果
     */
    private ScanResult scanResult;
    /**
     * 密码
     */
    private String pwd = "";
    /**
     * 加密类型   0 无加密      1 WPA加密     2 WEP加密
     */
    private int encrypType = 0;

    /**
     * Copied from the scan result at construction; setSSID can replace it later without changing
     * scanResult.
     */
    private String SSID;

    /**
     * Saved configuration whose quoted SSID matches this scan result, or null when none matched or
     * the list was null.
     */
    private WifiConfiguration configuration;

    /**
     * 0未连接
     */
    private int connectType = CONNECT_TYPE_UNCONNECTED;
    /**
     * 扫描WIFI中
     */
    private static final int CONNECT_TYPE_SCANNGING = 6;
    /**
     * 已断开
     */
    private static final int CONNECT_TYPE_DISCONNECTED = 7;

    /**
     * 未连接
     */
    private static final int CONNECT_TYPE_UNCONNECTED = 0;
    /**
     * 已保存
     */
    private static final int CONNECT_TYPE_SAVE = 1;

    /**
     * Leaves scanResult, SSID and configuration null, with connectType unconnected and encrypType
     * 0 until setters fill them.
     */
    public WifiEntity(){
    }
    /**
     * nowWifiInfo is compared only as the SSID wrapped in double quotes; configuredNetworks may be
     * null.
     */
    public WifiEntity(ScanResult scanResult, String nowWifiInfo, List<WifiConfiguration> configuredNetworks) {
        this.scanResult = scanResult;
        this.SSID = this.scanResult.SSID;
        // An exact match marks the network as connecting, not connected; e.g. scan SSID Home
        // matches "\"Home\"" but not a bare Home.
        if (TextUtils.equals("\""+this.scanResult.SSID+"\"", nowWifiInfo)) {
            connectType = CONNECT_TYPE_CONNECTING;
            configuration = Configured(configuredNetworks);
        } else {
            // The lookup runs in both branches, but only here does its result choose between saved
            // and unconnected.
            configuration = Configured(configuredNetworks);
            if (configuration != null) {
                connectType = CONNECT_TYPE_SAVE;
            } else {
                connectType =  CONNECT_TYPE_UNCONNECTED;
            }
        }

        // WPA is tested first, so "[WPA2-PSK-CCMP][ESS]" gives 1 and "[WEP]" gives 2. Anything
        // else gives 0 (open). Only all-upper or all-lower spellings match.
        if (this.scanResult.capabilities.contains("WPA") || this.scanResult.capabilities.contains("wpa")) {
            encrypType = 1;
        } else if (this.scanResult.capabilities.contains("WEP") || this.scanResult.capabilities.contains("wep")) {
            encrypType = 2;
        } else {
            encrypType = 0;
        }
    }

    public String getSSID() {
        return SSID;
    }
    public void setSSID(String SSID) {
        this.SSID = SSID;
    }
    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
    public void setEncrypType(int encrypType) {
        this.encrypType = encrypType;
    }


    /**
     * 获取需要显示的连接状态
     */
    public String getConnectDes() {
        // Unconnected gives an empty string, as do codes not listed below.
        String connectDes = "";
        switch (connectType) {
            case CONNECT_TYPE_CONNECTING:
                connectDes = "连接中...";
                break;
            case CONNECT_TYPE_CONNECTED:
                connectDes = "已连接";
                break;
            case CONNECT_TYPE_SCANNGING:
                connectDes = "扫描中...";
                break;
            case CONNECT_TYPE_DISCONNECTED:
                connectDes = "已断开";
                break;
            case CONNECT_TYPE_SAVE:
                connectDes = "已保存";
                break;
            case CONNECT_TYPE_UNCONNECTED:
                connectDes = "";
                break;
            case CONNECT_TYPE_PASSWORD_RIGHT:
                connectDes = "授权中...";
                break;
            case CONNECT_TYPE_DHCH:
                connectDes = "解析IP地址...";
                break;
            // Codes outside 0–7 keep the empty default text.
            default:
                break;
        }
        return connectDes;
    }

    /**
     * 判断是否已经保存
     * preNetworks 已经保存的wifi信息
     */
    private WifiConfiguration Configured(List<WifiConfiguration> preNetworks) {
        // A null list is treated as no saved networks.
        if(preNetworks == null){
            return null;
        }

        for (WifiConfiguration cfg : preNetworks) {
            // Saved configurations hold the SSID in double quotes, so the scan SSID is wrapped
            // before comparing; the first match is returned.
            if (cfg.SSID.equals("\""+scanResult.SSID+"\"")) {
                return cfg;
            }
        }

        return null;
    }

    /**
     * True only while the state is saved; a network that is connecting or connected returns false
     * even if it is configured.
     */
    public boolean isSaved() {
        return connectType == CONNECT_TYPE_SAVE;
    }

    /**
     * Only becomes true after setConnectType assigns the connected code, since the constructor
     * never sets it.
     */
    public boolean isConnected() {
        return connectType == CONNECT_TYPE_CONNECTED;
    }

    public WifiConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(WifiConfiguration configuration) {
        this.configuration = configuration;
    }


    public int getConnectType() {
        return connectType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }


    public void setScanResult(ScanResult scanResult){
        this.scanResult = scanResult;
    }


    @Override
    public String toString() {
        // The state is printed as its display text rather than its code.
        return "{" +
                "connectType=" + getConnectDes() +
                ", configuration=" + configuration +
                ", scanResult=" + scanResult +
                ", pwd='" + pwd + '\'' +
                ", encrypType=" + encrypType +
                '}';
    }
}
