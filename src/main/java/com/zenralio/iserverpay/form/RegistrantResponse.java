package com.zenralio.iserverpay.form;

import com.zenralio.iserverpay.form.c4if5.IServerResponse;

/**
 * insertFreqFlyer / updateFreqFlyer / deleteFreqFlyer reply. Only status and msg, inherited.
 */
public class RegistrantResponse extends IServerResponse {
}
