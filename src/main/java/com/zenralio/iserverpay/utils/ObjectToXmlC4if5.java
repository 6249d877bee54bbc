/*
 * Converts request and response form objects to XML text and parses XML text back into those
 * objects, using XStream. Each encoder or decoder builds its own XStream and registers aliases so
 * that root and nested elements carry short names such as IServerRequest, IServerResponse, Request
 * or Response instead of class names. Encoders add an XML declaration (most of them) and collapse
 * "__" inside tags, then return null if anything throws. Decoders first call restrictTypes to
 * limit which classes the XML may create, then return either null or a new empty object on
 * failure, depending on the method. Many reply decoders delegate to xmlToCollectionShop because
 * they share the IServerResponse shape, and no mutable state is shared between calls.
 */
package com.zenralio.iserverpay.utils;

import com.zenralio.iserverpay.form.AlterAccount;
import com.zenralio.iserverpay.form.BarCodeInfo;
import com.zenralio.iserverpay.form.BarCodeRequest;
import com.zenralio.iserverpay.form.BarCodeResponse;
import com.zenralio.iserverpay.form.DeleteRegistrantRequset;
import com.zenralio.iserverpay.form.RegistrantRequest;
import com.zenralio.iserverpay.form.RegistrantResponse;
import com.zenralio.iserverpay.form.SearchRegistrantRequest;
import com.zenralio.iserverpay.form.SearchRegistrantResponse;
import com.zenralio.iserverpay.form.SearchRegistrantResponseItem;
import com.zenralio.iserverpay.form.UpompForm;
import com.zenralio.iserverpay.form.c4if5.ApplyNewCardForm;
import com.zenralio.iserverpay.form.c4if5.BasePageForm;
import com.zenralio.iserverpay.form.c4if5.CardBalanceForm;
import com.zenralio.iserverpay.form.c4if5.CardParValueInfo;
import com.zenralio.iserverpay.form.c4if5.CardPriceRequest;
import com.zenralio.iserverpay.form.c4if5.CardPriceResponse;
import com.zenralio.iserverpay.form.c4if5.CardTUR;
import com.zenralio.iserverpay.form.c4if5.CardTurRequest;
import com.zenralio.iserverpay.form.c4if5.CardTypeInfo;
import com.zenralio.iserverpay.form.c4if5.CardTypeRequest;
import com.zenralio.iserverpay.form.c4if5.CardTypeResponse;
import com.zenralio.iserverpay.form.c4if5.CmInfo;
import com.zenralio.iserverpay.form.c4if5.CmInfoRequest;
import com.zenralio.iserverpay.form.c4if5.CmInfoResponse;
import com.zenralio.iserverpay.form.c4if5.CmRequest;
import com.zenralio.iserverpay.form.c4if5.CmResponse;
import com.zenralio.iserverpay.form.c4if5.Cm_CmInfo;
import com.zenralio.iserverpay.form.c4if5.CollectInfo;
import com.zenralio.iserverpay.form.c4if5.CollectInfoListFormRequest;
import com.zenralio.iserverpay.form.c4if5.CollectInfoListFormResponse;
import com.zenralio.iserverpay.form.c4if5.CollectionShop_Request;
import com.zenralio.iserverpay.form.c4if5.ExtInfo;
import com.zenralio.iserverpay.form.c4if5.ISCMImageInfo;
import com.zenralio.iserverpay.form.c4if5.IServerRequest_CollectionShop;
import com.zenralio.iserverpay.form.c4if5.IServerResponse;
import com.zenralio.iserverpay.form.c4if5.IntegralExchange;
import com.zenralio.iserverpay.form.c4if5.McDetailRequest;
import com.zenralio.iserverpay.form.c4if5.McDetailResponse;
import com.zenralio.iserverpay.form.c4if5.McImageInfo;
import com.zenralio.iserverpay.form.c4if5.McInfo;
import com.zenralio.iserverpay.form.c4if5.OrderDesc;
import com.zenralio.iserverpay.form.c4if5.OrderInfoRequest;
import com.zenralio.iserverpay.form.c4if5.OrderInfoResponse;
import com.zenralio.iserverpay.form.c4if5.QrCodeResponse;
import com.zenralio.iserverpay.form.c4if5.StorageInfo;
import com.zenralio.iserverpay.form.c4if5.StorageRequest;
import com.zenralio.iserverpay.form.c4if5.StorageResponse;
import com.zenralio.iserverpay.form.c4if5.UpdateOrderToUserId;
import com.zenralio.iserverpay.form.c4if5.UserQrCodeRequest;
import com.zenralio.iserverpay.form.c4if5.creditsExchangeRequest;
import com.zenralio.iserverpay.form.payform.AMOSPayRequest;
import com.zenralio.iserverpay.form.payform.BankPayRequest;
import com.zenralio.iserverpay.form.payform.BankPayResponse;
import com.zenralio.iserverpay.form.payform.JiFenExchange;
import com.zenralio.iserverpay.form.payform.OrderInfo;
import com.zenralio.iserverpay.form.payform.PayResult;
import com.zenralio.iserverpay.form.payform.PayYanZhengRequest;
import com.zenralio.iserverpay.form.payform.PayYanZhengResponse;
import com.zenralio.iserverpay.form.payform.Response;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.ArrayTypePermission;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

public class ObjectToXmlC4if5 {
	/**
	 * Declaration that instance encoders put in front of XStream output, because XStream writes
	 * only the elements, starting at the root. The static encoders cannot read this instance field
	 * and keep a local string with the same text. formatAlterAccount uses a GBK variant instead.
	 */
	private final String xnlhead = "<?xml version='1.0' encoding='utf-8'?>";

	/**
	 * Nothing is set up here. Each method builds its own XStream, so one instance can serve any
	 * sequence of calls in any order.
	 */
	public ObjectToXmlC4if5() {

	}

	/*******************************************/

	// 1.收藏商家

	/**
	 * 将收藏商家请求对象转换成XML
	 * 
	 * @param IServerRequest_CollectionShop
	 * @return String：转换成功返回XML，转换失败返回null
	 */
	public String collectionShopToXML(
			IServerRequest_CollectionShop collectionShop) {
		String s = null;
		try {
			// A fresh XStream per call keeps this alias local to this method, because other
			// methods bind the same root name "IServerRequest" to different classes.
			XStream xstream = new XStream();
			// Without this alias the root element would be the fully qualified class name. With
			// it, the root is written as <IServerRequest>.
			xstream.alias("IServerRequest",
					IServerRequest_CollectionShop.class);

			s = xstream.toXML(collectionShop);
			// XStream writes each "_" in a field name as "__", and collapsing them restores the
			// plain names. For example, a field shop_id comes out as <shop__id> and is sent as
			// <shop_id>. Only text inside tags is replaced, so an element value containing "__"
			// stays as it is. It is a single pass, so "____" in a name becomes "__".
			s = (xnlhead + s).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception ex) {
			// Any exception from XStream or from the replacement lands here, and the caller
			// receives null instead of partial XML.
			s = null;
		}
		return s;
	}

	/**
	 * 将收藏商家请求对象转换成XML
	 * 
	 * @param CollectionShop_Request
	 * @return String：转换成功返回XML，转换失败返回null
	 */
	public String CollectionShop_RequestToXML(CollectionShop_Request request) {
		String s = null;
		try {
			XStream xstream = new XStream();
			// Uses the same root name as collectionShopToXML but a different form class, so both
			// methods produce documents rooted at <IServerRequest>.
			xstream.alias("IServerRequest", CollectionShop_Request.class);

			s = xstream.toXML(request);
			s = (xnlhead + s).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception ex) {
			s = null;
		}
		return s;
	}

	/**
	 * 将收藏商家请求XML转换成对象
	 * 
	 * @param String
	 * @return IServerRequest_CollectionShop:null时为失败，有对象时为成功
	 */
	public IServerRequest_CollectionShop c4if5_getXmlTocollectionShop(
			String xml) {
		// This new object is replaced by the parsed one on success and by null on failure, so it
		// is never returned as is.
		IServerRequest_CollectionShop IServerRequest_C = new IServerRequest_CollectionShop();
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerRequest",
					IServerRequest_CollectionShop.class);
			// Must run before fromXML. Any class outside the allowed set makes fromXML throw,
			// which this method turns into null.
			restrictTypes(xstream);
			IServerRequest_C = (IServerRequest_CollectionShop) xstream
					.fromXML(xml);
		} catch (Exception ex) {
			// Callers of this request decoder must check for null. The reply decoders further down
			// return an empty object instead.
			IServerRequest_C = null;
		}
		return IServerRequest_C;
	}

	/**
	 * 将共用返回对象转换成XML
	 * 
	 * @param IServerResponse
	 * @return 转换成功返回对象的xml值，转换失败返回null
	 */
	public String c4if5_setCollectionShopToXML(IServerResponse IServerResponse) {
		String s = null;
		try {
			XStream xstream = new XStream();
			// Replies are written under the root <IServerResponse>. c4if5_setApplyNewCardToXml,
			// c4if5_setCardBalanceToXml and c4if5_setCardTURToXml reuse this method for the same
			// reply type.
			xstream.alias("IServerResponse", IServerResponse.class);

			s = xstream.toXML(IServerResponse);
			s = (xnlhead + s).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception ex) {
			s = null;
		}
		return s;
	}

	/**
	 * 将XML转换成共用返回对象
	 * 
	 * @param XML
	 * @return 转换失败返回新建的IServerResponse对象，转换成功返回XML的对象
	 */
	public IServerResponse xmlToCollectionShop(String xml) {
		// Shared decoder for replies that map onto IServerResponse. xmlToIntegral,
		// xmlToApplyNewCardForm, xmlToCardBalance, xmlToCardTUR, xmlToBankBinder,
		// getXmlToCreditsExchangeRequest, XmlToCardTurRequest and parseAlterAccount all return its
		// result.
		IServerResponse IServerResponse = new IServerResponse();
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerResponse", IServerResponse.class);

			restrictTypes(xstream);
			IServerResponse = (IServerResponse) xstream.fromXML(xml);
			LogInfo log = new LogInfo();
		} catch (Exception ex) {
			// On failure a new IServerResponse is returned rather than null, so callers get an
			// object whose fields hold only what its constructor sets.
			IServerResponse = new IServerResponse();
			LogInfo log = new LogInfo();
		}
		return IServerResponse;
	}

	/*******************************************/

	// 2.收藏商家列表

	/**
	 * 将收藏商家列表请求对象转换成XML
	 * 
	 * @param CollectInfoListFormRequest
	 * @return IServerRequestString:null时转换失败，有值时转换成功
	 */
	public String collectionShopListToXML(CollectInfoListFormRequest request) {
		String s = null;
		try {
			XStream xstream = new XStream();
			// The list request is written under the same root as the other requests. The matching
			// decoder below reads it back as BasePageForm.
			xstream.alias("IServerRequest", CollectInfoListFormRequest.class);

			s = xstream.toXML(request);
			s = (xnlhead + s).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception ex) {
			s = null;
		}
		return s;
	}

	/**
	 * 将收藏商家列表请求XML转换成对象
	 * 
	 * @param String
	 * @return BasePageForm:null时转换失败，有值时转换成功。
	 */
	public BasePageForm c4if5_getXmlTocollectionShopList(String xml) {
		BasePageForm basePageForm = new BasePageForm();
		try {
			XStream xstream = new XStream();
			// The document is read as BasePageForm, so its elements must match fields of
			// BasePageForm. By default XStream throws on an element with no matching field, and
			// this method then returns null.
			xstream.alias("IServerRequest", BasePageForm.class);
			restrictTypes(xstream);
			basePageForm = (BasePageForm) xstream.fromXML(xml);
		} catch (Exception ex) {
			basePageForm = null;
		}
		return basePageForm;
	}

	/**
	 * 将收藏商家列表返回对象转换成XML
	 * 
	 * @param CollectInfoListFormResponse
	 * @return 转换成功返回对象的xml值，转换失败返回null
	 */
	public String c4if5_setCollectionShopListToXML(
			CollectInfoListFormResponse response) {
		String s = null;
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerResponse", CollectInfoListFormResponse.class);
			// Each list entry is written as <CollectInfo> instead of its class name.
			// xmlToCollectionShopList registers the same alias so those entries can be read back.
			xstream.alias("CollectInfo", CollectInfo.class);

			s = xstream.toXML(response);
			s = (xnlhead + s).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception ex) {
			s = null;
		}
		return s;
	}

	/**
	 * 将收藏商家返回XML转换成共用返回对象
	 * 
	 * @param XML
	 * @return CollectInfoListFormResponse
	 */
	public CollectInfoListFormResponse xmlToCollectionShopList(String xml) {
		CollectInfoListFormResponse response = new CollectInfoListFormResponse();
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerResponse", CollectInfoListFormResponse.class);
			// Must match the encoder's alias. Otherwise the <CollectInfo> entries could not be
			// resolved to a class, and parsing would fall through to the empty result.
			xstream.alias("CollectInfo", CollectInfo.class);

			restrictTypes(xstream);
			response = (CollectInfoListFormResponse) xstream.fromXML(xml);
			LogInfo log = new LogInfo();
		} catch (Exception ex) {
			LogInfo log = new LogInfo();
			// A failed parse yields an empty list reply rather than null.
			response = new CollectInfoListFormResponse();
		}
		return response;
	}

	/*******************************************/

	/**
	 * 3.积分兑换的请求对象转换成XML
	 * 
	 * @param IntegralExchange
	 * @return String。null时转换失败，有值时转换成功。
	 */
	public String IntegralExchangeToXML(IntegralExchange obj) {
		String s = null;
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerRequest", IntegralExchange.class);
			s = xstream.toXML(obj);
			s = (xnlhead + s).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception ex) {
			s = null;
		}
		return s;
	}

	/**
	 * 将积分兑换返回的XML转换成对象
	 * 
	 * @param String
	 * @return IServerResponse
	 */
	public IServerResponse xmlToIntegral(String xml) {
		// Integral exchange replies have the IServerResponse shape, so parsing is delegated. A bad
		// document yields an empty IServerResponse.
		return xmlToCollectionShop(xml);
	}

	/**
	 * 4.申请新卡的请求对象转换成XML
	 * 
	 * @param ApplyNewCardForm
	 * @return String。null时转换失败，有值时转换成功。
	 */
	public String applyNewCardToXml(ApplyNewCardForm obj) {
		String s = null;
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerRequest", ApplyNewCardForm.class);
			s = xstream.toXML(obj);
			s = (xnlhead + s).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception ex) {
			LogInfo log = new LogInfo();
			s = null;
		}
		return s;
	}

	/**
	 * 将申请新卡的请求XML转换成对象
	 * 
	 * @param String
	 * @return ApplyNewCardForm。null时转换失败，有对象时转换成功。
	 */
	public ApplyNewCardForm c4if5_getXmlToApplyNewCardForm(String xml) {
		// Follows the request-decoder pattern: the parsed form on success, null on any failure.
		ApplyNewCardForm obj = new ApplyNewCardForm();
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerRequest", ApplyNewCardForm.class);
			restrictTypes(xstream);
			obj = (ApplyNewCardForm) xstream.fromXML(xml);
		} catch (Exception ex) {
			obj = null;
		}
		return obj;
	}

	/**
	 * 将申请新卡的返回对象转换成XML
	 * 
	 * @param IServerResponse
	 * @return 转换成功返回对象的xml值，转换失败返回null
	 */
	public String c4if5_setApplyNewCardToXml(IServerResponse request) {
		// The new-card reply is the shared IServerResponse, so the shared encoder is reused.
		return c4if5_setCollectionShopToXML(request);
	}

	/**
	 * 将申请新卡的返回XML转换成对象
	 * 
	 * @param XML
	 * @return IServerResponse
	 */
	public IServerResponse xmlToApplyNewCardForm(String xml) {
		// Delegates, so a bad document gives an empty IServerResponse rather than null.
		return xmlToCollectionShop(xml);
	}

	/*******************************************/

	// 4.查询卡余额

	/**
	 * 将卡余额请求对象转换成XML
	 * 
	 * @param CardBalanceForm
	 * @return String。null时转换失败，有值时转换成功。
	 */
	public String cardBalanceToXml(CardBalanceForm obj) {
		String s = null;
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerRequest", CardBalanceForm.class);
			s = xstream.toXML(obj);
			s = (xnlhead + s).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception ex) {
			s = null;
		}
		return s;
	}

	/**
	 * 将卡余额查询返回的XML转换成共用返回对象
	 * 
	 * @param XML
	 * @return IServerResponse
	 */
	public IServerResponse xmlToCardBalance(String xml) {
		// Delegates to the shared reply decoder, with the same empty-object fallback.
		return xmlToCollectionShop(xml);
	}

	/**
	 * 将卡余额查询请求XML转换成对象
	 * 
	 * @param XML
	 * @return CardBalanceForm 。null时转换失败，有对象时转换成功。
	 */
	public CardBalanceForm c4if5_getXmlToCardBalance(String xml) {
		// Returns null when parsing fails, including when restrictTypes rejects a class named in
		// the XML.
		CardBalanceForm obj = new CardBalanceForm();
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerRequest", CardBalanceForm.class);
			restrictTypes(xstream);
			obj = (CardBalanceForm) xstream.fromXML(xml);
		} catch (Exception ex) {
			obj = null;
		}
		return obj;
	}

	/**
	 * 将卡余额查询返回对象转换成XML
	 * 
	 * @param IServerResponse
	 * @return 转换成功返回对象的xml值，转换失败返回null
	 */
	public String c4if5_setCardBalanceToXml(IServerResponse request) {
		// Reuses the shared reply encoder under the <IServerResponse> root.
		return c4if5_setCollectionShopToXML(request);
	}

	/*******************************************/

	// 4.查询卡交易明细

	/**
	 * 将卡交易明细请求对象转换成XML
	 * 
	 * @param CardTUR
	 * @return String。null时转换失败，有值时转换成功。
	 */
	public String CardTURToXml(CardTUR obj) {
		String s = null;
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerRequest", CardTUR.class);
			s = xstream.toXML(obj);
			s = (xnlhead + s).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception ex) {
			s = null;
		}
		return s;
	}

	/**
	 * 将卡交易明细请求XML转换成对象
	 * 
	 * @param String
	 * @return CardTUR。null时转换失败，有对象时转换成功。
	 */
	public CardTUR c4if5_getXmlToCardTUR(String Xml) {
		// Returns the parsed CardTUR, or null if XStream throws.
		CardTUR obj = new CardTUR();
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerRequest", CardTUR.class);
			restrictTypes(xstream);
			obj = (CardTUR) xstream.fromXML(Xml);
		} catch (Exception ex) {
			obj = null;
		}
		return obj;
	}

	/**
	 * 将卡交易明细返回对象转换成XML
	 * 
	 * @param IServerResponse
	 * @return String
	 */
	public String c4if5_setCardTURToXml(IServerResponse request) {
		return c4if5_setCollectionShopToXML(request);
	}

	/**
	 * 将卡交易明细请求返回XML转换成共同返回对象
	 * 
	 * @param String
	 * @return IServerResponse
	 */
	public IServerResponse xmlToCardTUR(String xml) {
		return xmlToCollectionShop(xml);
	}

	/*******************************************/

	// 5.查询订单详情
	/**
	 * 将订单详情请求xml转换成查询订单的请求对象
	 * 
	 * @param String
	 * @return OrderInfoRequest。null时转换失败，有对象时转换成功。
	 */
	public OrderInfoRequest c4if5_getQueryOrderDesc(String xml) {
		// Starts as null, unlike the other request decoders, but the outcome matches them: null
		// when parsing fails.
		OrderInfoRequest obj = null;
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerRequest", OrderInfoRequest.class);
			restrictTypes(xstream);
			obj = (OrderInfoRequest) xstream.fromXML(xml);
		} catch (Exception ex) {
			obj = null;
		}
		return obj;
	}

	/**
	 * 将查询订单信息返回对象转换成XML
	 * 
	 * @param OrderInfoResponse
	 * @return 转换成功返回OrderDescResponseString，转换失败返回null
	 */
	public String c4if5_setQueryOrderDesc(OrderInfoResponse response) {
		String s = null;
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerResponse", OrderInfoResponse.class);
			// Order detail entries are written as <OrderDesc>. XmlToGetQueryOrderDesc binds the
			// same name so the reply round-trips.
			xstream.alias("OrderDesc", OrderDesc.class);

			s = xstream.toXML(response);
			s = (xnlhead + s).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception ex) {
			s = null;
		}
		return s;
	}

	/**
	 * 将查询订单详情的请求对象转换成XML
	 * 
	 * @param OrderInfoRequest
	 * @return OrderDescRequestString。null时情求转换失败，有值时请求转换成功。
	 */
	public String queryOrderDescToXml(OrderInfoRequest obj) {
		String s = null;
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerRequest", OrderInfoRequest.class);
			s = xstream.toXML(obj);
			s = (xnlhead + s).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception ex) {
			s = null;
		}
		return s;
	}

	/**
	 * 将查询订单详情的返回XML转换成对象
	 * 
	 * @param String
	 * @return OrderInfoResponse。null时转换失败，有对象时转换成功。
	 */
	public OrderInfoResponse XmlToGetQueryOrderDesc(String xml) {
		// Unlike most reply decoders here, this one returns null on failure instead of an empty
		// reply.
		OrderInfoResponse obj;
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerResponse", OrderInfoResponse.class);
			xstream.alias("OrderDesc", OrderDesc.class);
			restrictTypes(xstream);
			obj = (OrderInfoResponse) xstream.fromXML(xml);
			LogInfo log = new LogInfo();
		} catch (Exception ex) {
			LogInfo log = new LogInfo();
			obj = null;
		}
		return obj;
	}

	/*******************************************/
	// 6.查询商家详细信息————请求

	/**
	 * 将查询商家详细信息的请求对象转换成XML
	 * 
	 * @param McDetailRequest
	 * @return McDetailRequestString。null时请求转换失败，有值时成功。
	 */
	public String McDetailRequestToXml(McDetailRequest request) {
		String xml;
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerRequest", McDetailRequest.class);
			xml = xstream.toXML(request);
			xml = (xnlhead + xml).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception ex) {
			xml = null;
		}
		return xml;
	}

	/**
	 * 将查询商家信息的返回XML转换成对象
	 * 
	 * @param String
	 * @return McDetailResponse
	 */
	public McDetailResponse xmlToMcDetailRequest(String xml) {
		McDetailResponse respone;
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerResponse", McDetailResponse.class);
			xstream.alias("McInfo", McInfo.class);
			// Both nested types get aliases that match c4if5_setMcDetailRequestToXml, so XML
			// written there reads back here.
			xstream.alias("McImageInfo", McImageInfo.class);
			restrictTypes(xstream);
			respone = (McDetailResponse) xstream.fromXML(xml);
			LogInfo log = new LogInfo();
		} catch (Exception ex) {
			LogInfo log = new LogInfo();
			// A failed parse yields an empty McDetailResponse.
			respone = new McDetailResponse();
		}
		return respone;
	}

	/**
	 * 将查询商家详细信息请求XML转换成对象
	 * 
	 * @param String
	 * @return McDetailRequest。转换失败时返回新建的McDetailRequest。
	 */
	public McDetailRequest c4if5_getMcDetailRequestToXml(String xml) {
		McDetailRequest respone;
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerRequest", McDetailRequest.class);
			restrictTypes(xstream);
			respone = (McDetailRequest) xstream.fromXML(xml);
		} catch (Exception ex) {
			// This request decoder falls back to a new empty McDetailRequest instead of null, as
			// do the card type and card price request decoders below.
			respone = new McDetailRequest();
		}
		return respone;
	}

	/**
	 * 将商家详细信息返回对象转换成XML
	 * 
	 * @param McDetailResponse
	 * @return McDetailResponseString。null时请求转换失败，有值时成功。
	 */
	public String c4if5_setMcDetailRequestToXml(McDetailResponse request) {
		String xml;
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerResponse", McDetailResponse.class);
			xstream.alias("McInfo", McInfo.class);
			xstream.alias("McImageInfo", McImageInfo.class);

			xml = xstream.toXML(request);
			xml = (xnlhead + xml).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception ex) {
			xml = null;
		}
		return xml;
	}

	/*******************************************/
	// 7.查询卡片分类

	/**
	 * 将查询卡片分类的请求对象转换成XML
	 * 
	 * @param CardTypeRequest
	 * @return CardTypeRequestString。null时请求转换失败，有值时成功。
	 */
	public String CardTypeRequestToXml(CardTypeRequest request) {
		String xml;
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerRequest", CardTypeRequest.class);
			xml = xstream.toXML(request);
			xml = (xnlhead + xml).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception ex) {
			xml = null;
		}
		return xml;
	}

	/**
	 * 将查询卡片分类的返回XML转换成对象
	 * 
	 * @param String
	 * @return CardTypeResponse
	 */
	public CardTypeResponse xmlToCardTypeResponse(String xml) {
		CardTypeResponse response = new CardTypeResponse();
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerResponse", CardTypeResponse.class);
			// <CardTypeInfo> entries resolve to CardTypeInfo, matching
			// c4if5_setCardTypeResponseToXml.
			xstream.alias("CardTypeInfo", CardTypeInfo.class);
			restrictTypes(xstream);
			response = (CardTypeResponse) xstream.fromXML(xml);
			LogInfo log = new LogInfo();
		} catch (Exception ex) {
			LogInfo log = new LogInfo();
			response = new CardTypeResponse();
		}
		return response;
	}

	/**
	 * 将查询卡片分类请求XML转换成对象
	 * 
	 * @param String
	 * @return CardTypeRequest
	 */
	public CardTypeRequest c4if5_getXmlToCardTypeRequest(String xml) {
		CardTypeRequest request = new CardTypeRequest();
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerRequest", CardTypeRequest.class);
			restrictTypes(xstream);
			request = (CardTypeRequest) xstream.fromXML(xml);
		} catch (Exception ex) {
			// On failure an empty CardTypeRequest is returned.
			request = new CardTypeRequest();
		}
		return request;
	}

	/**
	 * 将查询商家卡片分类信息返回对象转换成XML
	 * 
	 * @param CardTypeResponse
	 * @return CardTypeResponseString。null时转换失败，有值时成功。
	 */
	public String c4if5_setCardTypeResponseToXml(CardTypeResponse response) {
		String xml;
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerResponse", CardTypeResponse.class);
			xstream.alias("CardTypeInfo", CardTypeInfo.class);
			xml = xstream.toXML(response);
			xml = (xnlhead + xml).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception ex) {
			xml = null;
		}
		return xml;
	}

	/*******************************************/

	// 8.查询卡片面值

	/**
	 * 将查询卡片面值的请求对象转换成XML
	 * 
	 * @param CardPriceRequest
	 * @return CardPriceRequestString。null时请求转换失败，有值时成功。
	 */
	public String CardPriceRequestToXml(CardPriceRequest request) {
		String xml;
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerRequest", CardPriceRequest.class);
			xml = xstream.toXML(request);
			xml = (xnlhead + xml).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception ex) {
			xml = null;
		}
		return xml;
	}

	/**
	 * 将查询卡片面值的返回XML转换成对象
	 * 
	 * @param String
	 * @return CardPriceResponse
	 */
	public CardPriceResponse xmlToCardPriceResponse(String xml) {
		CardPriceResponse response = new CardPriceResponse();
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerResponse", CardPriceResponse.class);
			// <CardParValueInfo> entries resolve to CardParValueInfo, matching
			// c4if5_setCardPriceResponseToXml.
			xstream.alias("CardParValueInfo", CardParValueInfo.class);
			restrictTypes(xstream);
			response = (CardPriceResponse) xstream.fromXML(xml);
			LogInfo log = new LogInfo();
		} catch (Exception ex) {
			LogInfo log = new LogInfo();
			response = new CardPriceResponse();
		}
		return response;
	}

	/**
	 * 将查询卡片面值请求XML转换成对象
	 * 
	 * @param String
	 * @return CardPriceRequest
	 */
	public CardPriceRequest c4if5_getXmlToCardPriceRequest(String xml) {
		CardPriceRequest request = new CardPriceRequest();
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerRequest", CardPriceRequest.class);
			restrictTypes(xstream);
			request = (CardPriceRequest) xstream.fromXML(xml);
		} catch (Exception ex) {
			// On failure an empty CardPriceRequest is returned.
			request = new CardPriceRequest();
		}
		return request;
	}

	/**
	 * 将查询商家卡片面值信息返回对象转换成XML
	 * 
	 * @param CardPriceResponse
	 * @return CardPriceResponseString。null时转换失败，有值时成功。
	 */
	public String c4if5_setCardPriceResponseToXml(CardPriceResponse response) {
		String xml;
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerResponse", CardPriceResponse.class);
			xstream.alias("CardParValueInfo", CardParValueInfo.class);
			xml = xstream.toXML(response);
			xml = (xnlhead + xml).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception ex) {
			xml = null;
		}
		return xml;
	}

	/*******************************************/
	// 9.银行卡绑定————返回

	/**
	 * 将银行卡绑定返回XML转换成共用返回对象
	 * 
	 * @param String
	 * @return IServerResponse
	 */
	public IServerResponse xmlToBankBinder(String xml) {
		// Bank-binding replies use the shared reply shape.
		return xmlToCollectionShop(xml);
	}
	
	//16.购买积分兑换券
	public String cmRequestToXml(CmRequest request) {
		// The empty catch below leaves xo as it was. It stays null if toXML throws, because then
		// nothing has been assigned yet.
		String xo = null;
		try{
			XStream xstream = new XStream();
			xstream.alias("IServerRequest", CmRequest.class);
			
			xo = xstream.toXML(request);
			xo = (xnlhead + xo).replaceAll("__(?=[^<>]*>)", "_");
		}catch (Exception e) {
		}
		return xo;
	}
	
	public CmResponse getXmlToCmResponse(String xml) {
		CmResponse response = new CmResponse();
		try{
			XStream xstream = new XStream();
			xstream.alias("IServerResponse", CmResponse.class);
			// <CmInfo> entries resolve to CmInfo here, while XmlToCmInfoRequest binds the same
			// element name to Cm_CmInfo. Each decoder has its own XStream, so the two bindings do
			// not meet.
			xstream.alias("CmInfo", CmInfo.class);
			restrictTypes(xstream);
			response = (CmResponse) xstream.fromXML(xml);
			LogInfo log = new LogInfo();
		}catch (Exception e) {
			LogInfo log = new LogInfo();
			// Falls back to an empty CmResponse.
			response = new CmResponse();
		}
		return response;
	}
	
	
	//17.积分兑换券
	public String cmStorageRequestToXml(StorageRequest request) {
		String xo = null;
		try{
			XStream xstream = new XStream();
			xstream.alias("IServerRequest", StorageRequest.class);
			
			// Only the underscore fix-up is applied here, with no declaration in front, so the
			// output begins at <IServerRequest>. The same holds for the other one-line encoders
			// below that use the variable xo.
			xo = xstream.toXML(request).replaceAll("__(?=[^<>]*>)", "_");
		}catch (Exception e) {
		}
		return xo;
	}
	
	
	public StorageResponse getXmlToStorageResponse(String xml) {
		StorageResponse response = new StorageResponse();
		try{
			XStream xstream = new XStream();
			xstream.alias("IServerResponse", StorageResponse.class);
			xstream.alias("StorageInfo", StorageInfo.class);
			restrictTypes(xstream);
			// On failure an empty StorageResponse is returned instead.
			response = (StorageResponse) xstream.fromXML(xml);
			LogInfo log = new LogInfo();
		}catch (Exception e) {
			LogInfo log = new LogInfo();
			response = new StorageResponse();
		}
		return response;
	}
	//13.积分兑换
	public String creditsExchangeRequestToXml(creditsExchangeRequest request) {
		String xo = null;
		try{
			XStream xstream = new XStream();
			xstream.alias("IServerRequest", creditsExchangeRequest.class);
			
			xo = xstream.toXML(request).replaceAll("__(?=[^<>]*>)", "_");
		}catch (Exception e) {
		}
		return xo;
	}
	public IServerResponse getXmlToCreditsExchangeRequest(String xml) {
		return xmlToCollectionShop(xml);
	}
	
	
	//七》18.批量查询CM信息
	public String CmInfoRequestToXml(CmInfoRequest request){
		String xo = null;
		try{
			XStream xstream = new XStream();
			xstream.alias("IServerRequest", CmInfoRequest.class);
			
			xo = xstream.toXML(request).replaceAll("__(?=[^<>]*>)", "_");
		}catch (Exception e) {
		}
		return xo;
	}
	
	public CmInfoResponse XmlToCmInfoRequest(String xml){
		CmInfoResponse response = new CmInfoResponse();
		try{
			XStream xstream = new XStream();
			xstream.alias("IServerResponse", CmInfoResponse.class);
			// The reply's <CmInfo> entries, together with their <ExtInfo> and <ISCMImageInfo>
			// children, need these aliases to resolve to classes.
			xstream.alias("CmInfo", Cm_CmInfo.class);
			xstream.alias("ExtInfo", ExtInfo.class);
			xstream.alias("ISCMImageInfo", ISCMImageInfo.class);
			
			restrictTypes(xstream);
			response = (CmInfoResponse) xstream.fromXML(xml);
			LogInfo log = new LogInfo();
		}catch (Exception e) {
			LogInfo log = new LogInfo();
			response = new CmInfoResponse();
		}
		return response;
	}
	
	//19.查询卡交易明细
	public String CardTurRequestToXml(CardTurRequest request){
		String xo = null;
		try{
			XStream xstream = new XStream();
			xstream.alias("IServerRequest", CardTurRequest.class);
			
			xo = xstream.toXML(request).replaceAll("__(?=[^<>]*>)", "_");
		}catch (Exception e) {
		}
		return xo;
	}
	public IServerResponse XmlToCardTurRequest(String xml){
		return xmlToCollectionShop(xml);
	}
	
	/**
	 * 构造更改银行账号请求信息文件（GBK编码头）
	 * @param alterAccount
	 * @return 转换成功返回XML，转换失败返回null
	 */
	public String  formatAlterAccount(AlterAccount alterAccount){
		String s = null; 
		try {
			XStream xstream = new XStream();
			xstream.alias("IServerRequest", AlterAccount.class);
			s = xstream.toXML(alterAccount);
			// The declaration names GBK, but the method returns a Java string. Whoever turns it
			// into bytes must use GBK for the declaration to match the content.
			s = ("<?xml version='1.0' encoding='GBK'?>" + s).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception ex) {
			s = null;
		}
		return s;
	}
	/**
	 * 解析变更银行账号地址返回信息
	 * @param xml
	 * @return IServerResponse
	 */
	public IServerResponse parseAlterAccount(String xml){
			// Account change replies use the shared reply shape, with its empty-object fallback.
			return xmlToCollectionShop(xml);
	}
	
	
	
	/**
	 * NRQ11向XML转换
	 * 
	 * @param NRQ11
	 * @return xml
	 */
	public  static String NRQ11ToXML(PayYanZhengRequest payYanZhengRequest) {
		// Static methods cannot reach the instance field xnlhead, so the same declaration text is
		// repeated locally.
		String xnlhead = "<?xml version='1.0' encoding='utf-8'?>"; 
		String s=null;
		try {
			XStream xstream = new XStream();
			// Payment messages use <Request>/<Response> roots instead of the
			// IServerRequest/IServerResponse names used above.
			xstream.alias("Request", PayYanZhengRequest.class);
			s = xstream.toXML(payYanZhengRequest);
			s = (xnlhead + s).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception ex) {
			 s = null;
		}
		return s;
	}

	/**
	 * NRQ11向Object转换
	 * 
	 * @param xml
	 * @return Object
	 */

	public  static PayYanZhengResponse XMLToNRQ11(String XMLRequest) {
		PayYanZhengResponse response =new PayYanZhengResponse();
		try {
			XStream xstream = new XStream();
			xstream.alias("Response", PayYanZhengResponse.class); 
			xstream.alias("OrderInfo", OrderInfo.class);
			// Binds the element <OrderInfo> to the field orderInfo declared in class OrderInfo.
			// The line above names the class itself.
			xstream.aliasField("OrderInfo", OrderInfo.class, "orderInfo");
			restrictTypes(xstream);
			response = (PayYanZhengResponse) xstream.fromXML(XMLRequest);	
			LogInfo log =new LogInfo();
		} catch (Exception e) {
			LogInfo log =new LogInfo();
			// A failed parse yields an empty PayYanZhengResponse.
			response = new PayYanZhengResponse();
		}
		return response;
	}
	
	/****12************************************************************************************/
	/**
	 * 12，银行卡支付NRQ12.1向XML转换
	 * 
	 * @param BankPayRequest
	 * @return xml
	 */
	public  static String bankNRQ12ToXML(BankPayRequest bankPayRequest) {
		String xnlhead = "<?xml version='1.0' encoding='utf-8'?>"; 
		String s=null;
		try {
			XStream xstream = new XStream();
			xstream.alias("Request", BankPayRequest.class);
			s = xstream.toXML(bankPayRequest);
			s = (xnlhead + s).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception ex) {
			 s = null;
		}
		return s;
	}

	/**
	 * 12，银行卡支付NRQ12.1向Object转换
	 * 
	 * @param xml
	 * @return BankPayResponse
	 */

	public  static BankPayResponse XMLTobankNRQ12(String XMLRequest) {
		BankPayResponse response =new BankPayResponse();
		try {
			XStream xstream = new XStream();
			xstream.alias("Response", BankPayResponse.class);
			xstream.alias("PayResult", PayResult.class);
			// Binds the element <PayResult> to the payResult field of BankPayResponse. The class
			// alias on the previous line covers places where the type itself is named.
			xstream.aliasField("PayResult", BankPayResponse.class, "payResult");
			restrictTypes(xstream);
			response = (BankPayResponse) xstream.fromXML(XMLRequest);	
			LogInfo log =new LogInfo();
		} catch (Exception e) {
			LogInfo log =new LogInfo();
			response = new BankPayResponse();
		}
		return response;
	}
	
	/****12************************************************************************************/
	/**
	 * 12，积分兑换券NRQ12.2向XML转换
	 * 
	 * @param JiFenExchange
	 * @return xml
	 */
	public  static String JiFenExchange12ToXML(JiFenExchange jiFenExchange) {
		String xnlhead = "<?xml version='1.0' encoding='utf-8'?>"; 
		String s=null;
		try {
			XStream xstream = new XStream();
			xstream.alias("Request", JiFenExchange.class);
			s = xstream.toXML(jiFenExchange);
			s = (xnlhead + s).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception ex) {
			 s = null;
		}
		return s;
	}

	/**
	 * 12，积分兑换券NRQ12.2向Object转换
	 * 
	 * @param xml
	 * @return  Response
	 */

	public  static Response XMLToJiFenExchange12(String XMLRequest) {
		
		// Points-voucher replies share the plain Response shape with the amount-voucher reply, so
		// they are parsed by XMLToAMOSNRQ12.
		return XMLToAMOSNRQ12(XMLRequest);
	}
	
	/****12************************************************************************************/
	/**
	 * 12，金额兑换券返回NRQ12.3向XML转换
	 * 
	 * @param AMOSPayRequest
	 * @return xml
	 */
	public  static String AMOSNRQ12ToXML(AMOSPayRequest amosPayRequest) {
		String xnlhead = "<?xml version='1.0' encoding='utf-8'?>"; 
		String s=null;
		try {
			XStream xstream = new XStream();
			xstream.alias("Request", AMOSPayRequest.class);
			s = xstream.toXML(amosPayRequest);
			s = (xnlhead + s).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception ex) {
			 s = null;
		}
		return s;
	}

	/**
	 * 12，金额兑换券返回NRQ12.3向Object转换
	 * 
	 * @param xml
	 * @return Response
	 */

	public  static Response XMLToAMOSNRQ12(String XMLRequest) {
		Response response =new Response();
		try {
			XStream xstream = new XStream();
			// Only the root needs an alias, so Response is parsed as a flat object.
			xstream.alias("Response", Response.class);
			restrictTypes(xstream);
			response = (Response) xstream.fromXML(XMLRequest);	
			LogInfo log =new LogInfo();
		} catch (Exception e) {
			LogInfo log =new LogInfo();
			response = new Response();
		}
		return response;
	}
	
	public static String upompEncodeObjectToXml(final UpompForm instance) {
		String xml;
		try {
			final XStream xstream = new XStream();
			xstream.alias("UpompForm", UpompForm.class);
			// Renames the root: <UpompForm> becomes <upomp>, along with its closing tag. The
			// replacement covers every occurrence in the text, in tags and values alike.
			xml = xstream.toXML(instance).replaceAll("UpompForm", "upomp").replaceAll("__(?=[^<>]*>)", "_");
			// This declaration uses double quotes and "UTF-8" and is added after the replacements.
			// It contains neither "__" nor "UpompForm", so the replacements could not have changed
			// it.
			xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xml;
		} catch (Exception e) {
			xml = null;
		}
		return xml;
	}
	
	public String userQrCodeRequestToXml(UserQrCodeRequest request){
		String xo = null;
		try{
			XStream xstream = new XStream();
			xstream.alias("IServerRequest", UserQrCodeRequest.class);
			
			xo = xstream.toXML(request).replaceAll("__(?=[^<>]*>)", "_");
		}catch (Exception e) {
		}
		return xo;
	}
	
	public QrCodeResponse getXmlTouserQrCodeResponsePath(String xml) {
		QrCodeResponse  response = new QrCodeResponse();
		try{
			XStream xstream = new XStream();
			xstream.alias("IServerResponse", QrCodeResponse.class);
			xstream.alias("QRCodeInfo", StorageResponse.class);
			restrictTypes(xstream);
			response = (QrCodeResponse) xstream.fromXML(xml);
		} catch (Exception ex) {
			LogInfo log =new LogInfo();
			response = new QrCodeResponse();
		}
		// On failure an empty QrCodeResponse is returned.
		return response;
	}
	
	public BarCodeResponse getXmlToBarCodeResponsePath(String xml) {
		BarCodeResponse response = new BarCodeResponse();
		try{
			XStream xstream = new XStream();
			xstream.alias("IServerResponse", BarCodeResponse.class);
			// <BarCodeInfo> entries resolve to BarCodeInfo.
			xstream.alias("BarCodeInfo", BarCodeInfo.class);
			restrictTypes(xstream);
			response = (BarCodeResponse) xstream.fromXML(xml);
		} catch (Exception ex) {
			LogInfo log =new LogInfo();
			response = new BarCodeResponse();
		}
		// On failure an empty BarCodeResponse is returned.
		return response;
	}
	
	public String barCodeRequestToXml(BarCodeRequest request) {
		String xo = null;
		try{
			XStream xstream = new XStream();
			xstream.alias("IServerRequest", BarCodeRequest.class);

			xo = xstream.toXML(request).replaceAll("__(?=[^<>]*>)", "_");
		} catch (Exception ex) {
		}
		return xo;
	}
	
	
	public static String orderToUserToXML(String orderId, String userId, String mobile,String orderDesc) {
		// Builds the request by hand instead of with XStream, with four elements in fixed order:
		// orderId, userId, mobile, orderDesc. A null argument passes through escapeXml as null,
		// and concatenation then writes the text null, for example <mobile>null</mobile>.
		StringBuffer xml = new StringBuffer();
		String xnlhead = "<?xml version='1.0' encoding='utf-8'?>";
		String s=null;
		try {
			xml.append(xnlhead);
			xml.append("<IServerRequest>");
			xml.append("<orderId>" + escapeXml(orderId) + "</orderId>");
			xml.append("<userId>" + escapeXml(userId) + "</userId>");
			xml.append("<mobile>" + escapeXml(mobile) + "</mobile>");
			xml.append("<orderDesc>" + escapeXml(orderDesc) + "</orderDesc>");
			xml.append("</IServerRequest>");
		} catch (Exception ex) {
			// Returns null if building the text throws.
			return s;
		}
		 s = xml.toString();
		return s;
	}

	// 限定XML还原时可创建的类型：本程序表单类、基本类型、字符串、日期、数值及集合
	private static void restrictTypes(XStream xstream) {
		// NONE clears every permission granted so far, so it must come first. Placed after the
		// grants below, it would revoke them and every parse would fail.
		xstream.addPermission(NoTypePermission.NONE);
		// Lets the stream contain null values.
		xstream.addPermission(NullPermission.NULL);
		xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
		xstream.addPermission(ArrayTypePermission.ARRAYS);
		// Any Collection or Map implementation is allowed, so list- and map-typed fields of the
		// forms can be rebuilt.
		xstream.allowTypeHierarchy(Collection.class);
		xstream.allowTypeHierarchy(Map.class);
		// Value types that form fields may hold, beyond primitives and arrays.
		xstream.allowTypes(new Class[] { String.class, Date.class,
				BigDecimal.class, BigInteger.class });
		// "**" matches the form package and all its subpackages, such as c4if5 and payform, so
		// every form class used above is allowed.
		xstream.allowTypesByWildcard(new String[] { "com.zenralio.iserverpay.form.**" });
	}

	// 转义XML特殊字符；null原样返回
	private static String escapeXml(String value) {
		if (value == null) {
			return null;
		}
		// "&" must be replaced first. Done later, it would turn the "&" of "&lt;" into "&amp;lt;".
		// Example: a<b&c becomes a&lt;b&amp;c.
		return value.replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&apos;");
	}

	/**
	 * 将订单关联用户返回XML转换成对象
	 * 
	 * @param xml
	 * @return UpdateOrderToUserId
	 */

	public static UpdateOrderToUserId XMLToXMLOrderToUser(String XMLRequest) {
		UpdateOrderToUserId response =new UpdateOrderToUserId();
		try {
			XStream xstream = new XStream();
			// Permissions and aliases are separate settings, so calling restrictTypes before the
			// alias here works the same as the after-alias order used elsewhere.
			restrictTypes(xstream);
			xstream.alias("IServerResponse", UpdateOrderToUserId.class); 
			response = (UpdateOrderToUserId) xstream.fromXML(XMLRequest);	
			LogInfo log =new LogInfo();
		} catch (Exception e) {
			LogInfo log =new LogInfo();
			// A failed parse yields an empty UpdateOrderToUserId.
			response = new UpdateOrderToUserId();
		}
		return response;
	}
	
	public String searchRegistrantRequestToXml(SearchRegistrantRequest request) {
        String xo = null;
        try{
            XStream xstream = new XStream();
            xstream.alias("IServerRequest", SearchRegistrantRequest.class);
            xo = xstream.toXML(request).replaceAll("__(?=[^<>]*>)", "_");
        } catch (Exception ex) {
        }
        return xo;
    }

    public SearchRegistrantResponse searchRegistrantResponsePath(String xml) {
        SearchRegistrantResponse response = new SearchRegistrantResponse();
        try{
            XStream xstream = new XStream();
            xstream.alias("IServerResponse", SearchRegistrantResponse.class);
            // Each registrant entry is read from <FreqFlyer>. registrantRequestToXml and
            // deleteRegistrantRequestToXml register the same element name for the items they
            // write.
            xstream.alias("FreqFlyer", SearchRegistrantResponseItem.class);
            
            restrictTypes(xstream);
            response = (SearchRegistrantResponse) xstream.fromXML(xml);
            
        } catch (Exception ex) {
            LogInfo log=new LogInfo();
            // On failure an empty SearchRegistrantResponse is returned.
            response = new SearchRegistrantResponse();
        }
        return response;
    }
    
    public String registrantRequestToXml(RegistrantRequest request) {
        String xo = null;
        try{
            XStream xstream = new XStream();
            xstream.alias("IServerRequest", RegistrantRequest.class);
            // Items of the request are written as <FreqFlyer>, the same name
            // searchRegistrantResponsePath reads.
            xstream.alias("FreqFlyer", SearchRegistrantResponseItem.class);
            xo = xstream.toXML(request).replaceAll("__(?=[^<>]*>)", "_");
        } catch (Exception ex) {
        }
        return xo;
    }
    

    public RegistrantResponse registrantResponsePath(String xml) {
        RegistrantResponse response = new RegistrantResponse();
        try{
            XStream xstream = new XStream();
            xstream.alias("IServerResponse", RegistrantResponse.class);
            xstream.aliasSystemAttribute(null, "checked");
            restrictTypes(xstream);
            response = (RegistrantResponse) xstream.fromXML(xml);                   
        } catch (Exception ex) {
            LogInfo log=new LogInfo();
            // On failure an empty RegistrantResponse is returned.
            response = new RegistrantResponse();
        }
        return response;
    }
    
    public String deleteRegistrantRequestToXml(DeleteRegistrantRequset request) {
        String xo = null;
        try{
            XStream xstream = new XStream();
            xstream.alias("IServerRequest", DeleteRegistrantRequset.class);
            xstream.alias("FreqFlyer", SearchRegistrantResponseItem.class);
            // Like registrantRequestToXml, items are written as <FreqFlyer>, and the output has no
            // declaration in front.
            xo = xstream.toXML(request).replaceAll("__(?=[^<>]*>)", "_");
        } catch (Exception ex) {
        }
        return xo;
    }
}
