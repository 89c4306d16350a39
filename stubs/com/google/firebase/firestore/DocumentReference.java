// Replacement for Cloud Firestore (not served here): one document's place, present or not.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(path.substring(path.lastIndexOf('/') + 1), firestore.read(path)));
    }

    /** Replaces the whole document with a map's entries or an object's properties. */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        firestore.write(path, (Map<String, Object>) FirebaseFirestore.toStored(data));
        return Tasks.forResult(null);
    }

    /** Sets one field of an existing document, or applies a FieldValue to it; fails when there is no document. */
    public Task<Void> update(String field, Object value) {
        synchronized (firestore) {
            Map<String, Object> data = firestore.read(path);
            if (data == null) {
                return Tasks.forException(new IllegalStateException("NOT_FOUND: No document to update: " + path));
            }
            // read() gave a copy, so the stored document changes only through write().
            data.put(field, value instanceof FieldValue
                    ? ((FieldValue) value).applyTo(data.get(field)) : FirebaseFirestore.toStored(value));
            firestore.write(path, data);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.remove(path);
        return Tasks.forResult(null);
    }
}
