/*
 * Shows one merchant's shop details, taken either from a McDetailResponse passed in the intent or
 * fetched by collectId on a background thread. The same path lets the user collect or uncollect
 * the shop. Worker threads hand results to the shared handler, which reacts by msg.what: it fills
 * the views, updates the collect state and sets a result for the caller. Most click handlers read
 * mcDetailResponse, so they depend on it having been set before setViewvalues ran. The image pager
 * shows the views in mListViews, which initPic fills. The arrow buttons and the page listener
 * share the position field.
 */
package com.zenralio.iserverpay.activity;

import android.app.Dialog;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils.TruncateAt;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.alertDialog.CustomAlertDilaogInterface;
import com.zenralio.iserverpay.alertDialog.NewCustomAlertDialogToYON;
import com.zenralio.iserverpay.alertDialog.NewCustomAlertDialogToYON.CallMethod;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.c4if5.CmInfo;
import com.zenralio.iserverpay.form.c4if5.CmRequest;
import com.zenralio.iserverpay.form.c4if5.CmResponse;
import com.zenralio.iserverpay.form.c4if5.CollectionShop_Request;
import com.zenralio.iserverpay.form.c4if5.IServerRequest_CollectionShop;
import com.zenralio.iserverpay.form.c4if5.IServerResponse;
import com.zenralio.iserverpay.form.c4if5.McDetailResponse;
import com.zenralio.iserverpay.form.c4if5.McInfo;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.message.MessageForward;
import com.zenralio.iserverpay.utils.DownImage;
import com.zenralio.iserverpay.utils.DownImage.ImageCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CustomAlertDilaogInterface so the loading dialog can call ControlActivity and close
 * this screen.
 */
public class MyCollectionInfoActivity extends BaseActivity implements CustomAlertDilaogInterface {
	
	private ViewPager viewpagerLayout;
	
	Dialog dialog;
	/**
	 * Shop id from the intent; used to fetch shop info only when no McDetailResponse extra was
	 * passed.
	 */
	public String collectId = null;
	/**
	 * The collect button acts only while this is false; closeDialog resets it to false.
	 */
	private boolean status = false;
	/**
	 * Set true by ControlActivity when the user dismisses the loading dialog; handler cases check
	 * it and skip their error toasts.
	 */
	private boolean returnstatus = false;

	private LinearLayout ll_tel;//拨打电话
	
	private TextView mycollection_tel_textview = null;
	private Button btn_mycollection_tel=null;
	private TextView mycollection_zip_textview = null;
	private TextView mycollection_address_textview = null;
	private TextView mycollection_jianjie = null;
	private Button mycollection_btn1 = null;
	private Button mycollection_btn2 = null;
	private ImageView productinfo_desc_imageview = null;
	/**
	 * Shop data shared by most handlers; stays null until the intent extra or handler case 200
	 * supplies it.
	 */
	private McDetailResponse mcDetailResponse = null;
	List<View> listview = new ArrayList<View>();
	private LocalActivityManager localActivityManager = null;
	CmResponse cm_response = new CmResponse();
	/**
	 * onCreate calls stopRunThread on this shared loader before any download starts.
	 */
	DownImage imageLoader = DownImage.getDownImage(0, 0, "", 0, 0.0F, 0, 0, 0);
	/**
	 * Intent value; MessageForward.isFromMsg on it decides whether the close button returns to the
	 * main screen.
	 */
	String forward_Type = "";
	private MyPagerAdapter myAdapter;
	private TextView ll_merchant_ll0_name_textview; //商铺名称
	private RelativeLayout rl_merchant_to_tuijian; //推荐切换
	private RelativeLayout rl_merchant_to_desc; //描述切换
	private ImageView iv_merchant_to_desc;//描述切换
	private ImageView iv_merchant_tuijian;//推荐切换
	private ImageView iv_viewpager_leftpic; // 上一张图片的按钮
	private ImageView iv_viewpager_rightpic; // 下一张图片的按钮
	/**
	 * Pages of the ViewPager; MyPagerAdapter reads this list directly, so any change here needs
	 * notifyDataSetChanged.
	 */
	private List<View> mListViews;
    /**
     * Index of the current page; onPageSelected writes it and the arrow buttons step it.
     */
    private int position;
	/**
	 * Prefix key for getPlatURL when building image URLs. It comes from the intent, gets the
	 * default app id in firstInitData if empty, and is overwritten with the shop's own app id in
	 * setViewvalues.
	 */
	String appid = "";
	/**
	 * Binds the header, tab, arrow, pager and phone views; setListener and setViewPagerListener
	 * use these fields, so this must run first.
	 */
	private void initView(){
		
		Button mycollection_btn3 = (Button)findViewById(R.id.mycollection_btn3);
		// Opens the product screen for this shop; it reads mcDetailResponse, so it only works
		// after shop data has loaded.
		mycollection_btn3.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				Intent intent = new Intent(MyCollectionInfoActivity.this,ItravelProductFiveActivity.class);
				intent.putExtra("McInfo", mcDetailResponse.getMcInfo());
				intent.putExtra("forwardtype", mcDetailResponse.getMcInfo().getIs_Mc_Class_Lv1());
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		
		ImageView top_gouwucard_imageview = (ImageView)findViewById(R.id.top_gouwucard_imageview);
		top_gouwucard_imageview.setVisibility(View.VISIBLE);
		top_gouwucard_imageview.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				forwardBuyCar();
			}
		});
		ll_merchant_ll0_name_textview =  (TextView)findViewById(R.id.ll_merchant_ll0_name_textview);
		
		rl_merchant_to_tuijian = (RelativeLayout)findViewById(R.id.rl_merchant_to_tuijian);
		rl_merchant_to_desc = (RelativeLayout)findViewById(R.id.rl_merchant_to_desc);
		iv_merchant_to_desc = (ImageView)findViewById(R.id.iv_merchant_to_desc);
		iv_merchant_tuijian = (ImageView)findViewById(R.id.iv_merchant_tuijian);
		iv_viewpager_leftpic = (ImageView)findViewById(R.id.iv_viewpager_leftpic);
		iv_viewpager_rightpic = (ImageView)findViewById(R.id.iv_viewpager_rightpic);
		
		myAdapter = new MyPagerAdapter();
    	viewpagerLayout = (ViewPager) findViewById(R.id.viewpagerLayout);
    	viewpagerLayout.setAdapter(myAdapter);
    	
    	mListViews = new ArrayList<View>();
    	
    	//拨打电话的控件
    	ll_tel = (LinearLayout)findViewById(R.id.ll_tel);
    	btn_mycollection_tel = (Button)findViewById(R.id.btn_mycollection_tel);
	}
	
	/**
	 * Wires the tab and phone listeners; it needs the views bound by initView and inItView.
	 */
	private void setListener(){
		rl_merchant_to_tuijian.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Marks the recommendation tab as selected, then opens the recommendation list for
				// this shop with SINGLE_TOP.
				iv_merchant_tuijian.setVisibility(View.VISIBLE);
				iv_merchant_to_desc.setVisibility(View.GONE);
				Intent intent = new Intent(MyCollectionInfoActivity.this,TuiJianShowDataActivity.class);
				intent.putExtra("mc_id", mcDetailResponse.getMcInfo().getIs_Mc_Id());
				intent.putExtra("mc_name", mcDetailResponse.getMcInfo().getMcName());
				intent.putExtra("appid", mcDetailResponse.getMcInfo().getAppId());
				intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
			}
		});
		
		rl_merchant_to_desc.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				iv_merchant_tuijian.setVisibility(View.GONE);
				iv_merchant_to_desc.setVisibility(View.VISIBLE);
			}
		});
		
		btn_mycollection_tel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// ACTION_DIAL only fills the dialer with the number shown by setViewvalues; the
				// user still places the call.
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+mycollection_tel_textview.getText().toString()));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});
	}

	/**
	 * Order matters here: window features are set before setContentView, the views are bound
	 * before listeners are attached, and the data path runs last.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		this.getWindow();
		// requestWindowFeature must come before setContentView or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		localActivityManager = new LocalActivityManager(this, true);
		localActivityManager.dispatchCreate(savedInstanceState);
		
		setContentView(R.layout.activity_mycollcetioninfo);
		imageLoader.stopRunThread();
		initView();
		inItView();
		setListener();
		// Two data paths: use a McDetailResponse passed in directly, or fetch the shop by
		// collectId.
		if(getIntent().getSerializableExtra("McDetailResponse")!=null){
			if(getIntent().getSerializableExtra("McDetailResponse") instanceof McDetailResponse){
				mcDetailResponse = (McDetailResponse) getIntent().getSerializableExtra("McDetailResponse");
				setViewvalues();
			}else{
				Toast.makeText(MyCollectionInfoActivity.this, "获取商铺信息失败，请重试", Toast.LENGTH_LONG).show();
				finish();
			}
		}else{
			try{
				// finish() does not stop onCreate, so each early exit returns; a null or empty
				// collectId never reaches firstInitData from here.
				if(getIntent().getStringExtra("collectId")==null){
					finish();
					return;
				}
				collectId = getIntent().getStringExtra("collectId");
				appid = getIntent().getStringExtra("appid");
				if(collectId.equals("")){
					finish();
					return;
				}
			}catch(Exception e){
				Toast.makeText(MyCollectionInfoActivity.this, "获取商铺信息失败，请重试", Toast.LENGTH_LONG).show();
				finish();
			}
			firstInitData(collectId);
		}
		
		// Kept for the close button, which uses it to choose where to go back to.
		if(getIntent().getStringExtra("forward_Type")!=null){
			forward_Type = getIntent().getStringExtra("forward_Type");
		}
		
		
		setViewPagerListener();
	}
	
	/**
	 * Builds one page for the main picture plus one per entry in McImageList. For a list of 2
	 * there are 3 pages: page 0 is the main picture, pages 1 and 2 are list entries 0 and 1. Each
	 * page shows the 480x360 image, and its tag holds the full-size URL for the click handler.
	 * Each call appends to mListViews.
	 */
	private void initPic() {
		int picNum = mcDetailResponse.getMcInfo().getMcImageList().size() + 1;
		for (int i = 0; i < picNum; i++) {
			ImageView imageView = new ImageView(this);
			imageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// The tag holds the full-size URL; any failure while opening the image
						// view is ignored.
						forward_ImageActivity(v.getTag());
					} catch (Exception e) {
					}
				}
			});
			imageView.setScaleType(ScaleType.FIT_XY);
			imageView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
			if (i == 0) {
				String imageurl = cloudServiceInfo.getPlatURL(appid)+mcDetailResponse.getMcInfo().getMain_Pic();
				String simageurl = cloudServiceInfo.getPlatURL(appid)+mcDetailResponse.getMcInfo().getMain_Pic_Small_480_360();
				imageView.setTag(imageurl);
				downImageByUrl(imageView, simageurl);
			} else {
				String simageurl = cloudServiceInfo.getPlatURL(appid)+mcDetailResponse.getMcInfo().getMcImageList().get(i - 1).getMain_Pic_Small_480_360();
				String imageurl = cloudServiceInfo.getPlatURL(appid)+mcDetailResponse.getMcInfo().getMcImageList().get(i - 1).getIs_Image_Name();
				imageView.setTag(imageurl);
				downImageByUrl(imageView, simageurl);
			}
			mListViews.add(imageView);
		}
		// Lets the adapter pick up the new getCount before the pager is moved back to the first
		// page.
		myAdapter.notifyDataSetChanged();

		viewpagerLayout.setCurrentItem(0);

	}
	
	/**
	 * Binds the title bar, the intro text and the two shop buttons. The expand arrow keeps its
	 * state in its tag: "0" means the text is collapsed, and a click expands it and sets the tag
	 * to "1"; "1" brings back the end ellipsis with at most 3 lines.
	 */
	public void inItView() {
		productinfo_desc_imageview = (ImageView) findViewById(R.id.productinfo_desc_imageview);
		productinfo_desc_imageview.setTag("0");
		productinfo_desc_imageview.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (((String) v.getTag()).equals("0")) {
					productinfo_desc_imageview.setImageResource(R.drawable.pressup);
					mycollection_jianjie.setSingleLine(false);
					mycollection_jianjie.setEllipsize(null);
					productinfo_desc_imageview.setTag("1");
				} else if (((String) v.getTag()).equals("1")) {
					productinfo_desc_imageview.setImageResource(R.drawable.pressdown);
					mycollection_jianjie.setEllipsize(TruncateAt.valueOf("END"));
					mycollection_jianjie.setMaxLines(3);
					productinfo_desc_imageview.setTag("0");
				}
			}
		});
		TextView title_name_textview = (TextView) findViewById(R.id.title_name_textview);
		title_name_textview.setText("商铺信息");
		Button loginsuccess_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(MyCollectionInfoActivity.this, ForwardMain2Activity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();

			}
		});

		Button loginsuccess_destroy_button = (Button) findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// When the screen was opened from a message, go back to the main screen with
				// CLEAR_TOP; otherwise just close.
				if(MessageForward.isFromMsg(forward_Type)){
					Intent intent = new Intent(MyCollectionInfoActivity.this, ForwardMain2Activity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
				finish();
			}
		});
		mycollection_tel_textview = (TextView) findViewById(R.id.mycollection_tel_textview);
		mycollection_zip_textview = (TextView) findViewById(R.id.mycollection_zip_textview);
		mycollection_address_textview = (TextView) findViewById(R.id.mycollection_address_textview);
		mycollection_jianjie = (TextView) findViewById(R.id.mycollection_jianjie);
		mycollection_btn1 = (Button) findViewById(R.id.mycollection_btn1);
		mycollection_btn2 = (Button) findViewById(R.id.mycollection_btn2);
		mycollection_btn1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MyCollectionInfoActivity.this, TuiJianShowDataActivity.class);
				// The tag is the McInfo stored by setViewvalues, so this needs shop data to be
				// loaded.
				intent.putExtra("mc_id", ((McInfo)v.getTag()).getIs_Mc_Id());
				intent.putExtra("mc_name", ((McInfo)v.getTag()).getMcName());
				intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
			}
		});
		mycollection_btn2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!status) {
					if (getNetStatus()) {
						String btn2content = "";
						String dialogtext = "";
						// An Is_recommend of "0" means the shop is already collected, so the
						// prompt asks to cancel; any other value asks to collect. Both prompts use
						// the same confirm label.
						if (mcDetailResponse.getMcInfo().getIs_recommend().equals("0")) {
							btn2content = "是";
							dialogtext = "是否取消收藏该商铺？";
						} else {
							btn2content = "是";
							dialogtext = "是否收藏该商铺？";
						}
						NewCustomAlertDialogToYON yndialog = new NewCustomAlertDialogToYON(
								MyCollectionInfoActivity.this);
						yndialog.customDialog(dialogtext, btn2content, "否", false, new CallMethod() {
							@Override
							public void callMethod() {
								// The loading dialog is shown before the request thread starts;
								// the handler closes it when the reply arrives.
								showDialog("正在与服务器通信，请稍后");
								startCollcetionByThread();
							}
						});
					}
				}
			}
		});
	}

	/**
	 * Builds the dialog only once and reuses it; closeDialog sets it to null, so the next call
	 * builds a new one. Registering this activity lets the dialog call ControlActivity.
	 */
	public void showDialog(String msg) {
		if (dialog == null) {
			dialog = customAlertDialog.getCustomAlertDialog(this, msg);
			customAlertDialog.customalertdialog = null;
			customAlertDialog.setCustomAlertDilaogInterface(this);
		}
		dialog.show();
	}

	/**
	 * Resets status even when no dialog is showing. The dialog is dropped only if it was showing,
	 * and any exception from dismiss is ignored.
	 */
	public void closeDialog() {
		try {
			status = false;
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
				dialog = null;
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Chooses the request from Is_recommend: "0" sends a cancel with the stored collectId,
	 * anything else sends a collect. Replies come back through the handler as case 202 or 201; if
	 * ValidateLogin fails, the activity finishes instead.
	 */
	public void startCollcetionByThread() {
		try {
			Thread thread = new Thread() {
				@Override
				public void run() {
					HttpWebServices ws = new HttpWebServices(handler);
					if (mcDetailResponse.getMcInfo().getIs_recommend().equals("0")) {
						IServerRequest_CollectionShop cancelcollectionrequest = new IServerRequest_CollectionShop();
						cancelcollectionrequest.setCollectId(mcDetailResponse.getMcInfo().getCollectId());
						if(ws.ValidateLogin(MyCollectionInfoActivity.this)){
							ws.cancelCollectionShop(cancelcollectionrequest);
						}else{
							finish();
						}
						
					} else {
						CollectionShop_Request csr = new CollectionShop_Request();
						csr.setAppId(mcDetailResponse.getMcInfo().getAppId());
						csr.setCollectType("1");
						// Sends the 80x60 thumbnail with the platform URL prefix as the collected
						// item's picture.
						csr.setMain_pic(cloudServiceInfo.getPlatURL(appid)+mcDetailResponse.getMcInfo().getMain_Pic_Small_80_60());
						csr.setAccountId(cloudServiceInfo.loginUserId);
						csr.setIsMcAbbr(mcDetailResponse.getMcInfo().getIs_Mc_Abbr());
						csr.setIsMcClassLv1(mcDetailResponse.getMcInfo().getIs_Mc_Class_Lv1());
						csr.setIsMcClassLv2(mcDetailResponse.getMcInfo().getIs_Mc_Class_Lv2());
						csr.setIsMcClassLv3(mcDetailResponse.getMcInfo().getIs_Mc_Class_Lv3());
						csr.setIsMcId(mcDetailResponse.getMcInfo().getIs_Mc_Id());
						csr.setIsMcIntro(mcDetailResponse.getMcInfo().getIs_Mc_Business_Addr());
						csr.setMcname(mcDetailResponse.getMcInfo().getMcName());
						if(ws.ValidateLogin(MyCollectionInfoActivity.this)){
							ws.CollectionShop(csr);
						}else{
							finish();
						}
					}
				}
			};
			thread.start();
		} catch (Exception e) {
		}
	}

	/**
	 * Created on the UI thread during construction, so worker-thread results are handled on the UI
	 * thread. Each case returns after handling its msg.what.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// Exta carries the new collect id, and an empty value is treated as failure. On
			// success the state flips to collected ("0"), and result 1001 tells the caller the
			// collect id, shop id and new state.
			case 201:
				IServerResponse response = (IServerResponse) msg.obj;
				String collectid = response.getExta();
				if (!collectid.equals("")) {
					mycollection_btn2.setText("取消收藏");
					mcDetailResponse.getMcInfo().setIs_recommend("0");
					Toast.makeText(MyCollectionInfoActivity.this,"收藏成功",5).show();
					mcDetailResponse.getMcInfo().setCollectId(collectid);
					Intent data = new Intent();
					data.putExtra("collectid", mcDetailResponse.getMcInfo().getCollectId());
					data.putExtra("is_Mc_Id", mcDetailResponse.getMcInfo().getIs_Mc_Id());
					data.putExtra("is_recommend", "0");
					setResult(1001, data);
				}else{
					Toast.makeText(MyCollectionInfoActivity.this,"收藏失败",5).show();
				}
				closeDialog();
				return;
			// Cancel reply: the result tells the caller the collect id is empty and the state is
			// "1", and the local McInfo is updated to match.
			case 202:
				IServerResponse cancelcollectionresponse = (IServerResponse) msg.obj;
				cancelcollectionresponse.getExta();
				Intent data = new Intent();
				data.putExtra("collectid", "");
				data.putExtra("is_Mc_Id", mcDetailResponse.getMcInfo().getIs_Mc_Id());
				data.putExtra("is_recommend", "1");
				setResult(1001, data);
				mycollection_btn2.setText("收藏商铺");
				mcDetailResponse.getMcInfo().setIs_recommend("1");
				mcDetailResponse.getMcInfo().setCollectId("");
				Toast.makeText(MyCollectionInfoActivity.this,"取消收藏成功",5).show();
				closeDialog();
				return;
			// Shop detail loaded; a null object closes the screen after a toast.
			case 200:
				closeDialog();
				if (msg.obj != null) {
					mcDetailResponse = (McDetailResponse) msg.obj;
					setViewvalues();
				} else {
					Toast.makeText(MyCollectionInfoActivity.this, "数据加载失败", Toast.LENGTH_LONG).show();
					finish();
				}
				return;
			// Load failure always finishes the screen; the toast is skipped when the user already
			// dismissed the dialog.
			case 505:
				closeDialog();
				if (!returnstatus) {
					Toast.makeText(MyCollectionInfoActivity.this, "数据加载失败", Toast.LENGTH_LONG).show();
				}
				finish();
				return;
			// obj is a list of [ImageView, Bitmap]; a null view is skipped.
			case 10010:
				List list = (List) msg.obj;
				ImageView iv = (ImageView) list.get(0);
				Bitmap bitmap = (Bitmap) list.get(1);
				if (iv != null) {
					iv.setImageBitmap(bitmap);
				}
				return;
			
			// Recommended goods reply; it only warns when the list is empty.
			case 1000:
				cm_response = (CmResponse) msg.obj;
				if (cm_response.getCmInfoList().size() == 0) {
					if (!returnstatus) {
						Toast.makeText(MyCollectionInfoActivity.this, "该商铺没有推荐任何商品", 5).show();
					}
				} 
				return;
			// Closes the dialog and passes the payload to keyFials.
			case -1017:
				closeDialog();
				keyFials(msg.obj);
				return;
				
			case 501:
				closeDialog();
				if (!returnstatus) {
					Toast.makeText(MyCollectionInfoActivity.this, "操作失败，请重试", 5).show();
				}
				return;
			}
		}
	};
	
	/**
	 * If loadDrawable returns a bitmap, it is shown at once; otherwise the view is cleared. The
	 * callback later sets whatever bitmap it is given, and clears the view on null.
	 */
	public void downImageByUrl(final ImageView iv, String uris) {
		// 下载图片uri
		Log.i("TAG", "[主页面下载图片]");
		Bitmap bitmap = imageLoader.loadDrawable(uris, new ImageCallback() {
			@Override
			public void imageLoaded(Bitmap imageDrawable, String imageUrl) {
				Log.i("TAG", "[主页面下载图片异步下载成功]");
				if (imageDrawable != null) {
					iv.setImageBitmap(imageDrawable);
				} else {
					iv.setImageBitmap(null);
				}
			}
		});
		if (bitmap == null) {
			iv.setImageBitmap(null);
		} else {
				iv.setImageBitmap(bitmap);
		}
	}
	
	
	/**
	 * Shows the loading dialog, then fetches on a thread. An empty appid falls back to the default
	 * app id before GetShopInfo; the reply arrives as handler case 200 or 505.
	 */
	public void firstInitData(final String id) {
		showDialog("正在获取商铺信息");
		customAlertDialog.setCustomAlertDilaogInterface(this);
		new Thread() {
			@Override
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				if(ws.ValidateLogin(MyCollectionInfoActivity.this)){
					if(appid==null||appid.equals("")){
						appid = cloudServiceInfo.IServerPay_XJ_WD_APPID;
					}
					ws.GetShopInfo(id,appid);
				}else{
					finish();
				}
				super.run();
			}
		}.start();
	}

	/**
	 * Dialog callback: it unregisters itself and sets returnstatus so later handler messages skip
	 * their toasts, then closes the screen.
	 */
	@Override
	public void ControlActivity() {
		customAlertDialog.setCustomAlertDilaogInterface(null);
		returnstatus = true;
		finish();
	}

	@Override
	public void onCsutomDialogInterfaceclick() {

	}

	/**
	 * appid is replaced by the shop's app id before initPic, because initPic and the page listener
	 * build URLs from it. The collect button's label follows Is_recommend: "0" shows the cancel
	 * label.
	 */
	public void setViewvalues() {
		McInfo mcInfo = mcDetailResponse.getMcInfo();
		appid = mcInfo.getAppId();
		String simageurl = cloudServiceInfo.getPlatURL(appid)+mcInfo.getMain_Pic_Small_480_360();
		String imageurl = cloudServiceInfo.getPlatURL(appid)+mcInfo.getMain_Pic();
		ll_merchant_ll0_name_textview.setText(mcInfo.getMcName());
		mycollection_tel_textview.setText(mcInfo.getPhone());
		mycollection_zip_textview.setText(mcInfo.getEmail());
		mycollection_address_textview.setText(mcInfo.getIs_Mc_Business_Addr());
		mycollection_jianjie.setTextColor(getResources().getColor(R.color.textcontext_color));
		mycollection_jianjie.setText("商铺详情："+mcInfo.getIs_Mc_Intro());
		mycollection_btn1.setTag(mcInfo);
		mycollection_btn2.setTag(mcInfo.getIs_Mc_Id());
		if (mcInfo.getIs_recommend().equals("0")) {
			mycollection_btn2.setText("取消收藏");
		} else {
			mycollection_btn2.setText("收藏商铺");
		}
		initPic();
	}

	/**
	 * Requests up to 100 recommended goods for this shop; the reply arrives as handler case 1000.
	 */
	public void getTuiJianProduct() {
		Thread thread = new Thread() {
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				CmRequest cr = new CmRequest();
				cr.setPageSize("100");
				cr.setMcId(mcDetailResponse.getMcInfo().getIs_Mc_Id());
				cr.setIsTop("");
				if(ws.ValidateLogin(MyCollectionInfoActivity.this)){
					ws.getTuiJianProductInfo(cr,mcDetailResponse.getMcInfo().getAppId());
				}else{
					finish();
				}
				
			}
		};
		thread.start();
	}

	/**
	 * 根据当前页数，获取相应的页数数据
	 */
	public List<CmInfo> getMcImageInfoList(int currpage, List<CmInfo> mcImagelist) {
		// Pages are 1-based with 4 items each. For currpage 2 and 6 items: start 4, end 8 clipped
		// to 6, giving items 4 and 5. A page past the end gives an empty list; currpage must be at
		// least 1, or get is called with a negative index.
		List<CmInfo> cminfo = new ArrayList<CmInfo>();
		int statr_index = (currpage - 1) * 4;
		int end_index = statr_index + 4;
		if (end_index > mcImagelist.size()) {
			end_index = mcImagelist.size();
		}
		for (int i = statr_index; i < end_index; i++) {
			cminfo.add(mcImagelist.get(i));
		}
		return cminfo;
	}

	/**
	 * The cast requires the argument to be an ArrayList; any other List type throws
	 * ClassCastException.
	 */
	public Intent setViewValue(List<CmInfo> mcImagelist) {
		Intent intent = new Intent(this, CstomViewPagerActivity.class);
		intent.putParcelableArrayListExtra("mcimageinfolist", (ArrayList<CmInfo>) mcImagelist);
		return intent;
	}

	/**
	 * Dismisses the dialog so it is not left attached to a destroyed window.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		closeDialog(); //关闭弹出框
	}
	
	/**
	 * Each page object is the view itself from mListViews, which is why isViewFromObject compares
	 * by identity.
	 */
	private class MyPagerAdapter extends PagerAdapter {
		@Override
		public void destroyItem(View container, int position, Object object) {
			Log.d("k", "destroyItem");
			((ViewPager) container).removeView(mListViews.get(position));
		}

		@Override
		public void finishUpdate(View container) {
			Log.d("k", "finishUpdate");

		}

		@Override
		public int getCount() {
			Log.d("k", "getCount");
			return mListViews.size();
		}

		@Override
		public Object instantiateItem(View container, int position) {
			Log.d("k", "instantiateItem");
			((ViewPager) container).addView(mListViews.get(position), 0);
			return mListViews.get(position);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			Log.d("k", "isViewFromObject");
			return view == object;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
			Log.d("k", "restoreState");
		}

		@Override
		public Parcelable saveState() {
			Log.d("k", "saveState");
			// Nothing is saved; initPic rebuilds the pages from shop data.
			return null;
		}

		@Override
		public void startUpdate(View container) {
			Log.d("k", "startUpdate");
		}
	}
	
	
	/**
	 * The arrows step position within [0, size-1]. With 3 pages at position 2, the right arrow
	 * does nothing.
	 */
	private void setViewPagerListener(){
		
		iv_viewpager_leftpic.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(position >= 1){
					viewpagerLayout.setCurrentItem(--position);
				}
			}
		});
		
		iv_viewpager_rightpic.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(position < mListViews.size()-1){
					viewpagerLayout.setCurrentItem(++position);
				}
			}
		});
		// 为ViewPager添加事件监听器
		viewpagerLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int index) {
				Log.d("k", "onPageSelected - " + index);
				position = index;
				try {
					if(mListViews.get(index) instanceof ImageView){
						ImageView imageView = (ImageView)mListViews.get(index);
						String simageurl;
						if(index==0){
							simageurl = cloudServiceInfo.getPlatURL(appid)+mcDetailResponse.getMcInfo().getMain_Pic_Small_480_360();
						}else{
							simageurl = cloudServiceInfo.getPlatURL(appid)+mcDetailResponse.getMcInfo().getMcImageList().get(index-1).getMain_Pic_Small_480_360();
						}
						if(simageurl!=null&&!simageurl.equals("")){
							downImageByUrl(imageView, simageurl);
						}
					}
					
				} catch (Exception e) {
				}
			}

			@Override
			public void onPageScrolled(int index, float arg1, int arg2) {
				Log.d("k", "onPageScrolled - " + index);
			}

			@Override
			public void onPageScrollStateChanged(int index) {
				Log.d("k", "onPageScrollStateChanged - " + index);
			}

		});
	}

}
