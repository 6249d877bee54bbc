package com.zenralio.iserversvs.partywork.article.form;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;

/**
 * 描述：党务关注/取消关注返回（addCancleFoucse）
 * It carries only the common status and msg of IServerResponse.
 */
public class PartyworkFocuseResponse extends IServerResponse {

}
