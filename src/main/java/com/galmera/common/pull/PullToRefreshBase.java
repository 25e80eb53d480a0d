/*
 * Watches touches before the wrapped scrolling child sees them, to detect a vertical pull at
 * either end of it. A touch down records the starting Y. Each move uses the sign of the distance,
 * the Mode and whether the child can still scroll to decide which end's LoadingLayoutProxy is
 * active, then shows that end's pull or release text. Lifting past the threshold shows the
 * refreshing text and calls the listener; any other lift hides the label. The constructor adds
 * only the child, and PullToRefreshListView places the label row as a list header.
 */
package com.galmera.common.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A view that holds a scrolling view and one label row: pulling down at its top or up at its end
 * (as the Mode allows) and releasing past a threshold calls the listener; the label shows the
 * pull, release and refreshing texts until onRefreshComplete().
 */
public class PullToRefreshBase<T extends View> extends LinearLayout {

	public enum Mode {
		PULL_FROM_START, PULL_FROM_END, BOTH
	}

	public interface OnRefreshListener2<V extends View> {

		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	/**
	 * Package-private so that subclasses such as PullToRefreshListView can reach the child
	 * directly.
	 */
	final T refreshableView;
	/**
	 * Created hidden in the constructor but not added to this layout, so the subclass decides
	 * where it sits.
	 */
	final TextView label;
	private final LoadingLayoutProxy startLabels = new LoadingLayoutProxy();
	private final LoadingLayoutProxy endLabels = new LoadingLayoutProxy();
	private Mode mode = Mode.PULL_FROM_START;
	private OnRefreshListener2<T> listener;
	/**
	 * The Y of the last ACTION_DOWN, and every later event measures dy from it.
	 */
	private float downY;
	/** The labels of the pull in progress, null when none. */
	private LoadingLayoutProxy pulling;

	PullToRefreshBase(Context context, AttributeSet attrs, T refreshableView) {
		super(context, attrs);
		setOrientation(VERTICAL);
		this.refreshableView = refreshableView;
		label = new TextView(context);
		label.setGravity(android.view.Gravity.CENTER);
		label.setPadding(0, 20, 0, 20);
		label.setVisibility(GONE);
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public T getRefreshableView() {
		return refreshableView;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	public void setOnRefreshListener(OnRefreshListener2<T> listener) {
		this.listener = listener;
	}

	/**
	 * Only includeStart is read: true returns the pull-down labels and false the pull-up ones, so
	 * (false, true) returns endLabels.
	 */
	public ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
		return includeStart ? startLabels : endLabels;
	}

	/**
	 * Only hides the label; pulling was already cleared at ACTION_UP.
	 */
	public void onRefreshComplete() {
		label.setVisibility(GONE);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Computed before the switch, so on ACTION_DOWN it uses the previous downY and the value
		// goes unused.
		float dy = ev.getY() - downY;
		// This is 40 dp in pixels, so at density 2.0 the threshold is 80 px.
		float threshold = 40 * getResources().getDisplayMetrics().density;
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getY();
			// A new touch forgets any pull left over from an earlier gesture.
			pulling = null;
			break;
		case MotionEvent.ACTION_MOVE:
			// A positive dy means the finger moved down, and canScrollVertically(-1) being false
			// means the child is at its top. So this is a pull-down, unless the mode allows only
			// pulling from the end.
			if (dy > 0 && mode != Mode.PULL_FROM_END && !refreshableView.canScrollVertically(-1)) {
				pulling = startLabels;
			} else if (dy < 0 && mode != Mode.PULL_FROM_START && !refreshableView.canScrollVertically(1)) {
				// The mirror case: the finger moved up while the child cannot scroll further down,
				// and the mode is not start-only.
				pulling = endLabels;
			} else {
				// Decided again on every move, so scrolling back into the child's range cancels
				// the pull.
				pulling = null;
			}
			if (pulling != null) {
				// With a threshold of 80 px, a dy of 50 shows the pull text and a dy of 90 shows
				// the release text.
				label.setText(Math.abs(dy) > threshold ? pulling.releaseLabel : pulling.pullLabel);
				label.setVisibility(VISIBLE);
			}
			break;
		case MotionEvent.ACTION_UP:
			// A release counts only after a recognised pull past the threshold with a listener
			// set; the label then stays visible until onRefreshComplete.
			if (pulling != null && Math.abs(dy) > threshold && listener != null) {
				label.setText(pulling.refreshingLabel);
				// Comparing references picks the callback: startLabels means the pull was
				// downward.
				if (pulling == startLabels) {
					listener.onPullDownToRefresh(this);
				} else {
					listener.onPullUpToRefresh(this);
				}
			} else {
				label.setVisibility(GONE);
			}
			pulling = null;
			break;
		}
		// Events are always passed on, so the child keeps scrolling and receiving taps while a
		// pull is tracked.
		return super.dispatchTouchEvent(ev);
	}
}
