/*
 * Builds the fourteen child entries under parent id "430000". Each one is made through
 * IServerAreaComponents.getAreaComponent with its id and name, the shared parent id, level 2 and
 * false. The entries are gathered in a new list that is returned, and no state is kept between
 * calls.
 */
package com.zenralio.iserver.android.area.obj.city;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;

import java.util.ArrayList;

public class IServerArea_City_430000 {
	public static ArrayList<IServerAreaComponents> getCityList() {
		ArrayList<IServerAreaComponents> areaList = new ArrayList<IServerAreaComponents>();
		String parentId = "430000";
		// Level 2 is passed to every entry in this method, together with the parent id above.
		int level = 2;

		// 市
		areaList.add(IServerAreaComponents.getAreaComponent("430100", "长沙市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430200", "株洲市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430300", "湘潭市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430400", "衡阳市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430500", "邵阳市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430600", "岳阳市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430700", "常德市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430800", "张家界市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("430900", "益阳市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("431000", "郴州市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("431100", "永州市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("431200", "怀化市", parentId, level, false));
		areaList.add(IServerAreaComponents.getAreaComponent("431300", "娄底市", parentId, level, false));
		// 433100 comes after a gap following 431300. The thirteen 100-step entries, 430100 to
		// 431300, fill indices 0 to 12, and this entry sits at index 13.
		areaList.add(IServerAreaComponents.getAreaComponent("433100", "湘西土家族苗族自治州", parentId, level, false));

		return areaList;
	}
}
