package com.google.firebase.database;

import java.util.List;

/** Stand-in for Firebase Realtime Database's Query (not served): a location of the in-memory tree, its children optionally ordered by one child's value. */
public class Query {
    final FirebaseDatabase db;
    final List<String> path;
    final String orderBy;

    Query(FirebaseDatabase db, List<String> path, String orderBy) {
        this.db = db;
        this.path = path;
        this.orderBy = orderBy;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.addListener(this, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.addSingleListener(this, listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        db.removeListener(listener);
    }

    public Query orderByChild(String path) {
        return new Query(db, this.path, path);
    }
}
