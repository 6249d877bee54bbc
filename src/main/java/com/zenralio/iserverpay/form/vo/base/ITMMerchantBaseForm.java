/*
 * Holds one partner merchant's profile as a flat set of string properties, each read and written
 * through its own getter and setter, plus one nested image form object. Every string field starts
 * as "" and each setter stores its argument as given with no checks, so a getter returns "" until
 * it is set, and returns null if null was passed in. The intro summary is the only derived value.
 * It is rebuilt from the full intro each time it is read, so what it returns depends only on
 * is_Mc_Intro. Codes and their display names sit in separate fields, and nothing here keeps them
 * in step.
 */
package com.zenralio.iserverpay.form.vo.base;

import com.zenralio.iserverpay.form.vo.ITMImageInfoForm;

import org.apache.commons.lang.StringUtils;

/**
 * 合作商户基本信息
 *
 */
public class ITMMerchantBaseForm extends ITMBaseForm{
    /**
     * These core record fields all default to "", so a fresh form can be printed or compared
     * without null checks until a setter is handed null.
     */
    private String mcSeq="";
    private String org_Code="";
    private String bankSeq="";
    private String linkName="";
    private String tellerSeq="";
    private String cmLicense=""; // 商户营业执照
    private String mcName="";
    private String createDate="";
    private String mobile="";
    private String mcState="";
    private String idCard="";
    private String phone="" ;
    private String email="";
    private String fax="";
    private String main_Pic="";
    private String media="";
    private String bizownerSeq="";
    
    /**
     * Every profile field below is plain text, including those that hold amounts, codes, times and
     * coordinates; nothing in this class parses, trims or range-checks them.
     */
    private String bo_Id = ""; // 商家ID 
    private String is_Mc_Id = ""; //商户编号
    private String is_Mc_Name_En = ""; // 英文名称 
    private String is_Mc_Abbr_En = ""; // 英文简称
    private String is_Mc_Template_Id = ""; // 模板编号
    private String is_Mc_KeyWord = ""; // 关键字
    private String is_Mc_Abbr = ""; // 简称
    private String is_Mc_Comm_Addr = ""; // 通信地址
    private String is_Mc_Comm_ZipCode = ""; // 通信邮政编码
    private String is_Mc_Business_Addr = ""; // 经营场所地址
    private String is_Mc_Corp_Addr = ""; // 法人代表地址
    private String is_Mc_Business_ZipCode = ""; //经营地点邮政编码
    /**
     * The three amounts are independent strings, so nothing here requires min <= avg <= max or
     * that any of them is a valid number.
     */
    private String is_Mc_Price_Min = ""; // 最低消费金额（元）
    private String is_Mc_Price_Max = ""; // 最高消费金额
    private String is_Mc_Price_Avg = ""; // 平均消费金额
    private String is_Mc_Intro = ""; // 介绍
    
    private String is_Mc_Pref_Policy = ""; // 优惠政策 
    private String is_Mc_Policy = "" ; // 商家政策
    
    /**
     * The three category levels are stored separately; setting level 1 does not clear or check
     * levels 2 and 3.
     */
    private String is_Mc_Class_Lv1 = ""; // 商家类别编号
    private String is_Mc_Class_Lv2 = ""; // 商家类别编号(二级)
    private String is_Mc_Class_Lv3 = ""; // 商家类别编号(三级)
    private String is_Mc_Level = ""; // 商家级别
    
    /**
     * There are eleven fixed search slots, numbered 0 through 10, each with its own accessor pair;
     * adding a slot means adding a field and two methods.
     */
    private String is_Mc_Search0 = ""; //搜索关键字
    private String is_Mc_Search1 = ""; // 搜索关键字
    private String is_Mc_Search2 = ""; //搜索关键字
    private String is_Mc_Search3 = ""; //搜索关键字
    private String is_Mc_Search4 = ""; //搜索关键字
    private String is_Mc_Search5 = ""; //搜索关键字
    private String is_Mc_Search6 = ""; //搜索关键字
    private String is_Mc_Search7 = ""; //搜索关键字
    private String is_Mc_Search8 = ""; //搜索关键字
    private String is_Mc_Search9 = ""; //搜索关键字
    private String is_Mc_Search10 = ""; //搜索关键字
    
    private String is_Mc_Delivery_Scope = ""; // 商家配送范围
    
    /**
     * These are region codes; their readable names live in the *_Name fields further down and must
     * be set separately.
     */
    private String is_Mc_Province = ""; // 商家所在省
    private String is_Mc_City = ""; // 商家所在城市
    private String is_Mc_County = ""; // 商家所在城区
    private String is_Mc_Trading_Area = ""; // 商家所在商圈
    
    /**
     * Position values stay as text, so a caller must convert them before doing any distance math.
     */
    private String is_Mc_Pos_Longitude = ""; // 商家所在位置经度(东经)
    private String is_Mc_Pos_Height = ""; // 商家所在位置纬度(北纬)
    private String is_Mc_Pos_Altitude = ""; // 商家所在位置海拨
    
  
    private String is_Mc_Feature = ""; // 商家特色
    private String is_Mc_Equip = ""; // 配套设施
    private String is_Mc_Env = ""; // 商家环境
    private String is_Mc_Serv = ""; // 商家服务
    private String is_Mc_Traffic = ""; // 交通信息
    private String is_Mc_Other = ""; // 其他
    
    /**
     * Review fields are set one by one; changing the verify status does not fill in or clear the
     * reviewer, time or description.
     */
    private String is_Mc_Publish_Status = ""; // 商家发布状态
    private String is_Mc_Verify_Status = ""; // 商家审核状态
    private String is_Mc_Verify_Man = ""; // 商家审核人
    private String is_Mc_Verify_Time = ""; // 商家审核时间
    private String is_Mc_Verify_Desc = ""; // 审核描述信息
    private String is_Mc_Recommend = ""; // 商家推荐
    
    private String address = ""; // 商户所在地址详细
    private String is_Mc_UpdateTime = ""; // 更新或者产生时间
    
    /**
     * This field is separate from is_Mc_Publish_Status above; each has its own accessors, and
     * writing one leaves the other unchanged.
     */
    private String is_Published_Status = ""; // 发布状态
    
    private String is_Mc_Version = ""; // 版本号
    
    /**
     * Holds the last result built by getIs_Mc_Intro_Sub; that getter overwrites it on every call.
     */
    private String is_Mc_Intro_Sub = "";
    
    private String cmCount="";
    /**
     * Kept apart from main_Pic; this class never derives one from the other.
     */
    private String main_Pic_Display_Path="";

   
    /**
     * Display names exist for category levels 1 and 2, province, city and county; there is none
     * for category level 3 or for the trading area.
     */
    private String is_Mc_Class_Lv1_Name = "";
    
    private String is_Mc_Class_Lv2_Name =""; // 商家类别编号(二级)名称
    private String is_Mc_Province_Name =""; // 商家所在省名称
    private String is_Mc_City_Name =""; // 商家所在城市名称
    private String is_Mc_County_Name =""; // 商家所在城区名称
    /**
     * Built once for each form, so getImageInfoForm returns a usable object with no lazy creation;
     * setImageInfoForm(null) makes later reads return null.
     */
    private ITMImageInfoForm imageInfoForm = new ITMImageInfoForm();
    
    /**
     * Version is stored as text; this class neither increments nor compares it.
     */
    public String getIs_Mc_Version() {
        return is_Mc_Version;
    }
    public void setIs_Mc_Version(String is_Mc_Version) {
        this.is_Mc_Version = is_Mc_Version;
    }
    public String getCmCount() {
        return cmCount;
    }
    public void setCmCount(String cmCount) {
        this.cmCount = cmCount;
    }
    /**
     * 发布状态
     * @return
     */
    public String getIs_Published_Status() {
        return is_Published_Status;
    }
    /**
     * 发布状态
     */
    public void setIs_Published_Status(String is_Published_Status) {
        this.is_Published_Status = is_Published_Status;
    }
    /**
     * Returns the held object itself, so changes made through the result show up in this form.
     */
    public ITMImageInfoForm getImageInfoForm() {
        return imageInfoForm;
    }

    /**
     * The name getters return whatever was last set, even if it no longer matches the related code
     * field.
     */
    public String getIs_Mc_City_Name() {
        return is_Mc_City_Name;
    }
    public String getIs_Mc_Class_Lv1_Name() {
        return is_Mc_Class_Lv1_Name;
    }
    public String getIs_Mc_Class_Lv2_Name() {
        return is_Mc_Class_Lv2_Name;
    }
    public String getIs_Mc_Province_Name() {
        return is_Mc_Province_Name;
    }
    public String getIs_Mc_UpdateTime() {
        return is_Mc_UpdateTime;
    }
    /**
     * Replaces the whole nested object by reference; the caller and this form then share the same
     * instance.
     */
    public void setImageInfoForm(ITMImageInfoForm imageInfoForm) {
        this.imageInfoForm = imageInfoForm;
    }
    public void setIs_Mc_City_Name(String is_Mc_City_Name) {
        this.is_Mc_City_Name = is_Mc_City_Name;
    }
    public void setIs_Mc_Class_Lv1_Name(String is_Mc_Class_Lv1_Name) {
        this.is_Mc_Class_Lv1_Name = is_Mc_Class_Lv1_Name;
    }
    public void setIs_Mc_Class_Lv2_Name(String is_Mc_Class_Lv2_Name) {
        this.is_Mc_Class_Lv2_Name = is_Mc_Class_Lv2_Name;
    }
    public void setIs_Mc_Province_Name(String is_Mc_Province_Name) {
        this.is_Mc_Province_Name = is_Mc_Province_Name;
    }
    public void setIs_Mc_UpdateTime(String is_Mc_UpdateTime) {
        this.is_Mc_UpdateTime = is_Mc_UpdateTime;
    }
 
    

    /**
     * From here on, each pair reads or writes exactly one field with no side effects on any other
     * field.
     */
    public String getMcSeq() {
        return mcSeq;
    }
    public void setMcSeq(String mcSeq) {
        this.mcSeq = mcSeq;
    }




    public String getOrg_Code() {
        return org_Code;
    }
    public void setOrg_Code(String org_Code) {
        this.org_Code = org_Code;
    }
    public String getBankSeq() {
        return bankSeq;
    }
    public void setBankSeq(String bankSeq) {
        this.bankSeq = bankSeq;
    }
    public String getLinkName() {
        return linkName;
    }
    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }
    public String getTellerSeq() {
        return tellerSeq;
    }
    public void setTellerSeq(String tellerSeq) {
        this.tellerSeq = tellerSeq;
    }
    /**
     * The licence value is passed through unchanged, with no format check.
     */
    public String getCmLicense() {
        return cmLicense;
    }
    public void setCmLicense(String cmLicense) {
        this.cmLicense = cmLicense;
    }
    public String getMcName() {
        return mcName;
    }
    public void setMcName(String mcName) {
        this.mcName = mcName;
    }
    public String getCreateDate() {
        return createDate;
    }
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
    public String getMobile() {
        return mobile;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public String getMcState() {
        return mcState;
    }
    public void setMcState(String mcState) {
        this.mcState = mcState;
    }
    public String getIdCard() {
        return idCard;
    }
    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
    public String getPhone() {
        return phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public String getFax() {
        return fax;
    }
    public void setFax(String fax) {
        this.fax = fax;
    }
    public String getMain_Pic() {
        return main_Pic;
    }
    public void setMain_Pic(String main_Pic) {
        this.main_Pic = main_Pic;
    }
    public String getMedia() {
        return media;
    }
    public void setMedia(String media) {
        this.media = media;
    }
    public String getBizownerSeq() {
        return bizownerSeq;
    }
    public void setBizownerSeq(String bizownerSeq) {
        this.bizownerSeq = bizownerSeq;
    }
    /**
     * bo_Id and is_Mc_Id are separate fields; setting one does not copy into the other.
     */
    public String getBo_Id() {
        return bo_Id;
    }
    public void setBo_Id(String bo_Id) {
        this.bo_Id = bo_Id;
    }
    
    public String getIs_Mc_Id() {
        return is_Mc_Id;
    }
    public void setIs_Mc_Id(String is_Mc_Id) {
        this.is_Mc_Id = is_Mc_Id;
    }

    public String getIs_Mc_Name_En() {
        return is_Mc_Name_En;
    }
    public void setIs_Mc_Name_En(String is_Mc_Name_En) {
        this.is_Mc_Name_En = is_Mc_Name_En;
    }
    public String getIs_Mc_Abbr_En() {
        return is_Mc_Abbr_En;
    }
    public void setIs_Mc_Abbr_En(String is_Mc_Abbr_En) {
        this.is_Mc_Abbr_En = is_Mc_Abbr_En;
    }
    public String getIs_Mc_Template_Id() {
        return is_Mc_Template_Id;
    }
    public void setIs_Mc_Template_Id(String is_Mc_Template_Id) {
        this.is_Mc_Template_Id = is_Mc_Template_Id;
    }
    public String getIs_Mc_KeyWord() {
        return is_Mc_KeyWord;
    }
    public void setIs_Mc_KeyWord(String is_Mc_KeyWord) {
        this.is_Mc_KeyWord = is_Mc_KeyWord;
    }
    public String getIs_Mc_Abbr() {
        return is_Mc_Abbr;
    }
    public void setIs_Mc_Abbr(String is_Mc_Abbr) {
        this.is_Mc_Abbr = is_Mc_Abbr;
    }
    public String getIs_Mc_Comm_Addr() {
        return is_Mc_Comm_Addr;
    }
    public void setIs_Mc_Comm_Addr(String is_Mc_Comm_Addr) {
        this.is_Mc_Comm_Addr = is_Mc_Comm_Addr;
    }
    public String getIs_Mc_Comm_ZipCode() {
        return is_Mc_Comm_ZipCode;
    }
    public void setIs_Mc_Comm_ZipCode(String is_Mc_Comm_ZipCode) {
        this.is_Mc_Comm_ZipCode = is_Mc_Comm_ZipCode;
    }
    public String getIs_Mc_Business_Addr() {
        return is_Mc_Business_Addr;
    }
    public void setIs_Mc_Business_Addr(String is_Mc_Business_Addr) {
        this.is_Mc_Business_Addr = is_Mc_Business_Addr;
    }
    public String getIs_Mc_Corp_Addr() {
        return is_Mc_Corp_Addr;
    }
    public void setIs_Mc_Corp_Addr(String is_Mc_Corp_Addr) {
        this.is_Mc_Corp_Addr = is_Mc_Corp_Addr;
    }
    public String getIs_Mc_Business_ZipCode() {
        return is_Mc_Business_ZipCode;
    }
    public void setIs_Mc_Business_ZipCode(String is_Mc_Business_ZipCode) {
        this.is_Mc_Business_ZipCode = is_Mc_Business_ZipCode;
    }
    /**
     * Prices travel as strings, so callers that sort or sum must parse them and handle "" for
     * unset values.
     */
    public String getIs_Mc_Price_Min() {
        return is_Mc_Price_Min;
    }
    public void setIs_Mc_Price_Min(String is_Mc_Price_Min) {
        this.is_Mc_Price_Min = is_Mc_Price_Min;
    }
    public String getIs_Mc_Price_Max() {
        return is_Mc_Price_Max;
    }
    public void setIs_Mc_Price_Max(String is_Mc_Price_Max) {
        this.is_Mc_Price_Max = is_Mc_Price_Max;
    }
    public String getIs_Mc_Price_Avg() {
        return is_Mc_Price_Avg;
    }
    public void setIs_Mc_Price_Avg(String is_Mc_Price_Avg) {
        this.is_Mc_Price_Avg = is_Mc_Price_Avg;
    }
    public String getIs_Mc_Intro() {
        return is_Mc_Intro;
    }
    public void setIs_Mc_Intro(String is_Mc_Intro) {
        this.is_Mc_Intro = is_Mc_Intro;
    }

    public String getIs_Mc_Pref_Policy() {
        return is_Mc_Pref_Policy;
    }
    public void setIs_Mc_Pref_Policy(String is_Mc_Pref_Policy) {
        this.is_Mc_Pref_Policy = is_Mc_Pref_Policy;
    }
    public String getIs_Mc_Policy() {
        return is_Mc_Policy;
    }
    public void setIs_Mc_Policy(String is_Mc_Policy) {
        this.is_Mc_Policy = is_Mc_Policy;
    }
    /**
     * Category codes are set independently of is_Mc_Class_Lv1_Name and is_Mc_Class_Lv2_Name.
     */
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
   
    public String getIs_Mc_Level() {
        return is_Mc_Level;
    }
    public void setIs_Mc_Level(String is_Mc_Level) {
        this.is_Mc_Level = is_Mc_Level;
    }
    /**
     * Search slot accessors follow the same pattern for every index from 0 to 10.
     */
    public String getIs_Mc_Search0() {
        return is_Mc_Search0;
    }
    public void setIs_Mc_Search0(String is_Mc_Search0) {
        this.is_Mc_Search0 = is_Mc_Search0;
    }
    public String getIs_Mc_Search1() {
        return is_Mc_Search1;
    }
    public void setIs_Mc_Search1(String is_Mc_Search1) {
        this.is_Mc_Search1 = is_Mc_Search1;
    }
    public String getIs_Mc_Search2() {
        return is_Mc_Search2;
    }
    public void setIs_Mc_Search2(String is_Mc_Search2) {
        this.is_Mc_Search2 = is_Mc_Search2;
    }
    public String getIs_Mc_Search3() {
        return is_Mc_Search3;
    }
    public void setIs_Mc_Search3(String is_Mc_Search3) {
        this.is_Mc_Search3 = is_Mc_Search3;
    }
    public String getIs_Mc_Search4() {
        return is_Mc_Search4;
    }
    public void setIs_Mc_Search4(String is_Mc_Search4) {
        this.is_Mc_Search4 = is_Mc_Search4;
    }
    public String getIs_Mc_Search5() {
        return is_Mc_Search5;
    }
    public void setIs_Mc_Search5(String is_Mc_Search5) {
        this.is_Mc_Search5 = is_Mc_Search5;
    }
    public String getIs_Mc_Search6() {
        return is_Mc_Search6;
    }
    public void setIs_Mc_Search6(String is_Mc_Search6) {
        this.is_Mc_Search6 = is_Mc_Search6;
    }
    public String getIs_Mc_Search7() {
        return is_Mc_Search7;
    }
    public void setIs_Mc_Search7(String is_Mc_Search7) {
        this.is_Mc_Search7 = is_Mc_Search7;
    }
    public String getIs_Mc_Search8() {
        return is_Mc_Search8;
    }
    public void setIs_Mc_Search8(String is_Mc_Search8) {
        this.is_Mc_Search8 = is_Mc_Search8;
    }
    public String getIs_Mc_Search9() {
        return is_Mc_Search9;
    }
    public void setIs_Mc_Search9(String is_Mc_Search9) {
        this.is_Mc_Search9 = is_Mc_Search9;
    }
    public String getIs_Mc_Search10() {
        return is_Mc_Search10;
    }
    public void setIs_Mc_Search10(String is_Mc_Search10) {
        this.is_Mc_Search10 = is_Mc_Search10;
    }
    public String getIs_Mc_Delivery_Scope() {
        return is_Mc_Delivery_Scope;
    }
    public void setIs_Mc_Delivery_Scope(String is_Mc_Delivery_Scope) {
        this.is_Mc_Delivery_Scope = is_Mc_Delivery_Scope;
    }
    /**
     * Changing a region code here does not touch is_Mc_Province_Name, is_Mc_City_Name or
     * is_Mc_County_Name.
     */
    public String getIs_Mc_Province() {
        return is_Mc_Province;
    }
    public void setIs_Mc_Province(String is_Mc_Province) {
        this.is_Mc_Province = is_Mc_Province;
    }
    public String getIs_Mc_City() {
        return is_Mc_City;
    }
    public void setIs_Mc_City(String is_Mc_City) {
        this.is_Mc_City = is_Mc_City;
    }
    public String getIs_Mc_County() {
        return is_Mc_County;
    }
    public void setIs_Mc_County(String is_Mc_County) {
        this.is_Mc_County = is_Mc_County;
    }
    public String getIs_Mc_Trading_Area() {
        return is_Mc_Trading_Area;
    }
    public void setIs_Mc_Trading_Area(String is_Mc_Trading_Area) {
        this.is_Mc_Trading_Area = is_Mc_Trading_Area;
    }
    public String getIs_Mc_Pos_Longitude() {
        return is_Mc_Pos_Longitude;
    }
    public void setIs_Mc_Pos_Longitude(String is_Mc_Pos_Longitude) {
        this.is_Mc_Pos_Longitude = is_Mc_Pos_Longitude;
    }
    /**
     * Stores the value as given; the field comment above says which coordinate it holds.
     */
    public String getIs_Mc_Pos_Height() {
        return is_Mc_Pos_Height;
    }
    public void setIs_Mc_Pos_Height(String is_Mc_Pos_Height) {
        this.is_Mc_Pos_Height = is_Mc_Pos_Height;
    }
    public String getIs_Mc_Pos_Altitude() {
        return is_Mc_Pos_Altitude;
    }
    public void setIs_Mc_Pos_Altitude(String is_Mc_Pos_Altitude) {
        this.is_Mc_Pos_Altitude = is_Mc_Pos_Altitude;
    }
   
    /**
     * Stores whatever path the caller computed; it is not checked against main_Pic.
     */
    public String getMain_Pic_Display_Path() {
        return main_Pic_Display_Path;
    }
    public void setMain_Pic_Display_Path(String main_Pic_Display_Path) {
        this.main_Pic_Display_Path = main_Pic_Display_Path;
    }
    public String getIs_Mc_County_Name() {
        return is_Mc_County_Name;
    }
    public void setIs_Mc_County_Name(String is_Mc_County_Name) {
        this.is_Mc_County_Name = is_Mc_County_Name;
    }
    public String getIs_Mc_Feature() {
        return is_Mc_Feature;
    }
    public void setIs_Mc_Feature(String is_Mc_Feature) {
        this.is_Mc_Feature = is_Mc_Feature;
    }
    public String getIs_Mc_Equip() {
        return is_Mc_Equip;
    }
    public void setIs_Mc_Equip(String is_Mc_Equip) {
        this.is_Mc_Equip = is_Mc_Equip;
    }
    public String getIs_Mc_Env() {
        return is_Mc_Env;
    }
    public void setIs_Mc_Env(String is_Mc_Env) {
        this.is_Mc_Env = is_Mc_Env;
    }
    public String getIs_Mc_Serv() {
        return is_Mc_Serv;
    }
    public void setIs_Mc_Serv(String is_Mc_Serv) {
        this.is_Mc_Serv = is_Mc_Serv;
    }
    public String getIs_Mc_Traffic() {
        return is_Mc_Traffic;
    }
    public void setIs_Mc_Traffic(String is_Mc_Traffic) {
        this.is_Mc_Traffic = is_Mc_Traffic;
    }
    public String getIs_Mc_Other() {
        return is_Mc_Other;
    }
    public void setIs_Mc_Other(String is_Mc_Other) {
        this.is_Mc_Other = is_Mc_Other;
    }
    /**
     * This status is distinct from the one read by getIs_Published_Status.
     */
    public String getIs_Mc_Publish_Status() {
        return is_Mc_Publish_Status;
    }
    public void setIs_Mc_Publish_Status(String is_Mc_Publish_Status) {
        this.is_Mc_Publish_Status = is_Mc_Publish_Status;
    }
    public String getIs_Mc_Verify_Status() {
        return is_Mc_Verify_Status;
    }
    public void setIs_Mc_Verify_Status(String is_Mc_Verify_Status) {
        this.is_Mc_Verify_Status = is_Mc_Verify_Status;
    }
    public String getIs_Mc_Verify_Man() {
        return is_Mc_Verify_Man;
    }
    public void setIs_Mc_Verify_Man(String is_Mc_Verify_Man) {
        this.is_Mc_Verify_Man = is_Mc_Verify_Man;
    }
    /**
     * The time is kept as a string, so its format is whatever the caller supplies.
     */
    public String getIs_Mc_Verify_Time() {
        return is_Mc_Verify_Time;
    }
    public void setIs_Mc_Verify_Time(String is_Mc_Verify_Time) {
        this.is_Mc_Verify_Time = is_Mc_Verify_Time;
    }
    public String getIs_Mc_Verify_Desc() {
        return is_Mc_Verify_Desc;
    }
    public void setIs_Mc_Verify_Desc(String is_Mc_Verify_Desc) {
        this.is_Mc_Verify_Desc = is_Mc_Verify_Desc;
    }
    public String getIs_Mc_Recommend() {
        return is_Mc_Recommend;
    }
    public void setIs_Mc_Recommend(String is_Mc_Recommend) {
        this.is_Mc_Recommend = is_Mc_Recommend;
    }
    /**
     * The detailed address is its own field, apart from the mailing, business and corporate
     * addresses.
     */
    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    
    /**
     * Builds the intro summary on each call and caches it in is_Mc_Intro_Sub before returning it.
     * For example, a 300-character intro gives its first 250 characters plus "...", which is 253
     * characters in all. A 250-character intro comes back whole, and a null, empty or
     * whitespace-only intro comes back as it is.
     */
    public String getIs_Mc_Intro_Sub() {
        // Truncation is only attempted when the intro holds at least one non-whitespace character;
        // isNotBlank already rules out null and "".
        if (StringUtils.isNotEmpty(is_Mc_Intro) && StringUtils.isNotBlank(is_Mc_Intro)) {
            // The limit is a character count (String.length), so text of exactly 250 characters is
            // not cut.
            if (is_Mc_Intro.length()>250){
                // StringUtils.substring with 0 and 250 returns the first 250 characters.
                is_Mc_Intro_Sub = StringUtils.substring(is_Mc_Intro, 0, 250);
                // The ellipsis is added after the cut, so the result is 3 characters longer than
                // the limit.
                is_Mc_Intro_Sub = is_Mc_Intro_Sub + "...";
            } else {
                // Short intros are returned unchanged, with no ellipsis.
                is_Mc_Intro_Sub = is_Mc_Intro;
            }
        } else {
            // This branch passes null, "" and whitespace-only text straight through, so the getter
            // can return null when is_Mc_Intro is null.
            is_Mc_Intro_Sub = is_Mc_Intro;
        }
        
        // The cached field always holds the value just computed, since every branch above assigns
        // it.
        return is_Mc_Intro_Sub;
    }
    /**
     * A value stored here is replaced on the next getIs_Mc_Intro_Sub call, so the summary cannot
     * be overridden through this setter.
     */
    public void setIs_Mc_Intro_Sub(String is_Mc_Intro_Sub) {
        this.is_Mc_Intro_Sub = is_Mc_Intro_Sub;
    }
}
