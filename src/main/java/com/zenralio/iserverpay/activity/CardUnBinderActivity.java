/*
 * Android screen where a logged-in user picks one of their bound cards and unbinds it after
 * entering a six-digit payment password. On create, it fetches the card list on a background
 * thread through HttpWebServices, whose results arrive as messages on the handler. The handler
 * fills cardlistadapter and preselects the first card; after a successful unbind (code 200) it
 * requests the list again. The card picker is an AlertDialog around a ListView fed by
 * MyBaseAdapter, and both a row click and a row's radio button write the chosen number into
 * cardnochecked, which the submit button sends. The status flag and alertDialog are shared by the
 * request methods and closeAlertDialog to manage the progress dialog and ignore a second unbind
 * while one is running.
 */
package com.zenralio.iserverpay.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.alertDialog.CustomAlertDilaogInterface;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.Card;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import java.util.ArrayList;
import java.util.List;

// 解绑卡
public class CardUnBinderActivity extends BaseActivity implements CustomAlertDilaogInterface{

	Button cardunbinder_submit_button,cardunbinder_return_button;
	TextView cardunbindertype_spinner_textview;
	private Dialog cardtypeDialog;
	
	EditText cardunbinder_phone_edittext,cardunbinder_paypwd_edittext;
	
	private MyBaseAdapter baAdapter;
	/**
	 * Backing list for the picker; it is replaced wholesale by the list carried in a 5000 message,
	 * and the adapter always reads the current reference.
	 */
	private List<Card> cardlistadapter = new ArrayList<Card>();
	private boolean returnstatus = false;
	/**
	 * Card number sent on submit; an empty value blocks submission. It is set by the 5000 handler
	 * to the first card, by a row click, or by a row's radio button.
	 */
	private String cardnochecked = "";
	Dialog alertDialog;
	
	/**
	 * True while a request's progress dialog is up; unBindCardThread checks it, and
	 * closeAlertDialog resets it.
	 */
	boolean status = false;
	
	@Override
	public void onCsutomDialogInterfaceclick()
	{
	}
	@Override
	protected void onCreate(Bundle icicle) 
	{
		super.onCreate(icicle);
		getWindow(); 
		// requestWindowFeature has to run before setContentView, otherwise Android throws when the
		// feature is requested after content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_forwardmain_cardunbangding);

		initView();
		// The picker has nothing to show until the handler receives the 5000 reply to this
		// request.
		GetCardListData("正在请求绑定卡列表...");
	}
	
	public void initView()
	{
		TextView title_name_textview = (TextView) CardUnBinderActivity.this.findViewById(R.id.title_name_textview);
    	title_name_textview.setText("解绑卡");
    	
		Button oneimagebutton = (Button)CardUnBinderActivity.this.findViewById(R.id.loginsuccess_returnhome_button);
		oneimagebutton.setOnClickListener(new View.OnClickListener() 
        {
            @Override
            public void onClick(View v) 
            {
            	Intent  intent =  new  Intent(CardUnBinderActivity.this,ForwardMain2Activity.class);
               	// With CLEAR_TOP, an existing ForwardMain2Activity in the task is brought forward
               	// and the activities above it, this one included, are finished.
               	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               	startActivity(intent);
            }
        });
		
		Button twoimagebutton = (Button)CardUnBinderActivity.this.findViewById(R.id.loginsuccess_destroy_button);
		twoimagebutton.setOnClickListener(new View.OnClickListener() 
        {
            @Override
            public void onClick(View v) 
            {
            	CardUnBinderActivity.this.finish();
            }
        });
		
		cardunbinder_phone_edittext = (EditText) CardUnBinderActivity.this.findViewById(R.id.cardunbinder_phone_edittext);
		// Prefills the phone field from the static login state in cloudServiceInfo.
		cardunbinder_phone_edittext.setText(cloudServiceInfo.loginPhoneNo);
		
		cardunbindertype_spinner_textview = (TextView) CardUnBinderActivity.this.findViewById(R.id.cardunbindertype_spinner_textview);
		cardunbindertype_spinner_textview.setOnClickListener(new View.OnClickListener() 
        {
            @Override
            public void onClick(View v) 
            {
            	// Clearing the dialog first makes the else-if branch run on each tap, so a new
            	// dialog is built every time from the current cardlistadapter.
            	cardtypeDialog = null;
				if(cardlistadapter.size() < 0)
				{
					Toast.makeText(CardUnBinderActivity.this, "未获得绑定卡信息，请重新获取", Toast.LENGTH_LONG).show();
					return;
				}
				else if(cardtypeDialog == null)
				{
					// With cards, the dialog shows the selectable list; with none, it only carries
					// a close button.
					if(cardlistadapter.size() > 0)
					{
						LinearLayout ll = new LinearLayout(CardUnBinderActivity.this); 
						ll.setBackgroundColor(getResources().getColor(android.R.color.white));
						ll.setOrientation(1);
				        ll.setPadding(10, 2, 5, 2); 
				        addZhengJianTypeView(ll);
				        ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
						cardtypeDialog = new AlertDialog.Builder(CardUnBinderActivity.this)
						.setTitle("请选择要解绑的卡号")
						.setView(ll)
						.create();
					}
					else
					{
						cardtypeDialog = new AlertDialog.Builder(CardUnBinderActivity.this)
						.setTitle("暂无绑定卡")
						.setPositiveButton("关闭", new android.content.DialogInterface.OnClickListener() 
						{
							@Override
							public void onClick(DialogInterface dialog, int which) 
							{
								cardtypeDialog = null;
							}
						})					
						.create();
					}
					
					cardtypeDialog.show();
					return;
				}
            }
        });
		
		cardunbinder_paypwd_edittext = (EditText) CardUnBinderActivity.this.findViewById(R.id.cardunbinder_paypwd_edittext);
		
		cardunbinder_submit_button = (Button) CardUnBinderActivity.this.findViewById(R.id.cardunbinder_submit_button);
		cardunbinder_submit_button.setOnClickListener(new View.OnClickListener() 
        {
            @Override
            public void onClick(View v) 
            {
            	if(getNetStatus())
            	{
            		if(cardnochecked.equals(""))
            		{
                		Toast.makeText(CardUnBinderActivity.this, "卡号不能为空", Toast.LENGTH_LONG).show();
                		return;
            		}
            		
            		// The password is trimmed before both checks and before sending, so " 123456 "
            		// is accepted as 123456, while "12345" fails the length check.
            		if(cardunbinder_paypwd_edittext.getText().toString().trim().equals(""))
            		{
                		Toast.makeText(CardUnBinderActivity.this, "支付密码不能为空", Toast.LENGTH_LONG).show();
                		return;
            		}
            		else if(cardunbinder_paypwd_edittext.getText().toString().trim().length() != 6)
            		{
                		Toast.makeText(CardUnBinderActivity.this, "支付密码必须是6位", Toast.LENGTH_LONG).show();
                		return;
            		}
            		
                	unBindCardThread(cloudServiceInfo.loginUserId,cardnochecked,cardunbinder_paypwd_edittext.getText().toString().trim());
            	}	
            }
        });
		
		cardunbinder_return_button = (Button) CardUnBinderActivity.this.findViewById(R.id.cardunbinder_return_button);
		cardunbinder_return_button.setOnClickListener(new View.OnClickListener() 
        {
            @Override
            public void onClick(View v) 
            {
            	CardUnBinderActivity.this.finish();
            }
        });
	}
	
	/**
	 * Fills ll with a ListView bound to a new MyBaseAdapter, which replaces baAdapter, so later
	 * notifyDataSetChanged calls reach this list.
	 */
	public void addZhengJianTypeView(LinearLayout ll){
		if(ll != null){
			ll.removeAllViews();
		}
		ListView activity_forwardmain_pay_listview = new ListView(CardUnBinderActivity.this);
        baAdapter = new MyBaseAdapter();
        activity_forwardmain_pay_listview.setAdapter(baAdapter);
        activity_forwardmain_pay_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) 
			{
				// arg2 is the clicked row's position, used directly as an index into
				// cardlistadapter.
				if(cardlistadapter.size() > 0)
				{
					Card card = cardlistadapter.get(arg2);
					cardnochecked = card.getCardNumber();
					cardunbindertype_spinner_textview.setText(card.getCardAlias()+"("+ card.getCardNumber() +")");
				}
				// Closing and nulling the dialog here means the next tap on the selector builds a
				// fresh one.
				if(cardtypeDialog != null)
				{
					cardtypeDialog.cancel();
					cardtypeDialog = null;
				}
				
			}
		});
        activity_forwardmain_pay_listview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		ll.addView(activity_forwardmain_pay_listview); 
}
	
	/**
	 * Adapter over cardlistadapter. getItem returns null and getItemId returns 0, so callers must
	 * read cards from cardlistadapter by position.
	 */
	public class MyBaseAdapter extends BaseAdapter {

		Holder holder;
		
		@Override
		public int getCount() 
		{
			return cardlistadapter.size();
		}

		@Override
		public Object getItem(int position) 
		{
			return null;
		}

		@Override
		public long getItemId(int position) 
		{
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) 
		{

			// convertView is ignored, so every call inflates a new row; the holder field only ever
			// refers to the last row built.
			holder = new Holder();
			View ll = getListViewItem(holder);
			ll.setTag( holder);
			setOrderValue(holder, position);

			return ll;
		}
	
	}

	/**
	 * Binds one row. The Card is stored as the radio button's tag so the listener can find it
	 * without relying on position.
	 */
	public void setOrderValue(Holder holder,int position){

		Card card = cardlistadapter.get(position);
		
		holder.pay_item_checkbox.setChecked(card.isIschecked());
		holder.pay_cardno_item_textview.setText(card.getCardAlias()+"("+ card.getCardNumber() +")");
		
		holder.pay_item_checkbox.setTag(card);
		// The listener is attached after setChecked, so restoring the saved state above does not
		// fire a selection for this row.
		holder.pay_item_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) 
			{
				Card card = (Card)buttonView.getTag();
				// The checked flag lives on the Card itself, so rows rebuilt by
				// notifyDataSetChanged show the same state.
				card.setIschecked(isChecked);
				if(isChecked)
				{
					cardnochecked = card.getCardNumber();
					cardunbindertype_spinner_textview.setText(card.getCardAlias()+"("+ card.getCardNumber() +")");
					if(cardtypeDialog != null)
					{
						cardtypeDialog.cancel();
					}
				}
				
				// The dialog reference is cleared whether the radio was checked or unchecked.
				cardtypeDialog = null;
					
				baAdapter.notifyDataSetChanged();
			}
		});
	}
	public View getListViewItem(Holder holder ){
		RelativeLayout ll = (RelativeLayout)LinearLayout.inflate(this, R.layout.activity_forwardmain_pay_list_item, null);
		holder.pay_item_checkbox = (RadioButton)ll.findViewById(R.id.pay_item_checkbox);
		holder.pay_cardno_item_textview = (TextView) ll.findViewById(R.id.pay_cardno_item_textview);
 
		return ll;
	}
	
	public class Holder{
		RadioButton pay_item_checkbox;
		TextView pay_cardno_item_textview;
	 
	}
	
	/**
	 * Runs only when no request is marked active. It shows its own progress dialog, then on a
	 * worker thread re-validates the login and calls mobileUnBindCardNo. Results come back to
	 * handler; an exception is reported through loginFails with the "CHANGEUNBINDERCARDNO" tag.
	 */
	public void unBindCardThread(final String id,final String oldCardLast4,final String tradepwd)
	{
		if(!this.status)
		{
			this.status = true;
			// This assigns a new dialog without the null check that showAlertDialog uses.
			alertDialog = customAlertDialog.getCustomAlertDialog(this,"正在解绑");

			alertDialog.show();
			new Thread()
			{
				@Override
				public void run()
				{
					HttpWebServices ws = new HttpWebServices(handler);
					try 
					{
						if(ws.ValidateLogin(CardUnBinderActivity.this))//重新登录身份验证
						{
							ws.mobileUnBindCardNo(id,oldCardLast4,tradepwd);
						}
						else
						{
							finish();
							return;
						}
					} 
					catch (Exception e)
					{
						e.printStackTrace();
						ws.loginFails("CHANGEUNBINDERCARDNO", "");
					}
				}
			}.start();
		}
	}
	
	/**
	 * Inflates the unbinder row layout and hides its radio button, so the row shows only text;
	 * setSpinnerViewValue fills that text for a position.
	 */
	public View getCustomView(Holder holder )
	{
		RelativeLayout ll = (RelativeLayout)LinearLayout.inflate(this, R.layout.activity_forwardmain_unbinder_list_item, null);
		
		holder.pay_item_checkbox = (RadioButton)ll.findViewById(R.id.pay_item_checkbox);
		holder.pay_item_checkbox.setVisibility(View.GONE);
		
		holder.pay_cardno_item_textview = (TextView) ll.findViewById(R.id.pay_cardno_item_textview);

 		return ll;
	}    
	
	public void setSpinnerViewValue(Holder holder,int position){


		Card card = cardlistadapter.get(position);

		holder.pay_cardno_item_textview.setText(card.getCardAlias()+"("+ card.getCardNumber() +")");

	}

	
	/**
	 * Does nothing when getNetStatus reports false; otherwise it shows the progress dialog before
	 * starting the request.
	 */
	public void GetCardListData(String title)
	{
		if(getNetStatus())
		{
			showAlertDialog(title);
			getCardDataByThread();
		}	
	}
	
	public void showAlertDialog( String customTitleView)
	{
		// Setting status here also makes an unbind tap ignored while the list is loading.
		this.status = true;
		// An existing dialog is reused as is, so it keeps the title it was created with.
		if(alertDialog == null)
		{
			alertDialog = customAlertDialog.getCustomAlertDialog(this,customTitleView);
			customAlertDialog.setCustomAlertDilaogInterface(this);
		}

		alertDialog.show();
	}
	
	// 通过线程获得卡列表
	public void getCardDataByThread()
	{
		// HttpWebServices gets the handler, which is bound to the main thread's looper because it
		// is created with the activity, so replies are handled on the UI thread.
		new Thread()
		{
			@Override
			public void run() 
			{
				HttpWebServices httpws = new HttpWebServices(handler);
				try 
				{
					if(httpws.ValidateLogin(CardUnBinderActivity.this))//重新登录身份验证
					{
						httpws.getCardList(cloudServiceInfo.loginUserId,cloudServiceInfo.loginUserKey);
					}
					else
					{
						finish();
						return;
					}
				}
				catch (Exception e)
				{
					// Any exception, including one from login validation, is reported as a
					// card-list failure under the "CARDLIST" tag.
					httpws.CardListFails("CARDLIST", "");
				}
				
			}
		}.start();
	}
	
	/**
	 * msg.what selects the outcome: 200 operation success, 5000 card list, -1017 key failure, 5005
	 * and 505 failures. msg.obj is a list whose first entry is a control name that
	 * requestConTrolValue turns into the text shown in toasts.
	 */
	@SuppressWarnings("unchecked")
	private Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			String statusname = "";
			switch (msg.what)
			{
				case 200:
					try
					{
						if(msg.obj != null)
						{
							List<String> returnStatus = (List<String>)msg.obj;
							String controlname = returnStatus.get(0);
							statusname = HttpWebServices.requestConTrolValue(controlname);
						}
					}
					catch(Exception ex)
					{
						closeAlertDialog();
					}
					// This runs even when the cast above failed, in which case statusname stays
					// empty.
					Toast.makeText(CardUnBinderActivity.this, statusname + "成功", Toast.LENGTH_LONG).show();
					closeAlertDialog();
					// closeAlertDialog has nulled alertDialog, so this reload shows a freshly
					// built progress dialog.
					GetCardListData("正在更新绑定卡列表...");
					break;
				case 5000:
					closeAlertDialog();
					try
					{
						if(msg.obj != null)
						{
							List<Object> cardlist = (List<Object>)msg.obj;
								
							String controlname = (String)cardlist.get(0);
							statusname = HttpWebServices.requestConTrolValue(controlname);
							// The expected payload is [control name, List<Card>]. A size-2 payload
							// with an empty list shows the no-cards toast and skips the success
							// toast.
							if(cardlist.size() == 2)
							{
                            	cardlistadapter = (List<Card>)cardlist.get(1);
                            	
	                            if(cardlistadapter.size() < 1)
								{
									Toast.makeText(CardUnBinderActivity.this, "该用户没有绑定卡", Toast.LENGTH_LONG).show();
									// This break exits the switch from inside the try, skipping
									// the success toast below.
									break;
								}
								if(cardlistadapter.size() > 0)
								{
									// Preselecting the first card lets submit work without opening
									// the picker.
									cardnochecked = cardlistadapter.get(0).getCardNumber();
									cardunbindertype_spinner_textview.setText(cardlistadapter.get(0).getCardAlias()+"("+ cardlistadapter.get(0).getCardNumber() +")");
								}
							}
							else
							{
								Toast.makeText(CardUnBinderActivity.this, "该用户没有绑定卡", Toast.LENGTH_LONG).show();
								break;
							}
						}
					}
					catch(Exception ex)
					{
						closeAlertDialog();
					}
					Toast.makeText(CardUnBinderActivity.this, statusname + "成功", Toast.LENGTH_LONG).show();
					closeAlertDialog();	                            	
	            	break;
				case -1017:
					closeAlertDialog();
					// keyFials receives the raw message object.
					keyFials(msg.obj);
					break;
				case 5005:
					String errorCode5005 = "";
					try
					{
						if(msg.obj != null)
						{
							List<String> returnStatus = (List<String>)msg.obj;
							String controlname = returnStatus.get(0);
							statusname = HttpWebServices.requestConTrolValue(controlname);

							if(returnStatus.size() == 2)
							{
								errorCode5005 = returnStatus.get(1);
							}
						}
					}
					catch(Exception ex)
					{
						closeAlertDialog();
					}
					
					// For example, a payload of just ["X"] produces the control name for "X"
					// followed by "失败", meaning failed.
					if(errorCode5005.equals(""))
					{
						errorCode5005 = "失败";
					}
					
					Toast.makeText(CardUnBinderActivity.this, statusname + errorCode5005, Toast.LENGTH_LONG).show();
					closeAlertDialog();	 
					break;
				case 505:
					String errorCode = "";
					// Unlike 5005, this case has no null check or try, so it relies on obj being a
					// non-empty List<String>.
					List<String> strerror = (List<String>)msg.obj;
					String msgname = strerror.get(0);
					if(strerror.size() > 1)
					{
						errorCode = strerror.get(1);
					}
					
					statusname = HttpWebServices.requestConTrolValue(msgname);
					if(errorCode.equals(""))
					{
						errorCode = "失败";
					}
					
					Toast.makeText(CardUnBinderActivity.this, statusname + errorCode, Toast.LENGTH_LONG).show();
					closeAlertDialog();
					break;
				default:
					break;
			}
		}
	};
	
	/**
	 * Resets status so a new unbind can start, cancels and drops the dialog, and detaches this
	 * activity from the custom dialog's callback.
	 */
	public void closeAlertDialog()
	{
		this.status = false;
		if(alertDialog != null)
		{
			alertDialog.cancel();
			alertDialog = null;
		}
		customAlertDialog.setCustomAlertDilaogInterface(null);
	}
	
	@Override
	public void ControlActivity()
	{
		// Detaches the dialog callback and finishes the activity; closeAlertDialog then dismisses
		// any progress dialog still showing.
		this.returnstatus = true;
		customAlertDialog.setCustomAlertDilaogInterface(null);
		this.finish();
		closeAlertDialog();
	}
}
