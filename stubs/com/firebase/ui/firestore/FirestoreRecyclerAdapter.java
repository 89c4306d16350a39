// Stand-in for FirebaseUI's Firestore adapter (not to be had here): runs its query once when it is
// made and shows the documents as rows, each converted to the model class.
package com.firebase.ui.firestore;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.ArrayList;
import java.util.List;

public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final FirestoreRecyclerOptions<T> options;
    private final List<DocumentSnapshot> snapshots = new ArrayList<>();

    public FirestoreRecyclerAdapter(FirestoreRecyclerOptions<T> options) {
        this.options = options;
        options.query.get().addOnSuccessListener(result -> {
            snapshots.clear();
            snapshots.addAll(result.getDocuments());
            notifyDataSetChanged();
        });
    }

    public T getItem(int position) {
        return snapshots.get(position).toObject(options.modelClass);
    }

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);
}
