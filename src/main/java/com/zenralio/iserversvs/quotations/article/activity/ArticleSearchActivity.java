/*
 * Builds an article search form and opens the article list with the collected criteria. The
 * keyword, a focus flag from two radio buttons, a site picked in ArticleSearchBySiteActivity and
 * an article class picked from a dialog are packed into a PartyworkArticleRequsetItem. That
 * request is passed to ArticleListActivity under the "articleSearch" extra. The site comes back
 * through onActivityResult and the class through the dialog's item click, each stored in a field
 * that the search button reads later. initView must run before onclickMethod, because the
 * listeners attach to views that initView looks up.
 */
package com.zenralio.iserversvs.quotations.article.activity;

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
	private Button top_left;
	private TextView top_center;
	private Button top_right;
	private EditText key;
	private RadioButton rb1;
	private RadioButton rb2;
	private TextView site;
	private Button search;
	private TextView classType;
	private Button classTypeBtn;
	private RelativeLayout classTypeRL;
	/**
	 * Stays null until the site page returns result code 2; while it is null, or its cityvalue is
	 * empty, the search sends no site id.
	 */
	private Content selectedSite;
	/**
	 * Starts empty and is set only by a dialog item click, so a search made before any class is
	 * picked sends an empty article class.
	 */
	private String classTypeStr = "";
	/**
	 * Fixed list filled in initView and shared by the dialog and its adapter, so a dialog row
	 * position is also an index into this list.
	 */
	private ArrayList<ClassType> initData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow();
		// Window features must be requested before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_partywork_article_search);
		// The listeners in onclickMethod use the fields assigned here, so swapping these calls
		// would cause a NullPointerException.
		initView();
		onclickMethod();
	}

	private void onclickMethod() {
		// top left button operation
		top_left.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				ArticleSearchActivity.this.finish();
			}
		});
		top_center.setText("文章搜索");

		search.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				PartyworkArticleRequsetItem request = new PartyworkArticleRequsetItem();
				// Asks for the first page of eight results.
				request.setPageSize("8");
				request.setCurrPage("1");
				request.setSiteType("20004");

				// Article type code chosen from the dialog
				request.setArticleClass(classTypeStr);

				// keyword
				request.setKeyWord(key.getText().toString().trim());
				// If neither button is checked, isFocus stays unset; if both were checked, rb2
				// runs second and "1" wins.
				if (rb1.isChecked()) {
					request.setIsFocus("0");
				}
				if (rb2.isChecked()) {
					request.setIsFocus("1");
				}
				if (selectedSite != null && selectedSite.getCityvalue() != null
						&& !selectedSite.getCityvalue().equals("")) {
					// site id
					request.setSiteId(selectedSite.getCityvalue());
				}

				Intent intent = new Intent(ArticleSearchActivity.this,
						ArticleListActivity.class);
				// The request object must be Serializable or Parcelable for this putExtra
				// overload.
				intent.putExtra("articleSearch", request);
				ArticleSearchActivity.this.startActivity(intent);
			}
		});

		this.site.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(ArticleSearchActivity.this,
						ArticleSearchBySiteActivity.class);
				// onActivityResult checks only the result code, so request code 1 is not used to
				// tell results apart.
				startActivityForResult(intent, 1);
			}
		});

		// The layout row, the button and the text view all open the same class dialog.
		classTypeRL.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Show dialog box
				initListDialog(initData, classType);
			}
		});
		
		classTypeBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Show dialog box
				initListDialog(initData, classType);
			}
		});
		
		classType.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Show dialog box
				initListDialog(initData, classType);
			}
		});
	}
	
	

	private void initView() {
		top_left = (Button) findViewById(R.id.top_menu_left_button);
		top_center = (TextView) findViewById(R.id.tv_traveltop_title);
		top_right = (Button) findViewById(R.id.top_menu_right_button);
		top_right.setVisibility(View.INVISIBLE);

		this.search = (Button) this
				.findViewById(R.id.partywork_article_search_btn);

		this.key = (EditText) this
				.findViewById(R.id.partywork_article_detail_originator_value);
		this.rb1 = (RadioButton) this
				.findViewById(R.id.partywork_article_detail_radiobutton1);
		this.rb2 = (RadioButton) this
				.findViewById(R.id.partywork_article_detail_radiobutton2);

		this.site = (TextView) this
				.findViewById(R.id.partywork_article_detail_site_value);

		this.classType = (TextView) this
				.findViewById(R.id.partywork_article_detail_contact_value1);
		
		this.classTypeBtn = (Button) this
				.findViewById(R.id.partywork_article_detail_contact_value_btn);
		
		this.classTypeRL = (RelativeLayout) this.findViewById(R.id.partywork_article_search_rl8);
		// Each entry holds a display name and the code sent to the server; list order sets the
		// dialog row order.
		initData = new ArrayList<ClassType>();
		initData.add(new ClassType("价格信息","20004001"));
		initData.add(new ClassType("供求信息","20004002"));
		initData.add(new ClassType("分析预测","20004003"));
		initData.add(new ClassType("行情周报","20004004"));
		initData.add(new ClassType("特色产品","20004005"));
	}

	/**
	 * Only result code 2, which the site page sets on a pick, is handled; a back press leaves the
	 * previous site in place. The stored site is replaced even when its name is empty, but the
	 * label changes only for a non-empty name.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case 2:
			selectedSite = (Content) data.getSerializableExtra("content");
			if (selectedSite != null && selectedSite.getName() != null
					&& !selectedSite.getName().equals(""))
				site.setText(selectedSite.getName());
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Pairs an article class display name with its request code.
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
			super();
			this.name = name;
			this.code = code;
		}

	}

	// Dialog listing the article types
	private void initListDialog(
			final ArrayList<ClassType> initData,
			final TextView et_name) {
		// Builds the dialog content in code: a ListView inside a RelativeLayout.
		final RelativeLayout linearLayoutMain = new RelativeLayout(this);

		linearLayoutMain.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		ListView listView = new ListView(this);
		listView.setFadingEdgeLength(0);
		listView.setVisibility(View.VISIBLE);
		List<Map<String, String>> nameList = new ArrayList<Map<String, String>>();
		for (int i = 0; i < initData.size(); i++) {
			Map<String, String> nameMap = new HashMap<String, String>();
			nameMap.put("name", initData.get(i).getName().toString());
			nameList.add(nameMap);
		}

		// The adapter is given the same initData list, so the clicked position arg2 indexes both
		// the rows and initData.
		DailogListAdapter d = new DailogListAdapter(this, initData);
		listView.setAdapter(d);

		linearLayoutMain.addView(listView);

		final AlertDialog dialog = new AlertDialog.Builder(this).setView(
				linearLayoutMain).create();
		// Touching outside does not dismiss the dialog; it closes on an item pick or, by default,
		// the back key.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();

		// On item click, show the chosen name and remember its code
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				TextView tv;
				tv = (TextView) arg1.findViewById(R.id.dailoglistviewitem);
				// The label shows the row's text, while the code is looked up by position; for
				// example, row 2 gives "20004003".
				et_name.setText(tv.getText().toString());
				classTypeStr = initData.get(arg2).getCode();
				dialog.cancel();

			}
		});

	}

	/**
	 * Shows each ClassType name in a dailoglistview row; the list passed in is kept as given, not
	 * copied.
	 */
	public class DailogListAdapter extends BaseAdapter {
		private List<ClassType> list = new ArrayList<ClassType>();
		private Context context;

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
			return this.list.size();
		}

		@Override
		public Object getItem(int position) {
			return this.list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// A recycled row reuses the holder stored in its tag, so findViewById runs only when a
			// row is first inflated.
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

			// A null or empty name shows a single space.
			if (list.get(position).getName() != null
					&& !list.get(position).getName().equals(""))
				holder.nums.setText(list.get(position).getName());
			else
				holder.nums.setText(" ");

			return convertView;
		}

		class ViewHolder {
			TextView nums;
		}

	}

}
