/*
 * Robolectric tests for NotificationCleanViewHolder. Binding a NotificationCleanItem fills the
 * icon, title, description and time, and clicking the row passes the bound item to its listener.
 * item() sets the post time to a given age before now, and every listener appends to clicked so
 * tests can count clicks and check which item was passed. timeGravity reads the time view's layout
 * gravity, which differs between a shown time and a blank one.
 */
package clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lib.notification.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationCleanViewHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final View row = LayoutInflater.from(context).inflate(R.layout.notification_clean_item, null);
    private final NotificationCleanViewHolder holder = new NotificationCleanViewHolder(context, row);
    private final List<NotificationCleanItem> clicked = new ArrayList<>();

    private NotificationCleanItem item(String packageName, String title, String text, long age) {
        NotificationCleanItem item = new NotificationCleanItem();
        item.info = new NotificationInfo();
        item.info.packageName = packageName;
        item.info.title = title;
        item.info.text = text;
        // Age is subtracted from the real clock, so the time text is computed relative to when the
        // test runs.
        item.info.postTime = System.currentTimeMillis() - age;
        // The method reference stores the item itself, which lets the test check identity with
        // assertSame.
        item.clickListener = clicked::add;
        return item;
    }

    private TextView text(int id) {
        return (TextView) row.findViewById(id);
    }

    private int timeGravity() {
        return ((LinearLayout.LayoutParams) text(R.id.notification_clean_item_time).getLayoutParams()).gravity;
    }

    @Test
    public void bindsNotificationAndClick() {
        ColorDrawable icon = new ColorDrawable(Color.BLUE);
        // The PackageManager shadow returns this exact drawable for the package, so assertSame
        // below shows the icon came from PackageManager.
        shadowOf(context.getPackageManager()).setApplicationIcon("com.example.chat", icon);
        NotificationCleanItem item = item("com.example.chat", "Anna", "See you", 5 * 60 * 1000L);

        holder.bind(item);
        row.performClick();

        assertSame(icon, ((ImageView) row.findViewById(R.id.notification_clean_item_icon)).getDrawable());
        assertEquals("Anna", text(R.id.notification_clean_item_title).getText().toString());
        assertEquals("See you", text(R.id.notification_clean_item_desc).getText().toString());
        // At five minutes old, the test only requires a 5 somewhere in the time text, not any
        // particular format.
        assertTrue(text(R.id.notification_clean_item_time).getText().toString().contains("5"));
        // Gravity 0, meaning no gravity, when a time is shown.
        assertEquals(0, timeGravity());
        assertEquals(1, clicked.size());
        assertSame(item, clicked.get(0));
    }

    @Test
    public void hidesEmptyTextAndOldTime() {
        // A package that is not installed and a post one year old: the icon stays empty, the blank
        // description is hidden and the time text is empty.
        holder.bind(item("com.not.installed", "Anna", "", 365 * 24 * 60 * 60 * 1000L));

        assertNull(((ImageView) row.findViewById(R.id.notification_clean_item_icon)).getDrawable());
        assertEquals(View.VISIBLE, text(R.id.notification_clean_item_title).getVisibility());
        assertEquals(View.GONE, text(R.id.notification_clean_item_desc).getVisibility());
        assertEquals("", text(R.id.notification_clean_item_time).getText().toString());
        // When the time text is empty, the time view is centred vertically.
        assertEquals(Gravity.CENTER_VERTICAL, timeGravity());
    }

    @Test
    public void ignoresClicksBeforeBindAndOtherObjects() {
        // A click before any bind must do nothing, and binding an object that is not an item must
        // leave the views and the listener unchanged.
        row.performClick();
        holder.bind("not an item");
        row.performClick();

        assertEquals("", text(R.id.notification_clean_item_title).getText().toString());
        assertTrue(clicked.isEmpty());
    }
}
