/*
 * Shows the indoor floors of one mall as a coloured list and opens the floor details on a tap.
 * Loading takes two network steps on worker threads. First, getDLPSList fetches the mall's service
 * URLs; the 2001 reply stores an internet and an intranet address. Then readFloorData picks one of
 * those addresses by connection type and fetches the floor list, which arrives as reply 200.
 * MallHttpWebServices is given handler, and the replies this screen acts on arrive there as
 * message codes that update floorList, the adapter and the visible view. The loading dialog opened
 * in the first step stays up until a floor reply, an error or an exit closes it.
 */
package com.zenralio.iserverpay.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import com.zenralio.iserverpay.mall.form.DlpsUrlListResponse;
import com.zenralio.iserverpay.mall.form.SearchBuildingFloorListResponse;
import com.zenralio.iserverpay.mall.http.MallHttpWebServices;
import com.pritefen.c4if5.mse.maps.floor.Floor;

import java.util.ArrayList;
import java.util.List;

public class MaillMapFloorActivity extends BaseActivity{
    
	ItravelScrollOverListView activity_forwardmain_waitlistview;
	LinearLayout  object_resert_view;
	Context context;
	CustomFloorAdapter customFloorAdapter;
	SearchBuildingFloorListResponse response;
	Button loginsuccess_destroy_button;
	McInfo mcInfo;
	/**
	 * True while the loading dialog is shown; getDLPSList starts nothing while it is set.
	 */
	boolean statuc=false;
	DlpsUrlListResponse dlpsresponse;
	/**
	 * Starts empty, so the adapter shows no rows until a floor reply arrives.
	 */
	List<Floor> floorList=new ArrayList<Floor>();
	/**
	 * Both addresses stay empty until the 2001 reply fills them, so a readFloorData call before
	 * then finishes the activity.
	 */
	String wifiiurladdress="";
	String g3urladdress="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		// Must run before setContentView, because Android rejects window features requested after
		// the content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mallfloortype);
		// Without an McInfo extra, or with a null or empty bo_id, the screen shows an error toast
		// and closes before any view is set up.
		if(this.getIntent().getSerializableExtra("McInfo")==null){
			this.sendToastMsg("无效数据，请重试", Toast.LENGTH_SHORT);
			this.finish();
		}else{
			mcInfo=(McInfo)this.getIntent().getSerializableExtra("McInfo");
			context=this;
			String bo_id=mcInfo.getBo_Id();
			if(bo_id==null || (bo_id!=null && bo_id.equals(""))){
				this.sendToastMsg("无效数据，请重试", Toast.LENGTH_SHORT);
				this.finish();
			}else{
				this.inItView();
				// The views must exist first, because the handler replies touch the list and the
				// retry view.
				getDLPSList(bo_id);
			}
		}
	}

	void inItView(){
		
		activity_forwardmain_waitlistview=(ItravelScrollOverListView)this.findViewById(R.id.activity_forwardmain_waitlistview);
		object_resert_view=(LinearLayout)this.findViewById(R.id.object_resert_view);
		Button object_resert_buttonview=(Button)this.findViewById(R.id.object_resert_buttonview);
		object_resert_buttonview.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Retry skips the URL step and reuses the stored addresses, so it depends on a
				// 2001 reply having arrived.
				readFloorData(mcInfo.getBo_Id());
			}
		});
	    loginsuccess_destroy_button=(Button)this.findViewById(R.id.loginsuccess_destroy_button);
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
				Intent intent=new Intent(context,ForwardMain2Activity.class);
				// If the main screen is already in the task, the activities above it, this one
				// included, are closed.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		
		MyTextView  title_name_textview=(MyTextView)this.findViewById(R.id.title_name_textview);
		title_name_textview.setText(mcInfo.getMcName()+"-室内楼层分布");
		customFloorAdapter=new CustomFloorAdapter();
		// Pull-to-refresh is reset and hidden, because only the handler fills this list.
		activity_forwardmain_waitlistview.onRefreshComplete();
		activity_forwardmain_waitlistview.setShowRefresh(false);
		activity_forwardmain_waitlistview.setAdapter(customFloorAdapter);
		activity_forwardmain_waitlistview.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				Intent intent =new Intent(context,MaillMapFloorInfoActivity.class);
				intent.putExtra("SearchBuildingFloorListResponse", response);
				intent.putExtra("mcInfo", mcInfo);
				intent.putExtra("DlpsUrlListResponse", dlpsresponse);
				// The tapped floor's name is sent together with the whole floor response and the
				// URL reply, so the detail screen receives the same data this one loaded.
				intent.putExtra("FloorNumber", floorList.get(arg2).getName());
			    startActivity(intent);
			}
		});
	}
	
	/**
	 * Builds rows from floorList by position; getItem returns null, so callers read floorList
	 * directly.
	 */
	class CustomFloorAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return floorList.size();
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
			Holder holder =null;
			if(convertView==null){
				holder =new Holder();
				holder.tv=new TextView(context);
				// Row height is twice the close button's height plus 5 px; for example, a 40 px
				// button gives 85 px rows. Before layout, getHeight returns 0 and the rows are 5
				// px.
				holder.tv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,(loginsuccess_destroy_button.getHeight()*2)+5));				
				LinearLayout ll=new LinearLayout(context);
				ll.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,AbsListView.LayoutParams.WRAP_CONTENT));
				ll.setPadding(0, 5, 0, 5);
				holder.tv.setGravity(Gravity.CENTER);
				holder.tv.setTextSize(25);
				holder.tv.setTextColor(getResources().getColor(R.color.text_color_white));
				ll.addView(holder.tv);
				convertView=ll;
				convertView.setTag(holder);
			}else{
				holder = (Holder) convertView.getTag();
			}
				// The background is set on every call, so a recycled row takes the colour of its
				// new position. Positions 0-4 use backgrounds 1-5, positions 5 and 6 reuse 1 and
				// 2, and every later row uses 3.
				switch (position) {
				case 0:
					holder.tv.setBackgroundColor(getResources().getColor(R.color.floorliost_background1));
					break;
				case 1:
					holder.tv.setBackgroundColor(getResources().getColor(R.color.floorliost_background2));
					break;
				case 2:
					holder.tv.setBackgroundColor(getResources().getColor(R.color.floorliost_background3));
					break;
				case 3:
					holder.tv.setBackgroundColor(getResources().getColor(R.color.floorliost_background4));
					break;
				case 4:
					holder.tv.setBackgroundColor(getResources().getColor(R.color.floorliost_background5));
					break;
				case 5:
					holder.tv.setBackgroundColor(getResources().getColor(R.color.floorliost_background1));
					break;
				case 6:
					holder.tv.setBackgroundColor(getResources().getColor(R.color.floorliost_background2));
					break;
				default:
					holder.tv.setBackgroundColor(getResources().getColor(R.color.floorliost_background3));
					break;
				}

			// The label is the floor name followed by F, for example 3 F.
			holder.tv.setText(floorList.get(position).getName()+" F");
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
	
	class Holder{
		TextView tv;
	}
	
	void readFloorData(final String bo_id){
		// An empty address, from no usable network or from URLs not yet stored, ends the activity
		// instead of sending a request.
		final String url=this.getConnectionUrlAddress();
		if(url.equals("")){
			this.sendToastMsg("访问地址错误", Toast.LENGTH_SHORT);
			this.finish();
		}else{
			// Shows the list and leaves the dialog as it is; the reply cases close the dialog.
			this.showDataView();
			final MallHttpWebServices mallhttp=new MallHttpWebServices(handler);
			new Thread(){
				@Override
				public void run() {
					mallhttp.queryBuildingFloorList(url,bo_id);
				}
			}.start();
		}
	}
	
	/**
	 * Created along with the activity on the main thread, so messages are handled on the UI
	 * thread, where views may be changed.
	 */
	Handler handler =new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// The floor request failed: the dialog is closed and the retry button is offered.
			case -505:
				closeDialog();
				showResertView();
				break;
			case 200:
				if(msg.obj!=null && msg.obj instanceof SearchBuildingFloorListResponse){
					response=(SearchBuildingFloorListResponse)msg.obj;
					// An empty floor list keeps the previous floorList and only warns. A reply of
					// another type still refreshes the adapter and closes the dialog.
					if(response.getBuilding().getFloor().size()<1){
						sendToastMsg("还没有数据", Toast.LENGTH_SHORT);
					}else{
						floorList=response.getBuilding().getFloor();
					}				
				}
				if(customFloorAdapter!=null){
					customFloorAdapter.notifyDataSetChanged();
				}
				closeDialog();
				showDataView();
				break;
			// Shows the server text if a string came with the message, then closes the screen.
			case 5001:
				closeDialog();
				if(msg.obj!=null && msg.obj instanceof String){
					sendToastMsg((String)msg.obj, Toast.LENGTH_SHORT);
				}
				finish();
				break;
			case -1017:
				// Passed to keyFials with the message object; the dialog is left as it is.
				keyFials(msg.obj);
				break;
			case 2001:
				dlpsresponse=(DlpsUrlListResponse)msg.obj;
				// If both addresses are empty nothing can be reached, so the screen closes.
				// Otherwise the floor request follows at once, with the dialog still showing.
				if(dlpsresponse.getDlMcUrl().getInternetUrl().equals("") &&
						dlpsresponse.getDlMcUrl().getIntranetUrl().equals("")){
					sendToastMsg("访问地址错误", Toast.LENGTH_SHORT);
					finish();
					closeDialog();
				}else{
					g3urladdress=dlpsresponse.getDlMcUrl().getInternetUrl();
					wifiiurladdress=dlpsresponse.getDlMcUrl().getIntranetUrl();
					readFloorData(mcInfo.getBo_Id());
				}
				break;
			default:
				break;
			}
		}
	};
	
	void showDialog(){
		statuc=true;
		// If LoadingAlertDialog invokes this callback, the activity finishes.
		LoadingAlertDialog.showAlertDialog(this, "正在加载信息。。。", new LoadingAlertDialog.LoadingCallBack() {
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
	
	/**
	 * 获取DLPS地址
	 */
	void getDLPSList(final String bo_id){
		// A second call while loading is ignored. With no network, the dialog is closed again and
		// no request is made.
		if(statuc==false){
			this.showDialog();
			if(getNetStatus()==false){
				this.closeDialog();
			}else{
				new Thread(){
					@Override
					public void run() {
						MallHttpWebServices http=new MallHttpWebServices(handler);
						http.queryMaillUrlList(bo_id);
					}
				}.start();
			}
		}
	}
	
	String getConnectionUrlAddress(){
		// Wi-Fi uses the intranet address and any other connection uses the internet one; with no
		// usable network the result is empty. On Wi-Fi, an empty intranet address is returned even
		// when the internet one is set.
		ConnectivityManager conm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE); 
		NetworkInfo network = conm.getActiveNetworkInfo(); // 获取网络状态
		if (network != null && network.isAvailable()) {
			if(network.getType()==ConnectivityManager.TYPE_WIFI){
				return wifiiurladdress;
			}else{
				return g3urladdress;
			}		
		}
	   return "";
	}
	
}
