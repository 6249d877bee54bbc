/*
 * Extends the base order detail form with one extra string, cmAmountPer, which starts empty and is
 * read and written through a plain getter and setter.
 */
package com.zenralio.iserverpay.form.vo;

import com.zenralio.iserverpay.form.vo.base.ITMOrderDetailBaseForm;

public class ITMOrderDetailForm extends ITMOrderDetailBaseForm {
	private static final long serialVersionUID = 9148910878307537393L;
	
	private String cmAmountPer = "";
	
	public String getCmAmountPer() {
		return cmAmountPer;
	}
	public void setCmAmountPer(String cmAmountPer) {
		this.cmAmountPer = cmAmountPer;
	}

	
}
