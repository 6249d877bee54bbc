/*
 * Resolves administrative area codes to IServerAreaComponents records and lists the children of a
 * province, city or county. Each child list lives in its own class, which is found by reflection
 * from a fixed package prefix plus the parent's code. It is read through a no-argument
 * getCityList, getCountyList or getVillageList method. Each by-code lookup derives the parent code
 * from the child code, loads that parent's list, scans it for an exact code match and returns a
 * new record copied from the match. getAreaByCode picks the lookup from the code's length and
 * trailing zeros, and all methods are static with no shared state.
 */
package com.zenralio.iserver.android.area;

import com.zenralio.iserver.android.area.obj.IServerAreaComponents;
import com.zenralio.iserver.android.area.obj.province.IServerArea_Province;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 系统的地市级行政编码支持类。 使用方定义：获得该类 IServerAreaSupport.getProviceList();
 * 通过一个省名称找该省下的城市列表 获得该类
 */
public class IServerAreaSupport {
	
	/**
	 * The province list comes straight from IServerArea_Province rather than by reflection, and
	 * getProvinceByCode scans it.
	 */
	public static ArrayList<IServerAreaComponents> getProviceList() {
		return IServerArea_Province.getProvinceList();
	}

	/**
	 * 根据行政编码获得区域名称
	 * 
	 * @param areaCode
	 *            : IN String 区域编码（省、市、县、乡镇）
	 * @return: OUT String 编码对应的区域名称
	 */
	public static String getAreaNameByCode(String areaCode) {
		// Returns null for a null or blank code and for any code that getAreaByCode cannot
		// resolve; otherwise it returns the matched record's district name.
		String retVal = null;
		if (areaCode != null && !areaCode.trim().equals("")) {
			IServerAreaComponents obj;
			obj = getAreaByCode(areaCode.trim());
			if (obj != null) {
				retVal = obj.getDistrictName();
			}
		}
		return retVal;
	}

	public static IServerAreaComponents getAreaByCode(String areaCode) {
		IServerAreaComponents retVal = null;
		String procode = null;
		if (areaCode != null && !areaCode.trim().equals("")) {
			procode = areaCode.trim();
			// Six-character codes are routed by their trailing zeros. The "0000" test must come
			// first, because "110000" also ends with "00" and would otherwise go to the city
			// lookup. Example: "110100" goes to the city lookup and "110101" to the county lookup.
			if (procode.length() == 6) {
				if (procode.endsWith("0000")) {
					retVal = getProvinceByCode(procode);
				} else if (procode.endsWith("00")) {
					retVal = getCityByCode(procode);
				} else {
					retVal = getCountyByCode(procode);
				}
			} else if (procode.length() == 9) {
				retVal = getVillageByCode(procode);
			}
		}
		return retVal;
	}
	
	/**
	 * 根据编码获得乡镇名称
	 * 
	 * @param villageCode
	 *            : IN String 乡镇编码
	 * @return: OUT String 编码对应的乡镇名称
	 */
	public static String getVillageNameByCode(String villageCode) {
		String retVal = null;
		if (villageCode != null && !villageCode.trim().equals("")) {
			IServerAreaComponents obj = getVillageByCode(villageCode.trim());
			if (obj != null) {
				retVal = obj.getDistrictName();
			}
		}
		return retVal;
	}

	/**
	 * 根据编码获得乡镇对象
	 * 
	 * @param villageCode
	 *            : IN String 乡镇编码
	 * @return: OUT IServerAreaComponents 编码对应的乡镇对象
	 */
	public static IServerAreaComponents getVillageByCode(String villageCode) {
		IServerAreaComponents retVal = null;
		String vcode = null;
		if (villageCode != null && !villageCode.trim().equals("")) {
			vcode = villageCode.trim();
			// A code must be longer than the six-character county prefix taken below, so shorter
			// codes return null.
			if (vcode.length() < 7) {
				return retVal;
			}
			// The first six characters select the county list to load: a code starting "110101"
			// reads the class IServerArea_Village_110101.
			ArrayList<IServerAreaComponents> alist = getVillageList(vcode
					.substring(0, 6));
			// getVillageList returns null, not an empty list, when its class is missing or the
			// call fails, so this check is needed.
			if (alist == null) {
				return retVal;
			}
			for (int cnt = 0; cnt < alist.size(); cnt++) {
				IServerAreaComponents obj = alist.get(cnt);
				if (obj == null) {
					continue;
				}
				obj.getDistrictName();
				// Matching is exact equality of the whole trimmed code, and the first match ends
				// the scan.
				if (!obj.getDistrictCode().equals(vcode)) {
					continue;
				}
				// A new record is built field by field, so the entry held in the loaded list is
				// not handed out.
				retVal = new IServerAreaComponents();
				retVal.setDistrictCode(obj.getDistrictCode());
				retVal.setDistrictLevel(obj.getDistrictLevel());
				retVal.setDistrictName(obj.getDistrictName());
				retVal.setEnd(obj.isEnd());
				retVal.setSuperiorDistrict(obj.getSuperiorDistrict());
				break;
			}
		}
		return retVal;
	}

	/**
	 * 根据编码获得县名称
	 * 
	 * @param countyCode
	 *            : IN String 县编码
	 * @return: OUT String 编码对应的县名称
	 */
	public static String getCountyNameByCode(String countyCode) {
		String retVal = null;
		if (countyCode != null && !countyCode.trim().equals("")) {
			IServerAreaComponents obj = getCountyByCode(countyCode.trim());
			if (obj != null) {
				retVal = obj.getDistrictName();
			}
		}
		return retVal;
	}

	/**
	 * 根据编码获得县对象
	 * 
	 * @param countyCode
	 *            : IN String 县编码
	 * @return: OUT IServerAreaComponents 编码对应的县对象
	 */
	public static IServerAreaComponents getCountyByCode(String countyCode) {
		IServerAreaComponents retVal = null;
		String pcode = null;
		String areacode = null;
		if (countyCode != null && !countyCode.trim().equals("")) {
			areacode = countyCode.trim();
			// At least five characters are required before the four-character prefix is taken.
			if (areacode.length() < 5) {
				return retVal;
			}
			// The parent city code is the first four characters plus "00", so "110101" loads the
			// list of "110100". A city code such as "110100" maps to its own list and is found
			// only if that list holds an entry with the same code.
			pcode = areacode.substring(0, 4) + "00";
			ArrayList<IServerAreaComponents> alist = getCountyList(pcode);
			if (alist == null) {
				return retVal;
			}
			for (int cnt = 0; cnt < alist.size(); cnt++) {
				IServerAreaComponents obj = alist.get(cnt);
				if (obj == null) {
					continue;
				}
				obj.getDistrictName();
				if (!obj.getDistrictCode().equals(areacode)) {
					continue;
				}
				retVal = new IServerAreaComponents();
				retVal.setDistrictCode(obj.getDistrictCode());
				retVal.setDistrictLevel(obj.getDistrictLevel());
				retVal.setDistrictName(obj.getDistrictName());
				retVal.setEnd(obj.isEnd());
				retVal.setSuperiorDistrict(obj.getSuperiorDistrict());
				break;
			}
		}
		return retVal;
	}

	/**
	 * 根据编码获得城市名称
	 * 
	 * @param cityCode
	 *            : IN String 城市编码
	 * @return: OUT String 编码对应的城市名称
	 */
	public static String getCityNameByCode(String cityCode) {
		String retVal = null;
		if (cityCode != null && !cityCode.trim().equals("")) {
			IServerAreaComponents obj = getCityByCode(cityCode.trim());
			if (obj != null) {
				retVal = obj.getDistrictName();
			}
		}
		return retVal;
	}

	/**
	 * 根据编码获得城市对象
	 * 
	 * @param cityCode
	 *            : IN String 城市编码
	 * @return: OUT IServerAreaComponents 编码对应的城市对象
	 */
	public static IServerAreaComponents getCityByCode(String cityCode) {
		IServerAreaComponents retVal = null;
		String pcode = null;
		String areacode = null;
		if (cityCode != null && !cityCode.trim().equals("")) {
			areacode = cityCode.trim();
			// Codes shorter than three characters return null.
			if (areacode.length() < 3) {
				return retVal;
			}
			// The parent province code is the first two characters plus "0000". For example,
			// "110100" becomes "110000", which selects IServerArea_City_110000.
			pcode = areacode.substring(0, 2) + "0000";
			ArrayList<IServerAreaComponents> alist = getCityList(pcode);
			if (alist == null) {
				return retVal;
			}
			for (int cnt = 0; cnt < alist.size(); cnt++) {
				IServerAreaComponents obj = alist.get(cnt);
				if (obj == null) {
					continue;
				}
				obj.getDistrictName();
				if (!obj.getDistrictCode().equals(areacode)) {
					continue;
				}
				retVal = new IServerAreaComponents();
				retVal.setDistrictCode(obj.getDistrictCode());
				retVal.setDistrictLevel(obj.getDistrictLevel());
				retVal.setDistrictName(obj.getDistrictName());
				retVal.setEnd(obj.isEnd());
				retVal.setSuperiorDistrict(obj.getSuperiorDistrict());
				break;
			}
		}
		return retVal;
	}

	/**
	 * 根据编码获得省名称
	 * 
	 * @param provinceCode
	 *            : IN String 省编码
	 * @return: OUT String 编码对应的省名称
	 */
	public static String getProvinceNameByCode(String provinceCode) {
		String retVal = null;
		if (provinceCode != null && !provinceCode.trim().equals("")) {
			IServerAreaComponents obj = getProvinceByCode(provinceCode.trim());
			if (obj != null) {
				retVal = obj.getDistrictName();
			}
		}
		return retVal;
	}

	/**
	 * 根据编码获得省对象
	 * 
	 * @param provinceCode
	 *            : IN String 省编码
	 * @return: OUT IServerAreaComponents 编码对应的省对象
	 */
	public static IServerAreaComponents getProvinceByCode(String provinceCode) {
		IServerAreaComponents retVal = null;
		String areacode = null;
		if (provinceCode != null && !provinceCode.trim().equals("")) {
			areacode = provinceCode.trim();
			// Unlike the other lookups, there is no length check or parent derivation: the whole
			// province list is scanned for an exact code match.
			ArrayList<IServerAreaComponents> alist = getProviceList();
			if (alist == null) {
				return retVal;
			}
			for (int cnt = 0; cnt < alist.size(); cnt++) {
				IServerAreaComponents obj = alist.get(cnt);
				if (obj == null) {
					continue;
				}
				obj.getDistrictName();
				if (!obj.getDistrictCode().equals(areacode)) {
					continue;
				}
				retVal = new IServerAreaComponents();
				retVal.setDistrictCode(obj.getDistrictCode());
				retVal.setDistrictLevel(obj.getDistrictLevel());
				retVal.setDistrictName(obj.getDistrictName());
				retVal.setEnd(obj.isEnd());
				retVal.setSuperiorDistrict(obj.getSuperiorDistrict());
				break;
			}
		}
		return retVal;
	}

	/**
	 * 获得一个省的城市列表
	 * 
	 * @param provinceID
	 *            : IN 省的行政编码
	 * @return: OUT ArrayList<IServerAreaComponents>城市集合
	 */
	public static ArrayList<IServerAreaComponents> getCityList(String provinceID) {
		ArrayList<IServerAreaComponents> retVal = new ArrayList<IServerAreaComponents>();
		try {
			String classPath = "com.zenralio.iserver.android.area.obj.city.IServerArea_City_"
					+ provinceID;
			// The class name is built from the code, so a code without a matching class throws
			// here. Any lookup or invoke failure is printed and the method returns an empty list.
			Class theclass = Class.forName(classPath);
			Method tempm = theclass.getDeclaredMethod("getCityList");
			// No instance is created: the class object is passed as the receiver, which
			// Method.invoke ignores for a static method. The cast checks only that the result is
			// an ArrayList, and its element type is unchecked.
			retVal = (ArrayList<IServerAreaComponents>) tempm
					.invoke((Object) theclass);
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		return retVal;
	}

	/**
	 * 获得一个城市的县列表
	 * 
	 * @param cityID
	 *            : IN 城市的行政编码
	 * @return: OUT ArrayList<IServerAreaComponents>县集合
	 */
	public static ArrayList<IServerAreaComponents> getCountyList(String cityID) {
		ArrayList<IServerAreaComponents> retVal = new ArrayList<IServerAreaComponents>();
		try {
			String classPath = "com.zenralio.iserver.android.area.obj.county.IServerArea_County_"
					+ cityID;
			// Same reflective pattern as getCityList, keyed by the city code. Any failure returns
			// an empty list.
			Class theclass = Class.forName(classPath);
			Method tempm = theclass.getDeclaredMethod("getCountyList");
			retVal = (ArrayList<IServerAreaComponents>) tempm
					.invoke((Object) theclass);
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		return retVal;
	}

	/**
	 * 获得一个县的乡镇列表
	 * 
	 * @param countyID
	 *            : IN 县的行政编码
	 * @return: OUT ArrayList<IServerAreaComponents>乡镇集合
	 */
	public static ArrayList<IServerAreaComponents> getVillageList(String countyID) {
		// Unlike getCityList and getCountyList, this starts as null, so a missing class or a
		// failed invoke returns null; getVillageByCode checks for that.
		ArrayList<IServerAreaComponents> retVal = null;
		try {
			String classPath = "com.zenralio.iserver.android.area.obj.village.IServerArea_Village_"
					+ countyID;
			Class theclass = Class.forName(classPath);
			Method tempm = theclass.getDeclaredMethod("getVillageList");
			retVal = (ArrayList<IServerAreaComponents>) tempm
					.invoke((Object) theclass);
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		return retVal;
	}

	/**
	 * 测试用
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		// Timestamped separators bracket each section so its running time can be read from the
		// output.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		System.out.println("---------------------" + sdf.format(new Date())
				+ "-----------------------");

		ArrayList<IServerAreaComponents> plist = IServerAreaSupport
				.getProviceList();
		if (plist == null) {
			System.out.println("PROVINCE NOT FOUND!");
		} else {
			for (int cnt = 0; cnt < plist.size(); cnt++) {
				IServerAreaComponents pobj = plist.get(cnt);
				System.out.println("-->CODE：" + pobj.getDistrictCode() + "|NAME："
						+ pobj.getDistrictName() + "|PCODE："
						+ pobj.getSuperiorDistrict() + "|LV："
						+ pobj.getDistrictLevel() + "|HASCHILD："
						+ pobj.isEnd());
			}
		}
		System.out.println("---------------------" + sdf.format(new Date())
				+ "-----------------------");

		String getID = "110000";
		ArrayList<IServerAreaComponents> citylist = IServerAreaSupport
				.getCityList(getID);
		if (citylist == null) {
			System.out.println("-->CITY NOT FOUND!");
		} else {
			for (int cnt = 0; cnt < citylist.size(); cnt++) {
				IServerAreaComponents cobj = citylist.get(cnt);
				System.out.println("---->CODE：" + cobj.getDistrictCode()
						+ "|NAME：" + cobj.getDistrictName() + "|PCODE："
						+ cobj.getSuperiorDistrict()+ "|LV："
						+ cobj.getDistrictLevel() + "|HASCHILD："
						+ cobj.isEnd());
				// Cities whose isEnd flag is set are skipped, so no county list is requested for
				// them.
				if (cobj.isEnd()) {
					continue;
				}

				ArrayList<IServerAreaComponents> countyList = IServerAreaSupport
						.getCountyList(cobj.getDistrictCode());
				if (countyList == null) {
					System.out.println("---->COUNTY NOT FOUND!");
					continue;
				}
				for (int cnt1 = 0; cnt1 < countyList.size(); cnt1++) {
					IServerAreaComponents conobj = countyList.get(cnt1);
					System.out.println("------>CODE：" + conobj.getDistrictCode()
							+ "|NAME：" + conobj.getDistrictName() + "|PCODE："
							+ conobj.getSuperiorDistrict()+ "|LV："
									+ conobj.getDistrictLevel() + "|HASCHILD："
							+ conobj.isEnd());
				}
			}
		}
		System.out.println("---------------------" + sdf.format(new Date())
				+ "-----------------------");

		// The same three codes are resolved first through the level-specific name methods and then
		// through getAreaNameByCode, which checks the length-and-zeros routing against them.
		System.out
				.println(IServerAreaSupport.getProvinceNameByCode("110000"));
		System.out.println(IServerAreaSupport.getCityNameByCode("110100"));
		System.out.println(IServerAreaSupport.getCountyNameByCode("110101"));

		System.out.println("---------------------" + sdf.format(new Date())
				+ "-----------------------");
		System.out.println(IServerAreaSupport.getAreaNameByCode("110000"));
		System.out.println(IServerAreaSupport.getAreaNameByCode("110100"));
		System.out.println(IServerAreaSupport.getAreaNameByCode("110101"));

	}

}
