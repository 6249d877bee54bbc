/*
 * Builds the points card request XML around the refresh flag and turns the decrypted reply XML
 * into a JiFenCardResponse. Parsing uses XStream with its default security, allowing only types
 * under com.zenralio.iserverpay. If parsing throws, an empty JiFenCardResponse is returned, never
 * null.
 */
package com.zenralio.iserverpay.jifencard.utils;

import com.zenralio.iserverpay.jifencard.form.JiFenCardResponse;
import com.thoughtworks.xstream.XStream;

public class JiFenCardManager {
	public static String jifenCardToXml(String refreshFlag) {
		String s="";
		// refreshFlag is inserted as-is, without XML escaping.
		s="<?xml version=\"1.0\" encoding=\"UTF-8\"?><IServerRequest>"
			+"<refreshFlag>"+refreshFlag+"</refreshFlag>"
			+"</IServerRequest>";
		return s;
	}

	public static JiFenCardResponse getXmlToJiFenCard(String xml) {
		JiFenCardResponse response = new JiFenCardResponse();
				
		try {
			XStream xs = new XStream();
			XStream.setupDefaultSecurity(xs);
			xs.allowTypesByWildcard(new String[] { "com.zenralio.iserverpay.**" });
			xs.processAnnotations(JiFenCardResponse.class);
			response = (JiFenCardResponse) xs.fromXML(xml);
		} catch (Exception e) {
			response = new JiFenCardResponse();
		}
		
		return response;
	}
}
