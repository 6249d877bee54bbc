/*
 * Extends the base storage form, adding a storage image display string and overriding the room
 * content and room count accessors to use fields declared here.
 */
package com.zenralio.iserverpay.form.vo;

import com.zenralio.iserverpay.form.vo.base.ITMStorageBaseForm;

public class ITMStorageForm extends ITMStorageBaseForm{
    private String StorageImgAdd = "";

    private String roomContent = "";
    private String roomCount = "";
    /**
     * Calls made through a base-class reference reach these overrides, so whatever the base class
     * stores for these values is bypassed.
     */
    @Override
    public String getRoomContent() {
        return roomContent;
    }
    @Override
    public void setRoomContent(String roomContent) {
        this.roomContent = roomContent;
    }
    @Override
    public String getRoomCount() {
        return roomCount;
    }
    @Override
    public void setRoomCount(String roomCount) {
        this.roomCount = roomCount;
    }
	public String getStorageImgAdd() {
		return StorageImgAdd;
	}
	public void setStorageImgAdd(String storageImgAdd) {
		StorageImgAdd = storageImgAdd;
	}
}
