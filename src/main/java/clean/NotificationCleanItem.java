/*
 * Plain data row pairing a NotificationInfo with the listener NotificationCleanViewHolder calls
 * when the row is clicked.
 */
package clean;

/**
 * A row of the notification cleaner: the notification and who hears its clicks.
 */
public class NotificationCleanItem {
    public NotificationInfo info;
    public NotificationCleanViewHolder.OnItemClickListener clickListener;
}
