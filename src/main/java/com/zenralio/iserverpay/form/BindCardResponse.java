package com.zenralio.iserverpay.form;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;

/**
 * bindCard / unbindCard reply (root Response). Only status and msg, inherited.
 */
public class BindCardResponse extends IServerResponse {
}
