package com.zenralio.iserverpay.mall.form;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;
import com.pritefen.c4if5.mse.maps.floor.Floor;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 商场某楼层信息返回对象（queryFloorInfo）：楼层名称及楼层图片。
 * Read through processAnnotations: the root is IServerResponse, status and msg come from
 * IServerResponse.
 */
@XStreamAlias("IServerResponse")
public class MallBuildFloorInfoResponse extends IServerResponse {

	@XStreamAlias("Floor")
	Floor floor;// 楼层信息

	public Floor getFloor() {
		return floor;
	}
	public void setFloor(Floor floor) {
		this.floor = floor;
	}
}
