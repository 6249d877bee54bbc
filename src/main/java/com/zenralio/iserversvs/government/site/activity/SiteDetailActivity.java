/*
 * Shows one site's details from the PartyworkSiteResponseItem passed in the intent under
 * "SiteItem", and lets the user follow or stop following it. onCreate finds the views, attaches
 * the listeners, fills the text fields and starts loading the main image. A tap on the follow area
 * calls addArticleFocuse, which runs the request on a background thread; the outcome comes back to
 * the main thread through handler messages. Message 120 flips both the icon and the item's isFocus
 * value, and the failure codes close the loading dialog. showAlertDialog and closeAlertDialog
 * bracket each request, and other buttons go back to the site list, the article list or the main
 * screen.
 */
package com.zenralio.iserversvs.government.site.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.activity.BaseActivity;
import com.zenralio.iserverpay.activity.ForwardMain2Activity;
import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.alertDialog.CustomAlertDilaogInterface;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.BarCodeRequest;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.utils.DownImage;
import com.zenralio.iserverpay.utils.RoundCornerImageView;
import com.zenralio.iserverpay.utils.ScrollView2;
import com.zenralio.iserversvs.government.article.activity.ArticleListActivity;
import com.zenralio.iserversvs.partywork.article.form.PartyworkFocuseRequset;
import com.zenralio.iserversvs.partywork.common.PartworkWebServices;
import com.zenralio.iserversvs.partywork.site.form.PartyworkSiteResponseItem;

/**
 * @name 站点详细
 */
public class SiteDetailActivity extends BaseActivity implements
		CustomAlertDilaogInterface {
	private RoundCornerImageView iv;// 站点主图

	private Button top_left;// 头部左侧按钮
	private TextView top_center;// 头部中间文字，依据具体页面改变
	private Button top_right;// 头部右侧按钮
	private ScrollView2 s2;

	private RelativeLayout again;

	/**
	 * The site record from the intent; its isFocus string is the follow state shared by the follow
	 * listener and the handler.
	 */
	private PartyworkSiteResponseItem item;

	// Loading图标
	private Dialog alertDialog;
	/**
	 * True from showAlertDialog until closeAlertDialog.
	 */
	private boolean status = false;
	private DownImage ail = null;
	private TextView create_time;// 创建时间
	private TextView originator;// 创建人
	private TextView contact;// 联系电话
	private TextView code;// 邮编
	private TextView address;// 地址
	private Button map;// 地图
	private Button article_num;// 文章数
	private RelativeLayout focuse_rl;// 关注区域
	private ImageView focuse_iv;// 关注图标
	private TextView siteName;
	private TextView synopsis;

	// 定义一个更新的handy
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Every failure path closes the loading dialog first: -1017 passes msg.obj on to
			// keyFials, and -120 shows a failure toast.
			switch (msg.what) {
			case -1017:
				closeAlertDialog();
				keyFials(msg.obj);
				break;
			case -120:
				closeAlertDialog();
				Toast.makeText(SiteDetailActivity.this, "操作失败", Toast.LENGTH_SHORT)
						.show();
				break;

			case 120:
				// isFocus "0" means followed and "1" not followed. On success the icon and the
				// stored value both switch to the other state. onCreate stores a null or empty
				// value as "1". Any other value only closes the loading dialog.
				if (item.getIsFocus().trim().equals("0")) {
					focuse_iv.setSelected(false);
					Toast.makeText(SiteDetailActivity.this, "取消关注成功", 50).show();
					item.setIsFocus("1");
					closeAlertDialog();
				} else if (item.getIsFocus().trim().equals("1")) {
					focuse_iv.setSelected(true);
					Toast.makeText(SiteDetailActivity.this, "添加关注成功", 50).show();
					item.setIsFocus("0");
					closeAlertDialog();
				} else {
					closeAlertDialog();
				}

				break;

			default:
				break;
			}
		}
	};

	/* 生命周期开始,相当于Activity的Main方法 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		// requestWindowFeature must come before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_partywork_sitedetail);
		// The views have to be found before the listeners attach to them; item is read later, but
		// the listeners only read it on a tap.
		initView();
		onclickMethod();
		// The extra must be present, since every line below dereferences item without a null
		// check.
		item = (PartyworkSiteResponseItem) getIntent().getSerializableExtra("SiteItem");

		// A null or empty isFocus is shown as not followed and stored as "1".
		if (item.getIsFocus() != null && !item.getIsFocus().equals("")) {
			if (item.getIsFocus().trim().equals("0")) {
				focuse_iv.setSelected(true);
			} else {
				focuse_iv.setSelected(false);
			}
		} else {
			focuse_iv.setSelected(false);
			item.setIsFocus("1");
		}
		
		// A count of "12 " shows as "文章 （12）"; with no count only "文章 " is shown.
		if (item.getArticleCount() != null && !item.getArticleCount().equals("")) {
			article_num.setText("文章 （"+item.getArticleCount().trim()+"）");
		} else {
			article_num.setText("文章 ");
		}
		
		// Each optional field below is shown trimmed when present and as empty text otherwise; the
		// creator is the one field shown untrimmed.
		if (item.getSiteFullName() != null && !item.getSiteFullName().equals("")) {
			siteName.setText(item.getSiteFullName().trim());
		} else {
			siteName.setText("");
		}
		
		if (item.getSiteIntroduce() != null && !item.getSiteIntroduce().equals("")) {
			synopsis.setText(item.getSiteIntroduce().trim());
		} else {
			synopsis.setText("");
		}
		
		if (item.getCreateMan() != null && !item.getCreateMan().equals("")) {
			originator.setText(item.getCreateMan());
		} else {
			originator.setText("");
		}
		
		if (item.getCreateTime() != null && !item.getCreateTime().equals("")) {
			create_time.setText(item.getCreateTime().trim());
		} else {
			create_time.setText("");
		}
		
		if (item.getTelephone() != null && !item.getTelephone().equals("")) {
			contact.setText(item.getTelephone().trim());
		} else {
			contact.setText("");
		}
		
		if (item.getPostCode() != null && !item.getPostCode().equals("")) {
			code.setText(item.getPostCode().trim());
		} else {
			code.setText("");
		}
		
		if (item.getSiteAddress() != null && !item.getSiteAddress().equals("")) {
			address.setText(item.getSiteAddress().trim());
		} else {
			address.setText("");
		}
		
		ail = DownImage.getDownImage(0, 0, "", 0, 0, 0, 0, 0);
		ail.stopRunThread();
		
		if (item.getImageMain() != null
				&& !item.getImageMain().equals("")) {
			// With base URL B, site id "15" and image "a.jpg", the request goes to B + "15/a.jpg";
			// with no image name the view keeps its layout image.
			String url = cloudServiceInfo.PARTYWORKADDRESS_URL
					+ item.getSiteId() + "/"
					+ item.getImageMain();
			downImageByUrl(iv,  url);
		}
	}

	/**
	 * A bitmap returned at once is shown right away; a null return shows the imageboard
	 * placeholder, which the callback replaces later with the loaded bitmap, or with the
	 * placeholder again if loading gave nothing.
	 */
	public void downImageByUrl(final ImageView iv, String uris) {
		Log.i("TAG", "[主页面下载图片]");
		Bitmap bitmap = null;
		bitmap = ail.loadDrawable(uris, new DownImage.ImageCallback() {
			@Override
			public void imageLoaded(Bitmap imageDrawable, String imageUrl) {
				Log.i("TAG", "[主页面下载图片异步下载成功]");
				if (iv != null) {
					if (imageDrawable != null) {
						iv.setImageBitmap(imageDrawable);
					} else {
						iv.setImageResource(R.drawable.imageboard);
					}
				}
			}
		});
		if(bitmap == null){
			iv.setImageResource(R.drawable.imageboard);
		}else{
			iv.setImageBitmap(bitmap);
		}
	}

	private void onclickMethod() {
		// Back returns to SiteListActivity and finishes this screen; the right button opens
		// ForwardMain2Activity and leaves this one on the stack.
		top_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
					Intent intent = new Intent(SiteDetailActivity.this,
							SiteListActivity.class);
					startActivity(intent);
					finish();
			}
		});
		top_center.setText("站点详细");
		top_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SiteDetailActivity.this,
						ForwardMain2Activity.class);
				startActivity(intent);
			}
		});
		
		again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		
		focuse_rl.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Requests the opposite of the current state: "0" (followed) sends "1" to cancel,
				// and any other value sends "0". isFocus changes only when message 120 arrives, so
				// taps before the reply send the same request again.
				if (item.getIsFocus().trim().equals("0")) {
					addArticleFocuse(item.getSiteId(), "1");
				} else {
					addArticleFocuse(item.getSiteId(), "0");
				}
			}
		});
		
		article_num.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SiteDetailActivity.this,
						ArticleListActivity.class);
				// The whole item goes to the article list under "SiteSingle", and this screen
				// finishes.
				intent.putExtra("SiteSingle", item);
				startActivity(intent);
				finish();
			}
		});
		
		map.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent xc = new Intent(SiteDetailActivity.this,
						SiteListActivity.class);
				// The map button reuses SiteListActivity and passes the item under "singleSite",
				// without finishing this screen.
				xc.putExtra("singleSite", item);
				startActivity(xc);
			}
		});
	}

	/**
	 * isFocuse is the requested new state, "0" to follow and "1" to cancel, and picks the loading
	 * text. The request runs on a new thread. If login validation fails the activity is finished,
	 * and exceptions are printed and reported as -120.
	 */
	private void addArticleFocuse(final String focuseId, final String isFocuse) {
		// Only "0" and "1" show a loading text; any other value starts the request with no dialog.
		if (isFocuse.equals("0")) {
			showAlertDialog("正在添加关注...");
		}
		if (isFocuse.equals("1")) {
			showAlertDialog("正在取消关注...");
		}

		new Thread() {
			public void run() {
				// The service gets the activity's handler; -120 is the only code this method sends
				// itself, when an exception is thrown.
				PartworkWebServices ws = new PartworkWebServices(handler);
				try {
					if (ws.ValidateLogin(SiteDetailActivity.this)) {
						PartyworkFocuseRequset request = new PartyworkFocuseRequset();
						request.setFocusId(focuseId);
						// Focus type "0" and site type "20002" are fixed for every site follow
						// request.
						request.setFocusType("0");
						request.setIsFocus(isFocuse);
						request.setSiteType("20002");
						ws.getPartyworkAddCancleFocuse(request);
					} else {
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(-120);
				}
			}
		}.start();
	}

	private void initView() {
		iv = (RoundCornerImageView) findViewById(R.id.partywork_sitedetaile_iv);

		top_left = (Button) findViewById(R.id.top_menu_left_button);
		top_center = (TextView) findViewById(R.id.tv_traveltop_title);
		top_right = (Button) findViewById(R.id.top_menu_right_button);

		s2 = (ScrollView2) findViewById(R.id.partywork_sitedetail_scrolview);
		again = (RelativeLayout) findViewById(R.id.partywork_site_detail_progressBar_rl);

		article_num = (Button) findViewById(R.id.partywork_sitedetaile_article);
		map = (Button) findViewById(R.id.partywork_sitedetaile_map);

		focuse_rl = (RelativeLayout) findViewById(R.id.partywork_sitedetaile_focuse_rl);
		focuse_iv = (ImageView) findViewById(R.id.partywork_sitedetaile_focuse_iv);
		
		siteName= (TextView) findViewById(R.id.partywork_sitedetail_name);
		synopsis = (TextView) findViewById(R.id.partywork_sitedetail_synopsis);
		
		originator = (TextView) findViewById(R.id.partywork_article_detail_originator_value);
		create_time = (TextView) findViewById(R.id.partywork_article_detail_time_value);
		contact = (TextView) findViewById(R.id.partywork_article_detail_contact_value);
		code = (TextView) findViewById(R.id.partywork_article_detail_code_value);
		address = (TextView) findViewById(R.id.partywork_article_detail_address_value);
	}

	/**
	 * Callback from the custom dialog interface; here it only closes the loading dialog.
	 */
	@Override
	public void ControlActivity() {
		closeAlertDialog();
	}

	@Override
	public void onCsutomDialogInterfaceclick() {

	}

	/**
	 * 请求动态识别码
	 */
	private void getSiteDetail() {
		// Requests a barcode through HttpWebServices. Only the refresh type depends on
		// cloudServiceInfo.BARCODE: "01" when true and "02" otherwise. On an exception the stack
		// trace is printed and no message is sent to handler.
		showAlertDialog("正在加载文章内容...");
		new Thread() {
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				try {
					if (ws.ValidateLogin(SiteDetailActivity.this)) {
						if (cloudServiceInfo.BARCODE) {
							BarCodeRequest request = new BarCodeRequest();
							request.setBarCodeDesc("动态识别码");
							request.setBarCodeType("01");
							request.setBarCodeRefreshTpye("01");
							ws.getBarCode(request);
						} else {
							BarCodeRequest request = new BarCodeRequest();
							request.setBarCodeDesc("动态识别码");
							request.setBarCodeType("01");
							request.setBarCodeRefreshTpye("02");
							ws.getBarCode(request);
						}
					} else {
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	/** 自定义ALERTdILaog */
	public void showAlertDialog(String customTitleView) {
		// status is set before the dialog is built, and any exception is ignored, leaving status
		// true.
		try {
			status = true;
			alertDialog = customAlertDialog.getCustomAlertDialog(this,
					customTitleView);
			alertDialog.show();
			// Registers this activity for the dialog's callbacks, such as ControlActivity.
			customAlertDialog.setCustomAlertDilaogInterface(this);
		} catch (Exception e) {

		}
	}

	/**
	 * Nulling alertDialog after cancel means a second call only resets status, and calling it with
	 * no dialog open does the same.
	 */
	private void closeAlertDialog() {
		try {
			status = false;
			if (alertDialog != null) {
				alertDialog.cancel();
				alertDialog = null;
			}
		} catch (Exception e) {

		}
	}
}
