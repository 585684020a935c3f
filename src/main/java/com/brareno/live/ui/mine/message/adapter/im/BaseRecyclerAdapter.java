/*
 * A RecyclerView adapter that delegates each row to a BaseItem. The view type of a position is the
 * item's layout resource id, and onCreateViewHolder inflates that same id, so the two must stay in
 * agreement. Each ViewHolder owns one BaseItem.Helper. On bind, the item at that position fills
 * the row through it, and then the onBindItem hook runs for subclass extras. Subclasses only
 * supply getItem and getItemCount.
 */
package com.brareno.live.ui.mine.message.adapter.im;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter
        extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder>
        implements BaseAdapter {

    /**
     * {@inheritDoc}
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id here, as produced by getItemViewType below. It is
        // inflated without attaching, and RecyclerView attaches it later.
        View contentView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getItem is called again on bind, so it must return the same item for a position as it
        // did when getItemViewType ran.
        BaseItem baseItem = getItem(position);
        BaseItem.Helper helper = holder.getHelper();
        bindItem(baseItem, this, helper, position);
        // Runs after the item's own onBind, so subclass changes here override what the item set.
        onBindItem(baseItem, helper.getItemView(), position);
    }

    protected void onBindItem(BaseItem item, View itemView, int position) {
    }

    /**
     * 将Item与指定布局容器绑定。
     *
     * @param baseItem 承载的Item
     * @param adapter  适配器
     * @param helper   绑定过程所需的帮助者
     * @param position 上层关联的RecyclerView.ViewHolder实例位置
     * @param <Adapter> 适配器泛型
     */
    protected static <Adapter extends BaseRecyclerAdapter> void bindItem(BaseItem baseItem, Adapter adapter, BaseItem.Helper helper, int position) {
        // Static and package-level so the adapter can call the item's protected onBind.
        baseItem.onBind(adapter, helper, position);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getItemViewType(int position) {
        // Items that return different layouts get separate view pools, so a sent row and a
        // received row are never recycled into each other.
        BaseItem baseItem = getItem(position);
        return getItemViewType(baseItem);
    }

    /**
     * 将Item所关联的布局资源抽取并包装成RecyclerView的Item类型
     *
     * @param baseItem 适配器指定位置的Item
     * @return 指定位置Item的布局id
     */
    protected static int getItemViewType(BaseItem baseItem) {
        return baseItem.getItemLayout();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public abstract BaseItem getItem(int position);

    /**
     * {@inheritDoc}
     */
    @Override
    public abstract int getItemCount();

    /**
     * 默认的ViewHolder
     */
    protected final static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * ViewHolder持有的帮助类
         */
        private final BaseItem.Helper mHelper;

        /**
         * ViewHolder的构造函数
         */
        ViewHolder(View itemView) {
            super(itemView);
            // The Helper is built once per holder, so its view cache is reused across every item
            // bound to this row.
            mHelper = new BaseItem.Helper(itemView, this);
        }

        public BaseItem.Helper getHelper() {
            return mHelper;
        }
    }
}
