package com.pritefen.c4if5.mse.maps.base;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.io.Serializable;

/**
 * The map image class
 * 
 * <pre>
 * 	- Defines the map image
 * 	- The image name
 * </pre>
 *
 */
@XStreamAlias("Image")
public class Image implements Serializable {

    /**
     * Written as an attribute of the Image element rather than a child element; a null name writes
     * no attribute.
     */
    @XStreamAsAttribute
    private String imageName;
    
    /**
     * @return the imageName
     */
    public String getImageName() {
        return imageName;
    }
    
    /**
     * @param imageName the imageName to set
     */
    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

}
