package com.zenralio.iserverpay.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * ListView with "pull up to load more" (上拉加载). It reports to the handler given with setHandler:
 * <ul>
 * <li>1314: the list came to rest with its footer in view while showRefresh is on and no load
 * is pending. The screen loads the next page and calls onRefreshComplete() when done.</li>
 * <li>7777: the list started scrolling.</li>
 * <li>6666: the list stopped scrolling; one message per visible row, obj is the row view.</li>
 * </ul>
 * The footer is built in code (ids head_tipsTextView, head_progressBar, head_lastUpdatedTextView;
 * the screens write their page counter into head_lastUpdatedTextView). It is not selectable and
 * there is no header, so click positions index the caller's data directly.
 */
public class ItravelScrollOverListView extends ListView implements AbsListView.OnScrollListener {

	// 上拉加载下一页
	private static final int MSG_REFRESH = 1314;
	// 滚动停止，逐行通知
	private static final int MSG_SCROLL_STOP = 6666;
	// 开始滚动
	private static final int MSG_SCROLL_START = 7777;

	private Handler handler;
	// 是否允许上拉加载
	private boolean showRefresh = true;
	// 是否正在加载（已发出1314，尚未onRefreshComplete）
	private boolean status = false;
	private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;

	private LinearLayout footerView;
	private TextView tipsTextView;
	private ProgressBar progressBar;

	public ItravelScrollOverListView(Context context) {
		super(context);
		init(context);
	}

	public ItravelScrollOverListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ItravelScrollOverListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		footerView = new LinearLayout(context);
		footerView.setId(R.id.head_contentLayout);
		footerView.setOrientation(LinearLayout.VERTICAL);
		footerView.setGravity(Gravity.CENTER);
		int padding = (int) (8 * getResources().getDisplayMetrics().density);
		footerView.setPadding(padding, padding, padding, padding);

		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setGravity(Gravity.CENTER);
		progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		progressBar.setId(R.id.head_progressBar);
		progressBar.setVisibility(View.GONE);
		row.addView(progressBar);
		tipsTextView = new TextView(context);
		tipsTextView.setId(R.id.head_tipsTextView);
		tipsTextView.setText("上拉加载更多");
		row.addView(tipsTextView);
		footerView.addView(row);

		TextView lastUpdatedTextView = new TextView(context);
		lastUpdatedTextView.setId(R.id.head_lastUpdatedTextView);
		lastUpdatedTextView.setGravity(Gravity.CENTER);
		footerView.addView(lastUpdatedTextView);

		addFooterView(footerView, null, false);
		setOnScrollListener(this);
	}

	/**
	 * Handler that receives 1314, 6666 and 7777. Without one nothing is sent.
	 */
	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	/**
	 * Turns pull-up loading on or off, e.g. off on the last page.
	 */
	public void setShowRefresh(boolean showRefresh) {
		this.showRefresh = showRefresh;
		tipsTextView.setVisibility(showRefresh ? View.VISIBLE : View.GONE);
	}

	/**
	 * Marks a load as pending (true) or not (false). While one is pending no further 1314 is sent;
	 * setStatus(false) lets the next pull-up ask again.
	 */
	public void setStatus(boolean status) {
		this.status = status;
		if (!status) {
			progressBar.setVisibility(View.GONE);
			tipsTextView.setText("上拉加载更多");
		}
	}

	/**
	 * Ends the pending load, whether it succeeded or not.
	 */
	public void onRefreshComplete() {
		setStatus(false);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int newState) {
		int oldState = scrollState;
		scrollState = newState;
		if (handler == null) {
			return;
		}
		if (oldState == SCROLL_STATE_IDLE && newState != SCROLL_STATE_IDLE) {
			handler.sendEmptyMessage(MSG_SCROLL_START);
		} else if (newState == SCROLL_STATE_IDLE) {
			// 滚动停止：通知可见行加载图片
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				if (child != footerView) {
					handler.sendMessage(handler.obtainMessage(MSG_SCROLL_STOP, child));
				}
			}
			// 页脚可见即到达底部
			if (showRefresh && !status && getLastVisiblePosition() >= getCount() - 1) {
				status = true;
				progressBar.setVisibility(View.VISIBLE);
				tipsTextView.setText("正在加载...");
				handler.sendEmptyMessage(MSG_REFRESH);
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
	}
}
