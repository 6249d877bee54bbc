package com.zenralio.iserverpay.form.payform;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;

/**
 * Plain payment reply (root Response) of NRQ12 card and points payments: status and msg, inherited.
 */
public class Response extends IServerResponse {
}
