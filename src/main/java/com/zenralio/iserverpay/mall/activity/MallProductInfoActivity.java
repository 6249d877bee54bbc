/*
 * Shows one mall's details: name, phone, email, address, a collapsible intro, a picture pager, a
 * favourite toggle and a popup list of self-service entries. The data comes either from a
 * McDetailResponse extra or, given a "collectId" extra, from a background request whose reply
 * reaches handler as message 5001. Every network call runs on a worker thread and posts its result
 * to handler, which updates views on the thread that built the activity. setViewvalues fills the
 * views and then initPic builds the pager pages. The status flag is shared: showDialog and
 * readMallData set it, closeDialog and the 20001 reply clear it, and while it is set the favourite
 * button and readMallData do nothing. onCreate must call initView, inItView and setListener, in
 * that order, before any data is applied.
 */
package com.zenralio.iserverpay.mall.activity;

import android.app.Dialog;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.activity.BaseActivity;
import com.zenralio.iserverpay.activity.CstomViewPagerActivity;
import com.zenralio.iserverpay.activity.ForwardMain2Activity;
import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.activity.TuiJianShowDataActivity;
import com.zenralio.iserverpay.alertDialog.CustomAlertDilaogInterface;
import com.zenralio.iserverpay.alertDialog.NewCustomAlertDialogToYON;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.c4if5.CmInfo;
import com.zenralio.iserverpay.form.c4if5.CollectionShop_Request;
import com.zenralio.iserverpay.form.c4if5.IServerRequest_CollectionShop;
import com.zenralio.iserverpay.form.c4if5.IServerResponse;
import com.zenralio.iserverpay.form.c4if5.McDetailResponse;
import com.zenralio.iserverpay.form.c4if5.McInfo;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.vo.SearchCmInfoListResponse;
import com.zenralio.iserverpay.mall.form.CfCustomerResponse;
import com.zenralio.iserverpay.mall.form.CfCustomerSelfdom;
import com.zenralio.iserverpay.mall.form.SearchProductListRequest;
import com.zenralio.iserverpay.mall.http.MallHttpWebServices;
import com.zenralio.iserverpay.message.MessageForward;
import com.zenralio.iserverpay.utils.DownImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城详细界面
 */
public class MallProductInfoActivity extends BaseActivity implements CustomAlertDilaogInterface{

	private TextView mycollection_tel_textview = null;
	/**
	 * 商城名称
	 */
	private TextView ll_merchant_ll0_name_textview;
	private Button btn_mycollection_tel = null;
	/**
	 * 展示用户自服务列表
	 */
	private Button btn_mycollection_gexinghua=null;
	
	private TextView mycollection_zip_textview = null;
	private TextView mycollection_address_textview = null;
	/**
	 * 商城简介。
	 */
	private TextView mycollection_jianjie = null;
	/**
	 * 查看商铺
	 */
	private Button mycollection_btn1 = null;
	/**
	 * 收藏商城
	 */
	private Button mycollection_btn2 = null;
	/**
	 * RelativeLayout
	 */
	private RelativeLayout rl_merchant_to_tuijian;
	private RelativeLayout rl_merchant_to_desc;
	
	private ImageView iv_merchant_to_desc;
	private ImageView iv_merchant_tuijian;
	private ImageView iv_viewpager_leftpic;
	private ImageView iv_viewpager_rightpic;
	private MyPagerAdapter myAdapter;
	private ViewPager viewpagerLayout;
	/**
	 * Pages for viewpagerLayout, built by initPic: the main picture first, then one page per entry
	 * of getMcImageList. MyPagerAdapter reads this list directly.
	 */
	private List<View> mListViews;
	/**
	 * Index of the page on screen. onPageSelected keeps it in step, and the arrow buttons move it
	 * only within 0..mListViews.size()-1.
	 */
	private int position;
	/**
	 * 描述信息的图片
	 */
	private ImageView productinfo_desc_imageview = null;
	private LinearLayout ll_tel;

	/**
	 * Taken from the "collectId" extra when no McDetailResponse extra is given, and sent as the
	 * bo_id of the one-item info request.
	 */
	public String collectId = null;

	/**
	 * Busy flag, true while the wait dialog is up or a self-service list request is pending. The
	 * favourite button and readMallData return early while it is set.
	 */
	private boolean status = false;
	/**
	 * Set in ControlActivity once the user confirms the dialog. After that, failure codes 501 and
	 * 505 close the screen without their toast.
	 */
	private boolean returnstatus=false;

	private LocalActivityManager localActivityManager = null;

	Dialog dialog;

	/**
	 * 商城详细information response
	 */
	private McDetailResponse mcDetailResponse = null;

	
	List<View> listview=new ArrayList<View>();
	
	/**
	 * One loader serves every page image. onCreate calls stopRunThread on it before the views are
	 * set up.
	 */
	DownImage imageDownloader=DownImage.getDownImage(0,0, "", 0,0, 0, 0,0);

	/**
	 * 跳转值
	 */
	String forward_Type = "";
	/**
	 * 用户自服务列表
	 */
	List<CfCustomerSelfdom> cfCustomerSelfdomlist=new ArrayList<CfCustomerSelfdom>();
	/**
	 * App id of the shown mall, set in setViewvalues. cloudServiceInfo.getPlatURL(appid) prefixes
	 * every image path built here. It stays empty until details are applied.
	 */
	String appid = "";
	ListView malluserservicelistview;
	CustomFloorAdapter customFloorAdapter;
	/**
	 * Built on the first tap of btn_mycollection_gexinghua and reused after that. The back key and
	 * several handler cases dismiss it.
	 */
	PopupWindow popupWindow;
	ProgressBar malluserservicelistview_progress;
	/**
	 * handler 处理函数
	 */
	private Handler handler = new Handler() {
		// Handler() with no arguments binds to the looper of the thread that creates the activity,
		// so the views can be touched here even though worker threads send the messages.
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// Reply to firstInitData. The request asked for page size 1, so only the first McInfo
			// is wrapped into a new McDetailResponse. An empty list shows a toast and leaves
			// mcDetailResponse untouched.
			case 5001:
				SearchCmInfoListResponse mallinfo = (SearchCmInfoListResponse) msg.obj;
				List<McInfo> malllist = mallinfo.getMcInfoList();
				if (malllist.size() == 0) {
					Toast.makeText(MallProductInfoActivity.this, "获取商城信息失败，请重试", Toast.LENGTH_SHORT).show();
					closeDialog();
					break;
				}
				mcDetailResponse = new McDetailResponse();
				mcDetailResponse.setMcInfo(malllist.get(0));
				setViewvalues();
				closeDialog();
				break;
			// Closes the wait dialog first, then hands msg.obj to keyFials.
			case -1017:
				closeDialog();
				keyFials(msg.obj);
				break;
			// Reply to an add-favourite request. A non-empty getExta() is stored as the new
			// collect id and is_recommend becomes "0", which this screen reads as "already
			// favourited".
			case 201:
				IServerResponse response = (IServerResponse) msg.obj;
				String collectid = response.getExta();
				if (!collectid.equals("")) {
					mycollection_btn2.setText("取消收藏");
					mcDetailResponse.getMcInfo().setIs_recommend("0");
					Toast.makeText(MallProductInfoActivity.this, "收藏成功", 5).show();
					mcDetailResponse.getMcInfo().setCollectId(collectid);
					Intent data = new Intent();
					data.putExtra("collectid", mcDetailResponse.getMcInfo().getCollectId());
					data.putExtra("is_Mc_Id", mcDetailResponse.getMcInfo().getIs_Mc_Id());
					data.putExtra("is_recommend", "0");
					Log.i("TAGS", "收藏成功 collectid=" + mcDetailResponse.getMcInfo().getCollectId() + " is_Mc_Id="
							+ mcDetailResponse.getMcInfo().getIs_Mc_Id());
					// Result code 1001 carries collectid, is_Mc_Id and is_recommend, so the
					// calling screen can update its copy of this mall.
					MallProductInfoActivity.this.setResult(1001, data);
				} else {
					Toast.makeText(MallProductInfoActivity.this, "收藏失败", 5).show();
				}
				closeDialog();
				break;
			// Reply to a cancel request. The response body is not examined. The reverse of 201 is
			// applied: is_recommend becomes "1", the collect id becomes empty and the caller gets
			// a 1001 result.
			case 202:
				IServerResponse cancelcollectionresponse = (IServerResponse) msg.obj;
				cancelcollectionresponse.getExta();
				Intent data = new Intent();
				data.putExtra("collectid", "");
				data.putExtra("is_Mc_Id", mcDetailResponse.getMcInfo().getIs_Mc_Id());
				data.putExtra("is_recommend", "1");
				Log.i("TAGS", "取消收藏成功" + " is_Mc_Id=" + mcDetailResponse.getMcInfo().getIs_Mc_Id());
				MallProductInfoActivity.this.setResult(1001, data);
				mycollection_btn2.setText("收藏商城");
				mcDetailResponse.getMcInfo().setIs_recommend("1");
				mcDetailResponse.getMcInfo().setCollectId("");
				Toast.makeText(MallProductInfoActivity.this, "取消收藏成功", 5).show();
				closeDialog();
				break;
			// Replaces the whole response object and redraws the views from it.
			case 200:
				closeDialog();
				mcDetailResponse = (McDetailResponse) msg.obj;
				/**
				 * 拿到详细信息 展示
				 */
				setViewvalues();
				break;
			case 501:
				closeDialog();
				// No toast once ControlActivity has set returnstatus, because the screen is
				// already closing.
				if (!returnstatus) {
					Toast.makeText(MallProductInfoActivity.this, "操作失败，请重试", 5).show();
				}
				break;
			// Always finishes the activity after the toast.
			case -1000:
				closeDialog();
				Toast.makeText(MallProductInfoActivity.this, "失败，请重试", Toast.LENGTH_SHORT).show();
				finish();
				break;
			case 505:
				closeDialog();
				// Same suppression as 501, but here the activity finishes either way.
				if (!returnstatus) {
					Toast.makeText(MallProductInfoActivity.this, "数据加载失败", Toast.LENGTH_LONG).show();
				}
				finish();
				break;
			// 加载失败
			case -50005:
				// Uses msg.obj as the toast text when it is a String. Otherwise it uses this
				// default. Any open popup is closed first.
				String returnerrormsg = "加载失败,请重试";
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
				if (msg.obj != null && msg.obj instanceof String) {
					returnerrormsg = (String) msg.obj;
				}
				sendToastMsg(returnerrormsg, 0);
				break;
				/*
			 * 加载用户自服务主题
			 */
			case 20001:
				// Self-service list reply. Clearing status allows readMallData to run again. A
				// non-empty list replaces cfCustomerSelfdomlist, swaps the popup's progress bar
				// for the list and shows the popup under the button. A null or empty list shows a
				// toast and hides the popup. The adapter is refreshed in every case.
				status=false;
				if (msg.obj != null && msg.obj instanceof CfCustomerResponse) {
					CfCustomerResponse cfresponse = (CfCustomerResponse) msg.obj;
					if (cfresponse.getCfCustomerSelfdomList() != null && cfresponse.getCfCustomerSelfdomList().size() >= 1) {
						cfCustomerSelfdomlist = cfresponse.getCfCustomerSelfdomList();
						if (popupWindow != null) {
							if(malluserservicelistview!=null&&malluserservicelistview_progress!=null)
							{
								malluserservicelistview.setVisibility(View.VISIBLE);
								malluserservicelistview_progress.setVisibility(View.GONE);
							}
							popupWindow.showAsDropDown(btn_mycollection_gexinghua, 0, 0);
						}
					} else {
						sendToastMsg("还没有数据",0);
						if (popupWindow != null) {
							popupWindow.dismiss();
						}
					}
				}
				if (customFloorAdapter != null) {
					customFloorAdapter.notifyDataSetChanged();
				}
				break;
			case 10010:
				// obj is a two-element List: index 0 is the target ImageView and index 1 is the
				// Bitmap for it. A null view is skipped.
				List list = (List) msg.obj;
				ImageView iv = (ImageView) list.get(0);
				Bitmap bitmap = (Bitmap) list.get(1);
				if (iv != null) {
					iv.setImageBitmap(bitmap);
				}
				break;
			default:
				break;
			}
		};
	};

	/**
	 * initView 初始化参数
	 */
	
	private void initView() {
		// Must run after setContentView and before setListener, which uses btn_mycollection_tel
		// and the rows found here.
		mycollection_tel_textview = (TextView) findViewById(R.id.mycollection_tel_textview);
		
		LinearLayout ll_mycollection_bottom=(LinearLayout) findViewById(R.id.ll_mycollection_bottom);
		ll_mycollection_bottom.setWeightSum(5);
		Button mycollection_btn3=(Button) findViewById(R.id.mycollection_btn3);
		// Opens the product list of this mall with the McInfo and its Is_Mc_Class_Lv1 as
		// "forwardtype". It reads mcDetailResponse, so it needs details to be loaded.
		mycollection_btn3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MallProductInfoActivity.this, MaillProductActivity.class);
				intent.putExtra("McInfo", mcDetailResponse.getMcInfo());
				intent.putExtra("forwardtype", mcDetailResponse.getMcInfo().getIs_Mc_Class_Lv1());
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				MallProductInfoActivity.this.startActivity(intent);
				
			}
		});
		ImageView top_gouwucard_imageview=(ImageView) findViewById(R.id.top_gouwucard_imageview);
		top_gouwucard_imageview.setVisibility(View.VISIBLE);
		top_gouwucard_imageview.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				forwardBuyCar();
				
			}
		});
		ll_merchant_ll0_name_textview=(TextView) findViewById(R.id.ll_merchant_ll0_name_textview);
		TextView ll_merchant_ll0_title = (TextView)findViewById(R.id.ll_merchant_ll0_title);
		ll_merchant_ll0_title.setText("商城名称：");
		
		rl_merchant_to_tuijian=(RelativeLayout) findViewById(R.id.rl_merchant_to_tuijian);
		// The recommendation row starts hidden, although setListener still gives it a click
		// handler.
		rl_merchant_to_tuijian.setVisibility(View.GONE);
		rl_merchant_to_desc=(RelativeLayout) findViewById(R.id.rl_merchant_to_desc);
		iv_merchant_to_desc=(ImageView) findViewById(R.id.iv_merchant_to_desc);
		iv_merchant_tuijian=(ImageView) findViewById(R.id.iv_merchant_tuijian);
		iv_viewpager_leftpic=(ImageView) findViewById(R.id.iv_viewpager_leftpic);
		iv_viewpager_rightpic=(ImageView) findViewById(R.id.iv_viewpager_rightpic);
		myAdapter = new MyPagerAdapter();
		viewpagerLayout = (ViewPager) findViewById(R.id.viewpagerLayout);
		viewpagerLayout.setAdapter(myAdapter);
		// The adapter is attached first, and the page list it reads is created right after.
		mListViews = new ArrayList<View>();
		ll_tel=(LinearLayout) findViewById(R.id.ll_tel);
		
		btn_mycollection_tel=(Button) findViewById(R.id.btn_mycollection_tel);
		btn_mycollection_gexinghua=(Button) findViewById(R.id.btn_mycollection_gexinghua);
		btn_mycollection_gexinghua.setVisibility(View.VISIBLE);
		// On the first tap the popup is built at twice the button width and three times its
		// height. For example, a 100x40 button gives a 200x120 popup. Each tap then toggles
		// whether it is shown.
		btn_mycollection_gexinghua.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (popupWindow == null) {
					
					View contentView = LinearLayout.inflate(MallProductInfoActivity.this, R.layout.mallusersericelistview, null);
					initViewUserService(contentView);
					popupWindow = new PopupWindow(contentView, btn_mycollection_gexinghua.getWidth()*2,btn_mycollection_gexinghua.getHeight()*3, true);
					// Alpha 200 of 255 makes the popup background partly see-through.
					contentView.getBackground().setAlpha(200);
					popupWindow.setOutsideTouchable(false);
					popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.text_color_touming));
				
					
				}
				// The list is requested only while it is empty. A second tap during a pending
				// request is dropped by the status check in readMallData.
				if(cfCustomerSelfdomlist.size() < 1)
				{
					readMallData(mcDetailResponse.getMcInfo().getBo_Id());
				}
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();// 关闭
				} else {
					popupWindow.showAsDropDown(btn_mycollection_gexinghua, 0, 0);

				}
				
			}
		});
		btn_mycollection_tel.setText("室内地图");
		
		
	}

	/**
	 * initViewUserService 初始化用户自服务列表
	 */
	void initViewUserService(View contentView) {
		// Fills the popup's list from cfCustomerSelfdomlist. The progress bar stays visible until
		// the 20001 reply swaps the two.
		malluserservicelistview=(ListView) contentView.findViewById(R.id.activity_forwardmain_waitlistview);
		malluserservicelistview_progress=(ProgressBar) contentView.findViewById(R.id.malluserservicelistview_progress);
		
		customFloorAdapter = new CustomFloorAdapter();
		malluserservicelistview.setAdapter(customFloorAdapter);
		malluserservicelistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

				Intent intent = new Intent(MallProductInfoActivity.this, MallUserServicWebActivity.class);
				
				// The row position indexes cfCustomerSelfdomlist directly, because the adapter's
				// getItem returns null.
				CfCustomerSelfdom csf=cfCustomerSelfdomlist.get(arg2);
				// FLAG_ACTIVITY_NO_HISTORY keeps the web page off the back stack once the user
				// leaves it.
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				intent.putExtra("CfCustomerSelfdom", csf);
				MallProductInfoActivity.this.startActivity(intent);
				if(popupWindow!=null)
				popupWindow.dismiss();

			}
		});
	}
	
	/**
	 * readMallData 获取商城自服务列表
	 */
	void readMallData(final String bo_id)
	{
		// Runs at most one request at a time. status stays true until the 20001 reply clears it.
		if(!status){
			status=true;
			final MallHttpWebServices mallhttp = new MallHttpWebServices(handler);
			try {
				new Thread() {
					@Override
					public void run() {
						try {
							// The worker waits one second before querying. MallHttpWebServices
							// posts the reply to handler.
							sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						mallhttp.queryMallUserServiceList(bo_id);
					}
				}.start();
			} catch (Exception e1) {

			}
			
		}
		
	}
	/**
	 * Wires the recommendation row, the description row and the map button. It uses fields found
	 * in initView, so it must run after it.
	 */
	private void setListener() {
		rl_merchant_to_tuijian.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Of the two marker images, only the tapped row's one stays visible.
				iv_merchant_tuijian.setVisibility(View.VISIBLE);
				iv_merchant_to_desc.setVisibility(View.GONE);
				
				Intent intent=new Intent(MallProductInfoActivity.this, TuiJianShowDataActivity.class);
				intent.putExtra("mc_id",mcDetailResponse.getMcInfo().getIs_Mc_Id());
				intent.putExtra("mc_name",mcDetailResponse.getMcInfo().getMcName());
				intent.putExtra("appid",mcDetailResponse.getMcInfo().getAppId());
				// SINGLE_TOP reuses TuiJianShowDataActivity if it is already on top instead of
				// stacking a new one.
				intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
				
			}
		});

		
		rl_merchant_to_desc.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				iv_merchant_tuijian.setVisibility(View.GONE);
				iv_merchant_to_desc.setVisibility(View.VISIBLE);
				
				
				
			}
		});
		btn_mycollection_tel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens the floor map with the current McInfo, or shows an error toast when
				// details are missing.
				if(mcDetailResponse.getMcInfo()!=null){
					Intent intent=new Intent(MallProductInfoActivity.this, MaillMapFloorActivity.class);
					McInfo mcInfo = mcDetailResponse.getMcInfo();
					intent.putExtra("McInfo", mcInfo);
					startActivity(intent);
					
				}else{
					sendToastMsg("数据错误,请重新加载页面", 0);
				}
				
				
			}
		});
		
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the keyboard hidden on entry and resizes the window when it appears.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		getWindow();
		// requestWindowFeature has to come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		localActivityManager = new LocalActivityManager(this, true);
		// The manager is given the saved state so it can restore any child activities.
		localActivityManager.dispatchCreate(savedInstanceState);
		
		this.setContentView(R.layout.activity_mycollcetioninfo);

		imageDownloader.stopRunThread();
		Log.i("TAG", "initView();");
		initView();
		Log.i("TAG", "inItView();");
		
		inItView();
		
		setListener();
		Log.i("TAG", "MallProductInfoActivity");
		// There are two ways in. A McDetailResponse extra is shown at once. Otherwise a non-empty
		// "collectId" extra triggers a server fetch. Any other extra type shows a toast and
		// finishes.
		if (getIntent().getSerializableExtra("McDetailResponse") != null) {

			if (getIntent().getSerializableExtra("McDetailResponse") instanceof McDetailResponse) {
				mcDetailResponse = (McDetailResponse) getIntent().getSerializableExtra("McDetailResponse");
				Log.i("TAG", "McDetailResponse");
				setViewvalues();
			} else {
				Toast.makeText(MallProductInfoActivity.this, "获取商城信息失败，请重试", Toast.LENGTH_LONG).show();
				finish();
			}
		} else {
			try {
				// A missing or empty collectId finishes the activity and returns before any
				// request is sent.
				if (getIntent().getStringExtra("collectId") == null) {
					finish();
					return;
				}
				collectId = getIntent().getStringExtra("collectId");
				if (collectId.equals("")) {
					finish();
					return;
				}
			} catch (Exception e) {
				Toast.makeText(MallProductInfoActivity.this, "获取商城信息失败，请重试", Toast.LENGTH_LONG).show();
				finish();
			}
			firstInitData(collectId);
		}

		// Read after loading starts. Only the top-bar close button uses it, to decide whether to
		// go back to the main screen.
		if (getIntent().getStringExtra("forward_Type") != null) {
			forward_Type = getIntent().getStringExtra("forward_Type");
		}
		// The arrow and page listeners are set last, once the pager and its views exist.
		setViewPagerListener();
	}
	private void initPic(){
		
		// One page for the main picture plus one per extra image. For example, 3 images give 4
		// pages: page 0 is the main picture and pages 1..3 are entries 0..2.
		int picNum=mcDetailResponse.getMcInfo().getMcImageList().size()+1;
		for(int i=0;i<picNum;i++)
		{
			final ImageView imageView=new ImageView(this);
			imageView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try
					{
					 // The tag holds the full-size URL, while the page itself shows the 480x360
					 // small picture. Any exception from the viewer call is ignored.
					 forward_ImageActivity(v.getTag());
					}catch(Exception e){}
				}
			});
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			if(i==0)
			{
				String imageurl = cloudServiceInfo.getPlatURL(appid)
						+ mcDetailResponse.getMcInfo().getMain_Pic();
				String simageurl = cloudServiceInfo.getPlatURL(appid)
						+ mcDetailResponse
						.getMcInfo()
						.getMain_Pic_Small_480_360();
				// The tag is the full-size URL for the click handler, while the small picture is
				// downloaded for display.
				imageView.setTag(imageurl);
				downImageByUrl(imageView, simageurl);
			}
			else
			{
				String simageurl = cloudServiceInfo.getPlatURL(appid)
						+ mcDetailResponse.getMcInfo().getMcImageList()
						.get(i-1)
						.getMain_Pic_Small_480_360();
				String imageurl = cloudServiceInfo.getPlatURL(appid)
						+ mcDetailResponse
						.getMcInfo().getMcImageList().get(i-1)
						.getIs_Image_Name();
				
				imageView.setTag(imageurl);
				
				downImageByUrl(imageView, simageurl);
				
				

			}
			mListViews.add(imageView);
			
		}
		// Tells the pager that pages were added and moves it back to the first one.
		myAdapter.notifyDataSetChanged();
		viewpagerLayout.setCurrentItem(0);
	}

	/**
	 * inItView 初始化控件
	 */
	public void inItView() {
		productinfo_desc_imageview = (ImageView) findViewById(R.id.productinfo_desc_imageview);
		// The tag tracks the intro state: "0" means collapsed and "1" means expanded.
		productinfo_desc_imageview.setTag("0");

		productinfo_desc_imageview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String text = (String) v.getTag();
				// In the collapsed state a tap removes the line limit and the ellipsis. In the
				// expanded state a tap goes back to 3 lines ending in an ellipsis.
				if (text.equals("0")) {
					productinfo_desc_imageview.setImageResource(R.drawable.pressup);
					mycollection_jianjie.setSingleLine(false);
					mycollection_jianjie.setEllipsize(null);
					productinfo_desc_imageview.setTag("1");

				} else if (text.equals("1")) {
					productinfo_desc_imageview.setImageResource(R.drawable.pressdown);
					mycollection_jianjie.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
					mycollection_jianjie.setMaxLines(3);
					productinfo_desc_imageview.setTag("0");

				}

			}
		});
		((TextView) findViewById(R.id.title_name_textview)).setText("商城信息");
		Button loginsuccess_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);
		// Goes to the main screen, with CLEAR_TOP removing the activities above it, and then
		// closes this one.
		loginsuccess_returnhome_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(MallProductInfoActivity.this, ForwardMain2Activity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			
				finish();

			}
		});
		Button loginsuccess_destroy_button = (Button) findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// When this screen was opened from a message, closing it goes to the main screen
				// instead of back to the opener.
				if (MessageForward.isFromMsg(forward_Type)) {
					Intent intent = new Intent(MallProductInfoActivity.this, ForwardMain2Activity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
				finish();
			}
		});

		mycollection_zip_textview = (TextView) findViewById(R.id.mycollection_zip_textview);
		mycollection_address_textview = (TextView) findViewById(R.id.mycollection_address_textview);
		mycollection_jianjie = (TextView) findViewById(R.id.mycollection_jianjie);
		mycollection_btn1 = (Button) findViewById(R.id.mycollection_btn1);
		mycollection_btn1.setText("查看商铺");
		mycollection_btn2 = (Button) findViewById(R.id.mycollection_btn2);
		mycollection_btn2.setText("收藏商城");

		mycollection_btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			  // 打开商品中心的页面
				
				Intent intent=new Intent(MallProductInfoActivity.this, ProductListActivity.class);
				
				// The McInfo comes from the tag that setViewvalues set, so it is null until
				// details are shown.
				intent.putExtra("mall", (McInfo)v.getTag());
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		mycollection_btn2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Ignored while another request or the wait dialog is active, or when there is no
				// network.
				if (status) {
					return;
				}
				if (!getNetStatus()) {
					return;
				}
				String text = "是";
				String title = "";
				// is_recommend "0" means this mall is already a favourite, so the prompt offers to
				// cancel. Any other value offers to add it.
				if (mcDetailResponse.getMcInfo().getIs_recommend().equals("0")) {
					title = "是否取消收藏该商城？";
				} else {
					title = "是否收藏该商城？";
				}

				NewCustomAlertDialogToYON yndialog = new NewCustomAlertDialogToYON(MallProductInfoActivity.this);
				yndialog.customDialog(title, text, "否", false, new NewCustomAlertDialogToYON.CallMethod() {
					@Override
					public void callMethod() {
						// showDialog sets status before the worker thread starts, which blocks
						// double taps until the reply closes the dialog.
						showDialog("正在与服务器通信，请稍后");
						startCollcetionByThread();
					}
				});

			}
		});

	}

	/**
	 * 展示对话框
	 * 
	 * @param msg
	 */
	public void showDialog(String msg) {
		// A dialog is built only when none is held. closeDialog drops the reference, so the next
		// call builds a fresh one with the new text.
		status = true;
		if (dialog == null) {

			dialog = customAlertDialog.getCustomAlertDialog(this, msg);
			customAlertDialog.customalertdialog = null;
			// Registers this activity, so a confirm in the dialog calls ControlActivity.
			customAlertDialog.setCustomAlertDilaogInterface(this);
		}

		dialog.show();
	}

	/**
	 * 关闭等待框
	 */
	public void closeDialog() {
		try {
			// status is cleared even when no dialog is showing. Any exception from dismiss is
			// swallowed.
			status = false;
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
				dialog = null;
			}
		} catch (Exception e) {

		}
	}


	/**
	 * 收藏商城
	 */
	
	public void startCollcetionByThread() {
		try {
			new Thread() {
				@Override
				public void run() {

					HttpWebServices ws = new HttpWebServices(handler);
					// Reads is_recommend at the moment the thread runs. "0" sends a cancel with
					// the stored collect id. Otherwise an add request is sent. The reply reaches
					// handler as 202 or 201.
					if (mcDetailResponse.getMcInfo().getIs_recommend().equals("0")) {
						IServerRequest_CollectionShop response = new IServerRequest_CollectionShop();
						response.setCollectId(mcDetailResponse.getMcInfo().getCollectId());
						// When the login check fails, the activity finishes without sending
						// anything.
						if (ws.ValidateLogin(MallProductInfoActivity.this)) {
							ws.cancelCollectionShop(response);
						} else {
							finish();
						}
					} else {
						CollectionShop_Request collectionShop_Request = new CollectionShop_Request();
						collectionShop_Request.setAppId(mcDetailResponse.getMcInfo().getAppId());
						collectionShop_Request.setCollectType("0");
						// The collection stores the 80x60 small picture with the platform prefix,
						// under the logged-in user's id.
						collectionShop_Request.setMain_pic(cloudServiceInfo.getPlatURL(appid)
								+ mcDetailResponse.getMcInfo().getMain_Pic_Small_80_60());
						collectionShop_Request.setAccountId(cloudServiceInfo.loginUserId);
						collectionShop_Request.setIsMcAbbr(mcDetailResponse.getMcInfo().getIs_Mc_Abbr());
						collectionShop_Request.setIsMcClassLv1(mcDetailResponse.getMcInfo().getIs_Mc_Class_Lv1());
						collectionShop_Request.setIsMcClassLv2(mcDetailResponse.getMcInfo().getIs_Mc_Class_Lv2());
						collectionShop_Request.setIsMcClassLv3(mcDetailResponse.getMcInfo().getIs_Mc_Class_Lv3());
						collectionShop_Request.setIsMcId(mcDetailResponse.getMcInfo().getIs_Mc_Id());
						collectionShop_Request.setIsMcIntro(mcDetailResponse.getMcInfo().getIs_Mc_Business_Addr());
						collectionShop_Request.setMcname(mcDetailResponse.getMcInfo().getMcName());
						
						if (ws.ValidateLogin(MallProductInfoActivity.this)) {
							
							ws.CollectionShop(collectionShop_Request);
						} else {
							finish();
						}
					}

				}
			}.start();
		} catch (Exception e1) {

		}
	}

	/**
	 * 根据imageUrl那么图片
	 * 
	 * @param iv
	 * @param uris
	 */
	public void downImageByUrl(final ImageView iv,String uris) {
		
		// 下载图片
			Log.i("TAG", "[主页面下载图片]");
			// loadDrawable's return value is shown at once, and a null return clears the view. The
			// callback sets the view again when the download reports a bitmap.
			Bitmap bitmap=imageDownloader
					.loadDrawable(uris,
							new DownImage.ImageCallback() {
								public void imageLoaded(
										Bitmap imageDrawable,
										String imageUrl) {
									Log.i("TAG",
											"[主页面下载图片异步下载成功]");
									if (imageDrawable != null) {
										iv.setImageBitmap(imageDrawable);
									} else {
										iv.setImageBitmap(null);
									}
								}
							});
			
			if(bitmap==null)
			{
				iv.setImageBitmap(null);
			}
			else
			{
				iv.setImageBitmap(bitmap);
			}
			
	}

	/**
	 * 第一次加载数据。
	 * 
	 * @param id
	 */
	public void firstInitData(final String id) {
		// Shows the wait dialog, which also sets status, and then fetches on a worker thread.
		showDialog("正在获取商城信息");

		customAlertDialog.setCustomAlertDilaogInterface(this);
		new Thread() {
			@Override
			public void run() {

				MallHttpWebServices ws = new MallHttpWebServices(handler);
				// 开始重新加载数据。
				if (ws.ValidateLogin(MallProductInfoActivity.this)) {
					SearchProductListRequest request=new SearchProductListRequest();
					// Asks for page 1 with page size 1 for this bo_id. The reply is posted to
					// handler with code 5001.
					request.setCurrPage("1");
					request.setPageSize("1");
					request.setBo_id(id);
					ws.getMallInfoList(request,5001);
				} else {
					// When the login check fails, the activity finishes and no request is sent.
					finish();
				}
				super.run();
			}
		}.start();
	}
	

	// 点击确定之后的监听
	@Override
	public void ControlActivity() {
		// Unregisters from the dialog and sets returnstatus before finishing, so late failure
		// replies stay silent.
		customAlertDialog.setCustomAlertDilaogInterface(null);
		returnstatus=true;
		finish();
	}

	// 取消时候的监听
	@Override
	public void onCsutomDialogInterfaceclick() {

	}

	/**
	 * 通过详细信息进来的。进行一些数据关系的赋值 setViewvalues();
	 */
	public void setViewvalues() {
		// Requires mcDetailResponse and its McInfo to be set. Each text field comes from one
		// McInfo getter.
		McInfo collect = mcDetailResponse.getMcInfo();
		appid = collect.getAppId();
		String ss = cloudServiceInfo.getPlatURL(appid)

		+ collect.getMain_Pic_Small_480_360();

		String s = cloudServiceInfo.getPlatURL(appid)

		+ collect.getMain_Pic();

		ll_merchant_ll0_name_textview.setText(collect.getMcName());
		mycollection_tel_textview.setText(collect.getPhone());
		mycollection_zip_textview.setText(collect.getEmail());
		mycollection_address_textview.setText(collect.getIs_Mc_Business_Addr());
		// 简介
		mycollection_jianjie.setTextColor(this.getResources().getColor(R.color.textcontext_color));
		mycollection_jianjie.setText("商城详情：" + collect.getIs_Mc_Intro());
		// These tags feed the button handlers: btn1 forwards the McInfo to the product list.
		mycollection_btn1.setTag(collect);
		mycollection_btn2.setTag(collect.getIs_Mc_Id());
		// The favourite button's label follows is_recommend: "0" shows the cancel text.
		if (collect.getIs_recommend().equals("0")) {
			mycollection_btn2.setText("取消收藏");
		} else {
			mycollection_btn2.setText("收藏商城");
		}
		
		
		// The pages are built last, because appid must already be set for getPlatURL.
		initPic();
	}

	/**
	 * 每次增加4个进来。 把mcimagelist 分页加入4个的集合来传送。
	 * 
	 * @param currpage
	 * @param mcImagelist
	 * @return
	 */
	public List<CmInfo> getMcImageInfoList(int currpage, List<CmInfo> mcImagelist) {
		// Returns the page of up to 4 items for a 1-based currpage. With 6 items, page 2 gives
		// indexes 4..5, because end 8 is clamped to 6. Page 3 starts at 8, past the end, so the
		// loop never runs and the result is empty. currpage must be at least 1, or get receives a
		// negative index.
		List<CmInfo> cminfo = new ArrayList<CmInfo>();

		int statr_index = (currpage - 1) * 4;
		int end_index = statr_index + 4;
		// 如果集合超过。
		if (end_index > mcImagelist.size()) {
			end_index = mcImagelist.size();
		}

		for (int i = statr_index; i < end_index; i++) {
			cminfo.add(mcImagelist.get(i));
		}

		return cminfo;
	}

	/**
	 * 设置对应的值。
	 * 
	 * @param mcImagelist
	 */
	public Intent setViewValue(List<CmInfo> mcImagelist) {
		Intent intent = new Intent(MallProductInfoActivity.this, CstomViewPagerActivity.class);
		// The cast requires the caller to pass an ArrayList. Any other List type throws
		// ClassCastException.
		intent.putParcelableArrayListExtra("mcimageinfolist", (ArrayList<CmInfo>) mcImagelist);
		return intent;
	}

	protected void onDestroy()
	{
		super.onDestroy();
		// Dismisses any wait dialog still showing, so it is not left attached to a destroyed
		// window.
		closeDialog();
	}
	
	
	
	/**
	 * setViewPagerListener
	 */
	private void setViewPagerListener(){
		iv_viewpager_leftpic.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The left arrow stops at page 0 and the right arrow stops at the last page. Each
				// moves one page and updates position.
				if(position>=1){
					position -= 1;
					viewpagerLayout.setCurrentItem(position);
				}
				
			}
		});
		iv_viewpager_rightpic.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(position<mListViews.size()-1){
					position += 1;
					viewpagerLayout.setCurrentItem(position);
				}
				
			}
		});
		viewpagerLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int arg0) {
				Log.d("k", "onPageSelected - " + arg0);
				// On each page change the small picture is reloaded for the shown page, using the
				// same index rule as initPic. Exceptions are ignored.
				position = arg0;
				try {
					if (mListViews.get(arg0) instanceof ImageView) {
						
					
						ImageView imageView = (ImageView) mListViews.get(arg0);
						String simageurl;
						if (arg0==0) {
							simageurl = cloudServiceInfo.getPlatURL(appid)
									+ mcDetailResponse
									.getMcInfo()
									.getMain_Pic_Small_480_360();
						}else {
							simageurl = cloudServiceInfo.getPlatURL(appid)
									+ mcDetailResponse.getMcInfo().getMcImageList()
									.get(arg0 - 1)
									.getMain_Pic_Small_480_360();
						}
						if (simageurl != null && !simageurl.equals("")) {
							downImageByUrl(imageView, simageurl);
						}
					}

				} catch (Exception e) {

				}
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				Log.d("k", "onPageScrolled - " + arg0);
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				Log.d("k", "onPageScrollStateChanged - " + arg0);
			}

			
		});
		
	}
	
	/**
	 * Serves the ImageViews in mListViews directly. A page is added to the pager on instantiate
	 * and removed on destroy, and isViewFromObject matches by identity.
	 */
	private class MyPagerAdapter extends PagerAdapter {
		@Override
		public void destroyItem(View arg0, int arg1, Object arg2) {
			Log.d("k", "destroyItem");
			((ViewPager) arg0).removeView(mListViews.get(arg1));
		}

		@Override
		public void finishUpdate(View arg0) {
			Log.d("k", "finishUpdate");
		}

		@Override
		public int getCount() {
			Log.d("k", "getCount");
			return mListViews.size();
		}

		@Override
		public Object instantiateItem(View arg0, int arg1) {
			// Index 0 in addView places the page at the bottom of the pager's child order.
			Log.d("k", "instantiateItem");
			((ViewPager) arg0).addView(mListViews.get(arg1), 0);
			return mListViews.get(arg1);
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			Log.d("k", "isViewFromObject");
			return arg0 == arg1;
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
			Log.d("k", "restoreState");
		}

		@Override
		public Parcelable saveState() {
			Log.d("k", "saveState");
			// Returning null means the adapter saves no state across configuration changes.
			return null;
		}

		@Override
		public void startUpdate(View arg0) {
			Log.d("k", "startUpdate");
		}

	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A back press closes an open popup and consumes the event.
		// Otherwise the activity finishes.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			if (popupWindow != null && popupWindow.isShowing()) {
				popupWindow.dismiss();
				return true;
			} else{
				finish();	
				return false;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * 用户自服务列表 ADAPTER
	 * 
	 */
	class CustomFloorAdapter extends BaseAdapter {

		/**
		 * The row count follows cfCustomerSelfdomlist, which the 20001 reply replaces before
		 * calling notifyDataSetChanged.
		 */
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
			// Builds a new row for every call and never reuses convertView. Each row is a
			// horizontal LinearLayout holding one white TextView.
			convertView = new LinearLayout(MallProductInfoActivity.this);
			TextView textview = new TextView(MallProductInfoActivity.this);

			convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
			LinearLayout.LayoutParams param_linear = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
			((LinearLayout) convertView).addView(textview);
			textview.setLayoutParams(param_linear);
			// param_linear is the same object already passed to textview, so these 1-pixel margins
			// apply at the next layout.
			param_linear.setMargins(1, 1, 1, 1);

			textview.setTextColor(getResources().getColor(R.color.text_color_white));
			textview.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			textview.setTextSize(14);
			textview.setText(cfCustomerSelfdomlist.get(position).getSelfdomTitle());
			// Each row is tagged with its CfCustomerSelfdom, although the click handler reads the
			// list by position.
			convertView.setTag(cfCustomerSelfdomlist.get(position));

			return convertView;
		}
	}
}
