/*
 * Describes one storage size option at a locker: its ids, name, sort order, icon, description and
 * available count. It can travel by Java serialization or as an Android Parcel. writeToParcel
 * writes eight strings in a fixed order, and CREATOR reads them back in that same order into a new
 * instance. Every field defaults to "", so a freshly built object sends empty strings rather than
 * nulls.
 */
package com.zenralio.iserverpay.form.c4if5;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class StorageInfo implements Serializable, Parcelable {

    //格口柜ID
    private String is_Mc_Id = "";
    //格口ID
    private String is_Sr_Seq = "";
    //储存规格
    private String is_Sr_Id = "";
    //储存规格名称
    private String is_Sr_Name = "";
    //储存规格排序
    private String is_Sr_Order = "";
    //图标地址
    private String is_Sr_Icon = "";
    //描述
    private String is_Sr_Desc = "";
    //柜内此规格可用个数
    private String cmCount = "";


    public String getIs_Mc_Id() {
        return is_Mc_Id;
    }

    public void setIs_Mc_Id(String is_Mc_Id) {
        this.is_Mc_Id = is_Mc_Id;
    }

    public String getIs_Sr_Seq() {
        return is_Sr_Seq;
    }

    public void setIs_Sr_Seq(String is_Sr_Seq) {
        this.is_Sr_Seq = is_Sr_Seq;
    }

    public String getIs_Sr_Id() {
        return is_Sr_Id;
    }

    public void setIs_Sr_Id(String is_Sr_Id) {
        this.is_Sr_Id = is_Sr_Id;
    }

    public String getIs_Sr_Name() {
        return is_Sr_Name;
    }

    public void setIs_Sr_Name(String is_Sr_Name) {
        this.is_Sr_Name = is_Sr_Name;
    }

    public String getIs_Sr_Order() {
        return is_Sr_Order;
    }

    public void setIs_Sr_Order(String is_Sr_Order) {
        this.is_Sr_Order = is_Sr_Order;
    }

    public String getIs_Sr_Icon() {
        return is_Sr_Icon;
    }

    public void setIs_Sr_Icon(String is_Sr_Icon) {
        this.is_Sr_Icon = is_Sr_Icon;
    }

    public String getIs_Sr_Desc() {
        return is_Sr_Desc;
    }

    public void setIs_Sr_Desc(String is_Sr_Desc) {
        this.is_Sr_Desc = is_Sr_Desc;
    }

    public String getCmCount() {
        return cmCount;
    }

    public void setCmCount(String cmCount) {
        this.cmCount = cmCount;
    }

    /**
     * Returns 0 because the parcelled contents are plain strings with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in createFromParcel exactly. A field added or
     * moved in only one place shifts every later value into the wrong field.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getIs_Mc_Id());
        dest.writeString(getIs_Sr_Seq());
        dest.writeString(getIs_Sr_Id());
        dest.writeString(getIs_Sr_Name());
        dest.writeString(getIs_Sr_Order());
        dest.writeString(getIs_Sr_Icon());
        dest.writeString(getIs_Sr_Desc());
        dest.writeString(getCmCount());
    }

    /**
     * Android finds this creator by its public static final name CREATOR, so it must keep that
     * name and modifiers.
     */
    public static final Parcelable.Creator<StorageInfo> CREATOR = new Parcelable.Creator<StorageInfo>() {
        public StorageInfo createFromParcel(Parcel source) {
            // A blank instance is filled through the setters, so a null written for a field comes
            // back as null rather than the "" default.
            StorageInfo storageInfo = new StorageInfo();
            // 读取顺序与writeToParcel的写入顺序一致
            storageInfo.setIs_Mc_Id(source.readString());
            storageInfo.setIs_Sr_Seq(source.readString());
            storageInfo.setIs_Sr_Id(source.readString());
            storageInfo.setIs_Sr_Name(source.readString());
            storageInfo.setIs_Sr_Order(source.readString());
            storageInfo.setIs_Sr_Icon(source.readString());
            storageInfo.setIs_Sr_Desc(source.readString());
            storageInfo.setCmCount(source.readString());
            return storageInfo;
        }

        // Returns an array of nulls of the requested length for the Parcel machinery to fill.
        public StorageInfo[] newArray(int size) {
            return new StorageInfo[size];
        }
    };
}
