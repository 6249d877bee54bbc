/*
 * Converts message forms to and from XML with XStream. Requests are written under the root tag
 * IServerRequest with an XML declaration put in front. Responses with root IServerResponse are
 * read back into a MessageResponseForm, and only a listed set of types may be created from the
 * input. Neither method throws: a failed write returns an empty string, and a failed read returns
 * a new, empty form.
 */
package com.zenralio.iserverpay.message.utils;

import android.util.Log;

import com.zenralio.iserverpay.message.form.MessageRequestForm;
import com.zenralio.iserverpay.message.form.MessageResponseForm;
import com.zenralio.iserverpay.message.form.NoticeMessageInfo;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.util.Collection;

public class MessageUtil {
	
	
	static final String ISERVERREQUEST
	= "IServerRequest";
	
	static final String ISERVERRESPONSE
	= "IServerResponse";

	
	public static String MessageToXml(MessageRequestForm info){
		String xml = "";
		try{
			XStream xs = new XStream();
			xs.alias(ISERVERREQUEST,MessageRequestForm.class);
			xml  =  xs.toXML(info);
			// XStream's toXML output has no XML declaration, so one naming UTF-8 is added in front
			// of the root tag.
			xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xml;
			// XStream writes an underscore in a field name as "__". This turns it back into one
			// underscore inside tags only, so text values stay as they are.
			xml = xml.replaceAll("__(?=[^<>]*>)", "_");
		}catch (Exception e){
			Log.i("TAG", "xstream_ERROR" +e.getMessage());
			xml = "";
		}
		return xml;
	}
	public static MessageResponseForm XmlToMessage(String str){
		MessageResponseForm notice = new MessageResponseForm();
		try  {
			XStream xs = new XStream();
			// NoTypePermission.NONE refuses every type first, so only the types allowed on the
			// next lines can be built from the input.
			xs.addPermission(NoTypePermission.NONE);
			xs.addPermission(NullPermission.NULL);
			xs.addPermission(PrimitiveTypePermission.PRIMITIVES);
			xs.allowTypes(new Class[] { String.class, MessageResponseForm.class, NoticeMessageInfo.class });
			xs.allowTypeHierarchy(Collection.class);
			xs.allowTypesByWildcard(new String[] { "com.zenralio.iserverpay.message.form.**" });
			xs.alias(ISERVERRESPONSE, MessageResponseForm.class);
			xs.alias("NoticeMessageInfo", NoticeMessageInfo.class);
			// Maps the NoticeMessageList element onto the form's noticeMessageList field.
			xs.aliasField("NoticeMessageList", MessageResponseForm.class, "noticeMessageList");
			notice = (MessageResponseForm)xs.fromXML(str);
		} catch (Exception e) {
			// A parse error or a root element of another type lands here, and the caller gets an
			// empty form instead of the exception.
			notice = new MessageResponseForm();
			Log.i("TAG", "[消息服务  Error ] e="+e.getMessage());
		}
		return notice;
	}
}
