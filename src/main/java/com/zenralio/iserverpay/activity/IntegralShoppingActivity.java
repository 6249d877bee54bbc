/*
 * Shows a paged list of goods priced in points from one fixed mall, filtered by shelf and by a
 * name typed into the search box. Product and shelf requests run on background threads through
 * HttpWebServices, which is given this activity's handler. The handler's cases, keyed by msg.what,
 * merge pages into list, update the "(page/total)" footer label, turn the list view's pull refresh
 * on or off, and show toasts. currentpage, cmName and storageId together make up each product
 * request, and a successful load moves currentpage on to the next page still to fetch. The flags
 * status and loadingstatuc keep a search or refresh from starting while the wait dialog or a load
 * is still active.
 */
package com.zenralio.iserverpay.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.alertDialog.CustomAlertDilaogInterface;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.c4if5.CmInfo;
import com.zenralio.iserverpay.form.c4if5.CmRequest;
import com.zenralio.iserverpay.form.c4if5.CmResponse;
import com.zenralio.iserverpay.form.c4if5.StorageInfo;
import com.zenralio.iserverpay.form.c4if5.StorageRequest;
import com.zenralio.iserverpay.form.c4if5.StorageResponse;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.utils.DownImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CustomAlertDilaogInterface so the shared wait dialog can call back into
 * ControlActivity, which closes the screen.
 */
public class IntegralShoppingActivity  extends BaseActivity implements CustomAlertDilaogInterface{
	private Button loginsuccess_destroy_button;//后退按钮
	private EditText et1,et2;//商城,请输入您要查找的商品
	private Button btn1;//搜索
	private ItravelScrollOverListView integralshopping_listview;
	
	/**
	 * Set to true only in ControlActivity; once set, the handler shows no more failure, empty or
	 * last-page toasts.
	 */
	boolean returnstatus=false;//阻止在页面中重复返回
	/**
	 * True while the wait dialog is open; the search button ignores clicks until closeAlertDialog
	 * clears it.
	 */
	boolean status = false;
	Dialog alertDialog=null;
	/**
	 * Holds the next page to request, not the page on screen: after page 2 of 5 loads, this
	 * becomes 3.
	 */
	private int currentpage = 1;//当前第几页 
	/**
	 * Kept as the server's string and parsed each time the handler compares it.
	 */
	private String totalpage = "1";//总共多少页
	private int pageSize = 10;
	private String cmName = "";//商品名称
	List<StorageInfo> storageInfoList = new ArrayList<StorageInfo>();
	private Dialog storageCustonDialog = null;
	/**
	 * Fixed mall id, sent with both the product request and the shelf request.
	 */
	private String mcId = "DAYOUA001001";//商城编号
	/**
	 * Starts empty, the same id as the seeded first entry in the shelf list; picking a shelf
	 * changes it for the next search.
	 */
	private String storageId = "";//货架编号
	private CmResponse cmresponse = new CmResponse();//商品列表信息
	private CustomAdapter customAdapter;
	/**
	 * Backing data for CustomAdapter, which reads this field directly, so replacing the reference
	 * on page 1 still reaches the adapter.
	 */
	private List<CmInfo> list = new ArrayList<CmInfo>();
	MyBaseAdapter myAdapter;
	
	/**
	 * Set by firstData and cleared when a load finishes, so a refresh message that arrives
	 * meanwhile only ends the refresh animation.
	 */
	boolean loadingstatuc = false;
	 private LinearLayout  footerview = null;
	private TextView textview_more = null;
	private LinearLayout activity_more_ll = null;
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// On a failed later page, clears the loading flag and puts the label back one page:
			// with currentpage 3 the footer reads "(2/total)".
			case -1000://获取商品列表失败
				if (!returnstatus) {
					Toast.makeText(IntegralShoppingActivity.this,"获取推荐商品失败，请重试", Toast.LENGTH_LONG).show();
				}
				closeAlertDialog();
				if (currentpage > 1) {
					loadingstatuc = false;
					int _currpage = currentpage - 1;
					if (_currpage < 1)
						_currpage = 1;
					setShowFooter(Integer.toString(_currpage), totalpage);
				}
				integralshopping_listview.onRefreshComplete();
				break;
				
			case -1017:
				closeAlertDialog();
				keyFials(msg.obj);
				break;
			case 1000://商品列表
				closeAlertDialog();
				loadingstatuc = false;
				CmResponse cmResponse1 = (CmResponse) msg.obj;
				
				// Page "1" replaces the whole list, which covers a new search; any other page is
				// appended item by item to the rows already loaded.
				if (cmResponse1.getCurrPage().equals("1")) {
					list = cmResponse1.getCmInfoList();
				}else{
					for(int i =0;i<cmResponse1.getCmInfoList().size();i++){
						list.add(cmResponse1.getCmInfoList().get(i));
					}
				}
				
				// Worked cases: page 2 of 5 sets currentpage to 3, shows "(3/5)" and enables
				// refresh; page 5 of 5 warns that this is the last page; a single page with items
				// hides the footer quietly; page 1 with no items shows the "no goods" toast.
				currentpage = Integer.parseInt(cmResponse1.getCurrPage());
				totalpage = cmResponse1.getTotalPage();
				if (currentpage < Integer.parseInt(totalpage)) {
					currentpage += 1;
					setShowFooter(Integer.toString(currentpage), totalpage);
					integralshopping_listview.setShowRefresh(true);
				}else if(currentpage == Integer.parseInt(totalpage) & currentpage != 1){
					if (!returnstatus) {
						Toast.makeText(IntegralShoppingActivity.this, "已经是最后一页", Toast.LENGTH_LONG).show();
					}
					integralshopping_listview.setShowRefresh(false);
					setHiddenFooterAll();
				}else if(Integer.parseInt(totalpage) == 1 & list.size()>0){
					setHiddenFooterAll();
					integralshopping_listview.setShowRefresh(false);
				}else if(currentpage == 1 & list.size()<1){
					Toast.makeText(IntegralShoppingActivity.this, "暂无积分商品信息", Toast.LENGTH_LONG).show();
					setHiddenFooterAll();
					integralshopping_listview.setShowRefresh(false);
				}else {
					setHiddenFooterAll();
					integralshopping_listview.setShowRefresh(false);
				}
				// Redraws the rows from list after either replacing or appending.
				if (customAdapter != null) {
					customAdapter.notifyDataSetChanged();
				}
				integralshopping_listview.onRefreshComplete();
			break;
			// No product result closes the whole screen rather than showing an empty list.
			case -1001://该商品无结果
				if (!returnstatus) {
				Toast.makeText(IntegralShoppingActivity.this, "暂无推荐商品", Toast.LENGTH_LONG).show();
				}
				closeAlertDialog();
				integralshopping_listview.onRefreshComplete();
				finish();
				break;
			case 505://获取货架列表失败
				Toast.makeText(IntegralShoppingActivity.this, "获取货架列表失败，请重试", Toast.LENGTH_LONG).show();
				closeAlertDialog();
				break;
			// New shelves are appended after the seeded entry at index 0, and the picker opens
			// straight away; an empty reply leaves only that entry.
			case 200://获取货架列表
				closeAlertDialog();
				StorageResponse response = (StorageResponse) msg.obj;
				if (response.getStorageInfoList().size()>0) {
					Log.i("TAG", "response.getStorageInfoList()="+response.getStorageInfoList());
					for(int i=0;i<response.getStorageInfoList().size();i++){
						// Appends rather than replaces, so the seeded entry stays first.
						storageInfoList.add(response.getStorageInfoList().get(i));
					}
					Log.i("TAG", "storageInfoList.size()="+storageInfoList.size());
					showCustomViewAlertDialog();
				}else{
					Toast.makeText(IntegralShoppingActivity.this, "暂无货架列表", Toast.LENGTH_LONG).show();
				}
				break;
			// Refresh request handled through the handler that was given to the list view; it
			// fetches currentpage, which is already the next page.
			case 1314://列表刷新
				if (loadingstatuc) {
					integralshopping_listview.onRefreshComplete();
				} else {
					firstData();
				}
				break;
			default:
				break;
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow();
		// Must run before setContentView, because window features have to be requested before any
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);//设置活动窗口不显示标题栏
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forwardmain_integralshopping);
		//添加全部货架列表到storageInfoList
		StorageInfo storageInfo = new StorageInfo();
		storageInfo.setIs_Sr_Name("全部");
		storageInfo.setIs_Sr_Id("");
		storageInfoList.add(storageInfo);
		initView();

		// Opens the wait dialog before the first page load, so status blocks the search button
		// until a reply arrives.
		showCustomAlertDialog("正在获取商城列表");
		firstData();
	}

	/**
	 * 初始化各个控件的方法
	 */
	public void initView() {
		//标题
		TextView title_name_textview = (TextView) findViewById(R.id.title_name_textview);
		title_name_textview.setText("积分商城");
		//返回首页按钮
		Button loginsuccess_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(IntegralShoppingActivity.this, ForwardMain2Activity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		//后退按钮
		loginsuccess_destroy_button = (Button) findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		//商城
		et1 = (EditText) findViewById(R.id.integralshopping_et1_edittext);

		RelativeLayout integralshopping_et1_edittext_relativelayout = (RelativeLayout) findViewById(R.id.integralshopping_et1_edittext_relativelayout);

		ImageView integralshopping_et1_imageview = (ImageView) findViewById(R.id.integralshopping_et1_imageview);
		integralshopping_et1_imageview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i("TAG", "storageInfoList.size()="+storageInfoList.size());
				// A size below 2 means only the seeded entry exists, so shelves are fetched when
				// the network is available; otherwise the cached picker opens. The same check runs
				// for the icon, the text field and the surrounding layout.
				if (storageInfoList.size()<2) {
					if(getNetStatus()){
						showCustomAlertDialog("正在获取货架列表");
						getStorageResponseListByThread();
					}
				}else{
					showCustomViewAlertDialog();
				}
				
			}
		});
		et1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i("TAG", "storageInfoList.size()="+storageInfoList.size());
				if (storageInfoList.size()<2) {
					if(getNetStatus()){
						showCustomAlertDialog("正在获取货架列表");
						getStorageResponseListByThread();
					}
				}else{
					showCustomViewAlertDialog();
				}
			}
		});

		integralshopping_et1_edittext_relativelayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i("TAG", "storageInfoList.size()="+storageInfoList.size());
				if (storageInfoList.size()<2) {
					if(getNetStatus()){
						showCustomAlertDialog("正在获取货架列表");
						getStorageResponseListByThread();
					}
				}else{
					showCustomViewAlertDialog();
				}
			}
		});

		//请输入您要查找的商品
		et2 = (EditText) findViewById(R.id.integralshopping_et2_edittext);
		//搜索
		btn1 = (Button) findViewById(R.id.integralshopping_btn1_button);
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// A search starts again from page 1 with the trimmed name and the shelf already
				// chosen.
				if (!status){
					currentpage = 1;
					cmName = et2.getText().toString().trim();
					showCustomAlertDialog("正在获取商城列表");
					firstData();
				}

			}
		});

		integralshopping_listview = (ItravelScrollOverListView) findViewById(R.id.integralshopping_listview);
		integralshopping_listview.setHandler(handler);
		// Label inside the list view that the footer methods reuse to show "(page/total)".
		textview_more = (TextView) integralshopping_listview.findViewById(R.id.head_lastUpdatedTextView);
		ColorDrawable cd = new ColorDrawable(0);
		integralshopping_listview.setBackgroundDrawable(cd);

		footerview = (LinearLayout) LinearLayout.inflate(this, R.layout.activity_moreview, null);
		textview_more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		activity_more_ll = (LinearLayout) footerview.findViewById(R.id.activity_more_ll);
		activity_more_ll.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.i("TAG", "DDD");
			}
		});
		customAdapter = new CustomAdapter();
		integralshopping_listview.setAdapter(customAdapter);

		// The click position is used directly as an index into list, so it assumes the rows line
		// up one to one with list.
		integralshopping_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

				forwardActivity(JiFenexchangeProductInfoActivity.class, arg2);
			}
		});
	}

	public void setViewValues(Holder holder, int position) {
		// The URL is the "JFSC" platform base plus the item's small picture path. It is stored as
		// the view's tag so the download callback can find the row that still shows this item.
		String surl = cloudServiceInfo.getPlatURL("JFSC") + list.get(position).getMain_Pic_Small_80_60();
		holder.imageview.setImageResource(R.drawable.all_background);
		holder.imageview.setTag(surl);
		downImageByUrl(holder.imageview, surl);

		holder.textview_name.setText(list.get(position).getCmName());
		holder.textview_content.setText(list.get(position).getIntegralPrice());
	}

	public void downImageByUrl(final ImageView iv, String uris) {
		Log.i("TAG", "[主页面下载图片]");
		
		// The DownImage is sized to the view; stopRunThread runs before loading a new image.
		DownImage downImage = DownImage.getDownImage(iv.getWidth(), iv.getHeight(), "", 0,0, 0, 0, 0);
		// 先中断当前的下载线程
		downImage.stopRunThread();
		Bitmap bitmap = downImage.loadDrawable(uris, new DownImage.ImageCallback() {
			public void imageLoaded(Bitmap imageDrawable, String imageUrl) {
				Log.i("TAG", "[主页面下载图片异步下载成功]");
				if (imageDrawable != null) {
					// Rows are recycled, so the view is looked up by URL tag instead of reusing
					// iv; the bitmap lands only on a row still showing that URL.
					ImageView imageview = (ImageView) integralshopping_listview.findViewWithTag(imageUrl);
					// 列表项可能已被复用，找不到对应的图片控件
					if (imageview != null) {
						imageview.setImageBitmap(imageDrawable);
					}
				} else {
					iv.setImageResource(R.drawable.all_background);
				}
			}
		});
		// A non-null return is shown at once; otherwise the placeholder stays until imageLoaded
		// runs.
		if (bitmap == null) {
			iv.setImageResource(R.drawable.all_background);
		} else {
			iv.setImageBitmap(bitmap);
		}
	}
	/** 从服务器获取查询的货架结果列表 (采用线程方式) */
	public void getStorageResponseListByThread() {
		// Network work runs on its own thread; if ValidateLogin fails, the activity finishes
		// instead of sending the request.
		new Thread() {

			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				StorageRequest cr = new StorageRequest();
				cr.setMcId(mcId);
				if (ws.ValidateLogin(IntegralShoppingActivity.this)) {	
					ws.getStorageResponseList(cr,"JFSC");
				} else {
					finish();
				}
			}

		}.start();
	}
	/** 显示等待动画框 */
	public void showCustomAlertDialog(String customTitleView) {
		// Sets the flag before showing the dialog, so the search button is blocked as soon as the
		// dialog opens.
		status = true;
		alertDialog=customAlertDialog.getCustomAlertDialog(this,customTitleView);
		alertDialog.show();
	}
		
	/** 关闭等待动画框 */
	public void closeAlertDialog() {
		// Clears the flag even when no dialog is open, and nulls the reference so a later call
		// does nothing.
		status = false;
		if (alertDialog!=null) {
			alertDialog.cancel();
			alertDialog=null;
		}
	}
	
	
	public void firstData() {//获取当前页的商品列表信息
		// On page 1 only, registers this activity as the wait dialog's callback target for
		// ControlActivity.
		if(currentpage==1){
			customAlertDialog.setCustomAlertDilaogInterface(IntegralShoppingActivity.this);
		}
		loadingstatuc = true;
		// Later pages show the loading row and hide the page label while the request is in flight.
		if (currentpage > 1) {
			setHiddenFooter();
		}
		// Request fields are captured before the thread starts, so later changes to cmName or
		// storageId do not affect a request already sent.
		final CmRequest cr = new CmRequest();
		cr.setCurrPage(Integer.toString(currentpage));
		cr.setPageSize(Integer.toString(pageSize));
		cr.setCmName(cmName);
		cr.setStorageId(storageId);
		cr.setMcId(mcId);
		new Thread() {

			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				if (ws.ValidateLogin(IntegralShoppingActivity.this)) {		
					ws.getTuiJianProductInfo(cr,"JFSC");
				} else {
					finish();
				}
			}

		}.start();

	}
	// 显示货架选择对话框
	public void showCustomViewAlertDialog() {
		// Built once and reused; its adapter wraps storageInfoList by reference, so shelves added
		// before it is built all appear.
		if (storageCustonDialog == null) {
			LinearLayout ll = new LinearLayout(this);
			ll.setBackgroundColor(getResources().getColor(android.R.color.white));
			ll.setOrientation(LinearLayout.VERTICAL);
			ll.setPadding(10, 2, 5, 2);
			addStorageCustomView(ll);
			ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			storageCustonDialog = new AlertDialog.Builder(this).setTitle("请选择货架").setView(ll).create();
		}
		storageCustonDialog.show();
	}

	public void addStorageCustomView(LinearLayout ll) {
		if (ll != null) {
			ll.removeAllViews();
		}
		ListView activity_forwardmain_pay_listview = new ListView(this);
		// The adapter keeps the same storageInfoList instance, so index clicks below match the
		// rows on screen.
		myAdapter = new MyBaseAdapter(storageInfoList);
		activity_forwardmain_pay_listview.setAdapter(myAdapter);
		activity_forwardmain_pay_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {//点击listview中的每一项显示的效果
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// Choosing a shelf only records it in et1 and storageId; the list reloads when the
				// user next presses search.
				String sr_id=storageInfoList.get(arg2).getIs_Sr_Id();
				String sr_name=storageInfoList.get(arg2).getIs_Sr_Name();
				et1.setText(sr_name);et1.setTag(sr_id);
				storageId = sr_id;
				if (storageCustonDialog != null) {
					storageCustonDialog.cancel();
				}
			}
		});
		activity_forwardmain_pay_listview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		ll.addView(activity_forwardmain_pay_listview);
	}
	
	public class MyBaseAdapter extends BaseAdapter {
		List<StorageInfo> datalist = new ArrayList<StorageInfo>();

		/**
		 * Keeps the given list reference, replacing the empty list created at the field.
		 */
		public MyBaseAdapter(List datalist) {
			this.datalist = datalist;
		}
		@Override
		public int getCount() {
			return datalist.size();
		}
		@Override
		public Object getItem(int position) {
			return datalist.get(position);
		}
		@Override
		public long getItemId(int position) {
			return 0;
		}

		Holder holder;
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each call inflates a fresh row and ignores convertView; holder refers to the most
			// recent row only.
			holder = new Holder();
			View listViewItem = getListViewItem(holder);
			listViewItem.setTag(holder);// 绑定ViewHolder对象
			setOrderValue(holder, position,datalist);
			return listViewItem;
		}
	}
	class Holder {
		ImageView imageview;
		MyTextView textview_name;
		TextView textview_content;

		RadioButton pay_item_checkbox;
		TextView pay_cardno_item_textview;
		
	}
	/**
	 * Row 0, the "all" entry, shows its name alone; other rows add the count, with null or empty
	 * shown as 0, e.g. "name(0)".
	 */
	public void setOrderValue(Holder holder, int position,List<StorageInfo> datalist) {
		StorageInfo card = datalist.get(position);
		String count = card.getCmCount();
		if (position == 0) {
			holder.pay_cardno_item_textview.setText(card.getIs_Sr_Name());
		} else {
			if (count == null || count.equals("")) {
				count = "0";
			}
			holder.pay_cardno_item_textview.setText(card.getIs_Sr_Name()+"(" + count + ")");
		}
		// Tags the radio button with its StorageInfo so the row's data can be read back from the
		// view.
		holder.pay_item_checkbox.setTag(card);
	}
	//生成货架列表项视图
	public View getListViewItem(Holder holder) {
		// Builds one shelf row and fills only the radio button and text fields of the holder.
		RelativeLayout ll = (RelativeLayout) LinearLayout.inflate(this, R.layout.activity_forwardmain_pay_list_item, null);

		holder.pay_item_checkbox = (RadioButton) ll.findViewById(R.id.pay_item_checkbox);
		holder.pay_cardno_item_textview = (TextView) ll.findViewById(R.id.pay_cardno_item_textview);
		return ll;
	}
	
	class CustomAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			Holder holder;
			// Reuses recycled rows through the holder in the tag and inflates a new row only when
			// none is given.
			if (convertView == null) {
				holder = new Holder();
				convertView = (LinearLayout) LinearLayout.inflate(IntegralShoppingActivity.this, R.layout.activity_listview_integralshopping_item, null);
				holder.imageview = (ImageView) convertView.findViewById(R.id.imageview);
				holder.textview_name = (MyTextView) convertView.findViewById(R.id.textview_name);//商品名称
				holder.textview_content = (TextView) convertView.findViewById(R.id.textview_content);//积分价格

				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
			}
			setViewValues(holder, position);
			return convertView;
		}
	}

	/**
	 * Sends the selected CmInfo as a Serializable extra under "CmInfo"; FLAG_ACTIVITY_CLEAR_TOP is
	 * set on the intent.
	 */
	public void forwardActivity(Class _class, int position) {
		Intent intent = new Intent(this, _class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("CmInfo", (java.io.Serializable) list.get(position));
		startActivity(intent);
	}

	void setShowFooter(String _currentpage, String _totalpage) {
		// For example, page 3 of 5 shows "(3/5)".
		textview_more.setText("(" + _currentpage + "/" + _totalpage + ")");
		textview_more.setVisibility(View.VISIBLE);
	}

/**
 * Used while a later page loads: hides the page label, shows the more row, and disables both so
 * they cannot be clicked twice.
 */
void setHiddenFooter() {
		textview_more.setVisibility(View.GONE);
		activity_more_ll.setVisibility(View.VISIBLE);
		textview_more.setEnabled(false);
		activity_more_ll.setEnabled(false);
	}

	/**
	 * Used when no more pages remain: hides both footer views and disables them.
	 */
	void setHiddenFooterAll() {
		textview_more.setVisibility(View.GONE);
		activity_more_ll.setVisibility(View.GONE);
		textview_more.setEnabled(false);
		activity_more_ll.setEnabled(false);
	}
	@Override
	public void ControlActivity(){
		// Unregisters first so the dialog no longer calls back into this closing activity.
		// returnstatus then suppresses toasts from replies that are still on their way.
		customAlertDialog.setCustomAlertDilaogInterface(null) ;
		finish();
		returnstatus=true;
		closeAlertDialog();
	}

	@Override
	public void onCsutomDialogInterfaceclick() {
	}
}
