package com.pritefen.c4if5.mse.maps.base;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.io.Serializable;

/**
 * The map dimension class
 * 
 * <pre>
 * 	- Defines the size of a map area
 * 	- Length, width and height, the offset of the area and the unit
 * </pre>
 *
 * The values are attributes of the Dimension element. The sizes may have decimals, so they are
 * floats; an absent attribute reads as 0.
 */
@XStreamAlias("Dimension")
public class Dimension implements Serializable {

    @XStreamAsAttribute
    private float length;
    @XStreamAsAttribute
    private float width;
    @XStreamAsAttribute
    private float height;
    @XStreamAsAttribute
    private float offsetX;
    @XStreamAsAttribute
    private float offsetY;
    @XStreamAsAttribute
    private String unit;

    public float getLength() {
        return length;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
