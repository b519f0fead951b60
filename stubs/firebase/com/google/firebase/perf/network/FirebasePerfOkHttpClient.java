// Stands for com.google.firebase.perf.network.FirebasePerfOkHttpClient (firebase-perf, not served here): runs the
// call as OkHttp does, without measuring it.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
