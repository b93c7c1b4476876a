/*
 * Plain holder of one notification's package, title, text and post time in epoch milliseconds.
 */
package clean;

/**
 * One posted notification as the cleaner lists it.
 */
public class NotificationInfo {
    public String packageName;
    public String title;
    public String text;
    public long postTime;
}
