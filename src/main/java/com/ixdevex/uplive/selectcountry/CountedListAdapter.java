/*
 * A list adapter that keeps the size of its backing list in a separate count field rather than
 * asking the list each time. getCount reports that count, and getItem clamps any position at or
 * past it to the last item. The count is taken from the list in the constructor and again in
 * setItems, updateItems and refreshItems; only refreshItems also tells attached views to redraw.
 * The inner ViewHolder inflates a layout with the adapter's shared inflater and tags the root view
 * with itself.
 */
package com.ixdevex.uplive.selectcountry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.common.Logger;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class CountedListAdapter<T> extends BaseAdapter  {

    public Context context;
    public LayoutInflater inflater;

    public List<T> items;

    // Read by getCount and getItem in place of the list size, so changes made to the list in place
    // are not seen until setItems, updateItems or refreshItems recomputes it.
    public int count = 0;

    public CountedListAdapter(Context context, List<T> items) {
        super();

        this.items = items;
        count = countItems(items);

        this.context = context;
        if (this.context != null) {
            this.inflater = LayoutInflater.from(this.context);
        } else {
            // Without a context no inflater is created, so no ViewHolder can inflate its layout;
            // the list reference is dropped here after count was already taken from it.
            this.items = null;
            Logger.error("Attention  :  PengOptBaseAdapter's Context is Null !!! Please Check !!!");
        }

    }

    public void setContext(Context context) {
        this.context = context;
        if (this.context != null) {
            this.inflater = LayoutInflater.from(this.context);
        }
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public T getItem(int position) {
        // A position at or past count returns the last item: with count 3, position 5 yields
        // items.get(2).
        return items == null ? null : (position >= count ? items
                .get(count - 1) : items.get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // 默认视图：只显示位置的文本
    @Override
    public View getView(int i, View view, ViewGroup viewGroup)   {

        // A new TextView is built on every call, and the recycled view argument is ignored.
        TextView t = new TextView(this.context);
        t.setText(String.valueOf(i));

        return t;
    }

    /**
     * 虚拟类ViewHolder
     */
    public abstract class ViewHolder {

        protected View rootView;
        public LinearLayout container;
        public View contentView;

        /**
         * initViews is called at the end of this constructor, after inflation, so it runs before
         * the field initializers of the concrete subclass.
         */
        public ViewHolder(int layoutId) {
            // Uses the outer adapter's inflater, which exists only if a non-null context was
            // given; the tag lets the holder be read back from the root view.
            rootView = inflater.inflate(layoutId, null);
            rootView.setTag(this);
            // 调用ViewHolder初始化函数
            initViews();
        }

        public View getRootView() {
            return rootView;
        }

        /**
         * ViewHolder初始化函数
         */
        public abstract void initViews();

        /**
         * 数据更新时回调函数
         */
        public abstract void onDataChanged();

        /**
         * 加载View的相关数据，
         *
         * @param position
         * @param view
         */
        public abstract void bindView(int position, View view);

    }

    /**
     * 返回列表的大小，列表为null时返回0
     */
    private int countItems(List<T> list) {
        if (list == null) return 0;
        return list.size();
    }

    public void setItems(List<T> list) {
        this.items = list;
        this.count = countItems(list);
    }

    public void updateItems(List<T> list) {
        this.items = list;
        this.count = countItems(list);

    }

    // setItems and updateItems only swap the list and count; this one also calls
    // notifyDataSetChanged so attached views redraw.
    public void refreshItems(List<T> list) {
        updateItems(list);
        notifyDataSetChanged();
    }

}
