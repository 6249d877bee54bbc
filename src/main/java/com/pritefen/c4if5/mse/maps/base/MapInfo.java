package com.pritefen.c4if5.mse.maps.base;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.io.Serializable;

/**
 * The map information class
 * 
 * <pre>
 * 	- Defines the map a location lies on
 * 	- The map hierarchy (campus:building:floor), the floor id, its dimension and image
 * </pre>
 *
 * mapHierarchyString and floorRefId are attributes; Dimension and Image are child elements and
 * stay null when missing.
 */
@XStreamAlias("MapInfo")
public class MapInfo implements Serializable {

    @XStreamAsAttribute
    private String mapHierarchyString;
    @XStreamAsAttribute
    private String floorRefId;
    @XStreamAlias("Dimension")
    private Dimension dimension;
    @XStreamAlias("Image")
    private Image image;

    public String getMapHierarchyString() {
        return mapHierarchyString;
    }

    public void setMapHierarchyString(String mapHierarchyString) {
        this.mapHierarchyString = mapHierarchyString;
    }

    public String getFloorRefId() {
        return floorRefId;
    }

    public void setFloorRefId(String floorRefId) {
        this.floorRefId = floorRefId;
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
}
