/*
 * Enum of RemoteViews action kinds, each carrying a fixed integer type read through getType. The
 * numbers are not contiguous: 7 and 16 have no constant and the list stops at 17. So an ordinal
 * never equals a type, and any lookup from a tag has to compare getType values.
 */
package clean;

/**
 * Action types, valued as the tags that RemoteViews gives its actions.
 */
public enum RemoteViewMethod {
    SET_PENDING_INTENT(1),
    REFLECTION(2),
    SET_DRAWABLE_PARAMS(3),
    VIEW_GROUP(4),
    REFLECTION_WITHOUT_PARAMS(5),
    SET_EMPTY_VIEW(6),
    SET_PENDING_INTENT_TEMPLATE(8),
    SET_FILL_IN_INTENT(9),
    SET_REMOTE_VIEWS_ADAPTER_INTENT(10),
    TEXT_VIEW_DRAWABLE(11),
    BITMAP_REFLECTION(12),
    TEXT_VIEW_SIZE(13),
    VIEW_PADDING(14),
    SET_REMOTE_VIEWS_ADAPTER_LIST(15),
    TEXT_VIEW_DRAWABLE_COLOR_FILTER_ACTION(17);

    private final int type;

    RemoteViewMethod(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
