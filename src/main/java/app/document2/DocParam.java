/*
 * Abstract Parcelable base that stores the document id each subclass passes to its constructor.
 */
package app.document2;

import android.os.Parcelable;

public abstract class DocParam implements Parcelable {

    private final String docId;

    public DocParam(String docId) {
        this.docId = docId;
    }

    public final String getDocId() {
        return docId;
    }

}
