/*
 * Drop-down popup that shows a list of tree nodes, each with a check state, below an anchor view.
 * The constructor inflates the layout, starts the entry animations, wires the two buttons, shows
 * the popup at once and only then attaches the tree adapter. Reset clears the check flag on the
 * caller's own node objects and refreshes the list, while ensure just dismisses. Callers read the
 * selection back through getItemList.
 */
package com.bratator.zkongesl.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bratator.zkongesl.R;
import com.bratator.zkongesl.adapter.SimpleTreeAdapter;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.tree.Node;
import com.bratator.zkongesl.tree.TreeListViewAdapter;

import java.util.List;

public class MultiSelectPopupWindows extends PopupWindow  {

	private Context context;

	private ListView listView;
	private LinearLayout buttonLin;
	private TextView resetButton;
	private TextView ensureButton;
	private TreeListViewAdapter mAdapter;
	/**
	 * Controls both whether the reset/ensure row is shown and, inverted, whether the popup is
	 * focusable and closes on an outside touch.
	 */
	private boolean isShow = false;
	private List<Node> data;
	private View parent;
	public MultiSelectPopupWindows(Context context,View parent, List<Node> data, boolean isShow) {
		this.context = context;
		this.parent = parent;
		this.data = data;
		this.isShow = isShow;
		// Construction has a side effect: the popup is shown under the anchor, so the anchor must
		// already be attached to a window.
		initView();
	}
	/**
	 * Clears every node in the list passed in, not only the visible rows; mAdapter is set by the
	 * end of construction, so this is only usable afterwards.
	 */
	public void reset(){
		for (int i = 0; i <data.size() ; i++) {
			data.get(i).setChecked(false);
		}
		mAdapter.notifyDataSetChanged();
	}
	private void initView() {
		View contentView = View.inflate(context,R.layout.popupwindows_multiselect, null);

		contentView.startAnimation(AnimationUtils.loadAnimation(context,R.anim.fade_in_slow));
		LinearLayout linearLayout=(LinearLayout) contentView.findViewById(R.id.linearLayout_selector);
		linearLayout.startAnimation(AnimationUtils.loadAnimation(context,R.anim.list_top_in));

		listView = (ListView) contentView.findViewById(R.id.listView_selector);
		buttonLin = (LinearLayout)contentView.findViewById(R.id.button_lin);
		resetButton = (TextView)contentView.findViewById(R.id.reset_button);
		ensureButton = (TextView)contentView.findViewById(R.id.ensure_button);

		resetButton.setText(MessageCodeManager.getInstance().getReset());
		ensureButton.setText(MessageCodeManager.getInstance().getEnsure());
		if(isShow){
			buttonLin.setVisibility(View.VISIBLE);
		}else{
			buttonLin.setVisibility(View.GONE);
		}
		ensureButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		resetButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				reset();
			}
		});
		// 设置弹窗的尺寸、背景和内容
		this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setBackgroundDrawable(new BitmapDrawable());
		// With the buttons shown, the popup takes no focus and ignores outside touches, so the
		// ensure button is the way to close it.
		this.setFocusable(!isShow);
		this.setOutsideTouchable(!isShow);
		this.setContentView(contentView);

		// The popup is shown before the adapter exists; the list is filled right after, in
		// initListView.
		this.showAsDropDown(parent,0,0);
		this.update();
		initListView(listView, data);
	}

	private void initListView(ListView listView, List<Node> mDatas) {
		mAdapter = new SimpleTreeAdapter(listView, context, mDatas, 0,R.mipmap.tree_ex , R.mipmap.tree_ec);
		listView.setAdapter(mAdapter);
	}
	/**
	 * Returns the adapter's node list, so the check states reflect what the user changed.
	 */
	public List<Node> getItemList(){
		return mAdapter.getAllNodes();
	}
}
