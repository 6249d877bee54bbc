package com.zenralio.iserverpay.mall.form;

import com.pritefen.c4if5.mse.maps.floor.Floor;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商场楼宇：楼层列表，SearchBuildingFloorListResponse的<Building>节点。
 * The floors are direct <Floor> children of <Building>, with no wrapping list element.
 */
@XStreamAlias("Building")
public class Building implements Serializable {

	@XStreamImplicit(itemFieldName = "Floor")
	List<Floor> floor = new ArrayList<Floor>();// 楼层列表

	public List<Floor> getFloor() {
		return floor;
	}
	public void setFloor(List<Floor> floor) {
		this.floor = floor;
	}
}
