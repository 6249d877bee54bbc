package com.zenralio.iserverpay.mall.form;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 商场楼层列表返回对象（queryBuildingFloorList）。
 * Read through processAnnotations: the root is IServerResponse, status and msg come from
 * IServerResponse. Serializable (through IServerResponse), since it is passed as an Intent extra.
 */
@XStreamAlias("IServerResponse")
public class SearchBuildingFloorListResponse extends IServerResponse {

	/**
	 * Starts as an empty Building, so getBuilding().getFloor() is an empty list until parsed.
	 */
	@XStreamAlias("Building")
	Building building = new Building();

	public Building getBuilding() {
		return building;
	}
	public void setBuilding(Building building) {
		this.building = building;
	}
}
