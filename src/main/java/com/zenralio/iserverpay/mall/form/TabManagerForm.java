package com.zenralio.iserverpay.mall.form;

/**
 * 商场楼层地图上的用户标记，对应本地表tabtable（见TabDataManager）的一行。
 * id is the row's _id as text; tabx and taby are the marker position in map pixels, stored as
 * text. Every field starts as "".
 */
public class TabManagerForm {

	String id = "";// 主键_id
	String tabx = "";// 标记x坐标
	String taby = "";// 标记y坐标
	String userid = "";// 用户id
	String tabcontent = "";// 标记内容
	String floorid = "";// 楼层
	String mallid = "";// 商场id
	String ext1 = "";
	String ext2 = "";
	String ext3 = "";
	String ext4 = "";

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTabx() {
		return tabx;
	}
	public void setTabx(String tabx) {
		this.tabx = tabx;
	}
	public String getTaby() {
		return taby;
	}
	public void setTaby(String taby) {
		this.taby = taby;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getTabcontent() {
		return tabcontent;
	}
	public void setTabcontent(String tabcontent) {
		this.tabcontent = tabcontent;
	}
	public String getFloorid() {
		return floorid;
	}
	public void setFloorid(String floorid) {
		this.floorid = floorid;
	}
	public String getMallid() {
		return mallid;
	}
	public void setMallid(String mallid) {
		this.mallid = mallid;
	}
	public String getExt1() {
		return ext1;
	}
	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}
	public String getExt2() {
		return ext2;
	}
	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}
	public String getExt3() {
		return ext3;
	}
	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}
	public String getExt4() {
		return ext4;
	}
	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}
}
