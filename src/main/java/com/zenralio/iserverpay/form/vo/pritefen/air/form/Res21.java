/*
 * Wraps the flight data found under the JSON key Res and lets it travel through Java serialisation
 * or an Android Parcel. writeToParcel and CREATOR must stay symmetric: one value is written, and
 * that single value is read back using FlightDatas's class loader.
 */
package com.zenralio.iserverpay.form.vo.pritefen.air.form;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Res21 implements Serializable, Parcelable {
    @JsonProperty(value = "Res")
    private FlightDatas datas;

    public FlightDatas getDatas() {
        return datas;
    }

    public void setDatas(FlightDatas datas) {
        this.datas = datas;
    }

    public int describeContents() {
        return 0;
    }

    // datas goes through writeValue, which writes it as Parcelable or Serializable as it is
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(datas);
    }

    public static final Parcelable.Creator<Res21> CREATOR = new Parcelable.Creator<Res21>() {
        public Res21 createFromParcel(Parcel source) {
            Res21 res21 = new Res21();
            // readValue returns an Object that is cast back here; a null written out comes back as
            // null.
            res21.setDatas((FlightDatas) source.readValue(FlightDatas.class.getClassLoader()));
            return res21;
        }

        public Res21[] newArray(int size) {
            return new Res21[size];
        }
    };
}
