package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase Realtime Database's DatabaseReference (not served): a path in the
 * in-memory tree. setValue stores a value as Firebase maps it (ValueMapper), removeValue removes
 * the node, push makes a child with a new key that sorts after the earlier ones. The returned
 * tasks are already complete.
 */
public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final long SEED = new SecureRandom().nextLong() >>> 4;
    private static long pushCount;

    DatabaseReference(FirebaseDatabase db, List<String> path) {
        super(db, path, null);
    }

    public DatabaseReference child(String pathString) {
        List<String> p = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) p.add(key);
        }
        return new DatabaseReference(db, Collections.unmodifiableList(p));
    }

    /** A child under a new key: 8 characters of the time, then 12 of a per-process counter. */
    public DatabaseReference push() {
        long count;
        synchronized (DatabaseReference.class) {
            count = SEED + pushCount++;
        }
        return child(encode(System.currentTimeMillis(), 8) + encode(count, 12));
    }

    private static String encode(long value, int length) {
        char[] chars = new char[length];
        for (int i = length - 1; i >= 0; i--) {
            chars[i] = PUSH_CHARS.charAt((int) (value & 63));
            value >>>= 6;
        }
        return new String(chars);
    }

    public Task<Void> setValue(Object value) {
        db.set(path, ValueMapper.toTree(value));
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        db.set(path, null);
        return Tasks.forResult(null);
    }
}
