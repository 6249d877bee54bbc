/*
 * Lists a mall's personalised services fetched from the server and opens the chosen one in a web
 * screen. onCreate requires an McInfo extra. Then readMallData shows the loading dialog and
 * queries the service list on a worker thread, passing handler to MallHttpWebServices. Reply 20001
 * replaces cfCustomerSelfdomlist when it holds entries and refreshes the adapter. Reply -50005
 * switches to the retry view, whose button repeats the same request. Both of these replies close
 * the dialog and clear statuc.
 */
package com.zenralio.iserverpay.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.activity.BaseActivity;
import com.zenralio.iserverpay.activity.ForwardMain2Activity;
import com.zenralio.iserverpay.activity.ItravelScrollOverListView;
import com.zenralio.iserverpay.activity.MyTextView;
import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.alertDialog.LoadingAlertDialog;
import com.zenralio.iserverpay.form.c4if5.McInfo;
import com.zenralio.iserverpay.mall.form.CfCustomerResponse;
import com.zenralio.iserverpay.mall.form.CfCustomerSelfdom;
import com.zenralio.iserverpay.mall.http.MallHttpWebServices;

import java.util.ArrayList;
import java.util.List;

public class MallUserServicActivity extends BaseActivity{
	
	ItravelScrollOverListView activity_forwardmain_waitlistview;
	LinearLayout  object_resert_view;
	CustomFloorAdapter customFloorAdapter;	
	Context context;
	CfCustomerResponse response=new CfCustomerResponse();
	/**
	 * Starts empty, so the list has no rows until data arrives; it is kept as it is when a reply
	 * has no entries.
	 */
	List<CfCustomerSelfdom> cfCustomerSelfdomlist = new ArrayList<CfCustomerSelfdom>();
	boolean statuc=false;
	McInfo mallmcinfo=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		// Must precede setContentView, since Android rejects window features requested afterwards.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mallfloortype);
		context=this;
		// A missing extra, or one that is not an McInfo, shows an error toast and closes the
		// screen before any view is set up.
		if(this.getIntent().getSerializableExtra("MallMcInFo")==null
				|| (this.getIntent().getSerializableExtra("MallMcInFo")!=null
				&& !(this.getIntent().getSerializableExtra("MallMcInFo") instanceof McInfo))){
			sendToastMsg("无效数据，请重试", Toast.LENGTH_SHORT);
			finish();
		}else{
			mallmcinfo = (McInfo)this.getIntent().getSerializableExtra("MallMcInFo");
			inItView();
			readMallData(mallmcinfo.getBo_Id());
		}
	}
	
	void inItView(){
		activity_forwardmain_waitlistview=(ItravelScrollOverListView)this.findViewById(R.id.activity_forwardmain_waitlistview);
		object_resert_view=(LinearLayout)this.findViewById(R.id.object_resert_view);
		Button object_resert_buttonview=(Button)this.findViewById(R.id.object_resert_buttonview);
		object_resert_buttonview.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				readMallData(mallmcinfo.getBo_Id());
			}
		});
	    Button loginsuccess_destroy_button=(Button)this.findViewById(R.id.loginsuccess_destroy_button);
	    loginsuccess_destroy_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		Button loginsuccess_returnhome_button=(Button)this.findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(MallUserServicActivity.this,ForwardMain2Activity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				// Unlike the close button, this starts the main screen with clear-top and also
				// finishes this activity.
				finish();
			}
		});
		
		MyTextView  title_name_textview=(MyTextView)this.findViewById(R.id.title_name_textview);
		title_name_textview.setText(mallmcinfo.getMcName()+"-个性化服务");
		customFloorAdapter=new CustomFloorAdapter();
		activity_forwardmain_waitlistview.onRefreshComplete();
		activity_forwardmain_waitlistview.setShowRefresh(false);
		activity_forwardmain_waitlistview.setAdapter(customFloorAdapter);
		
		activity_forwardmain_waitlistview.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				Intent intent=new Intent(context,MallUserServicWebActivity.class);
				CfCustomerSelfdom csf=cfCustomerSelfdomlist.get(arg2);
				// With NO_HISTORY, the web screen is finished as soon as the user leaves it, so it
				// does not stay on the back stack.
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				intent.putExtra("CfCustomerSelfdom", csf);
				startActivity(intent);
			}
		});
		
	}
	
	/**
	 * Builds rows from cfCustomerSelfdomlist by position; getItem returns null.
	 */
	class CustomFloorAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return cfCustomerSelfdomlist.size();
		}

		@Override
		public Object getItem(int position) {
		    return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if(convertView==null){
				convertView=new TextView(context);
				// Each row is a bare TextView with a fixed height of 300 pixels.
				convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,300));				
				((TextView)convertView).setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
				((TextView)convertView).setTextSize(25);
				// The colour is chosen only when a row view is first made, so a recycled view
				// keeps the colour of the position it was created for while its text changes. The
				// colours are 0 red, 1 blue, 2 green, 3 purple, 4 grey, 5 orange, 6 light blue and
				// grey after that.
				switch (position) {
				case 0:
					((TextView)convertView).setBackgroundColor(getResources().getColor(R.color.text_color_red));
					break;
				case 1:
					((TextView)convertView).setBackgroundColor(getResources().getColor(R.color.text_color_blue));
					break;
				case 2:
					((TextView)convertView).setBackgroundColor(getResources().getColor(R.color.text_color_green));
					break;
				case 3:
					((TextView)convertView).setBackgroundColor(getResources().getColor(R.color.text_color_purple));
					break;
				case 4:
					((TextView)convertView).setBackgroundColor(getResources().getColor(R.color.text_color_grey));
					break;
				case 5:
					((TextView)convertView).setBackgroundColor(getResources().getColor(R.color.text_color_orange));
					break;
				case 6:
					((TextView)convertView).setBackgroundColor(getResources().getColor(R.color.text_color_lightblue));
					break;
				default:
					((TextView)convertView).setBackgroundColor(getResources().getColor(R.color.text_color_grey));
					break;
				}

			}
			((TextView)convertView).setText(cfCustomerSelfdomlist.get(position).getSelfdomTitle());
			// The tag holds the row's entry, but item clicks read the list by position.
			convertView.setTag(cfCustomerSelfdomlist.get(position));
			return convertView;
		}
		
	}
	
	void showDataView(){
		activity_forwardmain_waitlistview.setVisibility(View.VISIBLE);
		object_resert_view.setVisibility(View.GONE);
	}
	
	void showResertView(){
		activity_forwardmain_waitlistview.setVisibility(View.GONE);
		object_resert_view.setVisibility(View.VISIBLE);
	}
	
	void readMallData(final String bo_id){
		// The list is shown, which hides the retry view, and the dialog opens before the request
		// starts.
		this.showDataView();
		this.showDialog();
			final MallHttpWebServices mallhttp=new MallHttpWebServices(handler);
			// The query runs off the UI thread and its replies arrive through handler.
			new Thread(){
				@Override
				public void run() {
					mallhttp.queryMallUserServiceList(bo_id);
				}
			}.start();
	}
	
	/**
	 * Created with the activity on the main thread, so the view updates in these cases run on the
	 * UI thread.
	 */
	Handler handler =new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case -50005:
				closeDialog();
				showResertView();
				break;
			case 20001:
				if(msg.obj!=null && msg.obj instanceof CfCustomerResponse){
					response=(CfCustomerResponse)msg.obj;
					// A null or empty list leaves the previous entries and only warns; the adapter
					// is refreshed and the dialog closed either way.
					if(response.getCfCustomerSelfdomList()!=null 
							&& response.getCfCustomerSelfdomList().size()>=1){
						cfCustomerSelfdomlist=response.getCfCustomerSelfdomList();
					}else{
						sendToastMsg("还没有数据", Toast.LENGTH_SHORT);
					}
				}
				if(customFloorAdapter!=null){
					customFloorAdapter.notifyDataSetChanged();
				}
				closeDialog();
				showDataView();
				break;
			case -1017:
				// Passed to keyFials with the message object; the dialog is left as it is.
				keyFials(msg.obj);
				break;
			default:
				break;
			}
		}
	};
	
	void showDialog(){
		statuc=true;
		// If LoadingAlertDialog invokes this callback, the activity finishes.
		LoadingAlertDialog.showAlertDialog(this, "正在获取数据。。。", new LoadingAlertDialog.LoadingCallBack() {
			@Override
			public void callBack() {
				finish();
			}
		});
	}
	
	void closeDialog(){
		statuc=false;
		LoadingAlertDialog.closeAlertDialog();
	}
	
}
