package com.baidu.haotian.refios;

public class WallpaperUtil {
    // Members written from their callers (missing from the first commit): the live wallpaper's info, or null.
    public static android.app.WallpaperInfo isInPool(android.content.Context context) {
        return android.app.WallpaperManager.getInstance(context).getWallpaperInfo();
    }

    // The current wallpaper image.
    public static android.graphics.drawable.Drawable newAccessibilityNodeProviderBridge(android.content.Context context) {
        return android.app.WallpaperManager.getInstance(context).getDrawable();
    }
}
