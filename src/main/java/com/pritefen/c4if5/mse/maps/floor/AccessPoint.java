package com.pritefen.c4if5.mse.maps.floor;

import com.pritefen.c4if5.mse.maps.base.MapCoordinate;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * The access point class
 * 
 * <pre>
 * 	- Defines the access point
 * 	- The access point attributes and its interfaces
 * </pre>
 *
 */
@XStreamAlias("AccessPoint")
public class AccessPoint implements Serializable {

    /**
     * Each attribute field is written on the AccessPoint element itself rather than as a child
     * element, and a null field produces no attribute.
     */
    @XStreamAsAttribute
    private String name;
    @XStreamAsAttribute
    private String radioMacAddress; 
    @XStreamAsAttribute
    private String ethMacAddress;
    @XStreamAsAttribute
    private String ipAddress;
    /**
     * Held as text exactly as read from the XML, so no numeric or range check is made; callers
     * must parse it themselves.
     */
    @XStreamAsAttribute
    private String numOfSlots;
    @XStreamAsAttribute
    private String apMode;
    /**
     * Written as a nested child element named MapCoordinate, unlike the plain text fields.
     */
    @XStreamAlias("MapCoordinate")
    private MapCoordinate mapCoordinate;
    /**
     * Implicit collection: each interface is written as a direct ApInterface child with no
     * wrapping list element, so a null or empty list writes no children.
     */
    @XStreamImplicit
    private List<ApInterface> apInterface;
    
    /**
     * Provides the access point name
     * 
     * @return name the access point name 
     */
    public String getName() {
        return name;
    }
    /**
     * Sets the access point name
     * 
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }
    /**
     * Provides the Radio Mac address
     * 
     * @return radioMacAddress the card Radio Mac address
     */
    public String getRadioMacAddress() {
        return radioMacAddress;
    }
    /**
     * Sets the information of the Radio Mac address
     * 
     * @param radioMacAddress the radioMacAddress to set
     */
    public void setRadioMacAddress(String radioMacAddress) {
        this.radioMacAddress = radioMacAddress;
    }
    /**
     * Provides the card Ethernet Mac address
     * 
     * @return ethMacAddress the Ethernet Mac address
     */
    public String getEthMacAddress() {
        return ethMacAddress;
    }
    /**
     * Sets the Ethernet Mac address
     * 
     * @param ethMacAddress the ethMacAddress to set
     */
    public void setEthMacAddress(String ethMacAddress) {
        this.ethMacAddress = ethMacAddress;
    }
    /**
     * Provides the card IP address
     * 
     * @return ipAddress the card IP address
     */
    public String getIpAddress() {
        return ipAddress;
    }
    /**
     * Sets the card IP address
     * 
     * @param ipAddress the ipAddress to set
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
    /**
     * Provides the card number of slots
     * 
     * @return numOfSlots the card numOfSlots
     */
    public String getNumOfSlots() {
        return numOfSlots;
    }
    /**
     * Sets the card number of slots
     * 
     * @param numOfSlots the numOfSlots to set
     */
    public void setNumOfSlots(String numOfSlots) {
        this.numOfSlots = numOfSlots;
    }
    /**
     * Provides the card mode information
     * 
     * @return apMode the access point mode
     */
    public String getApMode() {
        return apMode;
    }
    /**
     * Sets the card mode set value
     * 
     * @param apMode the apMode to set
     */
    public void setApMode(String apMode) {
        this.apMode = apMode;
    }
    /**
     * The access point location information
     * 
     * @return mapCoordinate the access point location information
     */
    public MapCoordinate getMapCoordinate() {
        return mapCoordinate;
    }
    /**
     * Sets the access point location information
     * 
     * @param mapCoordinate the mapCoordinate to set
     */
    public void setMapCoordinate(MapCoordinate mapCoordinate) {
        this.mapCoordinate = mapCoordinate;
    }
    /**
     * Provides the list of interface associated to the access point
     * 
     * @return apInterface the list of interface associated to the access point
     */
    public List<ApInterface> getApInterface() {
        // Returns the stored list itself, not a copy, so changes made through it alter this access
        // point.
        return apInterface;
    }
    /**
     * Sets the list of interface associated to the access point
     * 
     * @param apInterface the list of interface associated to the access point
     */
    public void setApInterface(List<ApInterface> apInterface) {
        // Keeps the given list by reference; null is accepted and stored as is.
        this.apInterface = apInterface;
    }

}
