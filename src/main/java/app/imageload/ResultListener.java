/*
 * Callback that receives one ImageResult for each call to onResult.
 */
package app.imageload;

public interface ResultListener {

    void onResult(ImageResult result);
}
