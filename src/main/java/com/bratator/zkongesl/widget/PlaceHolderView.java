/*
 * Contract for a view that switches among placeholder pages: loading, empty, network error and
 * normal data.
 */
package com.bratator.zkongesl.widget;

public interface PlaceHolderView {
    public void setEmptyText(int id);//设置空页显示的文字
    public void triggerNetError();//刷新网络异常页
    public void triggerEmpty();//刷新空页
    public void triggerLoading();//刷新数据页风火轮页
    public void triggerOk();//刷新数据正常页
    /**
     * Shows an error page for the given network state value.
     */
    public void triggerError(int netState);
    public void triggerOkOrEmpty(boolean show);//根据网络数据反馈显示正常数据页面否则显示空页面
}
