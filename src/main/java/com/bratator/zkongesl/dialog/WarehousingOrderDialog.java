/*
 * Lets the user pick a WarehousingContentModel from a list of numbers, with an edit box that
 * filters the list by substring as the user types. onCreate sizes the window, binds rvView and
 * edEslOrder, and builds the adapter and text watcher in initView. Only after that does it put the
 * given order text into the box, which starts the first filter pass. Keystrokes go into a
 * PublishSubject whose debounced subscriber rebuilds the shown list on the main thread. A tap on a
 * row passes that row's model to the CallBack and dismisses, if a callback is set.
 */
package com.bratator.zkongesl.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.WarehousingModel;
import com.bratator.zkongesl.util.Configure;
import com.bratator.zkongesl.widget.ClearEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WarehousingOrderDialog extends BaseDialog {
   RecyclerView rvView;
   ClearEditText edEslOrder;
   private BaseQuickAdapter<WarehousingModel.WarehousingContentModel, BaseViewHolder> adapter;
   private CallBack callBack;
   /**
    * A reused buffer for filter results: each non-empty search clears and refills it, then hands
    * it to the adapter as its data.
    */
   private final List<WarehousingModel.WarehousingContentModel> searchItem=new ArrayList<>();
   PublishSubject<String> subject;
    private final List<WarehousingModel.WarehousingContentModel> contentModelList;
    private final String order;

    public WarehousingOrderDialog(Context context, String order, List<WarehousingModel.WarehousingContentModel> contentModelList) {
        // Uses the floating dialog style; the context must be an Activity because onCreate casts
        // it.
        super(context, R.style.myDialogFloating);
        this.context = context;
        this.contentModelList=contentModelList;
        this.order=order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialog = View.inflate(context, R.layout.dialog_warehousing_order, null);
        Configure.init((Activity) context);
        int screenHeight = Configure.screenHeight;
        // The size is fixed at three quarters of the screen width by half its height, so a
        // 1080x1920 screen gives 810x960.
        setContentView(dialog, new ViewGroup.LayoutParams(Configure.screenWidth / 4 * 3, Configure.screenHeight / 2));
        mRootUnBinder = ButterKnife.bind(this);
        initView();
        // The text is set after initView so the watcher fires: a non-empty order narrows the list
        // to matching numbers once the 400 ms debounce passes.
        edEslOrder.setText(order);
        edEslOrder.setSelection(edEslOrder.getText().toString().trim().length());
    }
    private void initView() {
        adapter = new BaseQuickAdapter<WarehousingModel.WarehousingContentModel, BaseViewHolder>(R.layout.store_item, contentModelList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, WarehousingModel.WarehousingContentModel storeNameBean) {
                baseViewHolder.setText(R.id.tv_name, storeNameBean.getNumber());
            }
        };
        rvView.setLayoutManager(new LinearLayoutManager(context));
        ((DefaultItemAnimator) rvView.getItemAnimator()).setSupportsChangeAnimations(false);
        rvView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (callBack!=null){
                    // Reads adapter.getData(), so after filtering, the position indexes the
                    // filtered list, not contentModelList.
                    callBack.setBack((WarehousingModel.WarehousingContentModel) adapter.getData().get(position));
                    dismiss();
                }
            }
        });
        edEslOrder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filter the list once typing pauses for 400 ms
                if (subject == null) {
                    // Created on the first text change and reused afterwards, so every later
                    // change feeds the same debounce stream.
                    subject = PublishSubject.create();
                    // debounce emits only the last value after 400 ms without new input, so
                    // quickly typing "A12" gives one filter run on "A12". observeOn moves that run
                    // to the main thread, where the adapter can be changed.
                    subject.debounce(400, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String text) throws Exception {
                                    if (!StringUtils.isEmpty(text.toString())){
                                        searchItem.clear();
                                        for (int i=0;i<contentModelList.size();i++) {
                                        // The match is a case-sensitive substring test; entries
                                        // whose number is null or empty never match.
                                        if (!StringUtils.isEmpty(contentModelList.get(i).getNumber()) &&contentModelList.get(i).getNumber().contains(text)){
                                            searchItem.add(contentModelList.get(i));
                                        }
                                        }
                                        adapter.setNewData(searchItem);
                                    }else{
                                        // Empty text restores the full, unfiltered list.
                                        adapter.setNewData(contentModelList);
                                    }
                                }
                            });
                }
                subject.onNext(s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void setBack(WarehousingModel.WarehousingContentModel nameBean);
    }
}
