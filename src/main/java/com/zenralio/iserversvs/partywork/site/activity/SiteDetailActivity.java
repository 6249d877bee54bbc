/*
 * Shows the details of one site passed in through the "SiteItem" intent extra and lets the user
 * follow or unfollow it. onCreate binds the views, attaches the click listeners, copies the item's
 * fields into the text views and starts loading the site's main image through a DownImage loader.
 * A follow click runs a web request on a background thread. PartworkWebServices is given the
 * handler, whose messages update the icon, flip the item's isFocus value and close the progress
 * dialog. The item's isFocus string is the shared state: "0" means followed, "1" means not
 * followed, and a missing or empty value is stored as "1" on start.
 */
package com.zenralio.iserversvs.partywork.site.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.zenralio.iserversvs.partywork.article.activity.ArticleListActivity;
import com.zenralio.iserversvs.partywork.article.form.PartyworkFocuseRequset;
import com.zenralio.iserversvs.partywork.common.PartworkWebServices;
import com.zenralio.iserversvs.partywork.site.form.PartyworkSiteResponseItem;

/**
 * 站点详情
 *
 */
public class SiteDetailActivity extends BaseActivity implements CustomAlertDilaogInterface{


private Button top_left;
private TextView top_center;
private Button top_right;
private RoundCornerImageView iv;//内容图片
/**
 * Set to true by showAlertDialog and back to false by closeAlertDialog.
 */
private boolean status = false;

private ScrollView2 s2;
private RelativeLayout again;//正在加载
/**
 * Image loader used by downImageByUrl; it stays null until onCreate obtains it, so downImageByUrl
 * must not run before that.
 */
private DownImage ail = null;

private Button article_num;
private Button map;
private RelativeLayout focuse_rl;
private ImageView focuse_iv;
private TextView siteName;
private TextView synopsis;
private TextView originator;
private TextView create_time;
private TextView contact;
private TextView code;
private TextView address;
/**
 * The site on screen; its isFocus value is rewritten after each successful follow change, so the
 * next click sends the opposite request.
 */
private PartyworkSiteResponseItem item;
/** 弹出框 **/
private Dialog alertDialog;

// 添加关注等, 更新处理UI
private Handler handler = new Handler() {
	@Override
	public void handleMessage(android.os.Message msg) {
		super.handleMessage(msg);
		// Code 120 means the follow change succeeded, and the branch is chosen from the state
		// before the change. Example: isFocus "0" (followed) means a cancel was sent, so the icon
		// is deselected and isFocus becomes "1". Code -1017 passes msg.obj to keyFials and -120
		// shows a failure toast. Each handled code closes the progress dialog.
		switch (msg.what) {
		case 120:
			if(item.getIsFocus().trim().equals("0")){
				focuse_iv.setSelected(false);
				Toast.makeText(SiteDetailActivity.this, "取消关注成功", 50).show();
				item.setIsFocus("1");
				closeAlertDialog();
			}else if(item.getIsFocus().trim().equals("1")){
				focuse_iv.setSelected(true);
				Toast.makeText(SiteDetailActivity.this, "添加关注成功", 50).show();
				item.setIsFocus("0");
				closeAlertDialog();
			}else{
				closeAlertDialog();
			}
			break;
		case -1017:
			closeAlertDialog();
			keyFials(msg.obj);
			break;
		case -120:
			closeAlertDialog();
			Toast.makeText(SiteDetailActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
			break;

		default:
			break;
		}
	};
};


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			getWindow();
			// requestWindowFeature has to be called before setContentView; Android throws if the
			// feature is requested after the content is set.
			requestWindowFeature(Window.FEATURE_NO_TITLE);

			setContentView(R.layout.activity_partywork_sitedetail);
			initView();
			// The listeners are attached before item is read, but they only use item when clicked,
			// which happens after onCreate has finished.
			onclickMethod();
			item=(PartyworkSiteResponseItem) getIntent().getSerializableExtra("SiteItem");
			//设置关注状态
			if(item.getIsFocus()==null||item.getIsFocus().equals("")){
				focuse_iv.setSelected(false);
				item.setIsFocus("1");
			}else if(item.getIsFocus().trim().equals("0")){
				focuse_iv.setSelected(true);
			}else{
				focuse_iv.setSelected(false);
			}
			
			//设置文章数量
			if(item.getArticleCount()==null||item.getArticleCount().equals("")){
				article_num.setText("文章 ");
			}else{
				article_num.setText("文章 （"+item.getArticleCount().trim()+"）");
			}
			
			// Each text field below shows an empty string for a null or empty value and otherwise
			// the trimmed value. The creator name is the one field shown untrimmed.
			if(item.getSiteFullName()==null||item.getSiteFullName().equals("")){
				siteName.setText("");
			}else{
				siteName.setText(item.getSiteFullName().trim());
			}
			
			
			if(item.getSiteIntroduce()==null||item.getSiteIntroduce().equals("")){
				synopsis.setText("");
			}else{
				synopsis.setText(item.getSiteIntroduce().trim());
			}
			
			if(item.getCreateMan() == null|| item.getCreateMan().equals("")){
				originator.setText("");
			}else{
				originator.setText(item.getCreateMan());
			}
			
			if(item.getCreateTime() == null||item.getCreateTime().equals("")){
				create_time.setText("");
			}else{
				create_time.setText(item.getCreateTime().trim());
			}
			if(item.getTelephone()==null||item.getTelephone().equals("")){
				contact.setText("");
			}else{
				contact.setText(item.getTelephone().trim());
			}
			
			if(item.getPostCode()==null||item.getPostCode().equals("")){
				code.setText("");
			}else{
				code.setText(item.getPostCode().trim());
			}
			
			if(item.getSiteAddress()==null||item.getSiteAddress().equals("")){
				address.setText("");
			}else{
				address.setText(item.getSiteAddress().trim());
			}
			// The loader is obtained and its run thread is stopped before any image is requested.
			ail = DownImage.getDownImage(0, 0, "", 0,
					0, 0, 0, 0);
			ail.stopRunThread();
			if(item.getImageMain() == null|| item.getImageMain().equals("")){
				
			}else{
				// Example: site id 12 and image name a.jpg give PARTYWORKADDRESS_URL followed by
				// 12/a.jpg. With no image name, no load is started and the image view keeps
				// whatever its layout gives it.
				String url = cloudServiceInfo.PARTYWORKADDRESS_URL + item.getSiteId() + "/" +item.getImageMain();
				downImageByUrl(iv, url);
			}
}

	/**
	 * loadDrawable returns either a bitmap at once or null. On null the imageboard placeholder is
	 * shown until the callback sets the loaded bitmap, or sets the placeholder again if loading
	 * gave null.
	 */
	public void downImageByUrl(final ImageView iv, final String uris) {
		Log.i("TAG","[主页面下载图片]");
		Bitmap bitmap = ail.loadDrawable(uris,
				new DownImage.ImageCallback() {
					public void imageLoaded(Bitmap imageDrawable,
							String imageUrl) {
						Log.i("TAG","[主页面下载图片异步下载成功]");
						if (iv != null) {
							if (imageDrawable != null) {
								iv.setImageBitmap(imageDrawable);
							} else {
								iv.setImageResource(R.drawable.imageboard);
							}
						}
					}
				});
		if (bitmap == null) {
			iv.setImageResource(R.drawable.imageboard);
		} else {
			iv.setImageBitmap(bitmap);
		}
	}

	private void onclickMethod(){
		//返回
		top_left.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Back opens the site list as a new activity and then closes this one.
				Intent intent=new Intent(SiteDetailActivity.this,SiteListActivity.class);
				startActivity(intent);
				finish();
			}
		});
		top_center.setText("站点详细");
		top_right.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(SiteDetailActivity.this, ForwardMain2Activity.class);
				startActivity(intent);
			}
		});
		
		// The loading overlay gets an empty listener, so it is clickable but its taps do nothing.
		again.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			}
		});
		
		//添加关注
		focuse_rl.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			// The request carries the wanted state, which is the opposite of the current one: a
			// followed site ("0") sends "1" to cancel, and any other value sends "0" to follow.
			if(item.getIsFocus().trim().equals("0")){
				addArticleFocuse(item.getSiteId(),"1");
			}else{
				addArticleFocuse(item.getSiteId(),"0");
			}
				
			}
		});
		
		//文章
		article_num.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The whole site item goes to the article list under "SiteSingle", and this screen
				// is closed.
				Intent intent=new Intent(SiteDetailActivity.this,ArticleListActivity.class);
				intent.putExtra("SiteSingle", item);
				startActivity(intent);
				finish();
			}
		});
		
		//地图
		
		map.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The map button reuses the site list screen and passes this one site under
				// "singleSite". This screen stays open.
				Intent intent=new Intent(SiteDetailActivity.this,SiteListActivity.class);
				intent.putExtra("singleSite", item);
				startActivity(intent);
			}
		});
		
	}
	
	//添加取消关注
	private void addArticleFocuse(final String focuseId,final String isFocuse){
		
		// isFocuse is the requested state: "0" shows the adding message and "1" the cancelling
		// message. Any other value shows no dialog.
		if(isFocuse.equals("0")){
			showAlertDialog("正在添加关注...");
		}
		if(isFocuse.equals("1")){
			showAlertDialog("正在取消关注...");
		}
		
		new Thread(){
			public void run() {
				// ws is given the handler so that results can come back as messages on the main
				// thread.
				PartworkWebServices ws = new PartworkWebServices(handler);
				try {
					if (ws.ValidateLogin(SiteDetailActivity.this)) {
						PartyworkFocuseRequset request=new PartyworkFocuseRequset();
						request.setFocusId(focuseId);
						// Focus type "0" and site type "20001" are the same for every follow
						// request sent from this screen.
						request.setFocusType("0");
						request.setIsFocus(isFocuse);
						request.setSiteType("20001");
						ws.getPartyworkAddCancleFocuse(request);
					} else {
						finish();
					}

				} catch (Exception e) {
					// Exceptions are printed and reported as a failure, which closes the dialog.
					e.printStackTrace();
					handler.sendEmptyMessage(-120);
				}
			};
		}.start();
		
		
	}

	
	/**
	 * Each view is looked up once here, and every other method relies on these fields. initView
	 * must therefore run right after setContentView.
	 */
	private void initView(){
		iv = (RoundCornerImageView) findViewById(R.id.partywork_sitedetaile_iv);
		top_left = (Button)findViewById(R.id.top_menu_left_button);
		top_center = (TextView)findViewById(R.id.tv_traveltop_title);
		top_right = (Button)findViewById(R.id.top_menu_right_button);
		s2 = (ScrollView2) findViewById(R.id.partywork_sitedetail_scrolview);
		again = (RelativeLayout) findViewById(R.id.partywork_site_detail_progressBar_rl);
		article_num=(Button) findViewById(R.id.partywork_sitedetaile_article);//文章
		map=(Button) findViewById(R.id.partywork_sitedetaile_map);//地图
		focuse_rl=(RelativeLayout) findViewById(R.id.partywork_sitedetaile_focuse_rl);//关注
		focuse_iv=(ImageView) findViewById(R.id.partywork_sitedetaile_focuse_iv);
		siteName=(TextView) findViewById(R.id.partywork_sitedetail_name);//站点名字
		synopsis=(TextView) findViewById(R.id.partywork_sitedetail_synopsis);//简介
		originator=(TextView) findViewById(R.id.partywork_article_detail_originator_value);//创建人
		create_time=(TextView) findViewById(R.id.partywork_article_detail_time_value);//创建时间
		contact=(TextView) findViewById(R.id.partywork_article_detail_contact_value);//联系电话
		code=(TextView) findViewById(R.id.partywork_article_detail_code_value);//邮政编码
		address=(TextView) findViewById(R.id.partywork_article_detail_address_value);//地址
	}
			
	@Override
	public void ControlActivity() {
		// Dialog callback that closes the progress dialog.
		closeAlertDialog();
		
	}
	@Override
	public void onCsutomDialogInterfaceclick() {
		
	}
	
	
	
	/**
	 * Requests a dynamic barcode on a background thread. cloudServiceInfo.BARCODE selects refresh
	 * type "01" when true and "02" when false. The web service gets the same handler used for
	 * follow results.
	 */
	private void getSiteDetail(){
		showAlertDialog("正在加载文章内容...");
		new Thread(){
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
			};
		}.start();
	}
	/**
	 * 显示提示框
	 */
	public void showAlertDialog(String customTitleView) {
		// Any exception while building or showing the dialog is ignored, and status stays true.
		// This activity is then registered as the listener for customAlertDialog events.
		try {
			status = true;
			// 显示自定义提示框
			alertDialog = customAlertDialog.getCustomAlertDialog(SiteDetailActivity.this, customTitleView);
			alertDialog.show();
			//实例化监听器
			customAlertDialog.setCustomAlertDilaogInterface(this);
		} catch (Exception e) {
		}

	}
	
	
	
	/**
	 * 关闭Dialog
	 */
	private void closeAlertDialog() {
		try {
			status = false;
			// The dialog is cancelled and the field is cleared, so a second call does nothing;
			// several handler branches rely on this.
			if (alertDialog != null) {
				alertDialog.cancel();
				alertDialog = null;
			}
		} catch (Exception e) {
		}

	}
	
	
	
}
