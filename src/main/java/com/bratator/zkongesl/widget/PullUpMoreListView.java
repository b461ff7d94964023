/*
 * ListView that asks for the next page when the user scrolls to the end and scrolling stops.
 * onScroll records the last visible position and the item count, and onScrollStateChanged uses
 * them on idle to decide whether to load. A load shows the footer spinner, sets a busy flag and
 * calls the listener. The caller must call setDataSize with the total record count and loadFinish
 * when each page arrives, or no further page is requested.
 */
package com.bratator.zkongesl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.blankj.utilcode.util.LogUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.ui.Application;

public class PullUpMoreListView extends ListView
		implements AbsListView.OnScrollListener {
	private ILoadListener mListener;
	private int lastVisibleItem;
	private int totalItemCount;
	/**
	 * Total record count set by setDataSize; while it stays 0 any scroll to the end reports that
	 * there is no more data.
	 */
	private int totalSize;
	private final Context context;
	private LinearLayout footerLL;
	/**
	 * Blocks repeat loadData calls until loadFinish clears it.
	 */
	private boolean isLoading = false;

	public PullUpMoreListView(Context context) {
		super(context);
		this.context = context;
		initView(context);
	}


	public PullUpMoreListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView(context);
	}

	public PullUpMoreListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView(context);
	}
	/**
	 * 设置数据总条数
	 */
	public void setDataSize(int size){
		totalSize = size;
		LogUtils.d("数据总单据数目=="+size);
	}
	/**
	* 加载更多的回调接口
	*/
	public void setOnILoadListener(ILoadListener l) {
		this.mListener = l;
	}

	private void initView(Context context){
		// [1]加载底部布局文件
		View rootView = LayoutInflater.from(context)
				.inflate(R.layout.footer, null);
		// The footer counts as an item, so totalItemCount is one more than the data rows.
		this.addFooterView(rootView);
		footerLL = (LinearLayout) rootView.findViewById(R.id.load_layout);
		footerLL.setVisibility(LinearLayout.GONE);
		this.setOnScrollListener(this);

	}
	/**
	 * 加载完毕刷新底部显示状态
	 */
	 public void loadFinish(){
		 // Clears the busy flag so the next scroll to the end can load again.
		 isLoading = false;
		 LogUtils.e("newisLoading="+isLoading);
		 if(footerLL.getVisibility() == LinearLayout.VISIBLE){
			 footerLL.setVisibility(LinearLayout.GONE);
		 }
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// 滑到底部后自动加载，判断listview已经停止滚动并且最后可视的条目等于adapter的条目
		if (lastVisibleItem ==totalItemCount && scrollState == SCROLL_STATE_IDLE) {
			LogUtils.e("isLoading="+isLoading);
			if(!isLoading){
				// Subtracting 1 drops the footer: 9 rows with totalSize 20 loads more, while 20
				// rows gives 20 < 20 false and shows the toast.
				if((totalItemCount-1)<totalSize){
					if (mListener != null) {
						footerLL.setVisibility(LinearLayout.VISIBLE);
						isLoading = true;
						// Scrolls to the footer so the spinner is visible during the load.
						setSelection(totalItemCount);
						mListener.loadData();
					}
				}else{
					footerLL.setVisibility(LinearLayout.GONE);
					Application.showToast("没有更多数据了!");
				}
			}

		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		/*
		 * firstVisibleItem:当前能看见的第一个列表项ID（从0开始） visibleItemCount:当前能看见的列表项个数（小半个也算） totalItemCount:列表项共数
		 */
		lastVisibleItem = firstVisibleItem + visibleItemCount;
		// The field is shadowed by the parameter, so it is set through this.
		this.totalItemCount = totalItemCount;
		LogUtils.d("firstVisibleItem==="+firstVisibleItem+"//visibleItemCount=="+visibleItemCount+"//lastVisibleItem=="+lastVisibleItem+"///totalItemCount=="+totalItemCount);
	}

	// 加载更多数据的回调接口
	public interface ILoadListener {
		public void loadData();
	}

}
