/*
 * Mutable value object describing one administrative district: its code, display name, parent
 * district code, numeric level and an end-of-hierarchy flag. Fields start as empty strings, 0 and
 * false, and each has a plain getter and setter with no checks. The static factory builds a
 * populated instance by calling every setter in turn. The city tables in this package use it to
 * create level-2 entries whose parent code is their province code and whose end flag is false.
 */
package com.zenralio.iserver.android.area.obj;

/**
 * 在中国，一种便于内存数据处理的数据结构
 */
public class IServerAreaComponents {

    /**
     * 地区代码
     */
    private String districtCode = "";

    /**
     * 地区名称
     */
    private String districtName = "";

    /**
     * 上级地区
     */
    private String superiorDistrict = "";

    /**
     * 地区级别
     */
    private int districtLevel = 0;

    /**
     * 末级标记
     */
    private boolean isEnd = false;


    /**
     * 创建一个IServerAreaComponents单位对象
     * @param districtCode  地区代码
     * @param districtName  地区名
     * @param superiorDistrict  上级地区
     * @param districtLevel  级别
     * @param isEnd 末级标记
     */
    public static IServerAreaComponents getAreaComponent(String districtCode,String districtName,String superiorDistrict,int districtLevel,boolean isEnd){

        // A new instance is made on each call, so entries in different lists never share state.
        // Arguments are stored unchanged, including null.
        IServerAreaComponents component = new IServerAreaComponents();
        component.setDistrictCode(districtCode);
        component.setDistrictName(districtName);
        component.setSuperiorDistrict(superiorDistrict);
        component.setDistrictLevel(districtLevel);
        component.setEnd(isEnd);
        return component;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getSuperiorDistrict() {
        return superiorDistrict;
    }

    public void setSuperiorDistrict(String superiorDistrict) {
        this.superiorDistrict = superiorDistrict;
    }

    public int getDistrictLevel() {
        return districtLevel;
    }

    public void setDistrictLevel(int districtLevel) {
        this.districtLevel = districtLevel;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }
}
