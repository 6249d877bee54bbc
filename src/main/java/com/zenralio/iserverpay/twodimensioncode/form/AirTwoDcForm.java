/*
 * Form for a flight ticket search with five string fields, each preset to an empty string, which
 * excetMethod sends to the ticket server as query parameters.
 */
package com.zenralio.iserverpay.twodimensioncode.form;

import android.net.Uri;
import android.os.Handler;

import com.zenralio.iserverpay.dao.HttpWebServices;

import java.io.Serializable;

public class AirTwoDcForm extends TwodcBaseForm implements Serializable {

	private String departCity = "";
	private String arrivalCity = "";
	private String departDate = "";
	private String flightNo = "";
	private String cabinType = "";

	public String getDepartCity() {
		return departCity;
	}

	public void setDepartCity(String departCity) {
		this.departCity = departCity;
	}

	public String getArrivalCity() {
		return arrivalCity;
	}

	public void setArrivalCity(String arrivalCity) {
		this.arrivalCity = arrivalCity;
	}

	public String getDepartDate() {
		return departDate;
	}

	public void setDepartDate(String departDate) {
		this.departDate = departDate;
	}

	public String getFlightNo() {
		return flightNo;
	}

	public void setFlightNo(String flightNo) {
		this.flightNo = flightNo;
	}

	public String getCabinType() {
		return cabinType;
	}

	public void setCabinType(String cabinType) {
		this.cabinType = cabinType;
	}

	@Override
	public void excetMethod(final Handler handler) {
		try {
			// Runs the request on a new thread and returns at once; results reach the caller only
			// through the handler given to HttpWebServices.
			new Thread() {
				public void run() {
					super.run();
					HttpWebServices ws = new HttpWebServices(handler);
					String path = "http://flights.example:8888/iFlightServer/MobileBookTicket?";
					// Each field goes through Uri.encode, so a value containing spaces or & can't
					// break the query string; an empty field sends an empty parameter.
					String param = "method=mobileSearchTicket&departCity="
							+ Uri.encode(departCity) + "&arrivalCity=" + Uri.encode(arrivalCity)
							+ "&departDate=" + Uri.encode(departDate) + "&flightNo="
							+ Uri.encode(flightNo) + "&cabinType=" + Uri.encode(cabinType);
					ws.getAirProductInfo(path, param);
				}
			}.start();
		} catch (Exception e) {
			// This catch covers only creating and starting the thread; exceptions thrown inside
			// run are not reported here.
			if(handler!=null)
				handler.sendEmptyMessage(-1000);
		}

	}

}
