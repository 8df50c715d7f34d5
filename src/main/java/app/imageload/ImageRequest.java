/*
 * Carries the width, height, url, path and key of one image load, plus a bitmap slot that starts
 * null and is filled later through setBitmap.
 */
package app.imageload;

import android.graphics.Bitmap;

public class ImageRequest {

    private final int width;
    private final int height;
    private final String url;
    private final String path;
    private final String key;
    /**
     * The only mutable field; it stays null until setBitmap is called.
     */
    private Bitmap bitmap;

    public ImageRequest(int width, int height, String url, String path, String key) {
        this.width = width;
        this.height = height;
        this.url = url;
        this.path = path;
        this.key = key;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getPath() {
        return path;
    }

    public int getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
