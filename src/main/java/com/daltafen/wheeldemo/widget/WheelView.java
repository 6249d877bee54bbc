package com.daltafen.wheeldemo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker. It draws visibleItems rows of the adapter's texts with the current item
 * on the centre row. A vertical drag or fling moves the current item one row per item height;
 * every change of the current item, whether from setCurrentItem or from scrolling, is reported
 * to each OnWheelChangedListener as onChanged(wheel, old, new). Scrolling by touch is reported to
 * the OnWheelScrollListeners: started when a drag begins, finished once the wheel has come to
 * rest on a row.
 */
public class WheelView extends View {

	// 默认显示行数
	private static final int DEFAULT_VISIBLE_ITEMS = 5;
	// 默认行高 (dp)
	private static final int DEFAULT_ITEM_HEIGHT_DP = 40;
	// 对齐到整行的动画时长 (ms)
	private static final int SETTLE_DURATION = 200;

	// 滚动状态
	private static final int IDLE = 0;
	private static final int DRAGGING = 1;
	private static final int FLINGING = 2;
	private static final int SETTLING = 3;

	private WheelAdapter adapter;
	private int currentItem = 0;
	private int visibleItems = DEFAULT_VISIBLE_ITEMS;
	// 行高 (px)，0 表示使用默认行高
	private int itemHeight = 0;
	// 当前项距中心行的偏移 (px)，正值表示内容向下移动
	private float offset = 0;

	private int state = IDLE;
	private float downY;
	private float lastTouchY;
	private int lastScrollerY;
	private Scroller scroller;
	private VelocityTracker velocityTracker;
	private int touchSlop;
	private int minFlingVelocity;
	private int maxFlingVelocity;

	private Paint itemPaint;
	private Paint valuePaint;
	private Paint centerPaint;
	private Paint linePaint;

	private List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

	public WheelView(Context context) {
		super(context);
		init(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		scroller = new Scroller(context);
		ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = configuration.getScaledTouchSlop();
		minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
		maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();

		itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		itemPaint.setColor(0xFF8A8A8A);
		itemPaint.setTextAlign(Paint.Align.CENTER);

		valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		valuePaint.setColor(0xFF222222);
		valuePaint.setTextAlign(Paint.Align.CENTER);
		valuePaint.setTypeface(Typeface.DEFAULT_BOLD);

		centerPaint = new Paint();
		centerPaint.setColor(0x1A000000);
		centerPaint.setStyle(Paint.Style.FILL);

		linePaint = new Paint();
		linePaint.setColor(0x55000000);
		linePaint.setStrokeWidth(Math.max(1, dp(1)));

		updateTextSize();
	}

	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				getResources().getDisplayMetrics());
	}

	// 字号随行高变化
	private void updateTextSize() {
		float size = getItemHeight() * 0.45f;
		itemPaint.setTextSize(size);
		valuePaint.setTextSize(size);
	}

	public WheelAdapter getAdapter() {
		return adapter;
	}

	/**
	 * Replaces the items. The current item is kept when it still exists, otherwise it becomes the
	 * last item (or 0 for an empty adapter) without notifying the listeners.
	 */
	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		stopScrolling();
		int count = getItemsCount();
		if (currentItem >= count) {
			currentItem = Math.max(0, count - 1);
		}
		requestLayout();
		invalidate();
	}

	public int getVisibleItems() {
		return visibleItems;
	}

	/**
	 * Number of rows shown; it sets the wheel's wanted height to count * item height.
	 */
	public void setVisibleItems(int count) {
		visibleItems = Math.max(1, count);
		requestLayout();
		invalidate();
	}

	public int getItemHeight() {
		return itemHeight > 0 ? itemHeight : dp(DEFAULT_ITEM_HEIGHT_DP);
	}

	/**
	 * Row height in pixels. The text size follows it. 0 or less restores the default height.
	 */
	public void setItemHeight(int height) {
		itemHeight = height > 0 ? height : 0;
		updateTextSize();
		requestLayout();
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * Shows the item at index on the centre row at once. An index outside the adapter, or a call
	 * before setAdapter, is ignored. When the index differs from the current item, every
	 * OnWheelChangedListener gets onChanged(this, old, index).
	 */
	public void setCurrentItem(int index) {
		if (adapter == null || index < 0 || index >= getItemsCount()) {
			return;
		}
		stopScrolling();
		changeCurrentItem(index);
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void removeChangingListener(OnWheelChangedListener listener) {
		changingListeners.remove(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	public void removeScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.remove(listener);
	}

	protected void notifyChangingListeners(int oldValue, int newValue) {
		for (OnWheelChangedListener listener : changingListeners) {
			listener.onChanged(this, oldValue, newValue);
		}
	}

	protected void notifyScrollingListenersAboutStart() {
		for (OnWheelScrollListener listener : scrollingListeners) {
			listener.onScrollingStarted(this);
		}
	}

	protected void notifyScrollingListenersAboutEnd() {
		for (OnWheelScrollListener listener : scrollingListeners) {
			listener.onScrollingFinished(this);
		}
	}

	private int getItemsCount() {
		return adapter == null ? 0 : adapter.getItemsCount();
	}

	private void changeCurrentItem(int index) {
		if (index == currentItem) {
			return;
		}
		int old = currentItem;
		currentItem = index;
		notifyChangingListeners(old, index);
	}

	/**
	 * Moves the content by dy pixels (positive is down, towards the first item) and makes the row
	 * nearest to the centre the current item. The wheel stops at the first and the last item.
	 * @return true when the move was cut off at either end
	 */
	private boolean moveBy(float dy) {
		int count = getItemsCount();
		if (count == 0) {
			offset = 0;
			return true;
		}
		int height = getItemHeight();
		// 中心行位置，以项为单位的连续值
		float position = currentItem - (offset + dy) / height;
		boolean atEnd = false;
		if (position < 0) {
			position = 0;
			atEnd = true;
		} else if (position > count - 1) {
			position = count - 1;
			atEnd = true;
		}
		int nearest = Math.round(position);
		offset = (nearest - position) * height;
		changeCurrentItem(nearest);
		invalidate();
		return atEnd;
	}

	// 停止滚动，当前项回到中心行
	private void stopScrolling() {
		scroller.forceFinished(true);
		offset = 0;
		if (state != IDLE) {
			state = IDLE;
			notifyScrollingListenersAboutEnd();
		}
	}

	private void startDrag() {
		boolean wasIdle = state == IDLE;
		scroller.forceFinished(true);
		state = DRAGGING;
		if (wasIdle) {
			notifyScrollingListenersAboutStart();
		}
	}

	private void fling(int velocityY) {
		state = FLINGING;
		lastScrollerY = 0;
		scroller.fling(0, 0, 0, velocityY, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
		invalidate();
	}

	// 对齐到最近的整行
	private void settle() {
		if (Math.abs(offset) < 1) {
			offset = 0;
			state = IDLE;
			notifyScrollingListenersAboutEnd();
			invalidate();
			return;
		}
		state = SETTLING;
		lastScrollerY = 0;
		scroller.startScroll(0, 0, 0, Math.round(-offset), SETTLE_DURATION);
		invalidate();
	}

	@Override
	public void computeScroll() {
		if (state != FLINGING && state != SETTLING) {
			return;
		}
		if (scroller.computeScrollOffset()) {
			int y = scroller.getCurrY();
			boolean atEnd = moveBy(y - lastScrollerY);
			lastScrollerY = y;
			if (atEnd && state == FLINGING) {
				scroller.forceFinished(true);
			}
			if (!scroller.isFinished()) {
				invalidate();
				return;
			}
		}
		if (state == FLINGING) {
			settle();
		} else {
			offset = 0;
			state = IDLE;
			notifyScrollingListenersAboutEnd();
			invalidate();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || getItemsCount() == 0) {
			return super.onTouchEvent(event);
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);

		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getY();
			lastTouchY = downY;
			// 按下时停住正在进行的滚动，手指接着拖动
			if (state == FLINGING || state == SETTLING) {
				startDrag();
			}
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			float y = event.getY();
			if (state != DRAGGING) {
				if (Math.abs(y - downY) < touchSlop) {
					break;
				}
				startDrag();
			}
			moveBy(y - lastTouchY);
			lastTouchY = y;
			break;
		case MotionEvent.ACTION_UP:
			if (state == DRAGGING) {
				velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
				float velocityY = velocityTracker.getYVelocity();
				if (Math.abs(velocityY) > minFlingVelocity) {
					fling((int) velocityY);
				} else {
					settle();
				}
			} else {
				performClick();
			}
			velocityTracker.recycle();
			velocityTracker = null;
			break;
		case MotionEvent.ACTION_CANCEL:
			if (state == DRAGGING) {
				settle();
			}
			velocityTracker.recycle();
			velocityTracker = null;
			break;
		default:
			break;
		}
		return true;
	}

	@Override
	public boolean performClick() {
		return super.performClick();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int contentWidth = getSuggestedMinimumWidth();
		if (adapter != null && adapter.getMaximumLength() > 0) {
			contentWidth = Math.max(contentWidth, (int) Math.ceil(valuePaint.measureText("0")
					* adapter.getMaximumLength()) + getItemHeight());
		}
		int width = contentWidth + getPaddingLeft() + getPaddingRight();
		int height = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int left = getPaddingLeft();
		int top = getPaddingTop();
		int right = getWidth() - getPaddingRight();
		int bottom = getHeight() - getPaddingBottom();
		int height = getItemHeight();
		float centerX = (left + right) / 2f;
		float centerY = (top + bottom) / 2f;

		canvas.save();
		canvas.clipRect(left, top, right, bottom);

		// 中心选中行
		canvas.drawRect(left, centerY - height / 2f, right, centerY + height / 2f, centerPaint);
		canvas.drawLine(left, centerY - height / 2f, right, centerY - height / 2f, linePaint);
		canvas.drawLine(left, centerY + height / 2f, right, centerY + height / 2f, linePaint);

		int count = getItemsCount();
		if (count > 0) {
			// 中心行上下各多画一行，滚动时边缘不留空白
			int half = (bottom - top) / height / 2 + 2;
			for (int i = currentItem - half; i <= currentItem + half; i++) {
				if (i < 0 || i >= count) {
					continue;
				}
				String text = adapter.getItem(i);
				if (text == null) {
					continue;
				}
				Paint paint = i == currentItem ? valuePaint : itemPaint;
				float rowCenter = centerY + (i - currentItem) * height + offset;
				float baseline = rowCenter - (paint.descent() + paint.ascent()) / 2;
				canvas.drawText(text, centerX, baseline, paint);
			}
		}
		canvas.restore();
	}
}
