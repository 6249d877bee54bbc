package com.pritefen.c4if5.airticket.vo.ticket21;

import java.io.Serializable;

/**
 * A passenger of a booking (FlightDataVo.ftPassengers). Serializable, because the registrant
 * screens pass the list in a Bundle. All fields start null.
 */
public class Passenger implements Serializable {

    private String pname;//乘机人姓名
    private String idno;//证件号
    private String idtype;//证件类型
    private String mobile;//手机号

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getIdno() {
        return idno;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public String getIdtype() {
        return idtype;
    }

    public void setIdtype(String idtype) {
        this.idtype = idtype;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
