/*
 * Shows one points-mall shop's details, picture gallery and contact info, and lets the user dial
 * its phone or favourite and unfavourite the shop. onCreate wires the views, then firstInitData
 * asks the server for the shop on a worker thread. Every network result comes back to the Handler
 * as a message code, and code 200 stores mcDetailResponse and fills the screen through
 * setViewvalues and initPic. Most click handlers read mcDetailResponse, so they depend on that
 * load having finished. Favourite changes are reported to the caller through setResult(1001, ...).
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
import android.support.v4.view.ViewPager.OnPageChangeListener;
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
import com.zenralio.iserverpay.utils.DownImage;
import com.zenralio.iserverpay.utils.DownImage.ImageCallback;

import java.util.ArrayList;
import java.util.List;

public class JiFenMyCollectionInfoActivity extends BaseActivity implements CustomAlertDilaogInterface{

	/**
	 * Shop id from the "collectId" extra; onCreate finishes the activity when it is null or empty.
	 */
	public String collectId = null;
	/**
	 * Guard checked by the favourite button; closeDialog resets it to false.
	 */
	private boolean status = false;
	/**
	 * Set by ControlActivity when the user closes the progress dialog, so later Handler messages
	 * skip their toasts.
	 */
	private boolean returnstatus = false;
	/**
	 * Shared progress dialog; showDialog builds it once and closeDialog dismisses and nulls it, so
	 * the next showDialog builds a new one.
	 */
	Dialog dialog;
	
	private TextView mycollection_tel_textview = null;           //固定电话
	private TextView mycollection_zip_textview = null;           //邮箱地址
	private TextView mycollection_address_textview = null;       //地址
	private TextView mycollection_jianjie = null;                //简介
	
	private Button mycollection_btn1 = null;
	private Button mycollection_btn2 = null;                     //收藏该商铺
	
	private ImageView productinfo_desc_imageview = null;
	
	/**
	 * Null until the Handler gets code 200; every listener that reads it needs that load to have
	 * finished.
	 */
	private McDetailResponse mcDetailResponse = null;
	List<View> listview = new ArrayList<View>();
	private LocalActivityManager lam = null;
	
	private TextView ll_merchant_ll0_name_textview;
	private RelativeLayout rl_merchant_to_tuijian;
	private RelativeLayout rl_merchant_to_desc;
	private ImageView iv_merchant_to_desc,iv_merchant_tuijian;

	private ImageView iv_viewpager_leftpic;
	private ImageView iv_viewpager_rightpic;
	private MyPagerAdapter myAdapter;
	private List<View> mListViews;
	private ViewPager viewpagerLayout;
	/**
	 * Index of the gallery page on screen; onPageSelected updates it and the arrow buttons step
	 * from it.
	 */
	private int position;
	
	private LinearLayout ll_tel;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the soft keyboard hidden and resizes the layout if it opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// dispatchCreate must follow construction so the local activity manager gets the saved
		// state.
		lam = new LocalActivityManager(JiFenMyCollectionInfoActivity.this, true);
		lam.dispatchCreate(savedInstanceState);
		setContentView(R.layout.activity_mycollcetioninfo);
		// initView and setListener run before the extra is checked, so the views exist even on the
		// finish path.
		initView();
		setListener();
		try{
			// A null or empty id ends the activity before any network request; an exception shows
			// a toast and finishes, but execution continues below.
			if(getIntent().getStringExtra("collectId") == null){
				finish();
				return;
			}else{
				collectId = getIntent().getStringExtra("collectId");
				if(collectId.equals("")){
					finish();
					return;
				}
			}
		}catch(Exception e){
			Toast.makeText(JiFenMyCollectionInfoActivity.this, "获取商品信息失败，请重试", Toast.LENGTH_LONG).show();
			finish();
		}
		// Binds the text views that setViewvalues later fills, so it must run before the load
		// result arrives.
		inItView();
		firstInitData(collectId);
		setViewPagerListener();
		
	}
	
	/**
	 * Looks up the header, tab and gallery views and attaches the adapter to the ViewPager while
	 * mListViews is still empty.
	 */
	private void initView() {
		LinearLayout layout = (LinearLayout) findViewById(R.id.ll_mycollection_bottom);
		// Weight sum of 2 for the bottom bar's remaining visible buttons.
		layout.setWeightSum(2);
		Button mycollection_btn3 = (Button) findViewById(R.id.mycollection_btn3);
		mycollection_btn3.setVisibility(View.GONE);
		mycollection_btn3.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(JiFenMyCollectionInfoActivity.this,ItravelProductFiveActivity.class);
				// Passes the loaded McInfo, so this only works after code 200.
				intent.putExtra("McInfo", mcDetailResponse.getMcInfo());
				startActivity(intent);
			}
		});
		ImageView top_gouwucard_imageview = (ImageView) findViewById(R.id.top_gouwucard_imageview);
		top_gouwucard_imageview.setVisibility(View.VISIBLE);
		top_gouwucard_imageview.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				forwardBuyCar();
			}
		});
		ll_merchant_ll0_name_textview = (TextView)findViewById(R.id.ll_merchant_ll0_name_textview);
		rl_merchant_to_tuijian = (RelativeLayout)findViewById(R.id.rl_merchant_to_tuijian);
		rl_merchant_to_desc = (RelativeLayout)findViewById(R.id.rl_merchant_to_desc);
		iv_merchant_to_desc = (ImageView)findViewById(R.id.iv_merchant_to_desc);
		iv_merchant_tuijian = (ImageView)findViewById(R.id.iv_merchant_tuijian);
		iv_viewpager_leftpic = (ImageView)findViewById(R.id.iv_viewpager_leftpic);
		iv_viewpager_rightpic = (ImageView)findViewById(R.id.iv_viewpager_rightpic);

		myAdapter = new MyPagerAdapter();
		viewpagerLayout = (ViewPager)findViewById(R.id.viewpagerLayout);
		viewpagerLayout.setAdapter(myAdapter);
		// Created after setAdapter but before any getCount call, which happens once the pager is
		// laid out.
		mListViews = new ArrayList<View>();
		ll_tel = (LinearLayout)findViewById(R.id.ll_tel);
		
	}

	/**
	 * Switches the two tab markers; the recommend tab also opens the recommended-goods screen for
	 * this shop with mc_type "0".
	 */
	private void setListener() {
		rl_merchant_to_tuijian.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				iv_merchant_tuijian.setVisibility(View.VISIBLE);
				iv_merchant_to_desc.setVisibility(View.GONE);
				Intent intent = new Intent(JiFenMyCollectionInfoActivity.this,TuiJianShowDataActivity.class);
				intent.putExtra("mc_id",mcDetailResponse.getMcInfo().getIs_Mc_Id());
				intent.putExtra("mc_name",mcDetailResponse.getMcInfo().getMcName());
				intent.putExtra("mc_type","0");
				// Single-top reuses an existing recommend screen at the top of the stack instead
				// of stacking a second one.
				intent.setFlags(intent.FLAG_ACTIVITY_SINGLE_TOP);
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
	}
	
	/**
	 * Builds one ImageView page per picture: page 0 is the main picture and page i is gallery
	 * entry i-1. Example: 3 gallery images give picNum 4, and page 2 uses list entry 1.
	 */
	private void initPic(){
		int picNum = mcDetailResponse.getMcInfo().getMcImageList().size()+1;
		for (int i = 0; i < picNum; i++) {
			ImageView imageView = new ImageView(this);
            //设置OnClickListener
            imageView.setOnClickListener(new OnClickListener() {

                  @Override
                  public void onClick(View v) {
						try{
							// The tag holds the full-size URL; the page itself shows the 480x360
							// thumbnail. Any failure on click is swallowed.
							forward_ImageActivity(v.getTag());
						}catch(Exception e){
						}
                  }
            });
            imageView.setScaleType(ScaleType.CENTER_CROP);
            //设置Lay参数
            imageView.setLayoutParams(new LayoutParams(200,150));
            
            if(i==0){
            	String imageurl = cloudServiceInfo.getPlatURL("JFSC")+mcDetailResponse.getMcInfo().getMain_Pic();
            	String simageurl = cloudServiceInfo.getPlatURL("JFSC")+mcDetailResponse.getMcInfo().getMain_Pic_Small_480_360();
            	imageView.setTag(imageurl);
            	downImageByUrl(imageView, simageurl);
            }else{
            	String simageurl = cloudServiceInfo.getPlatURL("JFSC")+mcDetailResponse.getMcInfo().getMcImageList().get(i-1).getMain_Pic_Small_480_360();
            	String imageurl = cloudServiceInfo.getPlatURL("JFSC")+mcDetailResponse.getMcInfo().getMcImageList().get(i-1).getIs_Image_Name();
            	imageView.setTag(imageurl);
            	downImageByUrl(imageView, simageurl);
            }
            mListViews.add(imageView);
		}
		// Tells the pager that mListViews grew so it asks getCount again and creates the new
		// pages.
		myAdapter.notifyDataSetChanged();
		viewpagerLayout.setCurrentItem(0);

	}
	
	
	//初始化控件信息
	public void inItView() {
		Button btn_mycollection_tel = (Button)findViewById(R.id.btn_mycollection_tel);
		btn_mycollection_tel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// ACTION_DIAL opens the dialer with the number filled in rather than placing the
				// call.
				Intent it = new Intent(Intent.ACTION_DIAL, 
						  Uri.parse("tel:"+mycollection_tel_textview.getText().toString())); 
				it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
			    startActivity(it);
			}
		});
		productinfo_desc_imageview = (ImageView)findViewById(R.id.productinfo_desc_imageview);
		// Tag "0" means the description is collapsed and "1" means it is expanded; each click
		// flips the tag and the text view.
		productinfo_desc_imageview.setTag("0");
		productinfo_desc_imageview.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(((String)v.getTag()).equals("0")){
					productinfo_desc_imageview.setImageResource(R.drawable.pressup);
					mycollection_jianjie.setSingleLine(false);
					mycollection_jianjie.setEllipsize(null);
					productinfo_desc_imageview.setTag("1");
				}else if(((String)v.getTag()).equals("1")){
					productinfo_desc_imageview.setImageResource(R.drawable.pressdown);
					// Collapsing goes back to three lines ending in an ellipsis.
					mycollection_jianjie.setEllipsize(TruncateAt.valueOf("END"));
					mycollection_jianjie.setMaxLines(3);
					productinfo_desc_imageview.setTag("0");
				}
			}
		});
		
		
		TextView name = (TextView)findViewById(R.id.title_name_textview);
		name.setText("商铺信息");
		//返回首页
		Button loginsuccess_returnhome_button = (Button)findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(JiFenMyCollectionInfoActivity.this,ForwardMain2Activity.class);
				// CLEAR_TOP drops the screens above an existing main screen instead of adding a
				// new one.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		Button loginsuccess_destroy_button = (Button)findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mycollection_tel_textview = (TextView)findViewById(R.id.mycollection_tel_textview);
		mycollection_zip_textview = (TextView)findViewById(R.id.mycollection_zip_textview);
		mycollection_address_textview = (TextView)findViewById(R.id.mycollection_address_textview);
		mycollection_jianjie = (TextView)findViewById(R.id.mycollection_jianjie);
		
		mycollection_btn1 = (Button)findViewById(R.id.mycollection_btn1);
		mycollection_btn2 = (Button)findViewById(R.id.mycollection_btn2);
		mycollection_btn2.setVisibility(View.GONE);
		
		mycollection_btn1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(JiFenMyCollectionInfoActivity.this,IntegralShoppingActivity.class);
				// Reads the McInfo that setViewvalues stored as this button's tag, so it depends
				// on the shop data being loaded.
				intent.putExtra("mc_id", ((McInfo)v.getTag()).getIs_Mc_Id());
				intent.putExtra("mc_name", ((McInfo)v.getTag()).getMcName());
				intent.setFlags(intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
			}
		});
		mycollection_btn2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only acts while no request is in flight and the network is up; the user's yes
				// then starts the request.
				if(!status){
					if(getNetStatus() == true){
						String title = "";
						String yonbtn = "";
						// is_recommend "0" means the shop is already favourited (the Handler sets
						// it after a successful favourite), so the dialog offers to remove it.
						if(mcDetailResponse.getMcInfo().getIs_recommend().equals("0")){
							title = "是否取消收藏该商铺？";
							yonbtn = "是";
						}else{
							title = "是否收藏该商铺？";
							yonbtn = "是";
						}
						NewCustomAlertDialogToYON ynDialog = new NewCustomAlertDialogToYON(JiFenMyCollectionInfoActivity.this);
						ynDialog.customDialog(title, yonbtn, "否", false, new CallMethod() {
							
							@Override
							public void callMethod() {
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
	 * Reuses an existing dialog, so the message text is only applied when a new one is built.
	 */
	public void showDialog(String string){
		if(dialog == null){
			dialog = customAlertDialog.getCustomAlertDialog(JiFenMyCollectionInfoActivity.this, string);
			// Clears the shared static dialog reference and registers this activity, so closing
			// the dialog calls back into ControlActivity.
			customAlertDialog.customalertdialog = null;
			customAlertDialog.setCustomAlertDilaogInterface(JiFenMyCollectionInfoActivity.this);
		}
		dialog.show();
	}
	public void closeDialog(){
		// Exceptions from dismissing, such as when the window is already gone, are ignored.
		try{
			status = false;
			if(dialog != null && dialog.isShowing()){
				dialog.dismiss();
				dialog = null;
			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * Same is_recommend test as the button: "0" sends a cancel with the stored collect id,
	 * anything else sends a full favourite request. The result arrives on the Handler as 202 or
	 * 201, or as 501 on failure.
	 */
	public void startCollcetionByThread(){
		try{
			new Thread(){
				public void run() {
					HttpWebServices ws = new HttpWebServices(handler);
					if(mcDetailResponse.getMcInfo().getIs_recommend().equals("0")){
						IServerRequest_CollectionShop response = new IServerRequest_CollectionShop();
						response.setCollectId(mcDetailResponse.getMcInfo().getCollectId());
						// If the login check fails, the activity finishes from the worker thread
						// and no request is sent.
						if(ws.ValidateLogin(JiFenMyCollectionInfoActivity.this)){
							ws.cancelCollectionShop(response);
						}else{
							finish();
						}
					}else{
						CollectionShop_Request collectionShop_Request = new CollectionShop_Request();
						collectionShop_Request.setAppId(mcDetailResponse.getMcInfo().getAppId());
						// The favourite record stores the 80x60 thumbnail URL, built from the same
						// platform base URL as the gallery.
						collectionShop_Request.setMain_pic(cloudServiceInfo.getPlatURL("JFSC")+mcDetailResponse.getMcInfo().getMain_Pic_Small_80_60());
						collectionShop_Request.setAccountId(cloudServiceInfo.loginUserId);
						collectionShop_Request.setIsMcAbbr(mcDetailResponse.getMcInfo().getIs_Mc_Abbr());
						collectionShop_Request.setIsMcClassLv1(mcDetailResponse.getMcInfo().getIs_Mc_Class_Lv1());
						collectionShop_Request.setIsMcClassLv2(mcDetailResponse.getMcInfo().getIs_Mc_Class_Lv2());
						collectionShop_Request.setIsMcClassLv3(mcDetailResponse.getMcInfo().getIs_Mc_Class_Lv3());
						collectionShop_Request.setIsMcId(mcDetailResponse.getMcInfo().getIs_Mc_Id());
						collectionShop_Request.setIsMcIntro(mcDetailResponse.getMcInfo().getIs_Mc_Business_Addr());
						collectionShop_Request.setMcname(mcDetailResponse.getMcInfo().getMcName());
						if(ws.ValidateLogin(JiFenMyCollectionInfoActivity.this)){
							ws.CollectionShop(collectionShop_Request);
						}else{
							finish();
						}
					}
				};
			}.start();
		}catch(Exception e){
			
		}
		
	}
	CmResponse cm_response = new CmResponse();
	/**
	 * Runs on the main thread and turns each result code posted by HttpWebServices into UI
	 * changes.
	 */
	private Handler handler = new Handler() {
	    public void handleMessage(Message msg) {
	           super.handleMessage(msg);
	           switch(msg.what)
	           {
	           	   case 201:
	           		   IServerResponse response = (IServerResponse)msg.obj;
	           		   String collectid = response.getExta();
	           		   // A non-empty extra value is the new collect id; it is saved and returned
	           		   // to the caller with is_recommend "0".
	           		   if(!collectid.equals("")){
	           			   mycollection_btn2.setSelected(true);
	           			   mcDetailResponse.getMcInfo().setIs_recommend("0");
	           			   Toast.makeText(JiFenMyCollectionInfoActivity.this, "收藏成功", 5).show();
	           			   mcDetailResponse.getMcInfo().setCollectId(collectid);
	           			   Intent data = new Intent();
	           			   data.putExtra("collectid", mcDetailResponse.getMcInfo().getCollectId());
	           			   data.putExtra("is_Mc_Id", mcDetailResponse.getMcInfo().getIs_Mc_Id());
	           			   data.putExtra("is_recommend", "0");
	           			   // Result code 1001 tells the opening screen which shop changed and its
	           			   // new collect id and state.
	           			   setResult(1001,data);
	           		   }else{
	           			   Toast.makeText(JiFenMyCollectionInfoActivity.this, "收藏失败", 5).show();
	           		   }
	           		   closeDialog();
	           		   break;
	           	   case 202:
	           		   IServerResponse cancelcollectionresponse = (IServerResponse)msg.obj;
	           		   // A successful cancel returns an empty collect id and is_recommend "1", and
	           		   // resets the local state to match.
	           		   cancelcollectionresponse.getExta();
	           		   Intent cancelcollectiondata = new Intent();
	           		   cancelcollectiondata.putExtra("collectid", "");
	           		   cancelcollectiondata.putExtra("is_Mc_Id", mcDetailResponse.getMcInfo().getIs_Mc_Id());
	           		   cancelcollectiondata.putExtra("is_recommend", "1");
	           		   setResult(1001,cancelcollectiondata);
	           		   mycollection_btn2.setSelected(false);
	           		   mcDetailResponse.getMcInfo().setIs_recommend("1");
	           		   mcDetailResponse.getMcInfo().setCollectId("");
	           		   Toast.makeText(JiFenMyCollectionInfoActivity.this, "取消收藏成功", 5).show();
	         		   closeDialog();
	           		   break;
	           	   case 501:
	           		   closeDialog();
	           		   // No toast if the user already closed the dialog.
	           		   if(!returnstatus){
	           			   Toast.makeText(JiFenMyCollectionInfoActivity.this, "操作失败，请重试", 5).show();
	           		   }
	           		   break;
	           	   case 1000:
	           		   cm_response = (CmResponse)msg.obj;
	           		   // Result of getTuiJianProduct; an empty list only shows a notice.
	           		   if(cm_response.getCmInfoList().size() == 0){
	           			   if(!returnstatus)
	           				   Toast.makeText(JiFenMyCollectionInfoActivity.this,"该商铺没有推荐任何商品",5).show();
	           		   }
	           		   break;
	           	   case 505:
	           		   closeDialog();
	           		   if(!returnstatus){
	           			   Toast.makeText(JiFenMyCollectionInfoActivity.this, "数据加载失败", Toast.LENGTH_LONG).show();
	           		   }
	           		   // A failed first load finishes the screen whether or not the toast was
	           		   // shown.
	           		   finish();
	           		   break;
	           	   case 200:
	           		   closeDialog();
	           		   // The shop detail arrives here, and setViewvalues then builds the gallery
	           		   // from it.
	           		   mcDetailResponse = (McDetailResponse)msg.obj;
	           		   setViewvalues();
	           		   break;
	           	   case -1017:
	           		   closeDialog();
	           		   keyFials(msg.obj);
	           		   break;
	           	   case 10010:
	           		   // The message object is a two-item list: the target ImageView first, the
	           		   // downloaded Bitmap second.
	           		   List<Object> objlist = (List<Object>) msg.obj;
						ImageView imageView = (ImageView) objlist.get(0);
						Bitmap bitmap = (Bitmap) objlist.get(1);
						if (imageView != null) {
						imageView.setImageBitmap(bitmap);
						}
	           		   break;
	           }
	       }
	};
	
	//异步下载图片接口
	public void downImageByUrl(ImageView iv ,String uris){
		Log.i("TAG", "[主页面下载图片]");
		// The downloader gets the view's current width and height.
		DownImage downImage = DownImage.getDownImage(iv.getWidth(), iv.getHeight(),"",0, 0, 0, 0, 0);
		downImage.stopRunThread();
		// The returned bitmap is applied at once, and null clears the view; the callback sets the
		// picture again when the asynchronous load finishes.
		Bitmap bitmap = downImage.loadDrawable(uris,
				new ImageCallback() {
					@Override
					public void imageLoaded(Bitmap imageDrawable,
							String imageUrl) {
						Log.i("TAG", "[主页面下载图片异步下载成功]");
						if (imageDrawable != null) {
							iv.setImageBitmap(imageDrawable);
						}else{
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
	
	//第一次加载商铺详情
	public void firstInitData(final String id){
		// The dialog is shown before the thread starts; the Handler closes it on code 200, 505 or
		// -1017.
		showDialog("正在获取商铺信息");
		customAlertDialog.setCustomAlertDilaogInterface(JiFenMyCollectionInfoActivity.this);
		new Thread(){
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				if(ws.ValidateLogin(JiFenMyCollectionInfoActivity.this)){
					ws.GetShopInfo(id,"JFSC");
				}else{
					finish();
				};
			};
		}.start();
	}

	@Override
	public void onCsutomDialogInterfaceclick() {}

	@Override
	public void ControlActivity() {
		customAlertDialog.setCustomAlertDilaogInterface(null);
		returnstatus = true;
		finish();
	}
	
	/**
	 * Fills the text views from the loaded McInfo, stores data on the buttons' tags, sets the
	 * favourite button's selected state, then builds the gallery.
	 */
	public void setViewvalues(){
		McInfo mcInfo = mcDetailResponse.getMcInfo();
		String smail = cloudServiceInfo.getPlatURL("JFSC")+mcInfo.getMain_Pic_Small_480_360();
		String lmail = cloudServiceInfo.getPlatURL("JFSC")+mcInfo.getMain_Pic();
		ll_merchant_ll0_name_textview.setText(mcInfo.getMcName());
		mycollection_tel_textview.setText(mcInfo.getPhone());
		mycollection_zip_textview.setText(mcInfo.getEmail());
		mycollection_address_textview.setText(mcInfo.getIs_Mc_Business_Addr());
		mycollection_jianjie.setTextColor(getResources().getColor(R.color.textcontext_color));
		mycollection_jianjie.setText("商铺详情：" + mcInfo.getIs_Mc_Intro());

		mycollection_btn1.setTag(mcInfo);
		mycollection_btn2.setTag(mcInfo.getIs_Mc_Id());
		// Selected means favourited, the same "0" rule used by the click handler and the Handler.
		if(mcInfo.getIs_recommend().equals("0")){
			mycollection_btn2.setSelected(true);
		}else{
			mycollection_btn2.setSelected(false);
		}
		initPic();
	}


	//获取推荐商品
	public void getTuiJianProduct() {
		new Thread() {
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				CmRequest cr = new CmRequest();
				cr.setPageSize("100");
				cr.setMcId(mcDetailResponse.getMcInfo().getIs_Mc_Id());
				cr.setIsTop("1");
				if(ws.ValidateLogin(JiFenMyCollectionInfoActivity.this)){
					ws.getTuiJianProductInfo(cr, "JFSC");
				}else{
					finish();
				};
			}
		}.start();
	}

	/**
	 * Returns one page of four items; currpage starts at 1. Example: 6 items and currpage 2 give
	 * start 4 and end 8, which is clamped to 6, so items 4 and 5. A page past the end gives an
	 * empty list; currpage 0 gives a negative start and get throws.
	 */
	public List<CmInfo> getMcImageInfoList(int currpage,List<CmInfo> mcImagelist){
		List<CmInfo> cminfo = new ArrayList<CmInfo>();
		int statr_index = (currpage-1)*4;
		int end_index  = statr_index+4;
		if(end_index > mcImagelist.size()){
			end_index = mcImagelist.size();
		}
		for(int i=statr_index;i<end_index;i++){
			cminfo.add(mcImagelist.get(i));
		}
		return cminfo;
	}
	
	/**
	 * The cast needs an ArrayList at runtime; getMcImageInfoList returns one.
	 */
	public Intent setViewValue(List<CmInfo> mcImagelist){
		Intent intent = new Intent(JiFenMyCollectionInfoActivity.this,CstomViewPagerActivity.class);
		intent.putParcelableArrayListExtra("mcimageinfolist", (ArrayList<? extends Parcelable>) mcImagelist);
		return intent;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismisses a still-visible progress dialog when the activity goes away.
		closeDialog();
	}
	/**
	 * Serves mListViews as pages, using the views themselves as the page keys.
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
			Log.d("k", "instantiateItem");
			((ViewPager) arg0).addView(mListViews.get(arg1), 0);
			return mListViews.get(arg1);
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
				Log.d("k", "isViewFromObject");
				// Identity test works because instantiateItem returns the page view itself.
				return arg0 == arg1;
		}
		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
			Log.d("k", "restoreState");
		}
		@Override
		public Parcelable saveState() {
			Log.d("k", "saveState");
			// Returns no state, so the pager keeps nothing about the adapter across recreation.
			return null;
		}
		@Override
		public void startUpdate(View arg0) {
			Log.d("k", "startUpdate");
		}
	} 
	
	/**
	 * The arrow buttons move one page within 0 to size-1; swiping updates position through
	 * onPageSelected so the arrows continue from the page on screen.
	 */
	private void setViewPagerListener(){

		iv_viewpager_leftpic.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(position>=1){
					position--;
					viewpagerLayout.setCurrentItem(position);
				}
			}
		});
		iv_viewpager_rightpic.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(position < mListViews.size()-1){
					position++;
					viewpagerLayout.setCurrentItem(position);
				}
			}
		});
		viewpagerLayout.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageSelected(int arg0) {
				Log.d("k", "onPageSelected - " + arg0);
				// Keeps the arrow position in step with swipes.
				position = arg0;
				try{
					if(mListViews.get(arg0) instanceof ImageView){
						ImageView imageView = (ImageView)mListViews.get(arg0);
						String simageurl = "";	
						// Same index mapping as initPic: page 0 is the main picture and page n
						// uses gallery entry n-1. Selecting a page loads its thumbnail again;
						// errors are ignored.
						if(arg0 == 0){
							simageurl = cloudServiceInfo.getPlatURL("JFSC")+mcDetailResponse.getMcInfo().getMain_Pic_Small_480_360();
						}else{
							simageurl = cloudServiceInfo.getPlatURL("JFSC")+mcDetailResponse.getMcInfo().getMcImageList().get(arg0-1).getMain_Pic_Small_480_360();
						}
						if(!(simageurl == null || simageurl.equals("")))
							downImageByUrl(imageView,simageurl);
					}
				}catch(Exception e){}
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
}
