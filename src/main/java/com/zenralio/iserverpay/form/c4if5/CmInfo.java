/*
 * Parcelable wrapper over Cm_CmInfo. writeToParcel writes each inherited value in one fixed
 * sequence, and CREATOR.createFromParcel reads them back in the same sequence into a new instance
 * through setters. Thirty-six strings come first, then the image list through writeList and the
 * ExtInfo object through writeSerializable. A Parcel carries no field names, so adding or removing
 * a field means editing both methods at the same position; a shifted read assigns values to the
 * wrong setters.
 */
package com.zenralio.iserverpay.form.c4if5;

import java.util.ArrayList;
import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品信息：字段全部来自Cm_CmInfo，另实现Parcelable，以便放入putParcelableArrayListExtra的列表。
 * It stays Serializable through Cm_CmInfo, so getSerializableExtra works as well. The parcel
 * carries every field of Cm_CmInfo: the strings in a fixed order, then CmImageList (its items
 * are Serializable) and ExtInfo.
 */
public class CmInfo extends Cm_CmInfo implements Parcelable {

    public CmInfo() {
        super();
    }

    /**
     * No file descriptors are written, so 0 is returned.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getMain_Pic_Small_480_360());
        dest.writeString(getMain_Pic_Small_80_60());
        dest.writeString(getBo_Id());
        dest.writeString(getIntegralPrice());
        dest.writeString(getAppId());
        dest.writeString(getCmQuantity());
        dest.writeString(getMcId());
        dest.writeString(getMcName());
        dest.writeString(getIs_Mc_Abbr());
        dest.writeString(getIs_Mc_Class_Lv1());
        dest.writeString(getIs_Mc_Class_Lv2());
        dest.writeString(getIs_Mc_Class_Lv3());
        dest.writeString(getCmId());
        dest.writeString(getCmName());
        dest.writeString(getIs_Cm_Abbr());
        dest.writeString(getIs_Cm_MainImg());
        dest.writeString(getMarketPrice());
        dest.writeString(getMemberPrice());
        dest.writeString(getCmContent());
        dest.writeString(getIs_Cm_Class_Lv1());
        dest.writeString(getIs_Cm_Class_Lv2());
        dest.writeString(getIs_Cm_Class_Lv3());
        dest.writeString(getExt1());
        dest.writeString(getExt2());
        dest.writeString(getExt3());
        dest.writeString(getExt4());
        dest.writeString(getExt5());
        dest.writeString(getSetState());
        dest.writeString(getIs_Cm_Intro());
        dest.writeString(getIs_Cm_Detail_Content());
        dest.writeString(getIs_Cm_Intro_Detail());
        dest.writeString(getIs_Cm_Parameters());
        dest.writeString(getIs_Cm_Packing_List());
        dest.writeString(getIs_Cm_Service_Support());
        dest.writeString(getIs_Cm_Reminder());
        dest.writeString(getIs_Cm_Unit());
        // writeList writes each item by its own runtime type; an item that is neither Parcelable
        // nor Serializable, nor another type Parcel supports, makes it throw.
        dest.writeList(getCmImageList());
        // A null ExtInfo is written as null and comes back as null from readSerializable.
        dest.writeSerializable(getExtInfo());
    }

    /**
     * The Android runtime looks up this static field by the name CREATOR to rebuild instances, so
     * it must stay public, static, final and so named.
     */
    public static final Parcelable.Creator<CmInfo> CREATOR = new Parcelable.Creator<CmInfo>() {

        public CmInfo createFromParcel(Parcel source) {
            // Starting from the no-arg constructor means any Cm_CmInfo field not read below keeps
            // its constructor default.
            CmInfo cmInfo = new CmInfo();
            // 读取顺序必须与writeToParcel的写入顺序一致
            cmInfo.setMain_Pic_Small_480_360(source.readString());
            cmInfo.setMain_Pic_Small_80_60(source.readString());
            cmInfo.setBo_Id(source.readString());
            cmInfo.setIntegralPrice(source.readString());
            cmInfo.setAppId(source.readString());
            cmInfo.setCmQuantity(source.readString());
            cmInfo.setMcId(source.readString());
            cmInfo.setMcName(source.readString());
            cmInfo.setIs_Mc_Abbr(source.readString());
            cmInfo.setIs_Mc_Class_Lv1(source.readString());
            cmInfo.setIs_Mc_Class_Lv2(source.readString());
            cmInfo.setIs_Mc_Class_Lv3(source.readString());
            cmInfo.setCmId(source.readString());
            cmInfo.setCmName(source.readString());
            cmInfo.setIs_Cm_Abbr(source.readString());
            cmInfo.setIs_Cm_MainImg(source.readString());
            cmInfo.setMarketPrice(source.readString());
            cmInfo.setMemberPrice(source.readString());
            cmInfo.setCmContent(source.readString());
            cmInfo.setIs_Cm_Class_Lv1(source.readString());
            cmInfo.setIs_Cm_Class_Lv2(source.readString());
            cmInfo.setIs_Cm_Class_Lv3(source.readString());
            cmInfo.setExt1(source.readString());
            cmInfo.setExt2(source.readString());
            cmInfo.setExt3(source.readString());
            cmInfo.setExt4(source.readString());
            cmInfo.setExt5(source.readString());
            cmInfo.setSetState(source.readString());
            cmInfo.setIs_Cm_Intro(source.readString());
            cmInfo.setIs_Cm_Detail_Content(source.readString());
            cmInfo.setIs_Cm_Intro_Detail(source.readString());
            cmInfo.setIs_Cm_Parameters(source.readString());
            cmInfo.setIs_Cm_Packing_List(source.readString());
            cmInfo.setIs_Cm_Service_Support(source.readString());
            cmInfo.setIs_Cm_Reminder(source.readString());
            cmInfo.setIs_Cm_Unit(source.readString());
            // readList appends into the list it is given. Passing ISCMImageInfo's class loader
            // lets the item class be found while reading.
            List<ISCMImageInfo> cmImageList = new ArrayList<ISCMImageInfo>();
            source.readList(cmImageList, ISCMImageInfo.class.getClassLoader());
            cmInfo.setCmImageList(cmImageList);
            // The cast throws ClassCastException if the object at this position is not an ExtInfo,
            // which is what happens when the write and read sequences drift apart.
            cmInfo.setExtInfo((ExtInfo) source.readSerializable());
            return cmInfo;
        }

        // The framework calls this to size arrays when it reads arrays of CmInfo.
        public CmInfo[] newArray(int size) {
            return new CmInfo[size];
        }
    };
}
