package com.pritefen.c4if5.mse.location;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.io.Serializable;

/**
 * The location statistics class
 * 
 * <pre>
 * 	- When the client location was first and last computed, and the server time of the reply
 * </pre>
 *
 * The values are attributes of the Statistics element and are kept as unparsed text.
 */
@XStreamAlias("Statistics")
public class Statistics implements Serializable {

    @XStreamAsAttribute
    private String currentServerTime;
    @XStreamAsAttribute
    private String firstLocatedTime;
    @XStreamAsAttribute
    private String lastLocatedTime;

    public String getCurrentServerTime() {
        return currentServerTime;
    }

    public void setCurrentServerTime(String currentServerTime) {
        this.currentServerTime = currentServerTime;
    }

    public String getFirstLocatedTime() {
        return firstLocatedTime;
    }

    public void setFirstLocatedTime(String firstLocatedTime) {
        this.firstLocatedTime = firstLocatedTime;
    }

    public String getLastLocatedTime() {
        return lastLocatedTime;
    }

    public void setLastLocatedTime(String lastLocatedTime) {
        this.lastLocatedTime = lastLocatedTime;
    }
}
