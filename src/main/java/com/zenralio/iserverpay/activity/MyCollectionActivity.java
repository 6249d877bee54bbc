/*
 * Shows the signed-in user's collected items as a list that grows page by page, with local
 * filtering by name and cancelling of single entries. Requests run on background threads through
 * HttpWebServices, which is given the shared handler; its Message codes update the page counters,
 * the two item lists and the footer, then close the loading dialog. The status and loadingstatuc
 * flags are set together by showCustomAlertDialog and cleared together by closeCustomAlertDialog,
 * and while set they block new searches, delete taps and filtering.
 */
package com.zenralio.iserverpay.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.alertDialog.CustomAlertDilaogInterface;
import com.zenralio.iserverpay.alertDialog.NewCustomAlertDialogToYON;
import com.zenralio.iserverpay.alertDialog.NewCustomAlertDialogToYON.CallMethod;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.c4if5.CollectInfo;
import com.zenralio.iserverpay.form.c4if5.CollectInfoListFormRequest;
import com.zenralio.iserverpay.form.c4if5.CollectInfoListFormResponse;
import com.zenralio.iserverpay.form.c4if5.IServerRequest_CollectionShop;
import com.zenralio.iserverpay.form.c4if5.IServerResponse;
import com.zenralio.iserverpay.mall.activity.MallProductInfoActivity;
import com.zenralio.iserverpay.utils.DownImage;
import com.zenralio.iserverpay.utils.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity implements
		CustomAlertDilaogInterface {
	private Dialog alertDialog;// 自定义的alertdialog
	private Button btn1;
	private CustomAdapter customAdapter;
	private EditText integralshopping_et2_edittext;

	private ItravelScrollOverListView integralshopping_listview;
	private Button loginsuccess_destroy_button;

	/**
	 * True from showCustomAlertDialog until closeCustomAlertDialog; while true the search button
	 * and row delete buttons do nothing and no second dialog is opened.
	 */
	private boolean status = false;  
	/**
	 * Page to request next, starting at 1; the 200 branch advances it only while it is below
	 * totalpage, so after the last page it stays equal to totalpage.
	 */
	private int currentpage = 1;
	/**
	 * Page count as text from the last response, with null or empty replaced by "1"; it is parsed
	 * with Integer.parseInt wherever it is compared.
	 */
	String totalpage = "1";
	/**
	 * Set by ControlActivity when the screen is closed; from then on handler results show no
	 * toasts.
	 */
	private boolean returnstatus = false;
	/**
	 * Keyword sent with each page request; only the search button changes it, so typing alone
	 * filters locally without asking the server.
	 */
	private String keyword="";

	private LinearLayout footerview = null;
	private TextView textview_more = null;
	private LinearLayout activity_more_ll = null;

	/**
	 * Set by showCustomAlertDialog and firstData and cleared by closeCustomAlertDialog; while
	 * true, typing does not filter and message 1314 only ends the refresh.
	 */
	boolean loadingstatuc = false;

	private CollectInfoListFormRequest basePageForm = new CollectInfoListFormRequest();

	/**
	 * Every entry loaded so far across pages; page 1 replaces it and later pages append to it.
	 */
	private List<CollectInfo> collecinfolist = new ArrayList<CollectInfo>();
	/**
	 * Subset of collecinfolist matching the typed text; rebuilt on each non-empty text change.
	 */
	private List<CollectInfo> tiaojian_collecinfolist = new ArrayList<CollectInfo>();

	/**
	 * Row index read from the tapped delete button's tag; the confirm callback reads this field
	 * later, so it holds the most recently tapped row.
	 */
	public int delposition = -1;

	/**
	 * 多线程图片加载
	 */
	DownImage imageDownloader = null;

	/**
	 * While false, setViewValues binds rows without starting image downloads; message 7777 clears
	 * it and message 6666 sets it again.
	 */
	boolean srcollstopstatus = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		this.getWindow();
		
		// A window feature has to be requested before setContentView, so this comes before the
		// layout is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forwardmain_mycollection);
		// initView creates customAdapter and the footer views that firstData and the handler use,
		// so it has to run before the first request.
		initView();
		
		imageDownloader = DownImage.getDownImage(0, 0, "", 0, 0.0f, 0, 0, 0);
		imageDownloader.stopRunThread();

		// 弹出预加载层
		showCustomAlertDialog("正在获取收藏列表");
		// 获取第一页数据
		firstData();
	}

	/**
	 * 初始化
	 */
	public void initView() {

		TextView title_name_textview = (TextView) findViewById(R.id.title_name_textview);
		title_name_textview.setText("我的收藏");

		Button loginsuccess_returnhome_button = (Button) findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MyCollectionActivity.this,
						ForwardMain2Activity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});

		loginsuccess_destroy_button = (Button) findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		integralshopping_et2_edittext = (EditText) findViewById(R.id.integralshopping_et2_edittext);

		integralshopping_et2_edittext.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				integralshopping_et2_edittext.setFocusable(true);
			}
		});

		integralshopping_et2_edittext.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				Log.i("TAG", "afterTextChanged");
			}
 
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) { 
				Log.i("TAG", "beforeTextChanged");
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Filtering is case-sensitive substring matching on the name, e.g. "tea" keeps
				// "Green tea shop" but not "Tea house".
				String checkedvalues = s.toString().trim();

				if (!loadingstatuc) {
					if (!checkedvalues.equals("")) {

						setHiddenFooterAll();

						Log.i("TAG", "onTextChanged");
						tiaojian_collecinfolist = new ArrayList<CollectInfo>();

						for (int i1 = 0; i1 < collecinfolist.size(); i1++) {
							// 判断是否包含
							int index = collecinfolist.get(i1).getMcName()
									.indexOf(checkedvalues);

							if (index != -1) {
								tiaojian_collecinfolist.add(collecinfolist
										.get(i1));
							}
						}

						customAdapter.setCollectInfoList(tiaojian_collecinfolist);
						customAdapter.notifyDataSetChanged();

						return;
					} else {

						// Empty text restores the full list; the counter shows again only if pages
						// remain, e.g. currentpage 2 with totalpage "3" shows "(2/3)", while a
						// total of "0" or one equal to currentpage hides it.
						if (currentpage != Integer.parseInt(totalpage)
								&& Integer.parseInt(totalpage) != 0) {
							setShowFooter(Integer.toString(currentpage),
									totalpage);
						} else {
							setHiddenFooterAll();
						} 
						customAdapter.setCollectInfoList(collecinfolist);
						customAdapter.notifyDataSetChanged();
					}
				}

			}
		});

		btn1 = (Button) findViewById(R.id.integralshopping_btn1_button);
		// Search starts over at page 1 with the trimmed text as keyword, so the 200 branch
		// replaces the list instead of appending; nothing happens without a network connection.
		btn1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (status) {
				} else {
					if (getNetStatus()) {
						currentpage = 1;
						keyword=integralshopping_et2_edittext.getText().toString().trim();

						showCustomAlertDialog("正在获取商品列表");
						firstData();
					}
				}
			}
		});

		integralshopping_listview = (ItravelScrollOverListView) findViewById(R.id.integralshopping_listview);
		// The list view is given the same handler that the web service results are posted to.
		integralshopping_listview.setHandler(handler);

		// The page counter text is looked up inside the list view, not inside the footer layout
		// inflated below.
		textview_more = (TextView) integralshopping_listview
				.findViewById(R.id.head_lastUpdatedTextView);

		integralshopping_listview.setCacheColorHint(0);
		ColorDrawable cd = new ColorDrawable(0x000000);
		integralshopping_listview.setBackgroundDrawable(cd);

		customAdapter = new CustomAdapter();

		footerview = (LinearLayout) LinearLayout.inflate(this,
				R.layout.activity_moreview, null);

		textview_more.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

		// setHiddenFooter and setHiddenFooterAll switch this layout's visibility.
		activity_more_ll = (LinearLayout) footerview
				.findViewById(R.id.activity_more_ll);

		activity_more_ll.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				Log.i("TAG", "DDD");
			}
		});

		integralshopping_listview.setAdapter(customAdapter);

		integralshopping_listview.setOnItemClickListener(new OnItemClickListener() {  
		  public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3)
		  { 
			  // The position indexes the adapter's current list, so while a filter is active it
			  // refers to the filtered row. Collect type "0" opens the mall product page; any
			  // other type opens MyCollectionInfoActivity.
			  CollectInfo cinfo=customAdapter.collectInfolist_adapter.get(arg2);
			  if(cinfo.getCollectType().equals("0"))
			  {
				  forwardActivity(MallProductInfoActivity.class, cinfo.getMcId(), cinfo.getAppId());
			  }else if(cinfo.getCollectType().equals("1"))
			  {
				  forwardActivity(MyCollectionInfoActivity.class, cinfo.getMcId(), cinfo.getAppId());
			  }else
			  {
				  forwardActivity(MyCollectionInfoActivity.class, cinfo.getMcId(), cinfo.getAppId());
			  } 
		  }
		}); 
	}

	/**
	 * A bitmap returned at once by loadDrawable is shown directly, otherwise the placeholder. The
	 * callback finds its row by the view whose tag equals the URL, because a recycled row may now
	 * show another item.
	 */
	public void downImageByUrl(final RoundCornerImageView iv, String uris) {

		Log.i("TAG", "[主页面下载图片]");

		Bitmap bitmap = imageDownloader.loadDrawable(uris,
				new DownImage.ImageCallback() {
					@Override
					public void imageLoaded(Bitmap imageDrawable, String imageUrl) {
						Log.i("TAG", "[主页面下载图片异步下载成功]");

						RoundCornerImageView imageview = (RoundCornerImageView) integralshopping_listview
								.findViewWithTag(imageUrl);

						// No view with that tag means the row has moved to another URL or left the
						// list, so the late image is dropped.
						if (imageview != null) {
							if (imageDrawable != null) {
								imageview.setImageBitmap(imageDrawable);
							} else {
								imageview.setImageResource(R.drawable.all_background);
							}
						}
					}
				});

		if (bitmap == null) {
			iv.setImageResource(R.drawable.all_background);
		} else {
			iv.setImageBitmap(bitmap);
		}
	}

	public void setViewValues(Holder holder, int position,
			List<CollectInfo> collectInfolist_adapter) {
		holder.textview_name.setText(collectInfolist_adapter.get(position)
				.getMcName());
		holder.textview_content.setText(collectInfolist_adapter.get(position)
				.getIs_mc_intro());
		// The delete button's tag holds the row position and the image view's tag holds the
		// picture URL; the delete click, the image callback and message 6666 read these tags back.
		holder.imageview_context.setTag(new Integer(position));

		String url = collectInfolist_adapter.get(position).getMain_Pic();
		holder.imageview.setTag(url);

		// 列表未滚动时才加载图片
		if (srcollstopstatus) {
			downImageByUrl(holder.imageview, url);
		}
	}

	@Override
	public void onCsutomDialogInterfaceclick() {

	}

	public void showCustomAlertDialog(String customTitleView) {
		// Only one loading dialog is open at a time; a second call while busy changes nothing.
		if (!status) {
			alertDialog = customAlertDialog
					.getCustomAlertDialog(this, customTitleView);

			alertDialog.show();
			customAlertDialog.setCustomAlertDilaogInterface(this);

			status = true;
			loadingstatuc = true;
		}
	}

	public void closeCustomAlertDialog() {
		// Both flags are cleared even when no dialog is open, and the reference is dropped after
		// cancelling.
		status = false;
		loadingstatuc = false;

		if (alertDialog != null) {
			alertDialog.cancel();
			alertDialog = null;
		}
	}

	/**
	 * handler消息处理
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			case 7777:
				srcollstopstatus = false;
				break;
			case 6666:

				// msg.obj is taken as a row view whose image URL tag is downloaded; any failure,
				// such as a wrong type, is ignored and the flag is set anyway.
				try {
					if (msg.obj != null) {
						RoundCornerImageView iv = (RoundCornerImageView) ((View) msg.obj)
								.findViewById(R.id.imageview);
						String downurl = (String) iv.getTag();
						downImageByUrl(iv, downurl);
					}
				} catch (Exception e) {

				}

				srcollstopstatus = true;
				break;

			case 1111:
				if (customAdapter != null) {
					customAdapter.notifyDataSetChanged();
				}
				break;

			case 505:
				// Failed page load: the text in msg.obj is added to the toast when it is a String.
				String errormsg = "";
				if (!returnstatus) {
					if (msg.obj != null && msg.obj instanceof String) {
						errormsg = (String) msg.obj;
					}
					Toast.makeText(MyCollectionActivity.this,
							"获取收藏列表数据失败  " + errormsg, Toast.LENGTH_LONG).show();

					integralshopping_listview.setShowRefresh(false);
				} 
				closeCustomAlertDialog();

				// 下滑分页失败
				if (currentpage > 1) {
					loadingstatuc = false;
					int _currpage = currentpage - 1;
					if (_currpage < 1) {
						_currpage = 1;
					}
					setShowFooter(Integer.toString(_currpage), totalpage);
				}
				integralshopping_listview.onRefreshComplete();
				break;

			case 501:
				closeCustomAlertDialog();
				if (!returnstatus) {
					Toast.makeText(MyCollectionActivity.this,
							"操作失败，请重试", 5).show();
				} 
				integralshopping_listview.onRefreshComplete();
				break;

			case -1017:
				// msg.obj is handed on to keyFials as it is.
				closeCustomAlertDialog();
				keyFials(msg.obj);
				break;

			case 1314:
				// While loading, only ends the refresh; otherwise fetches currentpage, which after
				// a successful page already names the next page, so this appends.
				if (loadingstatuc) {
					integralshopping_listview.onRefreshComplete();
					return;
				} else {
					if (getNetStatus()) {
						firstData();
					} else {
						integralshopping_listview.onRefreshComplete();
					}
				}
				break;

			case 202:
				// getExta carries the collect id of the cancelled entry; the match is searched in
				// the adapter's current list and removed from both the full and the filtered list.
				IServerResponse responses = (IServerResponse) msg.obj;
				String collectid = responses.getExta();
				if (customAdapter != null && collectid != null) {
					for (int i = 0; i < customAdapter.getCollectInfolist_adapter()
							.size(); i++) {
						if (customAdapter.getCollectInfolist_adapter().get(i)
								.getCollectId().equals(collectid)) {
							// The row is removed from the full list and from the filtered one the
							// adapter may be showing.
							CollectInfo cancelled = customAdapter.getCollectInfolist_adapter().get(i);
							collecinfolist.remove(cancelled);
							tiaojian_collecinfolist.remove(cancelled);
						}
					}
					customAdapter.notifyDataSetChanged();
				}

				integralshopping_listview.onRefreshComplete();
				closeCustomAlertDialog();
				break;

			case 200:

				CollectInfoListFormResponse response = (CollectInfoListFormResponse) msg.obj;
				List<CollectInfo> response_collecinfolist = response
						.getCollectInfoList();

				// Empty or missing totals fall back to "1" so the parseInt calls below have a
				// number.
				totalpage = response.getTotalPage();
				if (totalpage == null || totalpage.equals("")) {
					totalpage = "1";
				}

				// Page 1 replaces collecinfolist with the response list itself; later pages are
				// appended to it.
				if (currentpage == 1) {
					collecinfolist = response_collecinfolist;
				} else {
					setCollectionInfoValue(response_collecinfolist);
				}

				// The single & evaluates both sides, with the same result as && for booleans. An
				// empty first page shows "no collected shops" or, when text is typed, "no matching
				// shop".
				if (currentpage == 1 & response_collecinfolist.size() == 0) {
					if (integralshopping_et2_edittext.getText().toString()
							.trim().equals("")) {
						if (!returnstatus) {
							Toast.makeText(MyCollectionActivity.this,
									"还没有收藏商铺", Toast.LENGTH_LONG).show();
						}
					} else {
						if (!returnstatus) {
							Toast.makeText(MyCollectionActivity.this,
									"没有指定的商铺信息", Toast.LENGTH_LONG).show();
						}
					}

					integralshopping_listview.setShowRefresh(false);
					integralshopping_listview.onRefreshComplete();
					setHiddenFooterAll();
				} else {

					// With totalpage "3", page 3 arriving hides the footer and reports the last
					// page; page 1 of 1 also hides it; pages 1 and 2 of 3 show "(1/3)" and
					// "(2/3)".
					if (currentpage == Integer.parseInt(totalpage)
							& currentpage != 1) {
						integralshopping_listview.setShowRefresh(false);
						setHiddenFooterAll();

						if (!returnstatus) {
							Toast
									.makeText(MyCollectionActivity.this,
											"已经最后一页", Toast.LENGTH_SHORT)
									.show();
						}
					} else {
						if (Integer.parseInt(totalpage) == 1) {
							integralshopping_listview.setShowRefresh(false);
							setHiddenFooterAll();
						} else {
							integralshopping_listview.setShowRefresh(true);
							setShowFooter(Integer.toString(currentpage),
									totalpage);
						}
					}
				}

				// After page 2 of 3 currentpage becomes 3; after page 3 of 3 it stays 3 and
				// refresh is turned off. closeCustomAlertDialog below clears loadingstatuc again
				// in both cases.
				if (currentpage < Integer.parseInt(totalpage)) {
					loadingstatuc = false;
					currentpage = currentpage + 1;

					integralshopping_listview.setShowRefresh(true);
				} else {
					loadingstatuc = true;
					integralshopping_listview.setShowRefresh(false);
				}

				if (response_collecinfolist.size() > 0)
					Toast.makeText(MyCollectionActivity.this, "数据加载成功", Toast.LENGTH_SHORT)
							.show();

				// Points the adapter back at the full list, which also drops any active text
				// filter.
				customAdapter.setCollectInfoList(collecinfolist);
				customAdapter.notifyDataSetChanged();

				closeCustomAlertDialog();

				integralshopping_listview.onRefreshComplete();

				break;
			}
		}
	};

	public void firstData() {
		// Page 1 points the adapter at the full list before the request so the rows shown match
		// what the 200 branch will rebuild.
		if (currentpage == 1) {
			customAdapter.setCollectInfoList(collecinfolist);
		}

		loadingstatuc = true;
		if (currentpage > 1) {
			setHiddenFooter();
		}
 
		new Thread() {
			@Override
			public void run() {  
				
				HttpWebServices ws = new HttpWebServices(handler);
				// The form is filled on the worker thread from the current fields: page
				// currentpage, size 10 and the current keyword.
				basePageForm.setCurrPage(Integer.toString(currentpage));
				basePageForm.setPageSize("10");
				basePageForm.setKeyword(keyword);

				// If the login check fails the activity is finished from this thread and no
				// request is sent.
				if (ws.ValidateLogin(MyCollectionActivity.this)) {
					ws.GetCollectionShopList(basePageForm);
				}else
				{
					finish();
				}
			}
		}.start();
	}

	/**
	 * 追加分页数据
	 * 
	 * @param response_collecinfolist
	 */
	public void setCollectionInfoValue(
			List<CollectInfo> response_collecinfolist) {
		// Appends in response order, so later pages follow earlier ones.
		for (int i = 0; i < response_collecinfolist.size(); i++) {
			collecinfolist.add(response_collecinfolist.get(i));
		}
	}
    
	/**
	 * 删除我的收藏
	 */
	public void removeCollectionById(final List<CollectInfo> response,
			final int position) {  
		// The entry is read here, on the calling thread, so the worker uses its collect id even if
		// the list changes; the row itself is removed only when the handler gets 202.
		final CollectInfo collectInfo = response.get(position);
 
		customAdapter.notifyDataSetChanged();

		// 取消收藏
		new Thread() {
			@Override
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				IServerRequest_CollectionShop request_collection = new IServerRequest_CollectionShop();
				request_collection.setCollectId(collectInfo.getCollectId());
 
				if (ws.ValidateLogin(MyCollectionActivity.this)) {
					ws.cancelCollectionShop(request_collection);
				}else
				{
					finish();
				}
			}
		}.start();
	}
	

	@Override
	public void ControlActivity() {
		// Unregisters this activity from the dialog, finishes, and sets returnstatus so later
		// results stay silent.
		customAlertDialog.setCustomAlertDilaogInterface(null);
		this.finish();
		returnstatus = true;
		this.closeCustomAlertDialog();
	}

	/**
	 * Keeps a reference to whichever list was last passed to setCollectInfoList, so changes to
	 * that list show after notifyDataSetChanged.
	 */
	class CustomAdapter extends BaseAdapter {
		public List<CollectInfo> collectInfolist_adapter = new ArrayList<CollectInfo>();

		public List<CollectInfo> getCollectInfolist_adapter() {
			return collectInfolist_adapter;
		}

		public void setCollectInfoList(List<CollectInfo> _collectInfolist_adapter) {
			this.collectInfolist_adapter = _collectInfolist_adapter;
		}

		public int getCount() {
			return collectInfolist_adapter.size();
		}

		public Object getItem(int position) {
			return collectInfolist_adapter.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			Holder holder = null;

			// Rows are inflated once and then reused; the delete listener is attached only to new
			// rows and reads the current position from the button tag set in setViewValues.
			if (convertView == null) {
				holder = new Holder();
				convertView = (LinearLayout) LinearLayout.inflate(
				MyCollectionActivity.this, R.layout.activity_listview_mycollection_item, null);
				holder.imageview = (RoundCornerImageView) convertView
						.findViewById(R.id.imageview);
				holder.imageview_context = (Button) convertView
						.findViewById(R.id.imageview_context);
				holder.textview_name = (TextView) convertView
						.findViewById(R.id.textview_name);
				holder.textview_content = (TextView) convertView
						.findViewById(R.id.textview_content);

				holder.imageview_context.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Taps are ignored while a request is pending.
						if (status) {
						} else {
							try { 
								// A tag that is not an Integer shows an error toast and cancels
								// the delete.
								delposition = (Integer) v.getTag();
							} catch (Exception e) {
								Toast.makeText(MyCollectionActivity.this,
										"获取商铺信息错误，无法取消收藏 请稍后再试", 5).show();
								return;
							}

							NewCustomAlertDialogToYON yndialog = new NewCustomAlertDialogToYON(
									MyCollectionActivity.this);
							yndialog
									.customDialog("是否取消收藏该店铺？", "是", "否", false,
											new CallMethod() {
												// On "yes" the loading dialog is shown before the
												// request, setting status so no further delete taps
												// start a second request.
												public void callMethod() {
													showCustomAlertDialog(
															"正在与服务器通信，请稍后");
													removeCollectionById(
															customAdapter.collectInfolist_adapter,
															delposition);
												}
											});

						}
					}
				});

				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
				// A reused row first gets the placeholder so the previous item's picture does not
				// show while the new one loads.
				holder.imageview.setImageResource(R.drawable.all_background);
			}

			// Rows alternate colours by position: 0 and 2 white, 1 and 3 grey.
			if (position % 2 == 0) {
				convertView.setBackgroundResource(R.color.text_color_white);
			} else {
				convertView.setBackgroundResource(R.color.text_huise);
			}

			setViewValues(holder, position, collectInfolist_adapter);

			return convertView;
		}

	}

	/**
	 * Cached row views, stored as the row's tag so reused rows skip findViewById.
	 */
	class Holder {
		RoundCornerImageView imageview;
		Button imageview_context;
		TextView textview_name;
		TextView textview_content;
	}
	
	/**
	 * 跳转到收藏的详细页面
	 * @param obj 目标页
	 */
	public void forwardActivity(Class obj,String collectId,String appid) {  
	 Intent intent = new Intent(MyCollectionActivity.this, obj);
	 intent.putExtra("collectId", collectId);
	 intent.putExtra("appid", appid);
	 startActivityForResult(intent, 1001);
	}
 

	 
	/**
	 * 显示上拉控件状态
	 */
	void setShowFooter(String _currentpage, String _totalpage) {
		// Shows the counter as "(current/total)", e.g. "(2/5)".
		textview_more.setText("(" + _currentpage + "/"
				+ _totalpage + ")");
		textview_more.setVisibility(View.VISIBLE);
	}

	void setHiddenFooter() {
		// Used while a later page loads: the counter is hidden and the loading layout shown.
		textview_more.setVisibility(View.GONE);
		activity_more_ll.setVisibility(View.VISIBLE);
	}

	void setHiddenFooterAll() {
		textview_more.setVisibility(View.GONE);
		activity_more_ll.setVisibility(View.GONE);
	} 

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// The result code 1001, not the request code, selects this path; an "is_Mc_Id" extra
		// removes that entry locally without a new request.
		if(resultCode==1001) 
		{
			if(data!=null)
			{
				String is_Mc_Id = (String) data.getSerializableExtra("is_Mc_Id");
				 
				if(is_Mc_Id!=null)
				{
					removeView(is_Mc_Id);
				} 
			}
		}
	}  
	
	/**
	 * 通过mc_id取消收藏
	 * @param is_Mc_Id
	 */
	public void removeView(String is_Mc_Id)
	{ 
		// Removes only the first entry with a matching mcId from each list, then refreshes the
		// adapter.
		int i;
		for(i=0;i<collecinfolist.size();i++)
		{
			if(is_Mc_Id.equals(collecinfolist.get(i).getMcId()))
			{
				collecinfolist.remove(i);
				break;
			}
		}
		
		for(i=0;i<tiaojian_collecinfolist.size();i++)
		{
			if(is_Mc_Id.equals(tiaojian_collecinfolist.get(i).getMcId()))
			{
				tiaojian_collecinfolist.remove(i);
				break;
			}
		}
		customAdapter.notifyDataSetChanged();
	} 
}
