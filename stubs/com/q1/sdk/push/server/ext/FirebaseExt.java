// Stand-in for the SDK's push extension.
package com.q1.sdk.push.server.ext;

import com.q1.sdk.push.server.data.RemoteMessage;

public interface FirebaseExt {
    interface FirebaseListener {
        void onDeletedMessages();

        void onMessageReceived(RemoteMessage remoteMessage);

        void onComplete(String task);
    }
}
