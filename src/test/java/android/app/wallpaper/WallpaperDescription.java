// Stand-in for Android 16's android.app.wallpaper.WallpaperDescription, which the SDK 35 host
// (android-all 15) lacks: Robolectric 4.18.1's ShadowWallpaperManager names it in fields and
// method signatures, so WallpaperManager cannot load without it. Nothing here calls it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
