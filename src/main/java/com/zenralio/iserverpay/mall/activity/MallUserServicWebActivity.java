/*
 * Shows the page whose URL comes from a CfCustomerSelfdom intent extra in a WebView, and switches
 * between three panels: a loading panel, the page itself, and a failure panel with a retry button.
 * onCreate checks the extra, then initView wires the buttons and the WebView and starts the load.
 * The WebViewClient callbacks then pick the panel through the show methods. These share the
 * loadingstatus flag, and the retry button's tag holds the last failing URL.
 */
package com.zenralio.iserverpay.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zenralio.iserverpay.activity.BaseActivity;
import com.zenralio.iserverpay.activity.ForwardMain2Activity;
import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.mall.form.CfCustomerSelfdom;

public class MallUserServicWebActivity extends BaseActivity{
	WebView malluserservice_webview;
	LinearLayout malluserservice_falis,malluserservice_loading;
	Button malluserservice_falis_resertbtn;
	
	CfCustomerSelfdom cfCustomerSelfdom;
	/**
	 * Only showResertView sets this to true; it stays true until the next showloadingView or
	 * showWebView resets it.
	 */
	boolean loadingstatus = false;//加载状态
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Window window = getWindow();

		// Android requires requestFeature to be called before setContentView, so this order must
		// be kept.
		window.requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.malluserservicweb);

		// A missing extra or one of another type ends the activity before initView runs, so none
		// of the view fields are assigned on that path.
		if(getIntent().getSerializableExtra("CfCustomerSelfdom")==null||
				!(getIntent().getSerializableExtra("CfCustomerSelfdom") instanceof CfCustomerSelfdom)	){
			sendToastMsg("无效数据，请重试",0);			
			finish();
		}else{
			cfCustomerSelfdom = (CfCustomerSelfdom)getIntent().getSerializableExtra("CfCustomerSelfdom");
			initView();	
			// This must come after initView because it uses the view fields that initView assigns;
			// loadUrl has already been called by then.
			showloadingView();
		}
	}

	void initView(){	

		malluserservice_loading = (LinearLayout)findViewById(R.id.malluserservice_loading);
		malluserservice_falis = (LinearLayout)findViewById(R.id.malluserservice_falis);
				
		malluserservice_falis_resertbtn = (Button)findViewById(R.id.malluserservice_falis_resertbtn);
		malluserservice_falis_resertbtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// showResertView stores the failing URL as this button's tag, so a retry reloads
				// exactly that URL and shows the loading panel again.
				if(v.getTag()!=null&&v.getTag() instanceof String){//重新加载失败的路径
					malluserservice_webview.loadUrl((String)v.getTag());
					showloadingView();
				}
				else{
					// With no stored URL the failure panel is simply shown again; a null url
					// leaves the tag unset.
					showResertView((String)v.getTag());
					sendToastMsg("加载失败",0);
				}
			}
		});

		Button loginsuccess_returnhome_button=(Button)findViewById(R.id.loginsuccess_returnhome_button);
		loginsuccess_returnhome_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent returnhome = new Intent(MallUserServicWebActivity.this,
						ForwardMain2Activity.class);
				// CLEAR_TOP removes any activities above an existing ForwardMain2Activity in the
				// task, so this returns to that screen instead of stacking a new one on top.
				returnhome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				startActivity(returnhome);	
				MallUserServicWebActivity.this.finish();
			}
		});
		Button loginsuccess_destroy_button=(Button)findViewById(R.id.loginsuccess_destroy_button);
		loginsuccess_destroy_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				MallUserServicWebActivity.this.finish();
			}
		});

		
		malluserservice_webview = (WebView)findViewById(R.id.malluserservice_webview);
		malluserservice_webview.getSettings().setSupportZoom(true);

		WebSettings wset = malluserservice_webview.getSettings();
		wset.setJavaScriptEnabled(true); 	 
		wset.setUseWideViewPort(true);//调整比例

		wset.setLoadWithOverviewMode(true); 
		malluserservice_webview.setInitialScale(39);

		malluserservice_webview.loadUrl(cfCustomerSelfdom.getSelfdomUrl());//跳转路径
		malluserservice_webview.setWebViewClient(new WebViewClient()    
		{    
			// Each link is loaded in this same WebView and true is returned, so navigation stays
			// inside this activity.
			public boolean shouldOverrideUrlLoading(WebView view, String url)    
			{    
				malluserservice_webview.loadUrl(url);    
				return true;    
			}   

			public void onPageFinished(WebView view, String url) {   
				super.onPageFinished(view, url);
				// A failed load still reaches onPageFinished after onReceivedError has set
				// loadingstatus to true, so this check keeps the failure panel from being replaced
				// by a broken page.
				if(!loadingstatus){
					showWebView();
				}
			}  		

			@Override
			public void onReceivedError(WebView view, int errorCode,
						String description, String failingUrl) {
				// Passing failingUrl puts it in the retry button's tag for the click handler
				// above.
				showResertView(failingUrl);						
					
				super.onReceivedError(view, errorCode, description, failingUrl);
				
			}
		});

	}

	void showloadingView(){
		// The flag is reset here so that this load's onPageFinished is allowed to show the page.
		loadingstatus = false;
		malluserservice_webview.setVisibility(View.GONE);
		malluserservice_loading.setVisibility(View.VISIBLE);
		malluserservice_falis.setVisibility(View.GONE);
	}
	
	void showWebView(){
		loadingstatus = false;
		malluserservice_webview.setVisibility(View.VISIBLE);
		malluserservice_loading.setVisibility(View.GONE);
		malluserservice_falis.setVisibility(View.GONE);
	}
	
	void showResertView(String url){
		loadingstatus = true;
		malluserservice_webview.setVisibility(View.GONE);
		malluserservice_loading.setVisibility(View.GONE);
		malluserservice_falis.setVisibility(View.VISIBLE);
		// A null url keeps whatever tag an earlier failure stored.
		if(url!=null){
			malluserservice_falis_resertbtn.setTag(url);
		}
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is not handed to super and only steps back through the WebView's history; the
			// two buttons are the ways out of this screen.
			malluserservice_webview.goBack(); 
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

}
