/*
 * Fluent loader that puts an installed app's icon into an ImageView. with() makes a new loader,
 * load() and cacheStrategy() set its model and policy, and into() does the work. into reads
 * model.packageName, so load must be called first or it throws. Under CacheStrategy.ALL, icons go
 * into a static map that every loader shares, keyed by package name.
 */
package clean;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.baselib.glidemodel.AppIconModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads an app's icon from the PackageManager into an ImageView.
 */
public class ImageLoader {
    /**
     * Static, unbounded and only added to, so under ALL a package keeps its first drawable for the
     * life of the process.
     */
    private static final Map<String, Drawable> memoryCache = new HashMap<>();
    private final Context context;
    private AppIconModel model;
    private CacheStrategy cacheStrategy;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    /**
     * The argument is ignored; the call only continues the chain.
     */
    public ImageLoader from(Class<AppIconModel> modelClass) {
        // App icons are the only model this loader knows.
        return this;
    }

    public ImageLoader load(AppIconModel model) {
        this.model = model;
        return this;
    }

    public ImageLoader cacheStrategy(CacheStrategy cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
        return this;
    }

    public void into(ImageView imageView) {
        // Without ALL, the loader never reads the map and never fills it, so every call asks
        // PackageManager again.
        boolean cached = cacheStrategy == CacheStrategy.ALL;
        Drawable icon = cached ? memoryCache.get(model.packageName) : null;
        if (icon == null) {
            try {
                // Throws NameNotFoundException for a package that is not installed, which ends the
                // call before the view is changed.
                icon = context.getPackageManager().getApplicationIcon(model.packageName);
            } catch (PackageManager.NameNotFoundException e) {
                // not installed: the view keeps what it shows
                return;
            }
            if (cached) {
                memoryCache.put(model.packageName, icon);
            }
        }
        // Under ALL, every view bound to the same package gets the same Drawable instance.
        imageView.setImageDrawable(icon);
    }
}
