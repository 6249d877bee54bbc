/*
 * Callbacks the dialog helpers invoke: one on a confirming click, one from a loading dialog's
 * Handler.
 */
package com.zenralio.iserverpay.alertDialog;

public interface CustomAlertDilaogInterface {
	public void onCsutomDialogInterfaceclick();
	public void ControlActivity();
}
