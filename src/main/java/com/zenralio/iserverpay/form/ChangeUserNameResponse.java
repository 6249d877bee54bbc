package com.zenralio.iserverpay.form;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;

/**
 * updateAccountName reply (root Response). Only status and msg, inherited.
 */
public class ChangeUserNameResponse extends IServerResponse {
}
