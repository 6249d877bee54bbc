/*
 * Shows one mall's shop list, loaded a page of ten at a time, and lets the user search it, open a
 * shop and add or remove a shop from the user's collection. onCreate takes the mall from the
 * "mall" extra, builds the views in initView and calls firstData, which hands the request, the
 * mall id, the page, the keyword and a result code to ProductListDao along with the shared
 * handler. All results come back as messages to that handler, which replaces the list (1000),
 * appends a page (1001) or updates one row's collection state (201, 202). The status and
 * loadingstatuc flags and the currentpage counter are shared state between the buttons, the
 * dialogs and these handler cases.
 */
package com.zenralio.iserverpay.mall.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.activity.BaseActivity;
import com.zenralio.iserverpay.activity.ForwardMain2Activity;
import com.zenralio.iserverpay.activity.ItravelProductAdapter;
import com.zenralio.iserverpay.activity.ItravelProductFiveActivity;
import com.zenralio.iserverpay.activity.ItravelScrollOverListView;
import com.zenralio.iserverpay.activity.MyCollectionInfoActivity;
import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.alertDialog.CustomAlertDilaogInterface;
import com.zenralio.iserverpay.alertDialog.NewCustomAlertDialogToYON;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.c4if5.CollectInfo;
import com.zenralio.iserverpay.form.c4if5.CollectInfoListFormRequest;
import com.zenralio.iserverpay.form.c4if5.CollectionShop_Request;
import com.zenralio.iserverpay.form.c4if5.IServerRequest_CollectionShop;
import com.zenralio.iserverpay.form.c4if5.IServerResponse;
import com.zenralio.iserverpay.form.c4if5.McInfo;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.form.vo.SearchCmInfoListResponse;
import com.zenralio.iserverpay.mall.dao.ProductListDao;
import com.zenralio.iserverpay.utils.DownImage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself with customAlertDialog through CustomAlertDilaogInterface so the loading dialog
 * can call back into ControlActivity.
 */
public class ProductListActivity extends BaseActivity implements CustomAlertDilaogInterface{

	private Button loginsuccess_destroy_button ;
	private EditText  integralshopping_et2_edittext ;
	private Button btn1 ;
	private Dialog alertDialog ;
	private ItravelProductAdapter  itravelProductAdapter ;
	private ItravelScrollOverListView lvItravelList ;
	TextView lastUpdatedTextView ;
	/**
	 * The mall passed in by the caller; its Bo_Id becomes mall_id and its McName becomes the page
	 * title.
	 */
	McInfo mall_mcinfo ;
	SearchCmInfoListResponse response = new    SearchCmInfoListResponse ();
	
	
    /**
     * True while the loading dialog is on screen; showCustomAlertDialog opens a dialog only when
     * it is false, and the search button does nothing while it is true.
     */
    private boolean status = false;
    /**
     * After a page is shown this holds the next page to request, not the one on screen; for
     * example a reply with currPage "1" and totalPage "3" leaves it at 2.
     */
    private int  currentpage = 1;
    /**
     * Kept as the server's string and parsed with Integer.parseInt wherever it is compared.
     */
    String totalpage = "1" ;
    private boolean returnstatus = false;
    /**
     * Search keyword sent with every request, including the later page loads, until the search
     * button replaces it.
     */
    private String keyword = "" ;
    /**
     * 映射收藏位置索引值
     */
    int  storepositon = -1 ;
    /**
     * 列表自定义脚布局
     */
	private LinearLayout footerview = null;
	/**
	 * 列表脚底文字更多
	 */
	private TextView textview_more = null;
	/**
	 * 列表脚底布局容器
	 */
	private LinearLayout activity_more_ll = null;
	/**
	 * 是否正在加载数据
	 */
	boolean loadingstatuc = false;
	/**
	 * 装载商铺数据实体
	 */
	private CollectInfoListFormRequest basePageForm = new CollectInfoListFormRequest ();
	/**
	 * 装载收藏商铺JSON中间实体
	 */
	private List<McInfo> mcInfos = new ArrayList<McInfo>();
	public int delposition = -1 ;
	
	DownImage imageLoader = null;
	/**
	 * 判断scrollLoad是否已经停止
	 */
	boolean srcollstopstatus = true;
	
	
	/**
	 * Mall id sent with each list request; onCreate finishes the activity when it is null or
	 * empty.
	 */
	String mall_id = "" ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forwardmain_mycollection);
		// Without a mall, or with a mall whose id is empty, the activity shows a toast and
		// finishes before any view is built.
		if ( getIntent().getSerializableExtra("mall")==null){
			Toast.makeText(this, "商城信息不能为空", Toast.LENGTH_SHORT).show() ;
			finish();
		}else{
			mall_mcinfo = (McInfo) getIntent().getSerializableExtra("mall");
			mall_id = mall_mcinfo.getBo_Id() ;
			
			if(mall_id==null||mall_id.equals("")){
				Toast.makeText(this, "商城信息不能为空", Toast.LENGTH_SHORT).show() ;
				finish();
			}else{
				initView() ;
				// The image loader is created before the first request so that rows which call
				// downImageByUrl have a loader.
				imageLoader = DownImage.getDownImage(0, 0, "", 0, 0.0F, 0, 0, 0);
				imageLoader.stopRunThread();
				showCustomAlertDialog("正在获取商铺列表");
				// With no network the dialog that was just shown is closed before finishing.
				if (getNetStatus()){
					firstData(1000) ;
				}else{
					Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT).show() ;
					closeCustomAlertDialog();
					finish();
				}
			}
		}
	}
	
	public void initView(){
		lvItravelList = (ItravelScrollOverListView) findViewById(R.id.integralshopping_listview);
		// The page counter text lives in the list's header view, so setShowFooter writes to this
		// view and not to the footer.
		lastUpdatedTextView = (TextView) lvItravelList. findViewById(R.id.head_lastUpdatedTextView);
		
		 footerview = (LinearLayout) LinearLayout.inflate(this,
					R.layout.activity_moreview, null);
		 activity_more_ll = (LinearLayout) footerview.findViewById(R.id.activity_more_ll);
		 textview_more = (TextView) footerview.findViewById(R.id.activity_more_tv);
		 TextView tvv = (TextView) findViewById(R.id.title_name_textview);
		 tvv.setText(mall_mcinfo.getMcName());
		Button loginsuccess_returnhome_button = (Button) this
				.findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						Intent intent = new Intent(ProductListActivity.this,ForwardMain2Activity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
					}
				});

		 loginsuccess_destroy_button = (Button) this.findViewById(R.id.loginsuccess_destroy_button);
			loginsuccess_destroy_button.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View arg0) {
					ProductListActivity.this.finish();
				}
			});
		
		integralshopping_et2_edittext = (EditText) findViewById(R.id.integralshopping_et2_edittext);
		btn1 = (Button) findViewById(R.id.integralshopping_btn1_button) ;
		btn1.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				// Ignores taps while a request is showing its dialog, so only one search runs at a
				// time.
				if (status){
					return;
				}
				if (getNetStatus()){
					// A new search starts again at page 1 and uses code 1000, so the reply
					// replaces the list and does not append to it.
					currentpage = 1 ;
					keyword = integralshopping_et2_edittext.getText().toString().trim();
					showCustomAlertDialog("正在获取商铺列表");
					firstData(1000);
				}
			}
		});
		lvItravelList.setHandler(handler);
		itravelProductAdapter = new ItravelProductAdapter(this, mcInfos,lvItravelList,handler);
		lvItravelList.setAdapter(itravelProductAdapter);
		
		
		 footerview = (LinearLayout) LinearLayout.inflate(this,
					R.layout.activity_moreview, null);
		 activity_more_ll = (LinearLayout) footerview.findViewById(R.id.activity_more_ll);
		 
		 lvItravelList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {

					 try{
						 Intent intent = new Intent(ProductListActivity.this, MyCollectionInfoActivity.class);
					// The id is read from the adapter's list, but the extras come from mcInfos;
					// both are the same list because every handler case passes mcInfos to setList.
					String is_mc_id =	itravelProductAdapter
								.getList().get(arg2).getIs_Mc_Id();
					
					  Log.i("TAG" ,"获取对用的ITem is_mc_id="+is_mc_id);
					// Rows with no Is_Mc_Id do not open; an index out of range is caught and only
					// logged.
					if(is_mc_id!=null&&!is_mc_id.equals("")){
						intent.putExtra("collectId",mcInfos.get(arg2).getIs_Mc_Id());
					     intent.putExtra("appid",mcInfos.get(arg2).getAppId());
					     intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					     // Request code 1001 ties this launch to the collection-state update in
					     // onActivityResult.
					     startActivityForResult(intent, 1001);
					}
					 }catch(Exception e){
						 Log.i("TAG" ,"获取对用的ITem 错误");
					 }	
				}
			 });
		
	}
	/**
	 * 根据路径下载图片
	 */
	public void downImageByUrl(final ImageView  iv, String uris) {
		Log.i("TAG","[主页面下载图片]");
		// The loader returns a bitmap at once when it has one and null otherwise; a later download
		// comes back through the callback.
		Bitmap bitmap = imageLoader.loadDrawable(uris,
				new DownImage.ImageCallback() {
					@SuppressWarnings("static-access")
					@Override
					public void imageLoaded(Bitmap imageDrawable,String imageUrl) {
						Log.i("TAG","[主页面下载图片异步下载成功]");
						// The view is looked up by a tag equal to the image URL, because the list
						// can reuse a row for another shop before the download ends; if no view
						// has that tag, the bitmap is dropped.
						ImageView imageview = (ImageView)lvItravelList.findViewWithTag(imageUrl);
						
						if (imageview != null) {
							if (imageDrawable != null) {
								imageview.setImageBitmap(imageDrawable );
							} else {
								imageview.setImageResource(R.drawable.all_background);
									 
							}
						}
					}

				});
		
		
		// Until a bitmap is available the row shows the all_background drawable.
		if (bitmap == null) {
			iv.setImageResource(R.drawable.all_background);
		} else {
			iv.setImageBitmap(bitmap );
		}
	}
	
	
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// Opens the shop at index arg1 of mcInfos; a bad index is caught and ignored.
			case 2 : 
				try{
					int a = msg.arg1 ;
					Intent intent = new Intent(ProductListActivity.this, ItravelProductFiveActivity.class);
					intent.putExtra("McInfo",(Serializable)mcInfos.get(a));
					intent.putExtra("forwardtype",mcInfos.get(a).getIs_Mc_Class_Lv1());
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					 startActivity(intent);
				 }catch(Exception e){
					 
				 }
					
			break ; 
			case 4 :
				 // The row position is kept in storepositon, so that cases 201 and 202 know which
				 // row to update when the server replies.
				 int position = (Integer ) msg.obj ;
				 storepositon = position ;
				 String alarm = "是否收藏该商铺？" ;
				 String dizhu = "是" ;
				 // Is_recommend "0" marks a shop that is already collected, so the prompt asks to
				 // cancel; any other value asks to collect.
				 if(mcInfos.get(position).getIs_recommend().equals("0")){
					  alarm = "是否取消收藏该商铺？" ;
					  dizhu = "是" ;
				 }
				 NewCustomAlertDialogToYON  yndialog = new NewCustomAlertDialogToYON(ProductListActivity.this );
			        yndialog.customDialog(alarm,dizhu,"否", false ,
			        		new NewCustomAlertDialogToYON.CallMethod() {
						@Override
						public void callMethod() {
							showCustomAlertDialog("正在与服务器通信，请稍后");
							startCollcetionByThread(mcInfos.get(position)) ;
						}
			        });
			      break;
			case 500:
				loadingstatuc = false;
				closeAlertDialog();
				 lvItravelList.onRefreshComplete();
				 Toast.makeText(ProductListActivity.this, "发上错误，请重试", Toast.LENGTH_SHORT).show();
				 break;
			// msg.obj, when it is a String, replaces the default error text.
			case -1000:{
				loadingstatuc = false;
				String sendmsg = "未知错误 ，请重试";
				if (msg.obj != null && msg.obj instanceof String) {
					sendmsg = (String) msg.obj;
				}
				Toast.makeText(ProductListActivity.this, sendmsg, Toast.LENGTH_SHORT).show();
				// Since currentpage already points at the next page, the footer goes back to the
				// last page that loaded; for example after page 2 of 5 loaded, currentpage is 3
				// and the footer shows (2/5).
				if(currentpage>1){
					loadingstatuc = false;
					int _currpage =  currentpage - 1;
					if(_currpage<1){
						_currpage = 1 ;
					}
					setShowFooter( Integer.toString(_currpage), totalpage);
				}
				closeAlertDialog();
				lvItravelList.onRefreshComplete();
			}
			break ;
			  case 501 :
				  Toast.makeText(ProductListActivity.this, "操作失败，请重试", 5).show();
				  closeCustomAlertDialog() ;
				  break ;
				  
			case 1000: {
				try{
					
				closeAlertDialog();
				loadingstatuc = false;
			    // Reply to a first load or a search: the whole list is replaced, not appended to.
			    response = (SearchCmInfoListResponse)msg.obj ;
				 totalpage = response.getTotalPage();
				try{
					currentpage = Integer.parseInt( response.getCurrPage());
				}catch (Exception e){
					// A currPage that cannot be parsed counts as page 1.
					currentpage = 1;
				}
				
				List<McInfo> listMcInfo =  response.getMcInfoList();
				if(listMcInfo.size() == 0){
					 Toast.makeText(ProductListActivity.this, "无相关信息", Toast.LENGTH_SHORT).show();
					 mcInfos =new ArrayList<McInfo>();
				 }else{
					 // mcInfos now is the response's own list object, so later pages are appended
					 // to it.
					 mcInfos = listMcInfo;
				 }
		
			 // A single page hides the footer and turns off pull-to-load; when more pages remain,
			 // the counter is shown and currentpage moves to the next page.
			 if( Integer.parseInt( totalpage) == 1){
				 setHiddenFooterAll() ;
				 lvItravelList.setShowRefresh(false) ;
			 }else if(currentpage < Integer.parseInt( totalpage) ){
					setShowFooter(Integer.toString(currentpage), totalpage);
				 lvItravelList.setShowRefresh(true) ;
				 currentpage = currentpage + 1 ;
			 }
				itravelProductAdapter.setList(mcInfos);
			lvItravelList.onRefreshComplete();
			itravelProductAdapter.notifyDataSetChanged();
			 }catch(Exception e){}
			}
			break;  
			/** 
			 * 获取更多数据服务器返回 
			 */
			 case 1001 :
				 loadingstatuc = false;
				 closeAlertDialog();
				 // Reply to a pull-up load: its shops are appended to mcInfos after the counter is
				 // updated.
				 SearchCmInfoListResponse searchCmInfoListResponse_more =(SearchCmInfoListResponse)msg.obj;
				 totalpage    = searchCmInfoListResponse_more.getTotalPage();
				 currentpage  = Integer.parseInt(searchCmInfoListResponse_more.getCurrPage());
				 
				 List<McInfo> listMcInfo_more =  searchCmInfoListResponse_more.getMcInfoList();
				 // For example currPage "2" and totalPage "4" show (2/4) and set currentpage to 3;
				 // on the last page the footer is hidden and pull-to-load is turned off.
				 if(currentpage < Integer.parseInt( totalpage)){
						setShowFooter(Integer.toString(currentpage), totalpage);
				    currentpage = currentpage+1 ;
					 lvItravelList.setShowRefresh(true) ;
				 }else{
					 setHiddenFooterAll() ;
					 lvItravelList.setShowRefresh(false) ;
				 }
				 List <McInfo> mcInfoList = listMcInfo_more;
				 McInfo collectionInfos = new McInfo();
				 setCollectionInfoValue(mcInfoList);
				 itravelProductAdapter.setList(mcInfos);
				 itravelProductAdapter.notifyDataSetChanged();
				 lvItravelList.onRefreshComplete();
			 break ; 
			/** 
			 * 处理插入收藏，获取服务器返回过来的值
			 */
			case 201: {
				IServerResponse response_cl = (IServerResponse ) msg.obj ; 
				// A non-empty Exta is the new collect id; it is stored on the row so that a later
				// cancel can send it.
				String collectid = response_cl.getExta();
				/**
				 * 根据状态处理服务器返回过来的值
				 */
				if(!collectid.equals("")){
					
					// The row is marked "0" (collected), so the next tap on it offers a cancel.
					mcInfos.get(storepositon).setIs_recommend("0") ;
					
					closeCustomAlertDialog();
					mcInfos.get(storepositon).setCollectId(collectid);
					Toast.makeText(ProductListActivity.this, "收藏成功", 5).show();
	    			  itravelProductAdapter.notifyDataSetChanged() ;
				}else{
					closeCustomAlertDialog();
					Toast.makeText(ProductListActivity.this, "收藏失败", 5).show();
				}
				if (itravelProductAdapter!=null){
	    			  
	    			  itravelProductAdapter.notifyDataSetChanged() ;
	    			 
				}
				
			}
				break;
				
				/**
				 * 处理取消收藏，获取服务器返回过来的值
				 */
			case 202: {
				IServerResponse cancelcollectionresponse = (IServerResponse) msg.obj;
				String collectid = cancelcollectionresponse.getExta();

				closeCustomAlertDialog();
				// The row goes back to "1", so the next tap offers to collect it again.
				mcInfos.get(storepositon).setIs_recommend("1") ;
				Toast.makeText(ProductListActivity.this, "取消收藏成功", 5).show();
				itravelProductAdapter.notifyDataSetChanged();
				if (itravelProductAdapter != null) {
					itravelProductAdapter.notifyDataSetChanged();
				}
			}
			break;
			 /** 
			  * 上拉加载更多
			  */
			 case 1314 :
				 // A pull-up while a load is running only ends the refresh animation, so two page
				 // requests never overlap.
				 if (loadingstatuc){
					 lvItravelList.onRefreshComplete(); 
						return ;
				 }
				 if (getNetStatus()){
						// Code 1001 makes the reply append to the list instead of replacing it.
						firstData(1001) ;
					}else{
						
						lvItravelList.onRefreshComplete(); 
					}
				 break ; 	 
			}
		};
	};
	/**
	 * 弹出自定义的AlertDialog
	 */
	public void showCustomAlertDialog(String customTitleView) {
		// Both flags are set here; the search button checks status and the pull-up load checks
		// loadingstatuc.
		if (!status) {
			alertDialog = customAlertDialog.getCustomAlertDialog(
					this, customTitleView);
			alertDialog.show();
			customAlertDialog.setCustomAlertDilaogInterface(this);
			status = true;
			loadingstatuc = true;
		}
	}
	/**
	 * 关闭自定义的AlertDialog
	 */
	public void closeCustomAlertDialog() {
		// Clears both flags, unlike closeAlertDialog, which clears only status.
		status = false;
		 loadingstatuc = false;
		if (alertDialog != null) {
			alertDialog.cancel();
			alertDialog = null;
		}
	}
	
	/**
	 * resultCode picks the handler case that handles the reply: 1000 replaces the list and 1001
	 * appends to it. The page size is always "10" and the page sent is currentpage.
	 */
	public void firstData(int resultCode){
		ProductListDao dao = new ProductListDao ();
		 Log.i("TAG","获取商铺列表 开始");
		dao.addProductList("", mall_id, currentpage, "10", keyword,resultCode, handler);
	}
	/**
	 * Runs the network call on a new thread; the HttpWebServices object gets the handler, whose
	 * cases 201 and 202 update the row.
	 */
	private void startCollcetionByThread(final McInfo mcInfo) {
		try {
			new Thread() {
				@Override
				public void run() {
					HttpWebServices ws = new HttpWebServices(handler);
					// A collected shop ("0") is cancelled by its collect id; any other shop is
					// collected with the request built below.
					if (mcInfo.getIs_recommend().equals("0")) {
						IServerRequest_CollectionShop response = new IServerRequest_CollectionShop();
						response.setCollectId(mcInfo.getCollectId());
						if (ws.ValidateLogin(ProductListActivity.this)) {
							ws.cancelCollectionShop(response);
						}else{
							// If login validation fails the activity is finished instead of
							// sending the request.
							finish() ;
						}
					} else {
						CollectionShop_Request collectionShop_Request = new CollectionShop_Request();
						collectionShop_Request.setAppId(mcInfo.getAppId());
						String appid = mcInfo.getAppId();
						// An empty app id falls back to a fixed value, so that getPlatURL still
						// gets an argument for the picture URL.
						if((appid==null)||(appid.equals("")))
							appid = "APP_ID_PLACEHOLDER";
						
						// The stored picture is the platform base URL for the app id joined to the
						// shop's small 80x60 image path.
						collectionShop_Request.setMain_pic(cloudServiceInfo.getPlatURL(appid)+mcInfo.getMain_Pic_Small_80_60());
						collectionShop_Request.setAccountId(cloudServiceInfo.loginUserId);
						collectionShop_Request.setIsMcAbbr(mcInfo.getIs_Mc_Abbr());
						collectionShop_Request.setIsMcClassLv1(mcInfo.getIs_Mc_Class_Lv1());
						collectionShop_Request.setIsMcClassLv2(mcInfo.getIs_Mc_Class_Lv2());
						collectionShop_Request.setIsMcClassLv3(mcInfo.getIs_Mc_Class_Lv3());
						collectionShop_Request.setIsMcId(mcInfo.getIs_Mc_Id());
						// The intro field is filled from the shop's business address.
						collectionShop_Request.setIsMcIntro(mcInfo.getIs_Mc_Business_Addr());
						collectionShop_Request.setMcname(mcInfo.getMcName());
						if (ws.ValidateLogin(ProductListActivity.this)) {
							ws.CollectionShop(collectionShop_Request);
						}else{
							finish() ;
						}
					}
				};
			}.start();
		} catch (Exception e) {
		}
	} 
	/**
	 * 将新获取的数据追加到集合
	 * 
	 * @param response_collecinfolist
	 */
	 private void setCollectionInfoValue(List <McInfo> response_collecinfolist) {
			// Appends in the order received, so a new page follows the rows already shown.
			for (int i = 0; i < response_collecinfolist.size(); i++) {
				mcInfos.add( response_collecinfolist.get(i));
			}
		}
	/**
	 * 关闭弹出loading的AlertDialog
	 */
	public void closeAlertDialog() {
		// Clears only status; callers that also need loadingstatuc reset set it themselves.
		status = false;
		if (alertDialog != null) {
			alertDialog.cancel();
			alertDialog = null;
		}
	}
	/**
	 * Cancels the collection entry at position in the given list on a background thread, with the
	 * same login check as startCollcetionByThread.
	 */
	public void removeCollectionById(final List<CollectInfo> response, final int position) {

		final CollectInfo collectInfo = response.get(position);
		itravelProductAdapter.notifyDataSetChanged();
		new Thread() {
			@Override
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				IServerRequest_CollectionShop request_collection = new IServerRequest_CollectionShop();
				request_collection.setCollectId(collectInfo.getCollectId());

				if (ws.ValidateLogin(ProductListActivity.this)) {
					ws.cancelCollectionShop(request_collection);
				}else{
					finish() ;
				}
			};
		}.start();
	}
	@Override
	public void ControlActivity() {
		customAlertDialog.setCustomAlertDilaogInterface(null);
		finish();
		returnstatus = true;
		closeCustomAlertDialog();
	}
	@Override
	public void onCsutomDialogInterfaceclick() {
	 
	}
	
	 /**
	  * Uses the same request code 1001 as the item click, so onActivityResult handles its result
	  * the same way.
	  */
	 public void forwardActivity(Class  obj,String collectId,String appid){
		  Intent intent = new Intent(this, obj);
		  intent.putExtra("collectId", collectId);
		  intent.putExtra("appid", appid);
		  startActivityForResult(intent, 1001);
	  }
	
	
	/**
	 * Writes the counter as "(current/total)", for example "(2/5)".
	 */
	void setShowFooter(String _currentpage,String _totalpage){
		
		lastUpdatedTextView.setText("("+_currentpage+"/"+_totalpage+")");
		
	}
	/**
	 * Hides the "more" text but keeps its container visible.
	 */
	void setHiddenFooter(){
		textview_more.setVisibility(View.GONE);
		activity_more_ll.setVisibility(View.VISIBLE);
		
	}
	/**
	 * Hides both the "more" text and its container, for when no more pages remain.
	 */
	void setHiddenFooterAll(){
		textview_more.setVisibility(View.GONE);
		activity_more_ll.setVisibility(View.GONE);
		
	}
	 
	 @Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data)
		{
		  super.onActivityResult(requestCode, resultCode, data);
		   // Only a result code of 1001 from the opened screen carries a collection-state change.
		   if(resultCode==1001&&resultCode==1001){
			   if(data!=null){
				String collectid =  (String)data.getSerializableExtra("collectid") ;
				String is_Mc_Id =	(String)data.getSerializableExtra("is_Mc_Id") ;
				String is_recommend = (String)data.getSerializableExtra("is_recommend") ;
					// The extras must contain is_Mc_Id, since it is compared with "" before any
					// null check.
					if(!is_Mc_Id.equals("")){
						for(int i= 0 ; i < mcInfos.size();i ++ ){
							// Only the first row with a matching shop id is updated, and the
							// method returns after that.
							if(is_Mc_Id.equals(mcInfos.get(i).getIs_Mc_Id())){
								mcInfos.get(i).setCollectId(collectid);
								mcInfos.get(i).setIs_recommend(is_recommend);
								if(itravelProductAdapter!=null){
									itravelProductAdapter.setList(mcInfos);
									itravelProductAdapter.notifyDataSetChanged();
								}
								
								return ;
							}
								
						}
						
					}
				}
			   // When no row matched, the list is still redrawn.
			   if(itravelProductAdapter!=null){
					itravelProductAdapter.notifyDataSetChanged();
				}
			}
		}


}
