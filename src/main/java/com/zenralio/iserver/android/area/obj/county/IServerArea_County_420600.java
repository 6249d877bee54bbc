/*
 * Returns a newly built list of ten area components under parent code "420600". It starts with the
 * "420601" entry flagged true, followed by nine entries flagged false.
 */
package com.zenralio.iserver.android.area.obj.county;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_County_420600 {

	public IServerArea_County_420600() {
	}

	/**
	 * Each call allocates and fills a new ArrayList, so the result is never shared between
	 * callers; changing its size or order affects only that caller's list.
	 */
	public static ArrayList<IServerAreaComponents> getCountyList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		areaList.add(IServerAreaComponents.getAreaComponent("420601", "市辖区", "420600", 3, true));
		areaList.add(IServerAreaComponents.getAreaComponent("420602", "襄城区", "420600", 3, false));
		// The codes jump from "420602" to "420606", so list index and code suffix diverge from
		// here on: index 2 holds "420606".
		areaList.add(IServerAreaComponents.getAreaComponent("420606", "樊城区", "420600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420607", "襄阳区", "420600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420624", "南漳县", "420600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420625", "谷城县", "420600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420626", "保康县", "420600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420682", "老河口市", "420600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420683", "枣阳市", "420600", 3, false));
		areaList.add(IServerAreaComponents.getAreaComponent("420684", "宜城市", "420600", 3, false));
		return areaList;
	}
}
