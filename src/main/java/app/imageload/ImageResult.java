package app.imageload;

/**
 * What an image load hands its ResultListener.
 */
public final class ImageResult {
}
