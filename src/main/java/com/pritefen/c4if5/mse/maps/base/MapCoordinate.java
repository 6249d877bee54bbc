package com.pritefen.c4if5.mse.maps.base;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.io.Serializable;

/**
 * The map coordinate class
 * 
 * <pre>
 * 	- Defines a point on a map
 * 	- The x and y position and the unit
 * </pre>
 *
 * The values are attributes of the MapCoordinate element; x and y may have decimals, so they are
 * floats, and an absent attribute reads as 0.
 */
@XStreamAlias("MapCoordinate")
public class MapCoordinate implements Serializable {

    @XStreamAsAttribute
    private float x;
    @XStreamAsAttribute
    private float y;
    @XStreamAsAttribute
    private String unit;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
