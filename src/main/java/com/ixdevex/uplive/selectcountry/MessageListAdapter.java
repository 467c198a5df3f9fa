package com.ixdevex.uplive.selectcountry;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdevex.base.MessageHost;
import com.ixdevex.uplive.base.ClickFilter;

import java.util.List;

/**
 * Base list adapter with an optional MessageHost. The sendMessage methods need the host
 * constructor, because the other constructor leaves host null.
 */
public class MessageListAdapter<T> extends BaseAdapter implements View.OnClickListener {
    public Context context;// 上下文
    public LayoutInflater inflater;// 布局填充器
    public List<T> items;// 数据列表
    public MessageHost host;// 消息处理器宿主
    public ClickFilter clickFilter;// 点击过滤器


    /**
     * 使用{@link #inflater}填充XML布局
     *
     * @param resource
     * @return
     */
    public View inflateView(int resource) {
        // With a null root, the XML root's layout parameters are not applied.
        return inflater.inflate(resource, null);
    }


    /**
     * 使用{@link #inflater}填充XML布局
     *
     * @param resource
     * @param root     可选的布局父视图
     * @return
     */
    public View inflateView(int resource, ViewGroup root) {
        return inflater.inflate(resource, root);
    }

    /**
     * 使用{@link #inflater}填充XML布局
     *
     * @param resource
     * @param root     可选的布局父视图
     * @param attact   是否附加布局
     * @return
     */
    public View inflateView(int resource, ViewGroup root, boolean attact) {
        return inflater.inflate(resource, root, attact);
    }

    /**
     * 不使用{@link MessageHost}作为消息处理器宿主
     *
     * @param context
     * @param items
     */
    public MessageListAdapter(Context context, List<T> items) {
        this.items = items;
        this.context = context;
        init();
    }

    /**
     * 使用{@link MessageHost}作为消息处理器宿主
     *
     * @param host
     * @param items
     */
    public MessageListAdapter(MessageHost host, List<T> items) {
        this.items = items;
        this.host = host;
        // Needs a non-null host, because its context is read at once.
        this.context = host.context;
        init();
    }

    private void init() {
        inflater = LayoutInflater.from(context);
        clickFilter = new ClickFilter();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        // A null list or an out-of-range position returns null instead of throwing.
        if (items == null || position < 0 || items.size() == 0 || position >= items.size()) {
            return null;
        }

        return items.get(position);
    }

    /**
     * 构建一个Message，由{@link #host}发送消息
     *
     * @param what Message使用的消息常量
     * @param obj  传递的对象
     */
    public void sendMessage(int what, Object obj) {
        // The message goes to the host's handler and is handled there, not in this adapter.
        Message message = host.obtainMessage();
        message.what = what;
        message.obj = obj;
        message.sendToTarget();
    }

    /**
     * 重写该方法，响应列表项的点击事件
     *
     * @param view
     */
    public void onItemClick(View view) {

    }

    /**
     * 构建一个Message，由{@link #host}发送消息
     *
     * @param what Message使用的消息常量
     * @param arg1 Message使用的int数据
     */
    public void sendMessage(int what, int arg1) {
        Message message = host.obtainMessage();
        message.what = what;
        message.arg1 = arg1;
        message.sendToTarget();
    }

    /**
     * 构建一个Message，由{@link #host}发送消息
     *
     * @param what Message使用的消息常量
     * @param obj  传递的对象
     * @param arg1 Message使用的int数据
     */
    public void sendMessage(int what, Object obj, int arg1) {
        Message message = host.obtainMessage();
        message.what = what;
        message.arg1 = arg1;
        message.obj = obj;
        message.sendToTarget();
    }


    /**
     * 构建一个Message，由{@link #host}发送消息
     *
     * @param what Message使用的消息常量
     * @param obj  传递的对象
     * @param arg1 Message使用的int数据
     * @param arg2 Message使用的int数据
     */
    public void sendMessage(int what, Object obj, int arg1, int arg2) {
        Message message = host.obtainMessage();
        message.what = what;
        message.arg1 = arg1;
        message.arg2 = arg2;
        message.obj = obj;
        message.sendToTarget();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public void onClick(View view) {
        // Clicks that the filter rejects never reach onItemClick.
        if (!clickFilter.isFiltered()) {
            onItemClick(view);
        }
    }

    // 默认视图：只显示位置的文本
    @Override
    public View getView(int i, View view, ViewGroup viewGroup)   {

        // Builds a new view on every call and ignores the recycled one. Subclasses are expected to
        // override this.
        TextView t = new TextView(this.context);
        t.setText(String.valueOf(i));
        t.setPadding(20, 50, 20, 60);

        return t;
    }
}
