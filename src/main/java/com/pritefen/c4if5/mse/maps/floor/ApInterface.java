package com.pritefen.c4if5.mse.maps.floor;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.io.Serializable;

/**
 * The access point interface class
 * 
 * <pre>
 * 	- Defines the access point interface
 * 	- The interface information parameters list
 * </pre>
 *
 */
@XStreamAlias("ApInterface")
public class ApInterface implements Serializable {

    /**
     * Every field here is written as an attribute of the ApInterface element, so each value must
     * be plain text; a null field leaves its attribute out of the XML.
     */
    @XStreamAsAttribute
    private String band;
    /**
     * Kept as text, so the slot number is not checked against the access point's slot count or any
     * range here.
     */
    @XStreamAsAttribute
    private String slotNumber;
    @XStreamAsAttribute
    private String channelAssignment;
    /**
     * Stored as text with no numeric check; callers must parse it and handle bad input themselves.
     */
    @XStreamAsAttribute
    private String channelNumber;
    /**
     * The power level is not parsed or bounded here, so any text, including an empty string, is
     * accepted.
     */
    @XStreamAsAttribute
    private String txPowerLevel;
    @XStreamAsAttribute
    private String antennaPattern;
    /**
     * No unit or range is enforced for this angle or the elevation angle below; both stay as raw
     * text.
     */
    @XStreamAsAttribute
    private String antennaAngle;
    @XStreamAsAttribute
    private String antennaElevAngle;
    /**
     * The gain is also raw text, so any conversion to a number happens outside this class.
     */
    @XStreamAsAttribute
    private String antennaGain;
    /**
     * Provides the band information
     * 
     * @return band the band information
     */
    public String getBand() {
        return band;
    }
    /**
     * Sets the band information
     * 
     * @param band the band to set
     */
    public void setBand(String band) {
        this.band = band;
    }
    /**
     * Provides the slot information
     * 
     * @return slotNumber the slot information
     */
    public String getSlotNumber() {
        return slotNumber;
    }
    /**
     * Sets the slot information
     * 
     * @param slotNumber the slotNumber to set
     */
    public void setSlotNumber(String slotNumber) {
        this.slotNumber = slotNumber;
    }
    /**
     * Provides the channel assignment information
     * 
     * @return channelAssignment the channel assignment information
     */
    public String getChannelAssignment() {
        return channelAssignment;
    }
    /**
     * Sets the channel assignment information
     * 
     * @param channelAssignment the channelAssignment to set
     */
    public void setChannelAssignment(String channelAssignment) {
        this.channelAssignment = channelAssignment;
    }
    /**
     * Provides the channel number information
     * 
     * @return channelNumber the channel number information
     */
    public String getChannelNumber() {
        return channelNumber;
    }
    /**
     * Sets the channel number information
     * 
     * @param channelNumber the channelNumber to set
     */
    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }
    /**
     * Provides the Tx power level information
     * 
     * @return txPowerLevel the Tx power level information
     */
    public String getTxPowerLevel() {
        return txPowerLevel;
    }
    /**
     * Sets the Tx power level information
     * 
     * @param txPowerLevel the txPowerLevel to set
     */
    public void setTxPowerLevel(String txPowerLevel) {
        this.txPowerLevel = txPowerLevel;
    }
    /**
     * Provides the antenna pattern information
     * 
     * @return antennaPattern the antenna pattern information
     */
    public String getAntennaPattern() {
        return antennaPattern;
    }
    /**
     * Sets the antenna pattern information
     * 
     * @param antennaPattern the antennaPattern to set
     */
    public void setAntennaPattern(String antennaPattern) {
        this.antennaPattern = antennaPattern;
    }
    /**
     * Provides the antenna angle information
     * 
     * @return antennaAngle the antenna angle information
     */
    public String getAntennaAngle() {
        return antennaAngle;
    }
    /**
     * Sets the antenna angle information
     * 
     * @param antennaAngle the antennaAngle to set
     */
    public void setAntennaAngle(String antennaAngle) {
        this.antennaAngle = antennaAngle;
    }
    /**
     * Provides the antenna elevation angle information
     * 
     * @return antennaElevAngle the antenna elevation angle information
     */
    public String getAntennaElevAngle() {
        return antennaElevAngle;
    }
    /**
     * Sets the antenna elevation angle information
     * 
     * @param antennaElevAngle the antennaElevAngle to set
     */
    public void setAntennaElevAngle(String antennaElevAngle) {
        this.antennaElevAngle = antennaElevAngle;
    }
    /**
     * Provides the antenna gain information
     * 
     * @return antennaGain the antenna gain information
     */
    public String getAntennaGain() {
        return antennaGain;
    }
    /**
     * Sets the antenna gain information
     * 
     * @param antennaGain the antennaGain to set
     */
    public void setAntennaGain(String antennaGain) {
        this.antennaGain = antennaGain;
    }

}
