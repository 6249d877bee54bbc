/*
 * Builds an article search form from a keyword, a focus-priority radio choice, a site and a
 * category, and opens ArticleListActivity with the result. The site comes back from
 * ArticleSearchBySiteActivity through onActivityResult and is kept in siteContent. The category is
 * picked from a list dialog and its code is kept in classTypeStr. When search is tapped, the
 * current state of both fields is read into a new PartyworkArticleRequsetItem, which is passed
 * under the extra key "articleSearch". initView must run before onclickMethod, because the
 * listeners are attached to the views it looks up.
 */
package com.zenralio.iserversvs.partywork.article.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.sidebarutils.Content;
import com.zenralio.iserversvs.partywork.article.form.PartyworkArticleRequsetItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleSearchActivity extends Activity {
	private TextView top_center,site,classType;
	private Button top_left,top_right,search,classTypeBtn;
    private RadioButton rb1,rb2;
    private EditText key;
    private Content siteContent;
    private RelativeLayout classTypeRL;
    /**
     * Seven fixed name/code pairs filled in initView; the dialog rows map to it by position, so
     * the order here is the order shown.
     */
    private ArrayList<ClassType> initData;
    /**
     * Stays empty until a category is picked in the dialog, and is sent as the article class
     * unchanged.
     */
    private String classTypeStr="";//选择的分类类型
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		// requestWindowFeature has to come before setContentView, or Android throws once content
		// exists.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_partywork_article_search);
		initView();
		onclickMethod();
	}
	private void onclickMethod(){
		top_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		top_center.setText("文章搜索");
		search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap builds a new request for page 1 with 8 rows per page, from whatever the
				// fields hold at that moment.
				PartyworkArticleRequsetItem request=new PartyworkArticleRequsetItem();
				request.setPageSize("8");
				request.setCurrPage("1");
				request.setSiteType("20001");
				request.setArticleClass(classTypeStr);//类型
				request.setKeyWord(key.getText().toString().trim());
				//是否优先查询重点归档
				if(rb1.isChecked()){
					// If neither radio is checked, isFocus is never set on the request.
					request.setIsFocus("0");
				}
				if(rb2.isChecked()){
					request.setIsFocus("1");
				}
				//siteId
				if(siteContent!=null){
					// The site id is set only when a site has been returned with a non-empty city
					// value; otherwise the request has no site id.
					if(siteContent!=null&&siteContent.getCityvalue()!=null&&!siteContent.getCityvalue().equals("")){
						request.setSiteId(siteContent.getCityvalue());
					}
				}
				Intent intent=new Intent(ArticleSearchActivity.this, ArticleListActivity.class);
				intent.putExtra("articleSearch",request);
				startActivity(intent);
			}
		});
		site.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent =new Intent(ArticleSearchActivity.this,ArticleSearchBySiteActivity.class);
                // Request code 1 is not checked; onActivityResult reacts only to result code 2,
                // which the site picker sets when a row is chosen.
                startActivityForResult(intent,1);
			}
		});
		//点击事件
		classTypeRL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The row layout, the button and the text label all open the same dialog, and a
				// pick writes into the classType label.
				initListDialog(initData, classType);
			}
		});
		classTypeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				initListDialog(initData, classType);
			}
		});
		//点击事件
		classType.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				initListDialog(initData, classType);
			}
		});
	}

	private void initView(){
		top_left=(Button)findViewById(R.id.top_menu_left_button);
		top_center=(TextView)findViewById(R.id.tv_traveltop_title);
		top_right=(Button)findViewById(R.id.top_menu_right_button);
		top_right.setVisibility(View.INVISIBLE);
		search=(Button)findViewById(R.id.partywork_article_search_btn);
		key=(EditText)findViewById(R.id.partywork_article_detail_originator_value);
		rb1=(RadioButton)findViewById(R.id.partywork_article_detail_radiobutton1);
		rb2=(RadioButton)findViewById(R.id.partywork_article_detail_radiobutton2);
		site=(TextView)findViewById(R.id.partywork_article_detail_site_value);
		classType=(TextView)findViewById(R.id.partywork_article_detail_contact_value1);
		classTypeBtn = (Button)findViewById(R.id.partywork_article_detail_contact_value_btn);
		classTypeRL=(RelativeLayout)findViewById(R.id.partywork_article_search_rl8);
		initData = new ArrayList<ClassType>();
		initData.add(new ClassType("党建动态","20001001"));
		initData.add(new ClassType("制度建设","20001002"));
		initData.add(new ClassType("决策决议","20001003"));
		initData.add(new ClassType("特色工作","20001004"));
		initData.add(new ClassType("党员心声","20001005"));
		initData.add(new ClassType("计划总结","20001006"));
		initData.add(new ClassType("公示公告","20001007"));
	}
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Leaving the picker with back returns RESULT_CANCELED, so the earlier siteContent and
        // label are kept.
        if(resultCode==2) {
            // siteContent is replaced even when the name is empty, but the label changes only for
            // a non-empty name.
            siteContent=(Content) data.getSerializableExtra("content");
            //判空
            if(siteContent!=null&&siteContent.getName()!=null&&!siteContent.getName().equals("")){
                site.setText(siteContent.getName());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

	/**
	 * 初始化Diaglog并设置数据
	 * */
	private void initListDialog(final ArrayList<ClassType> initData,final TextView et_name) {
		// 整个dailog的布局
		RelativeLayout linearLayoutMain = new RelativeLayout(this);
		// A new layout, list and dialog are built on every call, so item listeners from earlier
		// dialogs do not pile up.
		linearLayoutMain.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		// 创建放入布局中的listview
		ListView listView = new ListView(this);
		listView.setFadingEdgeLength(0);
		listView.setVisibility(View.VISIBLE);

		List<Map<String, String>> nameList = new ArrayList<Map<String, String>>();
		// 遍历取出存储在arraylist中的数据
		for (int i = 0; i < initData.size(); i++) {
			Map<String, String> nameMap = new HashMap<String, String>();
			nameMap.put("name", initData.get(i).getName().toString());
			nameList.add(nameMap);
		}
		// The adapter is given the same initData list, so a clicked position indexes straight into
		// it.
		DailogListAdapter adapter = new DailogListAdapter(this, initData);
		listView.setAdapter(adapter);
		// 加载完毕后显示
		linearLayoutMain.addView(listView);
		// 加载到Dialog中
		final AlertDialog dialog = new AlertDialog.Builder(this)
				.setView(linearLayoutMain).create();
		// Touching outside does not close the dialog; only a pick closes it here.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		// 为listview中的条目设置设置点击事件
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				TextView tv = (TextView) view
						.findViewById(R.id.dailoglistviewitem);
				// The label takes the row's text and the code comes from initData at the same
				// position, e.g. position 2 gives "20001003".
				et_name.setText(tv.getText().toString());
				//保存需要传到后台去的参数
				classTypeStr=initData.get(position).getCode();
				dialog.cancel();
			}
		});
	}
	/**
	 * 此类为Dialog展示的数据实体类 这里用于展示Dialog的数据显示
	 * */
	public class ClassType {
		String name;
		String code;
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public String getCode() {
			return code;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public ClassType(String name, String code) {
			super();
			this.name = name;
			this.code = code;
		}
	}
	/**
	 * 此类为Diaglog中listview设置数据的Adapter
	 * 设置需要用于展示的分类名和布局文件中相应的控件id
	 * */
	public class DailogListAdapter extends BaseAdapter {
		private Context context;
		private List<ClassType> list = new ArrayList<ClassType>();

		public List<ClassType> getList() {
			return list;
		}

		public void setList(List<ClassType> list) {
			this.list = list;
		}

		public DailogListAdapter(Context context, List<ClassType> list) {
			super();
			this.context = context;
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
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			// Recycled rows reuse the holder stored in the view tag, so findViewById runs only
			// when a row is first inflated.
			if (convertView == null) {//如果Adapter是第一次加载数据则初始化控件
				holder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.dailoglistview, null);
				holder.nums = (TextView) convertView
						.findViewById(R.id.dailoglistviewitem);
				convertView.setTag(holder);
			} else {//不是第一次直接获取
				holder = (ViewHolder) convertView.getTag();
			}
			// A null or empty name shows as a single space.
			if(list.get(position).getName() != null && !list.get(position).getName().equals("")){
				holder.nums.setText(list.get(position).getName());
			}else{
				holder.nums.setText(" ");
			}

			return convertView;
		}

		class ViewHolder {
			TextView nums;
		}

	}

}
