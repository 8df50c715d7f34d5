/*
 * Single getter exposing an ArchiveApi under the name getText.
 */
package app.model;

import api.ArchiveApi;

public interface TextSource {
    ArchiveApi getText();
}
