package com.google.firebase.database;

/** Stand-in for Firebase Realtime Database's DatabaseError (not served): the in-memory tree never cancels a listener, so none is made. */
public class DatabaseError {
    private DatabaseError() {
    }
}
