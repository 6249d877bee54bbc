package com.zenralio.iserverpay.form.vo;

import com.zenralio.iserverpay.form.vo.base.ITMPublishPkgBaseForm;

/**
 * 产品包管理
 */

public class PublishPkgForm 
extends ITMPublishPkgBaseForm {
	
}
