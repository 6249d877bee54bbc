/*
 * Builds a search form for articles and starts ArticleListActivity with the filled-in request. The
 * user types a keyword, picks a focus option with two radio buttons, chooses a category from a
 * fixed list in a pop-up dialog, and chooses a site through ArticleSearchBySiteActivity. Picks
 * from the dialog and from the site screen are kept in the fields classTypeStr and c, which the
 * search button reads when it builds the request. onCreate must run initView before onclickMethod,
 * because the listeners use the views and the category list that initView sets up.
 */
package com.zenralio.iserversvs.government.article.activity;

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
	private TextView classType;
	private Button search, classTypeBtn;
	private EditText key;
	private RadioButton rb1, rb2;
	private TextView site;
	/**
	 * Site chosen in ArticleSearchBySiteActivity; it stays null until a pick comes back, and from
	 * then on its city value is sent as the site id.
	 */
	private Content c;
	private Button top_left;
	private Button top_right;
	private TextView top_center;
	/**
	 * Category choices in display order; the tapped dialog row position indexes straight into this
	 * list to find the code.
	 */
	private ArrayList<ClassType> initData;
	/**
	 * Code of the chosen category; it is empty until a dialog pick, so a search with no pick sends
	 * an empty article class.
	 */
	private String classTypeStr = "";
	private RelativeLayout classTypeRL;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_partywork_article_search);
		initView();
		onclickMethod();

	}

	/**
	 * 事件处理
	 */
	private void onclickMethod() {
		top_left.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		top_center.setText("文章搜索");
		search.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each tap builds a new request for the first page of 8 results with a fixed site
				// type. The keyword is trimmed, so leading and trailing spaces never reach the
				// search.
				PartyworkArticleRequsetItem request = new PartyworkArticleRequsetItem();
				request.setPageSize("8");
				request.setCurrPage("1");
				request.setSiteType("20002");
				request.setArticleClass(classTypeStr);
				request.setKeyWord(key.getText().toString().trim());
				// If neither button is checked, the focus value is left unset; checking rb1 sends
				// 0 and checking rb2 sends 1.
				if (rb1.isChecked()) {
					request.setIsFocus("0");
				}
				if (rb2.isChecked()) {
					request.setIsFocus("1");
				}
				// The site id is set only when a site with a non-empty city value was picked, so
				// before any pick the request carries no site.
				if (c != null && c.getCityvalue() != null
						&& !c.getCityvalue().equals("")) {
					request.setSiteId(c.getCityvalue());
				}
				Intent intent = new Intent(ArticleSearchActivity.this,
						ArticleListActivity.class);
				intent.putExtra("articleSearch", request);
				startActivity(intent);
			}
		});
		site.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ArticleSearchActivity.this,
						ArticleSearchBySiteActivity.class);
				// Request code 1 is not checked on return; onActivityResult reacts only to result
				// code 2, which the site screen sets when a row is picked.
				startActivityForResult(intent, 1);
			}
		});
		// The row layout, its button and its label all open the same category dialog, and each
		// writes the picked label into classType.
		classTypeRL.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				initListDialog(initData, classType);
			}

		});
		classTypeBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				initListDialog(initData, classType);
			}
		});
		classType.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				initListDialog(initData, classType);
			}
		});
	}

	/**
	 * 初始化界面
	 */
	private void initView() {
		top_left = (Button) findViewById(R.id.top_menu_left_button);
		top_center = (TextView) findViewById(R.id.tv_traveltop_title);
		top_right = (Button) findViewById(R.id.top_menu_right_button);
		top_right.setVisibility(View.INVISIBLE);
		search = (Button) findViewById(R.id.partywork_article_search_btn);
		key = (EditText) findViewById(R.id.partywork_article_detail_originator_value);
		rb1 = (RadioButton) findViewById(R.id.partywork_article_detail_radiobutton1);
		rb2 = (RadioButton) findViewById(R.id.partywork_article_detail_radiobutton2);
		site = (TextView) findViewById(R.id.partywork_article_detail_site_value);
		classType = (TextView) findViewById(R.id.partywork_article_detail_contact_value1);
		classTypeBtn = (Button) findViewById(R.id.partywork_article_detail_contact_value_btn);
		classTypeRL = (RelativeLayout) findViewById(R.id.partywork_article_search_rl8);
		// Codes are stored as given and sent as the article class when their label is chosen.
		initData = new ArrayList<ClassType>();
		initData.add(new ClassType("工作动态", "20002001"));
		initData.add(new ClassType("法规文件", "20002002"));
		initData.add(new ClassType("政策解读", "20002003"));
		initData.add(new ClassType("公示公告", "20002004"));
		initData.add(new ClassType("人事工作", "20002007"));
		initData.add(new ClassType("公示公告", "20002009"));
		initData.add(new ClassType("办事流程", "20002010"));

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 2 arrives with a Content extra; backing out returns another code and leaves
		// the earlier site in place. A picked site with an empty name still replaces c but leaves
		// the label text unchanged.
		if (resultCode == 2) {
			c = (Content) data.getSerializableExtra("content");
			if (c != null && c.getName() != null && !c.getName().equals("")) {
				site.setText(c.getName());
			}

		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 打开分类框
	 */
	private void initListDialog(final ArrayList<ClassType> initData,
			final TextView et_name) {
		// Builds the dialog in code: a ListView inside a layout that fills the width, filled by
		// DailogListAdapter from the same initData that the click handler indexes.
		final RelativeLayout linearLayoutMain = new RelativeLayout(this);
		linearLayoutMain.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		ListView listView = new ListView(this);
		listView.setFadingEdgeLength(0);
		listView.setVisibility(View.VISIBLE);
		List<Map<String, String>> nameList = new ArrayList<Map<String, String>>();
		for (int i = 0; i < initData.size(); i++) {
			Map<String, String> nameMap = new HashMap<String, String>();
			nameMap.put("name", initData.get(i).getName().toString());
			nameList.add(nameMap);
		}
		DailogListAdapter adapter = new DailogListAdapter(
				ArticleSearchActivity.this, initData);
		listView.setAdapter(adapter);
		linearLayoutMain.addView(listView);
		final AlertDialog dialog = new AlertDialog.Builder(this).setView(
				linearLayoutMain).create();
		// Touching outside does not close the dialog, so it closes on a row pick or the back key.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The label comes from the tapped row's text, while the code comes from initData
				// at the same position; for example, tapping the third row shows its label and
				// stores 20002003.
				TextView tv = (TextView) view
						.findViewById(R.id.dailoglistviewitem);
				et_name.setText(tv.getText().toString());
				classTypeStr = initData.get(position).getCode();
				dialog.cancel();
			}
		});
	}

	/**
	 * Shows each ClassType name in one row of the dailoglistview layout, reusing recycled rows
	 * through a ViewHolder kept in the view tag.
	 */
	public class DailogListAdapter extends BaseAdapter {
		private Context context;
		private List<ClassType> list = new ArrayList<ClassType>();

		public DailogListAdapter(Context context, List<ClassType> list) {
			this.context = context;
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
			ViewHolder holder = null;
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

			// A null or empty name is shown as a single space, so a recycled row never keeps the
			// previous row's text.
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
	 * Pairs the label the user sees with the code sent in the search request.
	 */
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
			this.name = name;
			this.code = code;
		}

	}
}
