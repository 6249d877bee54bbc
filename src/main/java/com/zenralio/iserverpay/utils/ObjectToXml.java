/*
 * Converts the app's request and response form objects to and from the XML and JSON text exchanged
 * with remote services. Each XML encoder builds its own XStream, aliases the form classes,
 * serializes, collapses XStream's doubled underscores in tag names, renames the root element to
 * Request, IServerRequest or upomp, and in most cases prefixes an XML declaration. Each XML
 * decoder reverses this. It rewrites the incoming root name, and sometimes other tags, to the
 * class alias, then limits XStream to the types that restrictTypes allows before parsing. On
 * failure it returns either an empty object or null. Jackson handles the flight and ticket JSON,
 * and a few methods build request XML by plain string concatenation. There are no static fields,
 * so calls share no state.
 */
package com.zenralio.iserverpay.utils;

import com.zenralio.iserverpay.form.Account;
import com.zenralio.iserverpay.form.AccountForm;
import com.zenralio.iserverpay.form.AccountInfo;
import com.zenralio.iserverpay.form.AccountInfoResponse;
import com.zenralio.iserverpay.form.ArticleForm;
import com.zenralio.iserverpay.form.BindCardRequest;
import com.zenralio.iserverpay.form.BindCardResponse;
import com.zenralio.iserverpay.form.Card;
import com.zenralio.iserverpay.form.CardListResponse;
import com.zenralio.iserverpay.form.ChangePhoneRequest;
import com.zenralio.iserverpay.form.ChangePhoneResponse;
import com.zenralio.iserverpay.form.ChangeUserNameRequest;
import com.zenralio.iserverpay.form.ChangeUserNameResponse;
import com.zenralio.iserverpay.form.GetCardListResponse;
import com.zenralio.iserverpay.form.GoodsInfo;
import com.zenralio.iserverpay.form.GoodsInfoList;
import com.zenralio.iserverpay.form.LoginRequest;
import com.zenralio.iserverpay.form.LoginResponse;
import com.zenralio.iserverpay.form.OrderInfoForm;
import com.zenralio.iserverpay.form.OrderSearchRequest;
import com.zenralio.iserverpay.form.OrderSearchResponse;
import com.zenralio.iserverpay.form.RegisterRequest;
import com.zenralio.iserverpay.form.RegisterResponse;
import com.zenralio.iserverpay.form.SubmitPayRequest;
import com.zenralio.iserverpay.form.SubmitPayResponse;
import com.zenralio.iserverpay.form.UpompForm;
import com.zenralio.iserverpay.form.VerifyForm;
import com.zenralio.iserverpay.form.VersionForm;
import com.zenralio.iserverpay.form.YdrhPaymentResponseForm;
import com.zenralio.iserverpay.form.c4if5.AreaInfo;
import com.zenralio.iserverpay.form.c4if5.McClassLvListRequest;
import com.zenralio.iserverpay.form.c4if5.McClassLvListResponse;
import com.zenralio.iserverpay.form.c4if5.McInfo;
import com.zenralio.iserverpay.form.order;
import com.zenralio.iserverpay.form.vo.McClassLvInfo;
import com.zenralio.iserverpay.form.vo.McClassLvInfoListResponse;
import com.zenralio.iserverpay.form.vo.SearchCmInfoListRequest;
import com.zenralio.iserverpay.form.vo.SearchCmInfoListResponse;
import com.zenralio.iserverpay.form.vo.SubClassLvInfo;
import com.zenralio.iserverpay.form.vo.pritefen.air.form.Res21;
import com.pritefen.c4if5.airticket.vo.ticket21.Res25;
import com.pritefen.c4if5.airticket.vo.ticket21.ResJson;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.ArrayTypePermission;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.net.UnknownHostException;

import org.apache.commons.lang.StringUtils;

public class ObjectToXml {
	
	/**
	 * Builds a whitelist on the given XStream before decoding. Adding NoTypePermission.NONE first
	 * clears XStream's default permissions, so only what is added after it is accepted: null,
	 * primitives, arrays, the listed JDK types, and every class under com.zenralio.iserverpay.form
	 * and its subpackages (the ** wildcard crosses package levels). A document naming any other
	 * type makes fromXML throw, and the decoders catch that as a RuntimeException.
	 */
	private static void restrictTypes(XStream xs) {
		xs.addPermission(NoTypePermission.NONE);
		xs.addPermission(NullPermission.NULL);
		xs.addPermission(PrimitiveTypePermission.PRIMITIVES);
		xs.addPermission(ArrayTypePermission.ARRAYS);
		xs.allowTypes(new Class[]{String.class, java.util.ArrayList.class, java.util.LinkedList.class, java.util.HashMap.class, java.util.Date.class, java.math.BigDecimal.class});
		xs.allowTypesByWildcard(new String[]{"com.zenralio.iserverpay.form.**"});
	}
	
	/**
	 * Serializes a login request with LoginRequest and its nested Account class aliased, renames
	 * the root, and prepends a GBK declaration. The declaration only labels the returned String;
	 * the bytes actually sent depend on how the caller encodes it.
	 */
	public static String loginEncodeObjectToXml(LoginRequest instance) throws UnknownHostException {
		XStream xstream =new XStream();
		xstream.alias("LoginRequest", LoginRequest.class);
		xstream.alias("Account", Account.class);
		String xml=xstream.toXML(instance);
		// XStream writes each underscore in a name as a double underscore. This collapses __ back
		// to _ only where the lookahead finds the rest of a tag before the next < or >, so element
		// text is untouched. Example: <user__id>a__b</user__id> becomes <user_id>a__b</user_id>.
		xml=xml.replaceAll("__(?=[^<>]*>)", "_");
		// Plain text replacement, so both <LoginRequest> and </LoginRequest> become Request tags;
		// any other occurrence of the word, including inside a value, is rewritten too.
		xml=xml.replaceAll("LoginRequest", "Request");
		return "<?xml version=\"1.0\" encoding=\"GBK\"?>"+xml;
	}
	
	/**
	 * On any RuntimeException, including a rejected type, this prints the trace and returns an
	 * empty LoginResponse rather than null.
	 */
	public static LoginResponse LoginDecodeXmlToObject(String instanceXML) 
																						throws UnknownHostException {
		if (StringUtils.isNotBlank(instanceXML)&& StringUtils.isNotEmpty(instanceXML)){
			// Every occurrence of Response is replaced, so <Response>…</Response> becomes
			// <LoginResponse>…</LoginResponse> to match the alias below. A null or blank reply
			// skips this and goes straight to fromXML, whose exception lands in the catch.
			instanceXML=instanceXML.replaceAll("Response","LoginResponse");
		}
		LoginResponse instance=new LoginResponse();
		XStream xstream =new XStream();
		restrictTypes(xstream);
		xstream.alias("LoginResponse", LoginResponse.class);
		xstream.alias("Account", Account.class);
		try {
			instance=(LoginResponse)xstream.fromXML(instanceXML);
			LogInfo log=new LogInfo();
		} catch (RuntimeException e) {
			LogInfo log=new LogInfo();
			e.printStackTrace();
			instance=new LoginResponse();
		}
		return instance;
	}
	
	/**
	 * Root Response is renamed to YdrhPaymentResponseForm and nested OrderInfoForm tags bind to
	 * that class; a parse failure yields an empty form.
	 */
	public static YdrhPaymentResponseForm YdrhPaymentResponseDecodeXmlToObject(String instanceXML) 
	throws UnknownHostException {
		if (StringUtils.isNotBlank(instanceXML)&& StringUtils.isNotEmpty(instanceXML)){
			instanceXML=instanceXML.replaceAll("Response","YdrhPaymentResponseForm");
		}
		YdrhPaymentResponseForm instance=new YdrhPaymentResponseForm();
		XStream xstream =new XStream();
		restrictTypes(xstream);
		xstream.alias("YdrhPaymentResponseForm", YdrhPaymentResponseForm.class);
		xstream.alias("OrderInfoForm", OrderInfoForm.class);
		try {
			instance=(YdrhPaymentResponseForm)xstream.fromXML(instanceXML);
		} catch (RuntimeException e) {
			e.printStackTrace();
			instance=new YdrhPaymentResponseForm();
		}
		return instance;
	}
	
	/**
	 * Version-check request: root VersionForm becomes Request, with a UTF-8 declaration.
	 */
	public static String VersionUpgradeEncodeObjectToXml(VersionForm instance) throws UnknownHostException {
		XStream xstream =new XStream();
		xstream.alias("VersionForm", VersionForm.class);
		String xml=xstream.toXML(instance);
		xml=xml.replaceAll("__(?=[^<>]*>)", "_");
		xml=xml.replaceAll("VersionForm", "Request");	
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+xml;
	}
	
	/**
	 * Reads the reply into the same VersionForm class used for the request, after renaming
	 * Response to VersionForm; on failure it returns an empty VersionForm.
	 */
	public static VersionForm VersionUpgradeDecodeXmlToObject(String instanceXML) throws UnknownHostException {
		if (StringUtils.isNotBlank(instanceXML)&& StringUtils.isNotEmpty(instanceXML)){
			instanceXML=instanceXML.replaceAll("Response","VersionForm");
		}
		VersionForm instance=new VersionForm();
		XStream xstream =new XStream();
		restrictTypes(xstream);
		xstream.alias("VersionForm",VersionForm.class);
		try {
			instance=(VersionForm)xstream.fromXML(instanceXML);
			LogInfo log=new LogInfo();
		} catch (RuntimeException e) {
			LogInfo log=new LogInfo();
			e.printStackTrace();
			instance=new VersionForm();
		}
		return instance;
	}
	/**
	 * Renames the root to IServerRequest; RegisterDecodeXmlToObject below reads replies rooted at
	 * IServerResponse.
	 */
	public static  String RegisterEncodeObjectToXml(RegisterRequest instance) throws UnknownHostException {
		XStream xstream =new XStream();
		xstream.alias("RegisterRequest", RegisterRequest.class);
		String xml=xstream.toXML(instance);
		xml=xml.replaceAll("__(?=[^<>]*>)", "_");
		xml=xml.replaceAll("RegisterRequest", "IServerRequest");	
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+xml;
	}
	
	/**
	 * Unlike the login decoder, a parse failure here returns null, so callers must check the
	 * result before use.
	 */
	public static RegisterResponse RegisterDecodeXmlToObject(String instanceXML) throws UnknownHostException {
		if (StringUtils.isNotBlank(instanceXML)&& StringUtils.isNotEmpty(instanceXML)){
			instanceXML=instanceXML.replaceAll("IServerResponse","RegisterResponse");	
		}
		if (StringUtils.isNotBlank(instanceXML)&& StringUtils.isNotEmpty(instanceXML)){
			// Case-sensitive rename of every Account to AccountForm so nested <Account> tags bind
			// to AccountForm. Lowercase names such as accountId are left alone, but any
			// capitalised word containing Account, such as AccountInfo, becomes AccountFormInfo.
			instanceXML=instanceXML.replaceAll("Account","AccountForm");
		}
		RegisterResponse instance=new RegisterResponse();
		XStream xstream =new XStream();
		restrictTypes(xstream);
		xstream.alias("RegisterResponse", RegisterResponse.class);
		xstream.alias("AccountForm", AccountForm.class);
		try {
			instance=(RegisterResponse)xstream.fromXML(instanceXML);
			LogInfo log=new LogInfo();
		} catch (RuntimeException e) {
			LogInfo log=new LogInfo();
			e.printStackTrace();
			instance=null;
		}
		return instance;
	}
	
	/**
	 * Same steps as loginEncodeObjectToXml, with ChangePhoneRequest as the root renamed to
	 * Request, a UTF-8 declaration and no nested alias.
	 */
	public static  String ChangePhoneEncodeObjectToXml(ChangePhoneRequest instance) throws UnknownHostException {
		XStream xstream =new XStream();
		xstream.alias("ChangePhoneRequest", ChangePhoneRequest.class);
		String xml=xstream.toXML(instance);
		xml=xml.replaceAll("__(?=[^<>]*>)", "_");
		xml=xml.replaceAll("ChangePhoneRequest", "Request");	
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+xml;
	}
	/**
	 * Same encoding steps for ChangeUserNameRequest, root renamed to Request.
	 */
	public static String  ChangeUserNameEncodeObjectToXml(ChangeUserNameRequest instance) throws UnknownHostException {
		XStream xstream =new XStream();
		xstream.alias("ChangeUserNameRequest", ChangeUserNameRequest.class);
		String xml=xstream.toXML(instance);
		xml=xml.replaceAll("__(?=[^<>]*>)", "_");
		xml=xml.replaceAll("ChangeUserNameRequest", "Request");	
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+xml;
	}
	/**
	 * Same encoding steps for SubmitPayRequest, root renamed to Request.
	 */
	public static  String submitPayEncodeObjectToXml(SubmitPayRequest instance) throws UnknownHostException {
		XStream xstream =new XStream();
		xstream.alias("SubmitPayRequest", SubmitPayRequest.class);
		String xml=xstream.toXML(instance);
		xml=xml.replaceAll("__(?=[^<>]*>)", "_");
		xml=xml.replaceAll("SubmitPayRequest", "Request");	
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+xml;
	}
	
	/**
	 * A parse failure here returns an empty SubmitPayResponse, not null.
	 */
	public static SubmitPayResponse submitPayDecodeXmlToObject(String instanceXML) throws UnknownHostException {
		if (StringUtils.isNotBlank(instanceXML)&& StringUtils.isNotEmpty(instanceXML)){
			instanceXML=instanceXML.replaceAll("Response","SubmitPayResponse");
		}
		SubmitPayResponse instance=new SubmitPayResponse();
		XStream xstream =new XStream();
		restrictTypes(xstream);
		xstream.alias("SubmitPayResponse", SubmitPayResponse.class);
		try {
			instance=(SubmitPayResponse)xstream.fromXML(instanceXML);
		} catch (RuntimeException e) {
			e.printStackTrace();
			instance=new SubmitPayResponse();
		}
		return instance;
	}
	
	/**
	 * Parses a reply rooted at Response; like the register decoder, it returns null when parsing
	 * fails.
	 */
	public static ChangePhoneResponse ChangePhoneDecodeXmlToObject(String instanceXML) throws UnknownHostException {
		if (StringUtils.isNotBlank(instanceXML)&& StringUtils.isNotEmpty(instanceXML)){
			instanceXML=instanceXML.replaceAll("Response","ChangePhoneResponse");	
		}
		ChangePhoneResponse instance=new ChangePhoneResponse();
		XStream xstream =new XStream();
		restrictTypes(xstream);
		xstream.alias("ChangePhoneResponse", ChangePhoneResponse.class);
		try {
			instance=(ChangePhoneResponse)xstream.fromXML(instanceXML);
			LogInfo log=new LogInfo();
		} catch (RuntimeException e) {
			LogInfo log=new LogInfo();
			e.printStackTrace();
			instance=null;
		}
		return instance;
	}
	/**
	 * Same as ChangePhoneDecodeXmlToObject but for ChangeUserNameResponse, and it also returns
	 * null on failure.
	 */
	public static  ChangeUserNameResponse  ChangeUserNameDecodeXmlToObject(String instanceXML) 
		throws UnknownHostException {
		if (StringUtils.isNotBlank(instanceXML)&& StringUtils.isNotEmpty(instanceXML)){
			instanceXML=instanceXML.replaceAll("Response","ChangeUserNameResponse");	
		}
		ChangeUserNameResponse instance=new ChangeUserNameResponse();
		XStream xstream =new XStream();
		restrictTypes(xstream);
		xstream.alias("ChangeUserNameResponse", ChangeUserNameResponse.class);
		try {
			instance=(ChangeUserNameResponse)xstream.fromXML(instanceXML);
			LogInfo log=new LogInfo();
		} catch (RuntimeException e) {
			LogInfo log=new LogInfo();
			e.printStackTrace();
			instance=null;
		}
		return instance;
	}
	
	/**
	 * Same encoding steps for BindCardRequest, root renamed to Request.
	 */
	public static String CardBindEncodeObjectToXml(BindCardRequest instance) throws UnknownHostException {
		XStream xstream =new XStream();
		xstream.alias("BindCardRequest", BindCardRequest.class);
		String xml=xstream.toXML(instance);
		xml=xml.replaceAll("__(?=[^<>]*>)", "_");
		xml=xml.replaceAll("BindCardRequest", "Request");	
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+xml;
	}
	
	/**
	 * Returns null, not an empty object, when the reply cannot be parsed.
	 */
	public static BindCardResponse CardBindDecodeXmlToObject(String instanceXML) throws UnknownHostException {
		if (StringUtils.isNotBlank(instanceXML)&& StringUtils.isNotEmpty(instanceXML)){
			instanceXML=instanceXML.replaceAll("Response","BindCardResponse");
		}
		BindCardResponse instance=new BindCardResponse();
		XStream xstream =new XStream();
		restrictTypes(xstream);
		xstream.alias("BindCardResponse", BindCardResponse.class);
		try {
			instance=(BindCardResponse)xstream.fromXML(instanceXML);
			LogInfo log=new LogInfo();
		} catch (RuntimeException e) {
			LogInfo log=new LogInfo();
			e.printStackTrace();
			instance=null;
		}
		return instance;
	}
	
	/**
	 * Produces the same XML as loginEncodeObjectToXml but declared UTF-8 and without the Account
	 * alias.
	 */
	public static String GetCardListEncodeObjectToXml(LoginRequest instance) throws UnknownHostException {
		XStream xstream =new XStream();
		xstream.alias("LoginRequest", LoginRequest.class);
		String xml=xstream.toXML(instance);
		xml=xml.replaceAll("__(?=[^<>]*>)", "_");
		xml=xml.replaceAll("LoginRequest", "Request");
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+xml;
	}
	
	/**
	 * Before parsing, the root IServerResponse is renamed to GetCardListResponse and every balance
	 * is renamed to Balance; that replacement is case-sensitive and applies to tags and text
	 * alike. Card elements bind to Card, and failure returns an empty response.
	 */
	public static GetCardListResponse GetCardListDecodeXmlToObject(String instanceXML) throws UnknownHostException {
		if (StringUtils.isNotBlank(instanceXML)&& StringUtils.isNotEmpty(instanceXML)){
			instanceXML=instanceXML.replaceAll("IServerResponse","GetCardListResponse");
			instanceXML=instanceXML.replaceAll("balance","Balance");
		}
		GetCardListResponse instance=new GetCardListResponse();
		XStream xstream =new XStream();
		restrictTypes(xstream);
		xstream.alias("GetCardListResponse", GetCardListResponse.class);
		xstream.alias("Card", Card.class);
		// aliasField takes the XML name first, so an element <cardNumber> inside <Card> fills
		// Card's field named CardNumber.
		xstream.aliasField("cardNumber", Card.class, "CardNumber");
		try {
			instance=(GetCardListResponse)xstream.fromXML(instanceXML);
			LogInfo log=new LogInfo();
		} catch (RuntimeException e) {
			LogInfo log=new LogInfo();
			e.printStackTrace();
			instance=new GetCardListResponse();
		}
		return instance;
	}
	
	/**
	 * Serializes a VerifyForm with root tag Verify and underscores collapsed; there is no XML
	 * declaration and no root rename.
	 */
	public static  String getVerXMl(VerifyForm Verifyform){
		XStream xstream = new XStream();
		xstream.alias("Verify",VerifyForm.class);
		String xml = xstream.toXML(Verifyform);
		xml=xml.replaceAll("__(?=[^<>]*>)", "_");
		return xml;
	}
	
	/**
	 * The root becomes IServerRequest, matching the IServerResponse root that
	 * orderSearchDecodeXmlToObject renames.
	 */
	public static String orderSearchEncodeObjectToXml(OrderSearchRequest instance) throws UnknownHostException {
		XStream xstream =new XStream();
		xstream.alias("OrderSearchRequest", OrderSearchRequest.class);
		String xml=xstream.toXML(instance);
		xml=xml.replaceAll("__(?=[^<>]*>)", "_");
		xml=xml.replaceAll("OrderSearchRequest", "IServerRequest");	
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+xml;
	}
	
	/**
	 * Each <order> element binds to the class named order. An unparsable reply gives an empty
	 * OrderSearchResponse.
	 */
	public static OrderSearchResponse orderSearchDecodeXmlToObject(String instanceXML) throws UnknownHostException {
		
		if (StringUtils.isNotBlank(instanceXML)&& StringUtils.isNotEmpty(instanceXML)){
			instanceXML=instanceXML.replaceAll("IServerResponse","OrderSearchResponse");
		}
		
		OrderSearchResponse instance=new OrderSearchResponse();
		XStream xstream =new XStream();
		restrictTypes(xstream);
		xstream.alias("OrderSearchResponse", OrderSearchResponse.class);
		xstream.alias("order", order.class);
		try {
			instance=(OrderSearchResponse)xstream.fromXML(instanceXML);
			LogInfo log=new LogInfo();
		} catch (RuntimeException e) {
			LogInfo log=new LogInfo();
			e.printStackTrace();
			instance=new OrderSearchResponse();
		}
		return instance;
	}
	
	/**
	 * Same steps as GetCardListEncodeObjectToXml: a LoginRequest sent with root Request and a
	 * UTF-8 declaration.
	 */
	public static String cardYueSearchEncodeObjectToXml(LoginRequest instance) throws UnknownHostException {
		XStream xstream =new XStream();
		xstream.alias("LoginRequest", LoginRequest.class);
		String xml=xstream.toXML(instance);
		xml=xml.replaceAll("__(?=[^<>]*>)", "_");
		xml=xml.replaceAll("LoginRequest", "Request");	
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+xml;
	}
	
	/**
	 * Reads card transaction records from a reply rooted at IServerResponse into CardListResponse,
	 * with an empty response on failure.
	 */
	public static CardListResponse cardInfoSearchDecodeXmlToObject(String instanceXML) throws UnknownHostException {
		if (StringUtils.isNotBlank(instanceXML)&& StringUtils.isNotEmpty(instanceXML)){
			instanceXML=instanceXML.replaceAll("IServerResponse","CardListResponse");
			// CardTrans must be renamed before CardTran. In the other order, <CardTrans> would
			// first become <Cards> and never reach cards. Example:
			// <CardTrans><CardTran>…</CardTran></CardTrans> becomes <cards><Card>…</Card></cards>.
			instanceXML=instanceXML.replaceAll("CardTrans","cards");
			instanceXML=instanceXML.replaceAll("CardTran","Card");
		}
		CardListResponse instance=new CardListResponse();
		
		XStream xstream =new XStream();
		restrictTypes(xstream);
		xstream.alias("CardListResponse", CardListResponse.class);
		xstream.alias("Card", Card.class);
		try {
			instance=(CardListResponse)xstream.fromXML(instanceXML);
			LogInfo log=new LogInfo();
		} catch (RuntimeException e) {
			LogInfo log=new LogInfo();
			e.printStackTrace();
			instance=new CardListResponse();
		}
		return instance;
	}
	/**
	 * Same target class as cardInfoSearchDecodeXmlToObject, but for replies rooted at Response,
	 * and with no CardTran renaming.
	 */
	public static CardListResponse cardYueSearchDecodeXmlToObject(String instanceXML) throws UnknownHostException {
		if (StringUtils.isNotBlank(instanceXML)&& StringUtils.isNotEmpty(instanceXML)){
			instanceXML=instanceXML.replaceAll("Response","CardListResponse");
		}
		CardListResponse instance=new CardListResponse();
		XStream xstream =new XStream();
		restrictTypes(xstream);
		xstream.alias("CardListResponse", CardListResponse.class);
		xstream.alias("Card", Card.class);
		try {
			instance=(CardListResponse)xstream.fromXML(instanceXML);
			LogInfo log=new LogInfo();
		} catch (RuntimeException e) {
			LogInfo log=new LogInfo();
			e.printStackTrace();
			instance=new CardListResponse();
		}
		return instance;
	}
	
	
	/**
	 * The declaration is prepended before the underscore fix, which leaves it intact because it
	 * holds no __. Any exception yields null instead of XML.
	 */
	public static String upompEncodeObjectToXml(UpompForm instance)  {
		try {
			XStream xstream =new XStream();
			xstream.alias("UpompForm", UpompForm.class);
			String xml=xstream.toXML(instance);
			xml=xml.replaceAll("UpompForm", "upomp");
			xml="<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+xml;
			xml=xml.replaceAll("__(?=[^<>]*>)", "_");
			return xml;
		} catch (Exception e) {
		}
		return null;
	}
	
	/**
	 * Reverses upompEncodeObjectToXml: each case-sensitive upomp becomes UpompForm, including
	 * inside element values. A failure returns an empty UpompForm.
	 */
	public static UpompForm upompDecodeXmlToObject(String instanceXML){
		if (StringUtils.isNotBlank(instanceXML)&& StringUtils.isNotEmpty(instanceXML)){
			instanceXML=instanceXML.replaceAll("upomp","UpompForm");
		}
		UpompForm instance=new UpompForm();
		XStream xstream =new XStream();
		restrictTypes(xstream);
		xstream.alias("UpompForm", UpompForm.class);
		try {
			instance =(UpompForm)xstream.fromXML(instanceXML);
		} catch (RuntimeException e) {
			e.printStackTrace();
			instance=new UpompForm();
		}
		return instance;
	}
	/**
	 * GoodsInfo and ArticleForm children are written under their class aliases, and the root keeps
	 * the alias GoodsInfoList with no rename. Any exception returns null.
	 */
	public static  String articleEncodeObjectToXml(GoodsInfoList instance) {
		try {
			XStream xstream =new XStream();
			xstream.alias("GoodsInfoList", GoodsInfoList.class);
			xstream.alias("GoodsInfo", GoodsInfo.class);
			xstream.alias("ArticleForm", ArticleForm.class);
			
			String xml=xstream.toXML(instance);
			xml=xml.replaceAll("__(?=[^<>]*>)", "_");
			xml="<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+xml;
			return xml;
		} catch (Exception e) {
		}
		return null;
	}
	 
	/**
	 * Accepts exactly the element names articleEncodeObjectToXml writes, so no rename step comes
	 * before parsing; failure returns an empty GoodsInfoList.
	 */
	public static GoodsInfoList articleDecodeXmlToObject(String instanceXML){
		
		GoodsInfoList instance=new GoodsInfoList();
		
		XStream xstream =new XStream();
		restrictTypes(xstream);
		xstream.alias("GoodsInfoList", GoodsInfoList.class);
		xstream.alias("GoodsInfo", GoodsInfo.class);
		xstream.alias("ArticleForm", ArticleForm.class);
		
		try {
			instance =(GoodsInfoList)xstream.fromXML(instanceXML);
		} catch (RuntimeException e) {
			e.printStackTrace();
			instance=new GoodsInfoList();
		}
		return instance;
	}
	
	/**
	 * Json库
	 * 
	 * 航班JSON 转对象
	 * */
	public static ResJson airDecodeJsonToObject(String instanceXML) throws UnknownHostException {
		// Jackson returns null when the text is the JSON literal null, hence the check below.
		// Malformed or null input throws and is caught, so the caller always gets a ResJson.
		ResJson instance=new ResJson();
		
		ObjectMapper mapper = new ObjectMapper();
		try {
			 instance = mapper.readValue(instanceXML, ResJson.class);
			 if(instance == null){
				 instance=new ResJson();
			 }
		} catch (Exception e) {
			e.printStackTrace();
			instance=new ResJson();
		}
		
		return instance;
	}
	
	
	/**
	 * Json库
	 * 
	 * 航班JSON 转对象
	 * */
	public static Res25 airSubmitDecodeJsonToObject(String instanceXML) throws UnknownHostException {
		// Same scheme for Res25: a null result and any exception both fall back to a new empty
		// Res25.
		Res25 instance=new Res25();
		
		ObjectMapper mapper = new ObjectMapper();
		try {
			 instance = mapper.readValue(instanceXML, Res25.class);
			 if(instance == null){
				 instance=new Res25();
			 }
		} catch (Exception e) {
			LogInfo log=new LogInfo();
			e.printStackTrace();
			instance=new Res25();
		}
		return instance;
	}
	
	
	/**
	 * Json库
	 * 
	 * 航班对象转JSON
	 * */
	public static String airOrderEecodeJsonToObject(ResJson resJson) throws UnknownHostException {
		// Serializes with default Jackson settings; a null argument gives the text null, and a
		// thrown exception makes the method return null.
		String instance=null;
		ObjectMapper mapper = new ObjectMapper();
		try {
			 instance = mapper.writeValueAsString(resJson);
		} catch (Exception e) {
			e.printStackTrace();
			instance=null;
		}
		return instance;
	}
	
	
	public static void  main() {
		GoodsInfo goodsinfo=new GoodsInfo();
		goodsinfo.setGoodsId("goods_id_001");
		goodsinfo.setGoodsName("银星大酒店");
		goodsinfo.setGoodsImageUrl("url");
		goodsinfo.setGoodsPhone("13800000000");
		goodsinfo.setGoodsTel("010000000");
		
		ArticleForm articleForm=new ArticleForm();
		articleForm.setArticleId("articleId");
		articleForm.setArticleName("标准房");
		articleForm.setArticleType("2");
		articleForm.setArticlePrice("￥2000元");
		articleForm.setArticleMemberPrice("￥2000元");
		
		articleForm.setHotel_hotelP("有停车场");
		articleForm.setHotel_roomFool("5F");
		articleForm.setHotel_roomArea("20平方米");
		articleForm.setHotel_roomIsAddBed("可加床");
		articleForm.setHotel_AddBedPrice("50元");
		articleForm.setHotel_roomIsFoods("单早");
		articleForm.setHotel_roomIsPet("不可带宠物");
		articleForm.setHotel_roomIsSmoke("无烟房");
		
		articleForm.setArticleImageurl("url");
		
		goodsinfo.setArticleForm(articleForm);
	}
	
	/**
	 *  1. Json<->Obj  编码 解码
	 *  2.  Xstream<->xml<-->Obj  编码 解码
	 * */
	
		/**
		 * Json库
		 * 
		 * 机票JSON 转对象
		 * */
		public static Res21 airTicketDecodeJsonToObject(String instanceXML)
				throws UnknownHostException {
			Res21 instance = new Res21();
			// Only null and the empty string skip parsing and return the empty Res21.
			// Whitespace-only text reaches Jackson and ends as an empty Res21 either way.
			if (instanceXML != null && !instanceXML.equals("")) {
				ObjectMapper mapper = new ObjectMapper();
				try {
					instance = mapper.readValue(instanceXML, Res21.class);
					if (instance == null) {
						instance = new Res21();
						LogInfo log = new LogInfo();
					}
				} catch (Exception e) {
					LogInfo log = new LogInfo();
					e.printStackTrace();
					instance = new Res21();
				}
			}
			return instance;
		}

		/**
		 * Both values are appended as given, so a null argument appears in the XML as the text
		 * null.
		 */
		public static String formatGetAccount(String accountId,String accountKey){
			StringBuffer sb = new StringBuffer();
			sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
			.append("<Request>")
			.append("<accountId>")
			.append(accountId)
			.append("</accountId>")
			.append("<accountKey>")
			.append(accountKey)
			.append("</accountKey>")
			.append("</Request>");
			return sb.toString();
		}
		
		/**
		 * Parses without any renaming: the root <Response> maps to AccountInfoResponse, and the
		 * nested <Account> element fills its accountInfo field as AccountInfo. Failure returns an
		 * empty response.
		 */
		public static AccountInfoResponse parseGetAccount(String content) {
			AccountInfoResponse response = new AccountInfoResponse();
			XStream xs = new XStream();
			restrictTypes(xs);
			xs.alias("Response", AccountInfoResponse.class);
			xs.alias("Account", AccountInfo.class);
			xs.aliasField("Account", AccountInfoResponse.class, "accountInfo");
			try{
				response = (AccountInfoResponse) xs.fromXML(content);
				LogInfo log=new LogInfo();
			}catch(RuntimeException e){
				e.printStackTrace();
				LogInfo log=new LogInfo();
				response=new AccountInfoResponse();
			}
			return response;
		}
		
		/**
		 * 格式化推荐好友请求
		 * 
		 * @param friendTels
		 *            推荐的好友手机号
		 * @return XML
		 */
		public static String formatRecommendFriends(String friendTels){
			// friendTels goes into a single friendMobile element as given; a null argument is
			// appended as the text null.
			return new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
			.append("<IServerRequest>")
			.append("<friendMobile>")
			.append(friendTels)
			.append("</friendMobile>")
			.append("</IServerRequest>")
			.toString();
		}
		

		 /**
		  * 建议反馈
		  * @param title 建议题目
		  * @param content 建议内容
		  * @return XML
		  */
		public static String formatSuggestMessage(String title, String content) {
			// Escapes & before <, since the reverse order would turn the new &lt; into &amp;lt;.
			// Example: a<b&c becomes a&lt;b&amp;c. A null title or content throws
			// NullPointerException.
			StringBuilder sb = new StringBuilder();
			sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
			.append("<IServerRequest>")
			.append("<suggestTitle>")
			.append(title.replace("&", "&amp;").replace("<", "&lt;"))
			.append("</suggestTitle>")
			.append("<suggestContent>")
			.append(content.replace("&", "&amp;").replace("<", "&lt;")).append("</suggestContent>")
			.append("</IServerRequest>");
			return sb.toString();
		}

		/**
		 * 酒店查询请求转化成xml
		 */
		public static String  SearchCmInfoListRequestToXml(SearchCmInfoListRequest request){
			// The root IServerRequest comes from the alias rather than from text replacement, and
			// no XML declaration is added. If serialization throws, the empty string is returned.
			String xml ="";
			try{
				XStream xs= new XStream();
				xs.alias("IServerRequest", SearchCmInfoListRequest.class);
				xml=xs.toXML(request);
				xml=xml.replaceAll("__(?=[^<>]*>)", "_");
			}catch(Exception e){
				
			}
			return xml;
		}
		
		/**
		 * 酒店查询请求xml转化成对象
		 */
		public static SearchCmInfoListResponse xmlToSearchCmInfoListRequest(String xml){
			// Maps the IServerResponse root to SearchCmInfoListResponse, <McInfoList> to its
			// mcInfoList field, and each <McInfo> to McInfo. Any exception, including a rejected
			// type, is swallowed without a trace and yields an empty response.
			SearchCmInfoListResponse response = new SearchCmInfoListResponse();
			try{
				XStream xs = new XStream();
				restrictTypes(xs);
				xs.alias("IServerResponse", SearchCmInfoListResponse.class);
				xs.alias("McInfo", McInfo.class);
				xs.aliasField("McInfoList", SearchCmInfoListResponse.class, "mcInfoList");
				response = (SearchCmInfoListResponse) xs.fromXML(xml);
			}catch(Exception e){
				response = new SearchCmInfoListResponse();
			}
			return response;
		} 
		
		
		/**
		 * @desc 酒店查询渠道列表
		 * 
		 * 酒店类型查询xml转化成对象
		 */
		public static McClassLvInfoListResponse xmlToMcClassLvInfoListResponse(String xml){
			// Two-level list: <McClassLvInfoList> fills mcClassLvInfoList with McClassLvInfo
			// items, and inside each of those, <SubClassInfoList> fills subClassInfoList with
			// SubClassLvInfo items. Failure returns an empty response.
			McClassLvInfoListResponse response = new McClassLvInfoListResponse();
			try{
				XStream xs = new XStream();
				restrictTypes(xs);
				xs.alias("IServerResponse", McClassLvInfoListResponse.class);
				xs.alias("McClassLvInfo", McClassLvInfo.class);
				xs.alias("SubClassLvInfo", SubClassLvInfo.class);
				xs.aliasField("McClassLvInfoList", McClassLvInfoListResponse.class, "mcClassLvInfoList");
				xs.aliasField("SubClassInfoList", McClassLvInfo.class, "subClassInfoList");
				response = (McClassLvInfoListResponse) xs.fromXML(xml);
			}catch(Exception e){
				response = new McClassLvInfoListResponse();
			}
			return response;
		} 
		
		/**
		 * @desc 酒店查询渠道请求xml转化
		 */
		public static String  SearchMcClassLvListRequestToXml(McClassLvListRequest request){
			// Same as SearchCmInfoListRequestToXml for McClassLvListRequest: root set by alias,
			// underscores collapsed, no declaration, empty string on failure.
			String xml ="";
			try{
				XStream xs= new XStream();
				xs.alias("IServerRequest", McClassLvListRequest.class);
				xml=xs.toXML(request);
				xml=xml.replaceAll("__(?=[^<>]*>)", "_");
			}catch(Exception e){
				
			}
			return xml;
		}
		
		/**
		 * @desc 酒店查询渠道xml转化成对象
		 */
		public static McClassLvListResponse xmlToMcClassLvListResponse(String xml){
			// <AreaList> fills the areaList field with AreaInfo items; any error gives an empty
			// McClassLvListResponse.
			McClassLvListResponse response = new McClassLvListResponse();
			try{
				XStream xs = new XStream();
				restrictTypes(xs);
				xs.alias("IServerResponse", McClassLvListResponse.class);
				xs.alias("AreaInfo", AreaInfo.class);
				xs.aliasField("AreaList", McClassLvListResponse.class, "areaList");
				response = (McClassLvListResponse) xs.fromXML(xml);
			}catch(Exception e){
				response = new McClassLvListResponse();
			}
			return response;
		} 
		
}
