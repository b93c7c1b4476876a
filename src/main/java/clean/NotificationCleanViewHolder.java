/*
 * A list row for a captured notification. bind keeps the NotificationCleanItem and its
 * NotificationInfo, then fills the icon, title, description and relative post time. Each fill step
 * checks for missing data or views, so an absent view just leaves that part blank. A tap on the
 * row passes the bound item to its clickListener.
 */
package clean;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lib.notification.R;

public class NotificationCleanViewHolder extends com.baselib.ui.views.recyclerview.stickyrecyclerview.StickyViewHolder implements View.OnClickListener {
    private Context context;
    private ImageView iconView;
    private TextView titleView;
    private TextView descView;
    private TextView timeView;
    private NotificationInfo data;
    private NotificationCleanItem item;

    public NotificationCleanViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        // A null itemView leaves every view field null and sets no click listener.
        if (itemView != null) {
            this.iconView = itemView.findViewById(R.id.notification_clean_item_icon);
            this.titleView = itemView.findViewById(R.id.notification_clean_item_title);
            this.descView = itemView.findViewById(R.id.notification_clean_item_desc);
            this.timeView = itemView.findViewById(R.id.notification_clean_item_time);
            itemView.setOnClickListener(this);
        }
    }

    @Override
    public void bind(Object obj) {
        // Other types are ignored, and the earlier binding stays in place.
        if (obj == null || !(obj instanceof NotificationCleanItem)) {
            return;
        }
        item = (NotificationCleanItem) obj;
        data = item.info;
        bindIcon();
        bindTitle();
        bindDesc();
        bindTime();
    }

    private void bindIcon() {
        if (data == null || iconView == null || context == null) {
            return;
        }
        // The icon is loaded by package name, and only when GlideLoadChecker allows it for this
        // context; otherwise the view keeps whatever image it had.
        if (!com.baselib.glidemodel.GlideLoadChecker.canLoad(context)) {
            return;
        }
        ImageLoader.with(context)
                .from(com.baselib.glidemodel.AppIconModel.class)
                .load(new com.baselib.glidemodel.AppIconModel(data.packageName))
                .cacheStrategy(CacheStrategy.ALL)
                .into(iconView);
    }

    private void bindTitle() {
        if (data == null || titleView == null) {
            return;
        }
        if (TextUtils.isEmpty(data.title)) {
            // Hidden rather than left blank, so it takes no space.
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(data.title);
        }
    }

    private void bindDesc() {
        if (data == null || descView == null) {
            return;
        }
        if (TextUtils.isEmpty(data.text)) {
            descView.setVisibility(View.GONE);
        } else {
            descView.setVisibility(View.VISIBLE);
            descView.setText(data.text);
        }
    }

    private void bindTime() {
        if (data == null || timeView == null) {
            return;
        }
        // The time is measured against the clock at bind time, so the text only updates when the
        // row is bound again.
        timeView.setText(formatRelativeTime(data.postTime, System.currentTimeMillis()));
        // The time view's parent must be a LinearLayout, because these params are cast to its
        // type.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) timeView.getLayoutParams();
        // Only one of title and text present centres the time vertically; both present gives 0.
        if (TextUtils.isEmpty(data.text) || TextUtils.isEmpty(data.title)) {
            params.gravity = Gravity.CENTER_VERTICAL;
        } else {
            params.gravity = 0;
        }
    }

    @Override
    public void onClick(View v) {
        // Taps before any bind, or on an item without a listener, are ignored.
        if (item != null && item.clickListener != null) {
            item.clickListener.onItemClick(item);
        }
    }

    private CharSequence formatRelativeTime(long timeMillis, long nowMillis) {
        // older than 364 days: no time shown
        if (nowMillis - timeMillis > 31449600000L) {
            return "";
        }
        try {
            // The minimum resolution is 10 ms, so spans under a minute show in seconds, and the
            // abbreviated flag shortens unit names. A future postTime passes the age check and is
            // shown as an upcoming span.
            return DateUtils.getRelativeTimeSpanString(timeMillis, nowMillis, 10L, DateUtils.FORMAT_ABBREV_RELATIVE);
        } catch (Throwable ex) {
            // Retries without the flag if the abbreviated form throws, and falls back to an empty
            // string if that throws too.
            try {
                return DateUtils.getRelativeTimeSpanString(timeMillis, nowMillis, 10L);
            } catch (Throwable ex1) {
                return "";
            }
        }
    }

    /**
     * Set on a NotificationCleanItem to receive row taps.
     */
    public interface OnItemClickListener {
        void onItemClick(NotificationCleanItem item);
    }
}
