package com.zenralio.iserverpay.jifencard.form;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 积分卡图片信息（queryIntegralImage 返回列表项）。
 * Both paths are relative to the ims host; the caller prefixes getPlatURL_Http("").
 */
@XStreamAlias("IntegralInfo")
public class IntegralInfo implements Serializable {

	@XStreamAlias("cardTargetImage")
	private String cardTargetImage = "";// 积分卡图片（显示用）
	@XStreamAlias("cardSourceImage")
	private String cardSourceImage = "";// 积分卡原图

	public String getCardTargetImage() {
		return cardTargetImage;
	}

	public void setCardTargetImage(String cardTargetImage) {
		this.cardTargetImage = cardTargetImage;
	}

	public String getCardSourceImage() {
		return cardSourceImage;
	}

	public void setCardSourceImage(String cardSourceImage) {
		this.cardSourceImage = cardSourceImage;
	}
}
