/*
 * Converts between location forms and XML with XStream, letting the annotations on each form class
 * set the element names. Neither method throws: serializing gives an empty string on any
 * exception, and parsing gives a new, empty LocationResponse.
 */
package com.zenralio.iserverpay.location.utils;

import com.zenralio.iserverpay.location.form.LocationRequest;
import com.zenralio.iserverpay.location.form.LocationResponse;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

public class LocationUtils {

	/**
	 * 用户地图坐标转为XML
	 */
	public static String LocationToXml(LocationRequest form){
		String str="";
		try{
			XStream xs=new XStream(new DomDriver());
			xs.processAnnotations(LocationRequest.class);
			str=xs.toXML(form);
		}catch(Exception e){

		}
		return str;
	}

	/**
	 * xml转成 坐标定位实体
	 */
	public static LocationResponse XmlToLocation(String str){
		LocationResponse form=new LocationResponse();
		try{
			XStream xs=new XStream(new DomDriver());
			XStream.setupDefaultSecurity(xs);
			// While parsing, only classes under the location form package may be created from the
			// XML.
			xs.allowTypesByWildcard(new String[]{"com.zenralio.iserverpay.location.form.**"});
			xs.processAnnotations(LocationResponse.class);
			form=(LocationResponse)xs.fromXML(str);
		}catch(Exception e){
			form=new LocationResponse();
		}
		return form;

	}
	
}
