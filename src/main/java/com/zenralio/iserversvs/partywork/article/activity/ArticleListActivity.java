/*
 * Shows a paged list of articles fetched from a web service and lets the user follow or unfollow
 * them. onCreate builds one request from the intent extras and calls getArticleList. That method
 * and addArticleFocuse do the network work on new threads, and the results come back as message
 * codes to the single handler field. The handler appends pages to the list, rebinds or refreshes
 * the adapter, shows or hides the retry view and closes the progress dialog. The same handler is
 * also passed to the list view, the adapter, the popup window and the web service class, so its
 * codes are what links all of these parts.
 */
package com.zenralio.iserversvs.partywork.article.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.activity.BaseActivity;
import com.zenralio.iserverpay.activity.ForwardMain2Activity;
import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.alertDialog.CustomAlertDilaogInterface;
import com.zenralio.iserverpay.alertDialog.customAlertDialog;
import com.zenralio.iserversvs.partywork.article.adapter.ArticleListAdapter;
import com.zenralio.iserversvs.partywork.article.form.MyPullListView;
import com.zenralio.iserversvs.partywork.article.form.PartyworkArticleRequsetItem;
import com.zenralio.iserversvs.partywork.article.form.PartyworkArticleResponseItem;
import com.zenralio.iserversvs.partywork.article.form.PartyworkFocuseRequset;
import com.zenralio.iserversvs.partywork.common.CustomPopupWindow;
import com.zenralio.iserversvs.partywork.common.PartworkWebServices;
import com.zenralio.iserversvs.partywork.site.activity.SiteListActivity;
import com.zenralio.iserversvs.partywork.site.form.PartyworkSiteResponseItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 文章列表
 */

public class ArticleListActivity extends BaseActivity implements CustomAlertDilaogInterface{

    private MyPullListView myLv;//列表
    private RelativeLayout again;
    private Button top_left,top_right;
    private TextView top_center;
    /**
     * Holds every row loaded so far, across pages. The adapter is built over this same object, so
     * adding to it and then calling notifyDataSetChanged updates the view.
     */
    private List<PartyworkArticleResponseItem> list;
    /**
     * Holds only the most recent page from the server. Its size, not the size of list, decides
     * whether another page can be pulled.
     */
    private List<PartyworkArticleResponseItem> list2;//数据接收
    /**
     * When this is 1 the screen is showing followed articles, so a successful unfollow also
     * removes that row from list.
     */
    private int focuseListFlag=0;//是否获取关注文章list
    private ArticleListAdapter adapter;
    private Dialog alertDialog;//弹出进度条
    private boolean status=false;//是否弹出进度条
    private PartyworkArticleRequsetItem request;
    private PartyworkSiteResponseItem siteItem;
    /**
     * Selects between the two paths in the 1000 case: page 1 builds a new adapter, and any later
     * page appends to the existing one.
     */
    private int currentPage = 1;//查询页码
    /**
     * Set from msg.arg2 when a follow toggle starts and read when the reply (code 120) arrives, so
     * it names the row that the reply updates.
     */
    private int itemFocusePosition=0;
    private int focuseClear=0;
    private CustomPopupWindow popu;
    private LinearLayout footerLayout;
    private ImageView footerImage1, footerImage2, footerImage3, footerImage4;
    /**
     * Set to 1 only for a search request, and used only to choose the success toast text.
     */
    private int flag=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //无标题栏
        getWindow();
        // requestWindowFeature has to run before setContentView, because the framework rejects
        // window features once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_partywork_articlelist);

        //初始化
        initView();
        // Has to run after initView, since it attaches listeners to the views that initView looks
        // up.
        onclickMethod();

        //获取站点对象或关注请求
        Intent intent=getIntent();
        siteItem=(PartyworkSiteResponseItem) intent.getSerializableExtra("SiteItem");
        String popuStr=intent.getStringExtra("popu");

        //请求头
        request=new PartyworkArticleRequsetItem();
        // The page size of 8 matches the later check of list2.size() >= 8, which decides whether
        // another page exists.
        request.setPageSize("8");
        request.setSiteType("20001");
        request.setCurrPage(""+currentPage);
        //设置站点ID，关注，查询等功能
        if(siteItem!=null) {
            if(siteItem.getRecordId() != null && !siteItem.getRecordId().equals(""))
            {
                request.setSiteId(siteItem.getRecordId().trim());
                getArticleList(request);
            }
        } else{
            if(popuStr!=null&&popuStr.trim().equals("000")) {
                request.setIsFocus("0");//关注文章
                focuseClear = 1;
                focuseListFlag = 1;
                getArticleList(request);
            } else {
                if (intent.getSerializableExtra("articleSearch") != null) {
                    // The search request becomes the list's request, so later pages and the retry
                    // keep its filters. Only the toast text changes, through flag.
                    request = (PartyworkArticleRequsetItem) intent.getSerializableExtra("articleSearch");
                    getArticleList(request);
                    // Setting this after starting the thread is still in time, because handler
                    // messages run on the main thread only after onCreate returns.
                    flag = 1;
                } else {
                    if (intent.getSerializableExtra("SiteSingle") != null) {
                        PartyworkSiteResponseItem item = (PartyworkSiteResponseItem) intent.getSerializableExtra("SiteSingle");
                        if (item != null) {
                            if (item.getSiteId() != null && !item.getSiteId().equals("")) {
                                request.setSiteId(item.getSiteId());
                                currentPage = 1;
                                request.setCurrPage("" + currentPage);
                                getArticleList(request);
                            }
                        }
                    } else {
                        getArticleList(request);
                    }
                }
            }
        }
    }

    /**
     * 初始化
     */
    private void initView() {
        top_left=(Button) findViewById(R.id.top_menu_left_button);
        top_right=(Button) findViewById(R.id.top_menu_right_button);
        top_center=(TextView) findViewById(R.id.tv_traveltop_title);

        myLv=(MyPullListView)findViewById(R.id.partywork_article_lv);//手动 下拉刷新
        again=(RelativeLayout)findViewById(R.id.partywork_article_list_progressBar_rl);//链接服务器失败
        // The pull list view gets the same handler, so its actions post into the switch below.
        myLv.setHandler(handler);

        //页脚事件
        footerLayout = (LinearLayout) findViewById(R.id.partywork_article_footer_width);
        footerImage1 = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout1);
        // The first footer icon starts out selected, and its click listener below does nothing.
        footerImage1.setSelected(true);
        footerImage2 = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout2);
        footerImage3 = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout3);
        footerImage4 = (ImageView) findViewById(R.id.partywork_article_footer_linearlayout4);

    }

    /**
     * 事件处理
     */
    private void onclickMethod() {
        top_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ArticleListActivity.this,ForwardMain2Activity.class);
                // CLEAR_TOP finishes any activities that sit above an existing
                // ForwardMain2Activity in the task, rather than stacking a new screen on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ArticleListActivity.this.startActivity(intent);
            }
        });
        top_center.setText("文章列表");
        footerImage1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
        footerImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ArticleListActivity.this, SiteListActivity.class);
                startActivity(intent);
                // Finishing here means Back from the site list does not return to this screen.
                finish();

            }
        });
        footerImage3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The popup receives the handler, so a choice made in it comes back as a message.
                // Code 2, for example, reloads the list as followed articles and dismisses this
                // popup.
                popu = CustomPopupWindow.initPopuWindow(ArticleListActivity.this, "我的关注文章", "我的关注站点", 0,handler);
                popu.showAtLocation(v, footerLayout);
            }
        });
        footerImage4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popu = CustomPopupWindow.initPopuWindow(ArticleListActivity.this, "文章搜索", "站点搜索", 3,handler);
                popu.showAtLocation(v, footerLayout);
            }
        });

        myLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                Intent intent = new Intent(ArticleListActivity.this,ArticleDetailActivity.class);
                // The click position is used directly as an index into list. The row object is
                // passed as a Serializable extra, and this screen finishes afterwards.
                intent.putExtra("ArticleItem", (Serializable)list.get(arg2));
                startActivity(intent);
                finish();
            }
        });

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reuses the request field as it stands, including its current page number.
                // After a failed next-page load, it asks for that same page again.
                getArticleList(request);
            }
        });

    }

    /**
     * Created on the main thread, so all UI updates happen here. Worker threads only post codes:
     * 1000 data, -1000 list failure, 120 focus result, -120 focus failure, -1017 login expired,
     * 1314 next page, 2 switch to followed articles.
     */
    private Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {//1接收数据，-1000，链接服务器失败
                case 1:
                    // An arg1 of 0 goes straight to addArticleFocuse with "0". Any other value
                    // first asks the user for confirmation and then sends "1".
                    int focuse=Integer.valueOf(msg.arg1);
                    final String articleId=(String) msg.obj;
                    itemFocusePosition=msg.arg2;
                    if(focuse==0)
                    {
                        addArticleFocuse(articleId,"0");
                    }
                    else
                    {
                        AlertDialog exitDialog = new AlertDialog.Builder(ArticleListActivity.this)
                                .setMessage("您确定取消关注吗？")
                                .setIcon(R.drawable.ic_launcher)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick (DialogInterface dialog,
                                                         int which){
                                        addArticleFocuse(articleId,"1");
                                        dialog.cancel();
                                    }

                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick (DialogInterface dialog,
                                                         int which){
                                        dialog.cancel();
                                    }
                                })
                                .create();
                        exitDialog.show();
                    }
                    break;
                case 2:
                    // Switches to followed-article mode and restarts at page 1. Any site id or
                    // search fields already set on the request are kept.
                    focuseListFlag=1;
                    request.setIsFocus("0");
                    currentPage = 1;
                    request.setCurrPage(currentPage + "");
                    popu.dismiss();
                    // Clearing here matters because the page-1 path below adds to the existing
                    // list without emptying it.
                    if (list != null) {
                        list.clear();
                    }
                    getArticleList(request);
                    break;

                case 1314:
                    // The page counter moves forward before the request is sent. If that page
                    // fails, currentPage stays advanced, and retry asks for the same page again.
                    currentPage++;
                    request.setCurrPage(currentPage + "");
                    getArticleList(request);
                    break;

                case -120://操作失败
                    Toast.makeText(ArticleListActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
                    closeAlertDialog();
                    break;
                case 1000://接收数据

                    // Example: page 1 returns 8 rows, so list has 8 and showRefresh is true. Page
                    // 2 returns 3, so list grows to 11 and showRefresh turns false.
                    if (currentPage == 1) {
                        if (list == null) {
                            list = new ArrayList<PartyworkArticleResponseItem>();

                        }
                        if (list2 == null) list2 = new ArrayList<PartyworkArticleResponseItem>();
                        // The empty list created just above is replaced at once by the server's
                        // page object.
                        list2 = (List<PartyworkArticleResponseItem>) msg.obj;
                        list.addAll(list2);
                        adapter = new ArticleListAdapter(ArticleListActivity.this, list,myLv,handler);
                        myLv.setAdapter(adapter);
                    } else {
                        // This path assumes that a page-1 response already created list and
                        // adapter.
                        list2 = (List<PartyworkArticleResponseItem>) msg.obj;

                        list.addAll(list2);
                        adapter.notifyDataSetChanged();
                    }


                    myLv.onRefreshComplete();

                    //返回记录小于8，不能下拉刷新
                    myLv.showRefresh=list2.size()>=8;
                    // Any successful load hides the retry layout that a -1000 failure showed.
                    again.setVisibility(View.GONE);
                    closeAlertDialog();
                    if(flag==1) {
                        Toast.makeText(ArticleListActivity.this,"搜索成功", 50).show();
                    }else{
                        Toast.makeText(ArticleListActivity.this, "查询成功", 50).show();
                    }
                    break;
                case -1017://登录失效
                    closeAlertDialog();
                    // The message object is handed to keyFials, which comes from BaseActivity.
                    keyFials(msg.obj);
                    break;
                case -1000://链接服务器失败
                    myLv.onRefreshComplete();
                    // Ends the pull animation and shows the retry layout, whose click repeats the
                    // last request.
                    again.setVisibility(View.VISIBLE);
                    closeAlertDialog();
                    Toast.makeText(ArticleListActivity.this, "操作失败", 50).show();
                    break;
                case 120://文章关注，取消关注，返回值

                    // The reply does not say which action was done, so the branch reads the item's
                    // current value. A stored "0" becomes "1" with the unfollow toast (and the row
                    // is removed in followed mode). Any other value becomes "0" with the follow
                    // toast.
                    if(adapter.getList().get(itemFocusePosition).getIsFocus().equals("0"))
                    {
                        adapter.getList().get(itemFocusePosition).setIsFocus("1");
                        Toast.makeText(ArticleListActivity.this, "取消关注成功", 50).show();
                        if(focuseListFlag==1) {
                            list.remove(itemFocusePosition);
                        }
                    }
                    else
                    {
                        adapter.getList().get(itemFocusePosition).setIsFocus("0");
                        Toast.makeText(ArticleListActivity.this, "添加关注成功", 50).show();
                    }
                    adapter.notifyDataSetChanged();
                    closeAlertDialog();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 添加，取消关注
     * @param articleId
     * @param isFocuse
     */
    private void addArticleFocuse(final String articleId, final String isFocuse){
        if(isFocuse.equals("0")) {
            showAlertDialog("正在添加关注...");
        }
        if(isFocuse.equals("1")) {
            showAlertDialog("正在取消关注...");
        }
        new Thread(){
            public void run()
            {
                PartworkWebServices news = new PartworkWebServices(handler);
                try {
                    boolean loginStatus = news.ValidateLogin(ArticleListActivity.this);
                    if (loginStatus) {
                        PartyworkFocuseRequset request = new PartyworkFocuseRequset();
                        request.setFocusId(articleId);
                        request.setFocusType("1");
                        request.setIsFocus(isFocuse);
                        request.setSiteType("20001");
                        news.getPartyworkAddCancleFocuse(request);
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

    /**
     * 查询文章列表，访问服务器
     * @param request
     */
    private void getArticleList(final PartyworkArticleRequsetItem request){
        showAlertDialog("正在加载文章列表...");
        new Thread(){
            public void run()
            {
                PartworkWebServices news = new PartworkWebServices(handler);
                try {
                    boolean loginStatus = news.ValidateLogin(ArticleListActivity.this);
                    if (loginStatus) {
                        news.getPartyworkArticleList(request);
                    } else {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(-1000);
                }
            }
        }.start();
    }

    /**
     * Empty implementation of the dialog interface callback.
     */
    @Override
    public void onCsutomDialogInterfaceclick() {

    }

    /**
     * 关闭弹出进度条
     */
    @Override
    public void ControlActivity() {
        // Lets the custom dialog's interface close the progress dialog through the same path the
        // handler uses.
        closeAlertDialog();
    }

    /**
     * 弹出进度条
     * @param customTitleView
     */
    public void showAlertDialog(String customTitleView)
    {
        // Each call builds a new dialog and registers this activity as its callback. Exceptions
        // are swallowed, so a dialog that fails to show does not stop the caller from starting its
        // request.
        try
        {
            status=true;
            alertDialog=customAlertDialog.getCustomAlertDialog(ArticleListActivity.this, customTitleView);
            alertDialog.show();
            customAlertDialog.setCustomAlertDilaogInterface(this);
        }
        catch(Exception ex)
        {

        }
    }

    /**
     * 关闭进度条
     */
    private void closeAlertDialog()
    {
        try
        {
            status=false;
            // The null check and the reset to null make repeated closes harmless. Several handler
            // cases close the dialog on every outcome.
            if(alertDialog!=null)
            {
                alertDialog.cancel();
                alertDialog=null;
            }
        }
        catch(Exception ex){}
    }
}
