/*
 * Holds one commodity record as String properties with getters and setters, plus three nested
 * forms (ITMExRoomForm, ITMStorageForm, ITMImageInfoForm) kept as object references. Every String
 * field starts as the empty string, so a new form never returns null from a getter unless a setter
 * has stored null. Most accessors pass values through unchanged. getEndDate, getMarketPrice and
 * getMemberPrice instead cut the stored text at its last dot before returning it. No field depends
 * on another, so setters and getters can be called in any order.
 */
package com.zenralio.iserverpay.form.vo.base;

import com.zenralio.iserverpay.form.vo.ITMExRoomForm;
import com.zenralio.iserverpay.form.vo.ITMImageInfoForm;
import com.zenralio.iserverpay.form.vo.ITMStorageForm;

import org.apache.commons.lang.StringUtils;

/**
 * Extends ITMBaseForm and adds only plain storage. Copying a form by calling each setter with its
 * matching getter is lossy for endDate, marketPrice and memberPrice, because those three getters
 * drop everything from the last dot.
 */
public class ITMCommodityBaseForm extends ITMBaseForm{

	
	//修改时间和版本
	private String is_Cm_UpdateTime = "";
	/**
	 * Stored and returned as plain text with no parsing or format check, so readers see exactly
	 * what a caller set.
	 */
	private String is_Cm_Version = "";
	
	
	public String getIs_Cm_UpdateTime() {
		return is_Cm_UpdateTime;
	}

	/**
	 * Any value is accepted, including null, which replaces the "" default and then comes back
	 * from the getter as null.
	 */
	public void setIs_Cm_UpdateTime(String is_Cm_UpdateTime) {
		this.is_Cm_UpdateTime = is_Cm_UpdateTime;
	}

	public String getIs_Cm_Version() {
		return is_Cm_Version;
	}

	public void setIs_Cm_Version(String is_Cm_Version) {
		this.is_Cm_Version = is_Cm_Version;
	}
	/**
	 * Because of the empty-string default, a page that reads this before any set gets "" rather
	 * than null.
	 */
	private String main_Pic_Display_Path = "";
	public String getMain_Pic_Display_Path() {
		return main_Pic_Display_Path;
	}

	public void setMain_Pic_Display_Path(String main_Pic_Display_Path) {
		this.main_Pic_Display_Path = main_Pic_Display_Path;
	}
	//商品类别一级二级三级
	private String is_Cm_Class_Lv1_Name = "";
	/**
	 * These name fields are separate from the number fields is_Cm_Class_Lv1 to Lv3 declared
	 * further down. Nothing here keeps a name in step with its number, so callers must set both.
	 */
	private String is_Cm_Class_Lv2_Name = "";
	private String is_Cm_Class_Lv3_Name = "";
	
	
	public String getIs_Cm_Class_Lv1_Name() {
		return is_Cm_Class_Lv1_Name;
	}

	public void setIs_Cm_Class_Lv1_Name(String is_Cm_Class_Lv1_Name) {
		this.is_Cm_Class_Lv1_Name = is_Cm_Class_Lv1_Name;
	}

	public String getIs_Cm_Class_Lv2_Name() {
		return is_Cm_Class_Lv2_Name;
	}

	public void setIs_Cm_Class_Lv2_Name(String is_Cm_Class_Lv2_Name) {
		this.is_Cm_Class_Lv2_Name = is_Cm_Class_Lv2_Name;
	}

	public String getIs_Cm_Class_Lv3_Name() {
		return is_Cm_Class_Lv3_Name;
	}

	public void setIs_Cm_Class_Lv3_Name(String is_Cm_Class_Lv3_Name) {
		this.is_Cm_Class_Lv3_Name = is_Cm_Class_Lv3_Name;
	}

	//商品主键	
	private String cmSeq = "";
	//商品编号
	private String cmId = "";
	//商品小类主键
	private String mcSeq = "";
	//商品小类编号
	private String is_Mc_Id = "";
	//商品名称
	private String cmName = "";
	//商品内容描述
	private String cmContent = "";
	//是否有效
	private String cmState ="";
	//查询条件中的开始日期
	private String beginDate = "";
	//查询条件中的结束日期
	private String endDate = "";
	//商品数量
	private String cmQuantity="";
	
	//商品供应商
	private String providerSeq="";
	
	//商品市场价格
	private String marketPrice="";
	
	//商品会员价格
	private String memberPrice="";
	
	//是否推荐
	private String isTop="";
	/**
	 * Has no comment and is never read inside the class. It is stored and returned as given.
	 */
	private String setState="";
	
	private String cmTypeSeq = "";
	private String cmTypeId = "";
	/**
	 * Uses an underscore spelling unlike its neighbours, so its accessors are getCm_Attr_Seq and
	 * setCm_Attr_Seq.
	 */
	private String cm_Attr_Seq="";
	
	//备用字段
	private String ext1 ="";
	/**
	 * ext2 to ext5, like ext1, are passed through untouched by their accessors.
	 */
	private String ext2 ="";
	private String ext3 ="";
	private String ext4 ="";
	private String ext5 ="";
	private String cmBrandSeq="";
	//商品图片路径
	private String imgUrl="";
	private String imageId="";
	private String pvId="";
	/**
	 * Kept as a String, so leading zeros in the value survive, which a numeric type would drop.
	 */
	private String is_Cm_Bar_Code = "";
	//供货商
	private String is_Cm_Provider_Name = "";
	// 送货运费分案主键
	private String is_Sr_Seq = "";
	//商品简称
	private String is_Cm_Abbr = "";
	//简介
	private String is_Cm_Intro = "";
	//商品主图：
	private String is_Cm_MainImg = "";
	//商城一级分类编号
	private String is_Cm_Class_Lv1 = "";
	//商城二级分类编号
	private String is_Cm_Class_Lv2 = "";
	//商城三级分类编号
	private String is_Cm_Class_Lv3 = "";
	//商品详细内容描述
	private String is_Cm_Detail_Content = "";
	//详细介绍
	private String is_Cm_Intro_Detail = "";
	//参数：商品详细参数描述
	private String is_Cm_Parameters = "";
	//配置清单
	private String is_Cm_Packing_List = "";
	//售后服务
	private String is_Cm_Service_Support = "";
	//购买提醒
	private String is_Cm_Reminder = "";
	//退换货政策描述
	private String is_Cm_Return_Policy = "";
	//审核状态
	private String is_Cm_Verify_Status = "";
	//审核人
	private String is_Cm_Verify_Man = "";
	//审核时间
	private String is_Cm_verify_Time = "";
	//审核描述
	private String is_Cm_Verify_Desc = "";
	//广告词
	private String is_Cm_Adv_Word = "";
	//广告词颜色
	private String is_Cm_Adv_Word_Color = "";
	//促销时间
	private String is_Cm_Time_Limit = "";
	//经销商价
	private String is_Cm_Agent_Price = "";
	//批发（是/否）
	private String is_Cm_WholeSale = "";
	//批发价
	private String is_Cm_WholeSale_Price = "";
	//限购路数
	private String is_Cm_Limit = "";
	//计量单位
	private String is_Cm_Unit = "";
	//库存
	private String is_Cm_Stock = "";
	// 序号
	private String is_Cm_No = "";
	// 上架状态
	private String is_Cm_Publish_Status = "";
	// 商品属性
	private String is_Cm_Att = "";
	/**
	 * Distinct from is_Cm_Class_Lv2. Each has its own accessor pair, and the class never copies
	 * one into the other.
	 */
	private String is_Mc_Class_Lv2 = "";
	/**
	 * Held separately from is_Cm_Publish_Status, so setting one leaves the other unchanged.
	 */
	private String is_Published_Status = "";
	/**
	 * The three nested forms are created eagerly. Their getters therefore return a non-null object
	 * until a setter replaces it, and callers can fill nested fields without a null check.
	 */
	private ITMExRoomForm exRoomForm= new ITMExRoomForm();
	private ITMStorageForm storageForm = new ITMStorageForm();
	private ITMImageInfoForm imageInfoForm = new ITMImageInfoForm();
	private String is_Mc_Class_Lv2_Name = "";
	
	/**
	 * A count kept as text with no numeric conversion, so "" stays "" and a non-numeric value is
	 * not rejected.
	 */
	private String cmCount = "";

	public String getCmSeq() {
		return cmSeq;
	}

	public String getCmId() {
		return cmId;
	}

	public void setCmId(String cmId) {
		this.cmId = cmId;
	}

	public String getIs_Mc_Id() {
		return is_Mc_Id;
	}

	/**
	 * The parameter name differs from the field, so the assignment needs no this prefix.
	 */
	public void setIs_Mc_Id(String isMcId) {
		is_Mc_Id = isMcId;
	}

	/**
	 * Pairs with getCmSeq above, although it is declared apart from it.
	 */
	public void setCmSeq(String cmSeq) {
		this.cmSeq = cmSeq;
	}


	public String getMcSeq() {
		return mcSeq;
	}

	public void setMcSeq(String mcSeq) {
		this.mcSeq = mcSeq;
	}

	public String getCmName() {
		return cmName;
	}

	public void setCmName(String cmName) {
		this.cmName = cmName;
	}

	public String getCmContent() {
		return cmContent;
	}

	public void setCmContent(String cmContent) {
		this.cmContent = cmContent;
	}

	public String getCmState() {
		return cmState;
	}

	public void setCmState(String cmState) {
		this.cmState = cmState;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	// 返回时去掉最后一个"."及其后的部分
	public String getEndDate() {
		// StringUtils.isEmpty is true for both null and "", so either skips the trimming and is
		// returned as stored. For any other value, the check only asks whether a dot occurs
		// anywhere in the text.
		if (!StringUtils.isEmpty(endDate) && endDate.lastIndexOf(".") > -1) {
			// Cuts from the last dot, not the first. For "10:15:30.0" the result is "10:15:30",
			// for "a.b.c" it is "a.b", and a value whose only dot comes first, such as ".5", comes
			// back as "".
			return endDate.substring(0, endDate.lastIndexOf("."));
		}
		// Reached for null, "" or text with no dot, and each of these is returned unchanged.
		return endDate;
	}

	/**
	 * Keeps the raw value, suffix included. The trimming happens on every read, not here.
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getCmQuantity() {
		return cmQuantity;
	}

	public void setCmQuantity(String cmQuantity) {
		this.cmQuantity = cmQuantity;
	}

	public String getProviderSeq() {
		return providerSeq;
	}

	public void setProviderSeq(String providerSeq) {
		this.providerSeq = providerSeq;
	}

	// 返回时去掉小数部分
	public String getMarketPrice() {
		// Uses the same dot test as getEndDate, so null or "" go straight to the return below.
		if (!StringUtils.isEmpty(marketPrice) && marketPrice.lastIndexOf(".") > -1) {
			// Truncates and never rounds. "199.99" becomes "199", "-3.7" becomes "-3", and
			// "1.234.5" becomes "1.234" because only the last dot counts. A value written with a
			// comma instead of a dot has no dot, so it is returned whole.
			return marketPrice.substring(0, marketPrice.lastIndexOf("."));
		}
		// Covers null, "" and integer text such as "200", all returned as stored.
		return marketPrice;
	}

	/**
	 * Stored as given, fraction included. Only getMarketPrice drops the fraction.
	 */
	public void setMarketPrice(String marketPrice) {
		this.marketPrice = marketPrice;
	}

	// 返回时去掉小数部分
	public String getMemberPrice() {
		// Follows the same rule as getMarketPrice, cutting at the last dot: "88.50" reads back as
		// "88", while "88" stays "88".
		if (!StringUtils.isEmpty(memberPrice) && memberPrice.lastIndexOf(".") > -1) {
			return memberPrice.substring(0, memberPrice.lastIndexOf("."));
		}
		// Null, "" and text without a dot are returned as stored.
		return memberPrice;
	}

	/**
	 * Stores the full text. A later getMemberPrice call reads it back without the part after the
	 * last dot.
	 */
	public void setMemberPrice(String memberPrice) {
		this.memberPrice = memberPrice;
	}

	public String getIsTop() {
		return isTop;
	}

	public void setIsTop(String isTop) {
		this.isTop = isTop;
	}

	public String getSetState() {
		return setState;
	}

	public void setSetState(String setState) {
		this.setState = setState;
	}

	public String getCmTypeSeq() {
		return cmTypeSeq;
	}

	public void setCmTypeSeq(String cmTypeSeq) {
		this.cmTypeSeq = cmTypeSeq;
	}

	public String getCmTypeId() {
		return cmTypeId;
	}

	public void setCmTypeId(String cmTypeId) {
		this.cmTypeId = cmTypeId;
	}

	public String getCm_Attr_Seq() {
		return cm_Attr_Seq;
	}

	public void setCm_Attr_Seq(String cm_Attr_Seq) {
		this.cm_Attr_Seq = cm_Attr_Seq;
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

	public String getCmBrandSeq() {
		return cmBrandSeq;
	}

	public void setCmBrandSeq(String cmBrandSeq) {
		this.cmBrandSeq = cmBrandSeq;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getImageId() {
		return imageId;
	}

	public void setImageId(String imageId) {
		this.imageId = imageId;
	}

	public String getPvId() {
		return pvId;
	}

	public void setPvId(String pvId) {
		this.pvId = pvId;
	}

	public String getIs_Cm_Bar_Code() {
		return is_Cm_Bar_Code;
	}

	public void setIs_Cm_Bar_Code(String is_Cm_Bar_Code) {
		this.is_Cm_Bar_Code = is_Cm_Bar_Code;
	}

	public String getIs_Cm_Provider_Name() {
		return is_Cm_Provider_Name;
	}

	public void setIs_Cm_Provider_Name(String is_Cm_Provider_Name) {
		this.is_Cm_Provider_Name = is_Cm_Provider_Name;
	}

	public String getIs_Sr_Seq() {
		return is_Sr_Seq;
	}

	public void setIs_Sr_Seq(String is_Sr_Seq) {
		this.is_Sr_Seq = is_Sr_Seq;
	}

	public String getIs_Cm_Abbr() {
		return is_Cm_Abbr;
	}

	public void setIs_Cm_Abbr(String is_Cm_Abbr) {
		this.is_Cm_Abbr = is_Cm_Abbr;
	}

	public String getIs_Cm_Intro() {
		return is_Cm_Intro;
	}

	public void setIs_Cm_Intro(String is_Cm_Intro) {
		this.is_Cm_Intro = is_Cm_Intro;
	}

	public String getIs_Cm_MainImg() {
		return is_Cm_MainImg;
	}

	public void setIs_Cm_MainImg(String is_Cm_MainImg) {
		this.is_Cm_MainImg = is_Cm_MainImg;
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

	public String getIs_Cm_Return_Policy() {
		return is_Cm_Return_Policy;
	}

	public void setIs_Cm_Return_Policy(String is_Cm_Return_Policy) {
		this.is_Cm_Return_Policy = is_Cm_Return_Policy;
	}

	public String getIs_Cm_Publish_Status() {
		return is_Cm_Publish_Status;
	}

	public void setIs_Cm_Publish_Status(String is_Cm_Publish_Status) {
		this.is_Cm_Publish_Status = is_Cm_Publish_Status;
	}

	public String getIs_Cm_Verify_Status() {
		return is_Cm_Verify_Status;
	}

	public void setIs_Cm_Verify_Status(String is_Cm_Verify_Status) {
		this.is_Cm_Verify_Status = is_Cm_Verify_Status;
	}

	public String getIs_Cm_Verify_Man() {
		return is_Cm_Verify_Man;
	}

	public void setIs_Cm_Verify_Man(String is_Cm_Verify_Man) {
		this.is_Cm_Verify_Man = is_Cm_Verify_Man;
	}

	public String getIs_Cm_verify_Time() {
		return is_Cm_verify_Time;
	}

	public void setIs_Cm_verify_Time(String is_Cm_verify_Time) {
		this.is_Cm_verify_Time = is_Cm_verify_Time;
	}

	public String getIs_Cm_Verify_Desc() {
		return is_Cm_Verify_Desc;
	}

	public void setIs_Cm_Verify_Desc(String is_Cm_Verify_Desc) {
		this.is_Cm_Verify_Desc = is_Cm_Verify_Desc;
	}

	public String getIs_Cm_Adv_Word() {
		return is_Cm_Adv_Word;
	}

	public void setIs_Cm_Adv_Word(String is_Cm_Adv_Word) {
		this.is_Cm_Adv_Word = is_Cm_Adv_Word;
	}

	public String getIs_Cm_Adv_Word_Color() {
		return is_Cm_Adv_Word_Color;
	}

	public void setIs_Cm_Adv_Word_Color(String is_Cm_Adv_Word_Color) {
		this.is_Cm_Adv_Word_Color = is_Cm_Adv_Word_Color;
	}

	public String getIs_Cm_Time_Limit() {
		return is_Cm_Time_Limit;
	}

	public void setIs_Cm_Time_Limit(String is_Cm_Time_Limit) {
		this.is_Cm_Time_Limit = is_Cm_Time_Limit;
	}

	public String getIs_Cm_Agent_Price() {
		return is_Cm_Agent_Price;
	}

	public void setIs_Cm_Agent_Price(String is_Cm_Agent_Price) {
		this.is_Cm_Agent_Price = is_Cm_Agent_Price;
	}

	public String getIs_Cm_WholeSale() {
		return is_Cm_WholeSale;
	}

	public void setIs_Cm_WholeSale(String is_Cm_WholeSale) {
		this.is_Cm_WholeSale = is_Cm_WholeSale;
	}

	public String getIs_Cm_WholeSale_Price() {
		return is_Cm_WholeSale_Price;
	}

	public void setIs_Cm_WholeSale_Price(String is_Cm_WholeSale_Price) {
		this.is_Cm_WholeSale_Price = is_Cm_WholeSale_Price;
	}

	public String getIs_Cm_Limit() {
		return is_Cm_Limit;
	}

	public void setIs_Cm_Limit(String is_Cm_Limit) {
		this.is_Cm_Limit = is_Cm_Limit;
	}

	public String getIs_Cm_Unit() {
		return is_Cm_Unit;
	}

	public void setIs_Cm_Unit(String is_Cm_Unit) {
		this.is_Cm_Unit = is_Cm_Unit;
	}

	public String getIs_Cm_Stock() {
		return is_Cm_Stock;
	}

	public void setIs_Cm_Stock(String is_Cm_Stock) {
		this.is_Cm_Stock = is_Cm_Stock;
	}

	public String getIs_Cm_No() {
		return is_Cm_No;
	}

	public void setIs_Cm_No(String is_Cm_No) {
		this.is_Cm_No = is_Cm_No;
	}

	public String getIs_Cm_Att() {
		return is_Cm_Att;
	}

	public void setIs_Cm_Att(String is_Cm_Att) {
		this.is_Cm_Att = is_Cm_Att;
	}

	public String getIs_Mc_Class_Lv2() {
		return is_Mc_Class_Lv2;
	}

	public void setIs_Mc_Class_Lv2(String is_Mc_Class_Lv2) {
		this.is_Mc_Class_Lv2 = is_Mc_Class_Lv2;
	}

	/**
	 * Returns the object held by this form itself. Changes made through the returned reference
	 * therefore show up when this form is read again.
	 */
	public ITMExRoomForm getExRoomForm() {
		return exRoomForm;
	}

	/**
	 * Passing null discards the eagerly created default, and getExRoomForm will then return null.
	 */
	public void setExRoomForm(ITMExRoomForm exRoomForm) {
		this.exRoomForm = exRoomForm;
	}

	/**
	 * Returns the held object itself, so callers that fill its fields are editing this form's
	 * storage data directly.
	 */
	public ITMStorageForm getStorageForm() {
		return storageForm;
	}

	/**
	 * Passing null here also replaces the default instance, so later reads of getStorageForm see
	 * null.
	 */
	public void setStorageForm(ITMStorageForm storageForm) {
		this.storageForm = storageForm;
	}

	/**
	 * Returns the held object itself, so changes to it made elsewhere appear through this form.
	 */
	public ITMImageInfoForm getImageInfoForm() {
		return imageInfoForm;
	}

	/**
	 * Setting null removes the default instance, and later callers of getImageInfoForm must then
	 * check for null.
	 */
	public void setImageInfoForm(ITMImageInfoForm imageInfoForm) {
		this.imageInfoForm = imageInfoForm;
	}

	/**
	 * Returns the text exactly as set. Callers that need a number must parse it themselves and
	 * handle "" and non-numeric values.
	 */
	public String getCmCount() {
		return cmCount;
	}

	public void setCmCount(String cmCount) {
		this.cmCount = cmCount;
	}

	/**
	 * Read independently of getIs_Cm_Publish_Status, which may hold a different value.
	 */
	public String getIs_Published_Status() {
		return is_Published_Status;
	}

	public void setIs_Published_Status(String is_Published_Status) {
		this.is_Published_Status = is_Published_Status;
	}

	/**
	 * Pairs by name with is_Mc_Class_Lv2, but the class keeps no link between the two values.
	 */
	public String getIs_Mc_Class_Lv2_Name() {
		return is_Mc_Class_Lv2_Name;
	}

	/**
	 * Only this field changes. is_Mc_Class_Lv2 keeps whatever value it had.
	 */
	public void setIs_Mc_Class_Lv2_Name(String is_Mc_Class_Lv2_Name) {
		this.is_Mc_Class_Lv2_Name = is_Mc_Class_Lv2_Name;
	}

}
