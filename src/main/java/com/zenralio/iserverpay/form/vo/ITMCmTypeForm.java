/*
 * Holds one commodity category as a flat bean of string properties, each read and written through
 * a plain getter and setter pair. Every field starts as an empty string, so a new instance returns
 * "" rather than null until a setter stores something else, and the setters accept null without
 * any check.
 */
package com.zenralio.iserverpay.form.vo;

public class ITMCmTypeForm{
	
	private static final long serialVersionUID = -8051993218368283919L;
	
	
	private String is_Cm_Type_Id = "";	//商品类别变量
	private String cmTypeSeq = "";	//商品类别变量
	private String cmType_Parent_Node = "";	//商品类别变量
	private String cmType_Child_Node = "";	//商品类别变量
	private String cmTypeName = "";		//商品类别变量
	private String cmTypeContent ="";	//商品类别变量
	/**
	 * Level and sort order are kept as text, so compared as strings "10" sorts before "9"; numeric
	 * ordering needs parsing first.
	 */
	private String cmTlevel = ""; //商品类别层级
	private String cmSort = ""; 	//商品类别排序
	
	public String getCmSort() {
		return cmSort;
	}
	public String getCmTlevel() {
		return cmTlevel;
	}
	public String getCmType_Child_Node() {
		return cmType_Child_Node;
	}
	public String getCmType_Parent_Node() {
		return cmType_Parent_Node;
	}
	public String getCmTypeContent() {
		return cmTypeContent;
	}
	public String getCmTypeName() {
		return cmTypeName;
	}
	public String getCmTypeSeq() {
		return cmTypeSeq;
	}
	public String getIs_Cm_Type_Id() {
		return is_Cm_Type_Id;
	}
	public void setCmSort(String cmSort) {
		this.cmSort = cmSort;
	}
	public void setCmTlevel(String cmTlevel) {
		this.cmTlevel = cmTlevel;
	}
	public void setCmType_Child_Node(String cmTypeChildNode) {
		cmType_Child_Node = cmTypeChildNode;
	}
	public void setCmType_Parent_Node(String cmTypeParentNode) {
		cmType_Parent_Node = cmTypeParentNode;
	}
	public void setCmTypeContent(String cmTypeContent) {
		this.cmTypeContent = cmTypeContent;
	}
	public void setCmTypeName(String cmTypeName) {
		this.cmTypeName = cmTypeName;
	}
	public void setCmTypeSeq(String cmTypeSeq) {
		this.cmTypeSeq = cmTypeSeq;
	}
	public void setIs_Cm_Type_Id(String isCmTypeId) {
		is_Cm_Type_Id = isCmTypeId;
	}


	
}
