package com.zenralio.iserverpay.form;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;

/**
 * updatePhone reply (root Response). Only status and msg, inherited.
 */
public class ChangePhoneResponse extends IServerResponse {
}
