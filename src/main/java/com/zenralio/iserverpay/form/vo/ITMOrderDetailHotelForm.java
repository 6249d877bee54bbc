/*
 * Adds a cmAmountPer string to the base hotel order-detail form and overrides the cmName accessors
 * to use a field declared here.
 */
package com.zenralio.iserverpay.form.vo;

import com.zenralio.iserverpay.form.vo.base.ITMOrderDetailHotelBaseForm;

/* 
 * 订单详情酒店显示信息表
 */
public class ITMOrderDetailHotelForm extends ITMOrderDetailHotelBaseForm{
			private static final long serialVersionUID = 1L;
			
			private String cmAmountPer = "";
			private String cmName = "";
			
			public String getCmAmountPer() {
				return cmAmountPer;
			}
			public void setCmAmountPer(String cmAmountPer) {
				this.cmAmountPer = cmAmountPer;
			}
			/**
			 * Because of this override, calls made through a base-class reference also reach this
			 * field, so anything the base class stores for the name is bypassed.
			 */
			@Override
			public String getCmName() {
				return cmName;
			}
			@Override
			public void setCmName(String cmName) {
				this.cmName = cmName;
			}

	
}
