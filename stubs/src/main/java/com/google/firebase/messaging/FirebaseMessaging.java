// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: no push service here; topic
// subscriptions are only remembered so a test can read them.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    /** Test-only: the topics subscribed so far in this process. */
    public Set<String> getSubscribedTopicsForTest() {
        return Collections.unmodifiableSet(topics);
    }
}
