/*
 * Builds the product summary and specification views from a CmInfoResponse, and a contact and
 * delivery form whose entries are checked and passed to a caller's callback. getTutechanView and
 * getGuigecanshuView each inflate a fresh layout and fill it once. getLianxifangshiView inflates
 * the contact form and stores its inputs in static fields, which setValues and Tutechan_Submit
 * later read. Those fields are shared by every instance and replaced on each getLianxifangshiView
 * call, so refill and submit act on the form built last and need one to exist first. Check
 * failures reach the caller as a Message with what = 9997 sent to the given Handler.
 */
package com.zenralio.iserverpay.customView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.form.AccountInfo;
import com.zenralio.iserverpay.form.c4if5.CmInfoResponse;
import com.zenralio.iserverpay.form.cloudServiceInfo;

public class TutechanView {

	/**
	 * Shared by all the builders and re-created from the given Context on each call.
	 */
	static LayoutInflater inflater;
	/**
	 * Set only by getLianxifangshiView; the listener registered there on this group shows or hides
	 * the postcode block.
	 */
	static RadioGroup rg_normal_product_post;
	static EditText tv_product_hotel_lineman;
	static EditText tv_product_hotel_lineman_phone;
	static EditText tv_product_hotel_mobile;
	static RadioButton checktakebyself;
	static RadioButton checktakebypost;
	static EditText tv_product_hotel_code;
	static EditText productinfo_showhuoaddress_edittext;
	/**
	 * Wraps the postcode input and is made visible when the post button is checked.
	 */
	static LinearLayout tutechan_youbian_ll;

	/**
	 * Inflates the product summary layout and fills its name, maker, origin, category and
	 * recommend labels. The returned view starts GONE, so the caller must make it visible. Every
	 * value is read through cmInfo.getCmInfo(), so cmInfo and its inner info must be non-null.
	 */
	public static View getTutechanView(Context context, CmInfoResponse cmInfo) {
		inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.normal_view_layout, null);
		view.setVisibility(View.GONE);
		TextView productType = (TextView) view.findViewById(R.id.productType);// 产品类型
		TextView productBorePlace = (TextView) view
				.findViewById(R.id.productBorePlace);// 产地
		TextView merchantName = (TextView) view
				.findViewById(R.id.merchantName);// 厂商
		TextView isRecommond = (TextView) view.findViewById(R.id.isRecommond);// 是否推荐
		TextView productName = (TextView) view.findViewById(R.id.productName);// 产品名称
		if (cmInfo.getCmInfo().getMcName() == null) {// 产品厂商
			merchantName.setText("");
		} else {
			merchantName.setText(cmInfo.getCmInfo().getMcName());// 产品厂商
		}
		String ext2 = "";
		String ext3 = "";
		productType.setText("");
		// Category text adds a slash only after a non-blank ext2. For example, ext2 "Food" and
		// ext3 "Tea" give "Food/Tea", a blank ext2 gives "Tea", and a blank ext3 gives "Food/".
		if (cmInfo.getCmInfo().getExt2() == null
				|| cmInfo.getCmInfo().getExt2().trim().equals("")) {// 产品类别
		} else {
			ext2 = cmInfo.getCmInfo().getExt2().toString().trim() + "/";
		}
		if (cmInfo.getCmInfo().getExt3() == null
				|| cmInfo.getCmInfo().getExt3().trim().equals("")) {// 产品类别
		} else {
			ext3 = cmInfo.getCmInfo().getExt3().trim();
		}
		productType.setText(ext2 + ext3);
		if (cmInfo.getCmInfo().getExt1() == null) {// 产品产地
			productBorePlace.setText("");
		} else {
			productBorePlace.setText(cmInfo.getCmInfo().getExt1().toString());
		}
		// A null state shows the label prefix text; "0" shows the yes text in red; any other value
		// shows the no text in the layout's own color.
		if (cmInfo.getCmInfo().getSetState() == null) {// 是否推荐
			isRecommond.setText("是否推荐: ");
		} else {
			if (cmInfo.getCmInfo().getSetState().equals("0")) {
				isRecommond.setTextColor(context.getResources().getColor(
						R.color.text_color_red));
				isRecommond.setText("是");
			} else {
				isRecommond.setText("否");
			}
		}
		if (cmInfo.getCmInfo().getCmName() == null) {// 产品名称
			productName.setText("");
		} else {
			productName.setText(cmInfo.getCmInfo().getCmName());
		}
		return view;
	}

	/**
	 * Inflates the specification layout, already visible, and shows the parameter text, or a
	 * placeholder when it is null; the raw value is logged first.
	 */
	public static View getGuigecanshuView(Context context, CmInfoResponse cmInfo) {
		inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.tetechanguigecanshuview, null);
		view.setVisibility(View.VISIBLE);
		TextView tv = (TextView) view.findViewById(R.id.guigecanshu);
		Log.i("TAGS", "[------------Is_Cm_Parameters]"
				+ cmInfo.getCmInfo().getIs_Cm_Parameters());
		if (cmInfo.getCmInfo().getIs_Cm_Parameters() == null) {
			tv.setText("暂无");
		} else {
			tv.setText(cmInfo.getCmInfo().getIs_Cm_Parameters().toString());
		}

		return view;
	}

	/**
	 * Builds the contact and delivery form and stores each input in the static fields, so later
	 * setValues and Tutechan_Submit calls use this form. Inputs are prefilled from accountInfo, or
	 * cleared when it is null.
	 */
	public static View getLianxifangshiView(Context context,
			AccountInfo accountInfo) {
		inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.new_normal_productinfo_contacts,
				null);
		view.setVisibility(View.VISIBLE);
		productinfo_showhuoaddress_edittext = (EditText) view
				.findViewById(R.id.productinfo_showhuoaddress_edittext);
		tv_product_hotel_lineman = (EditText) view
				.findViewById(R.id.tv_product_hotel_lineman);
		tv_product_hotel_lineman_phone = (EditText) view
				.findViewById(R.id.tv_product_hotel_lineman_phone);
		tv_product_hotel_mobile = (EditText) view
				.findViewById(R.id.tv_product_hotel_mobile);
		checktakebyself = (RadioButton) view
				.findViewById(R.id.checkbox_takebyself);
		checktakebypost = (RadioButton) view
				.findViewById(R.id.checkbox_takebypost);
		tutechan_youbian_ll = (LinearLayout) view
				.findViewById(R.id.tutechan_youbian_ll);
		tv_product_hotel_code = (EditText) view
				.findViewById(R.id.tv_product_hotel_code);
		if (accountInfo != null) {
			productinfo_showhuoaddress_edittext
					.setText(accountInfo.getAddress());// 收货地址
			tv_product_hotel_lineman.setText(accountInfo.getUserName());
			// Contact phone falls back in order: a non-blank phone, then a non-blank mobile phone,
			// then the logged-in number. For example, phone "  " with mobile "M" gives "M".
			if (accountInfo.getPhone() != null
					&& !accountInfo.getPhone().trim().equals("")) {
				tv_product_hotel_lineman_phone.setText(accountInfo.getPhone());
			} else if (accountInfo.getMobilePhone() != null
					&& !accountInfo.getMobilePhone().trim().equals("")) {
				tv_product_hotel_lineman_phone.setText(accountInfo
						.getMobilePhone());
			} else {
				tv_product_hotel_lineman_phone
						.setText(cloudServiceInfo.loginPhoneNo);
			}
			// The mobile field always shows the logged-in number, whatever the account holds.
			tv_product_hotel_mobile.setText(cloudServiceInfo.loginPhoneNo);
			tv_product_hotel_code.setText(accountInfo.getPostCode());// 邮编
		} else {
			productinfo_showhuoaddress_edittext.setText("");// 收货地址
			tv_product_hotel_lineman.setText("");
			tv_product_hotel_lineman_phone
					.setText(cloudServiceInfo.loginPhoneNo);
			tv_product_hotel_mobile.setText(cloudServiceInfo.loginPhoneNo);
			tv_product_hotel_code.setText("");// 邮编
		}
		rg_normal_product_post = (RadioGroup) view
				.findViewById(R.id.rg_normal_product_post);
		// Only the two delivery buttons are handled; any other checked id leaves the postcode
		// block unchanged.
		rg_normal_product_post
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						switch (checkedId) {
						case R.id.checkbox_takebyself:
							tutechan_youbian_ll.setVisibility(View.GONE);
							break;
						case R.id.checkbox_takebypost:
							tutechan_youbian_ll.setVisibility(View.VISIBLE);
							break;
						}
					}
				});
		return view;
	}

	/**
	 * Checks the form in order and stops at the first failure, sending one error message to
	 * handler and returning false. On success it passes the trimmed values to tutechanCallBack and
	 * returns true. It reads the static fields, so getLianxifangshiView must have run.
	 */
	public boolean Tutechan_Submit(Handler handler,
			TutechanCallBack tutechanCallBack) {
		boolean state = false;
		// A single Message is built up front; each failing check sends it once and ends the
		// method.
		Message msg = new Message();
		msg.what = 9997;
		if (tv_product_hotel_lineman.getText().toString().trim().equals("")) {
			msg.obj = "联系人不能为空";
			handler.sendMessage(msg);
			return state;
		}
		if (tv_product_hotel_lineman_phone.getText().toString().trim().equals(
				"")) {
			msg.obj = "联系电话不能为空";
			handler.sendMessage(msg);
			return state;
		}
		// Postcode and address are required only when the post button is checked; with self pickup
		// both may be blank.
		if (checktakebypost.isChecked()
				&& tv_product_hotel_code.getText().toString().trim().equals("")) {
			msg.obj = "邮编不能为空";
			handler.sendMessage(msg);
		} else if (checktakebypost.isChecked()
				&& productinfo_showhuoaddress_edittext.getText().toString()
						.trim().equals("")) {
			msg.obj = "邮寄地址不能为空";
			handler.sendMessage(msg);
		} else {
			String mobile = tv_product_hotel_mobile.getText().toString().trim();
			String linkman = tv_product_hotel_lineman.getText().toString()
					.trim();
			String linkphone = tv_product_hotel_lineman_phone.getText()
					.toString().trim();
			String postcode = tv_product_hotel_code.getText().toString().trim();
			String postaddress = productinfo_showhuoaddress_edittext.getText()
					.toString().trim();
			String posttype;
			// posttype is "0" for post and "1" otherwise. For pickup, postcode and address are
			// sent empty even when the fields hold text.
			if (checktakebypost.isChecked()) {
				posttype = "0";// 邮寄
			} else {
				posttype = "1";// 自提
				postcode = "";
				postaddress = "";
			}
			tutechanCallBack.submitInfo(linkman, linkphone, mobile, postcode,
					posttype, postaddress);
			state = true;
		}
		return state;
	}

	/**
	 * Refills the current form from accountInfo using the same rules as getLianxifangshiView,
	 * without inflating anything; the static fields must already be set.
	 */
	public static void setValues(AccountInfo accountInfo) {
		if (accountInfo != null) {
			productinfo_showhuoaddress_edittext
					.setText(accountInfo.getAddress());// 收货地址
			tv_product_hotel_lineman.setText(accountInfo.getUserName());
			if (accountInfo.getPhone() != null
					&& !accountInfo.getPhone().trim().equals("")) {
				tv_product_hotel_lineman_phone.setText(accountInfo.getPhone());
			} else if (accountInfo.getMobilePhone() != null
					&& !accountInfo.getMobilePhone().trim().equals("")) {
				tv_product_hotel_lineman_phone.setText(accountInfo
						.getMobilePhone());
			} else {
				tv_product_hotel_lineman_phone
						.setText(cloudServiceInfo.loginPhoneNo);
			}
			tv_product_hotel_mobile.setText(cloudServiceInfo.loginPhoneNo);
			tv_product_hotel_code.setText(accountInfo.getPostCode());// 邮编
		} else {
			productinfo_showhuoaddress_edittext.setText("");// 收货地址
			tv_product_hotel_lineman.setText("");
			tv_product_hotel_lineman_phone
					.setText(cloudServiceInfo.loginPhoneNo);
			tv_product_hotel_mobile.setText(cloudServiceInfo.loginPhoneNo);
			tv_product_hotel_code.setText("");// 邮编
		}
	}

	/**
	 * Receives the checked contact data; posttype is "0" for post or "1" for pickup, and the last
	 * two values are empty for pickup.
	 */
	public interface TutechanCallBack {
		public void submitInfo(String linkman, String linkphone, String mobile,
				String postcode, String posttype, String postaddress);

	}
}
