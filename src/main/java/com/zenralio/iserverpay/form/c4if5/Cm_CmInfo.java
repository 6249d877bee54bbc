/*
 * Gathers what is shown for one item in a single serializable bean: the owning mc fields with ids,
 * names and three class levels, the item's own ids, names, prices, stock and three class levels,
 * an image list and an ExtInfo object, five free ext slots, two state flags and several long text
 * sections. Each value is stored and returned as given through its getter and setter pair; nothing
 * is computed, parsed or cross-checked between fields.
 */
package com.zenralio.iserverpay.form.c4if5;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// 商品信息
public class Cm_CmInfo implements Serializable {

    // 商品主体
    private String mcId = "";// 商品主体id
    private String mcName = "";// 商品主体名
    private String is_Mc_Abbr = "";// 商品主体简称
    private String is_Mc_Class_Lv1 = "";// 商品主体一级分类id
    private String is_Mc_Class_Lv2 = "";// 商品主体二级分类id
    private String is_Mc_Class_Lv3 = "";// 商品主体三级分类id

    // 商品
    private String cmId = "";// 商品id
    private String cmName = "";// 商品名
    private String is_Cm_Abbr = "";// 商品简称
    private String is_Cm_MainImg = "";// 商品主图
    /**
     * Both prices are strings and are never compared or parsed here, so either may be empty or
     * hold any text.
     */
    private String marketPrice = "";// 市场价
    private String memberPrice = "";// 会员价
    private String cmContent = "";// 商品内容

    /**
     * These item class levels are distinct from the is_Mc_Class fields above; setting one set
     * leaves the other unchanged.
     */
    private String is_Cm_Class_Lv1 = "";// 商品一级分类id
    private String is_Cm_Class_Lv2 = "";// 商品二级分类id
    private String is_Cm_Class_Lv3 = "";// 商品三级分类id
    /**
     * Stock defaults to "1" instead of empty, so a fresh object reports one unit in stock until a
     * setter replaces it.
     */
    private String cmQuantity = "1";// 库存

    private String appId = "";// 商品购买的appId
    private String integralPrice = "";// 积分价格

    private String bo_Id = "";// 商品主机商id

    /**
     * The two main_Pic_Small fields are kept apart from is_Cm_MainImg and from the image list;
     * nothing copies between them.
     */
    private String main_Pic_Small_80_60 = "";
    private String main_Pic_Small_480_360 = "";

    /**
     * The image list has no private modifier, so other classes in this package can reach it
     * directly; it starts as an empty ArrayList, so getCmImageList never returns null unless a
     * setter has stored null.
     */
    List<ISCMImageInfo> CmImageList = new ArrayList<ISCMImageInfo>();
    /**
     * The field shares its name with its type ExtInfo; inside this class a bare ExtInfo in an
     * expression such as ExtInfo.x refers to the field, while new ExtInfo() still names the type.
     */
    private ExtInfo ExtInfo = new ExtInfo();

    /**
     * The five ext slots have no fixed meaning in this class; they default to empty and are passed
     * through unchanged.
     */
    private String ext1 = "";
    private String ext2 = "";
    private String ext3 = "";
    private String ext4 = "";
    private String ext5 = "";
    /**
     * setState and is_Cm_Intro are both string flags defaulting to "0", which their comments give
     * as valid and plain item; any other text is stored without complaint.
     */
    private String setState = "0";// 1失效 0 有效

    private String is_Cm_Intro = "0";//详细商品/活动  0 是商品  1是活动
    /**
     * The detail content and the text sections after it are independent strings with empty
     * defaults; none is derived from cmContent.
     */
    private String is_Cm_Detail_Content = "";//详细商品内容
    //产品简介
    private String is_Cm_Intro_Detail = "";
    //产品参数
    private String is_Cm_Parameters = "";
    //包装清单
    private String is_Cm_Packing_List = "";
    //服务与支持
    private String is_Cm_Service_Support = "";
    //温馨提示
    private String is_Cm_Reminder = "";
    //计量单位例如 个，瓶，次
    private String is_Cm_Unit = "";


    public String getMain_Pic_Small_480_360() {
        return main_Pic_Small_480_360;
    }

    public void setMain_Pic_Small_480_360(String main_Pic_Small_480_360) {
        this.main_Pic_Small_480_360 = main_Pic_Small_480_360;
    }

    public String getMain_Pic_Small_80_60() {
        return main_Pic_Small_80_60;
    }

    public void setMain_Pic_Small_80_60(String main_Pic_Small_80_60) {
        this.main_Pic_Small_80_60 = main_Pic_Small_80_60;
    }

    public String getBo_Id() {
        return bo_Id;
    }

    public void setBo_Id(String bo_Id) {
        this.bo_Id = bo_Id;
    }

    public String getIntegralPrice() {
        return integralPrice;
    }

    public void setIntegralPrice(String integralPrice) {
        this.integralPrice = integralPrice;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * The stock is returned as text; callers that need a number must parse it themselves and
     * handle a non-numeric value.
     */
    public String getCmQuantity() {
        return cmQuantity;
    }

    public void setCmQuantity(String cmQuantity) {
        this.cmQuantity = cmQuantity;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this object.
     */
    public List<ISCMImageInfo> getCmImageList() {
        return CmImageList;
    }

    /**
     * Stores the given list reference as is; later changes the caller makes to that list show up
     * here, and passing null makes the getter return null.
     */
    public void setCmImageList(List<ISCMImageInfo> cmImageList) {
        CmImageList = cmImageList;
    }

    public ExtInfo getExtInfo() {
        return ExtInfo;
    }

    /**
     * Replaces the ExtInfo instance wholesale rather than copying into the default one; null is
     * stored as given.
     */
    public void setExtInfo(ExtInfo extInfo) {
        ExtInfo = extInfo;
    }

    public String getMcId() {
        return mcId;
    }

    public void setMcId(String mcId) {
        this.mcId = mcId;
    }

    public String getMcName() {
        return mcName;
    }

    public void setMcName(String mcName) {
        this.mcName = mcName;
    }

    public String getIs_Mc_Abbr() {
        return is_Mc_Abbr;
    }

    public void setIs_Mc_Abbr(String is_Mc_Abbr) {
        this.is_Mc_Abbr = is_Mc_Abbr;
    }

    public String getIs_Mc_Class_Lv1() {
        return is_Mc_Class_Lv1;
    }

    public void setIs_Mc_Class_Lv1(String is_Mc_Class_Lv1) {
        this.is_Mc_Class_Lv1 = is_Mc_Class_Lv1;
    }

    public String getIs_Mc_Class_Lv2() {
        return is_Mc_Class_Lv2;
    }

    public void setIs_Mc_Class_Lv2(String is_Mc_Class_Lv2) {
        this.is_Mc_Class_Lv2 = is_Mc_Class_Lv2;
    }

    public String getIs_Mc_Class_Lv3() {
        return is_Mc_Class_Lv3;
    }

    public void setIs_Mc_Class_Lv3(String is_Mc_Class_Lv3) {
        this.is_Mc_Class_Lv3 = is_Mc_Class_Lv3;
    }

    public String getCmId() {
        return cmId;
    }

    public void setCmId(String cmId) {
        this.cmId = cmId;
    }

    public String getCmName() {
        return cmName;
    }

    public void setCmName(String cmName) {
        this.cmName = cmName;
    }

    public String getIs_Cm_Abbr() {
        return is_Cm_Abbr;
    }

    public void setIs_Cm_Abbr(String is_Cm_Abbr) {
        this.is_Cm_Abbr = is_Cm_Abbr;
    }

    public String getIs_Cm_MainImg() {
        return is_Cm_MainImg;
    }

    public void setIs_Cm_MainImg(String is_Cm_MainImg) {
        this.is_Cm_MainImg = is_Cm_MainImg;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getCmContent() {
        return cmContent;
    }

    public void setCmContent(String cmContent) {
        this.cmContent = cmContent;
    }

    public String getIs_Cm_Class_Lv1() {
        return is_Cm_Class_Lv1;
    }

    public void setIs_Cm_Class_Lv1(String is_Cm_Class_Lv1) {
        this.is_Cm_Class_Lv1 = is_Cm_Class_Lv1;
    }

    public String getIs_Cm_Class_Lv2() {
        return is_Cm_Class_Lv2;
    }

    public void setIs_Cm_Class_Lv2(String is_Cm_Class_Lv2) {
        this.is_Cm_Class_Lv2 = is_Cm_Class_Lv2;
    }

    public String getIs_Cm_Class_Lv3() {
        return is_Cm_Class_Lv3;
    }

    public void setIs_Cm_Class_Lv3(String is_Cm_Class_Lv3) {
        this.is_Cm_Class_Lv3 = is_Cm_Class_Lv3;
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

    public String getExt5() {
        return ext5;
    }

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

    public String getSetState() {
        return setState;
    }

    public void setSetState(String setState) {
        this.setState = setState;
    }

    public String getIs_Cm_Intro() {
        return is_Cm_Intro;
    }

    public void setIs_Cm_Intro(String is_Cm_Intro) {
        this.is_Cm_Intro = is_Cm_Intro;
    }

    public String getIs_Cm_Detail_Content() {
        return is_Cm_Detail_Content;
    }

    public void setIs_Cm_Detail_Content(String is_Cm_Detail_Content) {
        this.is_Cm_Detail_Content = is_Cm_Detail_Content;
    }

    public String getIs_Cm_Intro_Detail() {
        return is_Cm_Intro_Detail;
    }

    public void setIs_Cm_Intro_Detail(String is_Cm_Intro_Detail) {
        this.is_Cm_Intro_Detail = is_Cm_Intro_Detail;
    }

    public String getIs_Cm_Parameters() {
        return is_Cm_Parameters;
    }

    public void setIs_Cm_Parameters(String is_Cm_Parameters) {
        this.is_Cm_Parameters = is_Cm_Parameters;
    }

    public String getIs_Cm_Packing_List() {
        return is_Cm_Packing_List;
    }

    public void setIs_Cm_Packing_List(String is_Cm_Packing_List) {
        this.is_Cm_Packing_List = is_Cm_Packing_List;
    }

    public String getIs_Cm_Service_Support() {
        return is_Cm_Service_Support;
    }

    public void setIs_Cm_Service_Support(String is_Cm_Service_Support) {
        this.is_Cm_Service_Support = is_Cm_Service_Support;
    }

    public String getIs_Cm_Reminder() {
        return is_Cm_Reminder;
    }

    public void setIs_Cm_Reminder(String is_Cm_Reminder) {
        this.is_Cm_Reminder = is_Cm_Reminder;
    }

    public String getIs_Cm_Unit() {
        return is_Cm_Unit;
    }

    /**
     * Like every setter in this class, this stores its argument without trimming or validation.
     */
    public void setIs_Cm_Unit(String is_Cm_Unit) {
        this.is_Cm_Unit = is_Cm_Unit;
    }
}
