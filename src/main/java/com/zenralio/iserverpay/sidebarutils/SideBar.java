/*
 * Draws the 27 index letters in equal vertical slots and turns a touch or drag into a letter
 * choice. Each new choice is shown in the optional overlay TextView and sent to the ListView
 * through its adapter's SectionIndexer; lifting or cancelling clears the highlight and hides the
 * overlay. setListView and setTextView must be called for those effects to happen, while textSize,
 * set at construction or by setWidth, drives both the measured size and the drawn letters.
 */
package com.zenralio.iserverpay.sidebarutils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

/**
 * 字母索引栏 A-Z #
 * 触摸字母时在TextView中显示该字母,并把ListView定位到该字母分组(适配器需实现SectionIndexer)。
 */
public class SideBar extends View {

	private static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
			"M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };
	private ListView listView;
	// 触摸时屏幕中间显示的字母
	private TextView textView;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	// 字母大小,由屏幕高度计算
	private float textSize;
	// 当前选中的字母,-1为没有
	private int choose = -1;

	public SideBar(Context context) {
		super(context);
		init();
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SideBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		// The default letter size is 14 sp in pixels, so it follows the user's font scale.
		textSize = 14 * getResources().getDisplayMetrics().scaledDensity;
		paint.setTextAlign(Paint.Align.CENTER);
	}

	/**
	 * 按屏幕高度设定字母大小
	 * @param height 屏幕高度(像素)
	 */
	public void setWidth(int height) {
		if (height > 0) {
			// A 1920 px screen gives 38.4 px letters; requestLayout is needed because onMeasure
			// derives the size from textSize.
			textSize = height / 50f;
			requestLayout();
			invalidate();
		}
	}

	public void setTextView(TextView textView) {
		this.textView = textView;
	}

	public void setListView(ListView listView) {
		this.listView = listView;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = resolveSize((int) (textSize * 2), widthMeasureSpec);
		// Preferred size is two letters wide and 1.5 letter heights per slot; textSize 28 gives 56
		// by 1134 px, subject to the parent's spec.
		int height = resolveSize((int) (textSize * 1.5f * LETTERS.length), heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (choose != -1) {
			canvas.drawColor(Color.argb(0x40, 0, 0, 0));
		}
		float itemHeight = getHeight() / (float) LETTERS.length;
		// Capped at one slot's height so letters don't overlap when the view is shorter than
		// preferred.
		paint.setTextSize(Math.min(textSize, itemHeight));
		Paint.FontMetrics fm = paint.getFontMetrics();
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == choose ? Color.BLUE : Color.DKGRAY);
			paint.setFakeBoldText(i == choose);
			// FontMetrics top is negative, so this baseline centers the glyph box within slot i.
			float y = itemHeight * i + (itemHeight - fm.bottom - fm.top) / 2;
			canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Maps touch y to a slot: on a 540 px view, y = 100 gives 5, the letter F; the clamp
		// covers drags above or below the view.
		int index = (int) (event.getY() / getHeight() * LETTERS.length);
		if (index < 0) {
			index = 0;
		} else if (index >= LETTERS.length) {
			index = LETTERS.length - 1;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			// Only a change of letter moves the list, so dragging within one slot doesn't repeat
			// setSelection.
			if (index != choose) {
				choose = index;
				if (textView != null) {
					textView.setText(LETTERS[index]);
					textView.setVisibility(View.VISIBLE);
				}
				scrollToLetter(LETTERS[index]);
				invalidate();
			}
			// Returning true keeps this view receiving the rest of the gesture.
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			choose = -1;
			if (textView != null) {
				textView.setVisibility(View.INVISIBLE);
			}
			invalidate();
			return true;
		}
		return true;
	}

	/**
	 * 把列表定位到字母所在的分组
	 */
	private void scrollToLetter(String letter) {
		if (listView == null) {
			return;
		}
		// 每次取当前的适配器,列表搜索后会换新的适配器
		ListAdapter adapter = listView.getAdapter();
		if (adapter instanceof HeaderViewListAdapter) {
			adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
		}
		if (!(adapter instanceof SectionIndexer)) {
			return;
		}
		SectionIndexer indexer = (SectionIndexer) adapter;
		Object[] sections = indexer.getSections();
		if (sections == null) {
			return;
		}
		for (int i = 0; i < sections.length; i++) {
			// Matches by string, so any SectionIndexer whose sections print as these letters
			// works; no match leaves the list where it is.
			if (letter.equals(String.valueOf(sections[i]))) {
				int position = indexer.getPositionForSection(i);
				if (position != -1) {
					// 加上列表头占的位置
					listView.setSelection(position + listView.getHeaderViewsCount());
				}
				return;
			}
		}
	}
}
