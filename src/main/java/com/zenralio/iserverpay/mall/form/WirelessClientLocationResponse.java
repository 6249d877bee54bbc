package com.zenralio.iserverpay.mall.form;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;
import com.pritefen.c4if5.mse.location.WirelessClientLocation;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 用户室内位置返回对象（getLocationInfo）。
 * Read through processAnnotations: the root is IServerResponse, status and msg come from
 * IServerResponse, and the <WirelessClientLocation> element is mapped by that class's annotations.
 */
@XStreamAlias("IServerResponse")
public class WirelessClientLocationResponse extends IServerResponse {

	@XStreamAlias("WirelessClientLocation")
	WirelessClientLocation wirelessClientLocation;// 用户位置

	public WirelessClientLocation getWirelessClientLocation() {
		return wirelessClientLocation;
	}
	public void setWirelessClientLocation(WirelessClientLocation wirelessClientLocation) {
		this.wirelessClientLocation = wirelessClientLocation;
	}
}
