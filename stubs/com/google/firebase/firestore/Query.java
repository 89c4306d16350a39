// Replacement for Cloud Firestore (not served here): a filtered, ordered and limited read of one
// collection. Without orderBy, documents come in id order.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final Map<String, Object> equalities;
    private final String orderField;
    private final Direction direction;
    private final DocumentSnapshot startAfter;
    private final long limit;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, new HashMap<>(), null, Direction.ASCENDING, null, -1);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, Map<String, Object> equalities,
                  String orderField, Direction direction, DocumentSnapshot startAfter, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.equalities = equalities;
        this.orderField = orderField;
        this.direction = direction;
        this.startAfter = startAfter;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        Map<String, Object> more = new HashMap<>(equalities);
        more.put(field, FirebaseFirestore.toStored(value));
        return new Query(firestore, collectionPath, more, orderField, direction, startAfter, limit);
    }

    public Query orderBy(String field, Direction direction) {
        return new Query(firestore, collectionPath, equalities, field, direction, startAfter, limit);
    }

    /**
     * Takes any value here, with a negative one meaning no limit; Firestore throws
     * IllegalArgumentException for a limit that is not positive.
     */
    public Query limit(long limit) {
        return new Query(firestore, collectionPath, equalities, orderField, direction, startAfter, limit);
    }

    /** Continues after the given document in this query's order. */
    public Query startAfter(DocumentSnapshot snapshot) {
        // Does not check here that the snapshot's document exists; Firestore rejects a snapshot of
        // a missing document.
        return new Query(firestore, collectionPath, equalities, orderField, direction, snapshot, limit);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> found = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : firestore.list(collectionPath).entrySet()) {
            Map<String, Object> data = entry.getValue();
            if (matches(data) && (orderField == null || data.containsKey(orderField))) {
                found.add(new QueryDocumentSnapshot(entry.getKey(), data));
            }
        }
        Comparator<DocumentSnapshot> order = order();
        found.sort(order);
        List<QueryDocumentSnapshot> page = new ArrayList<>();
        for (QueryDocumentSnapshot document : found) {
            if (limit >= 0 && page.size() >= limit) {
                break;
            }
            if (startAfter == null || order.compare(document, startAfter) > 0) {
                page.add(document);
            }
        }
        return Tasks.forResult(new QuerySnapshot(page));
    }

    private boolean matches(Map<String, Object> data) {
        for (Map.Entry<String, Object> equality : equalities.entrySet()) {
            if (!data.containsKey(equality.getKey())
                    || compareValues(data.get(equality.getKey()), equality.getValue()) != 0) {
                return false;
            }
        }
        return true;
    }

    /** By the ordered field, ties by id; descending reverses both, as Firestore does. */
    private Comparator<DocumentSnapshot> order() {
        Comparator<DocumentSnapshot> byId = Comparator.comparing(DocumentSnapshot::getId);
        Comparator<DocumentSnapshot> order = orderField == null ? byId
                : ((Comparator<DocumentSnapshot>) (a, b) -> compareValues(a.get(orderField), b.get(orderField)))
                        .thenComparing(byId);
        return direction == Direction.DESCENDING ? order.reversed() : order;
    }

    /** null, then booleans, numbers, strings and anything else, each kind in its own order. */
    private static int compareValues(Object a, Object b) {
        int kinds = Integer.compare(kind(a), kind(b));
        if (kinds != 0) {
            return kinds;
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Number) {
            // NaN sorts after every number here; Firestore puts NaN before all other numbers.
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        // Lists and maps fall here and compare by their string form; Firestore orders arrays
        // element by element and maps by their keys and values.
        return Objects.equals(a, b) ? 0 : String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static int kind(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof String) return 3;
        return 4;
    }
}
