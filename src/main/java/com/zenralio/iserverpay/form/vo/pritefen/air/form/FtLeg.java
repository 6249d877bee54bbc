/*
 * Models one flight leg. Fields with @JsonProperty are filled by Jackson from capitalised JSON
 * keys such as FlightNo and DepDate. The order, policy and platform fields carry no annotation and
 * are set through the long constructor or their setters. It extends BaseDTO, so that class's
 * reflection helpers and toString see exactly the fields declared here and not searchflag. The
 * accessors are plain: no method computes, converts or checks a value.
 */
package com.zenralio.iserverpay.form.vo.pritefen.air.form;

import com.pritefen.c4if5.airticket.vo.ticket21.Cabin;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class FtLeg extends BaseDTO implements Serializable {
    /**
     * Read from JSON key "E". The text is kept as is, so any value other than the one noted is
     * stored without interpretation.
     */
    @JsonProperty(value = "E")
    private String eTicket; //可电子出票eTicket=Y，
    @JsonProperty(value = "StopOver")
    private String stopOver;//经停信息
    /**
     * cabins binds from CabinDatas. moreCabins below has no annotation, so it is filled through
     * its setter.
     */
    @JsonProperty(value = "CabinDatas")
    private List<Cabin> cabins;
    private List<Cabin> moreCabins;
    /**
     * A single string, kept separately from the two Cabin lists and never derived from them.
     */
    @JsonProperty(value = "OtherCabin")
    private String otherCabin;//多舱位信息

    /**
     * The departure and arrival terminals come from their own keys and are independent of the
     * unannotated term field further down.
     */
    @JsonProperty(value = "DepTerm")
    private String depTerm;//出发航站楼
    @JsonProperty(value = "ArrTerm")
    private String arrTerm;//到达航站楼

    @JsonProperty(value = "ProtNum")
    private String protNum;//航班保护

    @JsonProperty(value = "AirConFee")
    private String airConFee;//航空意外险

    @JsonProperty(value = "FlyTime")
    private String flyTime;//飞行预计飞行时间

    @JsonProperty(value = "Airways")
    private String airways;
    /**
     * standPrice is text, while price is a Double and fueTax a Long; nothing here converts between
     * them.
     */
    @JsonProperty(value = "StandPrice")
    private String standPrice;//标准票价 仅供参考
    /**
     * Exposed as FuelTax in JSON and as getFueTax and setFueTax in Java. It is a boxed Long and
     * stays null when the key is absent.
     */
    @JsonProperty(value = "FuelTax")
    private Long fueTax;//燃油费

    @JsonProperty(value = "Meal")
    private String Meal; //机上餐食

    @JsonProperty(value = "Note")
    private String note; //备注信息
    /**
     * No JSON name, so it is set only through setAirwayShortName.
     */
    private String airwayShortName;//航空公司简称
    /**
     * One of three flight-number fields, with flightNo and ftFlightNo. Each is set on its own;
     * none is built from the others.
     */
    @JsonProperty(value = "CarrFlightNo")
    private String carrierFlightNo;//航空公司二字码+航班号码

    /**
     * No JSON name, so it is set only through setFtFlightNo.
     */
    private String ftFlightNo; //航空公司 航班号

    /**
     * Leaves every field null, searchflag included, because init is not called. This is the
     * constructor Jackson needs before it fills the annotated fields.
     */
    public FtLeg() {
    }

    /**
     * Sets the 26 order, route and policy fields from positional arguments in the order listed.
     * The JSON-only fields such as eTicket, cabins, depTerm and fueTax stay null, and init is not
     * called. Many neighbouring parameters are Strings, so swapping two, such as depTime and
     * arrTime, still compiles and stores each value in the other's field.
     */
    public FtLeg(String legId, String orderId, String legNo, String flightNo, Date depDate, String depCity, String arrCity, String term, String depTime, String arrTime, String flightMod, String ifNoSeat, String cabin, String discount, Double price, String rewardRates, String policyId, String note,String foreignRemark, String platPolicyId, String platPolicyType, String isSpecialPolicy,String platPolicyRemark,String platPolicyRewardRates,String platStayMoney, String cashBack) {
        this.legId = legId;
        this.orderId = orderId;
        this.legNo = legNo;
        this.flightNo = flightNo;
        this.depDate = depDate;
        this.depCity = depCity;
        this.arrCity = arrCity;
        this.term = term;
        this.depTime = depTime;
        this.arrTime = arrTime;
        this.flightMod = flightMod;
        this.ifNoSeat = ifNoSeat;
        this.cabin = cabin;
        this.discount = discount;
        this.price = price;
        this.rewardRates = rewardRates;
        this.policyId = policyId;
        this.note = note;
        this.foreignRemark=foreignRemark;
        this.platPolicyId=platPolicyId;
        this.platPolicyType=platPolicyType;
        this.isSpecialPolicy=isSpecialPolicy;
        this.platPolicyRemark=platPolicyRemark;
        this.platPolicyRewardRates=platPolicyRewardRates;
        this.platStayMoney=platStayMoney;
        this.cashBack=cashBack;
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

    /**
     * May return null, so unboxing it in arithmetic would throw NullPointerException.
     */
    public Long getFueTax() {
        return fueTax;
    }

    public void setFueTax(Long fueTax) {
        this.fueTax = fueTax;
    }

    public String getMeal() {
        return Meal;
    }

    public void setMeal(String meal) {
        Meal = meal;
    }



    /**
     * The lowercase e after get and set matches the field name eTicket. The JSON name still comes
     * from the field's annotation.
     */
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

    /**
     * legId, orderId and legNo have no JSON name; they come only from the long constructor or
     * their setters.
     */
    private String legId;
    private String orderId;
    private String legNo;
    @JsonProperty(value = "FlightNo")
    private String flightNo;
    /**
     * Jackson turns the DepDate value into a java.util.Date, while depTime and arrTime below stay
     * raw strings.
     */
    @JsonProperty(value = "DepDate")
    private Date depDate;
    @JsonProperty(value = "DepCity")
    private String depCity;
    @JsonProperty(value = "ArrCity")
    private String arrCity;
    /**
     * Unannotated and separate from depTerm and arrTerm; only the constructor or setTerm fills it.
     */
    private String term;
    @JsonProperty(value = "DepTime")
    private String depTime;
    @JsonProperty(value = "ArrTime")
    private String arrTime;
    @JsonProperty(value = "FlightMod")
    private String flightMod;
    private String ifNoSeat;     //占座标识字段
    /*
        - 1)"AmadeusNo"  非占座 值为：1
        - 2)"AmadeusSeat"  占座 值为：0
        - 3)默认为2 不区分
    */

    private String cabin;
    /**
     * discount and rewardRates are text and are not applied to price anywhere in this class.
     */
    private String discount;
    private Double price;   //--经接口返回的出票价  price=system_PrintPrice  有可能不是政策的政策价
    private String rewardRates;
    private String policyId; //-- 政策ID
    private String foreignRemark;//--外部政策备注信息（比如：“本航班不允许留舱位”等信息）

    private String platPolicyId;//--平台政策id
    private String platPolicyType;//----1:query政策 2:roam政策 5:平台政策
    private String isSpecialPolicy;//--是否特殊平台政策  0不是 1是

    private String platPolicyRemark;//----平台政策备注信息
    private String platPolicyRewardRates;//--平台政策获得返点

    private String platStayMoney;//--返点留平台获利
    /**
     * Unannotated string like platStayMoney, filled only by the constructor or setCashBack.
     */
    private String cashBack;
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

    public String getForeignRemark() {
        return foreignRemark;
    }

    public void setForeignRemark(String foreignRemark) {
        this.foreignRemark = foreignRemark;
    }

    public String getCashBack() {
        return cashBack;
    }

    public void setCashBack(String cashBack) {
        this.cashBack = cashBack;
    }

    public String getPlatStayMoney() {
        return platStayMoney;
    }

    public void setPlatStayMoney(String platStayMoney) {
        this.platStayMoney = platStayMoney;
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

    /**
     * Returns the stored Date object itself, so changing it through the caller changes this leg's
     * date too.
     */
    public Date getDepDate() {
        return depDate;
    }

    public void setDepDate(Date depDate) {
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

    /**
     * Null unless the constructor or setPrice supplied a value, so callers must check before
     * unboxing.
     */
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

    public String getFtFlightNo() {
        return ftFlightNo;
    }

    public void setFtFlightNo(String ftFlightNo) {
        this.ftFlightNo = ftFlightNo;
    }

    /**
     * Returns the stored list itself, not a copy; adding or removing through the caller changes
     * this leg's cabins.
     */
    public List<Cabin> getCabins() {
        return cabins;
    }

    public void setCabins(List<Cabin> cabins) {
        this.cabins = cabins;
    }

    public List<Cabin> getMoreCabins() {
        return moreCabins;
    }

    public void setMoreCabins(List<Cabin> moreCabins) {
        this.moreCabins = moreCabins;
    }


}
