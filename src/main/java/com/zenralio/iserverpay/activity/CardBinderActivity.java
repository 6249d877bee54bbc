/*
 * Collects card-binding details on one screen, checks them in the submit handler, and sends them
 * to HttpWebServices.mobileBindCardNo on a background thread. Two pick-lists, card type and ID
 * type, are built into AlertDialogs the first time their field is tapped. Each list is a list of
 * Card objects shown by MyBaseAdapter. A pick writes the chosen code into cardtypeValue or
 * zhengjianTypeValue and the label into the matching TextView. The status flag blocks a second
 * submit until handler or closeAlertDialog clears it. xiyistatus must be true before anything is
 * sent; it follows the agreement checkbox and can also be set by a result from UserXieYiActivity.
 */
package com.zenralio.iserverpay.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.Card;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class CardBinderActivity extends BaseActivity {

	EditText cardbinder_phone_edittext;
	TextView cardbinder_cardtype_card_edittext;
	EditText cardbinder_cardno_edittext;
	TextView cardbindertype_spinner_textview;
	EditText cardbinder_zhengjianno_edittext;
	EditText cardbinder_zhengjianname_edittext;
	EditText cardbinder_paypwd_edittext;
	EditText cardbinder_paypwdagain_edittext;
	MyTextView cardbinder_cardtype_edittext;
	RadioGroup cardbinder_cardtype_radiogroup;
	RadioButton cardbinder_cardtype_yufu_radiobutton;
	RadioButton cardbinder_cardtype_jieji_radiobutton;
	RadioButton cardbinder_cardtype_ruitong_radiobutton;
	Button cardbinder_submit_button;
	Button cardbinder_return_button;
	Button cardbinder_useryueduxieyi_btn;
	Dialog cardtypeDialog;
	Dialog cardZhengJiantypeDialog;
	CheckBox checkbox;
	private Dialog alertDialog;
	/**
	 * True while a bind request is in flight. AddCardBinder ignores calls while it is set;
	 * closeAlertDialog and every handler message reset it.
	 */
	private boolean status = false;
	/**
	 * Follows the agreement checkbox. The checkbox listener and onActivityResult set it, and
	 * submit refuses to send while it is false.
	 */
	private boolean xiyistatus = false;
	/**
	 * Display labels for ID types, index-aligned with zhengjianint. Entry i of one pairs with
	 * entry i of the other, so both arrays must keep the same length and order.
	 */
	String[] zhengjianstr = { "身份证", "军官证", "护照", "回乡证", "台胞证",
			"警官证", "士兵证", "其它证件" };
	/**
	 * Codes sent as zhengjiantype; for example, picking the third label gives "03".
	 */
	String[] zhengjianint = { "01", "02", "03", "04", "05", "06", "07", "99" };
	/**
	 * Matches zhengjianstr[0], which initView puts in the ID-type text, so an untouched form sends
	 * "01".
	 */
	private String zhengjianTypeValue = "01";
	/**
	 * Matches the only entry addCardTypeView builds and the label initView preloads, so an
	 * untouched form sends "03".
	 */
	private String cardtypeValue = "03";
	MyBaseAdapter baZhengJiantypeAdapter;
	MyBaseAdapter bacardtypeAdapter;
	/**
	 * Replaced by addCardTypeView each time the card-type dialog is built. The item click listener
	 * reads rows from it by position.
	 */
	private List<Card> datatypelist = new ArrayList<Card>();
	/**
	 * Replaced by addZhengJianTypeView. setOrderValue compares a row's list to this field by
	 * identity to tell which dialog the row belongs to.
	 */
	private List<Card> dataZhengJianlist = new ArrayList<Card>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		// Must come before setContentView; Android rejects window features requested after content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_forwardmain_cardbangding);
		// Binds every view field and attaches all listeners; the submit and pick handlers rely on
		// these fields being non-null.
		initView();
	}

	public void initView() {
		TextView title_name_textview = (TextView) findViewById(R.id.title_name_textview);
		title_name_textview.setText("卡绑定");
		Button loginsuccess_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(CardBinderActivity.this,
								ForwardMain2Activity.class);
						// If ForwardMain2Activity is already in the task, the activities above it,
						// this one included, are closed instead of a new copy being stacked.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						CardBinderActivity.this.startActivity(intent);
					}
				});
		Button loginsuccess_destroy_button = (Button) findViewById(R.id.loginsuccess_destroy_button);

		loginsuccess_destroy_button
				.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						CardBinderActivity.this.finish();

					}
				});
		cardbinder_phone_edittext = (EditText) findViewById(R.id.cardbinder_phone_edittext);
		// Prefilled from the static login phone number; submit sends whatever the field holds
		// after trimming.
		cardbinder_phone_edittext.setText(cloudServiceInfo.loginPhoneNo);
		cardbinder_cardtype_card_edittext = (TextView) findViewById(R.id.cardbinder_cardtype_card_edittext);
		cardbinder_cardtype_card_edittext
				.setText("新疆旅游卡/瑞通卡");
		LinearLayout cardbinder_cardtype_card_edittext_linearlayout = (LinearLayout) findViewById(R.id.cardbinder_cardtype_card_edittext_linearlayout);
		// The dialog and its list are built on the first tap only; later taps show the same dialog
		// while the field is non-null.
		cardbinder_cardtype_card_edittext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cardtypeDialog == null) {
					LinearLayout ll = new LinearLayout(CardBinderActivity.this);
					ll.setBackgroundColor(getResources().getColor(
							android.R.color.white));
					ll.setOrientation(LinearLayout.VERTICAL);
					ll.setPadding(10, 2, 5, 2);
					addCardTypeView(ll);// 添加列表项
					ll.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
							LayoutParams.FILL_PARENT));
					cardtypeDialog = new AlertDialog.Builder(
							CardBinderActivity.this).setTitle("请选择绑定卡类型").setView(ll).create();
				}
				cardtypeDialog.show();
			}
		});
		cardbinder_cardno_edittext = (EditText) findViewById(R.id.cardbinder_cardno_edittext);
		cardbindertype_spinner_textview = (TextView) findViewById(R.id.cardbindertype_spinner_textview);
		// Shows the label that matches the default zhengjianTypeValue "01".
		cardbindertype_spinner_textview.setText(zhengjianstr[0]);
		cardbindertype_spinner_textview
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (cardZhengJiantypeDialog == null) {
							LinearLayout ll = new LinearLayout(
									CardBinderActivity.this);
							ll.setBackgroundColor(getResources().getColor(
									android.R.color.white));
							ll.setOrientation(LinearLayout.VERTICAL);
							ll.setPadding(10, 2, 5, 2);
							addZhengJianTypeView(ll);// 添加列表项
							ll.setLayoutParams(new LayoutParams(
									LayoutParams.FILL_PARENT,
									LayoutParams.FILL_PARENT));
							cardZhengJiantypeDialog = new AlertDialog.Builder(
									CardBinderActivity.this).setTitle("请选择证件类型")
									.setView(ll).create();
						}
						cardZhengJiantypeDialog.show();

					}
				});
		cardbinder_zhengjianno_edittext = (EditText) findViewById(R.id.cardbinder_zhengjianno_edittext);
		cardbinder_cardtype_edittext = (MyTextView) findViewById(R.id.cardbinder_cardtype_edittext);
		cardbinder_zhengjianname_edittext = (EditText) findViewById(R.id.cardbinder_zhengjianname_edittext);

		cardbinder_paypwd_edittext = (EditText) findViewById(R.id.cardbinder_paypwd_edittext);
		cardbinder_paypwdagain_edittext = (EditText) findViewById(R.id.cardbinder_paypwdagain_edittext);
		cardbinder_submit_button = (Button) findViewById(R.id.cardbinder_submit_button);
		// Checks run in a fixed order and stop at the first failure, so each tap shows one toast
		// at most. Every value is trimmed before it is checked and sent; for example, " 12345 "
		// counts as 5 characters and fails the card-number length rule.
		cardbinder_submit_button.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (cardbinder_cardtype_edittext.getText().toString().trim()
						.equals(""))
				{
					Toast.makeText(
							CardBinderActivity.this,
							"卡所属银行不能为空",
							Toast.LENGTH_LONG).show();
				} else if (cardbinder_cardno_edittext.getText().toString()
						.trim().equals(""))
				{
					Toast.makeText(
							CardBinderActivity.this,
							"卡号不能为空",
							Toast.LENGTH_LONG).show();
				} else if (cardbinder_cardno_edittext.getText().toString()
						.trim().length() < 6)
				{
					Toast.makeText(
							CardBinderActivity.this,
							"卡号位数不正确",
							Toast.LENGTH_LONG).show();
				} else if (cardbinder_zhengjianno_edittext.getText().toString()
						.trim().equals(""))
				{
					Toast.makeText(
							CardBinderActivity.this,
							"证件号不能为空",
							Toast.LENGTH_LONG).show();
				} else if (cardbinder_zhengjianname_edittext.getText()
						.toString().trim().equals(""))// 证件姓名不能为空！
				{
					Toast.makeText(
							CardBinderActivity.this,
							"证件姓名不能为空",
							Toast.LENGTH_LONG).show();
				} else

				if (cardbinder_paypwd_edittext.getText().toString().trim()
						.equals(""))
				{
					Toast.makeText(
							CardBinderActivity.this,
							"支付密码不能空",
							Toast.LENGTH_LONG).show();
				} else

				if (cardbinder_paypwd_edittext.getText().toString().trim()
						.length() != 6)
				{
					Toast.makeText(
							CardBinderActivity.this,
							"支付密码必须是6位",
							Toast.LENGTH_LONG).show();
				} else if (cardbinder_paypwdagain_edittext.getText().toString()
						.trim().equals(""))
				{
					Toast.makeText(
							CardBinderActivity.this,
							"确认密码不能为空",
							Toast.LENGTH_LONG).show();
				} else if (!cardbinder_paypwd_edittext.getText().toString()
						.trim()
						.equals(cardbinder_paypwdagain_edittext.getText()
								.toString().trim()))
				{
					Toast.makeText(
							CardBinderActivity.this,
							"两次密码输入不一致",
							Toast.LENGTH_LONG).show();
				} else if (!xiyistatus) {
					Toast.makeText(
							CardBinderActivity.this,
							"必须同意用户协议",
							Toast.LENGTH_LONG).show();
				} else {
					String msisdn = cardbinder_phone_edittext.getText()
							.toString().trim();
					String cardNumber = cardbinder_cardno_edittext.getText()
							.toString().trim();
					// pincode comes from the stored login password, not from any field on this
					// form.
					String pincode = cloudServiceInfo.loginUserPwd;
					String userIdNumber = cardbinder_zhengjianno_edittext
							.getText().toString().trim();
					String userIdName = cardbinder_zhengjianname_edittext
							.getText().toString().trim();
					String tradepwd = cardbinder_paypwd_edittext.getText()
							.toString().trim();
					String cardsuoshuyinhang = cardbinder_cardtype_edittext
							.getText().toString().trim();
					// Either the code picked in the card-type dialog or the default "03".
					String cardtype = cardtypeValue;
					AddCardBinder(msisdn, cardNumber, pincode, userIdNumber,
							userIdName, tradepwd, cardsuoshuyinhang, cardtype,
							zhengjianTypeValue);
				}
			}
		});
		cardbinder_return_button = (Button) findViewById(R.id.cardbinder_return_button);
		cardbinder_return_button.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				CardBinderActivity.this.finish();

			}
		});
		checkbox = (CheckBox) findViewById(R.id.cardbinder_checkbox);
		checkbox.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				xiyistatus = isChecked;
			}
		});
		cardbinder_useryueduxieyi_btn = (Button) findViewById(R.id.cardbinder_useryueduxieyi_btn);
		cardbinder_useryueduxieyi_btn
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(CardBinderActivity.this,
								UserXieYiActivity.class);
						// The agreement screen is not kept in the back stack after the user leaves
						// it; its result returns to onActivityResult under request code 0.
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
						CardBinderActivity.this.startActivityForResult(intent,
								0);
					}
				});
	}

	/**
	 * Shows a list of Card as radio rows. getItem and getItemId return null and 0, so the click
	 * listeners read the Card from the backing list by position instead.
	 */
	public class MyBaseAdapter extends BaseAdapter {
		List<Card> datalist = new ArrayList<Card>();
		Holder holder;

		public MyBaseAdapter(List<Card> datalist) {
			// Keeps the caller's list by reference, which is what lets setOrderValue tell the
			// ID-type list apart by identity.
			this.datalist = datalist;
		}

		@Override
		public int getCount() {
			return datalist.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call and convertView is never reused. The shared
			// holder field therefore refers only to the row built last.
			holder = new Holder();
			View listViewItem = getListViewItem(holder);
			listViewItem.setTag(holder);
			setOrderValue(holder, position, datalist);
			return listViewItem;
		}
	}

	public class Holder {
		RadioButton pay_item_checkbox;
		TextView pay_cardno_item_textview;
	}

	/**
	 * Inflates one list row and stores its radio button and label in holder for setOrderValue to
	 * fill.
	 */
	public View getListViewItem(Holder holder) {// 支付列表项
		RelativeLayout ll = (RelativeLayout) LinearLayout.inflate(this,
				R.layout.activity_forwardmain_pay_list_item, null);
		holder.pay_item_checkbox = (RadioButton) ll
				.findViewById(R.id.pay_item_checkbox);
		holder.pay_cardno_item_textview = (TextView) ll
				.findViewById(R.id.pay_cardno_item_textview);
		return ll;
	}

	/**
	 * Binds one Card to a row: the check state comes from the Card and the label from
	 * getCardAlias. The Card is stored as the radio's tag, so the listener acts on that row's own
	 * Card.
	 */
	public void setOrderValue(Holder holder, int position, List<Card> datalist) {
		Card card = datalist.get(position);
		// Runs before the listener below is attached, so restoring the check state does not count
		// as a user pick.
		holder.pay_item_checkbox.setChecked(card.isIschecked());
		holder.pay_cardno_item_textview.setText(card.getCardAlias());

		holder.pay_item_checkbox.setTag(card);
		holder.pay_item_checkbox
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						Card card = (Card) buttonView.getTag();
						card.setIschecked(isChecked);
						// Rows from the ID-type list set the ID code and text and close that
						// dialog. Rows from any other list set cardtypeValue and the card-type
						// text instead.
						if (isChecked && datalist == dataZhengJianlist) {
							// A row of the ID-type list sets the ID type.
							zhengjianTypeValue = card.getCardNumber();
							cardbindertype_spinner_textview.setText(card.getCardAlias());
							if (cardZhengJiantypeDialog != null) {
								cardZhengJiantypeDialog.cancel();
							}
						} else if (isChecked) {
							cardtypeValue = card.getCardNumber();
							// 设置值
							cardbinder_cardtype_card_edittext.setText(card
									.getCardAlias());
							if (cardtypeDialog != null) {
								cardtypeDialog.cancel();
							}
						}
						cardtypeDialog = null;
					}
				});

	}

	/**
	 * Inflates the other row layout with its radio button hidden, leaving only the label visible.
	 */
	public View getCustomView(Holder holder) {// 支付列表项
		RelativeLayout ll = (RelativeLayout) LinearLayout.inflate(this,
				R.layout.activity_forwardmain_unbinder_list_item, null);
		holder.pay_item_checkbox = (RadioButton) ll
				.findViewById(R.id.pay_item_checkbox);
		holder.pay_item_checkbox.setVisibility(View.GONE);
		holder.pay_cardno_item_textview = (TextView) ll
				.findViewById(R.id.pay_cardno_item_textview);
		return ll;
	}

	public void setSpinnerViewValue(Holder holder, int position) {
		// position must be within 0 to 7, the index range of zhengjianstr.
		holder.pay_cardno_item_textview.setText(zhengjianstr[position]);
	}

	// 绑定卡
	public void AddCardBinder(final String msisdn, final String cardNumber,
			final String pincode, final String userIdNumber,
			final String userIdName, final String tradepwd,
			final String cardsuoshuyinhang, final String cardtype,
			final String zhengjiantype) {
		// Guards against re-entry: a second submit while a request runs does nothing. When
		// getNetStatus returns false, nothing is sent and no message is shown here.
		if (!status) {
			if (getNetStatus()) {
				// Set before the thread starts, so taps that arrive while it runs are ignored.
				status = true;
				// The progress dialog stays open until closeAlertDialog runs from a handler
				// message.
				alertDialog = customAlertDialog.getCustomAlertDialog(this,
						"正在绑定卡号");
				alertDialog.show();
				// Network work runs off the main thread. handler is passed to HttpWebServices, and
				// the messages it receives are handled below.
				new Thread() {
					public void run() {
						HttpWebServices ws = new HttpWebServices(handler);
						try {
							// 验证登录
							if (ws.ValidateLogin(CardBinderActivity.this)) {
								ws.mobileBindCardNo(msisdn, cardNumber,
										pincode, userIdNumber, userIdName,
										tradepwd, cardsuoshuyinhang, cardtype,
										zhengjiantype);
							} else {
								// When validation returns false, the screen closes and no bind
								// request is sent.
								CardBinderActivity.this.finish();
							}
						} catch (Exception e) {
							e.printStackTrace();
							// Any exception from validation or binding goes to ws.loginFails with
							// the tag "CHANGECARDNO" and an empty second argument.
							ws.loginFails("CHANGECARDNO", "");
						}
					};
				}.start();
			}
		}

	}

	/**
	 * Re-enables submit and drops the dialog reference, so a repeat call leaves the dialog alone.
	 */
	public void closeAlertDialog() {
		status = false;
		if (alertDialog != null) {
			alertDialog.cancel();
			alertDialog = null;
		}
	}

	/**
	 * Created while the activity is being constructed, so it handles messages on that thread,
	 * where touching views is allowed. Each message clears status first; any what value without a
	 * case below does nothing else.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			status = false;
			List<String> dataated = null;
			String statusname = "";
			String errorCode = "";
			switch (msg.what) {
			// Takes the first string of msg.obj, maps it through requestConTrolValue and shows it
			// with the suffix "成功", then closes the screen. If obj is missing or cannot be read,
			// statusname stays empty and only the suffix is shown.
			case 200:
				try {
					if (msg.obj != null) {
						dataated = (List<String>) msg.obj;
						String controlname = dataated.get(0);
						statusname = HttpWebServices
								.requestConTrolValue(controlname);
					}
				} catch (Exception e) {
					closeAlertDialog();

				}
				Toast.makeText(
						CardBinderActivity.this,
						statusname
								+ "成功",
						Toast.LENGTH_LONG).show();
				closeAlertDialog();
				CardBinderActivity.this.finish();

				break;
			// Closes the progress dialog and passes the raw message object to keyFials.
			case -1017:
				closeAlertDialog();
				keyFials(msg.obj);
				break;

			// The first list item gives the name. A second item is used as the error text only
			// when the list has exactly two entries. For example, [x, "E1"] shows the name
			// followed by "E1", and [x] shows the name followed by "失败".
			case 505:
				try {
					if (msg.obj != null) {
						List list = (List) msg.obj;
						String str = (String) list.get(0);
						statusname = HttpWebServices.requestConTrolValue(str);
						if (list.size() == 2) {
							errorCode = (String) list.get(1);
						}
					}
				} catch (Exception e) {
					closeAlertDialog();
				}
				if (errorCode.equals("")) {
					errorCode = "失败";
				}
				Toast.makeText(CardBinderActivity.this,
						statusname + errorCode, Toast.LENGTH_LONG).show();
				closeAlertDialog();
				break;
			}
		};
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 0, the agreement screen, is handled here.
		switch (requestCode) {
		case 0:
			if (data != null) {
				String status = data.getStringExtra("IsTongYiXieYi");
				// Only "yes" ticks the box; any other value leaves the state unchanged. setChecked
				// also fires the checkbox listener, which sets xiyistatus again.
				if (status.equals("yes")) {
					xiyistatus = true;
					checkbox.setChecked(true);
				}
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Clears ll and fills it with a ListView over a newly built list with a single entry: the
	 * label "新疆旅游卡/瑞通卡" and the code "03".
	 */
	public void addCardTypeView(LinearLayout ll) {
		if (ll != null) {
			ll.removeAllViews();
		}
		datatypelist = new ArrayList<Card>();
		Card card1 = new Card();
		card1.setCardAlias("新疆旅游卡/瑞通卡");
		card1.setCardNumber("03");
		datatypelist.add(card1);
		ListView activity_forwardmain_pay_listview = new ListView(this);
		bacardtypeAdapter = new MyBaseAdapter(datatypelist);
		activity_forwardmain_pay_listview.setAdapter(bacardtypeAdapter);
		activity_forwardmain_pay_listview
				.setOnItemClickListener(new OnItemClickListener() {
						@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// With one entry, the only row position is 0, which picks code "03".
						if (datatypelist.size() > 0) {
							Card card = datatypelist.get(position);
							cardtypeValue = card
									.getCardNumber();
							// 设置值
							cardbinder_cardtype_card_edittext.setText(card
									.getCardAlias());
						}
						// Closes the dialog after every click, including when nothing was picked.
						if (cardtypeDialog != null) {
							cardtypeDialog.cancel();
						}

					}
				});
		activity_forwardmain_pay_listview.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		ll.addView(activity_forwardmain_pay_listview);
	}

	/**
	 * Builds one Card per ID type from the two parallel arrays; for example, i = 3 gives the label
	 * "回乡证" and the code "04".
	 */
	public void addZhengJianTypeView(LinearLayout ll) {
		if (ll != null) {
			ll.removeAllViews();
		}
		// Replacing the list here, together with a new adapter over it, keeps the adapter's list
		// and this field the same object for the identity check in setOrderValue.
		dataZhengJianlist = new ArrayList<Card>();
		for (int i = 0; i < zhengjianstr.length; i++) {
			Card card1 = new Card();
			card1.setCardAlias(zhengjianstr[i]);
			card1.setCardNumber(zhengjianint[i]);
			dataZhengJianlist.add(card1);
		}

		ListView activity_forwardmain_zhengjianpay_listview = new ListView(this);
		baZhengJiantypeAdapter = new MyBaseAdapter(dataZhengJianlist);
		activity_forwardmain_zhengjianpay_listview
				.setAdapter(baZhengJiantypeAdapter);
		activity_forwardmain_zhengjianpay_listview
				.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Reads the Card by position from the current list, because
						// MyBaseAdapter.getItem returns null.
						if (dataZhengJianlist.size() > 0) {
							Card card = dataZhengJianlist.get(position);
							zhengjianTypeValue = card
									.getCardNumber();
							// 设置值
							cardbindertype_spinner_textview.setText(card
									.getCardAlias());
						}
						// Closes the ID-type dialog after every click so the chosen label is
						// visible at once.
						if (cardZhengJiantypeDialog != null) {
							cardZhengJiantypeDialog.cancel();
						}

					}
				});
		activity_forwardmain_zhengjianpay_listview
				.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
						LayoutParams.FILL_PARENT));
		ll.addView(activity_forwardmain_zhengjianpay_listview);
	}

}
