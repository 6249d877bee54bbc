/*
 * Moves the menu by scrolling this whole view: the content sits at x 0 and the menu at negative x,
 * so a scrollX of -menuWidth shows the menu and 0 hides it. open() and close() set the state flag,
 * tell the listener on a real change, and animate scrollX with a Scroller that computeScroll steps
 * each frame. Touch handling is split: onInterceptTouchEvent claims a horizontal drag, a tap on
 * the content while open, or a touch during an animation. onTouchEvent then follows the finger and
 * on release picks open or closed, by fling speed or by half the menu width.
 */
package com.zenralio.iserverpay.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Left slide-out menu. The first child is the menu, the last child the content. When closed the
 * content fills the view and the menu lies off-screen to its left; open() slides both to the
 * right until the whole menu shows. Its width is the menu's own width, at most 4/5 of this view.
 * While sliding is enabled, a horizontal drag opens or closes it, and a tap on the content part
 * still visible beside the open menu closes it. A GONE menu counts as 0 wide.
 */
public class SliderMenuView extends ViewGroup {

	// 动画时长
	private static final int SLIDE_DURATION = 250;

	/**
	 * Animates scrollX for open() and close(); computeScroll advances it each frame.
	 */
	private Scroller scroller;
	/**
	 * Obtained on the first event onTouchEvent handles in a gesture, and recycled on UP or CANCEL.
	 */
	private VelocityTracker velocityTracker;
	/**
	 * Pixels a finger must move horizontally before the move counts as a drag.
	 */
	private int touchSlop;
	private int minFlingVelocity;

	/**
	 * Target state, set as soon as open() or close() starts, before the animation ends.
	 */
	private boolean open = false;
	private boolean slideEnabled = false;
	/**
	 * True while a finger moves the view; onLayout leaves scrollX alone then.
	 */
	private boolean dragging = false;
	private float downX;
	private float downY;
	private float lastX;

	private OnLeftSliderLayoutStateListener stateListener;

	public SliderMenuView(Context context) {
		super(context);
		init(context);
	}

	public SliderMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SliderMenuView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		scroller = new Scroller(context);
		ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = configuration.getScaledTouchSlop();
		minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
	}

	public void setOnLeftSliderLayoutStateListener(OnLeftSliderLayoutStateListener listener) {
		stateListener = listener;
	}

	/**
	 * Whether drag gestures may open and close the menu. open() and close() work either way.
	 */
	public void enableSlide(boolean enable) {
		slideEnabled = enable;
	}

	public boolean isOpen() {
		return open;
	}

	// 打开左侧菜单
	public void open() {
		setOpen(true);
		smoothScrollTo(-getMenuWidth());
	}

	// 关闭左侧菜单
	public void close() {
		setOpen(false);
		smoothScrollTo(0);
	}

	private void setOpen(boolean open) {
		// The listener is called only on a real change, e.g. not when close() snaps back a closed
		// menu that was dragged part way.
		if (this.open == open) {
			return;
		}
		this.open = open;
		if (stateListener != null) {
			stateListener.OnLeftSliderLayoutStateChanged(open);
		}
	}

	private View getMenuView() {
		// With a single child there is no menu, and that child is only the content. Children
		// between the first and the last are never measured or laid out.
		return getChildCount() > 1 ? getChildAt(0) : null;
	}

	private View getContentView() {
		return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
	}

	private int getMenuWidth() {
		View menu = getMenuView();
		if (menu == null || menu.getVisibility() == View.GONE) {
			return 0;
		}
		return menu.getMeasuredWidth();
	}

	private void smoothScrollTo(int x) {
		// Stopping any running animation first makes the new one start from the current scrollX.
		scroller.forceFinished(true);
		int dx = x - getScrollX();
		if (dx == 0) {
			return;
		}
		scroller.startScroll(getScrollX(), 0, dx, 0, SLIDE_DURATION);
		invalidate();
	}

	@Override
	public void computeScroll() {
		// computeScroll runs during drawing; invalidate asks for another frame until the Scroller
		// reports it is done.
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), 0);
			invalidate();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(width, height);

		int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		View content = getContentView();
		if (content != null && content.getVisibility() != View.GONE) {
			content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeightSpec);
		}
		View menu = getMenuView();
		if (menu != null && menu.getVisibility() != View.GONE) {
			// 菜单宽度不超过本视图的4/5，右侧留出内容可点击关闭
			int maxMenuWidth = width * 4 / 5;
			LayoutParams lp = menu.getLayoutParams();
			int menuWidthSpec;
			// A width of 1000 gives a cap of 800: a fixed 300 stays 300 and a fixed 900 becomes
			// 800. wrap_content may use up to 800, and match_parent gets exactly 800.
			if (lp != null && lp.width >= 0) {
				menuWidthSpec = MeasureSpec.makeMeasureSpec(Math.min(lp.width, maxMenuWidth),
						MeasureSpec.EXACTLY);
			} else if (lp != null && lp.width == LayoutParams.WRAP_CONTENT) {
				menuWidthSpec = MeasureSpec.makeMeasureSpec(maxMenuWidth, MeasureSpec.AT_MOST);
			} else {
				menuWidthSpec = MeasureSpec.makeMeasureSpec(maxMenuWidth, MeasureSpec.EXACTLY);
			}
			menu.measure(menuWidthSpec, childHeightSpec);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int height = b - t;
		View content = getContentView();
		if (content != null && content.getVisibility() != View.GONE) {
			content.layout(0, 0, content.getMeasuredWidth(), height);
		}
		int menuWidth = getMenuWidth();
		View menu = getMenuView();
		if (menuWidth > 0) {
			// The menu lies at negative x, so it stays hidden until scrollX goes below 0.
			menu.layout(-menuWidth, 0, 0, height);
		}
		// 菜单宽度变化后（如菜单刚由GONE变为VISIBLE）保持当前开关状态
		if (scroller.isFinished() && !dragging) {
			scrollTo(open ? -menuWidth : 0, 0);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// With sliding off or no visible menu, no event is ever taken from the children.
		if (!slideEnabled || getMenuWidth() == 0) {
			return false;
		}
		if (stateListener != null && stateListener.OnLeftSliderLayoutInterceptTouch(ev)) {
			return false;
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			lastX = downX;
			dragging = false;
			// 菜单打开时，点在右侧内容上由本视图处理（关闭菜单）
			if (open && downX + getScrollX() >= 0) {
				// Adding scrollX turns the touch into content coordinates. With a menu 400 wide
				// and open (scrollX -400), a tap at x 450 gives 50 and is taken to close; one at x
				// 300 gives -100 and goes to the menu.
				return true;
			}
			if (!scroller.isFinished()) {
				// A touch during an animation stops it, and the drag goes on from where it
				// stopped.
				scroller.forceFinished(true);
				dragging = true;
				return true;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = ev.getX() - downX;
			float dy = ev.getY() - downY;
			// Only a move wider than touchSlop and more horizontal than vertical is taken, which
			// leaves vertical scrolling to the children.
			if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
				dragging = true;
				lastX = ev.getX();
				return true;
			}
			break;
		default:
			break;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!slideEnabled || getMenuWidth() == 0) {
			return super.onTouchEvent(event);
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		int menuWidth = getMenuWidth();

		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			lastX = downX;
			break;
		case MotionEvent.ACTION_MOVE:
			float x = event.getX();
			if (!dragging && Math.abs(x - downX) > touchSlop) {
				dragging = true;
			}
			if (dragging) {
				// Moving the finger right by 30 px from scrollX -100 gives -130, pulling the menu
				// further out; the clamp keeps scrollX between -menuWidth and 0.
				int target = (int) (getScrollX() - (x - lastX));
				target = Math.max(-menuWidth, Math.min(0, target));
				scrollTo(target, 0);
				lastX = x;
			}
			break;
		case MotionEvent.ACTION_UP:
			if (dragging) {
				// Velocity is in pixels per second; a positive value means rightward, which opens
				// the menu.
				velocityTracker.computeCurrentVelocity(1000);
				float velocityX = velocityTracker.getXVelocity();
				// 快速滑动按方向决定，否则按拖过一半决定
				if (velocityX > minFlingVelocity) {
					open();
				} else if (velocityX < -minFlingVelocity) {
					close();
				} else if (-getScrollX() > menuWidth / 2) {
					// With a menu 400 wide released slowly at scrollX -250: 250 > 200, so it
					// opens.
					open();
				} else {
					close();
				}
			} else if (open) {
				// A tap without a drag while the menu is open closes it.
				close();
			}
			dragging = false;
			velocityTracker.recycle();
			velocityTracker = null;
			break;
		case MotionEvent.ACTION_CANCEL:
			if (dragging) {
				// A cancelled drag snaps back to the state held before it, since open changes only
				// through setOpen.
				if (open) {
					open();
				} else {
					close();
				}
			}
			dragging = false;
			velocityTracker.recycle();
			velocityTracker = null;
			break;
		default:
			break;
		}
		// Returning true keeps the rest of the gesture coming to this view.
		return true;
	}

	/**
	 * Listener of the menu's state.
	 */
	public interface OnLeftSliderLayoutStateListener {
		/**
		 * Called when the menu becomes open (true) or closed (false).
		 */
		void OnLeftSliderLayoutStateChanged(boolean bIsOpen);

		/**
		 * Asked for every touch event the layout could take for sliding; returning true leaves
		 * the event to the children.
		 */
		boolean OnLeftSliderLayoutInterceptTouch(MotionEvent ev);
	}
}
