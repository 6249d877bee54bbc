/*
 * Extends the base commodity form with the extra values a commodity page works with: first- and
 * second-level category lists, a supplier id, search conditions, an image display value, a
 * thumbnail flag and a short name. Values pass straight through the getters and setters with no
 * checks or conversion.
 */
package com.zenralio.iserverpay.form.vo;

import com.zenralio.iserverpay.form.vo.base.ITMCommodityBaseForm;

import java.util.ArrayList;
import java.util.List;

public class ITMCommodityForm extends ITMCommodityBaseForm {

    /**
     * Both category lists start empty rather than null, so they can be iterated before anything is
     * set; a setter stores the caller's own list reference, not a copy, and can put null back.
     */
    private List is_Cm_Class_Lv1_List = new ArrayList();        //一级类别集合
    private List is_Cm_Class_Lv2_List = new ArrayList();        //二级类别集合
    private String sr_Id = "";                               //供应商ID
    /**
     * The con-prefixed fields hold search conditions; each stays an empty string, never null,
     * until a setter runs.
     */
    private String conKeyWord="";                     //关键词查询
    private String conLvOne="";                          //查询一级类别
    private String conLvTwo="";                          //查询二级类别
    private String commImgAdd="";           //新增页商品图片展示信息
    /**
     * The thumbnail flag is a free string, and nothing here limits its values.
     */
    private String checkThumEdit = "";    //是否用缩略图进行更新
	private String cmNameShort=""; //商品简称
    
    public List getIs_Cm_Class_Lv1_List() {
        return is_Cm_Class_Lv1_List;
    }

    public void setIs_Cm_Class_Lv1_List(List is_Cm_Class_Lv1_List) {
        this.is_Cm_Class_Lv1_List = is_Cm_Class_Lv1_List;
    }

    public List getIs_Cm_Class_Lv2_List() {
        return is_Cm_Class_Lv2_List;
    }

    public void setIs_Cm_Class_Lv2_List(List is_Cm_Class_Lv2_List) {
        this.is_Cm_Class_Lv2_List = is_Cm_Class_Lv2_List;
    }

    public String getSr_Id() {
        return sr_Id;
    }

    public void setSr_Id(String srId) {
        sr_Id = srId;
    }

    public String getConKeyWord() {
        return conKeyWord;
    }

    public void setConKeyWord(String conKeyWord) {
        this.conKeyWord = conKeyWord;
    }

    public String getConLvOne() {
        return conLvOne;
    }

    public void setConLvOne(String conLvOne) {
        this.conLvOne = conLvOne;
    }

    public String getConLvTwo() {
        return conLvTwo;
    }

    public void setConLvTwo(String conLvTwo) {
        this.conLvTwo = conLvTwo;
    }

    public String getCommImgAdd() {
        return commImgAdd;
    }

    public void setCommImgAdd(String commImgAdd) {
        this.commImgAdd = commImgAdd;
    }

	public String getCheckThumEdit() {
		return checkThumEdit;
	}

	public void setCheckThumEdit(String checkThumEdit) {
		this.checkThumEdit = checkThumEdit;
	}

	public String getCmNameShort() {
		return cmNameShort;
	}

	public void setCmNameShort(String cmNameShort) {
		this.cmNameShort = cmNameShort;
	}

   

}
