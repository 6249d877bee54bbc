/*
 * Extends the base merchant form with lists for level, two class levels, province, city and
 * county, an image upload display value and a thumbnail-update flag. Getters and setters pass
 * values straight through, and a setter stores the caller's list reference without copying it.
 */
package com.zenralio.iserverpay.form.vo;

import com.zenralio.iserverpay.form.vo.base.ITMMerchantBaseForm;

import java.util.ArrayList;
import java.util.List;

public class ITMMerchantForm extends ITMMerchantBaseForm {
    /**
     * Unlike the other lists, the level list and the first-level class list start as null, so
     * callers must null-check them before iterating.
     */
    private List is_Mc_Level_List=null;        //酒店级别集合
    private String hotelImgAdd = "";                        //图片上传展示
    private List is_MC_Class_Lv1_List=null;
    private List is_Mc_Class_Lv2_List=new ArrayList();;

    private List is_Mc_Province_List=new ArrayList();;
    /**
     * The city and county fields begin with a capital letter, but bean tools that work by accessor
     * name see the properties derived from getIs_Mc_City_List and getIs_Mc_County_List, not the
     * field names.
     */
    private List Is_Mc_City_List=new ArrayList();;
    private List Is_Mc_County_List=new ArrayList();;

    private String checkThumEdit = "";    //是否用缩略图进行更新


    public String getCheckThumEdit() {
        return checkThumEdit;
    }

    public void setCheckThumEdit(String checkThumEdit) {
        this.checkThumEdit = checkThumEdit;
    }

    public String getHotelImgAdd() {
        return hotelImgAdd;
    }

    public List getIs_Mc_City_List() {
        return Is_Mc_City_List;
    }

    public List getIs_MC_Class_Lv1_List() {
        return is_MC_Class_Lv1_List;
    }

    public List getIs_Mc_Class_Lv2_List() {
        return is_Mc_Class_Lv2_List;
    }

    public List getIs_Mc_County_List() {
        return Is_Mc_County_List;
    }

    public List getIs_Mc_Level_List() {
        return is_Mc_Level_List;
    }

    public List getIs_Mc_Province_List() {
        return is_Mc_Province_List;
    }

    public void setHotelImgAdd(String hotelImgAdd) {
        this.hotelImgAdd = hotelImgAdd;
    }

    public void setIs_Mc_City_List(List isMcCityList) {
        Is_Mc_City_List = isMcCityList;
    }

    public void setIs_MC_Class_Lv1_List(List isMCClassLv1List) {
        is_MC_Class_Lv1_List = isMCClassLv1List;
    }

    public void setIs_Mc_Class_Lv2_List(List isMcClassLv2List) {
        is_Mc_Class_Lv2_List = isMcClassLv2List;
    }

    public void setIs_Mc_County_List(List isMcCountyList) {
        Is_Mc_County_List = isMcCountyList;
    }

    public void setIs_Mc_Level_List(List isMcLevelList) {
        is_Mc_Level_List = isMcLevelList;
    }

    public void setIs_Mc_Province_List(List isMcProvinceList) {
        is_Mc_Province_List = isMcProvinceList;
    }

}
