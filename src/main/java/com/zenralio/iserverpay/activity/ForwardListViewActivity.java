/*
 * Shows one of three menus (card, order or system management), picked by the "forwardtype" intent
 * extra, as an expandable list whose entries open other screens. The init methods fill the shared
 * list through addParentValues and addChildValues, and only after that does onCreate bind
 * CustonAdapter to it. All of a group's children are drawn together as one grid row. Group and
 * grid clicks check the enable flag and login state, then start an activity, open or offer to
 * download another app, or run a background request whose result comes back through the handler on
 * the main thread.
 */
package com.zenralio.iserverpay.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ExpandableListView.OnGroupExpandListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.R;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserverpay.alertDialog.customUpgradeAlertDialog;
import com.zenralio.iserverpay.dao.HttpWebServices;
import com.zenralio.iserverpay.form.BankManager;
import com.zenralio.iserverpay.form.ExpandableListViewForm;
import com.zenralio.iserverpay.form.VersionForm;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.utils.BandInteface;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：以列表的形式展示所有的功能入口
 */
public class ForwardListViewActivity extends BaseActivity {
	/**
	 * Created once in onCreate after the menu list is filled; the expand listener reads its group
	 * count.
	 */
	private CustonAdapter customAdapter;

	private ExpandableListView forwardmain_listview;
	/**
	 * Menu selector read from the launching intent; only "cardManager", "orderManager" and
	 * "systemManager" build a menu.
	 */
	private String forwardtype = null;
	/**
	 * Group entries in display order, shared by the adapter, setViewValues and both click
	 * listeners. Each init method replaces it with a new list before the adapter is created.
	 */
	private List<ExpandableListViewForm> list = new ArrayList<ExpandableListViewForm>();
	/**
	 * True from showAlertDialog until closeAlertDialog.
	 */
	private boolean status = false;
	/**
	 * Shared by the download prompt in showAlertDilogYoN and the progress dialog from
	 * showAlertDialog. closeAlertDialog and the prompt's buttons cancel it and reset it to null.
	 */
	private Dialog alertDialog = null;

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		this.getWindow();
		  // requestWindowFeature has to come before setContentView, or Android throws.
		  this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		  super.onCreate(savedInstanceState);
		  setContentView(R.layout.activity_listview);
		  forwardtype = getIntent().getStringExtra("forwardtype");
		  // finish() does not return early, so the list view below is still set up, over the empty
		  // initial list.
		  if (forwardtype == null) {
		   finish();
		  } else {
		   if (forwardtype.equals("cardManager")) {
		    initCardManager();
		   } else if (forwardtype.equals("orderManager")) {
		    initOrderManager();
		   } else if (forwardtype.equals("systemManager")) {
		    initSystemManager();
		   } else {
		    finish();
		   }
		  }
		  // The list must already be filled here, because the adapter reads it directly rather
		  // than from a copy.
		  forwardmain_listview = (ExpandableListView) findViewById(R.id.forwardmain_listview);
		  // A null indicator removes the default expand arrow, so each group shows only its own
		  // icon and text.
		  forwardmain_listview.setGroupIndicator(null);
		  customAdapter = new CustonAdapter();
		  forwardmain_listview.setAdapter(customAdapter);
		  setListOnClickListenter();
	}

	

	/**
	 * 功能：打开应用，未安装时提示下载
	 * @参数：icon_id:应用图标  packagename:包名  allname:全名，包括包名和类名  downaddress:下载地址
	 * @返回：void
	 */
	public void IsOpenOrDown(final int icon_id, String packagename,String allname,final String downaddress) {
		// Starts the explicit component only when cloudServiceInfo.validateApp accepts the
		// package. Otherwise the user gets a prompt with the app's icon and its download address.
		if(cloudServiceInfo.validateApp(this, packagename)){
			Intent intent = new Intent();  
			intent.setComponent(new ComponentName(packagename, allname));
			intent.setAction("android.intent.action.VIEW");
			this.startActivity(intent);
		}else{
			showAlertDilogYoN(icon_id, downaddress);
		}
	}
	
	/**
	 * 功能：提示框
	 * @参数：iconId:应用图标   downaddress:下载地址
	 * @返回：void
	 */
	public void showAlertDilogYoN(final int iconId,final String downaddress) {
		// The icon and address are fixed when the dialog is built. Both buttons reset the field to
		// null, so the next call builds a new dialog with the new values.
		if(alertDialog == null){
 			alertDialog = new AlertDialog.Builder(this)
 					.setIcon(iconId)
 					.setTitle("请选择")
 					.setMessage("需要安装相关应用 是否下载")
 					.setPositiveButton("下载", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent intent = new Intent();  
							intent.setAction("android.intent.action.VIEW");   
							// The address is opened as a VIEW intent, so Android picks whichever
							// app handles that URI.
							Uri content_url = Uri.parse(downaddress);  
							intent.setData(content_url);  
							startActivity(intent); 
							if(alertDialog != null){
								alertDialog.cancel();
								alertDialog = null;
							}
						}
					}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if(alertDialog != null){
								alertDialog.cancel();
								alertDialog = null;
							}
						}
					}).setCancelable(false).create();//不可取消
 			
 		}
		
		 alertDialog.show();
	}
	
	
	
	/**
	 * 功能：匹配参数并显示视图
	 * @参数：holder:对应的控件  position:当前集合的位置
	 * @返回：void
	 */
	public void setViewValues(Holder holder,int position){
		// position is a group index, so this indexes the top-level list; getGroupView is the only
		// caller shown.
		ExpandableListViewForm  elvf = list.get(position);
		if(elvf.getImageaddress() != null){
			try{
				// Image addresses hold a drawable resource id written as a decimal string. A
				// string that is not a number, or an id with no resource, leaves the icon empty.
				int img = Integer.parseInt(elvf.getImageaddress());
				holder.imageview.setImageDrawable(getResources().getDrawable(img));  
	        }catch(Exception e){  
	        	holder.imageview.setImageDrawable(null);    
	        }
		}
		
		holder.textview_name.setText(elvf.getTitle());
		// An empty hint hides the second line, so the title row shrinks to one line.
		if(elvf.getHint().equals("")){
			holder.textview_content.setText(elvf.getHint());
			holder.textview_content.setVisibility(View.GONE);
		}else{
			holder.textview_content.setText(elvf.getHint());
			holder.textview_content.setVisibility(View.VISIBLE);
		}
		
		
		
		// Disabled entries stay visible with their text views disabled. The click listeners show
		// the "not open yet" toast for them instead of navigating.
		if(!elvf.isEnable()){
			holder.textview_name.setEnabled(false);
			holder.textview_content.setEnabled(false);
		}else{
			holder.textview_name.setEnabled(true);
			holder.textview_content.setEnabled(true);
		}
	}
	
	/**
	 * View cache stored in each group row's tag, so a recycled row skips the findViewById lookups.
	 */
	class Holder{
		ImageView imageview;
		TextView textview_name;
		TextView textview_content;
	}
	
	
	
	
	/**
	 * 功能：卡管理
	 * @参数：void
	 * @返回：void
	 */
public void initCardManager(){
		
		
		// Builds five groups. The bank card group has no children and is handled by title in the
		// click listener. The prepaid card group holds six grid items and the points card group
		// holds three, the last of them disabled. The membership card group is disabled, and the
		// final group opens NewCardActivity directly.
		list = new ArrayList<ExpandableListViewForm>();
		
		addParentValues(Integer.toString(R.drawable.bank_forwardmain_background_a),"银行卡","通过银联绑定信用卡、借记卡、实现手机快捷支付",true,null);
		//预付卡
		ExpandableListViewForm amosparentForm = addParentValues(Integer.toString(R.drawable.yufu_forwardmain_background_a),"预付卡","瑞通卡、新疆旅游卡、自驾联盟卡等多用途预付卡，绑定，充值，支付",true,null);
		
		// A child with a forward class opens that activity from the grid; a null class, as on the
		// disabled points top-up, does nothing even if enabled.
		addChildValues(amosparentForm, Integer.toString(R.drawable.cardmanager_newcard_forwardmain_background_forwad_a), "申请新卡","可申请瑞通卡、新疆旅游卡、自驾联盟卡",true,NewCardActivity.class);
		addChildValues(amosparentForm, Integer.toString(R.drawable.successcardbinder_forwardmain_background_a), "已绑卡","可查询已绑卡及卡的当前余额",true,CardBinderListActivity.class);
		addChildValues(amosparentForm, Integer.toString(R.drawable.cardbinder_forwardmain_background_a), "卡绑定","",true,CardBinderActivity.class);
		addChildValues(amosparentForm, Integer.toString(R.drawable.uncardbinder_forwardmain_background_a), "卡解绑","",true,CardUnBinderActivity.class);
		// forwardManager blocks this entry until cloudServiceInfo.isbinder is true.
		addChildValues(amosparentForm, Integer.toString(R.drawable.cardmanager_pwdmanager_forwardmain_background_a), "密码管理","可修改和重置支付密码",true,ChangePayPwdActivity.class);	
		addChildValues(amosparentForm, Integer.toString(R.drawable.cardchongzhi_forwardmain_background_forwad), "卡充值","",true,ChongzhiActivity.class);
		
		addParentValues(Integer.toString(R.drawable.membercard_forwardmain_background_a),"会员卡","轻松管理各个商户的单用途卡/会员卡",false,null);
		
		//积分卡
		ExpandableListViewForm jifenparentForm = addParentValues(Integer.toString(R.drawable.jifencard_forwardmain_background_a),"积分卡","积分账户查询,通用积分",true,null);
		
		addChildValues(jifenparentForm, Integer.toString(R.drawable.jifenyue_forwardmain_background_a), "积分余额","",true,JiFenCardSearch.class);
		addChildValues(jifenparentForm, Integer.toString(R.drawable.jifeninfo_forwardmain_background_a), "明细查询","",true,JiFenInfoCardSearch.class);
		addChildValues(jifenparentForm, Integer.toString(R.drawable.jifenchongzhi_forwardmain_background_a), "积分充值","",false,null);
		
		addParentValues(Integer.toString(R.drawable.xinjianglvyoucard_forwardmain_background_a),"新疆旅游卡申请","",true,NewCardActivity.class);
	}

	
	/**
	 * 功能：向父节点添加银行子节点
	 * @参数：parentForm:父节点实体类    icon:应用图标  bank_Name:应用名称  packagename:包名  allpackagename:全名，包含包名和类名  downaddress:下载地址
	 * @返回：void
	 */
	public void childInitBank(ExpandableListViewForm parentForm,int icon,String bank_Name,String packagename,String allpackagename,String downaddress){
		// A BankManager child is drawn by the BankManager branch of CustomGridViewAdapter. Tapping
		// it goes to IsOpenOrDown rather than to an activity.
		BankManager bm = new BankManager();
		bm.setBank_Icon(icon);
		bm.setBank_Name(bank_Name);
		bm.setBank_App_Package(packagename);
		bm.setBank_App_AllPackage(allpackagename);
		bm.setBank_App_DownAddress(downaddress);
		parentForm.getChildInfo().add(bm);
	}

	
	/**
	 * 功能：添加父节点
	 * @参数：imageid:父节点图标 name:父节点名称  content:父节点内容  enable:是否可以点击  activityclass:跳转的acitivity
	 * @返回：添加的父节点
	 */
	public ExpandableListViewForm addParentValues(String imageid,String name,String content,boolean enable,@SuppressWarnings("rawtypes") Class activityclass){
		// Groups appear in the order they are appended. The returned form is how callers attach
		// children with addChildValues.
		ExpandableListViewForm parentForm = new ExpandableListViewForm();
		parentForm.setEnable(enable);
		parentForm.setHint(content);
		parentForm.setImageaddress(imageid);
		parentForm.setTitle(name);
		parentForm.setForwardClass(activityclass);
		list.add(parentForm);
		return parentForm;
	}
	
	
	/**
	 * 功能：向父节点添加子节点
	 * @参数：parametForm:父节点form imageid:子节点图标 name:子节点名称  content:子节点内容  enable:是否可以点击  activityclass:跳转的acitivity
	 * @返回：void
	 */
	public void addChildValues(ExpandableListViewForm parametForm,String imageid,String name,String content,boolean enable,@SuppressWarnings("rawtypes") Class activityclass){
		// Children live in the parent's child list, not in the top-level list, and the grid
		// adapter reads them from there.
		ExpandableListViewForm  childForm = new  ExpandableListViewForm();
		childForm.setEnable(enable);
		childForm.setHint(content);
		childForm.setImageaddress(imageid);
		childForm.setTitle(name);
		childForm.setForwardClass(activityclass);
		parametForm.getChildInfo().add(childForm);
	}
	
	
	
	
	/**
	 * 功能：订单管理
	 * @参数：
	 * @返回：void
	 */
	public void initOrderManager(){
		
		// Three groups with no children; the third is disabled, so tapping it only shows a toast.
		list = new ArrayList<ExpandableListViewForm>();
		
		addParentValues(Integer.toString(R.drawable.waitpay_forwardmain_background_a),"待支付订单","对通过手机、云端、网站等各种渠道下的订单进行支付",true,ShowDataActivity.class);
		addParentValues(Integer.toString(R.drawable.paysearch_forwardmain_background_a),"订单查询","根据各种查询条件，可对您的订单进行快速查询",true,OrderSearchActivity.class);
		addParentValues(Integer.toString(R.drawable.dairenzhifu_forwardmain_background_a),"代人支付","可对其他人下的订单进行代为支付",false,null);
		
	}
	
	/**
	 * 功能：系统管理
	 * @参数：
	 * @返回：void
	 */
	public void initSystemManager(){
		// Eight groups. "检查更新" has no forward class because the click listener catches it by title
		// and runs validateUpgrade.
		list = new ArrayList<ExpandableListViewForm>();
		addParentValues(Integer.toString(R.drawable.systemusermanager_forwardmain_background),"账户管理","可修改用户信息",true,AlterAccountInfoActivity.class);
		addParentValues(Integer.toString(R.drawable.systempwdmanager_forwardmain_background_a),"密码管理","可修改和重置登录密码",true,ChangeLoginPwdActivity.class);
		addParentValues(Integer.toString(R.drawable.changephone_forwardmain_background_a),"修改手机号","可修改用户注册时的手机号",true,ChangePhoneNoActivity.class);
		addParentValues(Integer.toString(R.drawable.changeusername_forwardmain_background_a),"修改账户名","可修改用户注册时的账户名",true,ChangeUserNameActivity.class);
		addParentValues(Integer.toString(R.drawable.yijianfankui_forwardmain_background_a),"意见反馈","您在使用本应用中，如有任何意见或建议，可反馈到我们的意见中心",true,SuggestActivity.class);
		addParentValues(Integer.toString(R.drawable.sharebackground),"推荐好友","您在使用本应用中，可以把本应用推荐给好友",true,RecommendFriendsActivity.class);
		addParentValues(Integer.toString(R.drawable.valication_forwardmain_background_c),"检查更新","可手动检查是否有更新的版本",true,null);
		addParentValues(Integer.toString(R.drawable.aboutwe_forwardmain_background_a),"关于我们","版本及版权信息",true,AboutUsActivity.class);
		
	}
	
	/**
	 * 功能：设置列表监听
	 * @返回：void
	 */
	public void setListOnClickListenter(){

		/*
		 * 展开监听
		 */
		forwardmain_listview.setOnGroupExpandListener(new OnGroupExpandListener() {

			@Override
			public void onGroupExpand(int groupPosition) {
				// Collapses every other group, so at most one group is open at a time.
				for (int i = 0; i < customAdapter.getGroupCount(); i++) {
					if (groupPosition != i) {
						forwardmain_listview.collapseGroup(i);
					}
				}
			}
		});
		
		
		/*
		 * 点击监听
		 */
		forwardmain_listview.setOnGroupClickListener(new OnGroupClickListener() {
			
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				// Returning true consumes the click so the list does not toggle the group. Only
				// the final branch returns false, which lets a group with children expand.
				boolean bb = true;
				ExpandableListViewForm parnetform = list.get(groupPosition);
				if (!parnetform.isEnable()) {
					Toast.makeText(ForwardListViewActivity.this, "暂未开通敬请期待", Toast.LENGTH_LONG).show();			
				} else if (!cloudServiceInfo.loginStatus) {
					Toast.makeText(ForwardListViewActivity.this, "请先登录", Toast.LENGTH_LONG).show();;
					Intent intent = new Intent(ForwardListViewActivity.this, LoginActivity.class);
					ForwardListViewActivity.this.startActivity(intent);
				} else if (parnetform.getTitle().equals("银行卡")) {
					if(getNetStatus()){
						// Without the payment plugin no request is sent and no progress dialog
						// appears.
						boolean isAllow = BandInteface.isinstallUPPayPlugin(ForwardListViewActivity.this);
						if (isAllow) {
							showAlertDialog("正在与银联通信");
							// The progress dialog opened just before this stays up until the
							// handler gets -10000, -1017 or 10000.
							createOrderToC4if5ByThread();
						} else {
							Toast.makeText(ForwardListViewActivity.this, "请先安装银联插件", 5).show();
							
						}
					}
					
					
				} else if (parnetform.getTitle().equals("检查更新")) {
					if(getNetStatus()){
						showAlertDialog("正在检测服务器最新版本");
						validateUpgrade();
					}
					
				} else {
					// For "预付卡" the forward class is null, so forwardManager does nothing and the
					// false return expands the group into its six-item grid. For a group with a
					// class, the activity starts, and the group has no children to expand.
					forwardManager(parnetform.getForwardClass());
					bb = false;
				}
				
				return bb;
			}

		});
		
	}

	
	/**
	 * 功能：网络请求c4if5界面
	 * @参数：
	 * @返回：void
	 */
	public void createOrderToC4if5ByThread(){
		// Network work runs off the main thread. HttpWebServices gets the handler so it can post
		// results back to the UI thread.
		new Thread() {
			public void run() {
				HttpWebServices ws = new HttpWebServices(handler);
				// If login validation fails, the activity finishes from this worker thread and no
				// order request is sent.
				if (ws.ValidateLogin(ForwardListViewActivity.this)) {
					ws.createOrderToC4if5();
				} else {
					finish();
				}
			};
		}.start();
	}	
	
	
	
	
	/**
	 * 功能：点击不同子节点进行界面跳转
	 * @参数：_class:跳转的Acitivity
	 * @返回：void
	 */
	public void forwardManager(Class _class){
			// A null class is a no-op. This covers groups that exist only to expand and children
			// with no target screen.
			if (_class != null) {
				// isAssignableFrom is true when _class is ChangePayPwdActivity or one of its
				// supertypes. Such entries are refused until the user has bound a prepaid card.
				if (_class.isAssignableFrom(ChangePayPwdActivity.class) && !cloudServiceInfo.isbinder) {
					Toast.makeText(ForwardListViewActivity.this, "您没有绑定过预付卡,不能修改支付密码", Toast.LENGTH_LONG).show();			
				} else {
					forwardActivity(_class, "");
				}
			} 
	}
	
	
	/**
	 * 功能：通用跳转
	 * @参数：activityclass:跳转的activity   forwardtype:跳转类型
	 * @返回：void
	 */
	public void forwardActivity(Class activityclass,String forwardtype){
		Intent intent_cardbinder = new Intent(ForwardListViewActivity.this,activityclass);
		// The target always gets a "forwardtype" extra; forwardManager passes an empty string.
		intent_cardbinder.putExtra("forwardtype", forwardtype);
		ForwardListViewActivity.this.startActivity(intent_cardbinder);
	}
	
	
	/**
	 * 功能：显示提示框
	 * @参数：customTitleView:提示内容
	 * @返回：void
	 */
	public void showAlertDialog(String customTitleView){
		// Overwrites the alertDialog field, so a later closeAlertDialog cancels this progress
		// dialog.
		status = true;
	    alertDialog = customAlertDialog.getCustomAlertDialog(ForwardListViewActivity.this,customTitleView);
		 if(alertDialog != null){
			 alertDialog.show();
		 }
	}
	
	/**
	 * 功能：网络验证升级
	 * @参数：
	 * @返回：void
	 */
	public void validateUpgrade(){
		new Thread(){
			public void run() {
				// Like the order request, this runs on a worker thread. HttpWebServices reports
				// through the handler with 88888 on success or 88881 on failure.
				super.run();
				HttpWebServices ws = new HttpWebServices(handler);
				VersionForm vf = new VersionForm();
				vf.setAppid("YOUR_APP_ID");
				vf.setOsVer(Build.VERSION.RELEASE);
				vf.setVer(cloudServiceInfo.getAppVersion(ForwardListViewActivity.this));
				// The hardware string is model, OS release and an empty part joined by dashes, so
				// it always ends in "-".
				vf.setHw(Build.MODEL + "-" + Build.VERSION.RELEASE + "-" + "");
				vf.setPlatform("2");
				ws.ValidateVersion(vf);
			};
		}.start();
	}
	
	
	/**
	 * Built on the first back press and reused after that; cancel only hides it.
	 */
	private Dialog exitdialog;
	/**
	 * 返回键：确认是否退出程序
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is consumed here; other keys get the default handling.
		if(KeyEvent.KEYCODE_BACK == keyCode){
			if(exitdialog == null){
				exitdialog = new AlertDialog.Builder(this)
				.setTitle("退出程序").setMessage("您确定退出程序吗")
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						
					 @Override
					 public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					 }
				}).setPositiveButton("确定", new DialogInterface.OnClickListener() {
						
					 @Override
					 public void onClick(DialogInterface dialog, int which) {
							// The login is destroyed and the flag cleared before the process
							// exits, which waits for the logout request. System.exit ends every
							// activity, not just this one.
							ForwardMain2Activity.loginstatus.destroyLogin(true);
							// The flag is cleared after destroyLogin, so the login checks in both
							// click listeners send the user to LoginActivity afterwards.
							cloudServiceInfo.loginStatus = false;
							dialog.cancel();
							ForwardListViewActivity.this.finish();
						}
					}).create();
				}
				
				exitdialog.show();
				// Returning true consumes the back press, so the activity closes only through the
				// dialog's confirm button.
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Lays out one group's children as grid cells. The list it gets is the parent form's own child
	 * list, so it shows later changes to that list.
	 */
	class CustomGridViewAdapter extends BaseAdapter{  
		  
        List list = new ArrayList();  
          
        CustomGridViewAdapter(List list){  
            this.list = list;  
        }
  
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
        
		class GridItem {  
            ImageView iv;  
            View leftLine;  
            View rightLine;  
            View bottomLine;  
            TextView tv;  
        }
      
        @Override  
        public View getView(int position, View convertView, ViewGroup parent) {
            GridItem gi;  
            if(convertView==null){  
                gi = new GridItem();  
                // Cells from position 4 on get 13sp text; this is set only when a cell is first
                // inflated.
                convertView = RelativeLayout.inflate(ForwardListViewActivity.this, R.layout.forwardmaintwo_child_item, null);
                gi.iv = (ImageView)convertView.findViewById(R.id.forwardmian_gridviewitem_imageview);  
                gi.tv = (TextView)convertView.findViewById(R.id.forwardmian_gridviewitem_textview);
                if(position>3){
                	gi.tv.setTextSize(13);
                }
                convertView.setTag(gi);  
            }else{
                gi = (GridItem)convertView.getTag();  
            } 
			Object child_obj = list.get(position);
			// Children can be ExpandableListViewForm or BankManager. Any other type gets a blank
			// cell.
			if (child_obj instanceof com.zenralio.iserverpay.form.ExpandableListViewForm) {
				ExpandableListViewForm  elvf = (ExpandableListViewForm) child_obj;
	            try{
					int img = Integer.parseInt(elvf.getImageaddress());
					
					gi.iv.setImageDrawable(getResources().getDrawable(img));  
		        }catch(Exception e){  
		        	gi.iv.setImageDrawable(null);
		        }
	            gi.tv.setText(elvf.getTitle());
	            // Enable state is set both ways because recycled cells keep the state of their
	            // previous item.
	            if(!elvf.isEnable()){
		            gi.iv.setEnabled(false);
		            gi.tv.setEnabled(false);
		        }else{
		        	gi.iv.setEnabled(true);
		            gi.tv.setEnabled(true);
		        }
            }else if (child_obj instanceof com.zenralio.iserverpay.form.BankManager) {
            	BankManager elvf = (BankManager) child_obj;
            	try{
            		// A bank icon is a resource id used directly; a missing resource leaves the
            		// icon blank.
            		gi.iv.setImageDrawable(getResources().getDrawable(elvf.getBank_Icon()));  
		        }catch(Exception e){  
		        	gi.iv.setImageDrawable(null);
		        }
            	gi.tv.setText(elvf.getBank_Name());
            }else{
            	gi.iv.setImageDrawable(null);
	        	gi.tv.setText("");
            }
              
            return convertView;  
        }  
    }
	
	/**
	 * 类    名：CustonAdapter 
	 * 内容描述：适配器 
	 */
	class CustonAdapter extends BaseExpandableListAdapter {
		@Override
		public Object getChild(int groupPosition, int childPosition) {
			// getChildrenCount never reports more than one child, so childPosition is always 0
			// here and this returns the first child.
			return list.get(groupPosition).getChildInfo().get(childPosition);
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// All of a group's children share one child row, which getChildView fills with a grid.
			// So this is 1 when the group has any children and 0 otherwise. For example, "积分卡"
			// with three children reports 1, and "会员卡" reports 0.
			return list.get(groupPosition).getChildInfo().size() > 0 ? 1 : 0;
		}

		@Override
		public Object getGroup(int groupPosition) {
			return list.get(groupPosition);
		}

		@Override
		public int getGroupCount() {
			return list.size();
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public boolean hasStableIds() {
			return true;
		}

		// 子视图
		@Override
		public View getChildView(final int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			
			// A new row and grid are inflated on every call, and convertView is ignored.
			LinearLayout activity_ext_gridview_item = (LinearLayout) LinearLayout.inflate(ForwardListViewActivity.this,R.layout.activity_elistview_yufu_item, null);
		      final MyGridView gridview = (MyGridView) activity_ext_gridview_item.findViewById(R.id.activity_ext_gridview_item);
		      gridview.setOnItemClickListener(new OnItemClickListener() {  
		            @Override
					public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
		            	// The login check applies to every cell before its type is looked at.
		            	if (!cloudServiceInfo.loginStatus) {
							Toast.makeText(ForwardListViewActivity.this, "请先登录", Toast.LENGTH_LONG).show();;
							Intent intent = new Intent(ForwardListViewActivity.this, LoginActivity.class);
							ForwardListViewActivity.this.startActivity(intent);
		            	}
		            	else{
		            		// position indexes the grid, which maps one to one onto the group's
		            		// child list.
		            		Object child_obj = list.get(groupPosition).getChildInfo().get(position);
		                	if (child_obj instanceof com.zenralio.iserverpay.form.ExpandableListViewForm) {
		                		ExpandableListViewForm parnetform = (ExpandableListViewForm) child_obj;
		        				if (!parnetform.isEnable()) {
		        					Toast.makeText(ForwardListViewActivity.this, "暂未开通敬请期待", Toast.LENGTH_LONG).show();			
		        				} else {
		        					forwardManager(parnetform.getForwardClass());
		        				}
		                	}else  if (child_obj instanceof com.zenralio.iserverpay.form.BankManager) {
		                		BankManager parnetform = (BankManager) child_obj;
		        				// An empty class name marks a bank app that is not yet offered.
		        				if (parnetform.getBank_App_AllPackage().equals("")) {
		        					Toast.makeText(ForwardListViewActivity.this, "暂未开通敬请期待", Toast.LENGTH_LONG).show();			
		        				}
		        				else{
		        					// IsOpenOrDown runs only when getNetStatus() returns true.
		        					if(getNetStatus()){
		        						IsOpenOrDown(parnetform.getBank_Icon(), parnetform.getBank_App_Package(),parnetform.getBank_App_AllPackage(),parnetform.getBank_App_DownAddress());
		        					}
		        				}
		        			}
		            	}            	
		            }  
		        });
		      // The grid's adapter reads the same child list the click handler indexes, so a cell
		      // and its click always refer to the same child.
		      gridview.setAdapter(new CustomGridViewAdapter(list.get(groupPosition).getChildInfo()));
		      return activity_ext_gridview_item;
		}

		// 父视图
		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			// Group rows are recycled through convertView, and the Holder in the tag avoids
			// repeated lookups.
			Holder holder;
			if (convertView == null) {
				holder = new Holder();
				convertView = LinearLayout.inflate(ForwardListViewActivity.this,R.layout.activity_listview_item, null);
				holder.imageview = (ImageView) convertView.findViewById(R.id.imageview);
				holder.textview_name = (TextView) convertView.findViewById(R.id.textview_name);
				holder.textview_content = (TextView) convertView.findViewById(R.id.textview_content);
				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
			}
			setViewValues(holder, groupPosition);
			return convertView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
	}

	  
	
	
	
	/**
	 * handler处理类
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// Order request failed; the message text comes from msg.obj when given, otherwise the
			// default text is shown.
			case -10000:
				String value = "与银联通信失败,请稍后再试";
				if(msg.obj != null){
					value = (String) msg.obj;
				}
				Toast.makeText(ForwardListViewActivity.this, value,Toast.LENGTH_LONG).show();
				closeAlertDialog();
				break;
			case -1017:
				closeAlertDialog();
				// msg.obj is passed to keyFials unchanged.
				keyFials(msg.obj);
				break;
			case 10000:
				closeAlertDialog();
				// msg.obj must be the order string returned by the order request; it is handed to
				// the payment plugin.
				successForwardUpomp((String) msg.obj);
				break;
			case 88888:// 版本检测结果
				closeAlertDialog();
				// msg.obj should be a VersionForm; showUpgradeDialog handles null and wrong types.
				showUpgradeDialog(msg.obj);
				break;
			case 88881:// 获取版本失败
				closeAlertDialog();
				Toast.makeText(ForwardListViewActivity.this, "获取最新版本失败",Toast.LENGTH_LONG).show();
				break;
			}
		}
	};
	
	/**
	 * 关闭提示框
	 */
	public void closeAlertDialog() {
		status = false;
		 // Safe to call when no dialog is open. Resetting to null lets showAlertDilogYoN build a
		 // new prompt next time.
		 if(alertDialog != null){
			 alertDialog.cancel();
			 alertDialog = null;
		 }
	}
	
	
	/**
	 * 发送订单到银联成功,跳转到c4if5进行支付
	 * @param upompForm
	 */
	public void successForwardUpomp(String upompForm) {
		BandInteface.startPay(ForwardListViewActivity.this, upompForm);
	}
	
	
	/**
	 * showUpgradeDialog：显示升级对话框
	 * obj
	 */
	public void showUpgradeDialog(Object obj) {
		try {
			if (obj != null) {
				VersionForm vf = (VersionForm) obj;
				// A mustUpdate of "0" means no newer version. Any other value opens the upgrade
				// dialog with the returned VersionForm.
				if (vf.getMustUpdate().equals("0")) {
					Toast.makeText(ForwardListViewActivity.this, "当前已经是最新版本",Toast.LENGTH_LONG).show();
				} else {
					new customUpgradeAlertDialog(ForwardListViewActivity.this, "检测到更新版本应用", vf, null, "版本更新信息",
									"最新版本", "更新内容", "升级");
				}
			} else {
				Toast.makeText(ForwardListViewActivity.this, "获取最新版本异常",Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			// Also covers a wrong object type or a null mustUpdate, since the cast and the equals
			// call sit inside this try.
			Toast.makeText(ForwardListViewActivity.this, "获取最新版本异常",Toast.LENGTH_LONG).show();
		}
	}
	
	
}
