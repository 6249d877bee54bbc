/*
 * Carries one image record: its ids, name, content and URL, plus the id and sequence of the record
 * it is attached to. All fields start as empty strings.
 */
package com.zenralio.iserverpay.form.vo;

/* 
 * 文件信息表
 */
public class ITMImageInfoForm{
	
	private static final long serialVersionUID = 1L;
	
	private String imageId = "";
	private String imageContent = "";
	private String is_Image_Id = "";
	private String is_Image_Name = "";
	private String is_Relation_Seq = "";
	private String is_Relation_Id = "";
	private String imageUrl = "";
	
	/**
	 * Declaring the three-argument constructor removes Java's implicit default one, so this empty
	 * constructor is what still allows an instance to be created with no arguments.
	 */
	public ITMImageInfoForm(){
		
	}
	/**
	 * Sets only the image id, the related record id and the name; imageId, imageContent,
	 * is_Relation_Seq and imageUrl stay empty until their setters run.
	 */
	public ITMImageInfoForm(String is_Image_Id,String is_Relation_Id,String is_Image_Name){
		this.is_Image_Id = is_Image_Id;
		this.is_Relation_Id = is_Relation_Id;
		this.is_Image_Name = is_Image_Name;
	}
	
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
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
	public void setIs_Image_Id(String isImageId) {
		is_Image_Id = isImageId;
	}
	public String getIs_Image_Name() {
		return is_Image_Name;
	}
	public void setIs_Image_Name(String isImageName) {
		is_Image_Name = isImageName;
	}
	public String getIs_Relation_Seq() {
		return is_Relation_Seq;
	}
	public void setIs_Relation_Seq(String isRelationSeq) {
		is_Relation_Seq = isRelationSeq;
	}
	public String getIs_Relation_Id() {
		return is_Relation_Id;
	}
	public void setIs_Relation_Id(String isRelationId) {
		is_Relation_Id = isRelationId;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
}
