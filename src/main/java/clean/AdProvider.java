/*
 * Base for ad providers: each keeps the Context it was built with and an integer ad type, and asks
 * GlideLoadChecker whether that Context can still load.
 */
package clean;

import android.content.Context;

import com.baselib.glidemodel.GlideLoadChecker;

/**
 * Serves one ad type for the Context it was made with; invalid once that Context is an Activity
 * that is finishing or destroyed.
 */
public abstract class AdProvider {
    protected final Context context;
    protected final int adType;

    protected AdProvider(Context context, int adType) {
        this.context = context;
        this.adType = adType;
    }

    /**
     * Nothing is cached, so the answer can change between calls as the Context's Activity
     * finishes.
     */
    public boolean isInvalid() {
        return !GlideLoadChecker.canLoad(context);
    }
}
