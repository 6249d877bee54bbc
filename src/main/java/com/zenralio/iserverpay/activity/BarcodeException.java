/*
 * Checked exception that barcode rendering can raise, with or without a message; makeCode catches
 * it.
 */
package com.zenralio.iserverpay.activity;

public class BarcodeException extends Exception {
	private static final long serialVersionUID = 1L;

	public BarcodeException()
	{
		super();
	}

	public BarcodeException(String message)
	{
		super(message);
	}
}
