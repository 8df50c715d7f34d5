/*
 * Implements DocumentService while declaring no fields, constructors or methods of its own.
 */
package app.docs.email;

import app.documents.api.DocumentService;

public final class EmptyExportRepositoryImpl implements DocumentService {
}
