/*
 * Builds the article search form (keyword, focus radio buttons, site and article class) and starts
 * ArticleListActivity with the filled request. The site comes from ArticleSearchBySiteActivity,
 * started for a result, and the returned Content is kept in c. The class comes from a dialog over
 * the fixed ClassType table, which stores the picked code in classTypeStr. Both fields are read
 * only when search is pressed, so picks just need to happen before that press. Without picks, the
 * class is sent empty and no site ID is set.
 */
package com.zenralio.iserversvs.agriculture.article.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
	
	/**
	 * Code of the class picked in the dialog; it stays empty until a row is chosen, and that empty
	 * string is what the search then sends.
	 */
	private String classTypeStr = ""; 
	
	private TextView top_center;
	private Button top_right,top_left;
	
	private RelativeLayout classTypeRL;
	/**
	 * Fixed class table behind the picker dialog; dialog row positions match indexes in this list.
	 */
	private ArrayList<ClassType> initData;
	/**
	 * Site returned by the site picker; null until a result with code 2 arrives.
	 */
	private Content c;

	private Button search;
	private EditText key;
	private TextView site;
	private TextView classType;
	private RadioButton rb1;
	private RadioButton rb2;
	private Button classTypeBtn;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow();
		// Has to run before setContentView, so the title bar is dropped before the layout is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_partywork_article_search);
		// Views are looked up first because onclickMethod attaches listeners to them.
		initView();
		onclickMethod();
	}

	private void onclickMethod() {
		this.top_left.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				ArticleSearchActivity.this.finish();
			}
			
		} );
		this.top_center.setText("文章搜索");
		this.search.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				
				// A first-page request for eight articles is built fresh from the current form
				// state on each press.
				PartyworkArticleRequsetItem request=new PartyworkArticleRequsetItem();
				
				request.setPageSize("8");
				request.setCurrPage("1");
				request.setSiteType("20003");
				request.setArticleClass(classTypeStr);
				// Surrounding whitespace is dropped, so " rice " is sent as "rice".
				request.setKeyWord(key.getText().toString().trim());
				
				// With neither button checked the focus flag stays unset; if both were checked,
				// the second check would win because it runs last.
				if( rb1.isChecked() ){
					request.setIsFocus("0");
				}
				if (rb2.isChecked()){
					request.setIsFocus("1");
				}
				// A site ID is set only when a picked site has a non-empty value; otherwise the
				// request has none.
				if(c != null){
					if( c!= null  && c.getCityvalue()!= null &&  !c.getCityvalue().equals("")){
						
						request.setSiteId(c.getCityvalue());
					}
				}
				Intent intent = new Intent(ArticleSearchActivity.this, ArticleListActivity.class);
				intent.putExtra("articleSearch", request);
				ArticleSearchActivity.this.startActivity(intent);
			}
			
		} );
		this.site.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ArticleSearchActivity.this, ArticleSearchBySiteActivity.class);
				
				// Request code 1 is not checked on return; onActivityResult relies on result code
				// 2 instead.
				ArticleSearchActivity.this.startActivityForResult(intent, 1);
			}
			
		} );
		
	
		// The row, its button and the text view all open the same class picker.
		this.classTypeRL.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				initListDialog(initData,classType);
			}
			
		} );
		
		
		this.classTypeBtn.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				initListDialog(initData,classType);
			}
			
		} );
		
		this.classType.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				initListDialog(initData,classType);
			}
			
		} );
		
		
	
		
	}

	private void initView() {
		this.top_left=(Button) this.findViewById(R.id.top_menu_left_button);
		this.top_center=(TextView) this.findViewById(R.id.tv_traveltop_title);
		this.top_right=(Button) this.findViewById(R.id.top_menu_right_button);
		// INVISIBLE keeps the button's space, so the header layout does not shift.
		this.top_right.setVisibility(View.INVISIBLE);
		
		this.search=(Button) this.findViewById(R.id.partywork_article_search_btn);
		this.key=(EditText) this.findViewById(R.id.partywork_article_detail_originator_value);
		this.rb1=(RadioButton) this.findViewById(R.id.partywork_article_detail_radiobutton1);
		this.rb2=(RadioButton) this.findViewById(R.id.partywork_article_detail_radiobutton2);
		this.site=(TextView) this.findViewById(R.id.partywork_article_detail_site_value);
		this.classType=(TextView) this.findViewById(R.id.partywork_article_detail_contact_value1);
		this.classTypeBtn=(Button) this.findViewById(R.id.partywork_article_detail_contact_value_btn);
		
		this.classTypeRL=(RelativeLayout) this.findViewById(R.id.partywork_article_search_rl8);
		
		// Display names paired with the codes sent as the article class; picking the third entry,
		// for example, sends "20003003".
		initData=new ArrayList<ArticleSearchActivity.ClassType>();
		initData.add(new ClassType("三农政策","20003001"));
		initData.add(new ClassType("农业概况","20003002"));
		initData.add(new ClassType("三农瞭望","20003003"));
		initData.add(new ClassType("病虫害预报","20003004"));
		initData.add(new ClassType("会展信息","20003005"));
		initData.add(new ClassType("农业气象","20003006"));
		initData.add(new ClassType("主推技术","20003007"));
		
	
		
	}
	
	

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result code 2, set by ArticleSearchBySiteActivity after a pick, is handled; a back
		// press returns no data, and testing the code first keeps data from being read when it is
		// null.
		if(resultCode==2){
			c=(Content) data.getSerializableExtra("content");
			// The label changes only for a non-empty name, while c is replaced whenever code 2
			// arrives.
			if(c!=null && c.getName()!=null && !c.getName().equals("")){
				this.site.setText(c.getName());
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Builds the class picker in code: a ListView over the given ClassType list inside a
	 * RelativeLayout, shown as the view of an AlertDialog.
	 */
	private void initListDialog(ArrayList<ClassType> initData,TextView et_name) {		
        RelativeLayout linearLayoutMain = new RelativeLayout(this);
        
        linearLayoutMain.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView listView = new ListView(this);
        listView.setFadingEdgeLength(0);
        listView.setVisibility(View.VISIBLE);
        List<Map<String, String>> nameList = new ArrayList<Map<String,String>>();
        for(int m = 0;m< initData.size();m++){
        	Map<String, String> nameMap=new HashMap<String, String>();
        	nameMap.put("name", initData.get(m).getName().toString());
        	nameList.add(nameMap);
        }
        DailogListAdapter d = new DailogListAdapter(this, initData);
        listView.setAdapter(d);
        linearLayoutMain.addView(listView);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(linearLayoutMain).create();
        // Touches outside do not close the dialog; it closes when a row is chosen.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Setting the listener after show still works, since it is read only when a row is tapped.
        listView.setOnItemClickListener(new OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The label comes from the tapped row's view and the code from the list at the
				// same position; tapping row 0 sets the code to "20003001".
				TextView tv = (TextView) view.findViewById(R.id.dailoglistviewitem);
				et_name.setText(tv.getText().toString());
				
				classTypeStr=initData.get(position).getCode();
                
				dialog.cancel();
			}
        	
        });
       
}

	
	
	/**
	 * Adapter for the class picker; shows each ClassType's name in the dailoglistview row layout.
	 */
	public class DailogListAdapter extends BaseAdapter{

        private Context context;
        private List<ClassType> list = new ArrayList<ClassType>();

        public DailogListAdapter(Context context, List<ClassType> list) {
        	this.context = context;
        	// Keeps the caller's list itself, not a copy.
        	this.list = list;
        }

        public List<ClassType> getList() {
        	return list;
        }

        public void setList(List<ClassType> list) {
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
        	ViewHolder holder;
        	// Rows are inflated once and reused; the holder kept as the view's tag spares a
        	// findViewById on recycled rows.
        	if (convertView == null) {
        		holder = new ViewHolder();
        		convertView = LayoutInflater.from(context).inflate(
        				R.layout.dailoglistview, null);

        		holder.nums = (TextView) convertView
        				.findViewById(R.id.dailoglistviewitem);

        		convertView.setTag(holder);
        	} else {
        		holder = (ViewHolder) convertView.getTag();
        	}

        	// 设置数据信息
        	if (list.get(position).getName() != null
        			&& !list.get(position).getName().equals("")) {
        		holder.nums.setText(list.get(position).getName());
        	} else {
        		holder.nums.setText(" ");
        	}

        	return convertView;
        }

        class ViewHolder {
        	 
        	TextView nums;
        }



	}

	/**
	 * Pairs a class display name with its code; as an inner class, each instance holds a reference
	 * to the activity.
	 */
	public class ClassType{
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

}
