package com.google.firebase.database;

/** Stand-in for Firebase Realtime Database's ValueEventListener (not served): hears a location's value now and after each change. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
