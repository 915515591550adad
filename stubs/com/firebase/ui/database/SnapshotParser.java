package com.firebase.ui.database;

import com.google.firebase.database.DataSnapshot;

/** Stand-in for FirebaseUI's SnapshotParser (served only with the absent Firebase Database): turns one child of the query into an item. */
public interface SnapshotParser<T> {
    T parseSnapshot(DataSnapshot snapshot);
}
