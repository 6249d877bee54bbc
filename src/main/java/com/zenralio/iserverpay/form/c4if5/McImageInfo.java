/*
 * Describes one image record as serializable string fields, matching ISCMImageInfo field for
 * field. It is a separate type, so code holding one must copy values to get the other. This type
 * is the element type of McInfo's image list.
 */
package com.zenralio.iserverpay.form.c4if5;

import java.io.Serializable;

public class McImageInfo implements Serializable {

	/**
	 * Every field starts as "", so a fresh instance placed in McInfo's list returns empty strings,
	 * not null, until its setters are called.
	 */
	private String imageId = "";
	private String imageContent = "";
	private String is_Image_Id = "";
	private String is_Image_Name = "";
	private String is_Relation_Seq = "";
	private String is_Relation_Id = "";
	/**
	 * The main_Pic_Small fields are independent of each other and of imageContent; nothing here
	 * derives one from another.
	 */
	private String main_Pic_Small_80_60 = "";
	private String main_Pic_Small_480_360 = "";

	public String getMain_Pic_Small_80_60() {
		return main_Pic_Small_80_60;
	}

	public void setMain_Pic_Small_80_60(String main_Pic_Small_80_60) {
		this.main_Pic_Small_80_60 = main_Pic_Small_80_60;
	}

	public String getMain_Pic_Small_480_360() {
		return main_Pic_Small_480_360;
	}

	public void setMain_Pic_Small_480_360(String main_Pic_Small_480_360) {
		this.main_Pic_Small_480_360 = main_Pic_Small_480_360;
	}

	public String getImageId() {
		return imageId;
	}

	public void setImageId(String imageId) {
		this.imageId = imageId;
	}

	public String getImageContent() {
		return imageContent;
	}

	public void setImageContent(String imageContent) {
		this.imageContent = imageContent;
	}

	public String getIs_Image_Id() {
		return is_Image_Id;
	}

	public void setIs_Image_Id(String is_Image_Id) {
		this.is_Image_Id = is_Image_Id;
	}

	public String getIs_Image_Name() {
		return is_Image_Name;
	}

	public void setIs_Image_Name(String is_Image_Name) {
		this.is_Image_Name = is_Image_Name;
	}

	public String getIs_Relation_Seq() {
		return is_Relation_Seq;
	}

	public void setIs_Relation_Seq(String is_Relation_Seq) {
		this.is_Relation_Seq = is_Relation_Seq;
	}

	public String getIs_Relation_Id() {
		return is_Relation_Id;
	}

	public void setIs_Relation_Id(String is_Relation_Id) {
		this.is_Relation_Id = is_Relation_Id;
	}
}
