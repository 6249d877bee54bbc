/*
 * Serializable description of one bank entry: display name, icon resource id, a download address
 * and two package-name strings. Its onclick method has an empty body, so on a plain instance it
 * does nothing unless a subclass overrides it.
 */
package com.zenralio.iserverpay.form;

import android.app.Activity;

import com.zenralio.iserverpay.activity.R;

import java.io.Serializable;

public class BankManager implements Serializable{

		private String bank_Name="";
	    /**
	     * The icon defaults to the launcher drawable from the generated R class, so an entry never
	     * given setBank_Icon still has an image id.
	     */
	    private int bank_Icon = R.drawable.ic_launcher;
	    private String bank_App_DownAddress=""; //下载地址地址
	    private String bank_App_Package=""; // 认证package name 
	    /**
	     * Package strings are stored as given; nothing here checks them against installed apps.
	     */
	    private String bank_App_AllPackage=""; //所有版本package name
	  
	    public String getBank_Name() {
			return bank_Name;
		}

		public void setBank_Name(String bank_Name) {
			this.bank_Name = bank_Name;
		}

		public int getBank_Icon() {
			return bank_Icon;
		}

		public void setBank_Icon(int bank_Icon) {
			this.bank_Icon = bank_Icon;
		}

		public String getBank_App_DownAddress() {
			return bank_App_DownAddress;
		}

		public void setBank_App_DownAddress(String bank_App_DownAddress) {
			this.bank_App_DownAddress = bank_App_DownAddress;
		}

		public String getBank_App_Package() {
			return bank_App_Package;
		}

		public void setBank_App_Package(String bank_App_Package) {
			this.bank_App_Package = bank_App_Package;
		}

		public String getBank_App_AllPackage() {
			return bank_App_AllPackage;
		}

		public void setBank_App_AllPackage(String bank_App_AllPackage) {
			this.bank_App_AllPackage = bank_App_AllPackage;
		}

		/**
		 * 需重写的
		 * @param Activity
		 */
	   public void onclick(Activity Activity) {
			
		}
}
