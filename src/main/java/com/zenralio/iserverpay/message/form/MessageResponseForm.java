package com.zenralio.iserverpay.message.form;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知消息列表返回对象（queryNoticMessageList）。
 * status and msg come from IServerResponse. MessageUtil maps the <NoticeMessageList> element to
 * noticeMessageList, whose items are <NoticeMessageInfo> elements.
 */
public class MessageResponseForm extends IServerResponse {

	List<NoticeMessageInfo> noticeMessageList = new ArrayList<NoticeMessageInfo>();// 通知消息列表

	public List<NoticeMessageInfo> getNoticeMessageList() {
		return noticeMessageList;
	}

	public void setNoticeMessageList(List<NoticeMessageInfo> noticeMessageList) {
		this.noticeMessageList = noticeMessageList;
	}
}
