/*
 * Holds a flight search's date, cabin class and the two cities with their codes, and carries them
 * between screens as a Parcelable. writeToParcel writes the six strings in a fixed order, and the
 * private Parcel constructor reads them back in that same order, so the two must change together.
 * CREATOR is the entry Android uses to rebuild the object. Fields start as null, unlike the ""
 * defaults of the other forms.
 */
package com.zenralio.iserverpay.form.vo.pritefen.air.form;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 机票查询条件: date (yyyy-MM-dd), cabin class, and departure and arrival city with their codes.
 * Parcelable, because the search screen hands it to the result list together with the Res21.
 */
public class AirSearchInfoForm implements Parcelable {

    private String date;//出发日期
    private String cangweiType;//舱位类型
    private String startCity;//出发城市
    private String startcode;//出发城市三字码
    private String endCity;//到达城市
    private String endcode;//到达城市三字码

    public AirSearchInfoForm() {
    }

    /**
     * Reads in the order writeToParcel wrote. Swapping two reads would, for example, put startcode
     * into startCity.
     */
    private AirSearchInfoForm(Parcel in) {
        date = in.readString();
        cangweiType = in.readString();
        startCity = in.readString();
        startcode = in.readString();
        endCity = in.readString();
        endcode = in.readString();
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCangweiType() {
        return cangweiType;
    }

    public void setCangweiType(String cangweiType) {
        this.cangweiType = cangweiType;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getStartcode() {
        return startcode;
    }

    public void setStartcode(String startcode) {
        this.startcode = startcode;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public String getEndcode() {
        return endcode;
    }

    public void setEndcode(String endcode) {
        this.endcode = endcode;
    }

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel.writeString accepts null, so unset fields come back as null after the round trip.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(cangweiType);
        dest.writeString(startCity);
        dest.writeString(startcode);
        dest.writeString(endCity);
        dest.writeString(endcode);
    }

    public static final Parcelable.Creator<AirSearchInfoForm> CREATOR = new Parcelable.Creator<AirSearchInfoForm>() {
        public AirSearchInfoForm createFromParcel(Parcel in) {
            return new AirSearchInfoForm(in);
        }

        public AirSearchInfoForm[] newArray(int size) {
            return new AirSearchInfoForm[size];
        }
    };
}
