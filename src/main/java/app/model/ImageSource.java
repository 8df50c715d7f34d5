/*
 * Single getter exposing a TagListQuery under the name getImage.
 */
package app.model;

import api.TagListQuery;

public interface ImageSource {
    TagListQuery getImage();
}
