package com.pritefen.c4if5.mse.maps.floor;

import com.pritefen.c4if5.mse.maps.base.Dimension;
import com.pritefen.c4if5.mse.maps.base.Image;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * The floor class
 * 
 * <pre>
 * 	- Defines a floor of a building
 * 	- The floor attributes, its dimension, its map image and its access points
 * </pre>
 *
 * name, floorNumber and isOutdoor are attributes; Dimension and Image are child elements, and the
 * access points are AccessPoint children without a wrapping list element.
 */
@XStreamAlias("Floor")
public class Floor implements Serializable {

    @XStreamAsAttribute
    private String name;
    @XStreamAsAttribute
    private String floorNumber;
    @XStreamAsAttribute
    private String isOutdoor;
    @XStreamAlias("Dimension")
    private Dimension dimension;
    @XStreamAlias("Image")
    private Image image;
    @XStreamImplicit
    private List<AccessPoint> accessPoint;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFloorNumber() {
        return floorNumber;
    }

    public void setFloorNumber(String floorNumber) {
        this.floorNumber = floorNumber;
    }

    public String getIsOutdoor() {
        return isOutdoor;
    }

    public void setIsOutdoor(String isOutdoor) {
        this.isOutdoor = isOutdoor;
    }

    public Dimension getDimension() {
        return dimension;
    }

    public void setDimension(Dimension dimension) {
        this.dimension = dimension;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public List<AccessPoint> getAccessPoint() {
        return accessPoint;
    }

    public void setAccessPoint(List<AccessPoint> accessPoint) {
        this.accessPoint = accessPoint;
    }
}
