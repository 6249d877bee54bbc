/*
 * Maps an XML element named WirelessClientLocation through XStream. The nine string fields become
 * attributes of that element. MapInfo, MapCoordinate and Statistics become nested child elements.
 * Values are kept exactly as the text of the XML, with no parsing or checks in the accessors.
 */
package com.pritefen.c4if5.mse.location;

import com.pritefen.c4if5.mse.maps.base.MapCoordinate;
import com.pritefen.c4if5.mse.maps.base.MapInfo;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.io.Serializable;

/**
 * The alias only applies when the XStream instance is given this class through processAnnotations
 * or annotation auto-detection; otherwise the element name is the fully qualified class name.
 */
@XStreamAlias("WirelessClientLocation")
public class WirelessClientLocation implements Serializable{

    @XStreamAsAttribute//设置为节点属性
    private String ipAddress;
    @XStreamAsAttribute//设置为节点属性
    private String ssId;
    @XStreamAsAttribute//设置为节点属性
    private String band;
    @XStreamAsAttribute//设置为节点属性
    private String apMacAddress;
    /**
     * Kept as raw attribute text rather than a boolean, so callers compare strings, and an absent
     * attribute leaves null.
     */
    @XStreamAsAttribute//设置为节点属性
    private String isGuestUser;
    @XStreamAsAttribute//设置为节点属性
    private String dot11Status;
    @XStreamAsAttribute//设置为节点属性
    private String macAddress;
    @XStreamAsAttribute//设置为节点属性
    private String currentlyTracked;
    /**
     * Also raw text; no numeric parsing happens here.
     */
    @XStreamAsAttribute//设置为节点属性
    private String confidenceFactor;

    /**
     * A child element missing from the XML leaves its reference null.
     */
    @XStreamAlias("MapInfo")
    private MapInfo mapInfo;//嵌入节点"MapInfo"
    @XStreamAlias("MapCoordinate")
    private MapCoordinate mapCoordinate;//嵌入节点"MapCoordinate"
    /**
     * Statistics has no import, so it resolves to a class in this same package, unlike the two map
     * types.
     */
    @XStreamAlias("Statistics")
    private Statistics statistics;//嵌入节点"Statistics"

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getSsId() {
        return ssId;
    }

    public void setSsId(String ssId) {
        this.ssId = ssId;
    }

    public String getBand() {
        return band;
    }

    public void setBand(String band) {
        this.band = band;
    }

    public String getApMacAddress() {
        return apMacAddress;
    }

    public void setApMacAddress(String apMacAddress) {
        this.apMacAddress = apMacAddress;
    }

    public String getIsGuestUser() {
        return isGuestUser;
    }

    public void setIsGuestUser(String isGuestUser) {
        this.isGuestUser = isGuestUser;
    }

    public String getDot11Status() {
        return dot11Status;
    }

    public void setDot11Status(String dot11Status) {
        this.dot11Status = dot11Status;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getCurrentlyTracked() {
        return currentlyTracked;
    }

    public void setCurrentlyTracked(String currentlyTracked) {
        this.currentlyTracked = currentlyTracked;
    }

    public String getConfidenceFactor() {
        return confidenceFactor;
    }

    public void setConfidenceFactor(String confidenceFactor) {
        this.confidenceFactor = confidenceFactor;
    }

    public MapInfo getMapInfo() {
        return mapInfo;
    }

    public void setMapInfo(MapInfo mapInfo) {
        this.mapInfo = mapInfo;
    }

    public MapCoordinate getMapCoordinate() {
        return mapCoordinate;
    }

    public void setMapCoordinate(MapCoordinate mapCoordinate) {
        this.mapCoordinate = mapCoordinate;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public void setStatistics(Statistics statistics) {
        this.statistics = statistics;
    }
}
