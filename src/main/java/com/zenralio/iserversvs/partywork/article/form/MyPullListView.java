package com.zenralio.iserversvs.partywork.article.form;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * ListView that asks for the next page when it is pulled up to its last row (上拉加载): it sends
 * what=1314 to the handler given with setHandler, once, until onRefreshComplete() is called.
 * Nothing is sent while showRefresh is false. The list adds no header or footer, so click
 * positions index the caller's data directly.
 */
public class MyPullListView extends ListView implements AbsListView.OnScrollListener {

	// 上拉加载下一页
	private static final int MSG_REFRESH = 1314;

	// 是否允许上拉加载，最后一页时由调用方置为false
	public boolean showRefresh = true;

	private Handler handler;
	// 是否正在加载
	private boolean refreshing = false;

	public MyPullListView(Context context) {
		super(context);
		setOnScrollListener(this);
	}

	public MyPullListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnScrollListener(this);
	}

	public MyPullListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOnScrollListener(this);
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	/**
	 * Ends the pending load, so the next pull-up can ask again.
	 */
	public void onRefreshComplete() {
		refreshing = false;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState != SCROLL_STATE_IDLE || handler == null || !showRefresh || refreshing) {
			return;
		}
		// 停止滚动时最后一行可见，请求下一页
		int count = getCount();
		if (count > 0 && getLastVisiblePosition() >= count - 1) {
			refreshing = true;
			handler.sendEmptyMessage(MSG_REFRESH);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
	}
}
