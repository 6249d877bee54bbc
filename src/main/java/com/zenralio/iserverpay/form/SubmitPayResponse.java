package com.zenralio.iserverpay.form;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;

/**
 * Pay submit reply (root Response). Only status and msg, inherited.
 */
public class SubmitPayResponse extends IServerResponse {
}
