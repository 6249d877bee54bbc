/*
 * Describes one relation between a package and another record, with each side held as an ID plus a
 * Seq. It also carries the relation type, a record ID and a name, all as Strings defaulting to "".
 */
package com.zenralio.iserverpay.form.vo;

/**
 * 产品包关系管理
 */

public class PublishPkgRelForm {
	
	private String recordID = "";
	
	private String relSeq = "";	
	
	/**
	 * pkgID and pkgSeq, like relInfoID and relInfoSeq, are independent fields; nothing here keeps
	 * an ID and its Seq pointing at the same record.
	 */
	private String pkgID = ""; // 产品包编号	

	private String pkgSeq = ""; // 产品包Seq	

	private String relType = ""; //关系类型	
	
	private String relInfoID = ""; // 关联信息编码	
	
	private String relInfoSeq = ""; // 关联信息Seq	
	
	
	/**
	 * relInfoName is a separate name field that is not derived from relInfoID or relInfoSeq.
	 */
	private String relInfoName = "";


	public String getRelInfoName() {
		return relInfoName;
	}

	public void setRelInfoName(String relInfoName) {
		this.relInfoName = relInfoName;
	}

	public String getRecordID() {
		return recordID;
	}

	public void setRecordID(String recordID) {
		this.recordID = recordID;
	}

	public String getRelSeq() {
		return relSeq;
	}

	public void setRelSeq(String relSeq) {
		this.relSeq = relSeq;
	}

	public String getPkgID() {
		return pkgID;
	}

	public void setPkgID(String pkgID) {
		this.pkgID = pkgID;
	}

	public String getPkgSeq() {
		return pkgSeq;
	}

	public void setPkgSeq(String pkgSeq) {
		this.pkgSeq = pkgSeq;
	}

	public String getRelType() {
		return relType;
	}

	public void setRelType(String relType) {
		this.relType = relType;
	}

	public String getRelInfoID() {
		return relInfoID;
	}

	public void setRelInfoID(String relInfoID) {
		this.relInfoID = relInfoID;
	}

	public String getRelInfoSeq() {
		return relInfoSeq;
	}

	public void setRelInfoSeq(String relInfoSeq) {
		this.relInfoSeq = relInfoSeq;
	}

}
