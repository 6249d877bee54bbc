/*
 * Shows the details of one site passed in as a serialized "SiteItem" extra. It fills the text
 * fields, loads the site's main image, and lets the user follow or unfollow the site. A follow tap
 * shows a busy dialog and calls the web service on a background thread. The result comes back to
 * `handler` on the UI thread, which closes the dialog and, on code 120, flips both the icon and
 * `item.isFocus`. `item.isFocus` is the single source of the follow state: the click listener
 * reads it to pick the request, and only the handler changes it after a reply.
 */
package com.zenralio.iserversvs.quotations.site.activity;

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
import com.zenralio.iserversvs.partywork.article.form.PartyworkFocuseRequset;
import com.zenralio.iserversvs.partywork.common.PartworkWebServices;
import com.zenralio.iserversvs.partywork.site.form.PartyworkSiteResponseItem;
import com.zenralio.iserversvs.quotations.article.activity.ArticleListActivity;

public class SiteDetailActivity extends BaseActivity implements CustomAlertDilaogInterface{
	private RoundCornerImageView iv;
	private ImageView focuse_iv;
	private Button top_left;
	private Button top_right;
	private TextView top_center,siteName,synopsis,originator,create_time,contact,code,address;
	private ScrollView2 s2;
	private RelativeLayout again,focuse_rl;
	private Dialog alertDialog;
	private boolean status = false;
	private PartyworkSiteResponseItem item;
	private Button article_num,map;
	private DownImage imageLoader=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		// The no-title feature has to be requested before `setContentView`, or Android throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_partywork_sitedetail);
		// The views must be looked up before `onclickMethod` attaches listeners to them. The
		// listeners read `item` only when clicked, by which time it has been set.
		initView();
		onclickMethod();
		item = (PartyworkSiteResponseItem) getIntent().getSerializableExtra("SiteItem");
		// isFocus "0" means the site is followed; null, empty or any other value shows it as not
		// followed. Null and empty are stored as "1".
		if(!(item.getIsFocus()==null||item.getIsFocus().equals(""))){	
			if(item.getIsFocus().trim().equals("0")){	//0为选中的状态
				focuse_iv.setSelected(true);
			}else{
				focuse_iv.setSelected(false);
			}
		}		
		else{
			focuse_iv.setSelected(false);
			// Storing "1" here guarantees that `getIsFocus()` is non-null for the focus click
			// listener and the handler.
			item.setIsFocus("1");
		}
		
		if(!(item.getArticleCount()==null||item.getArticleCount().equals(""))){
			// A count of "5" shows as "文章 （5）". A missing count leaves only the label.
			article_num.setText("文章 （"+item.getArticleCount().trim()+"）");
		}
		else{
			article_num.setText("文章 ");
		}
		if(!(item.getSiteFullName()==null||item.getSiteFullName().equals(""))){
			siteName.setText(item.getSiteFullName().trim());
		}
		else{
			siteName.setText("");
		}
		
		if(!(item.getSiteIntroduce()==null||item.getSiteIntroduce().equals(""))){
			synopsis.setText(item.getSiteIntroduce().trim());
		}
		else{
			synopsis.setText("");
		}
		
		if(!(item.getCreateMan()==null||item.getCreateMan().equals(""))){
			originator.setText(item.getCreateMan());
		}
		else{
			originator.setText("");
		}
		
		if(!(item.getCreateTime()==null||item.getCreateTime().equals(""))){
			create_time.setText(item.getCreateTime().trim());
		}
		
		else{
			create_time.setText("");
		}
		
		if(!(item.getTelephone()==null||item.getTelephone().equals(""))){
			contact.setText(item.getTelephone().trim());
		}
		else{
			contact.setText("");
		}
		
		if(!(item.getPostCode()==null||item.getPostCode().equals(""))){
			code.setText(item.getPostCode().trim());
		}
		else{
			code.setText("");
		}
		
		if(!(item.getSiteAddress()==null||item.getSiteAddress().equals(""))){
			address.setText(item.getSiteAddress().trim());
		}
		else{
			address.setText("");
		}
		
		imageLoader = DownImage.getDownImage(0, 0,"", 0, 0, 0, 0, 0);
	
		imageLoader.stopRunThread();
		String url = null;
		 if(!(item.getImageMain() == null || item.getImageMain().equals(""))){ //如果不为空
			 // The URL is the service base plus siteId, "/" and the image name. For example,
			 // siteId "12" and image "a.jpg" append "12/a.jpg". With no image name, `iv` keeps its
			 // layout default.
			 url = cloudServiceInfo.PARTYWORKADDRESS_URL+item.getSiteId()+"/"+item.getImageMain();
			 downImageByUrl(iv,url);
		 }
	}
	
	//获取网络图片
		public void downImageByUrl(ImageView iv,String uris){
		 Log.i("TAG", "[主页面下载图片]");
		 // A non-null bitmap returned right away is shown at once, and otherwise the placeholder
		 // is shown. If the callback fires later, it sets the loaded bitmap, or the placeholder
		 // when the bitmap is null.
		 Bitmap bitmap = imageLoader.loadDrawable(uris, new DownImage.ImageCallback() {
	            public void imageLoaded(Bitmap imageDrawable, String imageUrl) {
	            	 Log.i("TAG", "[主页面下载图片异步下载成功]");
	            	if(iv!=null){
		            	 if (imageDrawable != null) {
		            		 iv.setImageBitmap(imageDrawable);
		                 }else{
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
	
	private void onclickMethod() {
		top_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Going back reopens the site list and finishes this screen. The top-right button
				// opens `ForwardMain2Activity` and leaves this screen on the stack.
				Intent intent = new Intent(SiteDetailActivity.this,SiteListActivity.class);
				startActivity(intent);
				finish();
			}
		});
		top_center.setText("站点详细");
		top_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SiteDetailActivity.this,ForwardMain2Activity.class);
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
				// The request asks for the opposite of the current state: a followed site ("0")
				// sends "1" to unfollow, and anything else sends "0" to follow. `item` itself
				// changes only when the handler receives 120.
				if(item.getIsFocus().trim().equals("0")){
					addArticleFocuse(item.getSiteId(),"1");
				}
				else{
					addArticleFocuse(item.getSiteId(),"0");
				}
			}
		});
		
		article_num.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SiteDetailActivity.this,ArticleListActivity.class);
				// The article button hands the whole item over as "SiteSingle" and finishes. The
				// map button passes it as "singleSite" and keeps this screen.
				intent.putExtra("SiteSingle", item);
				startActivity(intent);
				finish();
			}
		});
		map.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SiteDetailActivity.this,SiteListActivity.class);
				intent.putExtra("singleSite", item);
				startActivity(intent);
			}
		});
		
	}
	
	/**
	 * Created during field initialisation on the main thread, so `handleMessage` runs on the UI
	 * thread. Worker threads may therefore post to it but must not touch the views directly.
	 */
	private Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			switch(msg.what)
			{
				case 120 :
					// On success the local state is flipped from its pre-request value: "0"
					// becomes "1" with the icon cleared, and "1" becomes "0" with the icon
					// selected. Any other value only closes the dialog.
					if(item.getIsFocus().trim().equals("0")){
						focuse_iv.setSelected(false);
						Toast.makeText(SiteDetailActivity.this,"取消关注成功", 50).show();
						item.setIsFocus("1");
						closeAlertDialog();
					}
					else if(item.getIsFocus().trim().equals("1")){
						focuse_iv.setSelected(true);
						Toast.makeText(SiteDetailActivity.this,"添加关注成功", 50).show();
						item.setIsFocus("0");
						closeAlertDialog();
					}
					else{
						closeAlertDialog();
					}
					
					break;
				
				// The message object is passed unchanged to the inherited `keyFials`.
				case -1017:
						closeAlertDialog();
						keyFials(msg.obj);
						break;
				// Code -120 is what `addArticleFocuse` posts when its request throws.
				case -120 :
						closeAlertDialog();
						Toast.makeText(SiteDetailActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
						break;
					
				default:
					break;
			}
		}
	};

	private void addArticleFocuse(final String focuseId,final String isFocuse) {
		 // Only "0" and "1" open a busy dialog. The message text matches the direction of the
		 // request.
		 if(isFocuse.equals("0")){
			 showAlertDialog("正在添加关注...");
			 }
		 if(isFocuse.equals("1")){
			 showAlertDialog("正在取消关注...");
			 }
		new Thread() {
			public void run() {
				// The service gets the activity's handler, so anything it posts is handled by
				// `handleMessage` on the UI thread.
				PartworkWebServices ws = new PartworkWebServices(handler);
				try {
					  if (ws.ValidateLogin(SiteDetailActivity.this)) {
						  PartyworkFocuseRequset request = new PartyworkFocuseRequset();
						  request.setFocusId(focuseId);
						  request.setFocusType("0");
						  request.setIsFocus(isFocuse);
						  request.setSiteType("20004");
						  ws.getPartyworkAddCancleFocuse(request);
					      }else{
						  // If login validation fails, the screen is finished from the worker
						  // thread and no request is sent.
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
		iv = (RoundCornerImageView) this.findViewById(R.id.partywork_sitedetaile_iv);
		top_left=(Button)this.findViewById(R.id.top_menu_left_button);
		top_center=(TextView)this.findViewById(R.id.tv_traveltop_title);
		top_right=(Button)this.findViewById(R.id.top_menu_right_button);
		s2=(ScrollView2)this.findViewById(R.id.partywork_sitedetail_scrolview);
		again = (RelativeLayout)this.findViewById(R.id.partywork_site_detail_progressBar_rl);
		article_num=(Button) this.findViewById(R.id.partywork_sitedetaile_article);
		map=(Button) this.findViewById(R.id.partywork_sitedetaile_map);
		focuse_rl=(RelativeLayout) this.findViewById(R.id.partywork_sitedetaile_focuse_rl);
		focuse_iv =(ImageView) this.findViewById(R.id.partywork_sitedetaile_focuse_iv);
		
		siteName = (TextView) this.findViewById(R.id.partywork_sitedetail_name);
		synopsis = (TextView) this.findViewById(R.id.partywork_sitedetail_synopsis);
		originator = (TextView) this.findViewById(R.id.partywork_article_detail_originator_value);
		create_time = (TextView) this.findViewById(R.id.partywork_article_detail_time_value);
		contact = (TextView) this.findViewById(R.id.partywork_article_detail_contact_value);
		code = (TextView) this.findViewById(R.id.partywork_article_detail_code_value);
		address = (TextView) this.findViewById(R.id.partywork_article_detail_address_value);
	}

	@Override
		public void ControlActivity() {
			// Called back through the dialog interface registered in `showAlertDialog`; here it
			// only closes the busy dialog.
			closeAlertDialog();
		}
		
		@Override
		public void onCsutomDialogInterfaceclick() {
		}

	
		/**
		 * 获得动态识别码
		 */
		private void getSiteDetail() {
			 showAlertDialog("正在加载文章内容...");
			new Thread() {
				public void run() {
					HttpWebServices ws = new HttpWebServices(handler);
					try {
						  if (ws.ValidateLogin(SiteDetailActivity.this)) {
							  // The only difference between the two branches is the refresh type:
							  // "01" when `cloudServiceInfo.BARCODE` is true, "02" otherwise.
							  if(cloudServiceInfo.BARCODE){
								  BarCodeRequest request = new BarCodeRequest();
								  request.setBarCodeDesc("动态识别码");
								  request.setBarCodeType("01");
								  request.setBarCodeRefreshTpye("01");
								  ws.getBarCode(request);
							  }else{
								  BarCodeRequest request = new BarCodeRequest();
								  request.setBarCodeDesc("动态识别码");
								  request.setBarCodeType("01");
								  request.setBarCodeRefreshTpye("02");
								  ws.getBarCode(request);
							  }
						  }else{
							  finish();
						  }
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}.start();
		}

		
		/**
		 * 显示提示框
		 * 
		 * @param customTitleView
		 *            菊花右边的提示信息
		 */
		public void showAlertDialog(String customTitleView) {
			try {
				// `status` is true while a busy dialog is meant to be showing. If creating or
				// showing the dialog throws, the exception is ignored and `status` stays true.
				status = true;
				 alertDialog = customAlertDialog.getCustomAlertDialog(SiteDetailActivity.this, customTitleView);
				 alertDialog.show();
				 // Registering this activity routes the dialog's callbacks to `ControlActivity`
				 // and `onCsutomDialogInterfaceclick`.
				 customAlertDialog.setCustomAlertDilaogInterface(this);
			} catch (Exception e) {

			}
		}

		/**
		 * 关闭提示框
		 */
		private void closeAlertDialog() {
			try {
				status = false;
					// The null check and reset make repeated calls harmless. For example, the
					// handler may close the dialog after `ControlActivity` already has.
					if (alertDialog != null) {
						 alertDialog.cancel();
						 alertDialog = null;
					}
			} catch (Exception e) {
			}
		}
}
