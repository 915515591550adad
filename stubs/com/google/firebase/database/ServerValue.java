package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

/** Stand-in for Firebase Realtime Database's ServerValue (not served): TIMESTAMP is stored as the time of the write, in ms. */
public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
