/*
 * Describes one area as eleven strings: its own id, name and full name, its parent's id and name,
 * and six image fields; each is read and written only through a matching getter and setter.
 */
package com.zenralio.iserverpay.form.c4if5;

import java.io.Serializable;

public class AreaInfo implements Serializable {

    /**
     * Every field starts as an empty string, so a getter returns null only after a setter has been
     * given null.
     */
    private String parentAreaId = "";// 父区域id
    /**
     * Parent id and name are set separately; nothing keeps them in step with each other or with
     * areaId.
     */
    private String parentAreaName = "";// 父区域名
    private String areaId = "";// 区域id
    private String areaName = "";// 区域名
    private String areaAllName = "";// 全名
    private String areaImg = "";// 图片
    /**
     * The five numbered image slots are separate fields beside areaImg rather than a list, so
     * adding another slot means a new field plus its accessor pair.
     */
    private String areaImg1 = "";
    private String areaImg2 = "";
    private String areaImg3 = "";
    private String areaImg4 = "";
    private String areaImg5 = "";

    public String getParentAreaId() {
        return parentAreaId;
    }

    public void setParentAreaId(String parentAreaId) {
        this.parentAreaId = parentAreaId;
    }

    public String getParentAreaName() {
        return parentAreaName;
    }

    public void setParentAreaName(String parentAreaName) {
        this.parentAreaName = parentAreaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaAllName() {
        return areaAllName;
    }

    public void setAreaAllName(String areaAllName) {
        this.areaAllName = areaAllName;
    }

    public String getAreaImg() {
        return areaImg;
    }

    public void setAreaImg(String areaImg) {
        this.areaImg = areaImg;
    }

    public String getAreaImg1() {
        return areaImg1;
    }

    public void setAreaImg1(String areaImg1) {
        this.areaImg1 = areaImg1;
    }

    public String getAreaImg2() {
        return areaImg2;
    }

    public void setAreaImg2(String areaImg2) {
        this.areaImg2 = areaImg2;
    }

    public String getAreaImg3() {
        return areaImg3;
    }

    public void setAreaImg3(String areaImg3) {
        this.areaImg3 = areaImg3;
    }

    public String getAreaImg4() {
        return areaImg4;
    }

    public void setAreaImg4(String areaImg4) {
        this.areaImg4 = areaImg4;
    }

    public String getAreaImg5() {
        return areaImg5;
    }

    public void setAreaImg5(String areaImg5) {
        this.areaImg5 = areaImg5;
    }
}
