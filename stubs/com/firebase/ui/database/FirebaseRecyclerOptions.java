package com.firebase.ui.database;

import com.google.firebase.database.Query;

/** Stand-in for FirebaseUI's FirebaseRecyclerOptions (served only with the absent Firebase Database): the query and parser of a FirebaseRecyclerAdapter. */
public class FirebaseRecyclerOptions<T> {
    final Query query;
    final SnapshotParser<T> parser;

    private FirebaseRecyclerOptions(Query query, SnapshotParser<T> parser) {
        this.query = query;
        this.parser = parser;
    }

    public static class Builder<T> {
        private Query query;
        private SnapshotParser<T> parser;

        public Builder() {
        }

        public Builder<T> setQuery(Query query, SnapshotParser<T> parser) {
            this.query = query;
            this.parser = parser;
            return this;
        }

        public FirebaseRecyclerOptions<T> build() {
            return new FirebaseRecyclerOptions<>(query, parser);
        }
    }
}
