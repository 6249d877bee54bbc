/*
 * Holds one flight record for the airticket service: the flight and fare fields from a flight
 * search, the order, policy and contact fields, a list of cabin options and a list of passengers.
 * Jackson reads and writes it. Fields carrying @JsonProperty map to capitalised keys such as
 * FlightNo or CabinDatas. The rest are matched by their Java names through the getters and
 * setters. Every accessor only reads or assigns its field, so nothing is validated, converted or
 * defaulted beyond the two initialised remark and itinerary-type fields.
 */
package com.pritefen.c4if5.airticket.vo.ticket21;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so Jackson builds instances through the implicit no-argument
 * constructor and then fills the fields through setters or annotated fields.
 */
public class FlightDataVo implements Serializable {

    /**
     * 搜索航班列表 的航班信息
     */
    private String cashBack;//航班退补
    private String linkManMobile;//联系人电话
    private String linkManName;//联系人
    private String policyId;//政策编号，下单时需要 是 policyid
    /**
     * The annotation fixes the JSON key to Airways for both reading and writing; renaming the
     * field or its accessors keeps the key, but changing this string changes which key is matched.
     */
    @JsonProperty("Airways")
    private String airways;//航司
    @JsonProperty("FlightMod")
    private String flightMod;//机型
    @JsonProperty("FlightNo")
    private String flightNo; //航班号
    private String cabin;//舱位
    @JsonProperty("DepCity")
    private String depCity;//出发城市
    @JsonProperty("DepTime")
    private String depTime;//出发时间
    @JsonProperty("ArrCity")
    private String arrCity;//到达城市
    @JsonProperty("ArrTime")
    private String arrTime;//到达时间
    @JsonProperty("DepTerm")
    private String depTerm; //出发航站楼
    @JsonProperty("ArrTerm")
    private String arrTerm; //到达航站楼
    @JsonProperty("Meal")
    private String meal;//餐食
    @JsonProperty("Note")
    private String note;//备注
    @JsonProperty("CarrFlightNo")
    private String carrierFlightNo;//共享承运方航班号
    @JsonProperty("AirConFee")
    private String airConFee;//机场建设费
    @JsonProperty("DepDate")
    private String depDate;//出发日期
    @JsonProperty("FlyTime")
    private String flyTime;//飞行时间
    @JsonProperty("ProtNum")
    private String protNum;//活动座位数
    /**
     * Typed Long, unlike the string-typed airport fee above, so FuelTax is read as a number and
     * stays null when the key is absent; the accessors follow the Java name fueTax, not the key.
     */
    @JsonProperty("FuelTax")
    private Long fueTax;//燃油费
    /**
     * Kept as text under StandPrice, separate from the numeric price below, which has no
     * annotation and so travels under the key price.
     */
    @JsonProperty("StandPrice")
    private String standPrice;//价格
    /**
     * Boxed Double, so an absent price stays null, and unboxing it into a primitive double would
     * throw.
     */
    private Double price;//票面价格
    private String discount;//折扣
    private String isSpecialPolicy;//特价政策标识
    private String ifNoSeat;//是否可以直接出票标志
    /**
     * Each entry of the CabinDatas array binds to one Cabin object; the list is null, not empty,
     * when the key is absent.
     */
    @JsonProperty("CabinDatas")
    private List<Cabin> cabins;

    /**
     * 订单信息
     */
    private String orderId;//订单号
    private String legNo;//航段号
    private String airwayShortName;//航空公司简写
    @JsonProperty("OtherCabin")
    private String otherCabin;//其它仓位信息说明
    private String legId;
    private String term;//航站楼
    private String rewardRates;//奖励点
    /**
     * Bound to the one-letter key E. The accessors geteTicket and seteTicket reduce to the
     * property name eTicket, so the annotation covers them too. Renaming them to getETicket would
     * give a separate property named eticket.
     */
    @JsonProperty("E")
    private String eTicket;//电子票标识
    @JsonProperty("StopOver")
    private String stopOver;//经停城市
    private String foreignRemark;//申请风险备注提示
    private String platPolicyType;//平台政策类型
    private String platPolicyId;//平台政策编号
    private String platPolicyRemark;//平台政策备注
    private String platPolicyRewardRates;//平台政策点数
    private String platStayMoney;//平台政策留点
    private String userId;//自己生成的编号

    /**
     * Package-private and initialised to an empty string, so a new object reports an empty remark
     * rather than null until a caller sets null explicitly.
     */
    String distrRemark = "";//分销商备注
    /**
     * Starts as the string 4 and keeps that value until setItineraryType replaces it; passing null
     * through the setter overrides the default.
     */
    String itineraryType = "4";//行程单类型

    public String getItineraryType() {
        return itineraryType;
    }

    public void setItineraryType(String itineraryType) {
        this.itineraryType = itineraryType;
    }

    public String getDistrRemark() {
        return distrRemark;
    }

    public void setDistrRemark(String distrRemark) {
        this.distrRemark = distrRemark;
    }

    /**
     * Has no annotation, so the passenger list is read and written under the key ftPassengers.
     */
    private List<Passenger> ftPassengers;

    public List<Passenger> getFtPassengers() {
        return ftPassengers;
    }

    public void setFtPassengers(List<Passenger> ftPassengers) {
        this.ftPassengers = ftPassengers;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAirwayShortName() {
        return airwayShortName;
    }

    public void setAirwayShortName(String airwayShortName) {
        this.airwayShortName = airwayShortName;
    }


    public String getOtherCabin() {
        return otherCabin;
    }

    public void setOtherCabin(String otherCabin) {
        this.otherCabin = otherCabin;
    }

    public String getStandPrice() {
        return standPrice;
    }

    public void setStandPrice(String standPrice) {
        this.standPrice = standPrice;
    }

    public Long getFueTax() {
        return fueTax;
    }

    public void setFueTax(Long fueTax) {
        this.fueTax = fueTax;
    }

    public String getMeal() {
        return meal;
    }

    public void setMeal(String meal) {
        this.meal = meal;
    }

    public String geteTicket() {
        return eTicket;
    }

    public void seteTicket(String eTicket) {
        this.eTicket = eTicket;
    }

    public String getStopOver() {
        return stopOver;
    }

    public void setStopOver(String stopOver) {
        this.stopOver = stopOver;
    }

    public String getDepTerm() {
        return depTerm;
    }

    public void setDepTerm(String depTerm) {
        this.depTerm = depTerm;
    }

    public String getArrTerm() {
        return arrTerm;
    }

    public void setArrTerm(String arrTerm) {
        this.arrTerm = arrTerm;
    }

    public String getProtNum() {
        return protNum;
    }

    public void setProtNum(String protNum) {
        this.protNum = protNum;
    }

    public String getAirConFee() {
        return airConFee;
    }

    public void setAirConFee(String airConFee) {
        this.airConFee = airConFee;
    }

    public String getFlyTime() {
        return flyTime;
    }

    public void setFlyTime(String flyTime) {
        this.flyTime = flyTime;
    }

    public String getAirways() {
        return airways;
    }

    public void setAirways(String airways) {
        this.airways = airways;
    }

    public String getCarrierFlightNo() {
        return carrierFlightNo;
    }

    public void setCarrierFlightNo(String carrierFlightNo) {
        this.carrierFlightNo = carrierFlightNo;
    }

    public String getLegId() {
        return legId;
    }

    public void setLegId(String legId) {
        this.legId = legId;
    }


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getLegNo() {
        return legNo;
    }

    public void setLegNo(String legNo) {
        this.legNo = legNo;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getDepDate() {
        return depDate;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public String getDepCity() {
        return depCity;
    }

    public void setDepCity(String depCity) {
        this.depCity = depCity;
    }

    public String getArrCity() {
        return arrCity;
    }

    public void setArrCity(String arrCity) {
        this.arrCity = arrCity;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getDepTime() {
        return depTime;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public String getArrTime() {
        return arrTime;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public String getFlightMod() {
        return flightMod;
    }

    public void setFlightMod(String flightMod) {
        this.flightMod = flightMod;
    }

    public String getIfNoSeat() {
        return ifNoSeat;
    }

    public void setIfNoSeat(String ifNoSeat) {
        this.ifNoSeat = ifNoSeat;
    }

    public String getCabin() {
        return cabin;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getRewardRates() {
        return rewardRates;
    }

    public void setRewardRates(String rewardRates) {
        this.rewardRates = rewardRates;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getForeignRemark() {
        return foreignRemark;
    }

    public void setForeignRemark(String foreignRemark) {
        this.foreignRemark = foreignRemark;
    }

    public String getPlatPolicyId() {
        return platPolicyId;
    }

    public void setPlatPolicyId(String platPolicyId) {
        this.platPolicyId = platPolicyId;
    }

    public String getPlatPolicyType() {
        return platPolicyType;
    }

    public void setPlatPolicyType(String platPolicyType) {
        this.platPolicyType = platPolicyType;
    }

    public String getIsSpecialPolicy() {
        return isSpecialPolicy;
    }

    public void setIsSpecialPolicy(String isSpecialPolicy) {
        this.isSpecialPolicy = isSpecialPolicy;
    }

    public String getPlatPolicyRemark() {
        return platPolicyRemark;
    }

    public void setPlatPolicyRemark(String platPolicyRemark) {
        this.platPolicyRemark = platPolicyRemark;
    }

    public String getPlatPolicyRewardRates() {
        return platPolicyRewardRates;
    }

    public void setPlatPolicyRewardRates(String platPolicyRewardRates) {
        this.platPolicyRewardRates = platPolicyRewardRates;
    }

    public String getPlatStayMoney() {
        return platStayMoney;
    }

    public void setPlatStayMoney(String platStayMoney) {
        this.platStayMoney = platStayMoney;
    }

    public String getCashBack() {
        return cashBack;
    }

    public void setCashBack(String cashBack) {
        this.cashBack = cashBack;
    }

    /**
     * The backing field is declared after these accessors; declaration order has no effect on
     * access, and Jackson still binds it by the name ftFlightNo.
     */
    public String getFtFlightNo() {
        return ftFlightNo;
    }

    public void setFtFlightNo(String ftFlightNo) {
        this.ftFlightNo = ftFlightNo;
    }

    private String ftFlightNo;//下单调用 所需编号

    /**
     * Returns the stored list itself, so changes a caller makes through it show up in this object.
     */
    public List<Cabin> getCabins() {
        return cabins;
    }

    /**
     * Keeps the given reference as is, so later changes to the caller's list are visible here.
     */
    public void setCabins(List<Cabin> cabins) {
        this.cabins = cabins;
    }

    public String getLinkManMobile() {
        return linkManMobile;
    }

    public void setLinkManMobile(String linkManMobile) {
        this.linkManMobile = linkManMobile;
    }

    public String getLinkManName() {
        return linkManName;
    }

    public void setLinkManName(String linkManName) {
        this.linkManName = linkManName;
    }
}
